/*
 * Declares the four views of an index row, an outer layout, an image, an index text and a plain
 * view, plus the bindable index, question item and click listener; all views come in through the
 * constructor.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.TestIndexAdapter;
import com.tornevel.onlinestudy.ui.model.QuestionItem;

public abstract class ListItemTestIndexBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataOuter;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvIndex;

  /**
   * Typed as plain View, so any kind of view can fill this slot.
   */
  @NonNull
  public final View view;

  @Bindable
  protected int mIndex;

  @Bindable
  protected QuestionItem mItem;

  @Bindable
  protected TestIndexAdapter.OnItemClickListener mItemClickListener;

  protected ListItemTestIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataOuter, ImageView img, TextView tvIndex, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.img = img;
    this.tvIndex = tvIndex;
    this.view = view;
  }
}
