/*
 * Declares the views of one test-series tab that callers reach directly, namely the root
 * coordinator, the empty text and the list; no variable is bindable.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One tab of a test-series package: its tests or papers, or an empty text.
 */
public abstract class FragmentOtsDataBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.TextView emptyTextView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerData;

    /**
     * Takes the views the subclass has already cast from its mapped array and keeps them in final
     * fields, so they stay the same for the life of the binding.
     */
    protected FragmentOtsDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
            android.widget.TextView emptyTextView,
            androidx.recyclerview.widget.RecyclerView recyclerData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.emptyTextView = emptyTextView;
        this.recyclerData = recyclerData;
    }
}
