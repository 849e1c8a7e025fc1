/*
 * Holds typed references for a screen with an included back toolbar, a TabLayout, a WiFiViewPager
 * and two plain views, all stored from a subclass's constructor arguments. The activity variable
 * is left abstract for the subclass to handle.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.tornevel.onlinestudy.customviews.WiFiViewPager;
import com.tornevel.onlinestudy.ui.activities.PreparationTopicDetailActivity;

public abstract class ActivityTopicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ToolBarBackBinding mToolbar;

  @NonNull
  public final WiFiViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View view;

  @NonNull
  public final View viewTab;

  protected ActivityTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolBarBackBinding mToolbar, WiFiViewPager pager, TabLayout tabLayout, View view,
      View viewTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolbar = mToolbar;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.view = view;
    this.viewTab = viewTab;
  }

  /**
   * The argument may be null, so implementations must also handle the variable being cleared.
   */
  public abstract void setActivity(@Nullable PreparationTopicDetailActivity activity);
}
