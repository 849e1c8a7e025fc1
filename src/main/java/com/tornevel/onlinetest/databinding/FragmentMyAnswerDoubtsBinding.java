/*
 * Declares the binding for the my-answer doubts screen: public final references to a text view, a
 * recycler list and a swipe-refresh layout, assigned once from the subclass's constructor
 * arguments, plus an abstract setFragment.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMyAnswerDoubtsBinding extends ViewDataBinding {
	@NonNull
	public final android.widget.TextView noText;
	@NonNull
	public final androidx.recyclerview.widget.RecyclerView rvDoubts;
	@NonNull
	public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

	/**
	 * _localFieldCount goes straight to the base class to size its table of observed fields.
	 */
	protected FragmentMyAnswerDoubtsBinding(Object _bindingComponent, View _root, int _localFieldCount , android.widget.TextView NoText, androidx.recyclerview.widget.RecyclerView RvDoubts, androidx.swiperefreshlayout.widget.SwipeRefreshLayout SwipeRefreshLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.noText = NoText;
		this.rvDoubts = RvDoubts;
		this.swipeRefreshLayout = SwipeRefreshLayout;
	}

	public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.MyAnswerDoubtFragment Fragment);
}
