/*
 * Checks two things on the doubt home tab: the info button opens a guidelines view addressed to
 * the logged-in user, which cancel removes. The test also opens one subject's doubt list and uses
 * the drawer to switch to another subject. The switch must finish the first list activity and show
 * only the new subject's doubts.
 */
package com.tornevel.onlinestudy.doubts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.ui.activities.DoubtListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Doubt subjects from the home tab: the community guidelines, and switching subject inside a subject's list. */
@RunWith(RobolectricTestRunner.class)
public class DoubtSubjectsTest extends ServedTest {
    @Test
    public void readTheGuidelinesThenSwitchSubject() throws Exception {
        logIn("1", "Asha Verma", "9876543210");
        AppDriver app = new AppDriver().launch().waitFor(5000);
        app.tap("Doubts");
        app.tap("info");
        assertNotNull(app.find("Dear Asha"));
        app.tap("cancel");
        // findIn gives null once the guidelines view is removed or no longer shown.
        assertNull(DoubtSteps.findIn(app.window(), "Dear Asha"));

        // Quantitative Aptitude lists its doubt; the drawer switches to Reasoning, which lists its own.
        app.tap("Quantitative Aptitude");
        app.tap("Answered");
        assertNotNull(app.find("What is 20% of 20% of 500?"));
        // The test keeps the first list activity so it can check afterwards that the switch
        // replaced it instead of stacking a second list on top.
        DoubtListActivity first = (DoubtListActivity) app.top();
        app.tap("menu");
        app.tap("Reasoning");
        assertEquals(DoubtListActivity.class, app.top().getClass());
        assertTrue(first.isFinishing() || first.isDestroyed());
        assertEquals("102", ((DoubtListActivity) app.top()).getSelectedDoubtSubjectID());
        assertNotNull(app.find("Which number comes next: 2, 6, 12, 20, ?"));
        app.tap("Answered");
        // Reasoning's Answered filter must not carry over the doubt from Quantitative Aptitude.
        assertNull(DoubtSteps.findIn(app.window(), "What is 20% of 20% of 500?"));
    }
}
