/*
 * Declares the typed fields for the JeeTestActivity layout: plain views, a drawer, a recycler and
 * five nested layout bindings, each assigned once in the constructor. The subclass implements
 * setActivity and supplies the views from fixed binding slots.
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

import com.tornevel.onlinestudy.ui.activities.JeeTestActivity;

public abstract class ActivityTestJeeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout dataOuter;
  @NonNull
  public final DrawerLayout drawer;
  /**
   * emptyData, network, psychoLayout, queestionLayout and sideBar hold nested layout bindings
   * rather than views.
   */
  @Nullable
  public final LayoutEmptyDataBinding emptyData;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgLanguage;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgList;
  @Nullable
  public final LayoutNetworkBinding network;
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView pause;
  @NonNull
  public final RelativeLayout pauseOuter;
  @NonNull
  public final ProgressBar progressBar;
  @Nullable
  public final LayoutPsychoBinding psychoLayout;
  @Nullable
  public final LayoutQuestionBinding queestionLayout;
  @Nullable
  public final LayoutTestSideBarBinding sideBar;
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView subjectRecycler;
  @NonNull
  public final android.widget.TextView subjectTimeStatus;
  @NonNull
  public final LinearLayout timerOuter;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final View viewTab;

  /**
   * The parameter order must match the casts in the Impl constructor, which reads each one from a
   * fixed slot of the bindings array. _localFieldCount is passed straight to ViewDataBinding, and
   * the Impl passes 5 for the five nested bindings.
   */
  protected ActivityTestJeeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull RelativeLayout dataOuter, @NonNull DrawerLayout drawer,
      @Nullable LayoutEmptyDataBinding emptyData, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatImageView imgLanguage, @NonNull AppCompatImageView imgList,
      @Nullable LayoutNetworkBinding network, @NonNull AppCompatImageView pause,
      @NonNull RelativeLayout pauseOuter, @NonNull ProgressBar progressBar,
      @Nullable LayoutPsychoBinding psychoLayout, @Nullable LayoutQuestionBinding queestionLayout,
      @Nullable LayoutTestSideBarBinding sideBar, @NonNull RecyclerView subjectRecycler,
      @NonNull TextView subjectTimeStatus, @NonNull LinearLayout timerOuter,
      @NonNull TextView tvTime, @NonNull View viewTab) {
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
   * The Impl's setVariable routes variable id 1 here after casting the value to JeeTestActivity.
   */
  public abstract void setActivity(@Nullable JeeTestActivity Activity);
}
