/*
 * Exercises the logged-in user's home feed against the stub server: the exam sheet, a one-day date
 * filter, pull to refresh, search, and a quiz started from a post. titles reads every row of a
 * RecyclerView. It scrolls to each position and drains the main looper so the row gets bound, then
 * collects visible text longer than three characters. feedCalls counts feed requests in the
 * server's log. The feed test is ordered: the day filter runs with Bank Clerk still chosen, and
 * choosing Bank Clerk a second time clears the exam.
 */
package com.tornevel.onlinestudy.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.DailyTestActivity;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinestudy.ui.activities.HomeDetailActivity;
import com.tornevel.onlinestudy.ui.activities.HomeSearchActivity;
import com.tornevel.onlinetest.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/** The daily feed's filters (exam sheet, one day, pull to refresh), its search, and a quiz started from a post. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest extends ServedTest {
    @Before
    public void logInAsha() {
        // The value logIn returns is passed straight to setUserEmail, so an email is stored with
        // the login before each test.
        AppPreferenceManager.setUserEmail(logIn("1", "Asha Verma", "9876543210"), "asha@example.com");
    }

    /** The post titles the list holds (all rows, not only those on screen). */
    static List<String> titles(RecyclerView list) {
        // Rows off screen have no view holder until scrolled into view. Scrolling to each index
        // and idling the looper lets the layout bind it. A row that still has no holder is
        // skipped, and its text is missed rather than failing.
        List<String> found = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null) {
                collect(row.itemView, found);
            }
        }
        // The list is scrolled back to the top so that later taps find the first rows on screen.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        return found;
    }

    private static void collect(View v, List<String> out) {
        // A view that is not VISIBLE is skipped along with all its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only texts longer than three characters are kept: "Q&A" would be dropped and "Quiz"
        // kept. A TextView is treated as a leaf.
        if (v instanceof TextView && ((TextView) v).getText().length() > 3) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static int feedCalls() {
        int n = 0;
        for (String call : server.calls()) {
            // Only exact matches of the feed path count, so search requests on their own path are
            // left out.
            n += "wifiapp/group-home-vqc".equals(call) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void theFeedNarrowsToAnExamAndToADayAndRefreshes() throws Exception {
        AppDriver phone = new AppDriver().launch().waitFor(5000);
        assertEquals(HomeActivity.class, phone.top().getClass());
        RecyclerView feed = phone.top().findViewById(R.id.recyclerData);
        assertTrue(titles(feed).contains("Percentage basics"));
        assertTrue(titles(feed).contains("Syllogisms"));

        // The exam sheet: Bank Clerk narrows the feed to posts for all exams or for that one.
        phone.tap("img_exam");
        phone.tap("Bank Clerk");
        // Choosing Bank Clerk stores "12" as the selected exam in the preferences.
        assertEquals("12", AppPreferenceManager.getSelectedExam(phone.top()));
        List<String> clerk = titles(feed);
        assertTrue(clerk.contains("Syllogisms"));
        assertTrue(clerk.contains("Banking awareness capsule"));
        assertFalse("a Bank PO post is left out", clerk.contains("Percentage basics"));

        // The calendar: yesterday shows that day's posts only (still for Bank Clerk).
        phone.tap("img_calendar");
        // img_calendar shows a DatePickerDialog. updateDate sets it to yesterday, and OK then
        // confirms the choice.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar yesterday = Calendar.getInstance();
        // Calendar.add rolls over month and year. For example, on the first of a month, yesterday
        // is the last day of the previous month.
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        phone.tap("OK");
        // With a day chosen, the home_search_toolbar view is visible.
        assertEquals(View.VISIBLE, phone.find("home_search_toolbar").getVisibility());
        List<String> day = titles(feed);
        assertTrue(day.contains("Banking awareness capsule"));
        assertFalse(day.contains("Syllogisms"));
        assertFalse(day.contains("Daily Quiz: General Awareness"));

        // Closing the day and choosing the exam again brings the whole running feed back.
        phone.tap("img_close");
        phone.tap("img_exam");
        phone.tap("Bank Clerk");
        // Tapping the chosen exam again clears the stored exam to an empty string, which brings
        // back posts for every exam.
        assertEquals("", AppPreferenceManager.getSelectedExam(phone.top()));
        assertTrue(titles(feed).contains("Percentage basics"));

        // Pulling the list down asks the server again.
        int before = feedCalls();
        SwipeRefreshLayout swipe = phone.top().findViewById(R.id.swipe_refresh_layout);
        // The test cannot drag the list, so it reads the refresh listener from
        // SwipeRefreshLayout's private mListener field by reflection and calls it directly. This
        // depends on the library keeping that field name.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        phone.waitIdle();
        // Exactly one more feed request is expected, and the spinner must be off once the reply is
        // handled.
        assertEquals(before + 1, feedCalls());
        assertFalse(swipe.isRefreshing());
    }

    @Test
    public void theSearchFindsPostsOfTheGroup() throws Exception {
        AppDriver phone = new AppDriver().launch().waitFor(5000);
        phone.tap("img_search");
        assertEquals(HomeSearchActivity.class, phone.top().getClass());

        // One letter is not searched.
        phone.type("et_search", "p").enter("et_search");
        // A one-letter query shows this snackbar and sends no search request.
        assertEquals("Type at least 2 characters to search", ((TextView) phone.find("snackbar_text")).getText().toString());
        assertFalse(server.calls().contains("wifiapp/search-group-home-vqc"));

        phone.type("et_search", "reasoning").enter("et_search");
        List<String> found = titles(phone.top().findViewById(R.id.searchList));
        assertTrue(found.contains("Syllogisms"));
        assertTrue(found.contains("Seating arrangement"));
        assertFalse(found.contains("Percentage basics"));

        phone.type("et_search", "astronomy").enter("et_search");
        // Only the presence of the Nothing found text is checked for a query with no results.
        phone.find("Nothing found");

        phone.type("et_search", "percentage").enter("et_search");
        phone.tap("Percentage basics");
        assertEquals(HomeDetailActivity.class, phone.top().getClass());
    }

    @Test
    public void aQuizPostStartsItsQuiz() throws Exception {
        AppDriver phone = new AppDriver().launch().waitFor(5000);
        phone.tap("Daily Quiz: General Awareness");
        assertEquals(HomeDetailActivity.class, phone.top().getClass());
        phone.tap("btn_start");
        assertTrue(server.calls().contains("wifiapp/test-details"));
        assertEquals(DailyTestActivity.class, phone.top().getClass());
        // The quiz id from the post reaches DailyTestActivity as the TestId string extra.
        assertEquals("201", phone.top().getIntent().getStringExtra("TestId"));

        // Losing the connection during the quiz: the receiver the home screen registered tells the quiz, which warns.
        phone.network(false);
        android.app.Dialog warning = ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        phone.find("No connection");
    }
}
