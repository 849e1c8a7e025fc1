/*
 * Declares the typed handle for a layout with a coordinator root, a collapsing toolbar, three
 * included bindings (header, toolbar and network layout), a pager, a tab layout and one plain
 * view. Every reference is public and final, set once in the constructor from values the subclass
 * supplies, and setActivity is left to the subclass.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tornevel.onlinestudy.customviews.WiFiViewPager;
import com.tornevel.onlinestudy.ui.activities.OtsDetailActivity;

public abstract class ActivityOtsDetailBinding extends ViewDataBinding {

    protected ActivityOtsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CollapsingToolbarLayout collapsingToolbar, CoordinatorLayout coordinator
        , ItemPreparationHeaderBinding layoutHeader, ToolBarTransBinding mToolbar
        , LayoutNetworkBinding network, WiFiViewPager pager, TabLayout tabLayout, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.coordinator = coordinator;
        this.layoutHeader = layoutHeader;
        this.mToolbar = mToolbar;
        this.network = network;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.view = view;
    }
    public abstract void setActivity(@Nullable OtsDetailActivity activity);
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout coordinator;
    public final ItemPreparationHeaderBinding layoutHeader;
    public final ToolBarTransBinding mToolbar;
    /**
     * The network layout is an include held as its own binding, like layoutHeader and mToolbar, so
     * its views are reached through it.
     */
    public final LayoutNetworkBinding network;
    public final WiFiViewPager pager;
    public final TabLayout tabLayout;
    public final View view;
}
