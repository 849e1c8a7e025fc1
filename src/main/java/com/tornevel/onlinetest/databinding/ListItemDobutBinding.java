/*
 * Abstract binding for a doubt-category list row. It exposes the card view dataOuter and holds the
 * row's item, index and click listener as bindable variables for a subclass to bind to views.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.customviews.RoundedCornerLayout;
import com.tornevel.onlinestudy.ui.adapter.DobutAdapter;
import com.tornevel.onlinestudy.ui.model.DoubtCategory;

public abstract class ListItemDobutBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CardView dataOuter;

    // variables
    @Bindable
    protected DoubtCategory.CategoryList mItem;
    @Bindable
    protected int mIndex;
    @Bindable
    protected DobutAdapter.OnItemClickListener mItemClickListener;

    /**
     * Takes three views but stores only dataOuter. The local field count goes straight to
     * ViewDataBinding.
     */
    protected ListItemDobutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView content
        , CardView dataOuter
        , RoundedCornerLayout dobt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
    }
}
