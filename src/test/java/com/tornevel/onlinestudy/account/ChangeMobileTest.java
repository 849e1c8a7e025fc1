/*
 * Checks that a logged-in user can change the mobile number from the profile screen reached
 * through the Menu tab. The number field starts with the current number. After submitting, the app
 * returns to the profile, and both the preferences and the server's first user record hold the new
 * number.
 */
package com.tornevel.onlinestudy.account;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.MobileNumberActivity;
import com.tornevel.onlinestudy.ui.activities.OtherActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the mobile number from the profile: saved on the server and in the preferences. */
@RunWith(RobolectricTestRunner.class)
public class ChangeMobileTest extends ServedTest {
    @Test
    public void aUserChangesTheMobileNumberFromTheProfile() throws Exception {
        Context context = logIn("1", "Asha Verma", "9876543210");
        AppDriver phone = new AppDriver().launch().waitFor(2000).tap("Menu").tap("Asha Verma");   // the Menu tab's header
        assertEquals(OtherActivity.class, phone.top().getClass());

        phone.tap("rl_mobile");
        assertEquals(MobileNumberActivity.class, phone.top().getClass());
        // The field starts with the number given to logIn above, read through AccountJourneyTest's
        // text helper.
        assertEquals("9876543210", AccountJourneyTest.text(phone, "et_number"));
        phone.type("et_number", "9012345678").tap("btn_submit");

        assertEquals(OtherActivity.class, phone.top().getClass());
        assertEquals("9012345678", AppPreferenceManager.getUserPhone(context));
        // The server data keeps users as a JSON array; its first entry is the logged-in account,
        // and its phone field must now hold the new number.
        assertEquals("9012345678", server.data.getAsJsonArray("users").get(0).getAsJsonObject().get("dlb_u_phone").getAsString());
    }
}
