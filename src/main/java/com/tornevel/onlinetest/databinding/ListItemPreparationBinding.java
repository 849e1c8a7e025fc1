/*
 * Holds the views of a preparation list row, together with the variables that bind data into them:
 * color, index, item and a click listener. The constructor hands the binding component, the root
 * and the local field count to ViewDataBinding, then stores each view argument in a final field.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.customviews.RoundedCornerLayout;
import com.tornevel.onlinestudy.ui.adapter.PreparationAdapter;
import com.tornevel.onlinestudy.ui.model.PreparationItem;

public abstract class ListItemPreparationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btns;

  @NonNull
  public final TextView buyNow;

  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final TextView freeTrial;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final RoundedCornerLayout layoutcolor;

  @NonNull
  public final LinearLayout offerTimeOuter;

  @NonNull
  public final TextView offerprice;

  @NonNull
  public final TextView price;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final View progressView;

  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvConcept;

  @NonNull
  public final TextView tvOfferName;

  @NonNull
  public final TextView tvOfferTime;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvVideo;

  /**
   * The four protected fields are left at their defaults (null, or 0 for mIndex) until a subclass
   * assigns them.
   */
  protected String mColor;

  protected int mIndex;

  protected PreparationItem mItem;

  protected PreparationAdapter.OnItemClickListener mItemClickListener;

  /**
   * Some arguments are accepted only to keep this signature: the first offerTimeOuter,
   * rawTopLayout and rlVideoTestAndConceptV are not stored in any field.
   */
  protected ListItemPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btns, TextView buyNow, CardView dataOuter, TextView freeTrial,
      LinearLayout offerTimeOuter, LinearLayout rawTopLayout, ImageView ivMore,
      RoundedCornerLayout layoutcolor, LinearLayout offerTimeOuter2, TextView offerprice,
      TextView price, ProgressBar progressBar, TextView progressText, View progressView,
      RelativeLayout rlProgress, RelativeLayout rlVideoTestAndConceptV, TextView tvConcept,
      TextView tvOfferName, TextView tvOfferTime, TextView tvTest, TextView tvVideo) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this row.
    super(_bindingComponent, _root, _localFieldCount);
    this.btns = btns;
    this.buyNow = buyNow;
    this.dataOuter = dataOuter;
    this.freeTrial = freeTrial;
    this.ivMore = ivMore;
    this.layoutcolor = layoutcolor;
    // The offerTimeOuter field is filled from the offerTimeOuter2 argument, not from the parameter
    // of the same name.
    this.offerTimeOuter = offerTimeOuter2;
    this.offerprice = offerprice;
    this.price = price;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.progressView = progressView;
    this.rlProgress = rlProgress;
    this.tvConcept = tvConcept;
    this.tvOfferName = tvOfferName;
    this.tvOfferTime = tvOfferTime;
    this.tvTest = tvTest;
    this.tvVideo = tvVideo;
  }
}
