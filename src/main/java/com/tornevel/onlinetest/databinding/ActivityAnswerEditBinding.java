/*
 * Holds typed references to the views of an answer-editing screen so callers can reach them
 * without lookups, and declares setItem for a DoubtItem that the concrete binding implements. The
 * subclass passes each view in through the protected constructor, which hands the binding
 * component, root and observable-field count to ViewDataBinding before storing the six fields.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.model.DoubtItem;

public abstract class ActivityAnswerEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView doubtPostImg;

  @NonNull
  public final TextView doubtsubmit;

  @NonNull
  public final AppCompatEditText edtComment;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to track; the subclass passes
   * 1, for the item.
   */
  protected ActivityAnswerEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeImagLayout, AppCompatImageView doubtPostImg,
      LinearLayout doubtPostImgLayout, AppCompatImageView edit, TextView doubtsubmit,
      AppCompatEditText edtComment, LinearLayout gallery, RelativeLayout imageLayout,
      TextView title, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doubtPostImg = doubtPostImg;
    this.doubtsubmit = doubtsubmit;
    this.edtComment = edtComment;
    this.imageLayout = imageLayout;
    this.title = title;
    this.topLayout = topLayout;
  }

  public abstract void setItem(@Nullable DoubtItem item);
}
