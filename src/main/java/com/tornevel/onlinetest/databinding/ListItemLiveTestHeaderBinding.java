/*
 * Base class for the live-test header row binding. Its constructor stores five public text views:
 * one info view and four views named for day, hour, minute and second. It declares the same
 * current-date, index, SpeedTestItem and listener variables as the live-test row binding, for a
 * subclass to bind.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemLiveTestHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView info;
    @NonNull
    public final android.widget.TextView txtDay;
    @NonNull
    public final android.widget.TextView txtHour;
    @NonNull
    public final android.widget.TextView txtMin;
    @NonNull
    public final android.widget.TextView txtSec;
    // variables
    protected String mCurrentDate;
    protected int mIndex;
    protected com.tornevel.onlinestudy.ui.model.SpeedTestItem mItem;
    protected com.tornevel.onlinestudy.ui.adapter.LiveTestAdapter.OnItemClickListener mItemClickListener;

    protected ListItemLiveTestHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView info
        , android.widget.TextView txtDay
        , android.widget.TextView txtHour
        , android.widget.TextView txtMin
        , android.widget.TextView txtSec
    ) {
        // _localFieldCount tells the parent class how many observable fields a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        // Each view is stored exactly as passed in. The subclass decides which views it binds and
        // which it only exposes.
        this.info = info;
        this.txtDay = txtDay;
        this.txtHour = txtHour;
        this.txtMin = txtMin;
        this.txtSec = txtSec;
    }
}
