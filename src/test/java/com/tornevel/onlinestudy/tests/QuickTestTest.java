/*
 * Takes the quick tests as user 1 through the real screens: the daily quiz with its scoring and
 * question report, a topic test that submits itself when time runs out, a mock test paused halfway
 * and resumed, and Quizzo across two exam groups. Results are checked on screen and, through
 * attempt, in the server's stored data, where a missing attempt shows that a test was paused and
 * not submitted. The @Before method logs in and sets the coach-mark flags before each launch.
 */
package com.tornevel.onlinestudy.tests;

import static com.tornevel.onlinestudy.tests.LiveTestTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.DailySolutionActivity;
import com.tornevel.onlinestudy.ui.activities.DailyTestActivity;
import com.tornevel.onlinestudy.ui.activities.OtsDetailActivity;
import com.tornevel.onlinestudy.ui.activities.QuizzoWinnerActivity;
import com.tornevel.onlinestudy.ui.activities.TestActivity;
import com.tornevel.onlinestudy.ui.activities.TestInstructionActivity;
import com.tornevel.onlinestudy.ui.activities.TestResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** Quick tests (daily quiz, topic test), pausing a mock test and Quizzo. */
@RunWith(RobolectricTestRunner.class)
public class QuickTestTest extends ServedTest {
    @Before
    public void logInAsha() {
        Context context = logIn("1", "Asha Verma", "9876543210");
        AppPreferenceManager.setCoachMarkTestCountDown(context, true);
        AppPreferenceManager.setCoachmarkTestLanguage(context, true);
        AppPreferenceManager.setCoachMarkTestTimer(context, true);
    }

    /**
     * Scans every stored attempt and keeps the last one whose user and test ids both match. It
     * returns null when there is none, which the pause test relies on.
     */
    private static JsonObject attempt(String userId, String testId) {
        JsonObject found = null;
        for (JsonElement e : server.data.getAsJsonArray("test_attempts")) {
            JsonObject a = e.getAsJsonObject();
            if (userId.equals(a.get("user_id").getAsString()) && testId.equals(a.get("dlb_te_id").getAsString())) {
                found = a;
            }
        }
        return found;
    }

    @Test
    public void theDailyQuizIsSubmittedScoredAndAWrongQuestionReportedFromItsSolutions() throws Exception {
        AppDriver app = new AppDriver().launch().waitFor(2000);
        app.tap("Daily Quiz: General Awareness");            // the home feed's quiz post
        app.tap("btn_start");
        assertEquals(DailyTestActivity.class, app.top().getClass());
        app.tap("B.RBI");                                    // right: +1
        app.tap("nextBtn");
        // A wrong answer costs a quarter mark. After the right one, the score is 1 - 0.25 = 0.75.
        app.tap("A.Any Time Money");                         // wrong: -0.25
        app.tap("nextBtn");                                  // the third is left
        app.tap("subbmit");                                  // Submit on the last question
        // The view ids and their labels disagree. The numbers follow the labels: two answered, one
        // seen but not answered, none not visited.
        assertEquals("2", text(app, "count_not_visited"));   // beside "Answered"
        assertEquals("1", text(app, "count_answered"));      // beside "Not answered": the third, seen
        assertEquals("0", text(app, "count_not_answered"));  // beside "Not visited"
        app.tap("bt_submit_rest");

        assertEquals(TestResultActivity.class, app.top().getClass());
        // 0.75 out of 3, because the unanswered third question neither adds nor subtracts.
        assertEquals("0.75 / 3", text(app, "score_value"));
        assertEquals("1", text(app, "correct_count"));
        assertEquals("1", text(app, "incorrect_count"));

        app.tap("tv_solution");
        assertEquals(DailySolutionActivity.class, app.top().getClass());
        app.tap("more");                                     // report this question
        app.tap("Wrong answer");
        app.type("etEmail", "Option B is also right");
        app.tap("btnSubmit");
        assertEquals("Thank you, we will check this question", ShadowToast.getTextOfLatestToast());
        // The first stored report is read, so the server data must start with no question reports.
        JsonObject report = server.data.getAsJsonArray("question_reports").get(0).getAsJsonObject();
        assertEquals("2001", report.get("dlb_q_id").getAsString());
        assertEquals("Wrong answer", report.get("r_text").getAsString());
        assertEquals("Option B is also right", report.get("error_text").getAsString());
    }

