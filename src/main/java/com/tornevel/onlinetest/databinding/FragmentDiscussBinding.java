/*
 * Base type for the discuss screen's binding. It exposes a data container, a shimmer-style
 * recycler, a swipe-refresh layout, and two included layouts held as their own binding objects.
 * Its one bindable variable is the DiscussFragment, which is read through getFragment and set
 * through the subclass's setFragment.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_discuss.xml.
 */
public abstract class FragmentDiscussBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout dataOuter;

    /**
     * emptyData and network are child bindings for included layouts, so their views are reached
     * through these objects rather than as fields here.
     */
    @NonNull
    public final com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding emptyData;

    @NonNull
    public final com.tornevel.onlinetest.databinding.LayoutNetworkBinding network;

    @NonNull
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerData;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.DiscussFragment mFragment;

    protected FragmentDiscussBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.RelativeLayout dataOuter,
            com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding emptyData,
            com.tornevel.onlinetest.databinding.LayoutNetworkBinding network,
            com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerData,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.network = network;
        this.recyclerData = recyclerData;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.DiscussFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.DiscussFragment getFragment() {
        return mFragment;
    }
}
