package com.tornevel.onlinestudy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinestudy.ui.activities.MobileNumberActivity;
import com.tornevel.onlinestudy.ui.activities.SelectGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Google sign-in with the Google account on the phone (the setting google.email): social login, then mobile
 * verification for a new account; the app, started again, keeps the user where they stopped.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest extends ServedTest {
    /** Taps Google sign-in, with this account on the phone. */
    private static AppDriver signInWithGoogle(String email) throws Exception {
        System.setProperty("google.email", email);
        return new AppDriver().launch().waitFor(5000).tap("ll_google");
    }

    @Test
    public void aNewGoogleAccountSavesAFreeMobileNumberThenChoosesAGroup() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDriver phone = signInWithGoogle("ravi.k@example.org");
        assertEquals(MobileNumberActivity.class, phone.top().getClass());

        // A number of another account: the exists dialog; closing it keeps the screen.
        phone.type("et_number", "9876543210").tap("btn_submit");
        assertNotSame(phone.top().getWindow().getDecorView(), phone.window());
        assertEquals("9876543210", AccountJourneyTest.text(phone, "mobile_email"));
        phone.tap("cancel");
        assertSame(phone.top().getWindow().getDecorView(), phone.window());

        phone.type("et_number", "9000011111").tap("btn_submit");
        assertEquals(SelectGroupActivity.class, phone.top().getClass());
        assertTrue(AppPreferenceManager.getIsUserLoggedIn(context));
        assertEquals("ravi.k@example.org", AppPreferenceManager.getUserEmail(context));
        assertEquals("9000011111", AppPreferenceManager.getUserPhone(context));
    }

    @Test
    public void aKnownAccountGoesStraightToTheGroupChoice() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDriver phone = signInWithGoogle("asha@example.com");
        assertEquals(SelectGroupActivity.class, phone.top().getClass());
        assertEquals("1", AppPreferenceManager.getUserId(context));
        assertEquals("GOOGLE", AppPreferenceManager.getLoginType(context));

        // Started again before a group is chosen: the group choice; after it: home.
        assertEquals(SelectGroupActivity.class, phone.relaunch().waitFor(5000).top().getClass());
        phone.tap("Banking").waitFor(1000);
        assertEquals(HomeActivity.class, phone.relaunch().waitFor(5000).top().getClass());
    }
}
