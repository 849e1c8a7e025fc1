/*
 * Declares the bindable state of a home list row (a currentDate string, an index, an item and a
 * click listener) and its single outer LinearLayout; a subclass supplies the view and keeps the
 * fields up to date.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.HomePlusAdapter;
import com.tornevel.onlinestudy.ui.model.PlusItem;

public abstract class ListItemHomePlusBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected String mCurrentDate;
    @Bindable
    protected int mIndex;
    @Bindable
    protected PlusItem mItem;
    @Bindable
    protected HomePlusAdapter.OnItemClickListener mItemClickListener;

    // views
    @NonNull
    public final LinearLayout dataOuter;

    /**
     * dataOuter is final and set once here from the view the subclass located.
     */
    protected ListItemHomePlusBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , LinearLayout dataOuter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
    }

}
