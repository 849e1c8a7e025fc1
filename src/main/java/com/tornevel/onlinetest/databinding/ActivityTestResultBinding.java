/*
 * Holds typed references to the views of a test-result screen so callers can reach them without
 * findViewById. Each view is passed once into the constructor and kept in a public final field, so
 * the set of views is fixed for the life of the binding. Two fields, layoutHeader and mToolbar,
 * hold bindings of included layouts rather than views. Rebinding and the setActivity variable are
 * left to a subclass, which supplies the views from the inflated layout in the order the
 * constructor lists them.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tornevel.onlinestudy.extra.HoloCircleSeekBar;
import com.tornevel.onlinestudy.ui.activities.TestResultActivity;

public abstract class ActivityTestResultBinding extends ViewDataBinding {
  /**
   * Every TextView field here except unitTxt gets a font from the subclass when it rebinds
   * everything; unitTxt is kept only as a reference.
   */
  @NonNull
  public final TextView accuracyValue;

  /**
   * HoloCircleSeekBar is a custom view type from the app's onlinestudy package, and
   * accuracypicker, scorepicker and timepicker are its three instances here.
   */
  @NonNull
  public final HoloCircleSeekBar accuracypicker;

  /**
   * The five arrow fields are handed over as plain references, with no binding work applied to
   * them.
   */
  @NonNull
  public final AppCompatImageView arrowAccuracy;

  @NonNull
  public final AppCompatImageView arrowAttempt;

  @NonNull
  public final AppCompatImageView arrowCorrect;

  @NonNull
  public final AppCompatImageView arrowScore;

  @NonNull
  public final AppCompatImageView arrowTime;

  @NonNull
  public final TextView barAccuracy;

  @NonNull
  public final TextView barAttempt;

  @NonNull
  public final TextView barCorrect;

  @NonNull
  public final TextView barScore;

  @NonNull
  public final TextView barTime;

  @NonNull
  public final LinearLayout btns;

  /**
   * The four PieChart fields and the BarChart come from the imported charting library, and the
   * binding puts no data into any of them.
   */
  @NonNull
  public final PieChart chartAccuracy;

  @NonNull
  public final PieChart chartAttempted;

  @NonNull
  public final BarChart chartCompare;

  @NonNull
  public final PieChart chartQuestion;

  @NonNull
  public final PieChart chartScore;

  @NonNull
  public final View chartScoreViewline;

  @NonNull
  public final PieChart chartTime;

  @NonNull
  public final View chartTimeViewline;

  @NonNull
  public final LinearLayout charts;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CardView compare;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final TextView correctCount;

  @NonNull
  public final LinearLayout graphLayout;

  @NonNull
  public final TextView incorrectCount;

  /**
   * This is a nested binding for an included layout, not a view; the subclass registers it as
   * contained, so flushing this binding also flushes it.
   */
  @NonNull
  public final ItemResultHeaderBinding layoutHeader;

  @NonNull
  public final LinearLayout leaderOuter;

  @NonNull
  public final TextView listTitle;

  @NonNull
  public final LinearLayout llScore;

  /**
   * This is the same kind of nested binding for the included toolbar layout, and its changes raise
   * a separate dirty bit in the subclass.
   */
  @NonNull
  public final ToolBarTransBinding mToolbar;

  @NonNull
  public final TextView noAttemptedCount;

  /**
   * recyclerLeader and recyclerSubject get item dividers from the subclass on a full rebind; the
   * binding sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView recyclerLeader;

  @NonNull
  public final RecyclerView recyclerSubject;

  @NonNull
  public final TextView scoreValue;

  @NonNull
  public final HoloCircleSeekBar scorepicker;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final HoloCircleSeekBar timepicker;

  @NonNull
  public final TextView totalAttempt;

  @NonNull
  public final TextView tvReattempt;

  @NonNull
  public final TextView tvSolution;

  @NonNull
  public final TextView unitTxt;

  @NonNull
  public final View viewTab;

  /**
   * Parameters arrive by position, and many share a type such as TextView or PieChart, so swapping
   * two of them in a caller still compiles and binds the wrong view; the subclass's super call
   * must keep exactly this order.
   */
  protected ActivityTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accuracyValue, HoloCircleSeekBar accuracypicker, AppCompatImageView arrowAccuracy,
      AppCompatImageView arrowAttempt, AppCompatImageView arrowCorrect,
      AppCompatImageView arrowScore, AppCompatImageView arrowTime, TextView barAccuracy,
      TextView barAttempt, TextView barCorrect, TextView barScore, TextView barTime,
      LinearLayout btns, PieChart chartAccuracy, PieChart chartAttempted, BarChart chartCompare,
      PieChart chartQuestion, PieChart chartScore, View chartScoreViewline, PieChart chartTime,
      View chartTimeViewline, LinearLayout charts, CollapsingToolbarLayout collapsingToolbar,
      CardView compare, CoordinatorLayout coordinator, TextView correctCount,
      LinearLayout graphLayout, TextView incorrectCount, ItemResultHeaderBinding layoutHeader,
      LinearLayout leaderOuter, TextView listTitle, LinearLayout llScore, ToolBarTransBinding mToolbar,
      TextView noAttemptedCount, RecyclerView recyclerLeader, RecyclerView recyclerSubject,
      TextView scoreValue, HoloCircleSeekBar scorepicker, TextView timeValue,
      HoloCircleSeekBar timepicker, TextView totalAttempt, TextView tvReattempt, TextView tvSolution,
      TextView unitTxt, View viewTab) {
    // _localFieldCount tells ViewDataBinding how many observed local fields to track; the subclass
    // passes 2, one for each included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.accuracyValue = accuracyValue;
    this.accuracypicker = accuracypicker;
    this.arrowAccuracy = arrowAccuracy;
    this.arrowAttempt = arrowAttempt;
    this.arrowCorrect = arrowCorrect;
    this.arrowScore = arrowScore;
    this.arrowTime = arrowTime;
    this.barAccuracy = barAccuracy;
    this.barAttempt = barAttempt;
    this.barCorrect = barCorrect;
    this.barScore = barScore;
    this.barTime = barTime;
    this.btns = btns;
    this.chartAccuracy = chartAccuracy;
    this.chartAttempted = chartAttempted;
    this.chartCompare = chartCompare;
    this.chartQuestion = chartQuestion;
    this.chartScore = chartScore;
    this.chartScoreViewline = chartScoreViewline;
    this.chartTime = chartTime;
    this.chartTimeViewline = chartTimeViewline;
    this.charts = charts;
    this.collapsingToolbar = collapsingToolbar;
    this.compare = compare;
    this.coordinator = coordinator;
    this.correctCount = correctCount;
    this.graphLayout = graphLayout;
    this.incorrectCount = incorrectCount;
    this.layoutHeader = layoutHeader;
    this.leaderOuter = leaderOuter;
    this.listTitle = listTitle;
    this.llScore = llScore;
    this.mToolbar = mToolbar;
    this.noAttemptedCount = noAttemptedCount;
    this.recyclerLeader = recyclerLeader;
    this.recyclerSubject = recyclerSubject;
    this.scoreValue = scoreValue;
    this.scorepicker = scorepicker;
    this.timeValue = timeValue;
    this.timepicker = timepicker;
    this.totalAttempt = totalAttempt;
    this.tvReattempt = tvReattempt;
    this.tvSolution = tvSolution;
    this.unitTxt = unitTxt;
    this.viewTab = viewTab;
  }

  /**
   * The subclass reaches this setter through setVariable when the variable id is 1, and the
   * argument may be null.
   */
  public abstract void setActivity(@Nullable TestResultActivity activity);
}
