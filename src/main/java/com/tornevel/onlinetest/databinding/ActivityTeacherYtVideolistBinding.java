/*
 * Declares the views that the teacher video list layout exposes to code, plus its activity binding
 * variable. Its shape follows the teacher detail binding, but exposes a liveCourse text view in
 * place of the side-icons container and accepts a floating action button in its constructor. A
 * subclass locates and casts every view, then hands the binding component, the root and the
 * observed field count to ViewDataBinding. It keeps ten of the views as public final fields.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.tornevel.onlinestudy.ui.activities.TeacherYoutubeVideoList;

public abstract class ActivityTeacherYtVideolistBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final TextView liveCourse;

  /**
   * This is a binding object for the included toolbar layout, and the toolbar's inner views are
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
   * Only a subclass calls this, with all views already cast. The argument order must match the
   * subclass call exactly, because several arguments share a type such as TextView or
   * RelativeLayout, so a swap would still compile.
   */
  protected ActivityTeacherYtVideolistBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout cordinatorLayout, RelativeLayout llContentOuter,
      FloatingActionButton fab, TextView liveCourse, RelativeLayout llSideIcons,
      ToolBarTeacherProfileBinding mToolbar, LayoutNetworkBinding network, TextView noDescription,
      RecyclerView recyclerData, AppCompatImageView teacherImage, TextView teacherName,
      TextView teacherSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.cordinatorLayout = cordinatorLayout;
    this.liveCourse = liveCourse;
    this.mToolbar = mToolbar;
    this.network = network;
    this.noDescription = noDescription;
    this.recyclerData = recyclerData;
    this.teacherImage = teacherImage;
    this.teacherName = teacherName;
    this.teacherSubject = teacherSubject;
  }

  /**
   * Each subclass decides what, if anything, to do with the activity passed here.
   */
  public abstract void setActivity(@Nullable TeacherYoutubeVideoList activity);
}
