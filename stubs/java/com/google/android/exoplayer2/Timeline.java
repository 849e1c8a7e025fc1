// Stand-in for ExoPlayer 2.8 (com.google.android.exoplayer2; not on Maven Central): only the members this app calls.
package com.google.android.exoplayer2;

/** Windows of what the player holds; the stand-in knows only "nothing" or "one window". */
public abstract class Timeline {
    public static final Timeline EMPTY = new Timeline() {
        @Override public int getWindowCount() { return 0; }
    };

    static final Timeline SINGLE_WINDOW = new Timeline() {
        @Override public int getWindowCount() { return 1; }
    };

    public abstract int getWindowCount();

    public final boolean isEmpty() { return getWindowCount() == 0; }
}
