/*
 * Puts ViewPager's swipe handling behind one flag. When the flag is off, both touch hooks return
 * false, so the pager neither takes gestures from its pages nor scrolls itself. Page changes made
 * in code are unaffected.
 */
package com.tornevel.onlinestudy.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The app's tab pager. Swiping between pages can be switched off (setPagingEnabled(false)) so only
 * the tabs change pages.
 */
public class WiFiViewPager extends ViewPager {

    private boolean pagingEnabled = true;

    public WiFiViewPager(Context context) {
        super(context);
    }

    public WiFiViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        pagingEnabled = enabled;
    }

    public boolean isPagingEnabled() {
        return pagingEnabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // When paging is off, super is not called at all, so no drag ever starts.
        return pagingEnabled && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }
}
