/*
 * Abstract binding for the combo package screen. It holds the coordinator root, a data container,
 * a RecyclerView inside a SwipeRefreshLayout, and two child bindings for the included empty-data
 * and network layouts. Its single bindable variable is the fragment: a subclass implements the
 * setter, and the getter returns the stored value or null.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_combo_package.xml.
 */
public abstract class FragmentComboPackageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    @NonNull
    public final android.widget.RelativeLayout dataOuter;

    /**
     * This is the child binding of an included layout rather than a View, so it keeps its own
     * dirty state and variables.
     */
    @NonNull
    public final com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding emptyData;

    @NonNull
    public final com.tornevel.onlinetest.databinding.LayoutNetworkBinding network;

    /**
     * The list view; in the layout it sits inside the swipe refresh container.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerOnlineTest;

    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set through setFragment, and null until then.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.ComboPackageFragment mFragment;

    /**
     * Views and child bindings are passed in already cast; the subclass chooses the array slot for
     * each one.
     */
    protected FragmentComboPackageBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
            android.widget.RelativeLayout dataOuter,
            com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding emptyData,
            com.tornevel.onlinetest.databinding.LayoutNetworkBinding network,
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

    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.ComboPackageFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.ComboPackageFragment getFragment() {
        return mFragment;
    }
}
