/*
 * Keeps final references to the six views of the solution drawer. The protected constructor stores
 * them unchanged from what the concrete subclass passes. No bindable variables are declared, so
 * nothing in the binding writes to these views.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The solution drawer: correct/incorrect/unanswered counts, the section links and the question grid.
 */
public abstract class LayoutSolutionSideBarBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout alinklayout;
    @NonNull
    public final android.widget.TextView correct;
    @NonNull
    public final android.widget.TextView incorrect;
    /**
     * Question grid. It shows no items until an adapter and a layout manager are attached, and
     * neither is set in this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final android.widget.TextView tvTotalView;
    @NonNull
    public final android.widget.TextView unanswered;

    protected LayoutSolutionSideBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout alinklayout,
            android.widget.TextView correct,
            android.widget.TextView incorrect,
            androidx.recyclerview.widget.RecyclerView recycler,
            android.widget.TextView tvTotalView,
            android.widget.TextView unanswered) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alinklayout = alinklayout;
        this.correct = correct;
        this.incorrect = incorrect;
        this.recycler = recycler;
        this.tvTotalView = tvTotalView;
        this.unanswered = unanswered;
    }
}
