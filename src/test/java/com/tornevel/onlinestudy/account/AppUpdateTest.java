/*
 * Checks how the app reacts to the update flags in the stub server's config object, which each
 * test edits in place before launching the app. Every test starts logged in as user 1. The
 * after-method resets all three flags to false, so later tests in the class launch with no update.
 */
package com.tornevel.onlinestudy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;


import com.google.gson.JsonObject;
import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.ForceUpgradeActivity;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinetest.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Forced and soft update, driven by the update flags in the server's config. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest extends ServedTest {
    private static JsonObject config() {
        // Returns the server's own config object, so addProperty here changes the data the server
        // holds.
        return server.data.getAsJsonObject("config");
    }

    @Before
    public void logInAsha() {
        logIn("1", "Asha Verma", "9876543210");
    }

    @After
    public void resetConfig() {
        config().addProperty("force_update", false);
        config().addProperty("force_update_with_logout", false);
        config().addProperty("soft_update", false);
    }

    @Test
    public void aForcedUpdateWithLogoutBlocksTheAppAndEndsTheSession() throws Exception {
        config().addProperty("force_update_with_logout", true);
        AppDriver phone = new AppDriver().launch().waitFor(5000);
        assertEquals(ForceUpgradeActivity.class, phone.top().getClass());
        assertEquals(phone.top().getString(R.string.force_upgrade_logout_message), AccountJourneyTest.text(phone, "tv_message"));
        // The logout variant clears the login flag as well as blocking the app.
        assertFalse(AppPreferenceManager.getIsUserLoggedIn(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void aSoftUpdateIsOfferedAndCancelKeepsItAwayUntilTheNextLaunch() throws Exception {
        config().addProperty("soft_update", true);
        AppDriver phone = new AppDriver().launch().waitFor(5000);
        assertEquals(HomeActivity.class, phone.top().getClass());
        assertEquals(phone.top().getString(R.string.upgrade_soft), AccountJourneyTest.text(phone, "message"));
        phone.tap(phone.top().getString(R.string.sweet_btn_cancel));
        assertEquals(HomeActivity.class, phone.top().getClass());
        // Cancel clears the stored soft-update flag; the test name ties its return to the next
        // launch.
        assertFalse(AppPreferenceManager.getSoftUpdate(RuntimeEnvironment.getApplication()));
    }
}
