/*
 * Exposes the bookmarked-question screen's coordinator view and the bindings of its two included
 * layouts, the transparent toolbar and the solution panel, and declares setActivity for the
 * concrete binding to implement.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.activities.BookmarkQuestionActivity;

public abstract class ActivityBookmarkQuestionBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ToolBarTransBinding mToolbar;

  @NonNull
  public final LayoutSolutionBinding solutionLayout;

  /**
   * The included layouts arrive as child bindings, not views, so callers reach their views through
   * mToolbar and solutionLayout.
   */
  protected ActivityBookmarkQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinator, ToolBarTransBinding mToolbar,
      LayoutSolutionBinding solutionLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.mToolbar = mToolbar;
    this.solutionLayout = solutionLayout;
  }

  public abstract void setActivity(@Nullable BookmarkQuestionActivity activity);
}
