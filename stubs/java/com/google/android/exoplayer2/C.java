// Stand-in for ExoPlayer 2.8 (com.google.android.exoplayer2; not on Maven Central): only the members this app calls.
package com.google.android.exoplayer2;

public final class C {
    public static final int INDEX_UNSET = -1;
    public static final long TIME_UNSET = Long.MIN_VALUE + 1;

    private C() { }
}
