/*
 * Base class for the live-test row binding. Only the clickable outer layout is a public field, and
 * the four text views are held privately by the subclass. The protected current date, index, item
 * and listener fields carry the row's inputs for the subclass to bind.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemLiveTestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout dataOuter;
    // variables
    protected String mCurrentDate;
    protected int mIndex;
    protected com.tornevel.onlinestudy.ui.model.SpeedTestItem mItem;
    protected com.tornevel.onlinestudy.ui.adapter.LiveTestAdapter.OnItemClickListener mItemClickListener;

    protected ListItemLiveTestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout dataOuter
    ) {
        // Passes _localFieldCount through. The subclass passes 0 and registers nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
    }
}
