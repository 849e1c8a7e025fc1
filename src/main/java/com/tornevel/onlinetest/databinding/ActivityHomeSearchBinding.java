/*
 * Holds references to the search screen's views: the clear icon, the coordinator root, the search
 * field, the results list and an included empty-state binding. A subclass supplies them through
 * the protected constructor and implements setActivity.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.activities.HomeSearchActivity;

public abstract class ActivityHomeSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clear;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * A nested binding, not a view; its own fields reach the empty-state views.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView searchList;

  /**
   * Arguments are positional and back and clear share the AppCompatImageView type, so a swap would
   * compile but bind the wrong icon.
   */
  protected ActivityHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView back, AppCompatImageView clear, CoordinatorLayout coordinator,
      LayoutEmptyDataBinding emptyData, EditText etSearch, LinearLayout relativeLayout1,
      RecyclerView searchList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clear = clear;
    this.coordinator = coordinator;
    this.emptyData = emptyData;
    this.etSearch = etSearch;
    this.searchList = searchList;
  }

  public abstract void setActivity(@Nullable HomeSearchActivity activity);
}
