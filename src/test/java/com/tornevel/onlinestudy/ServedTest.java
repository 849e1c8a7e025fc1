package com.tornevel.onlinestudy;

import static org.junit.Assert.assertEquals;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.util.LruCache;

import com.google.gson.JsonArray;
import com.tornevel.onlinestudy.doubts.DoubtSteps;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.drmplayer.youtubeExtractor.ExtractorHelper;
import com.tornevel.stub.StubServer;

import io.branch.referral.Branch;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** A test class of the app's jobs: its own stand-in server, with the app's API pointed at it. */
public abstract class ServedTest {
    protected static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = new StubServer(StubServer.defaultDataFile()).start(0);
        AppDriver.useServer(server);
        // The offer, which comes once a launch, is kept out of the other jobs; HomeMenusTest shows it.
        TorneVelApp.Offer_show = true;
        // Each class is a fresh app process: streams extracted against an earlier class's server are not kept.
        Field cache = ExtractorHelper.class.getDeclaredField("CACHE");
        cache.setAccessible(true);
        ((LruCache<?, ?>) cache.get(null)).evictAll();
        // The Railways live test (502) starts a minute into the server's run, and its popup would come over whatever
        // job runs then: every class goes without it (HomeMenusTest shows that popup with a live test it starts itself).
        JsonArray tests = server.data.getAsJsonArray("tests");
        for (int i = tests.size() - 1; i >= 0; i--) {
            if ("502".equals(tests.get(i).getAsJsonObject().get("dlb_te_id").getAsString())) {
                tests.remove(i);
            }
        }
    }

    /**
     * Each test is a fresh app process, whose application starts the Branch SDK anew: the SDK's singleton of the
     * last test (tied to that test's application and its activity callbacks) is not kept.
     */
    @Before
    public void freshBranch() throws Exception {
        Field instance = Branch.class.getDeclaredField("branchReferral_");
        instance.setAccessible(true);
        instance.set(null, null);
        Branch.getAutoInstance(RuntimeEnvironment.getApplication());
    }

    @AfterClass
    public static void stopServing() {
        server.stop();
    }

    /** A user as the app keeps them after login and the group choice, in group 1 (Banking). */
    protected static Context logIn(String id, String name, String phone) {
        Context c = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(c, true);
        AppPreferenceManager.setUserId(c, id);
        AppPreferenceManager.setUserName(c, name);
        AppPreferenceManager.setUserPhone(c, phone);
        AppPreferenceManager.setUserGroupId(c, "1");
        AppPreferenceManager.setUserGroupName(c, "Banking");
        return c;
    }

    /** Ravi Kumar registers on his own phone: he is user 2. */
    protected static void registerRavi() throws Exception {
        DoubtSteps.post(server, "wifiapp/registration", "name=Ravi+Kumar&email=ravi@example.com&phone=9876500002&password=secret34");
    }

    /** The intents of this action that the app asks the system for in this step, as the phone receives them. */
    protected static List<Intent> systemAsked(String action, Runnable step) {
        List<Intent> asked = new ArrayList<>();
        Instrumentation system = android.app.ActivityThread.currentActivityThread().getInstrumentation();
        Instrumentation.ActivityMonitor monitor = new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                if (action.equals(intent.getAction())) {
                    asked.add(intent);
                }
                return null;
            }
        };
        system.addMonitor(monitor);
        try {
            step.run();
        } finally {
            system.removeMonitor(monitor);
        }
        return asked;
    }

    /** The address the app asks the system (the browser) to open when the user taps this. */
    protected static String openedBy(AppDriver phone, String name) {
        List<Intent> asked = systemAsked(Intent.ACTION_VIEW, () -> phone.tap(name));
        assertEquals(1, asked.size());
        return asked.get(0).getDataString();
    }
}
