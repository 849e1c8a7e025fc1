/*
 * Holds the side menu's list view and a bindable fragment reference. The subclass's setter stores
 * the fragment and marks it changed. getFragment returns the last value set, or null if none was
 * set.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The side menu list.
 */
public abstract class FragmentSideMenuBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.SideMenuFragment mFragment;

    /**
     * Only the list is passed in. The fragment is set later through setFragment.
     */
    protected FragmentSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.SideMenuFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.SideMenuFragment getFragment() {
        return mFragment;
    }
}
