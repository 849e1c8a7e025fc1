// Stand-in for ThinDownloadManager (com.thin.downloadmanager; not on Maven Central): only the members this app calls.
package com.thin.downloadmanager;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Downloads each request's URI to its destination file over HttpURLConnection on a small thread
 * pool, retrying per the request's RetryPolicy; listener calls run on the main thread.
 */
public class ThinDownloadManager {
    public static final int ERROR_FILE_ERROR = 1001;
    public static final int ERROR_UNHANDLED_HTTP_CODE = 1002;
    public static final int ERROR_HTTP_DATA_ERROR = 1004;
    public static final int ERROR_DOWNLOAD_CANCELLED = 1008;
    public static final int ERROR_CONNECTION_TIMEOUT_AFTER_RETRIES = 1009;

    private final ExecutorService executor;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final AtomicInteger ids = new AtomicInteger();
    private final Map<Integer, DownloadRequest> active = new ConcurrentHashMap<>();

    public ThinDownloadManager() { this(3); }

    public ThinDownloadManager(int threadPoolSize) { executor = Executors.newFixedThreadPool(Math.max(1, threadPoolSize)); }

    public int add(DownloadRequest request) {
        if (request.getDestinationURI() == null) throw new IllegalArgumentException("no destination URI");
        int id = ids.incrementAndGet();
        request.id = id;
        active.put(id, request);
        // Requests start in the order they were added. The request's priority is never read,
        // though the library's queue orders waiting requests by it.
        executor.execute(() -> {
            try {
                download(request);
            } finally {
                active.remove(id);
            }
        });
        return id;
    }

    public int cancel(int downloadId) {
        DownloadRequest r = active.get(downloadId);
        if (r == null) return 0;
        r.cancel();
        return 1;
    }

    public void cancelAll() { for (DownloadRequest r : active.values()) r.cancel(); }

    public void release() {
        cancelAll();
        executor.shutdown();
    }

    private void download(DownloadRequest r) {
        Uri d = r.getDestinationURI();
        if (d.getScheme() != null && !"file".equals(d.getScheme())) {
            fail(r, null, ERROR_FILE_ERROR, "destination must be a file path: " + d);
            return;
        }
        File file = new File(d.getPath());
        while (true) {
            if (r.isCancelled()) {
                fail(r, file, ERROR_DOWNLOAD_CANCELLED, "Download cancelled");
                return;
            }
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(r.getUri().toString()).openConnection();
                conn.setConnectTimeout(r.getRetryPolicy().getCurrentTimeout());
                conn.setReadTimeout(r.getRetryPolicy().getCurrentTimeout());
                int code = conn.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) {
                    fail(r, file, ERROR_UNHANDLED_HTTP_CODE, "Unhandled HTTP response: " + code + " " + conn.getResponseMessage());
                    return;
                }
                File parent = file.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
                    fail(r, file, ERROR_FILE_ERROR, "Cannot create folder " + parent);
                    return;
                }
                long total = conn.getContentLengthLong();
                long done = 0;
                int lastProgress = -1;
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buf = new byte[16 * 1024];
                    int n;
                    while ((n = in.read(buf)) >= 0 && !r.isCancelled()) {
                        out.write(buf, 0, n);
                        done += n;
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        if (progress != lastProgress) {
                            lastProgress = progress;
                            long doneNow = done;
                            post(r, l -> l.onProgress(r.getDownloadId(), total, doneNow, progress));
                        }
                    }
                }
                if (r.isCancelled()) continue;
                if (total > 0 && done != total) {
                    fail(r, file, ERROR_HTTP_DATA_ERROR, "Short download: " + done + " of " + total + " bytes");
                } else {
                    post(r, l -> l.onDownloadComplete(r.getDownloadId()));
                }
                return;
            } catch (IOException e) {
                if (!r.isCancelled() && !r.getRetryPolicy().retry()) {
                    fail(r, file, e instanceof SocketTimeoutException ? ERROR_CONNECTION_TIMEOUT_AFTER_RETRIES : ERROR_HTTP_DATA_ERROR, e.toString());
                    return;
                }
            } finally {
                if (conn != null) conn.disconnect();
            }
        }
    }

    private void post(DownloadRequest r, java.util.function.Consumer<DownloadStatusListener> event) {
        DownloadStatusListener l = r.getDownloadListener();
        if (l != null) main.post(() -> event.accept(l));
    }

    private void fail(DownloadRequest r, File file, int code, String message) {
        if (file != null && r.getDeleteDestinationFileOnFailure()) file.delete();
        post(r, l -> l.onDownloadFailed(r.getDownloadId(), code, message));
    }
}
