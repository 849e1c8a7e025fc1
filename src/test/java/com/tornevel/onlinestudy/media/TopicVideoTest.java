package com.tornevel.onlinestudy.media;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.PlayVideoActivity;
import com.tornevel.onlinestudy.ui.activities.PreparationTopicDetailActivity;
import com.tornevel.onlinestudy.ui.model.PreparationItem;
import com.tornevel.onlinestudy.ui.model.TopicItem;
import com.tornevel.onlinestudy.ui.model.VideoPreparationItem;
import com.tornevel.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TopicVideoTest {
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

    static AppDriver openTopic(int activeStatus) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(context, true);
        AppPreferenceManager.setUserId(context, "1");
        AppPreferenceManager.setUserPhone(context, "9876543210");
        AppPreferenceManager.setUserGroupId(context, "1");
        Gson gson = new Gson();
        Intent intent = new Intent(context, PreparationTopicDetailActivity.class)
                .putExtra("PrepItem", gson.fromJson("{dlb_pkg_id:'11',dlb_xm_id:'11',dlb_xm_slug:'ibps-po',activstatus:" + activeStatus + ",end_date:'2099-12-31 23:59:59'}", PreparationItem.class))
                .putExtra("VideoItem", gson.fromJson("{dlb_c_id:'21',dlb_c_name:'Quantitative Aptitude'}", VideoPreparationItem.class))
                .putExtra("TopicItem", gson.fromJson("{dlb_to_id:'301',dlb_to_name_e:'Percentage'}", TopicItem.class))
                .putExtra("KeyActiveStatus", activeStatus)
                .putExtra("KeyEndDate", "2099-12-31 23:59:59")
                .putExtra("TopicIndex", 0);
        return new AppDriver().start(intent);
    }

    @Test
    public void explore() throws Exception {
        long t0 = System.currentTimeMillis();
        AppDriver app = openTopic(0);
        System.out.println("T open " + (System.currentTimeMillis() - t0));
        app.waitFor(500);
        System.out.println("T wait " + (System.currentTimeMillis() - t0));
        System.out.println(app.screen());
        System.out.println(server.calls());
        RecyclerView list = (RecyclerView) app.find("recyclerOnlineTest");
        for (android.view.View v = list; v != null; v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null)
            System.out.println(v.getClass().getSimpleName() + " " + v.getWidth() + "x" + v.getHeight() + " lr=" + v.isLayoutRequested());
        android.view.ViewGroup top = (android.view.ViewGroup) app.find("pager").getParent();
        for (int i = 0; i < top.getChildCount(); i++) System.out.println("child " + top.getChildAt(i) + " " + top.getChildAt(i).getHeight());
        System.out.println("items " + list.getAdapter().getItemCount() + " h " + list.getHeight() + " w " + list.getWidth() + " children " + list.getChildCount());
        list.getChildAt(0).performClick();
        System.out.println("T before click " + (System.currentTimeMillis() - t0));
        app.waitIdle();
        System.out.println("T after click " + (System.currentTimeMillis() - t0));
        app.waitIdle();
        System.out.println("T again " + (System.currentTimeMillis() - t0));
        System.out.println(server.calls());
    }
}
