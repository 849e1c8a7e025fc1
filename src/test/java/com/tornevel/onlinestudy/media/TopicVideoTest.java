/*
 * Drives the topic video list through the real screens, once as a user who has not bought the
 * course and once as one who has, and checks which rows stay locked and which stream address the
 * player gets. openTopic logs in the buyer and then walks Courses, course, subject and topic.
 * percentages does only the walk, so whoever calls it must log in first. row brings a list item on
 * screen before returning its view. The server's call log shows whether the player asked the
 * video-url endpoint for a stream.
 */
package com.tornevel.onlinestudy.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.ui.activities.PlayVideoActivity;
import com.tornevel.onlinestudy.ui.activities.PreparationTopicDetailActivity;
import com.tornevel.onlinestudy.ui.drmplayer.SimpleExoPlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Watching a topic's videos: the list from the server, the stream address from the player service, the lock. */
@RunWith(RobolectricTestRunner.class)
public class TopicVideoTest extends ServedTest {
    /** The videos of topic 301 (Percentages) of course 11, for Asha, who has bought it. */
    static AppDriver openTopic() throws Exception {
        // Logging in comes before the launch, so the launched app starts with this user's session.
        logIn("1", "Asha Verma", "9876543210");
        return percentages();
    }

    /** Topic 301's videos, opened from the Courses tab. */
    private static AppDriver percentages() throws Exception {
        // Each tap goes by visible text, so renaming a course, subject or topic on the server
        // breaks every test that uses this path.
        return new AppDriver().launch().waitFor(2000).tap("Courses").tap("Bank PO Course").tap("Quantitative Aptitude").tap("Percentages");
    }

    /**
     * Scrolls first and then pauses 100 ms, because findViewByPosition returns null for a position
     * that has not been laid out yet; a null result here means the row never appeared.
     */
    static View row(AppDriver app, int position) {
        RecyclerView list = (RecyclerView) app.find("recyclerOnlineTest");
        list.scrollToPosition(position);
        app.waitFor(100);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void withoutTheCourseAPaidVideoStaysLockedAndAFreeOnePlaysTheStreamTheServerHandsOut() throws Exception {
        // Ravi, registered on another phone, has not bought course 11: he opens its topic from the Courses tab.
        registerRavi();
        logIn("2", "Ravi Kumar", "9876500002");
        AppDriver app = percentages();
        // The topic holds three videos, and position 1 is the paid one whose lock and download
        // icons are checked next.
        assertEquals(3, ((RecyclerView) app.find("recyclerOnlineTest")).getAdapter().getItemCount());
        View paid = row(app, 1);
        // For a non-buyer the paid row shows the lock and hides the download button.
        assertEquals(View.VISIBLE, paid.findViewById(com.tornevel.onlinetest.R.id.lock).getVisibility());
        assertEquals(View.GONE, paid.findViewById(com.tornevel.onlinetest.R.id.download).getVisibility());
        // Tapping the locked row keeps the user on the topic screen and makes no video-url call;
        // the two assertions below check exactly that.
        app.tap("Pratishat ke shortcut");
        assertTrue(app.top() instanceof PreparationTopicDetailActivity);
        assertFalse(server.calls().contains("drm/video-url"));

        app.tap("Pratishat ki neev");
        assertTrue(app.top() instanceof PlayVideoActivity);
        assertTrue(app.screen().contains("\"Pratishat ki neev\""));
        app.find("Now playing");                     // the marker on the lesson that plays
        SimpleExoPlayerView playerView = (SimpleExoPlayerView) app.find("player_view");
        ExtractorMediaSource source = (ExtractorMediaSource) playerView.getPlayer().getMediaSource();
        // The expected address is the served base URL plus the video path, so the player plays
        // what the server handed out for the free lesson.
        assertEquals(server.url() + "media/video/percentage-basics.mp4", source.getUri().toString());
        // Checked after playback starts: the free video's stream came through the video-url call
        // that the locked one never made.
        assertTrue(server.calls().contains("drm/video-url"));
    }

    @Test
    public void aBoughtCoursesPaidVideoPlays() throws Exception {
        AppDriver app = openTopic();
        assertEquals(3, ((RecyclerView) app.find("recyclerOnlineTest")).getAdapter().getItemCount());
        app.tap("Pratishat ke shortcut");
        assertTrue(app.top() instanceof PlayVideoActivity);
        ExtractorMediaSource source = (ExtractorMediaSource) ((SimpleExoPlayerView) app.find("player_view")).getPlayer().getMediaSource();
        // The same paid row that stayed locked for the non-buyer plays here, with its own served
        // path.
        assertEquals(server.url() + "media/video/percentage-shortcuts.mp4", source.getUri().toString());
    }
}
