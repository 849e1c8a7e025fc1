package com.tornevel.onlinestudy.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.gson.Gson;
import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.PlayVideoActivity;
import com.tornevel.onlinestudy.ui.activities.PreparationTopicDetailActivity;
import com.tornevel.onlinestudy.ui.activities.PreparationVideoTopicActivity;
import com.tornevel.onlinestudy.ui.drmplayer.SimpleExoPlayerView;
import com.tornevel.onlinestudy.ui.model.PreparationItem;
import com.tornevel.onlinestudy.ui.model.TopicItem;
import com.tornevel.onlinestudy.ui.model.VideoPreparationItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Watching a topic's videos: the list from the server, the stream address from the player service, the lock. */
@RunWith(RobolectricTestRunner.class)
public class TopicVideoTest extends ServedTest {
    /** The topic screen of topic 301 (package 11) for the data file's user, package active or not. */
    static AppDriver openTopic(int activeStatus) throws Exception {
        Context context = logIn("1", "Asha Verma", "9876543210");
        Gson gson = new Gson();
        Intent intent = new Intent(context, PreparationTopicDetailActivity.class)
                .putExtra("PrepItem", gson.fromJson("{dlb_pkg_id:'11',dlb_xm_id:'11',dlb_xm_slug:'ibps-po',activstatus:"
                        + activeStatus + ",end_date:'2099-12-31 23:59:59'}", PreparationItem.class))
                .putExtra("VideoItem", gson.fromJson("{dlb_c_id:'21',dlb_c_name:'Quantitative Aptitude'}", VideoPreparationItem.class))
                .putExtra("TopicItem", gson.fromJson("{dlb_to_id:'301',dlb_to_name_e:'Percentage'}", TopicItem.class))
                .putExtra("KeyActiveStatus", activeStatus)
                .putExtra("KeyEndDate", "2099-12-31 23:59:59")
                .putExtra("TopicIndex", 0);
        return new AppDriver().start(intent).waitFor(500);
    }

    static View row(AppDriver app, int position) {
        RecyclerView list = (RecyclerView) app.find("recyclerOnlineTest");
        list.scrollToPosition(position);
        app.waitFor(100);
        return list.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void aFreeVideoPlaysTheStreamTheServerHandsOut() throws Exception {
        AppDriver app = openTopic(0);
        assertEquals(3, ((RecyclerView) app.find("recyclerOnlineTest")).getAdapter().getItemCount());
        app.tap("Pratishat ki neev");
        assertTrue(app.top() instanceof PlayVideoActivity);
        assertTrue(app.screen().contains("\"Pratishat ki neev\""));
        app.find("Now playing");                     // the marker on the lesson that plays
        SimpleExoPlayerView playerView = (SimpleExoPlayerView) app.find("player_view");
        ExtractorMediaSource source = (ExtractorMediaSource) playerView.getPlayer().getMediaSource();
        assertEquals(server.url() + "media/video/percentage-basics.mp4", source.getUri().toString());
        assertTrue(server.calls().contains("drm/video-url"));
    }

    @Test
    public void aPaidVideoStaysLockedWithoutAnActivePackage() throws Exception {
        AppDriver app = openTopic(0);
        long streamsBefore = server.calls().stream().filter("drm/video-url"::equals).count();
        View paid = row(app, 1);
        assertEquals(View.VISIBLE, paid.findViewById(com.tornevel.onlinetest.R.id.lock).getVisibility());
        assertEquals(View.GONE, paid.findViewById(com.tornevel.onlinetest.R.id.download).getVisibility());
        app.tap("Pratishat ke shortcut");
        assertTrue(app.top() instanceof PreparationTopicDetailActivity);
        assertEquals(streamsBefore, server.calls().stream().filter("drm/video-url"::equals).count());
    }

    @Test
    public void aVideoCategoryListsItsTopicsAndATopicOpensItsVideos() throws Exception {
        Context context = ContentTest.signedIn();
        Gson gson = new Gson();
        AppDriver app = new AppDriver().start(new Intent(context, PreparationVideoTopicActivity.class)
                .putExtra("prepData", gson.fromJson("{dlb_pkg_id:'11',dlb_xm_id:'11',dlb_xm_slug:'bank-po',group_id:'1',activstatus:1}",
                        PreparationItem.class))
                .putExtra("videoData", gson.fromJson("{dlb_c_id:'21',dlb_c_name:'Quantitative Aptitude'}", VideoPreparationItem.class))
                .putExtra("KeyActiveStatus", 1)
                .putExtra("KeyEndDate", "2099-12-31 23:59:59")).waitFor(500);
        assertTrue(server.calls().contains("wifiapp/exam/preparation-topic"));
        RecyclerView topics = (RecyclerView) app.find("recyclerOnlineTest");
        assertEquals(2, topics.getAdapter().getItemCount());
        app.tap("Percentages").waitFor(500);
        assertTrue(app.top() instanceof PreparationTopicDetailActivity);
        assertEquals("Percentages", AppPreferenceManager.getClickedTopic(context));
        // The second video of topic 301 is paid; the package is active, so it plays.
        assertEquals(3, ((RecyclerView) app.find("recyclerOnlineTest")).getAdapter().getItemCount());
        app.tap("Pratishat ke shortcut");
        assertTrue(app.top() instanceof PlayVideoActivity);
        ExtractorMediaSource source = (ExtractorMediaSource) ((SimpleExoPlayerView) app.find("player_view")).getPlayer().getMediaSource();
        assertEquals(server.url() + "media/video/percentage-shortcuts.mp4", source.getUri().toString());
    }
}
