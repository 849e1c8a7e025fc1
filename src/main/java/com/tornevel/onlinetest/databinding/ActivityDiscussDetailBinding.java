/*
 * Gives typed, compile-time access to the views of the discussion detail layout, so callers never
 * have to look views up by id. The constructor hands the binding component, root view and local
 * field count to ViewDataBinding, then stores each view in a final field. Included layouts appear
 * as nested bindings rather than plain views. The item field and the two abstract setters carry
 * the layout variables, which a concrete subclass implements.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.tornevel.onlinestudy.ui.activities.DiscussDetailActivity;
import com.tornevel.onlinestudy.ui.model.CommunityItem;

/**
 * Being abstract, this class cannot be built directly; a concrete subclass supplies the variable
 * setters and calls the protected constructor.
 */
public abstract class ActivityDiscussDetailBinding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once in the constructor, so a reference stays fixed
   * for the binding's lifetime; the NonNull annotations mark that callers may dereference each
   * field without a null check.
   */
  @NonNull
  public final TextView addComment;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * These nested bindings expose the views of included layouts through their own fields, for
   * example background and emptyData here.
   */
  @NonNull
  public final LayoutBackgroundBinding background;

  @NonNull
  public final TextView comment;

  @NonNull
  public final RelativeLayout commentOuter;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView contentImg;

  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dislike;

  /**
   * The emptyData binding and the emptyText view are separate fields, so each is reached through
   * its own reference.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView imgCam;

  @NonNull
  public final ImageView imgSend;

  /**
   * The image, layout, text and progress fields numbered 1 to 5 form parallel sets; code touching
   * one number usually needs the matching field of each other set.
   */
  @NonNull
  public final ImageView ivOption1;

  @NonNull
  public final ImageView ivOption2;

  @NonNull
  public final ImageView ivOption3;

  @NonNull
  public final ImageView ivOption4;

  @NonNull
  public final ImageView ivOption5;

  @NonNull
  public final TextView like;

  /**
   * The llOption rows are RelativeLayouts, while optionOuter is a LinearLayout.
   */
  @NonNull
  public final RelativeLayout llOption1;

  @NonNull
  public final RelativeLayout llOption2;

  @NonNull
  public final RelativeLayout llOption3;

  @NonNull
  public final RelativeLayout llOption4;

  @NonNull
  public final RelativeLayout llOption5;

  @NonNull
  public final TextView loadMore;

  /**
   * The toolbar is an included layout, so its own views are reached through this nested binding.
   */
  @NonNull
  public final ToolBarBackBinding mToolbar;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final LinearLayout optionOuter;

  /**
   * The five progress bars follow the same 1 to 5 numbering as the option fields above.
   */
  @NonNull
  public final ProgressBar progress1;

  @NonNull
  public final ProgressBar progress2;

  @NonNull
  public final ProgressBar progress3;

  @NonNull
  public final ProgressBar progress4;

  @NonNull
  public final ProgressBar progress5;

  @NonNull
  public final RecyclerView recylerView;

  /**
   * Each tvOptionN field is paired with a tvOptionNPer field of the same number.
   */
  @NonNull
  public final TextView tvOption1;

  @NonNull
  public final TextView tvOption1Per;

  @NonNull
  public final TextView tvOption2;

  @NonNull
  public final TextView tvOption2Per;

  @NonNull
  public final TextView tvOption3;

  @NonNull
  public final TextView tvOption3Per;

  @NonNull
  public final TextView tvOption4;

  @NonNull
  public final TextView tvOption4Per;

  @NonNull
  public final TextView tvOption5;

  @NonNull
  public final TextView tvOption5Per;

  /**
   * These plain View fields are typed only as View, so any widget-specific call needs a cast.
   */
  @NonNull
  public final View v2;

  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * The WebView reference is held like any other view; anything loaded into it is left to callers.
   */
  @NonNull
  public final WebView webview;

  /**
   * Protected so that subclasses can read the bound item; it is declared here but assigned only by
   * subclass code.
   */
  protected CommunityItem mItem;

  /**
   * The parameter list is longer than the field list, so some arguments are accepted but not kept
   * in any field; any change to the parameter order must match every subclass call.
   */
  protected ActivityDiscussDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addComment, AppBarLayout appBarLayout, LayoutBackgroundBinding background,
      TextView comment, RelativeLayout commentOuter, TextView content, ImageView contentImg,
      CoordinatorLayout cordinatorLayout, RelativeLayout detailLayout, TextView dicuussAddImg,
      TextView dislike, LayoutEmptyDataBinding emptyData, TextView emptyText, EditText etComment,
      ImageView imgCam, ImageView imgSend, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3,
      LinearLayout ll4, LinearLayout ll5, ImageView ivOption1, ImageView ivOption2,
      ImageView ivOption3, ImageView ivOption4, ImageView ivOption5, TextView like,
      LinearLayout llOption, RelativeLayout llOption1, RelativeLayout llOption2,
      RelativeLayout llOption3, RelativeLayout llOption4, RelativeLayout llOption5,
      TextView loadMore, ToolBarBackBinding mToolbar, LayoutNetworkBinding network,
      LinearLayout optionOuter, ProgressBar progress1, ProgressBar progress2, ProgressBar progress3,
      ProgressBar progress4, ProgressBar progress5, RecyclerView recylerView, TextView tvOption1,
      TextView tvOption1Per, TextView tvOption2, TextView tvOption2Per, TextView tvOption3,
      TextView tvOption3Per, TextView tvOption4, TextView tvOption4Per, TextView tvOption5,
      TextView tvOption5Per, View v2, View view, View view1, View view2, View view3, View view4,
      View view5, WebView webview) {
    // The super call must come first in Java; ViewDataBinding uses the local field count to size
    // its tracking of observable variables.
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.appBarLayout = appBarLayout;
    this.background = background;
    this.comment = comment;
    this.commentOuter = commentOuter;
    this.content = content;
    this.contentImg = contentImg;
    this.cordinatorLayout = cordinatorLayout;
    this.date = dicuussAddImg;
    this.dislike = dislike;
    this.emptyData = emptyData;
    this.emptyText = emptyText;
    this.etComment = etComment;
    this.imgCam = imgCam;
    this.imgSend = imgSend;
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
    this.loadMore = loadMore;
    this.mToolbar = mToolbar;
    this.network = network;
    this.optionOuter = optionOuter;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
    this.recylerView = recylerView;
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
    this.v2 = v2;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.webview = webview;
  }

  /**
   * The parameter is Nullable, so an implementation must accept null, for example when the binding
   * is detached from its activity.
   */
  public abstract void setActivity(@Nullable DiscussDetailActivity activity);

  /**
   * Null is allowed here as well, so layout expressions that read the item need to tolerate a
   * missing value.
   */
  public abstract void setItem(@Nullable CommunityItem item);
}
