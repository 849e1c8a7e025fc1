package com.tornevel.onlinestudy.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.DailyCapsuleActivity;
import com.tornevel.onlinestudy.ui.activities.PDFActivity;
import com.tornevel.onlinestudy.ui.activities.StoryActivity;
import com.tornevel.onlinestudy.ui.activities.TeacherDetailActivity;
import com.tornevel.onlinestudy.ui.activities.TeacherYoutubeVideoList;
import com.tornevel.onlinestudy.ui.activities.YoutubeActivity;
import com.tornevel.onlinestudy.ui.activities.ZoomActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/** A teacher's feed, stories, a daily capsule and a PDF, from the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest extends ServedTest {
    static Context signedIn() {
        Context context = logIn("1", "Asha Verma", "9876543210");
        AppPreferenceManager.setUserEmail(context, "asha@example.com");
        return context;
    }

    @Test
    public void aTeachersFeedComesFromTheServer() throws Exception {
        Context c = signedIn();
        AppDriver app = new AppDriver().start(new Intent(c, TeacherDetailActivity.class).putExtra("teacher_id", "7")
                .putExtra("teacher_name", "Meera Rao").putExtra("teacher_image", "").putExtra("teacher_subject", "Maths")).waitFor(500);
        String screen = app.screen();
        assertTrue(screen, screen.contains("\"Ratio in two minutes\""));
        assertFalse(screen.contains("Syllogisms"));
    }

    @Test
    public void aStoryOfTheUsersGroupIsShown() throws Exception {
        AppDriver app = new AppDriver().start(new Intent(signedIn(), StoryActivity.class)).waitFor(500);
        assertTrue(app.screen().contains("IBPS PO dates are out"));
        assertFalse(app.screen().contains("SSC calendar"));
    }

    @Test
    public void aCapsuleShowsItsTextAndIsKeptForLater() throws Exception {
        Context c = signedIn();
        AppDriver app = new AppDriver().start(new Intent(c, DailyCapsuleActivity.class).putExtra("ConceptID", "801")
                .putExtra("ConceptName", "Banking").putExtra("pdf", server.url() + "media/pdf/capsule-801-e.pdf")).waitFor(500);
        WebView web = (WebView) app.find("web_pdf");
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("repo rate"));
        assertTrue(new DatabaseHandler(c).getCapsuleData("801").contains("repo rate"));
        // Its PDF, downloaded by the system's download manager into Downloads/TorneVelPDF after the user allows storage.
        app.tap("downloadPdf");
        File pdf = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
                "TorneVelPDF/capsule-801-e.pdf");
        assertTrue(pdf.length() > 0);
    }

    @Test
    public void aPdfIsDownloadedAndShown() throws Exception {
        Context c = signedIn();
        AppDriver app = new AppDriver().start(new Intent(c, PDFActivity.class)
                .putExtra("selectedFileName", server.url() + "media/pdf/capsule-802-e.pdf")).waitFor(500);
        assertTrue(server.calls().contains("media/pdf/capsule-802-e.pdf"));
        assertTrue(app.screen(), app.screen().contains("100%"));
    }

    /** The YouTube video cued in the row at position of a teacher's video list. */
    static String cued(AppDriver app, int position) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) app.find("recyclerData");
        View row = list.getLayoutManager().findViewByPosition(position);
        return DownloadTest.first(row, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView.class).getVideoId();
    }

    @Test
    public void aTeachersYoutubeVideosAreListedInTheChosenOrder() throws Exception {
        Context c = signedIn();
        AppDriver app = new AppDriver().start(new Intent(c, TeacherDetailActivity.class).putExtra("teacher_id", "7")
                .putExtra("teacher_name", "Meera Rao").putExtra("teacher_image", "").putExtra("teacher_subject", "Maths")).waitFor(500);
        app.tap("All videos of this teacher").waitFor(500);
        assertTrue(app.top() instanceof TeacherYoutubeVideoList);
        assertTrue(server.calls().contains("wifiapp/teacher-videos"));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) app.find("recyclerData");
        // Two videos and the loading footer.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("sImPlEiNtR1", cued(app, 0));

        app.tap("Sort").waitFor(200).tap("Descending Order").waitFor(500);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("cOmPoUnDiN2", cued(app, 0));
    }

    @Test
    public void aYoutubeLinkPlaysInThePlayerAndAnImageOpensZoomed() throws Exception {
        Context c = signedIn();
        AppDriver app = new AppDriver().start(new Intent(c, YoutubeActivity.class)
                .putExtra("url", "https://www.youtube.com/watch?v=aBcDeFgHiJk")).waitFor(500);
        assertEquals("aBcDeFgHiJk", ((com.google.android.youtube.player.YouTubePlayerView) app.find("youtube_view")).getVideoId());

        app = new AppDriver().start(new Intent(c, ZoomActivity.class).putExtra("IMAGE", server.url() + "teachers/meera.png"));
        for (int i = 0; i < 50 && !server.calls().contains("teachers/meera.png"); i++) {
            app.waitFor(100);
        }
        assertTrue(server.calls().contains("teachers/meera.png"));
    }
}
