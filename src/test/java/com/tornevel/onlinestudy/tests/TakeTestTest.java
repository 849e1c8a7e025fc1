/*
 * Logs a user in before each test, then drives the app with AppDriver taps and typing and reads
 * views by their id names to check each screen in turn: the instructions, the question screen with
 * its drawer list and language switch, the result with its score and per-section counts, the paid
 * solutions, and the bookmarks list. The answers given early on fix every number asserted later,
 * so changing one answer changes the score, count and bookmark checks together.
 */
package com.tornevel.onlinestudy.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.BookMarkAdapter;
import com.tornevel.onlinestudy.ui.activities.PaidSolutionActivity;
import com.tornevel.onlinestudy.ui.activities.TestActivity;
import com.tornevel.onlinestudy.ui.activities.TestInstructionActivity;
import com.tornevel.onlinestudy.ui.activities.TestResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The test-taking jobs through the real screens and the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TakeTestTest extends ServedTest {
    @Before
    public void logInAsha() {
        Context context = logIn("1", "Asha Verma", "9876543210");
        // The three coach-mark flags of the test screen are set to true in preferences before any
        // screen is launched.
        AppPreferenceManager.setCoachMarkTestCountDown(context, true);
        AppPreferenceManager.setCoachmarkTestLanguage(context, true);
        AppPreferenceManager.setCoachMarkTestTimer(context, true);
    }

    /**
     * Finds a view by its id name and casts it to TextView, so a view of another kind fails the
     * test with a ClassCastException rather than an assertion.
     */
    static String text(AppDriver app, String id) {
        return ((TextView) app.find(id)).getText().toString();
    }

    /** True when the question list (the drawer at the end) is open. */
    static boolean questionListOpen(AppDriver app) {
        // The question list slides in from the end edge, so only GravityCompat.END is checked; a
        // drawer at the start edge would read as closed here.
        return ((DrawerLayout) app.find("drawer")).isDrawerOpen(GravityCompat.END);
    }

    @Test
    public void aUserTakesAMockTestInEitherLanguageSeesTheScoreOpensSolutionsAndBookmarksAQuestion() throws Exception {
        // A mock test of the bought Bank PO series, from the test series tab.
        AppDriver app = new AppDriver().launch().waitFor(2000).tap("Test series").tap("Bank PO Mock Test Series")
                .tap("Banking Mock Test 1");
        app.tap("button");
        assertEquals(TestInstructionActivity.class, app.top().getClass());
        app.tap("cb_terms").tap("button");
        assertEquals(TestActivity.class, app.top().getClass());
        // The position text stops at the slash, so an exact match shows that question 1 is
        // current.
        assertEquals("Q.1 / ", text(app, "currentPos"));
        app.tap("img_list");
        assertTrue(questionListOpen(app));
        // Tapping the question area closes the list again, as the next assertion checks.
        app.tap("question_outer");
        assertFalse(questionListOpen(app));
        app.tap("img_language").tap("img_language");     // the first tap keeps English, the second is Hindi
        assertTrue(app.screen().contains("यदि CAT को DBU लिखा जाता है, तो DOG को कैसे लिखा जाएगा?"));
        app.tap("A.EPH");                        // right: +2
        app.tap("img_language");                 // English again
        app.tap("review").tap("nextBtn");
        app.tap("B.Mango");                      // wrong: -0.5
        app.tap("nextBtn").tap("nextBtn");       // next section; Q3 left unanswered
        // The two next taps from Q2 pass over Q3 without answering it, which is why the result
        // later counts one question as not attempted.
        assertEquals("Q.4 / ", text(app, "currentPos"));
        app.type("etJeeDecimal", "45");          // numeric, right: +2
        app.tap("img_list");
        assertEquals("Visited : 3", text(app, "tvTotalView"));
        app.tap("pause");                        // beside the timer
        // The three answered questions are Q1, Q2 and Q4; the one marked for review is Q1, from
        // the review tap made after answering it.
        assertEquals("3", text(app, "txt_answered"));
        assertEquals("1", text(app, "txt_review"));
        app.tap("txt_submit_quiz");

        assertEquals(TestResultActivity.class, app.top().getClass());
        // Worked score: Q1 +2, Q2 -0.5, Q3 0 and Q4 +2 give 3.5; the 8 is four questions at 2
        // marks each.
        assertEquals("3.5 / 8", text(app, "score_value"));
        assertEquals("2", text(app, "correct_count"));
        assertEquals("1", text(app, "incorrect_count"));
        assertEquals("1", text(app, "no_attempted_count"));
        assertEquals("Rank 2 / 3", text(app, "rankText"));
        // Q3 and Q4 form this section: Q4, answered right, gives correct 1, and Q3, skipped, gives
        // not attempted 1.
        app.tap("Quantitative Aptitude");        // the section's own counts
        assertEquals("1", text(app, "correct_count"));
        assertEquals("1", text(app, "no_attempted_count"));

        app.tap("tv_solution");
        assertEquals(PaidSolutionActivity.class, app.top().getClass());
        // server.calls() holds the paths the app requested, so this shows that the solutions
        // screen fetched this path.
        assertTrue(server.calls().contains("wifiapp/paid/test-solutions"));
        app.tap("img_language");                     // the explanation in Hindi, then in English
        assertTrue(app.screen().contains("हर अक्षर एक स्थान आगे बढ़ता है"));
        app.tap("img_language");
        assertTrue(app.screen().contains("Each letter moves one step forward"));
        app.tap("img_que_bookmark");                 // bookmarks question 1
        app.tap("Next");
        // Next moves from question 1 to question 2; the second section's tab then jumps to
        // question 3, its first, which matches the section split seen in the result.
        assertEquals("Question2 / ", text(app, "currentPos"));
        app.tap("rl_quiz#2");                        // the second section's tab
        assertEquals("Question3 / ", text(app, "currentPos"));

        // Goes back twice, then opens the question bookmarks from the menu; question 1001, checked
        // below, is the one bookmarked on the solutions screen.
        app.back().back().tap("Menu").tap("Bookmarks").tap("qsn_btn");
        BookMarkAdapter rows = (BookMarkAdapter) ((RecyclerView) app.find("recycler_book_list")).getAdapter();
        assertEquals(2, rows.getItemCount());        // the question and the list's footer
        assertEquals("1001", rows.getItem(0).getQId());
        assertEquals("If CAT is coded as DBU, how is DOG coded?", rows.getItem(0).getQuestionenglish());
    }
}
