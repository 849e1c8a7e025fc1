/*
 * Abstract binding for a discussion list row that holds final references to its views. These
 * include the dataOuter card, TextViews for content, like, dislike, comment and tvMore, a content
 * image, an ImageView named more, hideView, optionOuter and five numbered option rows. Suffix n
 * groups llOptionn, ivOptionn, tvOptionn, tvOptionnPer, progressn and viewn into one row. Three
 * protected variables (an index, a CommunityItem and a DiscussAdapter click listener) are left for
 * a subclass to set and read.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.DiscussAdapter;
import com.tornevel.onlinestudy.ui.model.CommunityItem;

public abstract class ListItemDiscussBinding extends ViewDataBinding {

  public final TextView comment;

  public final TextView content;

  public final ImageView contentImg;

  public final CardView dataOuter;

  public final TextView dislike;

  public final View hideView;

  /**
   * The number n here lines up with the same n in the llOption, tvOption, tvOptionPer, progress
   * and view groups.
   */
  public final ImageView ivOption1;

  public final ImageView ivOption2;

  public final ImageView ivOption3;

  public final ImageView ivOption4;

  public final ImageView ivOption5;

  public final TextView like;

  /**
   * Containers of the five option rows, numbered like the image, text and progress views they go
   * with.
   */
  public final RelativeLayout llOption1;

  public final RelativeLayout llOption2;

  public final RelativeLayout llOption3;

  public final RelativeLayout llOption4;

  public final RelativeLayout llOption5;

  public final ImageView more;

  public final LinearLayout optionOuter;

  /**
   * One ProgressBar per option, numbered 1 to 5 like the matching tvOptionPer field.
   */
  public final ProgressBar progress1;

  public final ProgressBar progress2;

  public final ProgressBar progress3;

  public final ProgressBar progress4;

  public final ProgressBar progress5;

  public final TextView tvMore;

  public final TextView tvOption1;

  /**
   * Each field ending in Per pairs with the tvOption label of the same number.
   */
  public final TextView tvOption1Per;

  public final TextView tvOption2;

  public final TextView tvOption2Per;

  public final TextView tvOption3;

  public final TextView tvOption3Per;

  public final TextView tvOption4;

  public final TextView tvOption4Per;

  public final TextView tvOption5;

  public final TextView tvOption5Per;

  /**
   * view1 to view5 follow the same numbering as the option groups.
   */
  public final View view1;

  public final View view2;

  public final View view3;

  public final View view4;

  public final View view5;

  /**
   * Protected and non-final, unlike the view fields, so a subclass can replace them in its
   * setters.
   */
  protected int mIndex;

  protected CommunityItem mItem;

  protected DiscussAdapter.OnItemClickListener mItemClickListener;

  /**
   * Views must be passed in exactly this declared order. They are positional and many share a
   * type, so a swapped argument still compiles and silently binds the wrong view.
   */
  protected ListItemDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comment, TextView content, ImageView contentImg, CardView dataOuter,
      TextView dislike, View hideView, LinearLayout layoutOption1, LinearLayout layoutOption2,
      LinearLayout layoutOption3, LinearLayout layoutOption4, LinearLayout layoutOption5,
      ImageView ivOption1, ImageView ivOption2, ImageView ivOption3, ImageView ivOption4,
      ImageView ivOption5, TextView like, RelativeLayout llOption1, RelativeLayout llOption2,
      RelativeLayout llOption3, RelativeLayout llOption4, RelativeLayout llOption5, ImageView more,
      LinearLayout optionOuter, ProgressBar progress1, ProgressBar progress2,
      ProgressBar progress3, ProgressBar progress4, ProgressBar progress5,
      LinearLayout layoutOption6, TextView tvMore, TextView tvOption1, TextView tvOption1Per,
      TextView tvOption2, TextView tvOption2Per, TextView tvOption3, TextView tvOption3Per,
      TextView tvOption4, TextView tvOption4Per, TextView tvOption5, TextView tvOption5Per,
      View view1, View view2, View view3, View view4, View view5) {
    // Only the references are stored; no view is changed or tagged here.
    super(_bindingComponent, _root, _localFieldCount);
    this.comment = comment;
    this.content = content;
    this.contentImg = contentImg;
    this.dataOuter = dataOuter;
    this.dislike = dislike;
    this.hideView = hideView;
    this.ivOption1 = ivOption1;
    this.ivOption2 = ivOption2;
    this.ivOption3 = ivOption3;
    this.ivOption4 = ivOption4;
    this.ivOption5 = ivOption5;
    this.like = like;
    this.llOption1 = llOption1;
    this.llOption2 = llOption2;
    this.llOption3 = llOption3;
    this.llOption4 = llOption4;
    this.llOption5 = llOption5;
    this.more = more;
    this.optionOuter = optionOuter;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
    this.tvMore = tvMore;
    this.tvOption1 = tvOption1;
    this.tvOption1Per = tvOption1Per;
    this.tvOption2 = tvOption2;
    this.tvOption2Per = tvOption2Per;
    this.tvOption3 = tvOption3;
    this.tvOption3Per = tvOption3Per;
    this.tvOption4 = tvOption4;
    this.tvOption4Per = tvOption4Per;
    this.tvOption5 = tvOption5;
    this.tvOption5Per = tvOption5Per;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }
}
