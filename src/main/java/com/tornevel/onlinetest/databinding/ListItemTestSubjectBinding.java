/*
 * Base binding for a subject row: a LinearLayout container, a name TextView and a marker View,
 * plus the index, item and click listener that the subclass stores.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.TestSubjectAdapter;
import com.tornevel.onlinestudy.ui.model.MockTestSubject;

public abstract class ListItemTestSubjectBinding extends ViewDataBinding {
  public final LinearLayout rlQuiz;

  public final TextView tvQuizname;

  public final View view;

  /**
   * Written by the subclass setters and read when the row is clicked; mItem is also read while
   * binding.
   */
  protected int mIndex;

  protected MockTestSubject mItem;

  protected TestSubjectAdapter.OnItemClickListener mItemClickListener;

  protected ListItemTestSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlQuiz, TextView tvQuizname, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlQuiz = rlQuiz;
    this.tvQuizname = tvQuizname;
    this.view = view;
  }
}
