/*
 * Abstract base for a preparation video row binding: it exposes ten of the row's views as public
 * fields and holds the bindable index, VideoPreparationItem and PreparationVideoAdapter click
 * listener for a subclass to bind. The constructor takes every view the layout provides but keeps
 * only the ones it exposes.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.customviews.RoundedCornerLayout;
import com.tornevel.onlinestudy.ui.adapter.PreparationVideoAdapter;
import com.tornevel.onlinestudy.ui.model.VideoPreparationItem;

public abstract class ListItemVideoPreparationBinding extends ViewDataBinding {
  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final RoundedCornerLayout layoutcolor;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View progressView;

  /**
   * Filled from the constructor's relativeProgress parameter, not from rlQuiz.
   */
  @NonNull
  public final RelativeLayout rlProgress;

  @NonNull
  public final TextView tvConcept;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvVideo;

  /**
   * The bindable values start at 0 and null until a subclass's setters write them.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected VideoPreparationItem mItem;

  @Bindable
  protected PreparationVideoAdapter.OnItemClickListener mItemClickListener;

  protected ListItemVideoPreparationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView dataOuter, LinearLayout gloss,
      LinearLayout layoutInner, RoundedCornerLayout layoutcolor, AppCompatImageView logo,
      AppCompatImageView play, ProgressBar progressBar, TextView progressText,
      View progressView, RelativeLayout relativeProgress, RelativeLayout rlQuiz, TextView tvConcept,
      TextView tvTest, TextView tvVideo) {
    // Passed straight to ViewDataBinding as the count of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.layoutcolor = layoutcolor;
    this.logo = logo;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.progressView = progressView;
    this.rlProgress = relativeProgress;
    this.tvConcept = tvConcept;
    this.tvTest = tvTest;
    this.tvVideo = tvVideo;
  }
}
