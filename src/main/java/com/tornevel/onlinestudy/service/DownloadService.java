package com.tornevel.onlinestudy.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.aspsine.multithreaddownload.CallBack;
import com.aspsine.multithreaddownload.DownloadException;
import com.aspsine.multithreaddownload.DownloadManager;
import com.aspsine.multithreaddownload.DownloadRequest;
import com.tornevel.onlinestudy.db.Utills;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.model.VideoItem;
import com.tornevel.onlinestudy.utils.SystemUtility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.SecretKeySpec;

/**
 * Downloads topic videos for offline viewing, through the MultiThreadDownload manager (keyed by
 * the video's URL, so its progress can be read back from DownloadManager.getDownloadInfo(url)).
 * <p>
 * The file is "&lt;Hindi title&gt; hindi.mp4", in the app's files folder on the removable card when
 * the storage setting is "SDCARD" (and the card is writable), else in the internal files folder:
 * the places VideoAdapter, VideoFragment, PlayVideoActivity and MyDownloadsActivity look. Once
 * complete it is ARC4-encrypted in place with the key the players decrypt with, since downloaded
 * videos are only ever played back through LocalSingleHttpServer and that cipher.
 * <p>
 * Progress goes out as a local broadcast whose action is ACTION_DOWNLOAD_BROAD_CAST followed by
 * the topic id, with the row position (EXTRA_POSITION) and the video item carrying its status,
 * progress and size text (EXTRA_APP_INFO). Status codes are VideoItem's: 1 connecting,
 * 3 downloading, 4 paused, 5 download error, 6 complete, and 8 cancelled.
 */
public class DownloadService extends Service {

    private static final String TAG = DownloadService.class.getSimpleName();

    public static final String ACTION_DOWNLOAD_BROAD_CAST = "com.aspsine.multithreaddownload.demo:action_download_broad_cast";

    public static final String ACTION_DOWNLOAD = "com.tornevel.onlinestudy.service.action.DOWNLOAD";
    public static final String ACTION_CANCEL = "com.tornevel.onlinestudy.service.action.CANCEL";

    public static final String EXTRA_POSITION = "extra_position";
    public static final String EXTRA_APP_INFO = "extra_app_info";
    public static final String EXTRA_URL = "extra_url";
    public static final String EXTRA_TOPIC_ID = "extra_topic_id";
    public static final String EXTRA_TOPIC_INDEX = "extra_topic_index";

    public static final int STATUS_CONNECTING = 1;
    public static final int STATUS_DOWNLOADING = 3;
    public static final int STATUS_PAUSED = 4;
    public static final int STATUS_DOWNLOAD_ERROR = 5;
    public static final int STATUS_COMPLETE = 6;
    public static final int STATUS_CANCELLED = 8;

    /**
     * The key PlayVideoActivity.getCipher (and MyDownloadsActivity.getCipher) decrypt downloads with.
     */
    private static final String VIDEO_KEY = "VIDEO_KEY_PLACEHOLDER";

    /**
     * Encryption of finished files runs here, one file at a time, off the main thread.
     */
    private static final ExecutorService ENCRYPTOR = Executors.newSingleThreadExecutor();

