/*
 * Declares references for a layout with title and subtitle text, a LinearLayout, a refreshable
 * list and network and empty-data includes, and keeps the fragment a subclass binds against.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.tornevel.onlinestudy.ui.fragments.DoubtSubjcetFragment;

public abstract class FragmentDoubtSubjectBinding extends ViewDataBinding {
  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final LayoutNetworkBinding layoutNetwork;

  @NonNull
  public final ShimmerRecyclerView recyclerOnlineTest;

  @NonNull
  public final LinearLayout sliderBack;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView title;

  /**
   * Set and read by subclasses; it is not assigned here, so it stays null until a subclass stores
   * a fragment.
   */
  protected DoubtSubjcetFragment mFragment;

  protected FragmentDoubtSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, LayoutEmptyDataBinding emptyData, RelativeLayout obr,
      LayoutNetworkBinding layoutNetwork, ShimmerRecyclerView recyclerOnlineTest,
      LinearLayout sliderBack, TextView subTitle, SwipeRefreshLayout swipeRefreshLayout,
      TextView title) {
    // _localFieldCount tells the parent how many child slots to observe for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyData = emptyData;
    this.layoutNetwork = layoutNetwork;
    this.recyclerOnlineTest = recyclerOnlineTest;
    this.sliderBack = sliderBack;
    this.subTitle = subTitle;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.title = title;
  }

  /**
   * Subclasses implement this to receive the fragment, which may be null.
   */
  public abstract void setFragment(@Nullable DoubtSubjcetFragment fragment);
}
