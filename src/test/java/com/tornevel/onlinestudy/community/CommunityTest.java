package com.tornevel.onlinestudy.community;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.cropimage.CropImageActivity;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.DiscussDetailActivity;
import com.tornevel.onlinestudy.ui.activities.ReplyCommentActivity;
import com.tornevel.onlinestudy.ui.activities.ZoomActivity;
import com.tornevel.onlinestudy.ui.adapter.CommentAdapter;
import com.tornevel.onlinetest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;


/** Community posts: the feed tab, votes, the poll, a post's detail, comments and replies, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class CommunityTest extends ServedTest {
    /** From the start: the home screen, then the Community tab. */
    private static AppDriver feed() throws Exception {
        return new AppDriver().launch().waitFor(2000).tap("Community");
    }

    /** The text of post 102, the feed's second. */
    private static final String TIP = "To square a number ending in 5, multiply the rest by the next number and append 25: "
            + "35 x 35 = 3 x 4 = 12, so 1225.";

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static long calls(String path) {
        return server.calls().stream().filter(path::equals).count();
    }

    /**
     * The user taps the attach icon, allows the permissions, picks a photo in the system's gallery (a real PNG the
     * test writes) and keeps the crop screen's frame.
     */
    private static void attachPhoto(AppDriver d, String attach) throws IOException {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery-photo.png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 136, 229));
        try (FileOutputStream out = new FileOutputStream(photo)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        d.pick(photo).tap(attach).tap("txtGallery");
        assertTrue(d.top() instanceof CropImageActivity);
        d.tap("OK");
    }

    /** The bytes of an image the stand-in server keeps under this path. */
    private static byte[] uploaded(String path) {
        return Base64.getDecoder().decode(server.data.getAsJsonObject("community_files").get(path).getAsString());
    }

    private static byte[] fileOf(String uri) throws IOException {
        return Files.readAllBytes(new File(Uri.parse(uri).getPath()).toPath());
    }

    private static boolean shown(AppDriver d, String idOrText) {
        try {
            return d.find(idOrText).isShown();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * ImageView.setImageURI (how the app previews a picked photo) decodes a file through ImageDecoder's
     * file-descriptor entry, whose Android 12+ form Robolectric's legacy graphics leave out (it returns null, and
     * the view throws). This reads the same descriptor through the stream entry that the legacy shadow has, as
     * Android itself does when it cannot seek the descriptor.
     */
    @Implements(value = ImageDecoder.class, isInAndroidSdk = false, minSdk = 28)
    public static class FileImageDecoder extends ShadowImageDecoder {
        @Implementation(minSdk = 31)
        protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation,
                ImageDecoder.Source src) throws IOException {
            return nCreate(new FileInputStream(fd), new byte[16 * 1024], preferAnimation, src);
        }
    }

    @Test
    public void likeAndDislikeAPostInTheFeed() throws Exception {
        logIn("1", "Asha Verma", "9876543210");
        AppDriver d = feed();
        assertEquals("2", text(d.find("action_liked#2")));
        d.tap("action_liked#2");
        assertEquals("3", text(d.find("action_liked#2")));
        d.tap("action_like#2");
        assertEquals("Disliked", ShadowToast.getTextOfLatestToast());
        assertEquals("2", text(d.find("action_liked#2")));
    }

    @Test
    public void aSecondReportFromTheFeedNeedsItsOwnReason() throws Exception {
        logIn("1", "Asha Verma", "9876543210");
        AppDriver d = feed();
        d.tap("action_more_option#2").tap("Report").tap("rb_1").tap("btn_ok");
        int reports = server.data.getAsJsonArray("community_reports").size();
        d.tap("action_more_option#2").tap("Report").tap("btn_ok");
        assertEquals("Please select a reason.", ShadowToast.getTextOfLatestToast());
        assertEquals(reports, server.data.getAsJsonArray("community_reports").size());
    }

    @Test
    public void aPollIsAnsweredOnce() throws Exception {
        logIn("1", "Asha Verma", "9876543210");
        AppDriver d = feed();
        assertFalse(shown(d, "tvOption2Per"));
        d.tap("layout_options_B");
        // Earlier answers: B, B, A; with Asha's B that is 25 / 75 / 0 / 0.
        assertEquals("75%", text(d.find("tvOption2Per")));
        assertEquals("25%", text(d.find("tvOption1Per")));
        long attempts = calls("wifiapp/post-mcq-attempt");
        d.tap("layout_options_A");
        assertEquals(attempts, calls("wifiapp/post-mcq-attempt"));
        // A fresh start shows the stored answer, and the detail screen sends no second answer either.
        d.tap("Which section of the banking prelims do you find hardest?").tap("ll_option_1");
        assertEquals(attempts, calls("wifiapp/post-mcq-attempt"));
        assertEquals("75%", text(d.find("tv_option2_per")));
    }

    @Test
    public void openAPostReportShareAndZoomItsImage() throws Exception {
        logIn("1", "Asha Verma", "9876543210");
        AppDriver d = feed();
        d.tap(TIP);
        assertTrue(d.top() instanceof DiscussDetailActivity);
        // The overflow menu offers report and share; the code hides bookmark.
        d.tap("overflow");
        assertTrue(shown(d, "Share"));
        assertFalse(shown(d, "Bookmark"));
        d.tap("Report").tap("radioCorr").type("edt_textArea", "The wording of the last step is unclear.").tap("btnReport");
        assertEquals("Thank you. Your report has been sent.", ShadowToast.getTextOfLatestToast());
        JsonArray reports = server.data.getAsJsonArray("community_reports");
        JsonObject report = reports.get(reports.size() - 1).getAsJsonObject();
        assertEquals("102", report.get("post_id").getAsString());
        assertEquals("2", report.get("spam_arr").getAsString());
        assertEquals("The wording of the last step is unclear.", report.get("extra_comment").getAsString());
        // A second report needs a reason of its own.
        d.tap("overflow").tap("Report").tap("btnReport");
        assertEquals("Please select one reason to report.", ShadowToast.getTextOfLatestToast());
        assertEquals(report, reports.get(reports.size() - 1));
        // Share asks the Branch SDK (the stand-in server) for a short link and offers it through the system's chooser.
        List<Intent> chooser = systemAsked(Intent.ACTION_CHOOSER, () -> d.tap("overflow").tap("Share"));
        assertEquals(1, chooser.size());
        String text = chooser.get(0).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.endsWith("\n" + server.url() + "link/1-102?title=Banking&description=Speed+maths+tip"
                + "&channel=Online+Test&feature=sharing&campaign=alerts"));
        assertTrue(d.top() instanceof DiscussDetailActivity);
        d.tap("ivImage");
        assertTrue(d.top() instanceof ZoomActivity);
        assertEquals(server.url() + "files/community/post-102.png", d.top().getIntent().getStringExtra("IMAGE"));
    }

    @Test
    @Config(shadows = FileImageDecoder.class)
    public void commentThenReplyWithImagesAndSeeTheCounts() throws Exception {
        logIn("1", "Asha Verma", "9876543210");
        AppDriver d = feed();
        assertEquals("1", text(d.find("btn_comment#2")));
        d.tap("btn_comment#2");
        // The existing comment, and its like.
        assertEquals("Nice trick, works for 85 x 85 too.", text(d.find("Nice trick, works for 85 x 85 too.")));
        d.tap("mLike");
        assertEquals("Liked", ShadowToast.getTextOfLatestToast());
        assertEquals("1", text(d.find("mLike")));
        // A comment with a photo: the server receives the image part, and the new comment shows it.
        d.type("etComment", "The same works for 95 x 95.");
        attachPhoto(d, "img_cam");
        assertTrue(d.top() instanceof DiscussDetailActivity);
        d.tap("imgSend");
        assertEquals("Comments 2", text(d.find("comment")));
        JsonObject posted = server.data.getAsJsonArray("community_comments").get(1).getAsJsonObject();
        assertEquals("The same works for 95 x 95.", posted.get("comment").getAsString());
        RecyclerView comments = (RecyclerView) d.find("recylerView");
        String photo = ((CommentAdapter) comments.getAdapter()).getItem(0).getCommentFile();
        assertArrayEquals(fileOf(photo), uploaded(posted.get("comment_file").getAsString()));
        ImageView image = comments.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivImage);
        assertTrue(image.isShown() && image.getDrawable() instanceof BitmapDrawable);
        // The post's own image comes first; the new comment's photo is the second image shown.
        d.tap("ivImage#2");
        assertTrue(d.top() instanceof ZoomActivity);
        assertEquals(photo, d.top().getIntent().getStringExtra("IMAGE"));
        d.back();
        // Reply, with a photo, to the comment that has replies: the list shows the comment and its reply rows.
        // The new comment has no replies, so its reply count is hidden: the one shown is the older comment's.
        d.tap("llReply");
        assertTrue(d.top() instanceof ReplyCommentActivity);
        RecyclerView replies = (RecyclerView) d.find("recylerView");
        assertEquals(2, replies.getChildCount());
        assertTrue(shown(d, "Yes: 8 x 9 = 72, so 7225."));
        d.type("etComment", "And 105 x 105 = 11025.");
        attachPhoto(d, "imgCam");
        d.tap("send");
        JsonObject reply = server.data.getAsJsonArray("community_comments").get(0).getAsJsonObject()
                .getAsJsonArray("reply").get(1).getAsJsonObject();
        assertEquals("And 105 x 105 = 11025.", reply.get("comment").getAsString());
        assertEquals(3, replies.getAdapter().getItemCount());
        assertTrue(shown(d, "And 105 x 105 = 11025."));
        ImageView replyImage = replies.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imgHeader);
        assertTrue(replyImage.isShown() && replyImage.getDrawable() instanceof BitmapDrawable);
        // The comment and the earlier reply have no photo: the new reply's is the only image shown.
        d.tap("imgHeader");
        assertTrue(d.top() instanceof ZoomActivity);
        String replyPhoto = d.top().getIntent().getStringExtra("IMAGE");
        assertArrayEquals(fileOf(replyPhoto), uploaded(reply.get("comment_file").getAsString()));
        d.back().back();
        assertEquals("2", text(comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.llReply)));
        d.back();
        assertEquals("2", text(d.find("btn_comment#2")));
    }

    @Test
    public void commentsNeedALogin() throws Exception {
        logIn("1", "Asha Verma", "9876543210");
        AppDriver d = feed();
        d.tap(TIP);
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
