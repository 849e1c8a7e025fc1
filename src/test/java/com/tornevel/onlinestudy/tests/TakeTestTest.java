package com.tornevel.onlinestudy.tests;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.TestInstructionActivity;
import com.tornevel.stub.StubServer;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = PageLoadingWebView.class)
public class TakeTestTest {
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

    @Before
    public void logIn() {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(context, true);
        AppPreferenceManager.setUserId(context, "1");
        AppPreferenceManager.setUserName(context, "Asha Verma");
        AppPreferenceManager.setUserPhone(context, "9876543210");
        AppPreferenceManager.setUserGroupId(context, "1");
        AppPreferenceManager.setCoachMarkTestCountDown(context, true);
        AppPreferenceManager.setCoachmarkTestLanguage(context, true);
        AppPreferenceManager.setCoachMarkTestTimer(context, true);
    }

    @Test
    public void explore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(context, TestInstructionActivity.class)
                .putExtra("TestId", "101").putExtra("TestName", "Banking Mock Test 1").putExtra("testType", "2")
                .putExtra("teType", "3").putExtra("total_time", "10").putExtra("total_ques", "4").putExtra("total_qmarks", "8")
                .putExtra("pkgId", "5");
        AppDriver app = new AppDriver().start(intent);
        System.out.println(app.screen());
        app.tap("cb_terms").tap("button");
        System.out.println(app.screen());
    }
}
