// Stand-in for ThinDownloadManager (com.thin.downloadmanager; not on Maven Central): only the members this app calls.
package com.thin.downloadmanager;

public interface RetryPolicy {
    int getCurrentTimeout();
    int getCurrentRetryCount();

    /** Readies one more attempt; false when no attempts are left. */
    boolean retry();
}
