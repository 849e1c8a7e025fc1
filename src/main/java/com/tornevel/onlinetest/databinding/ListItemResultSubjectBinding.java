/*
 * Declares the views and variables of a result-subject card: the card, a hint line, a quiz row
 * layout and a quiz name text, plus the bound ResultSubject, an int index and an item click
 * listener. The constructor only stores the views it is given; the three protected fields are left
 * for a subclass to fill.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.ResultSubjectAdapter;
import com.tornevel.onlinestudy.ui.model.ResultSubject;

public abstract class ListItemResultSubjectBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final View hintLine;

  @NonNull
  public final RelativeLayout rlQuiz;

  @NonNull
  public final TextView tvQuizname;

  protected ResultSubject mItem;

  /**
   * mIndex is a primitive int, so it reads 0 rather than null until something sets it.
   */
  protected int mIndex;

  protected ResultSubjectAdapter.OnItemClickListener mItemClickListener;

  protected ListItemResultSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, View hintLine, RelativeLayout rlQuiz, TextView tvQuizname) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.hintLine = hintLine;
    this.rlQuiz = rlQuiz;
    this.tvQuizname = tvQuizname;
  }
}
