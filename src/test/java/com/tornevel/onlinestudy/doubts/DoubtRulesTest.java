package com.tornevel.onlinestudy.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.ui.activities.DoubtDetailAnswer;
import com.tornevel.onlinetest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules the doubt screens and the server check. */
@RunWith(RobolectricTestRunner.class)
public class DoubtRulesTest extends ServedTest {
    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void anEmptyDoubtIsNotSentAndAPromotionIsRefused() throws Exception {
        logIn("1", "Asha Verma", "9876543210");
        AppDriver app = new AppDriver().launch().waitFor(5000);
        app.tap("Doubts");
        app.tap("English");
        app.tap("fab").tap("doubt_ask");
        assertEquals(text(R.string.blank_message), ShadowToast.getTextOfLatestToast());
        assertFalse(server.calls().contains("wifiapp/doubts/add"));

        // English has no topics: the exam alone sends it; the server refuses links, and the error dialog offers a retry.
        app.type("edt_comment", "Join my classes at www.example.com").tap("doubt_ask").tap("Bank Clerk");
        assertEquals("Links and contact details are not allowed in a doubt", ShadowToast.getTextOfLatestToast());
        assertTrue(app.find("btnSubmit").isShown());
    }

    @Test
    public void noVoteOnOnesOwnAnswerAndOnlyTheAskerMarksBest() throws Exception {
        // Another phone: Ravi answers the seeded doubt of Ravi Kumar (user 90) as user 2.
        registerRavi();
        DoubtSteps.post(server, "wifiapp/doubts/add-answer", "token=123456789&dlb_u_id=2&dlb_u_name=Ravi+Kumar&dts_ans_text=It+is+20.&dlb_dts_id=1");

        logIn("2", "Ravi Kumar", "9876500002");
        AppDriver app = new AppDriver().launch().waitFor(5000);
        app.tap("Doubts");
        app.tap("Quantitative Aptitude");
        app.tap("Answered").tap("What is 20% of 20% of 500?");
        assertEquals(DoubtDetailAnswer.class, app.top().getClass());
        // Ravi is not the asker: no answer offers "mark as best".
        assertFalse(app.find("It is 20.").getRootView().findViewById(R.id.marked_best_layout).isShown());
        int likeCalls = (int) server.calls().stream().filter("wifiapp/doubts/user-like-status"::equals).count();
        // His own answer is the second row: its upvote takes no tap, so a tap on it shows nothing and sends no vote.
        assertFalse(app.find("upvote#2").isClickable());
        int toasts = ShadowToast.shownToastCount();
        app.tap("upvote#2");
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(likeCalls, (int) server.calls().stream().filter("wifiapp/doubts/user-like-status"::equals).count());
    }

    @Test
    public void aServerErrorEndsTheDoubtBookmarksLoading() throws Exception {
        server.on("wifiapp/doubts/bookmarks", r -> {
            throw new IllegalStateException("Database down");
        });
        logIn("1", "Asha Verma", "9876543210");
        AppDriver app = new AppDriver().launch().waitFor(5000);
        app.tap("Menu").tap("Bookmarks").tap("quesdbtn");
        // The error is told, and the list's loading row stops.
        android.view.View loading = app.top().findViewById(R.id.recycler_book_list).findViewById(R.id.progress);
        assertTrue(loading == null || !loading.isShown());
    }
}
