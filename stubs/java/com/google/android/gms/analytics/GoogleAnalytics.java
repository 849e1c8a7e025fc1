// Stand-in for Google Analytics v4 (com.google.android.gms.analytics; not on Maven Central): only the members this app calls; hits stay in memory, nothing is sent.
package com.google.android.gms.analytics;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private final List<Tracker> trackers = new ArrayList<>();
    private final List<Map<String, String>> dispatched = new ArrayList<>();

    private GoogleAnalytics() { }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    /** Tracker configured by an XML resource (R.xml.*). */
    public synchronized Tracker newTracker(int configResId) {
        Tracker t = new Tracker("res:" + configResId);
        trackers.add(t);
        return t;
    }

    public synchronized Tracker newTracker(String trackingId) {
        Tracker t = new Tracker(trackingId);
        trackers.add(t);
        return t;
    }

    /** Moves every tracker's pending hits to the dispatched list; nothing leaves the device. */
    public synchronized void dispatchLocalHits() { for (Tracker t : trackers) dispatched.addAll(t.drainPending()); }
    public synchronized List<Map<String, String>> getDispatchedHits() { return new ArrayList<>(dispatched); }
}
