/*
 * Drives the doubts section as Asha, while answers, comments and registrations from other users
 * are posted straight to the server through DoubtSteps. Ravi and Neha are registered once for the
 * class, so user ids 2 and 3 refer to them in every test. The tests cover the asker upvoting an
 * answer and marking the doubt solved, and reporting an answer and a comment, including a refused
 * repeat. They also check the notification that counts how many people answered a doubt.
 */
package com.tornevel.onlinestudy.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.ui.activities.DoubtCommentOnAnswer;
import com.tornevel.onlinestudy.ui.activities.DoubtDetailAnswer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** What users say about others' doubts and answers: solved or not, votes, reports, and the notifications they raise. */
@RunWith(RobolectricTestRunner.class)
public class DoubtFeedbackTest extends ServedTest {
    /**
     * Runs once before all tests, so both accounts exist in each test. Ravi is registered through
     * the shared registerRavi helper, and Neha by posting the registration form directly.
     */
    @BeforeClass
    public static void registerRaviAndNeha() throws Exception {
        // Ravi, on his own phone, is user 2.
        registerRavi();
        // Neha, on hers, is user 3.
        DoubtSteps.post(server, "wifiapp/registration", "name=Neha+Singh&email=neha@example.com&phone=9876500003&password=secret56");
    }

    /**
     * Logs in as user 1 and launches the app; each call starts a new AppDriver.
     */
    private static AppDriver asAsha() throws Exception {
        logIn("1", "Asha Verma", "9876543210");
        return new AppDriver().launch().waitFor(2000);
    }

    @Test
    public void theAskerVotesAndSaysTheDoubtIsSolved() throws Exception {
        // Ravi's answer is posted to doubt 3 before launch, so Asha finds it already answered when
        // the app opens.
        DoubtSteps.post(server, "wifiapp/doubts/add-answer",
                "token=123456789&dlb_u_id=2&dlb_u_name=Ravi+Kumar&dts_ans_text=Fewer+people:+people+can+be+counted.&dlb_dts_id=3");
        AppDriver app = asAsha();
        app.tap("Doubts").tap("practice").tap("Is it fewer people or less people?");
        assertEquals(DoubtDetailAnswer.class, app.top().getClass());

        app.tap("upvote");
        assertEquals("Upvote(1)", ((TextView) app.find("upvote")).getText().toString());
        // The upvote must reach the server as a like-status call, not only change the label to
        // Upvote(1).
        assertTrue(server.calls().contains("wifiapp/doubts/user-like-status"));

        app.tap("ans_accept_yes");
        assertEquals("Glad your doubt is solved", ShadowToast.getTextOfLatestToast());
        // After the verdict, the accept layout is hidden; it is found through the root view of the
        // answer's text.
        assertFalse(app.find("Fewer people: people can be counted.").getRootView().findViewById(
                com.tornevel.onlinetest.R.id.accept_ans_layout).isShown());
        // The server keeps it: the doubt opens solved, with no verdict asked again.
        app.back();
        // Reopening the doubt loads it again, so a still-hidden layout shows the verdict was kept
        // rather than only hidden on screen.
        app.tap("Is it fewer people or less people?");
        assertFalse(app.top().findViewById(com.tornevel.onlinetest.R.id.accept_ans_layout).isShown());
    }

    @Test
    public void reportAnAnswerAndAComment() throws Exception {
        // Ravi's comment is put on answer 1 of doubt 1, the answer Asha reports first below.
        DoubtSteps.post(server, "wifiapp/doubts/add-answer-comment",
                "token=123456789&dlb_u_id=2&dlb_u_name=Ravi+Kumar&ans_cmt_text=Buy+my+notes+on+telegram&dts_ans_id=1&dlb_dts_id=1");
        AppDriver app = asAsha();
        app.tap("Doubts");
        app.tap("Quantitative Aptitude");
        app.tap("Answered").tap("What is 20% of 20% of 500?");

        // Meena's answer, from its row.
        app.tap("doubt_ans_report");
        // Submit is greyed until a reason is picked.
        assertFalse(app.find("btnSubmit").isEnabled());
        app.tap("btn1").tap("btnSubmit");
        assertEquals("Your report Successfully post", ShadowToast.getTextOfLatestToast());

        // Ravi's comment on it, from the comment list; a second report of the same comment is refused.
        app.tap("doubt_ans_comments");
        assertEquals(DoubtCommentOnAnswer.class, app.top().getClass());
        // The #2 suffix selects the second report button on this screen, the one on Ravi's
        // comment.
        app.tap("doubt_ans_report#2");
        app.tap("btn2").tap("btnSubmit");
        assertEquals("Your report Successfully post", ShadowToast.getTextOfLatestToast());
        app.tap("doubt_ans_report#2");
        app.tap("btn2").tap("btnSubmit");
        // Repeating the report on the same comment shows an already-reported message instead of
        // the success toast.
        assertNotNull(app.find("You have already reported this"));
        // Three report requests reach the server: the answer, the comment and the repeat. The
        // repeat is still sent, and the refusal comes back in reply.
        assertEquals(3, server.calls().stream().filter("wifiapp/doubts/user-answer-report"::equals).count());
    }

    @Test
    public void answersToMyDoubtShowInNotificationsAsHowManyPeopleAnswered() throws Exception {
        // Ravi finds Asha's doubt unanswered and answers it; then Neha finds it answered and answers too.
        String doubt = "Which number comes next: 2, 6, 12, 20, ?";
        // Ravi and then Neha answer through the app's own send button, each in a new launch after
        // logIn switches the user.
        logIn("2", "Ravi Kumar", "9876500002");
        new AppDriver().launch().waitFor(2000).tap("Doubts").tap("Reasoning").tap(doubt)
                .type("edt_comment", "It is 28.").tap("Send");
        logIn("3", "Neha Singh", "9876500003");
        // Neha looks under Answered because Ravi's answer has already been sent for this doubt.
        new AppDriver().launch().waitFor(2000).tap("Doubts").tap("Reasoning").tap("Answered").tap(doubt)
                .type("edt_comment", "30, the gaps grow by two.").tap("Send");
        AppDriver app = asAsha();
        app.tap("Doubts").tap("practice").tap("Notifications");
        // Two answers from two users appear as one notification that counts them, rather than one
        // line per answer.
        assertEquals("2 people answered your doubt: " + doubt, ((TextView) app.find("notText")).getText().toString());
        app.tap("notification");
        assertEquals(DoubtDetailAnswer.class, app.top().getClass());
        assertNotNull(app.find(doubt));
        assertNotNull(app.find("30, the gaps grow by two."));
    }
}
