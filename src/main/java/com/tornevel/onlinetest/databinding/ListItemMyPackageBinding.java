/*
 * Abstract base for the package list row binding, holding the item, index, click listener and
 * colour that a subclass's setters fill, and exposing the card and date views the constructor
 * receives.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemMyPackageBinding extends ViewDataBinding {
  
    // variables
    protected com.tornevel.onlinestudy.ui.model.PackageItem mItem;
    protected int mIndex;
    protected com.tornevel.onlinestudy.ui.adapter.MyPackageAdapter.OnItemClickListener mItemClickListener;
    protected java.lang.String mColor;
    public final androidx.cardview.widget.CardView dataOuter;
    public final android.widget.TextView date;

    protected ListItemMyPackageBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.cardview.widget.CardView dataOuter
        , android.widget.TextView date
    ) {
        // localFieldCount goes to the superclass unchanged; the subclass passes 0.
        super(bindingComponent, root, localFieldCount);
        this.dataOuter = dataOuter;
        this.date = date;
    }
}
