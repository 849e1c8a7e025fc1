/*
 * Walks the package, test series, course, pendrive, combo and live-class screens as the buying
 * user and asserts which activity each tap lands on. This shows whether bought items open and
 * unbought or expired ones stay locked. home logs in and launches, and myPackages builds on it to
 * reach the purchased list through the menu. text and pager are depth-first view searches. text
 * skips anything not shown, so it finds only what is on the visible ViewPager page. pager ignores
 * visibility. closeMessages backs out of any dialog windows so later taps reach the activity
 * underneath.
 */
package com.tornevel.onlinestudy.packages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.ui.activities.ComboOtsActivity;
import com.tornevel.onlinestudy.ui.activities.ConceptOTSActivity;
import com.tornevel.onlinestudy.ui.activities.ConceptVideoActivity;
import com.tornevel.onlinestudy.ui.activities.DailyTestActivity;
import com.tornevel.onlinestudy.ui.activities.OtherActivity;
import com.tornevel.onlinestudy.ui.activities.OtsDetailActivity;
import com.tornevel.onlinestudy.ui.activities.PendrivePurchasePackage;
import com.tornevel.onlinestudy.ui.activities.PlusDetailActivity;
import com.tornevel.onlinestudy.ui.activities.PlusOtsDetailActivity;
import com.tornevel.onlinestudy.ui.activities.PreparationDetailActivity;
import com.tornevel.onlinestudy.ui.activities.PreparationTopicDetailActivity;
import com.tornevel.onlinestudy.ui.activities.TestInstructionActivity;
import com.tornevel.onlinestudy.ui.activities.YoutubeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Packages, test series and preparation courses, through the real screens against the stand-in server.
 * The user (id 1) has bought series 31, course 11, pendrive 41 and combo 51 (series 31 and 32) until 2099, and course
 * 12 until 2024 (expired); the Railways group's series 33 is not bought. Courses and live classes are home tabs; the
 * group has two live classes (one ongoing, one upcoming) and two educators.
 */
@RunWith(RobolectricTestRunner.class)
public class PackagesTest extends ServedTest {
    /**
     * Logs in as user 1 before launching. The two-second wait lets the home screen load before the
     * first tap.
     */
    private static AppDriver home() throws Exception {
        logIn("1", "Asha Verma", "9876543210");
        return new AppDriver().launch().waitFor(2000);
    }

