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
                else if (cmd.equals("dim")) {
                    java.util.List<android.view.View> all = new java.util.ArrayList<>();
                    collect(phone.window(), all);
                    for (android.view.View v : all) {
                        androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) v;
                        System.out.println("RV " + v.getWidth() + "x" + v.getHeight() + " items=" + (rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount()) + " children=" + rv.getChildCount() + " lm=" + rv.getLayoutManager() + " parentH=" + ((android.view.View) v.getParent()).getHeight());
                    }
                }
                else if (cmd.startsWith("reveal ")) {
                    for (int i = 0; i < 10; i++) {
                        try { phone.find(cmd.substring(7)); break; } catch (IllegalArgumentException e) {
                            java.util.List<android.view.View> all = new java.util.ArrayList<>();
                            collect(phone.window(), all);
                            for (android.view.View v : all) v.scrollBy(0, v.getHeight() / 2);
                            phone.waitIdle();
                        }
                    }
                }
                else if (cmd.startsWith("wait")) phone.waitFor(3000);
                System.out.println(phone.screen());
            } catch (RuntimeException e) { e.printStackTrace(System.out); }
        }
        System.out.println(server.calls());
    }

    static void collect(android.view.View v, java.util.List<android.view.View> out) {
        if (v.isShown() && v instanceof androidx.recyclerview.widget.RecyclerView) out.add(v);
        else if (v.isShown() && v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) collect(((android.view.ViewGroup) v).getChildAt(i), out);
    }
}
