/*
 * Declares the view fields for the package-list fragment layout and leaves binding of the fragment
 * variable to a subclass. The constructor stores the views it is handed, including two nested
 * bindings for included layouts.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevel.onlinestudy.ui.fragments.MyPackageFragment;

public abstract class FragmentMyPackageBinding extends ViewDataBinding {
    public final AppCompatImageView back;
    public final RelativeLayout coordinator;
    public final LinearLayout dataOuter;
    /**
     * These are nested bindings, not plain views; the subclass registers them so their pending
     * bindings run along with this one.
     */
    public final LayoutEmptyDataBinding emptyData;
    public final LayoutNetworkBinding networkLayout;
    public final RecyclerView recycler;
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Set only through the subclass's setFragment, and null until then.
     */
    protected MyPackageFragment mFragment;

    protected FragmentMyPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView back, RelativeLayout coordinator, LinearLayout dataOuter,
        LayoutEmptyDataBinding emptyData, LayoutNetworkBinding networkLayout, RecyclerView recycler,
        SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.coordinator = coordinator;
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.networkLayout = networkLayout;
        this.recycler = recycler;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * The implementation stores the fragment, marks it dirty and requests a rebind.
     */
    public abstract void setFragment(MyPackageFragment Fragment);
}
