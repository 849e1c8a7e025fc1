/*
 * Abstract binding base that exposes six views of its layout as final public fields, which the
 * constructor assigns once from subclass arguments. It also carries one bindable
 * SelectGroupActivity in mActivity. The subclass's setActivity writes that field, and getActivity
 * reads it back.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_select_group.xml.
 */
public abstract class ActivitySelectGroupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView grouplist;

    @NonNull
    public final android.widget.ProgressBar progressWheel;

    /**
     * The sync icon is the view the subclass wires to the activity's click handler.
     */
    @NonNull
    public final android.widget.ImageView sync;

    @NonNull
    public final android.widget.TextView tvHello;

    @NonNull
    public final android.widget.TextView tvWhichExam;

    /**
     * Null until set; the subclass stores the value and schedules a rebind.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.activities.SelectGroupActivity mActivity;

    protected ActivitySelectGroupBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
            androidx.recyclerview.widget.RecyclerView grouplist,
            android.widget.ProgressBar progressWheel,
            android.widget.ImageView sync,
            android.widget.TextView tvHello,
            android.widget.TextView tvWhichExam) {
        // The base binding is set up from the first three arguments before the six view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.grouplist = grouplist;
        this.progressWheel = progressWheel;
        this.sync = sync;
        this.tvHello = tvHello;
        this.tvWhichExam = tvWhichExam;
    }

    public abstract void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.SelectGroupActivity activity);

    /**
     * Returns the last stored activity, which may be null.
     */
    @Nullable
    public com.tornevel.onlinestudy.ui.activities.SelectGroupActivity getActivity() {
        return mActivity;
    }
}
