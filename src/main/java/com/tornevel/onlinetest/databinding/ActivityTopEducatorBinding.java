/*
 * Holds typed references to a screen's collapsing toolbar, coordinator layout and RecyclerView,
 * along with two nested bindings for included toolbar and network layouts. A subclass passes in
 * the views by position, and the constructor stores them as public final fields.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivityTopEducatorBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  /**
   * mToolbar and network are nested binding objects, not views; the subclass registers both as
   * contained and flushes them during its own rebinding.
   */
  @NonNull
  public final ToolBarTeacherProfileBinding mToolbar;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final RecyclerView recyclerData;

  protected ActivityTopEducatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout cordinatorLayout, RelativeLayout noInternetContainer,
      ToolBarTeacherProfileBinding mToolbar, LayoutNetworkBinding network,
      RecyclerView recyclerData, AppCompatImageView refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.cordinatorLayout = cordinatorLayout;
    this.mToolbar = mToolbar;
    this.network = network;
    this.recyclerData = recyclerData;
  }
}
