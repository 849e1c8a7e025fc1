package com.tornevel.onlinestudy.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.db.Utills;
import com.tornevel.onlinestudy.paidcontant.PaidContantConfirmation;
import com.tornevel.onlinestudy.paidcontant.PaidVideoListActvity;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.utils.StorageUtils;
import com.tornevel.onlinestudy.video.VideoActivity2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * SD-card content: the card's UID is activated at the server, then its course is browsed and a
 * video asked for from the card through the local server (which the media licence stops); an expired card, an expired activation
 * and a manual clock are refused.
 */
@RunWith(RobolectricTestRunner.class)
public class PaidCardTest extends ServedTest {
    private static byte[] played;
    private byte[] video;

    @Before
    public void phone() {
        played = null;
        ShadowMediaPlayer.setMediaInfoProvider(PaidCardTest::decode);
    }

    /** The phone's decoder: notes what it read from the local server. */
    static ShadowMediaPlayer.MediaInfo decode(DataSource source) {
        try {
            Field f = DataSource.class.getDeclaredField("dataSource");
            f.setAccessible(true);
            String from = (String) f.get(source);
            if (from.startsWith("http")) {
                played = DownloadTest.read(from);
            }
        } catch (Exception e) {
            return null;
        }
        return new ShadowMediaPlayer.MediaInfo(60000, 0);
    }

    /** The message of the dialog shown last (the screen's dialogs open before its window does). */
    static String dialogMessage() {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? String.valueOf(((TextView) d.findViewById(android.R.id.message)).getText()) : "";
    }

    /** A card as it comes: its UID, the course manifest and one video stored under the card's cipher. */
    private Context insertCard(String uid) throws Exception {
        Context c = ContentTest.signedIn();
        File card = new File(StorageUtils.getPath(c), "TorneVelSdCard/SSC");
        new File(card, "video").mkdirs();
        Files.write(new File(card, "uid.txt").toPath(), ("{\"ui\":\"" + uid + "\"}").getBytes(StandardCharsets.UTF_8));
        Files.write(new File(card, "mainfest.txt").toPath(), ("{\"course\":{\"video\":{\"subList\":[{\"name\":\"Quant\","
                + "\"chapterList\":[{\"name\":\"Percentages\",\"videoList\":[{\"name\":\"Percent intro\","
                + "\"path\":\"TorneVelSdCard/SSC/video/p1.mp4\",\"timeInSec\":60,\"videoList\":[]}]}]}]}}}")
                .getBytes(StandardCharsets.UTF_8));
        video = DownloadTest.read(server.url() + "media/video/percentage-basics.mp4");
        Cipher cipher = Cipher.getInstance("ARC4");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec("YOUR_ARC4_KEY".getBytes(), "ARC4"));
        Files.write(new File(card, "video/p1.mp4").toPath(), cipher.doFinal(video));
        return c;
    }

    /** From the start: the Menu tab's SD-card row (shown while a card is in). */
    private static AppDriver openCardFromTheMenu() throws Exception {
        AppDriver app = new AppDriver().launch().waitFor(5000);
        assertTrue(app.screen(), app.top() instanceof com.tornevel.onlinestudy.ui.activities.HomeActivity);
        app.tap("Menu");
        return app.tap("SD card videos").waitFor(200);
    }

    private static AppDriver activate(AppDriver app) throws Exception {
        app.type("username", "Asha").type("email", "asha@example.com").type("phone", "9876543210");
        return app.tap("btn_login").waitFor(500);
    }

    @Test
    public void anActivatedCardsCourseIsBrowsedAndItsVideoStopsAtTheMediaLicence() throws Exception {
        Context c = insertCard("TVSD-0001-BANK");
        AppDriver app = activate(openCardFromTheMenu());
        assertTrue(server.calls().contains("wifiapp/UIDActivation"));
        assertTrue(app.screen(), app.top() instanceof PaidVideoListActvity);
        assertTrue(AppPreferenceManager.getInstance(c).getBoolean(Utills.ONLINE_ACTIVATION_SUCCESS));

        app.tap("Quant").waitFor(300).tap("Percentages").waitFor(300).tap("Percent intro").waitFor(500);
        assertTrue(app.top() instanceof VideoActivity2);
        // The media library has no licence here: its local server serves nothing and the app says so.
        assertEquals("Sorry! file is not exist in sdcard", ShadowToast.getTextOfLatestToast());
        assertNull(played);
    }

    @Test
    public void anExpiredCardAnExpiredActivationAndAManualClockAreRefused() throws Exception {
        Context c = insertCard("TVSD-0002-OLD");
        AppDriver app = activate(openCardFromTheMenu());
        assertTrue(app.top() instanceof PaidContantConfirmation);
        assertTrue(dialogMessage(), dialogMessage().contains("TVSD-0002-OLD"));
        assertFalse(AppPreferenceManager.getInstance(c).getBoolean(Utills.ONLINE_ACTIVATION_SUCCESS));

        // An earlier activation whose end date has passed closes the content.
        AppPreferenceManager.getInstance(c).putBoolean(Utills.ONLINE_ACTIVATION_SUCCESS, true);
        AppPreferenceManager.getInstance(c).putString(Utills.ONLINE_ACTIVATION_EXPIRE, "31-12-2020");
        assertTrue(openCardFromTheMenu().top() instanceof PaidVideoListActvity);
        assertTrue(dialogMessage(), dialogMessage().contains("validity is expired"));

        // A clock set by hand is refused too.
        AppPreferenceManager.getInstance(c).putString(Utills.ONLINE_ACTIVATION_EXPIRE, "31-12-2099");
        DownloadTest.setManualTime();
        openCardFromTheMenu();
        assertTrue(dialogMessage(), dialogMessage().contains("Automatice date"));
    }
}
