// Stand-in for LibMedia (fr.maxcom); proprietary, not on Maven Central: only the members this app calls.
package fr.maxcom.libmedia;

import android.content.Context;

/** Licence check of the media library. This build holds no licence, so allow() always refuses. */
public final class Licensing {
    private Licensing() { }

    /** Asks for the licence of the app in context; always false here (no licence). */
    public static boolean allow(Context context) { return false; }
    public static void setDeveloperMode(boolean enabled) { }
}
