package com.tornevel.onlinestudy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.material.textfield.TextInputLayout;
import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.EmailActivity;
import com.tornevel.onlinestudy.ui.activities.SelectGroupActivity;
import com.tornevel.onlinetest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The email-or-mobile step, the password step and forgot password, with the data file's user. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest extends ServedTest {
    /**
     * Launches, opens the email option and submits the value, leaving the app on whatever step
     * that value leads to.
     */
    private static AppDriver emailStep(String value) throws Exception {
        return new AppDriver().launch().waitFor(5000).tap("ll_email").type("et_email", value).tap("btnSubmit");
    }

    @Test
    public void anEntryThatIsNeitherEmailNorMobileIsRefusedBeforeAnyCall() throws Exception {
        AppDriver phone = new AppDriver().launch().waitFor(5000).tap("ll_email");
        int calls = server.calls().size();
        phone.type("et_email", "asha@example").tap("btnSubmit");
        assertEquals(EmailActivity.class, phone.top().getClass());
        // The error is set on the TextInputLayout that wraps the field, not on the EditText itself
        // as in the registration form.
        assertEquals(phone.top().getString(R.string.valid_mobile_email), ((TextInputLayout) phone.find("til_email")).getError());
        assertEquals(calls, server.calls().size());
    }

    @Test
    public void aWrongPasswordShowsTheErrorDialogAndTheRightOneSignsIn() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppDriver phone = emailStep("asha@example.com");
        assertEquals("Hi Asha", AccountJourneyTest.text(phone, "tv_name"));

        phone.type("etPassword", "secret99").tap("btn_submit");
        // A dialog is showing while the front window differs from the activity's decor view; once
        // btn_ok closes it, the two match again.
        assertNotSame(phone.top().getWindow().getDecorView(), phone.window());
        assertEquals(phone.top().getString(R.string.account_login_error), AccountJourneyTest.text(phone, "mobile_email"));
        // A failed attempt must leave the logged-in flag unset.
        assertFalse(AppPreferenceManager.getIsUserLoggedIn(context));

        phone.tap("btn_ok");
        assertSame(phone.top().getWindow().getDecorView(), phone.window());
        phone.type("etPassword", "secret12").tap("btn_submit");
        assertEquals(SelectGroupActivity.class, phone.top().getClass());
        assertTrue(AppPreferenceManager.getIsUserLoggedIn(context));
        assertEquals("1", AppPreferenceManager.getUserId(context));
        assertEquals("asha@example.com", AppPreferenceManager.getUserEmail(context));
        assertEquals("9876543210", AppPreferenceManager.getUserPhone(context));
    }

    @Test
    public void forgotPasswordFromTheErrorDialogSendsTheLinkToTheMobileNumber() throws Exception {
        AppDriver phone = emailStep("9876543210");
        // btn_login here is the error dialog's button, which on this path opens the
        // forgot-password step.
        phone.type("etPassword", "guess123").tap("btn_submit").tap("btn_login");

        // The forgot-password step opens with the number and says where the link goes.
        String toMobile = phone.top().getString(R.string.reset_password_link_for_ots);
        assertEquals("9876543210", AccountJourneyTest.text(phone, "etEmail"));
        assertEquals(toMobile, AccountJourneyTest.text(phone, "forgetPassMsg"));
        // Calls are counted before the submit, so only the request it triggers is searched for the
        // forgot-password path.
        int calls = server.calls().size();
        phone.tap("btnSubmit");
        // The toast repeats the message shown on the step, confirming that the link goes to the
        // mobile number.
        assertEquals(toMobile, ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls().subList(calls, server.calls().size()).contains("wifiapp/forgot-password"));
        // Back on the password step.
        assertEquals("Hi Asha", AccountJourneyTest.text(phone, "tv_name"));
    }
}
