/*
 * Declares the views that the teacher detail layout exposes to code, plus the one binding variable
 * it accepts. A subclass locates and casts every view first. It then passes the binding component,
 * the root and the count of observed local fields up to ViewDataBinding, and keeps ten of the
 * views as public final fields. The toolbar and network sections are reached through their nested
 * binding objects rather than as raw views.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tornevel.onlinestudy.ui.activities.TeacherDetailActivity;

public abstract class ActivityTeacherDetailBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final RelativeLayout llSideIcons;

  /**
   * This is a binding object for the included toolbar layout, not a view, and its inner views are
   * reached through it.
   */
  @NonNull
  public final ToolBarTeacherProfileBinding mToolbar;

  /**
   * This is a binding object for the included network layout, which gives access to that layout's
   * own views.
   */
  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final TextView noDescription;

  @NonNull
  public final RecyclerView recyclerData;

  @NonNull
  public final AppCompatImageView teacherImage;

  @NonNull
  public final TextView teacherName;

  @NonNull
  public final TextView teacherSubject;

  /**
   * Only a subclass calls this, after every view is located and cast. _localFieldCount tells the
   * base class how many child bindings or fields it observes.
   */
  protected ActivityTeacherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout cordinatorLayout, RelativeLayout llContentOuter,
      RelativeLayout llSideIcons, ToolBarTeacherProfileBinding mToolbar,
      LayoutNetworkBinding network, TextView noDescription, RecyclerView recyclerData,
      AppCompatImageView teacherImage, TextView teacherName, TextView teacherSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.cordinatorLayout = cordinatorLayout;
    this.llSideIcons = llSideIcons;
    this.mToolbar = mToolbar;
    this.network = network;
    this.noDescription = noDescription;
    this.recyclerData = recyclerData;
    this.teacherImage = teacherImage;
    this.teacherName = teacherName;
    this.teacherSubject = teacherSubject;
  }

  /**
   * Each subclass decides whether the activity passed here is stored or used.
   */
  public abstract void setActivity(@Nullable TeacherDetailActivity activity);
}
