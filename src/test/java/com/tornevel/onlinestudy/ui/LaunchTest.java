/*
 * Each test sets up login and group preferences for the app context, launches the app, waits 5000
 * ms for the splash to route, and checks which activity is then on top. The three cases differ
 * only in the preferences set: none, logged in with a user id, or additionally a phone and a group
 * id.
 */
package com.tornevel.onlinestudy.ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinestudy.ui.activities.SelectGroupActivity;
import com.tornevel.onlinestudy.ui.activities.TourActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The launch job: the splash routes by login and group state, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest extends ServedTest {
    /**
     * Launches fresh, waits 5000 ms so the splash has finished routing, and returns the class of
     * the top activity rather than an instance, so the tests compare classes.
     */
    private static Class<?> screenAfterSplash() throws Exception {
        return new AppDriver().launch().waitFor(5000).top().getClass();
    }

    @Test
    public void aNewUserIsShownTheTour() throws Exception {
        // No preferences are set, so this is the state of a first install.
        assertEquals(TourActivity.class, screenAfterSplash());
    }

    @Test
    public void aLoggedInUserWithoutAGroupChoosesOne() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(context, true);
        AppPreferenceManager.setUserId(context, "1");
        // Logged in with a user id but no group id: the splash sends the user to choose a group.
        assertEquals(SelectGroupActivity.class, screenAfterSplash());
    }

    @Test
    public void aLoggedInUserWithAGroupGoesHome() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(context, true);
        AppPreferenceManager.setUserId(context, "1");
        // The phone and group id added here are the only difference from the previous test, and
        // they move the result from group selection to home.
        AppPreferenceManager.setUserPhone(context, "9876543210");
        AppPreferenceManager.setUserGroupId(context, "1");
        assertEquals(HomeActivity.class, screenAfterSplash());
    }
}
