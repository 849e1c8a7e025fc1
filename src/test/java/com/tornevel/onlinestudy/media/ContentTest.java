/*
 * Starts every test from a signed-in launch, opens a feed post by its title and follows it into a
 * content screen. Each test then checks that screen against the test server's data. The checks
 * read the top activity, the screen text, the server's call log, the local database and the public
 * Downloads folder. The cued helper reads a row's video ID from the first YouTube player view
 * inside that row, found with DownloadTest.first. The sort test uses it to compare which video
 * sits at position 0.
 */
package com.tornevel.onlinestudy.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.home.HomeJobsTest;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.DailyCapsuleActivity;
import com.tornevel.onlinestudy.ui.activities.HomeDetailActivity;
import com.tornevel.onlinestudy.ui.activities.PDFActivity;
import com.tornevel.onlinestudy.ui.activities.TeacherDetailActivity;
import com.tornevel.onlinestudy.ui.activities.TeacherYoutubeVideoList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import dmax.dialog.SpotsDialog;

/** A teacher's feed and videos, a daily capsule and its PDF, a video post, reached from the home feed. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest extends ServedTest {
    static Context signedIn() {
        // The email is set on the context that logIn returns. PaidCardTest reuses this helper
        // before it builds its card.
        Context context = logIn("1", "Asha Verma", "9876543210");
        AppPreferenceManager.setUserEmail(context, "asha@example.com");
        return context;
    }

    /** From the launcher to the feed post with this title, opened. */
    static AppDriver post(String title) throws Exception {
        // Logging in before home() runs means the feed loads for this signed-in user.
        signedIn();
        AppDriver app = HomeJobsTest.home();
        return app.tap(title);
    }

    @Test
    public void aTeachersFeedComesFromTheServer() throws Exception {
        // Tapping the post's teacher name opens the teacher screen, and the half-second wait lets
        // its server-fed list fill before the screen is read.
        AppDriver app = post("Percentage basics").tap("teacher_name").waitFor(500);
        assertEquals(TeacherDetailActivity.class, app.top().getClass());
        String screen = app.screen();
        // Passing the screen text as the message prints the whole screen when the expected title
        // is missing.
        assertTrue(screen, screen.contains("\"Ratio in two minutes\""));
        assertFalse(screen.contains("Syllogisms"));
    }

    @Test
    public void aCapsuleShowsItsTextAndIsKeptForLater() throws Exception {
        AppDriver app = post("Banking awareness capsule").tap("read_text").waitFor(500);
        assertEquals(DailyCapsuleActivity.class, app.top().getClass());
        WebView web = (WebView) app.find("web_pdf");
        // The capsule's HTML reaches the WebView through loadDataWithBaseURL, so the shadow's last
        // such call holds the text to check.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("repo rate"));
        // The same text is stored in the database under capsule id 801, which keeps it for later
        // reading.
        assertTrue(new DatabaseHandler(app.top()).getCapsuleData("801").contains("repo rate"));
        // Its PDF, downloaded by the system's download manager into Downloads/TorneVelPDF after the user allows storage.
        app.tap("download");
        File pdf = new File(android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS),
                "TorneVelPDF/capsule-801-e.pdf");
        // A non-zero length shows the PDF's bytes were written, not only that an empty file was
        // created.
        assertTrue(pdf.length() > 0);
    }

    @Test
    public void aCapsulesPdfIsDownloadedAndShown() throws Exception {
        // This capsule is a PDF alone.
        AppDriver app = post("Monthly current affairs").tap("read_text").waitFor(500).tap("viewPdfviewer").waitFor(500);
        assertEquals(PDFActivity.class, app.top().getClass());
        // Once, after the user allows storage.
        assertEquals(1, server.calls().stream().filter("media/pdf/capsule-802-e.pdf"::equals).count());
        // The screen text is the failure message, so a stalled download shows what the viewer
        // displayed instead of 100%.
        assertTrue(app.screen(), app.screen().contains("100%"));
    }

    @Test
    public void aVideoPostShowsTheLoadingDialogWhileItsStreamIsFetched() throws Exception {
        AppDriver app = post("Percentage basics");
        assertEquals(HomeDetailActivity.class, app.top().getClass());
        assertTrue(ShadowDialog.getLatestDialog() instanceof SpotsDialog);
    }

    /** The YouTube video cued in the row at position of a teacher's video list. */
    static String cued(AppDriver app, int position) {
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) app.find("recyclerData");
        // findViewByPosition returns only rows that are laid out, so position 0 is found right
        // after the list shows; an off-screen row would give null.
        View row = list.getLayoutManager().findViewByPosition(position);
        return DownloadTest.first(row, com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView.class).getVideoId();
    }

    @Test
    public void aTeachersYoutubeVideosAreListedInTheChosenOrder() throws Exception {
        AppDriver app = post("Percentage basics").tap("teacher_name").waitFor(500);
        app.tap("All videos of this teacher").waitFor(500);
        assertTrue(app.top() instanceof TeacherYoutubeVideoList);
        assertTrue(server.calls().contains("wifiapp/teacher-videos"));
        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) app.find("recyclerData");
        // Two videos and the loading footer.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("sImPlEiNtR1", cued(app, 0));

        // Sorting keeps the same three items, so only a different ID at position 0 can show that
        // the order changed.
        app.tap("Sort").waitFor(200).tap("Descending Order").waitFor(500);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("cOmPoUnDiN2", cued(app, 0));
    }
}
