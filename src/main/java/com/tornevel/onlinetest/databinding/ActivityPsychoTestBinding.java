/*
 * Declares public final references to the views of a test screen layout, including five nested
 * layout bindings, plus the abstract activity setter that a concrete subclass must implement. The
 * subclass resolves every view from its bindings array and passes it to the constructor. The
 * constructor first hands the root and local-field count to ViewDataBinding, then stores the
 * references so callers can use them directly after inflation.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.activities.PsychoTestActivity;

public abstract class ActivityPsychoTestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout dataOuter;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawer;
    /**
     * This is a nested binding for an included layout. The subclass links it as a contained
     * binding and runs its pending bindings during its own rebinds, and the other nested-binding
     * fields below are handled the same way.
     */
    @NonNull
    public final com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding emptyData;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgLanguage;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgList;
    @NonNull
    public final com.tornevel.onlinetest.databinding.LayoutNetworkBinding network;
    @NonNull
    public final android.widget.RelativeLayout pauseOuter;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.tornevel.onlinetest.databinding.LayoutPsychoBinding psychoLayout;
    @NonNull
    public final com.tornevel.onlinetest.databinding.LayoutQuestionBinding queestionLayout;
    @NonNull
    public final com.tornevel.onlinetest.databinding.LayoutTestSideBarBinding sideBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView subjectRecycler;
    @NonNull
    public final android.widget.TextView subjectTimeStatus;
    @NonNull
    public final android.widget.LinearLayout timerOuter;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final View viewTab;
    /**
     * Arguments arrive in the order the subclass casts them from fixed slots of its bindings
     * array, so a parameter that is added or reordered must be changed in both places.
     */
    protected ActivityPsychoTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout dataOuter
        , androidx.drawerlayout.widget.DrawerLayout drawer
        , com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding emptyData
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.appcompat.widget.AppCompatImageView imgLanguage
        , androidx.appcompat.widget.AppCompatImageView imgList
        , com.tornevel.onlinetest.databinding.LayoutNetworkBinding network
        , androidx.appcompat.widget.AppCompatImageView pause
        , android.widget.RelativeLayout pauseOuter
        , android.widget.ProgressBar progressBar
        , com.tornevel.onlinetest.databinding.LayoutPsychoBinding psychoLayout
        , com.tornevel.onlinetest.databinding.LayoutQuestionBinding queestionLayout
        , com.tornevel.onlinetest.databinding.LayoutTestSideBarBinding sideBar
        , androidx.recyclerview.widget.RecyclerView subjectRecycler
        , android.widget.TextView subjectTimeStatus
        , android.widget.LinearLayout timerOuter
        , android.widget.TextView tvTime
        , View viewTab
    ) {
        // The superclass is initialised first, and _localFieldCount tells it how many observable
        // fields to track for change callbacks.
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.drawer = drawer;
        this.emptyData = emptyData;
        this.imgLanguage = imgLanguage;
        this.imgList = imgList;
        this.network = network;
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
     * The subclass reaches this through setVariable under variable id 1.
     */
    public abstract void setActivity(@Nullable PsychoTestActivity Activity);
}
