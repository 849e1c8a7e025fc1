/*
 * Base type for the concept screen's binding. It holds non-null references to a coordinator root,
 * an empty-state text view, a recycler and a swipe-refresh layout, and declares no bindable
 * variables.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_concept.xml.
 */
public abstract class FragmentConceptBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.TextView emptyTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerData;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stores the views resolved by a subclass; _localFieldCount goes to ViewDataBinding, which
     * uses it to size its tracking of observed fields.
     */
    protected FragmentConceptBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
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
