/*
 * Drives one logged-in user through editing and deleting their own posts on the doubt screens,
 * checked against the served data. The user first answers another user's answered doubt, corrects
 * that answer on the answer edit screen and deletes it. The user then rewords one of their own
 * questions from My questions and deletes it. Each step checks the toast, the screen on top, and
 * whether the changed text appears or is gone. The order matters: the edit needs the answer just
 * posted, and each delete looks for the text its edit wrote.
 */
package com.tornevel.onlinestudy.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.ui.activities.AnswerEditActivity;
import com.tornevel.onlinestudy.ui.activities.DoubtDetailAnswer;
import com.tornevel.onlinestudy.ui.activities.DoubtPostActivity;
import com.tornevel.onlinestudy.ui.activities.MyExerciseListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A user edits and deletes their own answer, then their own question. */
@RunWith(RobolectricTestRunner.class)
public class DoubtOwnPostsTest extends ServedTest {
    @Test
    public void editAndDeleteOwnAnswerThenOwnQuestion() throws Exception {
        logIn("1", "Asha Verma", "9876543210");
        AppDriver app = new AppDriver().launch().waitFor(2000);

        // Answer Ravi's doubt, correct the answer, then take it back.
        app.tap("Doubts");
        app.tap("Quantitative Aptitude");
        // The doubt being answered is listed under the Answered filter, so that tab is tapped
        // before its question text.
        app.tap("Answered").tap("What is 20% of 20% of 500?");
        app.type("edt_comment", "It is 25.").tap("Send");
        assertEquals("Your answer is posted", ShadowToast.getTextOfLatestToast());
        app.tap("ans_edit");
        assertEquals(AnswerEditActivity.class, app.top().getClass());
        app.type("edt_comment", "It is 20: 20% of 500 is 100.").tap("doubtsubmit");
        assertEquals("Your answer is updated", ShadowToast.getTextOfLatestToast());
        // Saving closes the edit screen and returns to the doubt detail, which must now show the
        // corrected wording.
        assertEquals(DoubtDetailAnswer.class, app.top().getClass());
        assertNotNull(app.find("It is 20: 20% of 500 is 100."));
        app.tap("ans_delete").tap("OK");
        assertEquals("Your answer is deleted", ShadowToast.getTextOfLatestToast());
        // findIn returns null when no shown view matches, so it is used here to prove the deleted
        // answer is gone.
        assertNull(DoubtSteps.findIn(app.window(), "It is 20: 20% of 500 is 100."));
        // The doubt's other answer is still listed, so the delete removed only this user's answer.
        assertNotNull(app.find("20% of 500 is 100, and 20% of 100 is 20."));
        // The three back presses must end where the practice view is shown, or the next tap finds
        // nothing.
        app.back().back().back();

        // My questions: reword the doubt, then delete it.
        app.tap("practice");
        assertEquals(MyExerciseListActivity.class, app.top().getClass());
        app.tap("userNameView#2");                     // the header of the second row, "Which number comes next"
        app.tap("img_ques_options");
        app.tap("Edit");
        assertEquals(DoubtPostActivity.class, app.top().getClass());
        // Saving a reworded doubt goes through the same exam and topic pickers as asking one, and
        // the update toast follows the topic tap.
        app.type("edt_comment", "Which number comes next: 2, 6, 12, 20, 30, ?").tap("doubt_ask").tap("Bank PO").tap("Puzzles");
        assertEquals("Your doubt is updated", ShadowToast.getTextOfLatestToast());
        assertEquals(DoubtDetailAnswer.class, app.top().getClass());
        assertNotNull(app.find("Which number comes next: 2, 6, 12, 20, 30, ?"));
        app.tap("img_ques_options");
        app.tap("Delete");
        app.tap("OK");
        assertEquals("Your doubt is deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(MyExerciseListActivity.class, app.top().getClass());
        // After the delete, My questions is on top again without the reworded doubt, while the
        // user's other question is still listed.
        assertNull(DoubtSteps.findIn(app.window(), "Which number comes next: 2, 6, 12, 20, 30, ?"));
        assertNotNull(app.find("Is it fewer people or less people?"));
    }
}
