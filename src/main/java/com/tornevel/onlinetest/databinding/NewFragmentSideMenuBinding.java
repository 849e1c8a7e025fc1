/*
 * Declares the side-menu binding's single view, a RecyclerView. The fragment variable is held in a
 * protected field that the abstract setFragment writes and getFragment returns; it is null until
 * first set.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The menu tab list.
 */
public abstract class NewFragmentSideMenuBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Written only through setFragment in the subclass, which also marks it dirty and notifies
     * observers of the fragment property.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.NewSideMenuFragment mFragment;

    protected NewFragmentSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.NewSideMenuFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.NewSideMenuFragment getFragment() {
        return mFragment;
    }
}
