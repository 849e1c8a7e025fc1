/*
 * Runs the live tests tab end to end. It attempts the running test, finds its row showing the
 * result awaited, and then takes an ended test whose result is out, through its result and topic
 * solutions. A psychometric test from another group is also taken, and its stored answer is read
 * from the server data. row, rowText and collect turn a list item into one string, so the tests
 * can assert on the rows in order. text reads a single TextView by id. The @Before method logs in
 * and sets the coach-mark flags before any test launches the app.
 */
package com.tornevel.onlinestudy.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinestudy.ui.activities.LiveResultActivity;
import com.tornevel.onlinestudy.ui.activities.LiveTopicSolutionActivity;
import com.tornevel.onlinestudy.ui.activities.PsychoTestActivity;
import com.tornevel.onlinestudy.ui.activities.TestActivity;
import com.tornevel.onlinestudy.ui.activities.TestInstructionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The live tests tab: attempt a running test, its result awaited, view an ended test's result. */
@RunWith(RobolectricTestRunner.class)
public class LiveTestTest extends ServedTest {
    @Before
    public void logInAsha() {
        // Runs before each test, so every launch below starts logged in as user 1.
        Context context = logIn("1", "Asha Verma", "9876543210");
        // Sets the test screen's countdown, language and timer coach-mark flags before launch, so
        // each test starts in the same state.
        AppPreferenceManager.setCoachMarkTestCountDown(context, true);
        AppPreferenceManager.setCoachmarkTestLanguage(context, true);
        AppPreferenceManager.setCoachMarkTestTimer(context, true);
    }

    /** Row `position` of the shown list `listId`, bound as after a user scrolled to it. */
    static View row(AppDriver app, String listId, int position) {
        RecyclerView list = (RecyclerView) app.find(listId);
        // Scrolls and waits for idle before asking for the holder.
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the
        // next line would then throw.
        list.scrollToPosition(position);
        app.waitIdle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        // Data binding can defer writing values to the views. Running the pending bindings makes
        // the row's texts current before they are read; rows without a binding are returned as
        // they are.
        ViewDataBinding binding = DataBindingUtil.getBinding(row);
        if (binding != null) {
            binding.executePendingBindings();
        }
        return row;
    }

    /** The texts a row shows, joined by " | ". */
    static String rowText(AppDriver app, String listId, int position) {
        StringBuilder out = new StringBuilder();
        collect(row(app, listId, position), out);
        return out.toString();
    }

