/*
 * Declares the base binding for a home-list promotion row, holding its outer LinearLayout and the
 * protected current-date, index, item and click-listener fields that the implementing class fills
 * through its setters and reads when binding.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.HomePlusAdapter;
import com.tornevel.onlinestudy.ui.model.PlusItem;

public abstract class ListItemHomePlusPromotionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dataOuter;

  protected String mCurrentDate;

  protected int mIndex;

  protected PlusItem mItem;

  protected HomePlusAdapter.OnItemClickListener mItemClickListener;

  protected ListItemHomePlusPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
  }
}
