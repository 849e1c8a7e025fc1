/*
 * Declares the view fields and bound variables of a solution side bar row: a card, a direction
 * text, a review image and a number text, plus the question item, its position and the adapter's
 * click listener. The implementing subclass reads the protected variables when it forwards a click
 * on the card.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.SolutionSideBarAdapter;
import com.tornevel.onlinestudy.ui.model.QuestionItem;

public abstract class ListItemSolutionSideBinding extends ViewDataBinding {
  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final TextView direction;

  @NonNull
  public final AppCompatImageView imgReview;

  @NonNull
  public final TextView tvNum;

  protected int mIndex;

  protected QuestionItem mItem;

  protected SolutionSideBarAdapter.OnItemClickListener mItemClickListener;

  protected ListItemSolutionSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataOuter, TextView direction, AppCompatImageView imgReview, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.direction = direction;
    this.imgReview = imgReview;
    this.tvNum = tvNum;
  }
}
