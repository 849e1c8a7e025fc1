/*
 * Holds the video tab's views: a coordinator root, an outer data panel, the refreshable video
 * list, and two included layouts for the network and empty states, which are exposed as their own
 * binding objects. Subclasses pass every view in through the constructor and implement setFragment
 * for the bindable fragment.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The video list tab with network and empty panels.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.RelativeLayout dataOuter;
    /**
     * Binding of the included empty-data layout; that layout's own views and variables are reached
     * through this object.
     */
    @NonNull
    public final LayoutEmptyDataBinding emptyData;
    /**
     * Binding of the included network layout, reached the same way as emptyData.
     */
    @NonNull
    public final LayoutNetworkBinding network;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerOnlineTest;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Returned as is by getFragment, and null until a subclass setter stores it.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.VideoFragment mFragment;

    protected FragmentVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
            android.widget.RelativeLayout dataOuter,
            LayoutEmptyDataBinding emptyData,
            LayoutNetworkBinding network,
            androidx.recyclerview.widget.RecyclerView recyclerOnlineTest,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.network = network;
        this.recyclerOnlineTest = recyclerOnlineTest;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.VideoFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.VideoFragment getFragment() {
        return mFragment;
    }
}
