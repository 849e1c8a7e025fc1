/*
 * Base for a credit row: exposes only the outer layout and carries the item, index and click
 * listener that the subclass binds to an image and two texts.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.TestCreditAdapter;
import com.tornevel.onlinestudy.ui.model.TestCreditItem;

public abstract class ListItemTestCreditBinding extends ViewDataBinding {
  /**
   * Only view kept public; the subclass holds the image and texts privately.
   */
  @NonNull
  public final LinearLayout dataOuter;

  @Bindable
  protected int mIndex;

  @Bindable
  protected TestCreditItem mItem;

  @Bindable
  protected TestCreditAdapter.OnItemClickListener mItemClickListener;

  protected ListItemTestCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dataOuter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
  }
}
