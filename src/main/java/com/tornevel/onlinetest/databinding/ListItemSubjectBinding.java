/*
 * Holds the three views of a subject row and the item, index and click listener bound to it; the
 * concrete subclass finds the views, fills the name text and forwards row clicks to the listener.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.GroupSubjectAdapter;
import com.tornevel.onlinestudy.ui.model.GroupSubject;

public abstract class ListItemSubjectBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RelativeLayout rlQuiz;

  @NonNull
  public final TextView tvQuizname;

  /**
   * Row position, shown in no view; it is only passed to the click listener when the row is
   * clicked.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected GroupSubject mItem;

  @Bindable
  protected GroupSubjectAdapter.OnItemClickListener mItemClickListener;

  protected ListItemSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivLogo, RelativeLayout rlQuiz, TextView tvQuizname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.rlQuiz = rlQuiz;
    this.tvQuizname = tvQuizname;
  }
}
