package com.tornevel.onlinestudy.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonArray;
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
    @BeforeClass
    public static void registerRavi() throws Exception {
        // Ravi, on his own phone, is user 2.
        DoubtSteps.post(server, "wifiapp/registration", "name=Ravi+Kumar&email=ravi@example.com&phone=9876500002&password=secret34");
    }

    private static AppDriver asAsha() throws Exception {
        logIn("1", "Asha Verma", "9876543210");
        return new AppDriver().launch().waitFor(2000);
    }

    @Test
    public void theAskerVotesAndSaysTheDoubtIsSolved() throws Exception {
        DoubtSteps.post(server, "wifiapp/doubts/add-answer",
                "token=123456789&dlb_u_id=2&dlb_u_name=Ravi+Kumar&dts_ans_text=Fewer+people:+people+can+be+counted.&dlb_dts_id=3");
        AppDriver app = asAsha();
        app.tap("Doubts").tap("practice").tap("Is it fewer people or less people?");
        assertEquals(DoubtDetailAnswer.class, app.top().getClass());

        app.tap("upvote");
        assertEquals("Upvote(1)", ((TextView) app.find("upvote")).getText().toString());
        assertTrue(server.calls().contains("wifiapp/doubts/user-like-status"));

        app.tap("ans_accept_yes");
        assertEquals("Glad your doubt is solved", ShadowToast.getTextOfLatestToast());
        assertFalse(app.find("Fewer people: people can be counted.").getRootView().findViewById(
                com.tornevel.onlinetest.R.id.accept_ans_layout).isShown());
        // The server keeps it: the doubt opens solved, with no verdict asked again.
        app.back();
        app.tap("Is it fewer people or less people?");
        assertFalse(app.top().findViewById(com.tornevel.onlinetest.R.id.accept_ans_layout).isShown());
    }

    @Test
    public void reportAnAnswerAndAComment() throws Exception {
        DoubtSteps.post(server, "wifiapp/doubts/add-answer-comment",
                "token=123456789&dlb_u_id=2&dlb_u_name=Ravi+Kumar&ans_cmt_text=Buy+my+notes+on+telegram&dts_ans_id=1&dlb_dts_id=1");
        AppDriver app = asAsha();
        app.tap("Doubts");
        app.tap("Quantitative Aptitude");
        app.tap("Answered").tap("What is 20% of 20% of 500?");

        // Meena's answer, from its row.
        app.tap("doubt_ans_report");
        // Submit is greyed until a reason is picked: a tap on it does nothing.
        assertThrows(IllegalStateException.class, () -> app.tap("btnSubmit"));
        app.tap("btn1").tap("btnSubmit");
        assertEquals("Your report Successfully post", ShadowToast.getTextOfLatestToast());

        // Ravi's comment on it, from the comment list; a second report of the same comment is refused.
        app.tap("doubt_ans_comments");
        assertEquals(DoubtCommentOnAnswer.class, app.top().getClass());
        app.tap("doubt_ans_report#2");
        app.tap("btn2").tap("btnSubmit");
        assertEquals("Your report Successfully post", ShadowToast.getTextOfLatestToast());
        app.tap("doubt_ans_report#2");
        app.tap("btn2").tap("btnSubmit");
        assertNotNull(app.find("You have already reported this"));
        assertEquals(3, server.calls().stream().filter("wifiapp/doubts/user-answer-report"::equals).count());
    }

    @Test
    public void anAnswerToMyDoubtShowsInNotificationsOncePerPerson() throws Exception {
        // Ravi answers, takes his answer back and answers again: one person answered.
        DoubtSteps.post(server, "wifiapp/doubts/add-answer",
                "token=123456789&dlb_u_id=2&dlb_u_name=Ravi+Kumar&dts_ans_text=It+is+28.&dlb_dts_id=2");
        JsonArray answers = server.data.getAsJsonArray("doubt_answers");
        DoubtSteps.post(server, "wifiapp/doubts/user-answer-delete", "token=123456789&dlb_u_id=2&dlb_dts_id=2&dts_ans_id="
                + answers.get(answers.size() - 1).getAsJsonObject().get("dts_ans_id").getAsString());
        DoubtSteps.post(server, "wifiapp/doubts/add-answer",
                "token=123456789&dlb_u_id=2&dlb_u_name=Ravi+Kumar&dts_ans_text=30,+the+gaps+grow+by+two.&dlb_dts_id=2");
        AppDriver app = asAsha();
        app.tap("Doubts").tap("practice").tap("Notifications");
        assertEquals("Someone answered your doubt: Which number comes next: 2, 6, 12, 20, ?",
                ((TextView) app.find("notText")).getText().toString());
        app.tap("notification");
        assertEquals(DoubtDetailAnswer.class, app.top().getClass());
        assertNotNull(app.find("Which number comes next: 2, 6, 12, 20, ?"));
        assertNotNull(app.find("30, the gaps grow by two."));
    }
}
