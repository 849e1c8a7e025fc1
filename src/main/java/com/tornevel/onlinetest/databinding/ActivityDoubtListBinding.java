/*
 * Declares the public handles of the doubt list layout that calling code reads: the coordinator,
 * drawer, floating button, included toolbar binding, pager, tabs and a tab view. It also declares
 * the abstract setActivity hook, which ActivityDoubtListBindingImpl implements.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.tornevel.onlinestudy.customviews.WiFiViewPager;
import com.tornevel.onlinestudy.ui.activities.DoubtListActivity;

public abstract class ActivityDoubtListBinding extends ViewDataBinding {

    public final CoordinatorLayout coordinator;

    public final DrawerLayout drawerLayout;

    public final FloatingActionButton fab;

    /**
     * Holds the binding of an included layout rather than a view. The subclass registers it as a
     * contained binding.
     */
    public final ToolBarBackBinding mToolbar;

    public final WiFiViewPager pager;

    public final TabLayout tabLayout;

    public final View viewTab;

    /**
     * Only stores the handles. _localFieldCount tells the base class how many observable slots to
     * reserve.
     */
    protected ActivityDoubtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CoordinatorLayout coordinator, DrawerLayout drawerLayout, FloatingActionButton fab,
        ToolBarBackBinding mToolbar, WiFiViewPager pager, TabLayout tabLayout, View viewTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.drawerLayout = drawerLayout;
        this.fab = fab;
        this.mToolbar = mToolbar;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.viewTab = viewTab;
    }

    public abstract void setActivity(@Nullable DoubtListActivity Activity);
}
