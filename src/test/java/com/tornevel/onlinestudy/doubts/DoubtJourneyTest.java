package com.tornevel.onlinestudy.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.ui.activities.DoubtCommentOnAnswer;
import com.tornevel.onlinestudy.ui.activities.DoubtDetailAnswer;
import com.tornevel.onlinestudy.ui.activities.MyDoubtBookmarkActivity;
import com.tornevel.onlinestudy.ui.activities.MyExerciseListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The doubt journey from the home tab: ask with an image, see it listed, answer as a second user,
 * mark it best as the asker, comment on it, bookmark the doubt and find it in the bookmarks.
 */
@RunWith(RobolectricTestRunner.class)
public class DoubtJourneyTest extends ServedTest {
    private static final String QUESTION = "Why is 15% of 80 equal to 12?";
    @Test
    public void askAnswerMarkBestCommentAndBookmark() throws Exception {
        logIn("1", "Asha Verma", "9876543210");
        AppDriver app = new AppDriver().launch().waitFor(5000);

        // Ask, with a photo from the gallery (the first tap asks for the permissions, the second opens it),
        // cropped; then the exam and the topic.
        app.tap("Doubts");
        app.tap("Quantitative Aptitude");
        app.pick(DoubtSteps.galleryImage()).tap("fab").type("edt_comment", QUESTION).tap("gallery").tap("gallery");
        app.tap("OK").tap("doubt_ask").tap("Bank PO");
        int topics = ((RecyclerView) app.find("recyclerList")).getAdapter().getItemCount();
        app.tap("back_btn").tap("Bank PO");                  // the exam picked again lists its topics once
        assertEquals(topics, ((RecyclerView) app.find("recyclerList")).getAdapter().getItemCount());
        app.tap("Percentage");
        assertEquals("Your doubt is posted", ShadowToast.getTextOfLatestToast());
        assertTrue(server.calls().contains("wifiapp/doubts/add"));

        // My questions lists it, with its image.
        app.tap("Go to My Doubts");
        assertEquals(MyExerciseListActivity.class, app.top().getClass());
        assertNotNull(app.find(QUESTION));
        app.back();

        // A second user finds it in the subject's unanswered list and answers it.
        registerRavi();
        logIn("2", "Ravi Kumar", "9876500002");
        app = new AppDriver().launch().waitFor(5000);
        app.tap("Doubts");
        app.tap("Quantitative Aptitude");
        app.tap(QUESTION);
        assertEquals(DoubtDetailAnswer.class, app.top().getClass());
        assertEquals(View.VISIBLE, app.find("img_ques_detail").getVisibility());
        app.type("edt_comment", "15% of 80 is 0.15 x 80 = 12.").tap("Send");
        assertEquals("Your answer is posted", ShadowToast.getTextOfLatestToast());

        // The asker marks it best from My questions, comments on it and bookmarks the doubt.
        logIn("1", "Asha Verma", "9876543210");
        app = new AppDriver().launch().waitFor(5000);
        app.tap("Doubts").tap("practice").tap(QUESTION);
        assertEquals(DoubtDetailAnswer.class, app.top().getClass());
        app.tap("marked_best_layout").tap("OK");
        assertEquals("Marked as the best answer", ShadowToast.getTextOfLatestToast());
        assertNotNull(app.find("Best answer"));

        app.tap("doubt_ans_comments");
        assertEquals(DoubtCommentOnAnswer.class, app.top().getClass());
        app.type("edt_comment", "Thanks, that is clear now.").tap("Send");
        assertNotNull(app.find("Thanks, that is clear now."));
        assertEquals("1 Comments", ((android.widget.TextView) app.find("comment_count")).getText().toString());
        app.tap("doubt_ques_click");

        app.tap("bookmark");
        assertEquals(app.top().getString(com.tornevel.onlinetest.R.string.bookmark_msg), ShadowToast.getTextOfLatestToast());

        // Menu, Bookmarks, Doubts lists it.
        app = new AppDriver().launch().waitFor(5000);
        app.tap("Menu");
        app.tap("Bookmarks").tap("quesdbtn");
        assertEquals(MyDoubtBookmarkActivity.class, app.top().getClass());
        assertNotNull(app.find(QUESTION));
    }
}
