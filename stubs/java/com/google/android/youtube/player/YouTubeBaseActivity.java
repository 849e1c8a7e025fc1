// Stand-in for the YouTube Android Player API (com.google.android.youtube.player; not on Maven Central): only the members this app calls.
package com.google.android.youtube.player;

import android.app.Activity;

/** The API's base activity for screens holding a {@link YouTubePlayerView}; nothing else to do here. */
public class YouTubeBaseActivity extends Activity {
}
