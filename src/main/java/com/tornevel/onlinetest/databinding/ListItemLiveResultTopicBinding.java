/*
 * Declares the base binding for a live-result topic row. It exposes the arrow image, quiz and
 * subject layouts, name, score and total-score texts and a plain view as public final fields set
 * once by the constructor. It also holds protected index, ResultSubject item and click-listener
 * fields for a subclass to fill.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.LiveResultTopicAdapter;
import com.tornevel.onlinestudy.ui.model.ResultSubject;

public abstract class ListItemLiveResultTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icArrowImage;

  @NonNull
  public final RelativeLayout rlQuiz;

  @NonNull
  public final LinearLayout rlSubject;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvSubjectScore;

  @NonNull
  public final TextView tvSubjectTotalScore;

  @NonNull
  public final View view;

  /**
   * No setters exist in this class, so mIndex, mItem and mItemClickListener keep their defaults (0
   * or null) until a subclass assigns them.
   */
  protected int mIndex;

  protected ResultSubject mItem;

  protected LiveResultTopicAdapter.OnItemClickListener mItemClickListener;

  protected ListItemLiveResultTopicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icArrowImage, RelativeLayout rlQuiz, LinearLayout rlSubject,
      TextView tvSubjectName, TextView tvSubjectScore, TextView tvSubjectTotalScore, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icArrowImage = icArrowImage;
    this.rlQuiz = rlQuiz;
    this.rlSubject = rlSubject;
    this.tvSubjectName = tvSubjectName;
    this.tvSubjectScore = tvSubjectScore;
    this.tvSubjectTotalScore = tvSubjectTotalScore;
    this.view = view;
  }
}
