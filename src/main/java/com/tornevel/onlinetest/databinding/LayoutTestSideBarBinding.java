/*
 * Keeps final references to the five views of the test drawer, set once by the protected
 * constructor from what the concrete subclass passes. With no bindable variables, the binding
 * itself never writes to these views.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The test drawer: answered/unanswered counts, the section tabs and the question grid.
 */
public abstract class LayoutTestSideBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView answered;
    /**
     * Question grid. It shows nothing until an adapter and a layout manager are attached outside
     * this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.LinearLayout sideLinear;
    @NonNull
    public final android.widget.TextView tvTotalView;
    @NonNull
    public final android.widget.TextView unanswered;

    protected LayoutTestSideBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView answered,
            androidx.recyclerview.widget.RecyclerView recycler,
            android.widget.LinearLayout sideLinear,
            android.widget.TextView tvTotalView,
            android.widget.TextView unanswered) {
        // Base setup runs first, with the count of observed fields supplied by the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.answered = answered;
        this.recycler = recycler;
        this.sideLinear = sideLinear;
        this.tvTotalView = tvTotalView;
        this.unanswered = unanswered;
    }
}
