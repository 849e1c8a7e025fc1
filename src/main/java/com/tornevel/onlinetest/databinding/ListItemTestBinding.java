/*
 * Declares the views of a test row that callers can reach, plus the item, index and click listener
 * to bind; the subclass locates the views, passes them to the constructor in a fixed order and
 * fills them from the item.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.customviews.RoundedCornerLayout;
import com.tornevel.onlinestudy.ui.adapter.TestAdapter;
import com.tornevel.onlinestudy.ui.model.TestItem;

public abstract class ListItemTestBinding extends ViewDataBinding {
  /**
   * Outer card of the row; the subclass attaches the row click listener to it.
   */
  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final TextView date;

  @NonNull
  public final RelativeLayout icons;

  @NonNull
  public final RoundedCornerLayout layoutcolor;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final TextView logo;

  @NonNull
  public final TextView marks;

  @NonNull
  public final TextView mins;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView ques;

  @NonNull
  public final AppCompatImageView result;

  /**
   * Shown in no view; passed to the click listener together with the item.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected TestItem mItem;

  @Bindable
  protected TestAdapter.OnItemClickListener mItemClickListener;

  /**
   * Arguments are positional, so their order must match the casts in the subclass constructor;
   * swapping two views of the same type would bind the wrong ones without any error.
   */
  protected ListItemTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataOuter, TextView date, RelativeLayout icons, LinearLayout layoutLinear,
      RoundedCornerLayout layoutcolor, AppCompatImageView lock, TextView logo, TextView marks,
      TextView mins, TextView name, TextView ques, AppCompatImageView result,
      RelativeLayout layoutRelative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.date = date;
    this.icons = icons;
    this.layoutcolor = layoutcolor;
    this.lock = lock;
    this.logo = logo;
    this.marks = marks;
    this.mins = mins;
    this.name = name;
    this.ques = ques;
    this.result = result;
  }
}
