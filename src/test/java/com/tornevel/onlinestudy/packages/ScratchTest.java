package com.tornevel.onlinestudy.packages;

import android.content.Context;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.stub.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScratchTest {
    private static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = new StubServer(StubServer.defaultDataFile()).start(0);
        AppDriver.useServer(server);
    }

    @Test
    public void explore() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(context, true);
        AppPreferenceManager.setUserId(context, "1");
        AppPreferenceManager.setUserPhone(context, "9876543210");
        AppPreferenceManager.setUserGroupId(context, "1");
        AppDriver phone = new AppDriver().launch().waitFor(5000);
        System.out.println(phone.screen());
        for (String cmd : System.getProperty("cmds", "").split(";")) {
            if (cmd.isEmpty()) continue;
            System.out.println("> " + cmd);
            try {
                if (cmd.startsWith("tap ")) phone.tap(cmd.substring(4));
                else if (cmd.equals("back")) phone.back();
                else if (cmd.startsWith("wait")) phone.waitFor(3000);
                System.out.println(phone.screen());
            } catch (RuntimeException e) { e.printStackTrace(System.out); }
        }
        System.out.println(server.calls());
    }
}
