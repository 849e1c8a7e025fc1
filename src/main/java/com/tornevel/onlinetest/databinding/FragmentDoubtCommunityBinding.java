/*
 * Holds references to title and subtitle text, two image views, a refreshable list and the network
 * and empty-data includes, plus the current fragment for subclasses to bind against. A subclass
 * constructor supplies every reference from its mapped view array, and the fragment arrives
 * through setFragment.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.tornevel.onlinestudy.ui.fragments.DoubtCommunityFragment;

public abstract class FragmentDoubtCommunityBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final AppCompatImageView info;

  @NonNull
  public final LayoutNetworkBinding layoutNetwork;

  @NonNull
  public final AppCompatImageView myExercise;

  @NonNull
  public final ShimmerRecyclerView recyclerOnlineTest;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setFragment and read in its executeBindings to build the click
   * listener; null means no listener.
   */
  protected DoubtCommunityFragment mFragment;

  protected FragmentDoubtCommunityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, LayoutEmptyDataBinding emptyData,
      AppCompatImageView info, RelativeLayout obr, LayoutNetworkBinding layoutNetwork,
      AppCompatImageView myExercise, ShimmerRecyclerView recyclerOnlineTest, TextView subTitle,
      SwipeRefreshLayout swipeRefreshLayout, TextView title) {
    // _localFieldCount is how many child slots the subclass observes; the subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.info = info;
    this.layoutNetwork = layoutNetwork;
    this.myExercise = myExercise;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.subTitle = subTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  /**
   * Reached from setVariable for variable id 12.
   */
  public abstract void setFragment(@Nullable DoubtCommunityFragment fragment);
}
