// Stand-in for ThinDownloadManager (com.thin.downloadmanager; not on Maven Central): only the members this app calls.
package com.thin.downloadmanager;

import android.net.Uri;

public class DownloadRequest {
    public enum Priority { LOW, NORMAL, HIGH, IMMEDIATE }

    private final Uri uri;
    private Uri destinationUri;
    private RetryPolicy retryPolicy = new DefaultRetryPolicy();
    private Priority priority = Priority.NORMAL;
    private Object downloadContext;
    private boolean deleteDestinationFileOnFailure = true;
    private DownloadStatusListener listener;
    int id;
    volatile boolean cancelled;

    public DownloadRequest(Uri uri) {
        if (uri == null) throw new NullPointerException("uri");
        String scheme = uri.getScheme();
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            throw new IllegalArgumentException("Can only download HTTP/HTTPS URIs: " + uri);
        }
        this.uri = uri;
    }

    public DownloadRequest setRetryPolicy(RetryPolicy retryPolicy) { this.retryPolicy = retryPolicy; return this; }
    public DownloadRequest setDestinationURI(Uri destinationUri) { this.destinationUri = destinationUri; return this; }
    public DownloadRequest setPriority(Priority priority) { this.priority = priority; return this; }
    public DownloadRequest setDownloadContext(Object downloadContext) { this.downloadContext = downloadContext; return this; }

    public DownloadRequest setDeleteDestinationFileOnFailure(boolean delete) { deleteDestinationFileOnFailure = delete; return this; }
    public DownloadRequest setDownloadListener(DownloadStatusListener listener) { this.listener = listener; return this; }
    public int getDownloadId() { return id; }
    public Uri getUri() { return uri; }
    public Uri getDestinationURI() { return destinationUri; }
    public RetryPolicy getRetryPolicy() { return retryPolicy; }
    public Priority getPriority() { return priority; }
    public Object getDownloadContext() { return downloadContext; }
    public boolean getDeleteDestinationFileOnFailure() { return deleteDestinationFileOnFailure; }
    public DownloadStatusListener getDownloadListener() { return listener; }
    public void cancel() { cancelled = true; }
    public boolean isCancelled() { return cancelled; }
}
