/*
 * Declares the views of a preparation package's test-series list and its bindable fragment; only
 * the network panel is an included layout, and setFragment is abstract for the subclass to
 * implement with its rebind request.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The test-series packages of a preparation package.
 */
public abstract class FragmentPreparationOtsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    /**
     * Nested binding of the included network layout.
     */
    @NonNull
    public final LayoutNetworkBinding network;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerData;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Written by the subclass's setFragment; getFragment returns it, or null before one is set.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.PreparationOTSFragment mFragment;

    /**
     * Order must match the subclass's casts: root slot 0, network 1, list 3, swipe layout 2.
     */
    protected FragmentPreparationOtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
            LayoutNetworkBinding network,
            androidx.recyclerview.widget.RecyclerView recyclerData,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.network = network;
        this.recyclerData = recyclerData;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.PreparationOTSFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.PreparationOTSFragment getFragment() {
        return mFragment;
    }
}
