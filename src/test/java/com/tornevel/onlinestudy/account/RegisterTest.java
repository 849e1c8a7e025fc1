/*
 * Exercises the registration form reached from the email step, where malformed fields are flagged
 * as errors on their EditTexts. A bad mobile number and password must stop the submit before any
 * request is sent. A bad email can be corrected and resubmitted to reach group selection. A mobile
 * number that belongs to another account opens a dialog whose login button restarts the email step
 * with that number.
 */
package com.tornevel.onlinestudy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.widget.EditText;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.ui.activities.EmailActivity;
import com.tornevel.onlinestudy.ui.activities.SelectGroupActivity;
import com.tornevel.onlinetest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The registration form's checks and a mobile number that belongs to another account. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest extends ServedTest {
    private static AppDriver registerForm() throws Exception {
        return new AppDriver().launch().waitFor(5000).tap("ll_email")
                .type("et_email", "kiran@example.com").tap("btnSubmit").type("etName", "Kiran Das");
    }

    @Test
    public void malformedFieldsAreMarkedAndNothingIsSent() throws Exception {
        AppDriver phone = registerForm();
        int calls = server.calls().size();
        phone.type("etMobile", "12345").type("etPassword", "abc").tap("btn_submit");
        assertEquals(phone.top().getString(R.string.valid_mobile), ((EditText) phone.find("etMobile")).getError());
        assertEquals(phone.top().getString(R.string.valid_password), ((EditText) phone.find("etPassword")).getError());
        // An unchanged call count shows both errors were raised in the app before any request was
        // sent.
        assertEquals(calls, server.calls().size());
    }

    @Test
    public void aMalformedEmailIsMarkedAndCanBeMended() throws Exception {
        // Starting from a mobile number; the email's error shows in a bubble over the form, and taps still reach the form.
        AppDriver phone = new AppDriver().launch().waitFor(5000).tap("ll_email").type("et_email", "9876500009").tap("btnSubmit")
                .type("etName", "Meera Nair").type("etEmail", "meera@").type("etPassword", "pass1234").tap("btn_submit");
        // The error is compared with the app's own string resource, so the check follows any
        // rewording of that text.
        assertEquals(phone.top().getString(R.string.valid_email), ((EditText) phone.find("etEmail")).getError());
        phone.type("etEmail", "meera@example.com").tap("btn_submit");
        assertEquals(SelectGroupActivity.class, phone.top().getClass());
    }

    @Test
    public void aTakenMobileNumberOffersToLogInWithIt() throws Exception {
        AppDriver phone = registerForm().type("etMobile", "9876543210").type("etPassword", "pass1234").tap("btn_submit");
        // The front window differs from the activity's decor view only while a dialog is showing.
        assertNotSame(phone.top().getWindow().getDecorView(), phone.window());
        assertEquals("9876543210", AccountJourneyTest.text(phone, "mobile_email"));

        // "Log in" opens the email step again with the number, which goes straight to its password step.
        EmailActivity registering = (EmailActivity) phone.top();
        phone.tap("btn_login");
        // A new EmailActivity must be on top; comparing it with the saved reference tells the two
        // apart, since both have the same class.
        assertNotSame(registering, phone.top());
        assertEquals(EmailActivity.class, phone.top().getClass());
        // The greeting uses the account's first name, Asha, so the number was looked up and its
        // password step opened directly.
        assertEquals("Hi Asha", AccountJourneyTest.text(phone, "tv_name"));
    }
}
