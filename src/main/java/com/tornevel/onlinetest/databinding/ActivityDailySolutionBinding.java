/*
 * Declares the typed view references for the daily-solution screen and the setActivity hook that
 * setVariable forwards variable id 1 to. The subclass constructor fills the fields once, from the
 * array that mapBindings builds. The three included-layout bindings (emptyData, network and
 * solutionLayout) are the objects the subclass watches for changes.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.activities.DailySolutionActivity;

public abstract class ActivityDailySolutionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView back;
    @NonNull
    public final RelativeLayout dataOuter;
    /**
     * Binding of an included layout rather than a plain view; the subclass's executeBindings runs
     * its bindings.
     */
    @NonNull
    public final LayoutEmptyDataBinding emptyData;
    @NonNull
    public final RelativeLayout expandArrow;
    @NonNull
    public final AppCompatImageView imgLanguage;
    @NonNull
    public final RecyclerView indexRecycler;
    @NonNull
    public final LayoutNetworkBinding network;
    @NonNull
    public final AppCompatImageView solQueBookmark;
    @NonNull
    public final LayoutSolutionBinding solutionLayout;
    @NonNull
    public final LinearLayout solutionOuter;
    @NonNull
    public final TextView title;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewTab;

    /**
     * _localFieldCount passes through to ViewDataBinding and sets how many local fields can be
     * observed; the subclass passes 3, one per included binding.
     */
    protected ActivityDailySolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView back, RelativeLayout dataOuter, LayoutEmptyDataBinding emptyData,
        RelativeLayout expandArrow, AppCompatImageView appCompatImageView, AppCompatImageView imgLanguage,
        RecyclerView indexRecycler, RelativeLayout relativeLayout7, LayoutNetworkBinding network,
        AppCompatImageView solQueBookmark, LayoutSolutionBinding solutionLayout, LinearLayout solutionOuter,
        TextView title, View viewTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.dataOuter = dataOuter;
        this.emptyData = emptyData;
        this.expandArrow = expandArrow;
        this.imgLanguage = imgLanguage;
        this.indexRecycler = indexRecycler;
        this.network = network;
        this.solQueBookmark = solQueBookmark;
        this.solutionLayout = solutionLayout;
        this.solutionOuter = solutionOuter;
        this.title = title;
        this.viewTab = viewTab;
    }

    /**
     * The subclass reaches this through setVariable when the variable id is 1.
     */
    public abstract void setActivity(@Nullable DailySolutionActivity activity);
}
