/*
 * Drives the app through changing the exam group. A logged-in user opens the group screen from the
 * home screen, syncs the group list and picks Railways. Server calls are counted before the sync
 * tap, so only requests made after it are searched. The preferences are then checked for the new
 * group's id and name.
 */
package com.tornevel.onlinestudy.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinestudy.ui.activities.SelectGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Changing the exam group from the settings tab: sync the list from the server, pick another. */
@RunWith(RobolectricTestRunner.class)
public class ChangeGroupTest extends ServedTest {
    @Test
    public void aUserChangesTheGroupFromSettings() throws Exception {
        Context context = logIn("1", "Asha Verma", "9876543210");
        AppDriver phone = new AppDriver().launch().waitFor(5000);
        assertEquals(HomeActivity.class, phone.top().getClass());

        phone.tap("tv_change_group");
        assertEquals(SelectGroupActivity.class, phone.top().getClass());
        assertEquals(View.VISIBLE, phone.find("sync").getVisibility());
        // Counting calls first means the sublist after the tap holds only requests the sync itself
        // made, so an earlier load of the group list cannot satisfy the check.
        int calls = server.calls().size();
        phone.tap("sync");
        assertTrue(server.calls().subList(calls, server.calls().size()).contains("wifiapp/allgroups"));

        // Picking a group returns to the home screen, and the wait lets the selection finish
        // before the stored id "2" and name are read back.
        phone.tap("Railways").waitFor(1000);
        assertEquals(HomeActivity.class, phone.top().getClass());
        assertEquals("2", AppPreferenceManager.getUserGroupId(context));
        assertEquals("Railways", AppPreferenceManager.getUserGroupName(context));
    }
}
