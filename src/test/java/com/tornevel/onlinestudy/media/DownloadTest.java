package com.tornevel.onlinestudy.media;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.ui.activities.MyDownloadsActivity;
import com.tornevel.onlinestudy.videoplayInterface.UniversalVideoView;
import com.tornevel.onlinetest.R;
import com.tornevel.stub.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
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
 * Downloading a topic video, finding it in My Downloads and playing it through the local server.
 * The app's Cipher.getInstance("ARC4") is served by Conscrypt (Robolectric's default mode; its jar
 * carries the x86-64 and Arm natives); with ConscryptMode OFF Bouncy Castle serves the same cipher,
 * but a second mode in one JVM makes a second sandbox, which breaks the test classes run after it.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private static StubServer server;
    /** What the phone's decoder was last given to read, and whether it was a video the server made. */
    private static String played;

    @BeforeClass
    public static void serve() throws Exception {
        server = new StubServer(StubServer.defaultDataFile()).start(0);
        AppDriver.useServer(server);
    }

    @AfterClass
    public static void stopServing() {
        server.stop();
    }

    @Before
    public void phone() throws Exception {
        // A new test is a new phone: the app-wide broadcast manager of an earlier test (with the
        // receivers of its screens) must not hear this test's downloads.
        Field instance = androidx.localbroadcastmanager.content.LocalBroadcastManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        played = null;
        ShadowMediaPlayer.setMediaInfoProvider(DownloadTest::decode);
        setAutomaticTime(true);
    }

    static void setAutomaticTime(boolean on) {
        Settings.Global.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.AUTO_TIME, on ? 1 : 0);
    }

    /** The phone's part for services: runs the ones the app started. */
    static void runServices(AppDriver app) throws Exception {
        Application a = RuntimeEnvironment.getApplication();
        for (Intent i; (i = shadowOf(a).getNextStartedService()) != null; ) {
            Robolectric.buildService(Class.forName(i.getComponent().getClassName()).asSubclass(Service.class), i)
                    .create().startCommand(0, 1);
        }
        app.waitFor(200);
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
    public void aDownloadIsStoredEncryptedAndPlaysFromMyDownloadsThroughTheLocalServer() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        AppDriver app = TopicVideoTest.openTopic(0);
        TopicVideoTest.row(app, 0).findViewById(R.id.download).performClick();
        runServices(app);
        waitUntil(app, () -> !new DatabaseHandler(c).CheckVideo("Pratishat ki neev hindi").isEmpty());

        File stored = new File(c.getFilesDir(), "Pratishat ki neev hindi.mp4");
        assertTrue(server.calls() + " " + Arrays.toString(c.getFilesDir().list()), stored.exists());
        byte[] original = read(server.url() + "media/video/percentage-basics.mp4");
        assertEquals(original.length, stored.length());
        assertFalse(Arrays.equals(original, Files.readAllBytes(stored.toPath())));
        assertEquals("Pratishat ki neev hindi", new DatabaseHandler(c).CheckVideo("Pratishat ki neev hindi"));

        app.start(new Intent(c, MyDownloadsActivity.class)).waitFor(500);
        app.tap("llMain").waitFor(500);
        assertEquals(View.VISIBLE, app.find("video_layout").getVisibility());
        assertTrue(played.startsWith("http://127.0.0.1:"));
        assertTrue(((UniversalVideoView) app.find("video_view")).isPlaying());
    }

    @Test
    public void aDownloadThatFailsLeavesNoFileAndNoRecord() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        AppDriver app = TopicVideoTest.openTopic(0);
        View row = TopicVideoTest.row(app, 2);
        row.findViewById(R.id.download).performClick();
        runServices(app);
        waitUntil(app, () -> row.findViewById(R.id.download).getVisibility() == View.VISIBLE);
        assertFalse(new File(c.getFilesDir(), "Pratishat abhyas hindi.mp4").exists());
        assertEquals("", new DatabaseHandler(c).CheckVideo("Pratishat abhyas hindi"));
        assertEquals(View.VISIBLE, TopicVideoTest.row(app, 2).findViewById(R.id.download).getVisibility());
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

        setAutomaticTime(false);
        new DatabaseHandler(c).removeofflineVideo("Old lesson hindi");
        new DatabaseHandler(c).addvideodownloads("Old lesson hindi", "", "2099-01-01 00:00:00");
        app = new AppDriver().start(new Intent(c, MyDownloadsActivity.class)).waitFor(500);
        app.tap("llMain").waitFor(500);
        assertEquals(null, played);
    }
}
