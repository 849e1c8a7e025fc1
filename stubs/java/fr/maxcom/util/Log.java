// Stand-in for LibMedia (fr.maxcom); proprietary, not on Maven Central: only the members this app calls.
package fr.maxcom.util;

public final class Log {
    private Log() { }
    public static int e(String tag, String msg) { return android.util.Log.e(tag, msg); }
}
