package com.tornevel.onlinestudy.doubts;

import android.content.Context;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.stub.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.BufferedReader;
import java.io.FileReader;

/** Scratch: runs /tmp/d2-cmds.txt against the app (to be deleted). */
@RunWith(RobolectricTestRunner.class)
public class DoubtExploreTest {
    static StubServer server;

    @org.junit.BeforeClass
    public static void serve() throws Exception {
        server = new StubServer(StubServer.defaultDataFile()).start(0);
        AppDriver.useServer(server);
    }

    @Test
    public void explore() throws Exception {
        Context c = RuntimeEnvironment.getApplication();
        DoubtSteps.logIn("1", "Asha Verma");
        AppDriver app = new AppDriver().launch().waitFor(5000);
        BufferedReader in = new BufferedReader(new FileReader("/tmp/d2-cmds.txt"));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].isEmpty()) continue;
            System.out.println("> " + line);
            try {
                switch (w[0]) {
                    case "tap": app.tap(line.trim().substring(4).trim()); break;
                    case "tapin": DoubtSteps.tapIn(app, DoubtSteps.page(app, Class.forName("com.tornevel.onlinestudy.ui.fragments." + w[1])), w[2]); break;
                    case "type": app.type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "back": app.back(); break;
                    case "img": DoubtSteps.pickGalleryImage(app); break;
                    case "draw": app.waitFor(500); app.shot(new java.io.File("/tmp/d2-shot.png")); break;
                    case "grant": DoubtSteps.grantMediaPermissions(); continue;
                    case "user": DoubtSteps.logIn(w[1], w[2]); app = new AppDriver().launch().waitFor(5000); break;
                    case "wait": app.waitFor(1000L * (w.length > 1 ? Long.parseLong(w[1]) : 3)); break;
                    case "calls": System.out.println(server.calls()); continue;
                    case "screen": break;
                    case "dbg": {
                        android.view.View v = app.find(w[1]);
                        System.out.println(v + " " + v.getWidth() + "x" + v.getHeight() + " shown=" + v.isShown());
                        if (v instanceof androidx.recyclerview.widget.RecyclerView) System.out.println("count=" + ((androidx.recyclerview.widget.RecyclerView) v).getAdapter().getItemCount() + " children=" + ((android.view.ViewGroup) v).getChildCount());
                        for (android.view.View p = v; p != null && p.getParent() instanceof android.view.View; p = (android.view.View) p.getParent()) System.out.println("  in " + p.getClass().getSimpleName() + " " + p.getWidth() + "x" + p.getHeight() + " vis=" + p.getVisibility());
                        continue;
                    }
                    case "post": System.out.println(DoubtSteps.post(server, w[1], w.length > 2 ? w[2] : "")); continue;
                    default: continue;
                }
            } catch (Throwable e) { e.printStackTrace(System.out); }
            System.out.println(app.screen());
        }
        server.stop();
    }
}
