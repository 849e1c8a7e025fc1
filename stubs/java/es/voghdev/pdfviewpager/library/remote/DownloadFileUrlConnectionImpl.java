// Stand-in for PdfViewPager (es.voghdev.pdfviewpager.library; not on Maven Central): only the members this app calls.
package es.voghdev.pdfviewpager.library.remote;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Downloads on a worker thread; the listener is called on the main thread. */
public class DownloadFileUrlConnectionImpl implements DownloadFile {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Listener listener;

    /**
     * Takes only the listener and posts to a main-looper Handler of its own; the library's
     * constructor also takes a Context and the Handler to post on.
     */
    public DownloadFileUrlConnectionImpl(Listener listener) { this.listener = listener; }

    @Override
    public void download(String url, String destinationPath) {
        new Thread(() -> {
            File dest = new File(destinationPath);
            File tmp = new File(destinationPath + ".part");
            HttpURLConnection conn = null;
            try {
                conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(15000);
                conn.setReadTimeout(30000);
                int code = conn.getResponseCode();
                if (code != HttpURLConnection.HTTP_OK) throw new IOException("HTTP " + code + " for " + url);
                int total = conn.getContentLength();
                File parent = dest.getParentFile();
                if (parent != null && !parent.isDirectory() && !parent.mkdirs()) throw new IOException("cannot create " + parent);
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                    byte[] buf = new byte[16 * 1024];
                    int n;
                    int done = 0;
                    while ((n = in.read(buf)) >= 0) {
                        out.write(buf, 0, n);
                        done += n;
                        int d = done;
                        main.post(() -> listener.onProgressUpdate(d, total > 0 ? total : d));
                    }
                }
                dest.delete();
                if (!tmp.renameTo(dest)) throw new IOException("cannot move download to " + dest);
                main.post(() -> listener.onSuccess(url, destinationPath));
            } catch (Exception e) {
                tmp.delete();
                main.post(() -> listener.onFailure(e));
            } finally {
                if (conn != null) conn.disconnect();
            }
        }, "pdf-download").start();
    }
}
