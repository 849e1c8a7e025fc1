// Stand-in for Google Analytics v4 (com.google.android.gms.analytics; not on Maven Central): only the members this app calls; hits stay in memory, nothing is sent.
package com.google.android.gms.analytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Tracker {
    private final String trackingId;
    private final Map<String, String> params = new HashMap<>();
    private final List<Map<String, String>> hits = new ArrayList<>();
    private final List<Map<String, String>> pending = new ArrayList<>();
    private boolean exceptionReporting;
    private boolean autoActivityTracking;

    Tracker(String trackingId) { this.trackingId = trackingId; }
    public String getTrackingId() { return trackingId; }

    public synchronized void set(String key, String value) {
        if (value == null) params.remove(key);
        else params.put(key, value);
    }

    public void setScreenName(String screenName) { set("&cd", screenName); }
    /** Only recorded: no crash handler or activity callbacks are installed. */
    public void enableExceptionReporting(boolean enable) { exceptionReporting = enable; }
    public boolean isExceptionReportingEnabled() { return exceptionReporting; }
    public void enableAutoActivityTracking(boolean enable) { autoActivityTracking = enable; }
    public boolean isAutoActivityTrackingEnabled() { return autoActivityTracking; }

    /** Records the hit (tracker fields merged with the hit's own) in memory. */
    public synchronized void send(Map<String, String> hit) {
        Map<String, String> h = new HashMap<>(params);
        if (hit != null) h.putAll(hit);
        h.put("&tid", trackingId);
        hits.add(h);
        pending.add(h);
    }

    public synchronized List<Map<String, String>> getHits() { return new ArrayList<>(hits); }

    synchronized List<Map<String, String>> drainPending() {
        List<Map<String, String>> out = new ArrayList<>(pending);
        pending.clear();
        return out;
    }
}
