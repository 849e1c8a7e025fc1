/*
 * Declares the plus test-series tab's views and its bindable fragment; the network and empty-data
 * panels come as nested bindings of included layouts, and setFragment is left to the subclass so
 * it can mark itself dirty.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The plus test-series tab: the package list with network and empty panels.
 */
public abstract class FragmentPlusOtsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout dataOuter;
    @NonNull
    public final LayoutEmptyDataBinding emptyData;
    /**
     * Nested binding for the included network layout.
     */
    @NonNull
    public final LayoutNetworkBinding network;
    @NonNull
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerOnlineTest;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Written by the subclass's setFragment and returned by getFragment; null until set.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.PlusOtsFragment mFragment;

    /**
     * Argument order must match the slots the subclass casts, or views are swapped between fields.
     */
    protected FragmentPlusOtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout dataOuter,
            LayoutEmptyDataBinding emptyData,
            LayoutNetworkBinding network,
            com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerOnlineTest,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.network = network;
        this.recyclerOnlineTest = recyclerOnlineTest;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.PlusOtsFragment fragment);

    /**
     * Null when no fragment has been set.
     */
    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.PlusOtsFragment getFragment() {
        return mFragment;
    }
}
