/*
 * Declares the live-test screen binding. It holds public final references to a container, a
 * shimmer list, a swipe-refresh layout and two included bindings, all assigned once from the
 * subclass's constructor arguments. setFragment is abstract, so the subclass decides whether the
 * fragment is kept.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLiveTestBinding extends ViewDataBinding {
	@NonNull
	public final android.widget.RelativeLayout dataOuter;
	@NonNull
	public final com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding emptyData;
	@NonNull
	public final com.tornevel.onlinetest.databinding.LayoutNetworkBinding network;
	@NonNull
	public final com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerOnlineTest;
	@NonNull
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

	/**
	 * _localFieldCount goes straight to the base class, which uses it to size its table of
	 * observed fields.
	 */
	protected FragmentLiveTestBinding(Object _bindingComponent, View _root, int _localFieldCount , android.widget.RelativeLayout DataOuter, com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding EmptyData, com.tornevel.onlinetest.databinding.LayoutNetworkBinding Network, com.cooltechworks.views.shimmer.ShimmerRecyclerView RecyclerOnlineTest, androidx.swiperefreshlayout.widget.SwipeRefreshLayout SwipeRefreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.dataOuter = DataOuter;
		this.emptyData = EmptyData;
		this.network = Network;
		this.recyclerOnlineTest = RecyclerOnlineTest;
		this.swipeRefreshLayout = SwipeRefreshLayout;
	}

	public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.LiveTestFragment Fragment);
}
