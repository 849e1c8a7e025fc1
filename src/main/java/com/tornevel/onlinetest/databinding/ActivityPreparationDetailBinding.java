/*
 * Declares the public fields for a layout made of a collapsing toolbar, a TabLayout, a
 * WiFiViewPager, two plain views and two included sub-layout bindings. A concrete subclass passes
 * in what it finds in the inflated layout, and this constructor only stores it.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreparationDetailBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    /**
     * layoutHeader and mToolbar are bindings of included layouts, not views. Their own views are
     * reached through them, and their pending work is driven by the owning binding.
     */
    @NonNull
    public final com.tornevel.onlinetest.databinding.ItemPreparationHeaderBinding layoutHeader;
    @NonNull
    public final com.tornevel.onlinetest.databinding.ToolBarTransBinding mToolbar;
    @NonNull
    public final com.tornevel.onlinestudy.customviews.WiFiViewPager pager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.view.View viewTab;

    protected ActivityPreparationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar
            , com.tornevel.onlinetest.databinding.ItemPreparationHeaderBinding layoutHeader
            , com.tornevel.onlinetest.databinding.ToolBarTransBinding mToolbar
            , com.tornevel.onlinestudy.customviews.WiFiViewPager pager
            , com.google.android.material.tabs.TabLayout tabLayout
            , android.view.View view
            , android.view.View viewTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.layoutHeader = layoutHeader;
        this.mToolbar = mToolbar;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.view = view;
        this.viewTab = viewTab;
    }


    /**
     * Setter for the activity variable; the annotation allows null.
     */
    public abstract void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.PreparationDetailActivity activity);


}
