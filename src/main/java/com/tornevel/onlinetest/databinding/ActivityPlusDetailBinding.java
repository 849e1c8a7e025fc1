/*
 * Declares the subscription detail screen's view fields for a subclass to fill. It keeps a
 * collapsing toolbar, the coordinator layout, a subscription button, an included toolbar binding
 * and a custom pager. It has no variables or abstract setters.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class ActivityPlusDetailBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final androidx.coordinatorlayout.widget.CoordinatorLayout cordinatorLayout;

  @NonNull
  public final android.widget.TextView getSubscriptionButton;

  /**
   * An included layout, so this field holds a child binding rather than a view.
   */
  @NonNull
  public final com.tornevel.onlinetest.databinding.ToolBarTeacherProfileBinding mToolbar;

  @NonNull
  public final com.tornevel.onlinestudy.customviews.KKViewPager pager;

  /**
   * Takes eleven views from the subclass and keeps five of them in public fields; the local field
   * count goes to the base binding.
   */
  protected ActivityPlusDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.appbar.AppBarLayout appBar,
      com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar,
      androidx.coordinatorlayout.widget.CoordinatorLayout cordinatorLayout,
      android.widget.TextView getSubscriptionButton,
      androidx.appcompat.widget.AppCompatImageView imageView,
      com.tornevel.onlinetest.databinding.ToolBarTeacherProfileBinding mToolbar,
      com.tornevel.onlinestudy.customviews.KKViewPager pager,
      androidx.appcompat.widget.AppCompatImageView profile,
      androidx.appcompat.widget.AppCompatImageView profileBlur,
      androidx.core.widget.NestedScrollView profileDetails,
      androidx.appcompat.widget.AppCompatImageView toggleHtml) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.cordinatorLayout = cordinatorLayout;
    this.getSubscriptionButton = getSubscriptionButton;
    this.mToolbar = mToolbar;
    this.pager = pager;
  }
}
