package com.tornevel.onlinestudy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.google.gson.JsonObject;
import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.ForceUpgradeActivity;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinetest.R;
import com.tornevel.stub.StubServer;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Forced and soft update, driven by the update flags in the server's config. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = new StubServer(StubServer.defaultDataFile()).start(0);
        AppDriver.useServer(server);
    }

    @AfterClass
    public static void stopServing() {
        server.stop();
    }

    private static JsonObject config() {
        return server.data.getAsJsonObject("config");
    }

    @Before
    public void logIn() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(context, true);
        AppPreferenceManager.setUserId(context, "1");
        AppPreferenceManager.setUserPhone(context, "9876543210");
        AppPreferenceManager.setUserGroupId(context, "1");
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
        assertFalse(AppPreferenceManager.getSoftUpdate(RuntimeEnvironment.getApplication()));
    }
}
