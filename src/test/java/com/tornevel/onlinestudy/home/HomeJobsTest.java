package com.tornevel.onlinestudy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinestudy.ui.activities.HomeDetailActivity;
import com.tornevel.onlinestudy.ui.activities.MyBookmarkActivity;
import com.tornevel.onlinestudy.ui.activities.OtherActivity;
import com.tornevel.onlinestudy.ui.adapter.HomePagerAdapter;
import com.tornevel.onlinestudy.ui.fragments.HomeFragment;
import com.tornevel.onlinestudy.ui.fragments.SideMenuFragment;
import com.tornevel.onlinestudy.customviews.WiFiViewPager;
import com.tornevel.onlinetest.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The home jobs from the start command: feed, a post and its bookmark, My bookmarks, theme, profile and password. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest extends ServedTest {
    /** Asha is logged in with her group chosen, as after the login and group jobs. */
    @Before
    public void logInAsha() {
        AppPreferenceManager.setUserEmail(logIn("1", "Asha Verma", "9876543210"), "asha@example.com");
    }

    /** From the start: the home screen of the logged-in user. */
    static AppDriver home() throws Exception {
        AppDriver phone = new AppDriver().launch().waitFor(5000);
        assertEquals(HomeActivity.class, phone.top().getClass());
        return phone;
    }

    /** Scrolls the list until a row showing this text is on screen. */
    static void showRow(AppDriver phone, RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            phone.waitIdle();
            try {
                phone.find(text);
                return;
            } catch (IllegalArgumentException notYet) {
                // further down
            }
        }
        phone.find(text);
    }

    /** The list a shown row belongs to. */
    static RecyclerView listOf(View row) {
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return (RecyclerView) row.getParent();
    }

    private static JsonObject user() {
        return server.data.getAsJsonArray("users").get(0).getAsJsonObject();
    }

    @Test
    public void theFeedOpensAPostWhoseBookmarkShowsInMyBookmarks() throws Exception {
        AppDriver phone = home();
        // Every tab's page exists, the feed's posts come from the server.
        WiFiViewPager pager = phone.top().findViewById(R.id.pager);
        HomePagerAdapter tabs = (HomePagerAdapter) pager.getAdapter();
        for (int i = 0; i < tabs.getCount(); i++) {
            Fragment page = tabs.getItem(i);
            assertTrue(page.getClass().getSimpleName() + " is shown", page.isAdded() && page.getView() != null);
        }
        assertTrue(tabs.getItem(0) instanceof HomeFragment);
        assertTrue(server.calls().contains("wifiapp/group-home-vqc"));
        // The device token goes up only where Google Play services are present (not on this phone).
        assertFalse(server.calls().contains("wifiapp/androidIds"));
        assertEquals("", AppPreferenceManager.getPushRegId(phone.top()));
        phone.find("Daily Quiz: General Awareness");

        showRow(phone, phone.top().findViewById(R.id.recyclerData), "Percentage basics");
        phone.tap("Percentage basics");
        assertEquals(HomeDetailActivity.class, phone.top().getClass());
        assertEquals("Percentage basics", ((android.widget.TextView) phone.find("topic_name")).getText().toString());
        phone.tap("like_text");
        assertEquals("Bookmarked", ((android.widget.TextView) phone.find("snackbar_text")).getText().toString());
        phone.waitFor(500);
        boolean saved = false;
        for (JsonElement b : server.data.getAsJsonArray("home_bookmarks")) {
            saved |= "1".equals(b.getAsJsonObject().get("user_id").getAsString())
                    && "7002".equals(b.getAsJsonObject().get("vqc_id").getAsString());
        }
        assertTrue("the server keeps the bookmark", saved);

        phone.back();
        phone.tap("Menu");
        showRow(phone, listOf(phone.find("Night mode")), "Bookmarks");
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
        phone.tap("txt_leavre_moch");
        assertEquals("night", AppPreferenceManager.getAppTheme(phone.top()));
        assertTrue(first.isFinishing() || first.isDestroyed());
        assertEquals(HomeActivity.class, phone.top().getClass());
        // The new home opens on the menu tab again.
        assertEquals(HomeActivity.TAB_MENU, ((WiFiViewPager) phone.top().findViewById(R.id.pager)).getCurrentItem());
        // and draws in the theme's night colours.
        TypedValue background = new TypedValue();
        phone.top().getTheme().resolveAttribute(android.R.attr.colorBackground, background, true);
        assertEquals(0xFF121212, background.data);
    }

    @Test
    public void theProfileNameAndThePasswordAreChanged() throws Exception {
        AppDriver phone = home();
        phone.tap("Menu");
        phone.tap("Asha Verma");
        assertEquals(OtherActivity.class, phone.top().getClass());
        phone.tap("tvNameChange");
        phone.type("tvUser", "Asha Rao");
        phone.tap("tvNameChange");
        assertEquals("Profile updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Asha Rao", user().get("dlb_u_name").getAsString());
        assertEquals("Asha Rao", AppPreferenceManager.getUserName(phone.top()));

        phone.tap("rlPassword");
        phone.type("tvNew", "newpass12");
        phone.type("tvComfrim", "newpass99");
        phone.tap("btnSubmit");
        // Unequal passwords are refused on the phone (a hint on the field), the server is not asked.
        phone.find("Passwords do not match");
        assertEquals("secret12", user().get("password").getAsString());
        ((android.widget.EditText) phone.top().findViewById(R.id.tvComfrim)).setText("newpass12");
        phone.top().findViewById(R.id.btnSubmit).performClick();
        phone.waitIdle();
        assertEquals("Password changed", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass12", user().get("password").getAsString());
        assertEquals("back on the profile", OtherActivity.class, phone.top().getClass());
        assertNotNull(phone.find("tvNameChange"));
    }
}
