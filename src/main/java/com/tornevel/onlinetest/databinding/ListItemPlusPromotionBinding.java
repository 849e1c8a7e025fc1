/*
 * Abstract base for a promotion-row binding: it holds the date text, data container, image and
 * price views, plus the current-date, item, index and click-listener variables that a subclass
 * fills and binds.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.PlusAdapter;
import com.tornevel.onlinestudy.ui.model.PlusItem;

public abstract class ListItemPlusPromotionBinding extends ViewDataBinding {

  @NonNull
  public final TextView applyDate;
  @NonNull
  public final LinearLayout dataOuter;
  @NonNull
  public final AppCompatImageView plusImage;
  @NonNull
  public final TextView price;
  // variables
  @Nullable
  protected String mCurrentDate;
  @Nullable
  protected PlusItem mItem;
  protected int mIndex;
  @Nullable
  protected PlusAdapter.OnItemClickListener mItemClickListener;

  protected ListItemPlusPromotionBinding(@Nullable final Object bindingComponent,
      @NonNull final View root, final int localFieldCount, @NonNull final TextView applyDate,
      @NonNull final LinearLayout linearLayout_dat_outer,
      @NonNull final AppCompatImageView plusImage, @NonNull final TextView price) {
    super(bindingComponent, root, localFieldCount);
    this.applyDate = applyDate;
    // The layout's container arrives as linearLayout_dat_outer and is exposed as dataOuter.
    this.dataOuter = linearLayout_dat_outer;
    this.plusImage = plusImage;
    this.price = price;
  }
}
