package com.tornevel.onlinestudy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.customviews.WiFiViewPager;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinestudy.ui.activities.OtherActivity;
import com.tornevel.onlinestudy.ui.activities.StoryActivity;
import com.tornevel.onlinestudy.ui.activities.TestActivity;
import com.tornevel.onlinestudy.ui.activities.TestInstructionActivity;
import com.tornevel.onlinestudy.ui.activities.TopEducatorActivity;
import com.tornevel.onlinestudy.ui.activities.WebViewActivity;
import com.tornevel.onlinestudy.ui.fragments.QuizzoFragment;
import com.google.gson.JsonObject;
import com.tornevel.onlinetest.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The "more" menu's rows, the web and help pages, customer support, the offer and live-test popups and sharing. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenusTest extends ServedTest {
    @Before
    public void logInAsha() {
        AppPreferenceManager.setUserEmail(logIn("1", "Asha Verma", "9876543210"), "asha@example.com");
    }

    /** Opens the "more" drawer from the feed's toolbar. */
    private static void openMore(AppDriver phone) {
        phone.tap("img_menu");
        assertTrue(((DrawerLayout) phone.top().findViewById(R.id.drawer_layout)).isDrawerOpen(GravityCompat.START));
    }

    /** Taps a row that leaves the app; answers the address it handed to the browser. */
    private static String browserRow(AppDriver phone, String row) {
        openMore(phone);
        return openedBy(phone, row);
    }

    @Test
    public void theMoreMenuRowsOpenTheirScreens() throws Exception {
        AppDriver phone = HomeJobsTest.home();

        openMore(phone);
        phone.tap("Top Educators").waitFor(1000);
        assertEquals(TopEducatorActivity.class, phone.top().getClass());
        phone.find("PROMO CODE - PRIYA10");
        assertEquals("https://www.learnhub.example/teacher/priya-sharma", openedBy(phone, "Priya Sharma"));
        phone.tap("Arun Mehta").find("Profile not updated");
        phone.back();

        openMore(phone);
        phone.tap("Stories");
        assertEquals(StoryActivity.class, phone.top().getClass());
        assertTrue(server.calls().contains("wifiapp/stories"));
        // The stories of her group, not another's.
        assertTrue(phone.screen().contains("IBPS PO dates are out"));
        assertFalse(phone.screen().contains("SSC calendar"));
        phone.waitFor(10500).find("Five tips for the mains");  // the first story's image fails; the next follows
        phone.back();

        openMore(phone);
        phone.tap("Live Class Schedule");
        assertEquals(WebViewActivity.class, phone.top().getClass());
        assertEquals("Learn App", ((TextView) phone.find("title")).getText().toString());
        phone.back();

        openMore(phone);
        phone.tap("About Us");
        assertEquals(WebViewActivity.class, phone.top().getClass());
        assertEquals("About us", ((TextView) phone.find("title")).getText().toString());
        assertTrue(phone.screen().contains("Online Test helps students prepare for bank, railway and other government exams"));
        phone.back();

        phone.tap("img_menu").tap("Quizzo");
        assertEquals(OtherActivity.class, phone.top().getClass());
        assertTrue(((OtherActivity) phone.top()).getSupportFragmentManager().findFragmentById(R.id.container) instanceof QuizzoFragment);
        phone.back();

        // YouTube channels, current affairs and the Plus courses open in the browser.
        assertEquals(HomeActivity.class, phone.top().getClass());
        assertEquals("https://www.youtube.com/c/LearnPortal/featured", browserRow(phone, "YouTube Channels"));
        assertEquals(server.url() + "current-affairs", browserRow(phone, "Current Affairs"));
        assertEquals("https://unacademy.com/explore", browserRow(phone, "Plus Courses"));
    }

    @Test
    public void needHelpShowsTheHelpPage() throws Exception {
        // Before login: "Need help?" opens the bundled help page, with no share button.
        AppPreferenceManager.setUserLoggedIn(RuntimeEnvironment.getApplication(), false);
        AppDriver phone = new AppDriver().launch().waitFor(2000);
        phone.tap("need_help");
        assertEquals(WebViewActivity.class, phone.top().getClass());
        assertEquals("file:///android_asset/need_help.html", ((WebView) phone.top().findViewById(R.id.web)).getUrl());
        assertEquals(View.GONE, phone.top().findViewById(R.id.overflow).getVisibility());
    }

    @Test
    public void customerSupportOffersMailAndCall() throws Exception {
        AppDriver phone = HomeJobsTest.home();
        phone.tap("Live classes");
        phone.tap("tvHelp");
        // The phone has no Gmail: mail falls back to a plain send to the support address.
        java.util.List<Intent> asked = systemAsked(Intent.ACTION_SEND, () -> phone.tap("img_email"));
        assertEquals(1, asked.size());
        assertEquals("help@support.example", asked.get(0).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        java.util.List<Intent> call = systemAsked(Intent.ACTION_DIAL, () -> phone.tap("img_call"));
        assertEquals(1, call.size());
        assertEquals("+915550000002", call.get(0).getData().getSchemeSpecificPart());
    }

    @Test
    public void theServersOfferShowsOnceAndItsButtonFollowsTheLink() throws Exception {
        TorneVelApp.Offer_show = false;
        AppDriver phone = HomeJobsTest.home();
        assertEquals("Half price on all test series this week", ((TextView) phone.find("mesage")).getText().toString().trim());
        phone.find("Festival offer");
        phone.tap("See the test series");
        assertEquals(HomeActivity.TAB_SERIES, ((WiFiViewPager) phone.top().findViewById(R.id.pager)).getCurrentItem());
        // Once a launch: coming back to the feed does not show it again.
        phone.tap("Home");
        phone.tap("img_search");
        phone.back();
        assertEquals(HomeActivity.class, phone.top().getClass());
        assertTrue(phone.window() == phone.top().getWindow().getDecorView());
    }

    @Test
    public void aLiveTestStartedSinceTheFeedLoadedIsOffered() throws Exception {
        AppDriver phone = HomeJobsTest.home();
        // A live test of the other group starts after the feed was loaded, while she waits on it.
        JsonObject live = new JsonObject();
        live.addProperty("dlb_te_id", "601");
        live.addProperty("kind", "live");
        live.addProperty("group", "2");
        live.addProperty("dlb_te_name", "Railway live test");
        java.text.SimpleDateFormat at = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.US);
        live.addProperty("starts_at", at.format(new java.util.Date(System.currentTimeMillis() + 1000)));
        live.addProperty("ends_at", at.format(new java.util.Date(System.currentTimeMillis() + 3600_000L)));
        server.data.getAsJsonArray("tests").add(live);
        try {
            phone.waitRealTime(1000);
            // Back on the feed, the home screen asks for updates and offers the running live tests.
            phone.tap("img_search");
            phone.back();
            assertTrue(server.calls().contains("wifiapp/package/current-live-test"));
            phone.find("Railway live test");
            // A live test of her own group moves her to the live tests tab.
            phone.tap("Live Speed Test: Banking");
            assertEquals(HomeActivity.TAB_LIVE, ((WiFiViewPager) phone.top().findViewById(R.id.pager)).getCurrentItem());
        } finally {
            server.data.getAsJsonArray("tests").remove(server.data.getAsJsonArray("tests").size() - 1);
        }
    }

    @Test
    public void sharingTheAppListsTheShareTargets() throws Exception {
        AppDriver phone = HomeJobsTest.home();
        phone.tap("Menu");
        phone.tap("Share app");
        // Tapping the phone's messaging app asks Branch (the stand-in server) for the user's link and sends it there.
        java.util.List<Intent> chooser = systemAsked(Intent.ACTION_CHOOSER, () -> phone.tap("Messages"));
        Intent send = chooser.get(0).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.example.messages.ShareActivity", send.getComponent().getClassName());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), send.getStringExtra(Intent.EXTRA_TEXT).endsWith("\n" + server.url()
                + "link/1?title=Online+Test&description=" + java.net.URLEncoder.encode(phone.top().getString(R.string.app_share_description), "UTF-8")
                + "&channel=Online+Test&feature=sharing&campaign=app_invite"));
    }

    @Test
    public void aTimedSectionTestFirstShowsThePointsToMind() throws Exception {
        // The series' sectional test gives each section its own 5 minutes.
        AppDriver phone = HomeJobsTest.home().tap("Test series").tap("Bank PO Mock Test Series")
                .tap("Banking Sectional Test 1");
        assertEquals(TestInstructionActivity.class, phone.top().getClass());
        phone.tap("button");
        phone.tap("cb_terms").tap("button");
        assertEquals(TestActivity.class, phone.top().getClass());
        WebView points = (WebView) phone.find("web");
        assertEquals("file:///android_asset/mind-the-points-english.html", points.getUrl());
        // Back keeps it open; closing it starts the test.
        phone.back();
        assertEquals(points, phone.find("web"));
        phone.tap("cancel");
        assertTrue(phone.window() == phone.top().getWindow().getDecorView());
        phone.find("currentPos");
    }
}
