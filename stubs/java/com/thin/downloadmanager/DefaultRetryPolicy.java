// Stand-in for ThinDownloadManager (com.thin.downloadmanager; not on Maven Central): only the members this app calls.
package com.thin.downloadmanager;

public class DefaultRetryPolicy implements RetryPolicy {
    private int timeoutMs;
    private int retryCount;
    private final int maxRetries;
    private final float backoffMultiplier;

    public DefaultRetryPolicy() { this(5000, 1, 1f); }

    public DefaultRetryPolicy(int initialTimeoutMs, int maxRetries, float backoffMultiplier) {
        this.timeoutMs = initialTimeoutMs;
        this.maxRetries = maxRetries;
        this.backoffMultiplier = backoffMultiplier;
    }

    @Override public int getCurrentTimeout() { return timeoutMs; }
    @Override public int getCurrentRetryCount() { return retryCount; }

    @Override
    public boolean retry() {
        if (retryCount >= maxRetries) return false;
        retryCount++;
        timeoutMs += (int) (timeoutMs * backoffMultiplier);
        return true;
    }
}
