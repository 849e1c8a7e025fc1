/*
 * Declares typed handles for a row built from a CardView outer container, three LinearLayouts
 * (mockOuter, pypOuter and sectionOuter) and three TextViews. It also declares the OtsItem, index
 * and PlusOtsAdapter click listener that the row binds. The views are public final once the
 * constructor assigns them, while the three variables are protected and have no setters in this
 * class.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.PlusOtsAdapter;
import com.tornevel.onlinestudy.ui.model.OtsItem;

public abstract class ListItemPlusOtsBinding extends ViewDataBinding {
  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final LinearLayout mockOuter;

  @NonNull
  public final LinearLayout pypOuter;

  @NonNull
  public final LinearLayout sectionOuter;

  @NonNull
  public final TextView tvMockTest;

  @NonNull
  public final TextView tvPrevPaper;

  @NonNull
  public final TextView tvSectionTest;

  /**
   * These are protected and never assigned here, so only a subclass can fill them before a binding
   * pass or a click reads them.
   */
  protected OtsItem mItem;

  protected int mIndex;

  protected PlusOtsAdapter.OnItemClickListener mItemClickListener;

  protected ListItemPlusOtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataOuter, LinearLayout mockOuter, RelativeLayout layoutMock,
      LinearLayout pypOuter, LinearLayout sectionOuter, RelativeLayout layoutSection,
      TextView tvMockTest, TextView tvPrevPaper, TextView tvSectionTest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.mockOuter = mockOuter;
    this.pypOuter = pypOuter;
    this.sectionOuter = sectionOuter;
    this.tvMockTest = tvMockTest;
    this.tvPrevPaper = tvPrevPaper;
    this.tvSectionTest = tvSectionTest;
  }
}
