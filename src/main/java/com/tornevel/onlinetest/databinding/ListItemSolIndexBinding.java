/*
 * Declares the view fields and bound variables of a solution index row: an outer layout, an image,
 * an index text view and a plain view, plus the question item, its position and a click listener.
 * The variables are protected so the implementing subclass can read them while binding and when
 * forwarding a click.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.TestSolutionIndexAdapter;
import com.tornevel.onlinestudy.ui.model.QuestionItem;

public abstract class ListItemSolIndexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataOuter;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final View view;

  protected int mIndex;

  protected QuestionItem mItem;

  protected TestSolutionIndexAdapter.OnItemClickListener mItemClickListener;

  protected ListItemSolIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataOuter, AppCompatImageView img, TextView tvIndex, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.img = img;
    this.tvIndex = tvIndex;
    this.view = view;
  }
}