    @Test
    public void aTopicTestSubmitsItselfWhenTheTimeRunsOut() throws Exception {
        // The bought course's topic test, from My packages.
        AppDriver app = new AppDriver().launch().waitFor(2000).tap("Menu").tap("My packages").tap("Bank PO Complete Course")
                .tap("Quantitative Aptitude").tap("Percentages").tap("Tests").tap("Topic Test: Percentages");
        app.tap("A.5");                                      // right
        // Advancing the main looper by the whole five minutes plus one second lets the countdown
        // expire and fire the automatic submit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5).plusSeconds(1));
        app.waitIdle();
        assertEquals(TestResultActivity.class, app.top().getClass());
        // One right answer out of two questions; the other counts as not attempted.
        assertEquals("1 / 2", text(app, "score_value"));
        assertEquals("1", text(app, "no_attempted_count"));
        // The recorded time is the full 300 seconds of the limit.
        assertEquals("300", attempt("1", "301").get("time_s").getAsString());
    }

    @Test
    public void aMockTestEndedHalfwayResumesWithItsAnswers() throws Exception {
        AppDriver app = new AppDriver().launch().waitFor(2000).tap("Menu").tap("My packages").tap("Bank PO Mock Test Series");
        assertEquals(OtsDetailActivity.class, app.top().getClass());
        // Before any start, the series shows Attempt; after a pause it shows Resume.
        assertEquals("Attempt", text(app, "info"));
        app.tap("Banking Mock Test 1");
        assertEquals(TestInstructionActivity.class, app.top().getClass());
        app.tap("cb_terms").tap("button");
        app.tap("C.EOH");
        app.tap("nextBtn").tap("nextBtn");                   // into the second section
        // The first section has two questions, so two taps on Next land on question 3.
        assertEquals("Q.3 / ", text(app, "currentPos"));
        app.tap("nextBtn");
        app.tap("subbmit");
        // End Test pauses instead of submitting, so no attempt is stored, as the next two lines
        // check.
        app.tap("txt_exit");                                 // End Test
        assertEquals("Your answers are saved. Resume the test any time.", ShadowToast.getTextOfLatestToast());
        assertTrue(attempt("1", "101") == null);             // paused, not submitted

        app.tap("Bank PO Mock Test Series");
        assertEquals("Resume", text(app, "info"));
        app.tap("Banking Mock Test 1").tap("cb_terms").tap("button");
        assertEquals(TestActivity.class, app.top().getClass());
        // Resuming returns to question 4, where the test was left.
        assertEquals("Q.4 / ", text(app, "currentPos"));     // where it was left
        app.tap("subbmit");
        assertEquals("1", text(app, "txt_answered"));       // the saved answer
        // One saved answer and three unanswered: the test has four questions.
        assertEquals("3", text(app, "txt_unanswered"));
    }

    @Test
    public void quizzoShowsTheNextQuizAndAPastQuizsWinnersAndIsOffForAnExamWithoutIt() throws Exception {
        AppDriver app = new AppDriver().launch().waitFor(2000).tap("img_menu").tap("Quizzo");
        assertTrue(text(app, "quizzoMessage").startsWith("Next quiz:"));
        app.tap("Quizzo Banking Special");
        assertEquals(QuizzoWinnerActivity.class, app.top().getClass());
        app.find("Ravi Kumar");
        // Points are shown with a "pt" suffix and no space.
        assertEquals("980pt", text(app, "points"));

        // Two backs return to home before the exam group is switched to Railways.
        app.back().back().tap("Menu").tap("tv_change_group").tap("Railways");   // this exam's Quizzo is off
        app.tap("img_menu").tap("Quizzo");
        // For a group whose Quizzo is off, the same message view shows this text in place of the
        // next quiz.
        assertEquals("Quizzo is not running for this exam right now.", text(app, "quizzoMessage"));
    }
}
