// Stand-in for ViewsTimerStory / Momentz (com.bolaware.viewstimerstory; not on Maven Central): only the members this app calls.
package com.bolaware.viewstimerstory;

import android.view.View;

public interface MomentzCallback {
    /** The last view's time ran out. */
    void done();

    /** The view at index has just been shown. */
    void onNextCalled(View view, Momentz momentz, int index);
}
