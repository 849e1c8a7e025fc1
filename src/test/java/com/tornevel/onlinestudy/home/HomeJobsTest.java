/*
 * Runs the logged-in user's home-screen tasks against the stub server and checks the results in
 * the UI and in the server's JSON data. It covers the pager's tabs, a post's bookmark and its
 * listing, the night theme switch, a video quality download and its playback, an unknown video's
 * hidden controls, and the profile name and password changes. home launches the app and asserts
 * that HomeActivity is on top, so every test starts there. user reads the first entry of the
 * server's users array, which the profile test inspects after each change.
 */
package com.tornevel.onlinestudy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.media.DownloadTest;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinestudy.ui.activities.HomeDetailActivity;
import com.tornevel.onlinestudy.ui.activities.MyBookmarkActivity;
import com.tornevel.onlinestudy.ui.activities.OtherActivity;
import com.tornevel.onlinestudy.ui.adapter.HomePagerAdapter;
import com.tornevel.onlinestudy.ui.drmplayer.PlayerActivity;
import com.tornevel.onlinestudy.ui.drmplayer.SimpleExoPlayerView;
import com.tornevel.onlinestudy.ui.fragments.HomeFragment;
import com.tornevel.onlinestudy.customviews.WiFiViewPager;
import com.tornevel.onlinetest.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** The home jobs from the start command: feed, a post and its bookmark, My bookmarks, theme, profile and password. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends ServedTest {
    /** Asha is logged in with her group chosen, as after the login and group jobs. */
    @Before
    public void logInAsha() {
        AppPreferenceManager.setUserEmail(logIn("1", "Asha Verma", "9876543210"), "asha@example.com");
    }

    /** From the start: the home screen of the logged-in user. */
    public static AppDriver home() throws Exception {
        // home returns only with HomeActivity on top; any other screen fails the calling test
        // here.
        AppDriver phone = new AppDriver().launch().waitFor(2000);
        assertEquals(HomeActivity.class, phone.top().getClass());
        return phone;
    }

    private static JsonObject user() {
        // The lookup reads the stub's live data, so values the app has just sent are visible. The
        // profile test treats users[0] as the logged-in user.
        return server.data.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    @Test
    public void theFeedOpensAPostWhoseBookmarkShowsInMyBookmarks() throws Exception {
        AppDriver phone = home();
        // Every tab's page exists, the feed's posts come from the server.
        WiFiViewPager pager = phone.top().findViewById(R.id.pager);
        HomePagerAdapter tabs = (HomePagerAdapter) pager.getAdapter();
        // For each index, getItem must return a fragment that is added and has a view. A page that
        // fails this names its class in the message.
        for (int i = 0; i < tabs.getCount(); i++) {
            Fragment page = tabs.getItem(i);
            assertTrue(page.getClass().getSimpleName() + " is shown", page.isAdded() && page.getView() != null);
        }
        assertTrue(tabs.getItem(0) instanceof HomeFragment);
        assertTrue(server.calls().contains("wifiapp/group-home-vqc"));
        // The device token goes up only where Google Play services are present (not on this phone).
        assertFalse(server.calls().contains("wifiapp/androidIds"));
        // With no token sent, the stored push registration id stays empty.
        assertEquals("", AppPreferenceManager.getPushRegId(phone.top()));
        phone.find("Daily Quiz: General Awareness");

        phone.tap("Percentage basics");
        assertEquals(HomeDetailActivity.class, phone.top().getClass());
        assertEquals("Percentage basics", ((android.widget.TextView) phone.find("topic_name")).getText().toString());
        phone.tap("like_text");
        assertEquals("Bookmarked", ((android.widget.TextView) phone.find("snackbar_text")).getText().toString());
        // The 500 ms wait lets the bookmark request reach the server before its data is read.
        phone.waitFor(500);
        boolean saved = false;
        // The loop ORs across every stored bookmark, so one entry for user 1 and post 7002 is
        // enough, and a duplicate entry does no harm.
        for (JsonElement b : server.data.getAsJsonArray("home_bookmarks")) {
            saved |= "1".equals(b.getAsJsonObject().get("user_id").getAsString())
                    && "7002".equals(b.getAsJsonObject().get("vqc_id").getAsString());
        }
        assertTrue("the server keeps the bookmark", saved);

        phone.back();
        phone.tap("Menu");
        phone.tap("Bookmarks");
        assertEquals(MyBookmarkActivity.class, phone.top().getClass());
        assertEquals(View.VISIBLE, phone.find("Percentage basics").getVisibility());
    }

    @Test
    public void theMenuTabSwitchesToTheNightTheme() throws Exception {
        AppDriver phone = home();
        HomeActivity first = (HomeActivity) phone.top();
        phone.tap("Menu");
        // The theme row's switch (the first row) asks first.
        phone.find("Night mode");
        phone.tap("rm_switch");
        // The tap on txt_leavre_moch answers the question the switch raises.
        phone.tap("txt_leavre_moch");
        assertEquals("night", AppPreferenceManager.getAppTheme(phone.top()));
        // Switching the theme finishes the first HomeActivity and starts a new one on top.
        assertTrue(first.isFinishing() || first.isDestroyed());
        assertEquals(HomeActivity.class, phone.top().getClass());
        // The new home opens on the menu tab again.
        assertEquals(HomeActivity.TAB_MENU, ((WiFiViewPager) phone.top().findViewById(R.id.pager)).getCurrentItem());
        // and draws in the theme's night colours.
        TypedValue background = new TypedValue();
        phone.top().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        // In the night theme, colorBackground resolves to opaque 0xFF121212.
        assertEquals(0xFF121212, background.data);
    }

    @Test
    public void aVideoPostsQualityIsDownloadedAndPlaysFromDownloadedVideos() throws Exception {
        AppDriver phone = home();
        phone.tap("Percentage basics");
        // The video's streams come from the YouTube stand-in (the server's youtube_videos).
        phone.tap("youtube_quality");
        phone.find("360p");
        phone.tap("720p");
        // The label puts a U+25CF black circle between "Quality" and the chosen quality.
        assertEquals("Quality \u25cf 720p", ((TextView) phone.find("youtube_quality_text")).getText().toString());
        phone.tap("download_youtube");                 // the user allows storage; the download starts
        // The file lands in the public Downloads folder, in a tornevel video subfolder, named
        // after the post title plus .mp4.
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "tornevel video/Percentage basics.mp4");
        assertTrue(saved.exists());
        // The 720p stream's path was requested from the stub, which shows that the chosen quality,
        // not 360p, was downloaded.
        assertTrue(server.calls().contains("media/video/yt-percentage-basics-720p.mp4"));

        // A partial download beside it is no video: no row for it.
        assertTrue(new File(saved.getParentFile(), "Ratio.part").createNewFile());
        phone.back();
        phone.tap("Menu");
        phone.tap("Downloaded videos");
        // There is one row, not two, so the .part file written beside the video is not listed.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) phone.find("recycler_video_list")).getAdapter().getItemCount());
        phone.tap("Percentage basics.mp4");
        assertEquals(PlayerActivity.class, phone.top().getClass());
        SimpleExoPlayerView player = DownloadTest.first(phone.window(), SimpleExoPlayerView.class);
        // DownloadTest.first finds the first SimpleExoPlayerView in the window. Its media source's
        // URI path must be the downloaded file, so playback reads the local copy.
        assertEquals(saved.getPath(), ((ExtractorMediaSource) player.getPlayer().getMediaSource()).getUri().getPath());
    }

    @Test
    public void aVideoPostWhoseVideoIsUnknownShowsItInTheYouTubeView() throws Exception {
        AppDriver phone = home();
        phone.tap("Syllogisms");
        // The YouTube stand-in does not know this video: no stream, so no quality or download button.
        phone.find("YouTube video sYlLoGiSm02 (cued)");
        // Both controls are GONE, not INVISIBLE, so they take no space in the layout.
        assertEquals(View.GONE, phone.top().findViewById(R.id.youtube_quality).getVisibility());
        assertEquals(View.GONE, phone.top().findViewById(R.id.download_youtube).getVisibility());
    }

    @Test
    public void theProfileNameAndThePasswordAreChanged() throws Exception {
        AppDriver phone = home();
        phone.tap("Menu");
        phone.tap("Asha Verma");
        assertEquals(OtherActivity.class, phone.top().getClass());
        phone.tap("tvNameChange");
        phone.type("tvUser", "Asha Rao");
        // The same control is tapped before and after typing; the second tap saves the name.
        phone.tap("tvNameChange");
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        // Both the server's record and the local preference must carry the new name.
        assertEquals("Asha Rao", user().get("dlb_u_name").getAsString());
        assertEquals("Asha Rao", AppPreferenceManager.getUserName(phone.top()));

        phone.tap("rlPassword");
        phone.type("tvNew", "newpass12");
        phone.type("tvComfrim", "newpass99");
        phone.tap("btnSubmit");
        // Unequal passwords are refused on the phone (an error on the field), the server is not asked.
        assertEquals("Passwords do not match", ((android.widget.EditText) phone.find("tvComfrim")).getError().toString());
        // The server still holds the seeded password, which shows the mismatch was caught before
        // any request.
        assertEquals("secret12", user().get("password").getAsString());
        // Only tvComfrim is retyped; tvNew keeps newpass12 from before.
        phone.type("tvComfrim", "newpass12").tap("btnSubmit");
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass12", user().get("password").getAsString());
        // After a successful change, the password screen closes back to the profile, where
        // tvNameChange is found again.
        assertEquals("back on the profile", OtherActivity.class, phone.top().getClass());
        assertNotNull(phone.find("tvNameChange"));
    }
}
