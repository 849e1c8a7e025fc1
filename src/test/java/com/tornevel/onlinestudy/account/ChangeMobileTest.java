package com.tornevel.onlinestudy.account;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.MobileNumberActivity;
import com.tornevel.onlinestudy.ui.activities.OtherActivity;
import com.tornevel.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Changing the mobile number from the profile: saved on the server and in the preferences. */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobileTest {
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

    @Test
    public void aUserChangesTheMobileNumberFromTheProfile() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(context, true);
        AppPreferenceManager.setUserId(context, "1");
        AppPreferenceManager.setUserName(context, "Asha Verma");
        AppPreferenceManager.setUserPhone(context, "9876543210");
        AppPreferenceManager.setUserGroupId(context, "1");
        AppDriver phone = new AppDriver().start(new Intent(context, OtherActivity.class).putExtra("Screen", "my_profile"));

        phone.tap("rl_mobile");
        assertEquals(MobileNumberActivity.class, phone.top().getClass());
        assertEquals("9876543210", AccountJourneyTest.text(phone, "et_number"));
        phone.type("et_number", "9012345678").tap("btn_submit");

        assertEquals(OtherActivity.class, phone.top().getClass());
        assertEquals("9012345678", AppPreferenceManager.getUserPhone(context));
        assertEquals("9012345678", server.data.getAsJsonArray("users").get(0).getAsJsonObject().get("dlb_u_phone").getAsString());
    }
}
