/*
 * Declares the typed handle for a layout with a coordinator root, an included toolbar binding, a
 * pager, a tab layout and one plain view. The references are fixed once in the constructor;
 * subclasses supply them and decide how setActivity is handled.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.tornevel.onlinestudy.customviews.WiFiViewPager;
import com.tornevel.onlinestudy.ui.activities.MyExerciseListActivity;

public abstract class ActivityMyExerciseListBinding extends ViewDataBinding {

    protected ActivityMyExerciseListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CoordinatorLayout coordinator, ToolBarBackBinding mToolbar, WiFiViewPager pager
        , TabLayout tabLayout, View viewTab) {
        // The local field count is passed up unchanged, so the subclass decides how many observed
        // slots the base class tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.mToolbar = mToolbar;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.viewTab = viewTab;
    }
    public abstract void setActivity(@Nullable MyExerciseListActivity activity);
    public final CoordinatorLayout coordinator;
    public final ToolBarBackBinding mToolbar;
    public final WiFiViewPager pager;
    public final TabLayout tabLayout;
    public final View viewTab;
}
