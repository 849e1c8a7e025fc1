/*
 * Declares the view and included-binding references for a layout with a list, a refresh container
 * and network and empty-data includes. A subclass constructor sets them once from its mapped view
 * array, and how the fragment is bound is left to the subclass.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.tornevel.onlinestudy.ui.fragments.DoubtFragment;

public abstract class FragmentDoubtBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout coordinator;

  @NonNull
  public final RelativeLayout dataOuter;

  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final ShimmerRecyclerView recyclerOnlineTest;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  protected FragmentDoubtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout coordinator, RelativeLayout dataOuter, LayoutEmptyDataBinding emptyData,
      LayoutNetworkBinding network, ShimmerRecyclerView recyclerOnlineTest,
      SwipeRefreshLayout swipeRefreshLayout) {
    // _localFieldCount is the number of observed child slots; the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.dataOuter = dataOuter;
    this.emptyData = emptyData;
    this.network = network;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Reached from a subclass's setVariable for variable id 12, with a value that may be null.
   */
  public abstract void setFragment(@Nullable DoubtFragment fragment);
}
