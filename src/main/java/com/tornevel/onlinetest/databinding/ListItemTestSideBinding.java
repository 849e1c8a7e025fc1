/*
 * Base binding for a side-bar question row: a CardView container, two TextViews and an image view,
 * plus the variables the subclass stores for its click handler.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.TestSideBarAdapter;
import com.tornevel.onlinestudy.ui.model.QuestionItem;

public abstract class ListItemTestSideBinding extends ViewDataBinding {
  public final CardView dataOuter;

  public final TextView direction;

  public final AppCompatImageView imgReview;

  public final TextView tvNum;

  /**
   * mIndex, mItem, mItemClickListener and mSubjectIndex are written by the subclass setters and
   * read together when the container is clicked.
   */
  protected int mIndex;

  protected QuestionItem mItem;

  protected TestSideBarAdapter.OnItemClickListener mItemClickListener;

  protected int mSubjectIndex;

  protected ListItemTestSideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataOuter, TextView direction, AppCompatImageView imgReview, TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.direction = direction;
    this.imgReview = imgReview;
    this.tvNum = tvNum;
  }
}
