package com.tornevel.onlinestudy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.EmailActivity;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinestudy.ui.activities.OtherActivity;
import com.tornevel.onlinestudy.ui.activities.SelectGroupActivity;
import com.tornevel.onlinestudy.ui.activities.TourActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A new user from the tour: email step, register, choose a group, home; log out from the profile
 * menu; log in again with the password, choose a group again and reach home.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJourneyTest extends ServedTest {
    @Test
    public void aNewUserRegistersLogsOutLogsInAgainAndReachesHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDriver phone = new AppDriver().launch().waitFor(5000);
        assertEquals(TourActivity.class, phone.top().getClass());

        // Email step: an unknown address opens the registration form with the address filled in.
        phone.tap("ll_email").type("et_email", "neha@example.com").tap("btnSubmit");
        assertEquals(EmailActivity.class, phone.top().getClass());
        assertEquals("neha@example.com", text(phone, "etEmail"));
        phone.type("etName", "Neha Rao").type("etMobile", "9123456780").type("etPassword", "pass1234")
                .tap("btn_submit");

        // Registered and signed in: the group choice, then home.
        assertEquals(SelectGroupActivity.class, phone.top().getClass());
        assertTrue(AppPreferenceManager.getIsUserLoggedIn(context));
        assertEquals("9123456780", AppPreferenceManager.getUserPhone(context));
        phone.tap("Banking").waitFor(1000);
        assertEquals(HomeActivity.class, phone.top().getClass());
        assertEquals("1", AppPreferenceManager.getUserGroupId(context));

        // Log out: menu tab header -> profile -> overflow menu -> Log out.
        phone.tap("Neha Rao");
        assertEquals(OtherActivity.class, phone.top().getClass());
        phone.tap("More options").tap("Log out").waitFor(1000);
        assertEquals(TourActivity.class, phone.top().getClass());
        assertFalse(AppPreferenceManager.getIsUserLoggedIn(context));
        assertEquals("", AppPreferenceManager.getUserId(context));
        assertEquals("", AppPreferenceManager.getUserGroupId(context));

        // Log in again by mobile number: the password step greets the account holder.
        phone.tap("ll_email").type("et_email", "9123456780").tap("btnSubmit");
        assertEquals("Hi Neha", text(phone, "tv_name"));
        phone.type("etPassword", "pass1234").tap("btn_submit");
        assertEquals(SelectGroupActivity.class, phone.top().getClass());
        phone.tap("Railways").waitFor(1000);
        assertEquals(HomeActivity.class, phone.top().getClass());
        assertEquals("2", AppPreferenceManager.getUserGroupId(context));
        assertEquals("Neha Rao", AppPreferenceManager.getUserName(context));
        assertTrue(server.calls().contains("wifiapp/live-classes-subscription"));
    }

    static String text(AppDriver phone, String id) {
        return ((android.widget.TextView) phone.find(id)).getText().toString();
    }
}
