package com.tornevel.onlinestudy;

import android.content.Context;

import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

/** A test class of the app's jobs: its own stand-in server, with the app's API pointed at it. */
public abstract class ServedTest {
    protected static StubServer server;

    @BeforeClass
    public static void serve() throws Exception {
        server = new StubServer(StubServer.defaultDataFile()).start(0);
        AppDriver.useServer(server);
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
}
