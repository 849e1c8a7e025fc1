/*
 * Declares the typed view references for the daily-test screen and the setActivity hook that
 * setVariable forwards variable id 1 to. The subclass constructor fills the fields once, from its
 * mapped bindings array. The three included bindings (emptyData, network and queestionLayout) are
 * the objects the subclass observes. The timer text tvTime is the one view the subclass restyles
 * on a full rebind.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.activities.DailyTestActivity;

public abstract class ActivityDailyTestBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout dataOuter;
    @NonNull
    public final LayoutEmptyDataBinding emptyData;
    @NonNull
    public final RelativeLayout expandArrow;
    @NonNull
    public final AppCompatImageView imgLanguage;
    @NonNull
    public final RecyclerView indexRecycler;
    /**
     * Binding of an included layout rather than a plain view; the subclass runs its bindings on
     * each pass.
     */
    @NonNull
    public final LayoutNetworkBinding network;
    /**
     * A plain ImageView, unlike the AppCompatImageView fields.
     */
    @NonNull
    public final ImageView pause;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LayoutQuestionBinding queestionLayout;
    @NonNull
    public final LinearLayout textOuter;
    @NonNull
    public final LinearLayout timerOuter;
    /**
     * The subclass applies a font to this view whenever the full-rebind bit is set.
     */
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final View viewTab;

    /**
     * _localFieldCount passes through to ViewDataBinding; the subclass passes 3, one per included
     * binding.
     */
    protected ActivityDailyTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout dataOuter, LayoutEmptyDataBinding emptyData, RelativeLayout expandArrow,
        AppCompatImageView imgLanguage, AppCompatImageView imgLanguage1, RecyclerView indexRecycler,
        RelativeLayout relativeLayout3, LayoutNetworkBinding network, ImageView pause,
        ProgressBar progressBar, LayoutQuestionBinding queestionLayout, LinearLayout textOuter,
        LinearLayout timerOuter, TextView tvTime, View viewTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.expandArrow = expandArrow;
        // The imgLanguage field takes the imgLanguage1 argument, which the subclass fills from
        // bindings slot 10; the imgLanguage argument before it is not stored.
        this.imgLanguage = imgLanguage1;
        this.indexRecycler = indexRecycler;
        this.network = network;
        this.pause = pause;
        this.progressBar = progressBar;
        this.queestionLayout = queestionLayout;
        this.textOuter = textOuter;
        this.timerOuter = timerOuter;
        this.tvTime = tvTime;
        this.viewTab = viewTab;
    }

    /**
     * The subclass reaches this through setVariable when the variable id is 1.
     */
    public abstract void setActivity(@Nullable DailyTestActivity activity);
}
