// Stand-in for MultiThreadDownload (com.aspsine.multithreaddownload; not on Maven Central): only the members this app calls.
package com.aspsine.multithreaddownload;

/** Download events, delivered on the main thread. */
public interface CallBack {
    void onStarted();
    void onConnecting();
    void onConnected(long total, boolean isRangeSupport);
    void onProgress(long finished, long total, int progress);
    void onCompleted();
    void onDownloadPaused();
    void onDownloadCanceled();
    void onFailed(DownloadException e);
}
