/*
 * Abstract base for a detail-row binding: it holds the bound views and the item, index and
 * click-listener variables, which a subclass sets and binds into those views.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.PlusOtsDetailAdapter;
import com.tornevel.onlinestudy.ui.model.PlusOtsItem;

public abstract class ListItemPlusOtsDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView categoryName;
  @NonNull
  public final RelativeLayout dataOuter;
  @NonNull
  public final View dividerLine;
  @NonNull
  public final RelativeLayout iconOuter;
  @NonNull
  public final AppCompatImageView testIcon;
  // variables
  @Nullable
  protected PlusOtsItem mItem;
  /**
   * The position passed to the click listener together with the item.
   */
  protected int mIndex;
  @Nullable
  protected PlusOtsDetailAdapter.OnItemClickListener mItemClickListener;

  protected ListItemPlusOtsDetailBinding(@Nullable final Object bindingComponent,
      @NonNull final View root, final int localFieldCount,
      @NonNull final TextView categoryName, @NonNull final RelativeLayout dataOuter,
      @NonNull final View dividerLine, @NonNull final RelativeLayout iconOuter,
      @NonNull final LinearLayout linearLayout2, @NonNull final AppCompatImageView testIcon) {
    // localFieldCount is the number of observable fields the subclass watches, and the shown
    // subclass passes 0.
    super(bindingComponent, root, localFieldCount);
    this.categoryName = categoryName;
    this.dataOuter = dataOuter;
    this.dividerLine = dividerLine;
    this.iconOuter = iconOuter;
    this.testIcon = testIcon;
  }
}
