/*
 * Abstract base for the other-live-test row binding, keeping the item, index and click listener
 * for subclass setters, and exposing the button, outer layout and time views handed in by the
 * constructor.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemOtherLiveTestBinding extends ViewDataBinding {
  
    // variables
    protected com.tornevel.onlinestudy.ui.model.CurrentLiveItem mItem;
    protected int mIndex;
    protected com.tornevel.onlinestudy.ui.adapter.OtherLiveTestAdapter.OnItemClickListener mItemClickListener;
    public final android.widget.TextView btn;
    public final android.widget.RelativeLayout dataOuter;
    public final android.widget.TextView time;

    protected ListItemOtherLiveTestBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView btn
        , android.widget.RelativeLayout dataOuter
        , android.widget.TextView time
    ) {
        // localFieldCount goes to the superclass as given; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.btn = btn;
        this.dataOuter = dataOuter;
        this.time = time;
    }
}
