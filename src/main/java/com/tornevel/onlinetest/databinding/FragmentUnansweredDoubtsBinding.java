/*
 * Holds the unanswered doubts screen's empty-state text, doubt list and pull-to-refresh container,
 * plus the fragment variable the layout can bind; subclasses supply the views and implement
 * setFragment.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The unanswered doubts list with its empty text.
 */
public abstract class FragmentUnansweredDoubtsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView noText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvDoubts;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set through the subclass's setFragment, which also flags a rebind; getFragment returns it as
     * is, and it is null until set.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.UnansweredDoubtsFragment mFragment;

    protected FragmentUnansweredDoubtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView noText,
            androidx.recyclerview.widget.RecyclerView rvDoubts,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noText = noText;
        this.rvDoubts = rvDoubts;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.UnansweredDoubtsFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.UnansweredDoubtsFragment getFragment() {
        return mFragment;
    }
}
