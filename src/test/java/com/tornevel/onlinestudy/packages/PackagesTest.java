package com.tornevel.onlinestudy.packages;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.ComboOtsActivity;
import com.tornevel.onlinestudy.ui.activities.ConceptVideoActivity;
import com.tornevel.onlinestudy.ui.activities.DailyTestActivity;
import com.tornevel.onlinestudy.ui.activities.OtherActivity;
import com.tornevel.onlinestudy.ui.activities.OtsDetailActivity;
import com.tornevel.onlinestudy.ui.activities.PendrivePurchasePackage;
import com.tornevel.onlinestudy.ui.activities.PlusOtsDetailActivity;
import com.tornevel.onlinestudy.ui.activities.PreparationDetailActivity;
import com.tornevel.onlinestudy.ui.activities.PreparationTopicDetailActivity;
import com.tornevel.onlinestudy.ui.activities.TestInstructionActivity;
import com.tornevel.stub.StubServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Packages, test series and preparation courses (issue 8), through the real screens against the stand-in server.
 * The user (id 1) has bought series 31, course 11, pendrive 41 and combo 51 until 2099, and course 12 until 2024
 * (expired); series 32 is not bought.
 */
@RunWith(RobolectricTestRunner.class)
public class PackagesTest {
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

    private static AppDriver home() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AppPreferenceManager.setUserLoggedIn(context, true);
        AppPreferenceManager.setUserId(context, "1");
        AppPreferenceManager.setUserPhone(context, "9876543210");
        AppPreferenceManager.setUserGroupId(context, "1");
        return new AppDriver().launch().waitFor(3000);
    }

    /** Scrolls the shown lists until a row with this text is on screen (the phone shows only the first rows). */
    private static AppDriver reveal(AppDriver phone, String text) {
        for (int i = 0; i < 20; i++) {
            try {
                phone.find(text);
                return phone;
            } catch (IllegalArgumentException notYet) {
                for (RecyclerView list : lists(phone.window(), new ArrayList<>())) {
                    list.scrollBy(0, list.getHeight() / 2);
                }
                phone.waitIdle();
            }
        }
        phone.find(text);
        return phone;
    }

    private static List<RecyclerView> lists(View v, List<RecyclerView> out) {
        if (v.isShown() && v instanceof RecyclerView) {
            out.add((RecyclerView) v);
        } else if (v.isShown() && v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                lists(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }

    /** Closes message dialogs a tab may show over the screen (e.g. a topic without videos). */
    private static AppDriver closeMessages(AppDriver phone) {
        for (int i = 0; i < 3 && phone.window() != phone.top().getWindow().getDecorView(); i++) {
            phone.back();
        }
        return phone;
    }

    private static AppDriver myPackages() throws Exception {
        AppDriver phone = home().tap("Menu").tap("My packages");
        assertEquals(OtherActivity.class, phone.top().getClass());
        return phone;
    }

    @Test
    public void aBoughtTestSeriesOpensItsTestAndANotBoughtOneStaysLocked() throws Exception {
        AppDriver phone = home().tap("Test series").tap("Bank Clerk Mock Test Series");
        assertEquals(PlusOtsDetailActivity.class, phone.top().getClass());
        phone.tap("Banking Mock Test 1");
        assertEquals(PlusOtsDetailActivity.class, phone.top().getClass());

        phone.back().tap("Bank PO Mock Test Series").tap("Banking Mock Test 1");
        assertEquals(TestInstructionActivity.class, phone.top().getClass());
    }

    @Test
    public void myPackagesOpenAPackagesContent() throws Exception {
        AppDriver phone = myPackages().tap("Bank PO Mock Test Series");
        assertEquals(OtsDetailActivity.class, phone.top().getClass());
        phone.tap("Banking Mock Test 1");
        assertEquals(TestInstructionActivity.class, phone.top().getClass());
    }

    @Test
    public void aComboPackageOpensTheSeriesItHolds() throws Exception {
        AppDriver phone = reveal(myPackages(), "Banking Combo").tap("Banking Combo");
        assertEquals(OtherActivity.class, phone.top().getClass());
        phone.tap("Bank Clerk Mock Test Series");
        assertEquals(ComboOtsActivity.class, phone.top().getClass());
        phone.find("Banking Mock Test 1");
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
    public void anExpiredCoursesSeriesKeepsItsPaidTestAndPaperLocked() throws Exception {
        AppDriver phone = reveal(myPackages(), "Bank Clerk Course").tap("Bank Clerk Course").tap("Test Series")
                .tap("Bank Clerk Course Test Series");
        assertEquals(OtsDetailActivity.class, phone.top().getClass());
        phone.tap("Banking Mock Test 1");
        assertEquals(OtsDetailActivity.class, phone.top().getClass());
        assertEquals("Please Buy this Package", ShadowToast.getTextOfLatestToast());
        phone.tap("Previous Papers").tap("Bank Clerk Prelims 2022");
        assertEquals(OtsDetailActivity.class, phone.top().getClass());
    }

    @Test
    public void aPendrivePackageOpensItsTopics() throws Exception {
        AppDriver phone = reveal(myPackages(), "Quant Pendrive Course").tap("Quant Pendrive Course");
        assertEquals(PendrivePurchasePackage.class, phone.top().getClass());
        phone.tap("Profit and Loss");
        assertEquals(PreparationTopicDetailActivity.class, phone.top().getClass());
    }

}
