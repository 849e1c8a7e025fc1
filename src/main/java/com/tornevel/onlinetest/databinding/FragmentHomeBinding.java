/*
 * Base type for the home screen's binding. It exposes eleven non-null members: bottmSheet,
 * homeSearchToolbar, homeToolbar and network are child bindings of included layouts, and the rest
 * are views such as a coordinator, two recyclers, a popup bubble and a swipe-refresh layout. The
 * HomeFragment is its one bindable variable, stored in mFragment and read through getFragment.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_home.xml.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * A child binding, not a view; its own root and views are reached through it.
     */
    @NonNull
    public final com.tornevel.onlinetest.databinding.BottomSheetExamWiseBinding bottmSheet;

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    @NonNull
    public final android.widget.RelativeLayout dataOuter;

    @NonNull
    public final com.tornevel.onlinetest.databinding.HomeSearchToolbarBinding homeSearchToolbar;

    @NonNull
    public final com.tornevel.onlinetest.databinding.HomeToolbarBinding homeToolbar;

    @NonNull
    public final com.tornevel.onlinetest.databinding.LayoutNetworkBinding network;

    @NonNull
    public final android.widget.TextView noDescription;

    @NonNull
    public final com.webianks.library.PopupBubble popupBubble;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerData;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerSubject;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.HomeFragment mFragment;

    /**
     * Arguments are stored in the same order as the fields, so a subclass must pass each resolved
     * view or child binding in this order. Several arguments share a type, for example the two
     * RecyclerViews, so a swap would compile without error.
     */
    protected FragmentHomeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            com.tornevel.onlinetest.databinding.BottomSheetExamWiseBinding bottmSheet,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
            android.widget.RelativeLayout dataOuter,
            com.tornevel.onlinetest.databinding.HomeSearchToolbarBinding homeSearchToolbar,
            com.tornevel.onlinetest.databinding.HomeToolbarBinding homeToolbar,
            com.tornevel.onlinetest.databinding.LayoutNetworkBinding network,
            android.widget.TextView noDescription,
            com.webianks.library.PopupBubble popupBubble,
            androidx.recyclerview.widget.RecyclerView recyclerData,
            androidx.recyclerview.widget.RecyclerView recyclerSubject,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottmSheet = bottmSheet;
        this.coordinator = coordinator;
        this.dataOuter = dataOuter;
        this.homeSearchToolbar = homeSearchToolbar;
        this.homeToolbar = homeToolbar;
        this.network = network;
        this.noDescription = noDescription;
        this.popupBubble = popupBubble;
        this.recyclerData = recyclerData;
        this.recyclerSubject = recyclerSubject;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * A subclass supplies the storing and rebinding; getFragment returns the last stored value, or
     * null.
     */
    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.HomeFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.HomeFragment getFragment() {
        return mFragment;
    }
}
