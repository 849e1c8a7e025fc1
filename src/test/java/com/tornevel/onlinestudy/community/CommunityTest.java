package com.tornevel.onlinestudy.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.DiscussDetailActivity;
import com.tornevel.onlinestudy.ui.activities.ReplyCommentActivity;
import com.tornevel.onlinestudy.ui.activities.ZoomActivity;
import com.tornevel.onlinestudy.ui.adapter.DiscussAdapter;
import com.tornevel.onlinetest.R;
import com.tornevel.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Community posts: the feed tab, votes, the poll, a post's detail, comments and replies, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = new StubServer(StubServer.defaultDataFile()).start(0);
        AppDriver.useServer(server);
    }

    @AfterClass
    public static void stopServing() {
        server.stop();
    }

    private static void logIn() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(context, true);
        AppPreferenceManager.setUserId(context, "1");
        AppPreferenceManager.setUserName(context, "Asha Verma");
        AppPreferenceManager.setUserPhone(context, "9876543210");
        AppPreferenceManager.setUserGroupId(context, "1");
    }

    /** From the start: the home screen, then the Community tab. */
    private static AppDriver feed() throws Exception {
        return new AppDriver().launch().waitFor(5000).tap("Community").waitFor(1000);
    }

    /** A view of the feed's Nth post (0 = post 101, the poll; 1 = post 102). */
    private static View row(AppDriver d, int n, int id) {
        d.waitFor(100);
        RecyclerView list = feedList(d.top().getWindow().getDecorView());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        View item = list.findViewHolderForAdapterPosition(n).itemView;
        DataBindingUtil.getBinding(item).executePendingBindings();
        return item.findViewById(id);
    }

    private static RecyclerView feedList(View v) {
        if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() instanceof DiscussAdapter) {
            return (RecyclerView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = feedList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static long calls(String path) {
        return server.calls().stream().filter(path::equals).count();
    }

    @Test
    public void likeAndDislikeAPostInTheFeed() throws Exception {
        logIn();
        AppDriver d = feed();
        assertEquals("2", text(row(d, 1, R.id.action_liked)));
        row(d, 1, R.id.action_liked).performClick();
        d.waitIdle();
        assertEquals("3", text(row(d, 1, R.id.action_liked)));
        row(d, 1, R.id.action_like).performClick();
        d.waitIdle();
        assertEquals("Disliked", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(row(d, 1, R.id.action_liked)));
    }

    @Test
    public void aPollIsAnsweredOnce() throws Exception {
        logIn();
        AppDriver d = feed();
        assertFalse(row(d, 0, R.id.tvOption2Per).isShown());
        row(d, 0, R.id.layout_options_B).performClick();
        d.waitIdle();
        // Earlier answers: B, B, A; with Asha's B that is 25 / 75 / 0 / 0.
        assertEquals("75%", text(row(d, 0, R.id.tvOption2Per)));
        assertEquals("25%", text(row(d, 0, R.id.tvOption1Per)));
        long attempts = calls("wifiapp/post-mcq-attempt");
        row(d, 0, R.id.layout_options_A).performClick();
        d.waitIdle();
        assertEquals(attempts, calls("wifiapp/post-mcq-attempt"));
        // A fresh start shows the stored answer, and the detail screen sends no second answer either.
        row(d, 0, R.id.content).performClick();
        d.waitIdle().tap("ll_option1");
        assertEquals(attempts, calls("wifiapp/post-mcq-attempt"));
        assertEquals("75%", text(d.find("tv_option2_per")));
    }

    @Test
    public void openAPostAndZoomItsImage() throws Exception {
        logIn();
        AppDriver d = feed();
        row(d, 1, R.id.content).performClick();
        d.waitIdle();
        assertTrue(d.top() instanceof DiscussDetailActivity);
        d.tap("ivImage");
        assertTrue(d.top() instanceof ZoomActivity);
        assertEquals(server.url() + "files/community/post-102.png", d.top().getIntent().getStringExtra("IMAGE"));
    }

    @Test
    public void commentThenReplyAndSeeTheCounts() throws Exception {
        logIn();
        AppDriver d = feed();
        assertEquals("1", text(row(d, 1, R.id.btn_comment)));
        row(d, 1, R.id.btn_comment).performClick();
        d.waitIdle();
        // The existing comment, and its like.
        assertEquals("Nice trick, works for 85 x 85 too.", text(d.find("Nice trick, works for 85 x 85 too.")));
        d.tap("mLike");
        assertEquals("Liked", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(d.find("mLike")));
        // A comment (the image part is left out here: on the portable legacy graphics ImageView cannot show a
        // picked file; with native graphics, as ./start runs, the same steps attach and upload it).
        d.type("etComment", "The same works for 95 x 95.");
        assertTrue(d.top() instanceof DiscussDetailActivity);
        d.tap("img_send");
        assertEquals("Comments 2", text(d.find("comment")));
        // Reply to the comment that has replies.
        RecyclerView comments = (RecyclerView) d.find("recylerView");
        comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llReply).performClick();
        d.waitIdle();
        assertTrue(d.top() instanceof ReplyCommentActivity);
        d.type("etComment", "And 105 x 105 = 11025.").tap("send");
        assertEquals(2, server.data.getAsJsonArray("community_comments").get(0).getAsJsonObject().getAsJsonArray("reply").size());
        d.back();
        assertEquals("2", text(comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llReply)));
        d.back();
        assertEquals("2", text(row(d, 1, R.id.btn_comment)));
    }

    @Test
    public void commentsNeedALogin() throws Exception {
        logIn();
        AppDriver d = feed();
        row(d, 1, R.id.content).performClick();
        d.waitIdle();
        long loads = calls("wifiapp/show-post-comment");
        Context context = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(context, false);
        AppPreferenceManager.setUserId(context, "");
        d.start(new Intent(d.top().getIntent()));
        assertEquals("Please log in to continue.", text(d.find("emptyText")));
        d.tap("addComment");
        assertEquals("Please log in to continue.", ShadowToast.getTextOfLatestToast());
        assertFalse(d.find("emptyText").getRootView().findViewById(R.id.comment_outer).isShown());
        assertEquals(loads, calls("wifiapp/show-post-comment"));
    }
}
