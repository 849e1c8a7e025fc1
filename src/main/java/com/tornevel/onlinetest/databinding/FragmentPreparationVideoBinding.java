/*
 * Declares the view-holding part of a binding for a coordinator-rooted layout with a
 * swipe-to-refresh list and an empty-state text. The constructor receives views that are already
 * located and keeps them in public final fields, so callers reach the widgets without lookups.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPreparationVideoBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.TextView emptyTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerData;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Sets up ViewDataBinding with the component, root and observed-field count before storing the
     * views. The subclass passes slots 1 to 3 in this same order.
     */
    protected FragmentPreparationVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinator, android.widget.TextView emptyTextView,
            androidx.recyclerview.widget.RecyclerView recyclerData,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.emptyTextView = emptyTextView;
        this.recyclerData = recyclerData;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
