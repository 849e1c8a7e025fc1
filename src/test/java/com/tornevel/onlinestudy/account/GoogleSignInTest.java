package com.tornevel.onlinestudy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.MobileNumberActivity;
import com.tornevel.onlinestudy.ui.activities.SelectGroupActivity;
import com.tornevel.onlinestudy.ui.activities.TourActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Google sign-in from the account that Google's sign-in screen hands back (the screen itself is
 * out of reach here): social login, then mobile verification for a new account.
 */
@RunWith(RobolectricTestRunner.class)
public class GoogleSignInTest extends ServedTest {
    /** Taps Google sign-in, then plays Google's screen answering with this account. */
    private static AppDriver signInWithGoogle(String email) throws Exception {
        AppDriver phone = new AppDriver().launch().waitFor(5000).tap("ll_google");
        assertEquals(TourActivity.class, phone.top().getClass());
        Intent answer = new Intent().putExtra("googleSignInAccount",
                GoogleSignInAccount.fromAccount(new Account(email, "com.google")));
        shadowOf(phone.top()).receiveResult(TorneVelApp.googleSignInClient.getSignInIntent(), Activity.RESULT_OK, answer);
        return phone.waitIdle();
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
    }
}
