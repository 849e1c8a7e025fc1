package com.tornevel.onlinestudy.home;

import android.content.Context;
import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.stub.StubServer;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.io.*;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class ScratchHome {
    static StubServer server;
    @BeforeClass
    public static void serve() throws Exception {
        server = new StubServer(StubServer.defaultDataFile()).start(0);
        AppDriver.useServer(server);
        server.data.getAsJsonObject("config").addProperty("user_status", "0");
    }
    @Test
    public void run() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(c, true);
        AppPreferenceManager.setUserId(c, "1");
        AppPreferenceManager.setUserName(c, "Asha Verma");
        AppPreferenceManager.setUserEmail(c, "asha@example.com");
        AppPreferenceManager.setUserPhone(c, "9876543210");
        AppPreferenceManager.setUserGroupId(c, "1");
        AppPreferenceManager.setUserGroupName(c, "Banking");
        AppDriver phone = new AppDriver().launch().waitFor(5000);
        System.out.println(phone.screen());
        BufferedReader in = new BufferedReader(new FileReader(System.getProperty("cmds", "/tmp/home-cmds.txt")));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].isEmpty()) continue;
            System.out.println("> " + line);
            try {
                switch (w[0]) {
                    case "tap": phone.tap(line.trim().substring(4).trim()); break;
                    case "type": phone.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "back": phone.back(); break;
                    case "wait": phone.waitFor(1000L * (w.length > 1 ? Long.parseLong(w[1]) : 3)); break;
                    case "shot": phone.shot(new File(w[1])); continue;
                    case "field": {
                        Class<?> k = phone.top().getClass(); java.lang.reflect.Field f = null;
                        for (; f == null && k != null; k = k.getSuperclass()) { try { f = k.getDeclaredField(w[1]); } catch (NoSuchFieldException e) { } }
                        f.setAccessible(true); Object o = f.get(phone.top());
                        System.out.println(w[1] + " = " + (o instanceof com.tornevel.onlinestudy.db.model.Feed ? "bookmark=" + ((com.tornevel.onlinestudy.db.model.Feed) o).getTopicBookmark() : o));
                        continue;
                    }
                    case "calls": System.out.println(server.calls()); continue;
                    case "screen": break;
                    case "dbg": {
                        android.view.View v = phone.find(w[1]);
                        System.out.println(v + " " + v.getWidth() + "x" + v.getHeight() + " shown=" + v.isShown());
                        if (v instanceof androidx.recyclerview.widget.RecyclerView) System.out.println("count=" + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() + " children=" + ((android.view.ViewGroup) v).getChildCount());
                        for (android.view.View p = v; p != null && p.getParent() instanceof android.view.View; p = (android.view.View) p.getParent()) System.out.println("  in " + p.getClass().getSimpleName() + " " + p.getWidth() + "x" + p.getHeight() + " vis=" + p.getVisibility());
                        continue;
                    }
                    case "post": {
                        java.net.HttpURLConnection h = (java.net.HttpURLConnection) new java.net.URL(server.url() + w[1]).openConnection();
                        h.setDoOutput(true); h.getOutputStream().write((w.length > 2 ? w[2] : "").getBytes());
                        System.out.println(h.getResponseCode() + " " + new String(h.getInputStream().readAllBytes()));
                        continue;
                    }
                    default: continue;
                }
            } catch (RuntimeException e) { e.printStackTrace(System.out); }
            System.out.println(w[0].equals("screen") ? phone.screen() : "[" + phone.top().getClass().getSimpleName() + "]");
        }
        server.stop();
    }
}
