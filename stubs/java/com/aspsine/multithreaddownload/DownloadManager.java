// Stand-in for MultiThreadDownload (com.aspsine.multithreaddownload; not on Maven Central): only the members this app calls.
package com.aspsine.multithreaddownload;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Downloads over HttpURLConnection into folder/title, keyed by tag, one connection per download;
 * a paused download resumes with a Range request when the server allows it. Callbacks run on the
 * main thread. State is kept in memory only; as in the library, a download's record is forgotten
 * once it has completed or was cancelled (getDownloadInfo then answers null).
 */
public class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();
    private static final int RUN = 0, PAUSE = 1, CANCEL = 2;

    private final Map<String, Task> tasks = new ConcurrentHashMap<>();
    private final Map<String, DownloadInfo> infos = new ConcurrentHashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());
    private ExecutorService executor;

    public static DownloadManager getInstance() { return INSTANCE; }
    private DownloadManager() { }

    /**
     * This stub ignores the context and the configuration's thread number and reads only the
     * maximum thread count to size its pool, while the library keeps download progress in a
     * database opened with the context and splits each download over threadNum threads.
     */
    public synchronized void init(Context context, DownloadConfiguration configuration) {
        if (executor == null) executor = Executors.newFixedThreadPool(configuration.getMaxThreadNum());
    }

    public void download(DownloadRequest request, String tag, CallBack callBack) {
        if (isRunning(tag)) return;
        DownloadInfo info = infos.get(tag);
        if (info == null || !info.getUri().equals(request.getUri())) {
            info = new DownloadInfo(request.getTitle().toString(), request.getUri(), request.getFolder());
            infos.put(tag, info);
        }
        Task task = new Task(tag, info, callBack);
        tasks.put(tag, task);
        info.setStatus(DownloadInfo.STATUS_WAITING);
        task.post(CallBack::onStarted);
        synchronized (this) {
            if (executor == null) init(null, new DownloadConfiguration());
            executor.execute(task);
        }
    }

    public boolean isRunning(String tag) {
        Task t = tasks.get(tag);
        return t != null && !t.finished;
    }

    public void pause(String tag) {
        Task t = tasks.get(tag);
        if (t != null && !t.finished) t.stop = PAUSE;
    }

    public void pauseAll() { for (String tag : tasks.keySet()) pause(tag); }

    public void cancel(String tag) {
        Task t = tasks.get(tag);
        if (t != null && !t.finished) t.stop = CANCEL;
    }

    public void cancelAll() { for (String tag : tasks.keySet()) cancel(tag); }

    /** Cancels the download, forgets it and deletes its file. */
    public void delete(String tag) {
        cancel(tag);
        tasks.remove(tag);
        DownloadInfo info = infos.remove(tag);
        if (info != null && info.getFile().exists()) info.getFile().delete();
    }

    public DownloadInfo getDownloadInfo(String tag) { return infos.get(tag); }

    private final class Task implements Runnable {
        final String tag;
        final DownloadInfo info;
        final CallBack cb;
        volatile int stop = RUN;
        volatile boolean finished;

        Task(String tag, DownloadInfo info, CallBack cb) {
            this.tag = tag;
            this.info = info;
            this.cb = cb;
        }

        void post(Consumer<CallBack> event) {
            if (cb != null) main.post(() -> event.accept(cb));
        }

        @Override
        public void run() {
            HttpURLConnection conn = null;
            try {
                if (stop != RUN) {
                    end();
                    return;
                }
                info.setStatus(DownloadInfo.STATUS_CONNECTING);
                post(CallBack::onConnecting);
                File dir = info.getDir();
                if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                File file = info.getFile();
                long resumeFrom = file.exists() && info.getFinished() > 0 && file.length() == info.getFinished() ? info.getFinished() : 0;
                conn = (HttpURLConnection) new URL(info.getUri()).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                if (resumeFrom > 0) conn.setRequestProperty("Range", "bytes=" + resumeFrom + "-");
                int code = conn.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                    throw new DownloadException(DownloadException.EXCEPTION_HTTP, "HTTP " + code + " for " + info.getUri(), null);
                }
                boolean append = code == HttpURLConnection.HTTP_PARTIAL && resumeFrom > 0;
                long body = conn.getContentLengthLong();
                long done = append ? resumeFrom : 0;
                long total = body < 0 ? -1 : done + body;
                boolean ranges = code == HttpURLConnection.HTTP_PARTIAL || "bytes".equalsIgnoreCase(conn.getHeaderField("Accept-Ranges"));
                info.setLength(total);
                info.setFinished(done);
                post(c -> c.onConnected(total, ranges));
                info.setStatus(DownloadInfo.STATUS_DOWNLOADING);
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buf = new byte[32 * 1024];
                    long lastReport = 0;
                    int n;
                    while (stop == RUN && (n = in.read(buf)) >= 0) {
                        out.write(buf, 0, n);
                        done += n;
                        info.setFinished(done);
                        int progress = total > 0 ? (int) (done * 100 / total) : 0;
                        long now = SystemClock.uptimeMillis();
                        if (progress != info.getProgress() || now - lastReport > 500) {
                            info.setProgress(progress);
                            lastReport = now;
                            long f = done;
                            post(c -> c.onProgress(f, total, progress));
                        }
                    }
                }
                if (stop != RUN) {
                    end();
                    return;
                }
                if (total < 0) info.setLength(done);
                info.setProgress(100);
                info.setStatus(DownloadInfo.STATUS_COMPLETED);
                finished = true;
                forget();
                post(CallBack::onCompleted);
            } catch (Exception e) {
                if (stop != RUN) {
                    end();
                    return;
                }
                info.setStatus(DownloadInfo.STATUS_FAILED);
                finished = true;
                DownloadException de = e instanceof DownloadException ? (DownloadException) e
                        : new DownloadException(DownloadException.EXCEPTION_IO, e.toString(), e);
                post(c -> c.onFailed(de));
            } finally {
                if (conn != null) conn.disconnect();
            }
        }

        /** Drops this download's record, unless a newer download of the same tag replaced it. */
        private void forget() {
            tasks.remove(tag, this);
            infos.remove(tag, info);
        }

        private void end() {
            finished = true;
            if (stop == CANCEL) {
                info.setStatus(DownloadInfo.STATUS_CANCELED);
                forget();
                info.getFile().delete();
                info.setFinished(0);
                info.setProgress(0);
                post(CallBack::onDownloadCanceled);
            } else {
                info.setStatus(DownloadInfo.STATUS_PAUSED);
                post(CallBack::onDownloadPaused);
            }
        }
    }
}
