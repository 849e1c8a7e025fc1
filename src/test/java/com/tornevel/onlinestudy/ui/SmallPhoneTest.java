package com.tornevel.onlinestudy.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.AbsListView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tornevel.onlinestudy.AppDriver;
import com.tornevel.onlinestudy.ServedTest;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.activities.EmailActivity;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinestudy.ui.activities.SelectGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens near the start on a small phone (360×740 dp), walked by touch as a user does: each control that
 * is touched, and each shown control and text of each screen reached, has a size and lies on the screen (or in a
 * list or scroll view that brings it there), and a touch at a control's middle reaches that control.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class SmallPhoneTest extends ServedTest {
    private AppDriver phone;

    @Test
    public void theScreensNearTheStartFitAndTakeTouches() throws Exception {
        System.setProperty("google.email", "asha@example.com");
        TorneVelApp.Offer_show = false;
        phone = new AppDriver().launch().waitFor(5000);
        fits();
        touch("ll_email");
        assertEquals(EmailActivity.class, phone.top().getClass());
        fits();
        phone.type("et_email", "asha@example.com");
        touch("btnSubmit");
        fits();
        touch("tv_btn_forgot_password");
        fits();

        phone.relaunch().waitFor(5000);
        touch("ll_google");
        assertEquals(SelectGroupActivity.class, phone.top().getClass());
        fits();
        touch("Banking");
        phone.waitFor(1000);
        fits();
        // the offer's close follows its link too (a tab of home)
        touch("btn_close");
        assertEquals(HomeActivity.class, phone.top().getClass());
        fits();
        touch("Home");
        touch("img_menu");
        fits();
        phone.back();
        touch("img_exam");
        fits();
        touch("Bank Clerk");
        touch("img_exam");
        touch("img_close_sheet");
        for (String tab : new String[] {"Live tests", "Test series", "Doubts", "Community", "Courses", "Live classes"}) {
            touch(tab);
            phone.waitFor(1000);
            fits();
        }
    }

    /** Touches the middle of a shown control as a finger does, after checking that it has a size and is in sight. */
    private void touch(String name) {
        View v = phone.find(name);
        View control = v;
        while (!control.isClickable() && control.getParent() instanceof View) {
            control = (View) control.getParent();
        }
        Rect seen = new Rect();
        assertTrue(name + " has no size", v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue(name + " is off the screen", control.getGlobalVisibleRect(seen)
                && seen.width() == control.getWidth() && seen.height() == control.getHeight());
        boolean[] clicked = {false};
        View.AccessibilityDelegate own = control.getAccessibilityDelegate();
        control.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEvent(View host, int eventType) {
                clicked[0] |= eventType == AccessibilityEvent.TYPE_VIEW_CLICKED;
                super.sendAccessibilityEvent(host, eventType);
            }
        });
        View window = phone.window();
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, seen.centerX(), seen.centerY(), 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, seen.centerX(), seen.centerY(), 0));
        phone.waitIdle();
        control.setAccessibilityDelegate(own);
        assertTrue(name + " is not reached by a touch", clicked[0]);
    }

    /** Each shown control (a view with an id and a click listener) and each text of the top window has a size and lies on the screen. */
    private void fits() {
        List<String> faults = new ArrayList<>();
        fits(phone.window(), false, faults);
        assertEquals(phone.top().getClass().getSimpleName() + ": " + faults, 0, faults.size());
    }

    /** A bottom sheet that waits below the screen until it is opened. */
    private static boolean hiddenSheet(View v) {
        Object behavior = v.getLayoutParams() instanceof CoordinatorLayout.LayoutParams
                ? ((CoordinatorLayout.LayoutParams) v.getLayoutParams()).getBehavior() : null;
        return behavior instanceof BottomSheetBehavior && ((BottomSheetBehavior<?>) behavior).getState() == BottomSheetBehavior.STATE_HIDDEN;
    }

    private static void fits(View v, boolean scrolled, List<String> faults) {
        if (!v.isShown() || hiddenSheet(v)) {
            return;
        }
        // a plain View that takes clicks lies over another view (a post's picture) and takes its size
        boolean control = v.hasOnClickListeners() && v.getId() != View.NO_ID && v.getClass() != View.class;
        boolean text = v instanceof TextView && v.getId() != View.NO_ID && ((TextView) v).getText().length() > 0;
        if (control || text) {
            // an id made at run time has no name
            String name = AppDriver.idName(v) != null ? AppDriver.idName(v) : v.getClass().getSimpleName() + "#" + Integer.toHexString(v.getId());
            Rect seen = new Rect();
            if (v.getWidth() == 0 || v.getHeight() == 0) {
                faults.add(name + " is " + v.getWidth() + "x" + v.getHeight() + " px");
            } else if (!scrolled && (!v.getGlobalVisibleRect(seen) || seen.width() < v.getWidth() || seen.height() < v.getHeight())) {
                faults.add(name + " is off the screen");
            }
        }
        if (v instanceof ViewGroup) {
            boolean scrolls = scrolled || v instanceof ScrollView || v instanceof NestedScrollView || v instanceof HorizontalScrollView
                    || v instanceof RecyclerView || v instanceof AbsListView;
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View child = ((ViewGroup) v).getChildAt(i);
                // of a pager's pages, the one shown
                if (!(v instanceof ViewPager) || child.getLeft() == v.getScrollX()) {
                    fits(child, scrolls, faults);
                }
            }
        }
    }
}
