/*
 * Tests a course's Ask a teacher tab for two users. A plan holder's message to the maths teacher
 * is sent exactly once and shows in the chat. A user without a plan gets a chat screen that opens
 * locked. calls counts how often the stub server logged an exact path. The locked test compares
 * counts taken before launch with those after, so any load or send during that launch would show.
 */
package com.tornevel.onlinestudy.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.ui.activities.DoubtChatActivity;
import com.tornevel.onlinestudy.ui.activities.PreparationDetailActivity;
import com.tornevel.onlinetest.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A course's "Ask a teacher" tab: a chat per subject for holders of a doubt plan (server data), locked for others. */
@RunWith(RobolectricTestRunner.class)
public class DoubtTeacherChatTest extends ServedTest {
    private static long calls(String path) {
        // Only log entries equal to the whole path are counted, so wifiapp/doubts and
        // wifiapp/submitDoubts/ are told apart.
        return server.calls().stream().filter(path::equals).count();
    }

    @Test
    public void aPlanHolderChatsWithTheMathsTeacher() throws Exception {
        logIn("1", "Asha Verma", "9876543210");
        AppDriver app = new AppDriver().launch().waitFor(5000);
        app.tap("Menu").tap("My packages").tap("Bank PO Complete Course");
        assertEquals(PreparationDetailActivity.class, app.top().getClass());
        app.tap("Ask a teacher").tap("Maths teacher");
        assertEquals(DoubtChatActivity.class, app.top().getClass());
        app.type("edt_comment", "How do I find 12.5% of 640 quickly?").tap("rl_send");
        // Exactly one submit call: a tap that sent the message twice would fail here.
        assertEquals(1, calls("wifiapp/submitDoubts/"));
        assertNotNull(app.find("How do I find 12.5% of 640 quickly?"));
    }

    @Test
    public void withoutAPlanTheChatStaysLocked() throws Exception {
        registerRavi();
        logIn("2", "Ravi Kumar", "9876500002");
        // Counting before launch makes the final checks compare only the calls this launch adds.
        long loaded = calls("wifiapp/doubts");
        long sent = calls("wifiapp/submitDoubts/");
        AppDriver app = new AppDriver().launch().waitFor(5000);
        app.tap("Courses").tap("Bank PO Course").tap("Ask a teacher").tap("Maths teacher");
        assertEquals(DoubtChatActivity.class, app.top().getClass());
        // For a user without the plan, the send control is hidden.
        assertFalse(app.top().findViewById(R.id.rl_send).isShown());
        // The notice opens with the screen, above it; its OK closes the screen.
        assertNotNull(app.find(app.top().getString(R.string.doubt_chat_locked)));
        app.tap("OK");
        // Once OK is tapped, the chat screen is no longer on top.
        assertFalse(app.top() instanceof DoubtChatActivity);
        assertEquals(loaded, calls("wifiapp/doubts"));
        assertEquals(sent, calls("wifiapp/submitDoubts/"));
    }
}
