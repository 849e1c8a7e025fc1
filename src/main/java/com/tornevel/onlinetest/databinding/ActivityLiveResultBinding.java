/*
 * Declares the result screen's binding. Its public final fields give callers direct references to
 * its text views, charts, circular seek bars, recycler lists and cards, plus the bindings of two
 * included layouts. A subclass resolves the views from the inflated layout, passes them up through
 * the protected constructor and supplies setActivity. ActivityLiveResultBindingImpl does this, and
 * in its executeBindings it sets fonts on the text fields and dividers on the lists.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tornevel.onlinestudy.extra.HoloCircleSeekBar;
import com.tornevel.onlinestudy.ui.activities.LiveResultActivity;

public abstract class ActivityLiveResultBinding extends ViewDataBinding {
    /**
     * On a full rebind the Impl sets this view's font from the same string resource it uses for
     * the count, score, time and total fields.
     */
    public final TextView accuracyValue;
    /**
     * No binding in the Impl touches this view or the other two seek bars; only the reference is
     * kept.
     */
    public final HoloCircleSeekBar accuracypicker;
    public final AppCompatImageView arrowAccuracy;
    public final AppCompatImageView arrowAttempt;
    public final AppCompatImageView arrowCorrect;
    public final AppCompatImageView arrowScore;
    public final AppCompatImageView arrowTime;
    /**
     * The five bar labels share one font string resource in the Impl, which differs from the one
     * used for the value fields.
     */
    public final TextView barAccuracy;
    public final TextView barAttempt;
    public final TextView barCorrect;
    public final TextView barScore;
    public final TextView barTime;
    /**
     * None of the charts are set by the Impl's bindings; the fields only hold the resolved views.
     */
    public final PieChart chartAccuracy;
    public final PieChart chartAttempted;
    public final BarChart chartCompare;
    public final PieChart chartQuestion;
    public final PieChart chartScore;
    public final View chartScoreViewline;
    public final PieChart chartTime;
    public final View chartTimeViewline;
    public final androidx.cardview.widget.CardView charts;
    /**
     * In the Impl both included layouts are declared inside this view, which sits at slot 1.
     */
    public final CollapsingToolbarLayout collapsingToolbar;
    public final androidx.cardview.widget.CardView compare;
    public final androidx.cardview.widget.CardView compareOuterLayout;
    /**
     * The layout root, stored at slot 0 in the Impl's binding array.
     */
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    public final TextView correctCount;
    public final LinearLayout graphLayout;
    public final TextView incorrectCount;
    /**
     * Holds the binding of an included layout rather than a view. The Impl registers it as a child
     * and rebinds it after its own views on every pass.
     */
    public final ItemResultHeaderBinding layoutHeader;
    public final TextView listTitle;
    public final LinearLayout llScore;
    /**
     * The second included binding; the Impl observes it as local field 1 and the header as local
     * field 0.
     */
    public final ToolBarTransBinding mToolbar;
    public final TextView noAttemptedCount;
    /**
     * All four recycler lists get dividers in the Impl. recyclerLeader and recyclerTopicDetail are
     * passed argument 1 with one drawable; the two subject lists are passed 0 with another.
     */
    public final RecyclerView recyclerLeader;
    public final RecyclerView recyclerSubject;
    public final RecyclerView recyclerSubjectsTopic;
    public final RecyclerView recyclerTopicDetail;
    public final TextView scoreValue;
    public final HoloCircleSeekBar scorepicker;
    public final androidx.cardview.widget.CardView subCharts;
    public final TextView timeValue;
    public final HoloCircleSeekBar timepicker;
    public final TextView totalAttempt;
    public final TextView tvTopicReportAnalysis;
    public final TextView unitTxt;
    public final View viewTab;

    /**
     * Receives views that the subclass has already resolved and cast, in parameter order.
     * _localFieldCount tells ViewDataBinding how many observed local fields to track; the Impl
     * passes 2, one for each included binding.
     */
    protected ActivityLiveResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView accuracyValue
            , HoloCircleSeekBar accuracypicker
            , AppCompatImageView arrowAccuracy
            , AppCompatImageView arrowAttempt
            , AppCompatImageView arrowCorrect
            , AppCompatImageView arrowScore
            , AppCompatImageView arrowTime
            , TextView barAccuracy
            , TextView barAttempt
            , TextView barCorrect
            , TextView barScore
            , TextView barTime
            , PieChart chartAccuracy
            , PieChart chartAttempted
            , BarChart chartCompare
            , PieChart chartQuestion
            , PieChart chartScore
            , View chartScoreViewline
            , PieChart chartTime
            , View chartTimeViewline
            , androidx.cardview.widget.CardView charts
            , CollapsingToolbarLayout collapsingToolbar
            , androidx.cardview.widget.CardView compare
            , androidx.cardview.widget.CardView compareOuterLayout
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
            , TextView correctCount
            , LinearLayout graphLayout
            , TextView incorrectCount
            , ItemResultHeaderBinding layoutHeader
            , LinearLayout listLayout
            , TextView listTitle
            , LinearLayout llScore
            , ToolBarTransBinding mToolbar
            , TextView noAttemptedCount
            , RecyclerView recyclerLeader
            , RecyclerView recyclerSubject
            , RecyclerView recyclerSubjectsTopic
            , RecyclerView recyclerTopicDetail
            , LinearLayout scoreLayout
            , TextView scoreValue
            , HoloCircleSeekBar scorepicker
            , androidx.cardview.widget.CardView subCharts
            , TextView timeValue
            , HoloCircleSeekBar timepicker
            , TextView totalAttempt
            , TextView tvTopicReportAnalysis
            , TextView unitTxt
            , View viewTab
    ) {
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
        this.compareOuterLayout = compareOuterLayout;
        this.coordinator = coordinator;
        this.correctCount = correctCount;
        this.graphLayout = graphLayout;
        this.incorrectCount = incorrectCount;
        this.layoutHeader = layoutHeader;
        this.listTitle = listTitle;
        this.llScore = llScore;
        this.mToolbar = mToolbar;
        this.noAttemptedCount = noAttemptedCount;
        this.recyclerLeader = recyclerLeader;
        this.recyclerSubject = recyclerSubject;
        this.recyclerSubjectsTopic = recyclerSubjectsTopic;
        this.recyclerTopicDetail = recyclerTopicDetail;
        this.scoreValue = scoreValue;
        this.scorepicker = scorepicker;
        this.subCharts = subCharts;
        this.timeValue = timeValue;
        this.timepicker = timepicker;
        this.totalAttempt = totalAttempt;
        this.tvTopicReportAnalysis = tvTopicReportAnalysis;
        this.unitTxt = unitTxt;
        this.viewTab = viewTab;
    }
    /**
     * Implemented by the subclass and reached through setVariable with variable id 1.
     */
    public abstract void setActivity(LiveResultActivity Activity);
}
