/*
 * Declares the two exposed views of a plus row, the outer LinearLayout and the image, together
 * with four bound variables: a PlusItem, a current date string, an index and a PlusAdapter click
 * listener.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.PlusAdapter;
import com.tornevel.onlinestudy.ui.model.PlusItem;

public abstract class ListItemPlusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataOuter;

  @NonNull
  public final AppCompatImageView plusImage;

  protected PlusItem mItem;

  /**
   * Kept as a raw String and passed unchanged to the item's hours and date methods in
   * ListItemPlusBindingImpl.
   */
  protected String mCurrentDate;

  protected int mIndex;

  protected PlusAdapter.OnItemClickListener mItemClickListener;

  protected ListItemPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataOuter, AppCompatImageView plusImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.plusImage = plusImage;
  }
}
