// Stand-in for ThinDownloadManager (com.thin.downloadmanager; not on Maven Central): only the members this app calls.
package com.thin.downloadmanager;

/** Called on the main thread. */
public interface DownloadStatusListener {
    void onDownloadComplete(int id);
    void onDownloadFailed(int id, int errorCode, String errorMessage);
    void onProgress(int id, long totalBytes, long downloadedBytes, int progress);
}
