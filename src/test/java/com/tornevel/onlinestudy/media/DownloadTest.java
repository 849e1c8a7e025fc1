package com.tornevel.onlinestudy.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.ui.activities.MyDownloadsActivity;
import com.tornevel.onlinestudy.ui.activities.PlayVideoActivity;
import com.tornevel.onlinestudy.videoplayInterface.UniversalVideoView;
import com.tornevel.onlinetest.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * Downloading a topic video, finding it in My Downloads and playing it, which stops at the media licence.
 * The app's Cipher.getInstance("ARC4") is served by Conscrypt (Robolectric's default mode; its jar
 * carries the x86-64 and Arm natives); with ConscryptMode OFF Bouncy Castle serves the same cipher,
 * but a second mode in one JVM makes a second sandbox, which breaks the test classes run after it.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends ServedTest {
    /** What the phone's decoder was last given to read, and whether it was a video the server made. */
    private static String played;

    @Before
    public void phone() throws Exception {
        // A new test is a new phone: the app-wide broadcast manager of an earlier test (with the
        // receivers of its screens) must not hear this test's downloads.
        Field instance = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        played = null;
        ShadowMediaPlayer.setMediaInfoProvider(DownloadTest::decode);
    }

    static void setManualTime() {
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, 0);
    }

    /** Lets the phone run until the condition holds (a download runs in the background), at most ten seconds. */
    static void waitUntil(AppDriver app, java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            app.waitFor(200);
        }
    }

    /** The phone's video decoder: it knows a stream only when it reads as the video file the server made. */
    static ShadowMediaPlayer.MediaInfo decode(DataSource source) {
        try {
            Field f = DataSource.class.getDeclaredField("dataSource");
            f.setAccessible(true);
            byte[] body = read((String) f.get(source));
            byte[] original = read(server.url() + "media/video/percentage-basics.mp4");
            played = (String) f.get(source);
            return Arrays.equals(body, original) ? new ShadowMediaPlayer.MediaInfo(60000, 0) : null;
        } catch (Exception e) {
            return null;
        }
    }

    static byte[] read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void aDownloadIsStoredEncryptedAndPlayingItStopsAtTheLicence() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        AppDriver app = TopicVideoTest.openTopic();
        // The user downloads the first lesson from its row.
        app.tap("download#1");
        waitUntil(app, () -> !new DatabaseHandler(c).CheckVideo("Pratishat ki neev hindi").isEmpty());
        // The row shows the download done, as its receiver wrote it.
        assertEquals(View.VISIBLE, TopicVideoTest.row(app, 0).findViewById(R.id.imageViewDownload).getVisibility());

        File stored = new File(c.getFilesDir(), "Pratishat ki neev hindi.mp4");
        assertTrue(server.calls() + " " + Arrays.toString(c.getFilesDir().list()), stored.exists());
        byte[] original = read(server.url() + "media/video/percentage-basics.mp4");
        assertEquals(original.length, stored.length());
        assertFalse(Arrays.equals(original, Files.readAllBytes(stored.toPath())));
        assertEquals("Pratishat ki neev hindi", new DatabaseHandler(c).CheckVideo("Pratishat ki neev hindi"));

        // Playing it from its row runs up to the media library's licence check: without a licence its local
        // server gives no address, so nothing is played and the app shows its message for that.
        app.tap("Pratishat ki neev");
        assertEquals(PlayVideoActivity.class, app.top().getClass());
        assertEquals(null, played);
        assertEquals(c.getString(R.string.unique_text_46), ShadowToast.getTextOfLatestToast());
        assertFalse(((UniversalVideoView) app.find("video_view")).isPlaying());
    }

    @Test
    public void aDownloadThatFailsLeavesNoFileAndNoRecord() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        AppDriver app = TopicVideoTest.openTopic();
        // The user downloads the third lesson.
        app.tap("download#3");
        View row = TopicVideoTest.row(app, 2);
        waitUntil(app, () -> row.findViewById(R.id.imageViewDownload).getVisibility() == View.VISIBLE);
        assertFalse(new File(c.getFilesDir(), "Pratishat abhyas hindi.mp4").exists());
        assertEquals("", new DatabaseHandler(c).CheckVideo("Pratishat abhyas hindi"));
        assertEquals(View.GONE, TopicVideoTest.row(app, 2).findViewById(R.id.layoutProgress).getVisibility());
    }

    @Test
    public void aDownloadCancelledByTheUserLeavesNoFileAndNoRecord() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        // A slow server: the paid video (package 11, active for the user in the packages data)
        // is answered only once the user has stopped the download.
        byte[] body = read(server.url() + "media/video/percentage-shortcuts.mp4");
        java.util.concurrent.CountDownLatch stopped = new java.util.concurrent.CountDownLatch(1);
        server.on("media/video/percentage-shortcuts.mp4", r -> {
            stopped.await(10, java.util.concurrent.TimeUnit.SECONDS);
            return body;
        });
        AppDriver app = TopicVideoTest.openTopic();
        // The user downloads the paid lesson (second row, second download button), then taps the stop button that takes its place.
        app.tap("download#2");
        View row = TopicVideoTest.row(app, 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.stop).getVisibility());
        app.tap("stop#1").tap("tvSuccess");
        // The download has started and is waiting for the server when the cancel arrives.
        app.waitIdle();
        stopped.countDown();
        waitUntil(app, () -> row.findViewById(R.id.download).getVisibility() == View.VISIBLE);
        app.waitFor(500);
        assertFalse(new File(c.getFilesDir(), "Pratishat ke shortcut hindi.mp4").exists());
        assertEquals("", new DatabaseHandler(c).CheckVideo("Pratishat ke shortcut hindi"));
        assertEquals(View.VISIBLE, TopicVideoTest.row(app, 1).findViewById(R.id.download).getVisibility());
        assertEquals(View.GONE, TopicVideoTest.row(app, 1).findViewById(R.id.stop).getVisibility());
    }

    @Test
    public void severalDownloadsAreDeletedTogether() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        DatabaseHandler db = new DatabaseHandler(c);
        for (String name : new String[]{"Lesson one hindi", "Lesson two hindi", "Lesson three hindi"}) {
            Files.write(new File(c.getFilesDir(), name + ".mp4").toPath(), new byte[20000]);
            db.addvideodownloads(name, "", "2099-01-01 00:00:00");
        }
        // The menu's "My downloads" row is hidden for every user (SideMenuAdapter): the screen is started as that row does.
        AppDriver app = new AppDriver().start(new Intent(c, MyDownloadsActivity.class)).waitFor(500);
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) app.find("my_recycler_view");
        list.getLayoutManager().findViewByPosition(0).findViewById(R.id.llMain).performLongClick();
        app.waitFor(200);
        list.scrollToPosition(1);
        app.waitFor(100);
        list.getLayoutManager().findViewByPosition(1).findViewById(R.id.llMain).performLongClick();
        app.waitFor(200).tap("menu_remove").waitFor(200).tap("ok").waitFor(300);

        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(new File(c.getFilesDir(), "Lesson three hindi.mp4").exists());
        assertEquals("Lesson three hindi", db.CheckVideo("Lesson three hindi"));
        for (String gone : new String[]{"Lesson one hindi", "Lesson two hindi"}) {
            assertFalse(new File(c.getFilesDir(), gone + ".mp4").exists());
            assertEquals("", db.CheckVideo(gone));
        }
    }

    @Test
    public void withTheSdCardChosenADownloadIsStoredOnTheCard() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        // Its switch is on My downloads, whose menu row is hidden for every user: the screen is started as that row does.
        AppDriver app = new AppDriver().start(new Intent(c, MyDownloadsActivity.class)).waitFor(300);
        app.tap("rm_switch").waitFor(200);
        assertEquals("SDCARD", com.tornevel.onlinestudy.preferences.AppPreferenceManager.getStoragePath(c));

        app = TopicVideoTest.openTopic();
        app.tap("download#1");
        waitUntil(app, () -> !new DatabaseHandler(c).CheckVideo("Pratishat ki neev hindi").isEmpty());
        File onCard = new File(com.tornevel.onlinestudy.utils.SystemUtility.getPath(c)
                + "/Android/data/com.tornevel.onlinetest/files/Pratishat ki neev hindi.mp4");
        assertTrue(onCard.exists());
        assertFalse(new File(c.getFilesDir(), "Pratishat ki neev hindi.mp4").exists());
    }

    /** The first view of that class on the screen. */
    public static <T> T first(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                T found = first(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void anExpiredDownloadOrAManualClockDoesNotPlay() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        Files.write(new File(c.getFilesDir(), "Old lesson hindi.mp4").toPath(), new byte[20000]);
        new DatabaseHandler(c).addvideodownloads("Old lesson hindi", "", "2020-01-01 00:00:00");
        AppDriver app = new AppDriver().start(new Intent(c, MyDownloadsActivity.class)).waitFor(500);
        app.tap("llMain").waitFor(500);
        assertEquals(null, played);
        assertTrue(app.screen(), app.screen().contains("Expired"));

        setManualTime();
        new DatabaseHandler(c).removeofflineVideo("Old lesson hindi");
        new DatabaseHandler(c).addvideodownloads("Old lesson hindi", "", "2099-01-01 00:00:00");
        app = new AppDriver().start(new Intent(c, MyDownloadsActivity.class)).waitFor(500);
        app.tap("llMain").waitFor(500);
        assertEquals(null, played);
    }
}
