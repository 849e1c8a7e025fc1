/*
 * Abstract binding that holds typed, final references to a bookmark screen's coordinator,
 * empty-state text, list and included toolbar binding. A concrete subclass supplies setActivity.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.activities.MyDoubtBookmarkActivity;

public abstract class ActivityDoubtBookmarkBinding extends ViewDataBinding {

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView nobookmark;

  @NonNull
  public final RecyclerView recyclerBookList;

  @NonNull
  public final ToolBarBackSyncBinding toolbar;

  /**
   * Passes the count of observed local fields up unchanged and stores each view reference exactly
   * once.
   */
  protected ActivityDoubtBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinator, TextView nobookmark, RecyclerView recyclerBookList,
      ToolBarBackSyncBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.nobookmark = nobookmark;
    this.recyclerBookList = recyclerBookList;
    this.toolbar = toolbar;
  }

  public abstract void setActivity(@Nullable MyDoubtBookmarkActivity Activity);

}
