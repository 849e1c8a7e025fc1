// Stand-in for android-youtube-player core 10.x (com.pierfrancescosoffritti.androidyoutubeplayer.core; not on Maven Central): only the members this app calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.ui;

import android.view.View;

public interface PlayerUiController {
    PlayerUiController showUi(boolean show);
    PlayerUiController addView(View view);
    PlayerUiController removeView(View view);
}
