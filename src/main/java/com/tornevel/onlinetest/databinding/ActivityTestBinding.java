/*
 * Declares the views that the test screen layout exposes to code, plus its activity binding
 * variable. Alongside plain views it holds five nested bindings, for the empty-data, network,
 * psycho, question and side-bar layouts, and each gives access to that layout's own views. A
 * subclass locates and casts every view, then passes the binding component, the root and the
 * observed field count to ViewDataBinding. It keeps the results in public final fields.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.activities.TestActivity;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dataOuter;

  @NonNull
  public final DrawerLayout drawer;

  /**
   * This is a nested binding, so the empty-data layout's inner views are reached through it rather
   * than directly.
   */
  @NonNull
  public final LayoutEmptyDataBinding emptyData;

  @NonNull
  public final AppCompatImageView imgLanguage;

  @NonNull
  public final AppCompatImageView imgList;

  @NonNull
  public final LayoutNetworkBinding network;

  @NonNull
  public final AppCompatImageView pause;

  @NonNull
  public final RelativeLayout pauseOuter;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LayoutPsychoBinding psychoLayout;

  @NonNull
  public final LayoutQuestionBinding queestionLayout;

  @NonNull
  public final LayoutTestSideBarBinding sideBar;

  @NonNull
  public final RecyclerView subjectRecycler;

  @NonNull
  public final TextView subjectTimeStatus;

  @NonNull
  public final LinearLayout timerOuter;

  @NonNull
  public final TextView tvTime;

  /**
   * viewTab is typed as a plain View, so code can show, hide or size it but has no widget-specific
   * methods.
   */
  @NonNull
  public final View viewTab;

  /**
   * Arguments arrive in a fixed order that subclasses must match. Many share a type such as
   * AppCompatImageView or RelativeLayout, so a swapped pair still compiles but stores the wrong
   * view.
   */
  protected ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout dataOuter, DrawerLayout drawer, LayoutEmptyDataBinding emptyData,
      AppCompatImageView imgBack, AppCompatImageView imgLanguage, AppCompatImageView imgList,
      LayoutNetworkBinding network, AppCompatImageView pause, RelativeLayout pauseOuter,
      ProgressBar progressBar, LayoutPsychoBinding psychoLayout,
      LayoutQuestionBinding queestionLayout, LayoutTestSideBarBinding sideBar,
      RecyclerView subjectRecycler, TextView subjectTimeStatus, LinearLayout timerOuter,
      TextView tvTime, View viewTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.drawer = drawer;
    this.emptyData = emptyData;
    this.imgLanguage = imgLanguage;
    this.imgList = imgList;
    this.network = network;
    this.pause = pause;
    this.pauseOuter = pauseOuter;
    this.progressBar = progressBar;
    this.psychoLayout = psychoLayout;
    this.queestionLayout = queestionLayout;
    this.sideBar = sideBar;
    this.subjectRecycler = subjectRecycler;
    this.subjectTimeStatus = subjectTimeStatus;
    this.timerOuter = timerOuter;
    this.tvTime = tvTime;
    this.viewTab = viewTab;
  }

  /**
   * Each subclass decides how to use the activity passed here.
   */
  public abstract void setActivity(@Nullable TestActivity activity);
}
