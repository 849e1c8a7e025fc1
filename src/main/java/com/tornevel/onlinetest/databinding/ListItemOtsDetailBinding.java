/*
 * Abstract base for the OTS detail row binding. It holds the row's package item, index, click
 * listener and selected tab for subclass setters. It also keeps nine of the views the constructor
 * receives, among them the card, the info and title texts, the lock image and the
 * RoundedCornerLayout.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemOtsDetailBinding extends ViewDataBinding {
  
    // variables
    protected com.tornevel.onlinestudy.ui.model.OtsPackageItem mItem;
    protected int mIndex;
    protected com.tornevel.onlinestudy.ui.adapter.OTSDetailDataAdapter.OnItemClickListener mItemClickListener;
    protected java.lang.String mSelectedTab;
    public final androidx.cardview.widget.CardView dataOuter;
    public final android.widget.TextView info;
    public final com.tornevel.onlinestudy.customviews.RoundedCornerLayout layoutcolor;
    public final android.widget.ImageView lock;
    public final android.widget.TextView logo;
    public final android.widget.TextView marks;
    public final android.widget.TextView mins;
    public final android.widget.TextView ques;
    public final android.widget.TextView title;

    /**
     * Arguments arrive by position, so a subclass must pass its views in exactly this order.
     * Swapping two TextViews would bind each field to the wrong view without any error.
     */
    protected ListItemOtsDetailBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView dataOuter
        , android.widget.RelativeLayout logoOuter
        , android.widget.LinearLayout head
        , android.widget.TextView info
        , com.tornevel.onlinestudy.customviews.RoundedCornerLayout layoutcolor
        , android.widget.ImageView lock
        , android.widget.TextView logo
        , android.widget.TextView marks
        , android.widget.TextView mins
        , android.widget.TextView ques
        , android.widget.TextView title
    ) {
        // localFieldCount goes straight to the superclass.
        super(bindingComponent, root, localFieldCount);
        this.dataOuter = dataOuter;
        this.info = info;
        this.layoutcolor = layoutcolor;
        this.lock = lock;
        this.logo = logo;
        this.marks = marks;
        this.mins = mins;
        this.ques = ques;
        this.title = title;
    }
}