    /**
     * Starts downloading url (the video's Hindi file) for the row at position of the topic
     * topicId. topicIndex is the topic's tab index on the topic screen.
     */
    public static void intentDownload(Context context, int position, String url, VideoItem item, String topicId, int topicIndex) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_DOWNLOAD);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_APP_INFO, item);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TOPIC_ID, topicId);
        intent.putExtra(EXTRA_TOPIC_INDEX, topicIndex);
        context.startService(intent);
    }

    /**
     * Cancels the download of url; its row then gets status 8.
     */
    public static void cancelDownload(Context context, String url, int topicIndex) {
        Intent intent = new Intent(context, DownloadService.class);
        intent.setAction(ACTION_CANCEL);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TOPIC_INDEX, topicIndex);
        context.startService(intent);
    }

    /**
     * Stops the service. Downloads already running go on to their end.
     */
    public static void destory(Context context) {
        Intent intent = new Intent(context, DownloadService.class);
        context.stopService(intent);
    }

    /**
     * Deletes the downloaded file of the video with this Hindi title, on the card or internal.
     */
    public static void deleteVideoFile(Context context, String videoTitleH) {
        String fileName = getVideoFileName(videoTitleH);
        File external = new File(getExternalVideoDir(context), fileName);
        if (external.exists() && !external.delete()) {
            Log.e(TAG, "Could not delete " + external.getAbsolutePath());
        }
        File internal = new File(context.getFilesDir(), fileName);
        if (internal.exists() && !internal.delete()) {
            Log.e(TAG, "Could not delete " + internal.getAbsolutePath());
        }
    }

    /**
     * "&lt;Hindi title&gt; hindi.mp4", the name every reader of downloads looks for.
     */
    public static String getVideoFileName(String videoTitleH) {
        return videoTitleH + " hindi.mp4";
    }

    private static File getExternalVideoDir(Context context) {
        return new File(SystemUtility.getPath(context) + Utills.sdcard_path);
    }

    /**
     * The folder new downloads go to, from the storage setting.
     */
    private static File getDownloadDir(Context context) {
        if (AppPreferenceManager.getStoragePath(context).equalsIgnoreCase("SDCARD")
                && SystemUtility.isExternalStorageWritable()) {
            File dir = getExternalVideoDir(context);
            if (dir.isDirectory() || dir.mkdirs()) {
                return dir;
            }
        }
        return context.getFilesDir();
    }

    /**
     * Encrypts file in place with ARC4 under the players' key, from its first byte on: the form
     * LocalSingleHttpServer decrypts when it serves the file.
     */
    static void encryptVideoFile(File file) throws IOException, GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("ARC4");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(VIDEO_KEY.getBytes(), "ARC4"));
        File encrypted = new File(file.getParentFile(), file.getName() + ".enc");
        InputStream in = new FileInputStream(file);
        OutputStream out = new CipherOutputStream(new FileOutputStream(encrypted), cipher);
        try {
            byte[] buffer = new byte[64 * 1024];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } finally {
            in.close();
            out.close();
        }
        if (!file.delete() || !encrypted.renameTo(file)) {
            encrypted.delete();
            throw new IOException("Could not replace " + file.getAbsolutePath());
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.getAction() != null) {
            String url = intent.getStringExtra(EXTRA_URL);
            switch (intent.getAction()) {
                case ACTION_DOWNLOAD:
                    VideoItem item = intent.getParcelableExtra(EXTRA_APP_INFO);
                    download(intent.getIntExtra(EXTRA_POSITION, -1), url, item,
                            intent.getStringExtra(EXTRA_TOPIC_ID));
                    break;
                case ACTION_CANCEL:
                    if (!TextUtils.isEmpty(url) && DownloadManager.getInstance() != null) {
                        DownloadManager.getInstance().cancel(url);
                    }
                    break;
            }
        }
        return START_NOT_STICKY;
    }

    private void download(int position, String url, VideoItem item, String topicId) {
        Context context = getApplicationContext();
        if (item == null || position < 0) {
            return;
        }
        if (TextUtils.isEmpty(url) || DownloadManager.getInstance() == null) {
            item.setStatus(STATUS_DOWNLOAD_ERROR);
            item.setDownloadPerSize("");
            sendBroadcast(context, topicId, position, item);
            return;
        }
        // A marker left by an earlier download of this row must not vouch for the new file.
        AppPreferenceManager.setTopicVideoInfo(context, topicVideoKey(context, position), "");
        File folder = getDownloadDir(context);
        String fileName = getVideoFileName(item.getDlbVTitleH());
        DownloadRequest request = new DownloadRequest.Builder()
                .setTitle(fileName)
                .setUri(url)
                .setFolder(folder)
                .build();
        DownloadManager.getInstance().download(request, url,
                new VideoDownloadCallBack(context, position, item, topicId, url, new File(folder, fileName)));
    }

    /**
     * The key of VideoAdapter's "downloaded" marker for the row at position of the open topic.
     */
    private static String topicVideoKey(Context context, int position) {
        return AppPreferenceManager.getClickedTopic(context) + "video_hindi" + position;
    }

    private static void sendBroadcast(Context context, String topicId, int position, VideoItem item) {
        Intent intent = new Intent(ACTION_DOWNLOAD_BROAD_CAST + topicId);
        intent.putExtra(EXTRA_POSITION, position);
        intent.putExtra(EXTRA_APP_INFO, item);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Turns the manager's events for one download into the row's status broadcasts.
     */
    private static class VideoDownloadCallBack implements CallBack {

        private final Context context;
        private final int position;
        private final VideoItem item;
        private final String topicId;
        private final String url;
        private final File file;
        private final String markerKey;
        private int lastProgress = -1;

        VideoDownloadCallBack(Context context, int position, VideoItem item, String topicId, String url, File file) {
            this.context = context;
            this.position = position;
            this.item = item;
            this.topicId = topicId;
            this.url = url;
            this.file = file;
            this.markerKey = topicVideoKey(context, position);
        }

        @Override
        public void onStarted() {
            item.setStatus(STATUS_CONNECTING);
            item.setProgress(0);
            item.setDownloadPerSize("");
            sendBroadcast(context, topicId, position, item);
        }

        @Override
        public void onConnecting() {
            item.setStatus(STATUS_CONNECTING);
            sendBroadcast(context, topicId, position, item);
        }

        @Override
        public void onConnected(long total, boolean isRangeSupport) {
            item.setStatus(STATUS_DOWNLOADING);
            item.setDownloadPerSize(Utills.getDownloadPerSize(0, total));
            sendBroadcast(context, topicId, position, item);
        }

        @Override
        public void onProgress(long finished, long total, int progress) {
            // One broadcast per percent is enough for the progress bar.
            if (progress == lastProgress) {
                return;
            }
            lastProgress = progress;
            item.setStatus(STATUS_DOWNLOADING);
            item.setProgress(progress);
            item.setDownloadPerSize(Utills.getDownloadPerSize(finished, total));
            sendBroadcast(context, topicId, position, item);
        }

        @Override
        public void onCompleted() {
            ENCRYPTOR.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        encryptVideoFile(file);
                        AppPreferenceManager.setTopicVideoInfo(context, markerKey, "##");
                        item.setStatus(STATUS_COMPLETE);
                        item.setProgress(100);
                    } catch (Exception e) {
                        // A file that cannot be stored in the players' form is of no use.
                        Log.e(TAG, "Could not store " + file.getAbsolutePath(), e);
                        file.delete();
                        item.setStatus(STATUS_DOWNLOAD_ERROR);
                        item.setDownloadPerSize("");
                    }
                    sendBroadcast(context, topicId, position, item);
                }
            });
        }

        @Override
        public void onDownloadPaused() {
            item.setStatus(STATUS_PAUSED);
            sendBroadcast(context, topicId, position, item);
        }

        @Override
        public void onDownloadCanceled() {
            item.setStatus(STATUS_CANCELLED);
            item.setProgress(0);
            item.setDownloadPerSize("");
            sendBroadcast(context, topicId, position, item);
        }

        @Override
        public void onFailed(DownloadException e) {
            Log.e(TAG, "Download failed: " + url, e);
            // No stale "downloading" record may outlive a failed download.
            if (DownloadManager.getInstance() != null) {
                DownloadManager.getInstance().delete(url);
            }
            item.setStatus(STATUS_DOWNLOAD_ERROR);
            item.setDownloadPerSize("");
            sendBroadcast(context, topicId, position, item);
        }
    }
}
