/*
 * Declares the public fields for a layout holding a CoordinatorLayout, a RelativeLayout, a
 * SwipeRefreshLayout, a RecyclerView and three included sub-layout bindings: emptyData, mToolbar
 * and network. A concrete subclass passes in what it finds in the inflated layout, and this
 * constructor only stores it. The subclass also implements setActivity.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPreparationVideoTopicBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout cordinatorLayout;
    @NonNull
    public final android.widget.RelativeLayout dataOuter;
    /**
     * emptyData, mToolbar and network are bindings of included layouts, not views. Their views are
     * reached through them.
     */
    @NonNull
    public final com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding emptyData;
    @NonNull
    public final com.tornevel.onlinetest.databinding.ToolBarBackBinding mToolbar;

    @NonNull
    public final com.tornevel.onlinetest.databinding.LayoutNetworkBinding network;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerOnlineTest;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

    protected ActivityPreparationVideoTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.coordinatorlayout.widget.CoordinatorLayout cordinatorLayout
            , android.widget.RelativeLayout dataOuter
            , com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding emptyData
            , com.tornevel.onlinetest.databinding.ToolBarBackBinding mToolbar
            , com.tornevel.onlinetest.databinding.LayoutNetworkBinding network
            , androidx.recyclerview.widget.RecyclerView recyclerOnlineTest
            , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cordinatorLayout = cordinatorLayout;
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.mToolbar = mToolbar;
        this.network = network;
        this.recyclerOnlineTest = recyclerOnlineTest;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }


    /**
     * Setter for the activity variable; the annotation allows null, and each implementation
     * decides what the value binds.
     */
    public abstract void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.PreparationVideoTopicActivity activity);


}