    private static void collect(View v, StringBuilder out) {
        // Only the TextView's own visibility is checked, not its parents'. A VISIBLE text inside a
        // GONE group is still collected, and every text, the last included, is followed by " | ".
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            out.append(((TextView) v).getText()).append(" | ");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    static String text(AppDriver app, String id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) app.find(id)).getText().toString();
    }

    @Test
    public void aUserAttemptsTheRunningLiveTestThenSeesAnEndedOnesResult() throws Exception {
        AppDriver app = new AppDriver().launch().waitFor(2000);
        app.tap("Live tests");
        // 401 runs now, 403 starts in an hour, 402 ended yesterday and was not attempted.
        assertTrue(rowText(app, "recycler_online_test", 0).contains("Live Speed Test: Banking"));
        assertTrue(rowText(app, "recycler_online_test", 1).contains("Live Speed Test: Tonight"));
        assertTrue(rowText(app, "recycler_online_test", 2).contains("Live Speed Test: Yesterday"));
        app.tap("Live Speed Test: Tonight");                  // not open yet
        // The snackbar text is also passed as the failure message, so a mismatch prints what was
        // actually shown.
        assertTrue(text(app, "snackbar_text"), text(app, "snackbar_text").startsWith("Live test Live Speed Test: Tonight starts from"));
        // Only the running test's row offers Attempt Now.
        app.tap("Attempt Now");

        assertEquals(TestInstructionActivity.class, app.top().getClass());
        app.tap("testCredits");                               // who made the test
        app.find("Priya Sharma");
        app.find("Arun Mehta");
        app.tap("dialog_close");
        // The terms box must be checked before the start button leads on to the test screen.
        app.tap("cb_terms").tap("button");

        assertEquals(TestActivity.class, app.top().getClass());
        app.tap("A.JOL");                                     // right: +1
        app.tap("nextBtn");
        app.tap("subbmit");
        // txt_exit is looked up by name through getIdentifier, from the submit dialog's root view.
        // A live test's dialog must hide the End Test option, so the only way out is to submit.
        assertEquals(View.GONE, app.find("txt_submit_quiz").getRootView().findViewById(
                app.top().getResources().getIdentifier("txt_exit", "id", app.top().getPackageName())).getVisibility());
        app.tap("txt_submit_quiz");
        assertEquals(HomeActivity.class, app.top().getClass());
        // After submitting, the preferences hold 401 as the current live test id.
        assertEquals("401", AppPreferenceManager.getCurrentLiveTestId(app.top()));

        // Attempted, before the result date: the result is awaited.
        assertTrue(rowText(app, "recycler_online_test", 0), rowText(app, "recycler_online_test", 0).contains("Result Awaited"));
        app.tap("info");
        assertTrue(text(app, "snackbar_text"), text(app, "snackbar_text").contains("Live Speed Test: Banking"));

        // The ended test's result date is past: it opens for viewing, and its attempt ends on the live result.
        app.tap("Live Speed Test: Yesterday");
        // The button is enabled because this test's result date has passed.
        assertTrue(app.find("btnViewSolution").isEnabled());
        app.tap("btnViewSolution");
        assertEquals(TestInstructionActivity.class, app.top().getClass());
        app.tap("cb_terms").tap("button");
        app.tap("B.Quick");                                   // right
        app.tap("subbmit").tap("txt_submit_quiz");
        assertEquals(LiveResultActivity.class, app.top().getClass());
        assertEquals("1 / 1", text(app, "score_value"));
        // Rank 1 of 2 means the server already holds one other attempt at this test.
        assertEquals("Rank 1 / 2", text(app, "rankText"));
        // A topic of the report opens its questions; the index of all questions jumps to one.
        app.tap("rlTopicOuter");
        assertEquals(LiveTopicSolutionActivity.class, app.top().getClass());
        // The first tap leaves the language as it is, the second switches it, so the Hindi text
        // then appears.
        app.tap("img_language").tap("img_language");          // the first tap keeps English, the second is Hindi
        assertTrue(app.screen().contains("Rapid का अर्थ है तेज़।"));
        app.tap("more");
        app.tap("item_indexed_button");
        // The top window equal to the activity's decor view means no dialog is left above it.
        assertEquals("the index closes on a pick", app.top().getWindow().getDecorView(), app.window());
        assertEquals("Question1 / ", text(app, "currentPos"));
        app.back();
        assertEquals(LiveResultActivity.class, app.top().getClass());
    }

    @Test
    public void aPsychometricTestIsTakenFromItsGroupsLiveTab() throws Exception {
        // The group is set before launch, so the live tab lists group 2's tests.
        AppPreferenceManager.setUserGroupId(RuntimeEnvironment.getApplication(), "2");
        AppDriver app = new AppDriver().launch().waitFor(2000);
        app.tap("Live tests");
        app.tap("Attempt Now");
        app.tap("cb_terms").tap("button");
        assertEquals(PsychoTestActivity.class, app.top().getClass());
        app.tap("img_list");
        // Reuses the check from TakeTestTest in the same package.
        assertTrue(TakeTestTest.questionListOpen(app));
        assertEquals("Personality", text(app, "sub_name"));
        app.tap("A.Point it out privately");
        app.tap("subbmit");
        assertEquals("1", text(app, "txt_answered"));
        assertEquals(View.GONE, app.find("btn_pause").getRootView().findViewById(
                app.top().getResources().getIdentifier("btn_submit", "id", app.top().getPackageName())).getVisibility());
        app.tap("btn_confirm");
        assertEquals(HomeActivity.class, app.top().getClass());
        JsonObject attempt = null;
        // The loop does not break, so the last attempt by user 1 is the one checked. It stays
        // null, and the next line throws, if none was stored.
        for (JsonElement e : server.data.getAsJsonArray("test_attempts")) {
            if ("1".equals(e.getAsJsonObject().get("user_id").getAsString())) {
                attempt = e.getAsJsonObject();
            }
        }
        assertEquals("501", attempt.get("dlb_te_id").getAsString());
        // Option A is stored as answer "0" under question 5001.
        assertEquals("0", attempt.getAsJsonObject("answers").getAsJsonObject("5001").get("dlb_teansr_awnser").getAsString());
    }
}