    /** The shown text view with this text under v. */
    private static View text(View v, String text) {
        // Matching needs isShown, so a view on an off-screen pager page or under a hidden parent
        // never counts. contentEquals compares the CharSequence itself, so styled text still
        // matches its plain string.
        if (v.isShown() && v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        // The loop does not enter a group that is not shown. Children are searched in order and
        // the first match wins, so with duplicate labels the earliest one in the tree is returned.
        for (int i = 0; v.isShown() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = text(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Unlike text, this ignores visibility and returns the first ViewPager in depth-first order,
     * or null when there is none.
     */
    private static ViewPager pager(View v) {
        if (v instanceof ViewPager) {
            return (ViewPager) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ViewPager found = pager(((ViewGroup) v).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Closes message dialogs a tab may show over the screen (e.g. a topic without videos). */
    private static AppDriver closeMessages(AppDriver phone) {
        // A dialog on top has its own window, which differs from the top activity's decor view.
        // Backing out stops once they match. The cap of three keeps a dialog that will not close
        // from looping forever or backing out past the activity.
        for (int i = 0; i < 3 && phone.window() != phone.top().getWindow().getDecorView(); i++) {
            phone.back();
        }
        return phone;
    }

    private static AppDriver myPackages() throws Exception {
        AppDriver phone = home().tap("Menu").tap("My packages");
        // The class must match exactly; a subclass of OtherActivity would fail this check.
        assertEquals(OtherActivity.class, phone.top().getClass());
        return phone;
    }

    @Test
    public void aBoughtTestSeriesOpensItsTestAndANotBoughtOneStaysLocked() throws Exception {
        AppDriver phone = home().tap("Test series");
        // A series with no sectional tests shows no sectional line (Bank Clerk's).
        assertFalse(phone.screen().contains("\" Sectional Tests\""));
        phone.tap("Bank PO Mock Test Series").tap("Banking Mock Test 1");
        assertEquals(TestInstructionActivity.class, phone.top().getClass());

        // In the Railways group, whose series she has not bought.
        phone.back().back().tap("Menu").tap("tv_change_group").tap("Railways").tap("Test series").tap("RRB NTPC Test Series");
        assertEquals(PlusOtsDetailActivity.class, phone.top().getClass());
        phone.tap("Banking Mock Test 1");
        // In an unbought series, tapping a test leaves the user on the series screen instead of
        // opening the instructions.
        assertEquals(PlusOtsDetailActivity.class, phone.top().getClass());
    }

    @Test
    public void aComboPackageOpensTheSeriesItHolds() throws Exception {
        AppDriver phone = myPackages().tap("Banking Combo");
        assertEquals(OtherActivity.class, phone.top().getClass());
        phone.tap("Bank Clerk Mock Test Series");
        assertEquals(ComboOtsActivity.class, phone.top().getClass());
        phone.tap("Banking Mock Test 1");
        assertEquals(TestInstructionActivity.class, phone.top().getClass());
    }

    @Test
    public void anActiveCourseOpensATopicItsTestsAndConcepts() throws Exception {
        AppDriver phone = myPackages().tap("Bank PO Complete Course");
        assertEquals(PreparationDetailActivity.class, phone.top().getClass());
        phone.tap("Quantitative Aptitude").tap("Percentages");
        assertEquals(PreparationTopicDetailActivity.class, phone.top().getClass());

        phone.tap("Concepts").tap("What a percentage is");
        assertEquals(ConceptVideoActivity.class, phone.top().getClass());
        phone.back().tap("Tests").tap("Topic Test: Percentages");
        assertEquals(DailyTestActivity.class, phone.top().getClass());
    }

    @Test
    public void anExpiredCoursesSeriesKeepsItsPaidTestAndPaperLockedAndOpensItsFreePaper() throws Exception {
        AppDriver phone = myPackages().tap("Bank Clerk Course").tap("Test Series")
                .tap("Bank Clerk Course Test Series");
        assertEquals(OtsDetailActivity.class, phone.top().getClass());
        // The course has expired, so Buy Now only shows the toast asserted next.
        phone.tap("buyNow");
        assertEquals("Please Buy this Package", ShadowToast.getTextOfLatestToast());
        phone.tap("Banking Mock Test 1");
        assertEquals(OtsDetailActivity.class, phone.top().getClass());
        // The paid test gives the same toast and the same screen as the buy button.
        assertEquals("Please Buy this Package", ShadowToast.getTextOfLatestToast());
        phone.tap("Previous Papers").tap("Bank Clerk Prelims 2022");
        // A paid previous paper stays locked in the same way.
        assertEquals(OtsDetailActivity.class, phone.top().getClass());

        // The free paper of the same locked package opens: its PDF (one page) is fetched and shown.
        phone.tap("Bank Clerk Prelims 2023").waitFor(1000);
        assertEquals(ConceptOTSActivity.class, phone.top().getClass());
        // One page in the PDF means a pager adapter count of 1.
        assertEquals(1, pager(phone.find("remote_pdf_root")).getAdapter().getCount());
    }

    @Test
    public void aPendrivePackageOpensItsTopics() throws Exception {
        AppDriver phone = myPackages().tap("Quant Pendrive Course");
        assertEquals(PendrivePurchasePackage.class, phone.top().getClass());
        phone.tap("Profit and Loss");
        assertEquals(PreparationTopicDetailActivity.class, phone.top().getClass());
        // Opening this topic can show a message dialog, which must be closed before the Concepts
        // tab can be tapped.
        closeMessages(phone).tap("Concepts").tap("Cost price and selling price");
        assertEquals(ConceptVideoActivity.class, phone.top().getClass());
    }

    @Test
    public void theCoursesTabOpensACourse() throws Exception {
        AppDriver phone = home().tap("Courses").tap("Bank PO Course");
        assertEquals(PreparationDetailActivity.class, phone.top().getClass());
        phone.find("Quantitative Aptitude");
    }

    @Test
    public void liveClassesListOngoingAndUpcomingAndAClassPagePlaysItsDemo() throws Exception {
        AppDriver phone = home().tap("Live classes");
        // openedBy, a helper of the base class, gives the address the ongoing class's row opens;
        // that address carries the class id 901.
        assertEquals("https://www.learnhub.example/live/901", openedBy(phone, "Banking Live Batch"));
        phone.tap("tvUpComing").find("Reasoning Crash Course");
        phone.tap("Learn more");
        // Learn more opens a screen whose URL extra points at an HTML page bundled in the app's
        // assets.
        assertEquals("file:///android_asset/Plus-Learn-More.html", phone.top().getIntent().getStringExtra("URL"));
        phone.back();

        // The promoted class's row opens the class page on that class; the other class's page, beside it, plays its demo.
        phone.tap("Reasoning Crash Course");
        assertEquals(PlusDetailActivity.class, phone.top().getClass());
        // The pager is found from the top activity's window, so the check below reads that
        // activity's own tour.
        ViewPager pages = pager(phone.top().getWindow().getDecorView());
        PlusDetailActivity.TourPageAdapter tour = (PlusDetailActivity.TourPageAdapter) pages.getAdapter();
        // Only the current page's fragment view is searched, which proves the pager opened on the
        // tapped class and not on its neighbour.
        assertNotNull(text(tour.getItem(pages.getCurrentItem()).getView(), "Reasoning Crash Course"));
        // The support button opens a help sheet, and back closes it before the demo button is
        // tapped.
        phone.tap("support").find("Need help");             // the help sheet
        phone.back();
        phone.tap("Watch demo#2");
        assertEquals(YoutubeActivity.class, phone.top().getClass());
        // The player must be given the demo's video id exactly as the server lists it.
        assertEquals("Bk1aB2cD3eF", ((com.google.android.youtube.player.YouTubePlayerView) phone.find("youtube_view")).getVideoId());
    }
}
