/*
 * Declares the view fields and the bindable item for a layout that shows an OtsItem in a
 * coordinator layout with a RecyclerView. A concrete subclass fills these fields from the inflated
 * layout and implements the two setters.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.model.OtsItem;

public abstract class ActivityPlusOtsDetailBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;
    @NonNull
    public final android.widget.TextView text;
    /**
     * Written by setItem. The subclass reads it once per binding pass to fill the texts and the
     * row visibility.
     */
    @Bindable
    protected OtsItem mItem;

    protected ActivityPlusOtsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.appcompat.widget.AppCompatImageView image
            , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
            , androidx.recyclerview.widget.RecyclerView recyclerList
            , android.widget.TextView text
            , android.widget.LinearLayout toolBack
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.recyclerList = recyclerList;
        this.text = text;
    }


    public abstract void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.PlusOtsDetailActivity activity);

    /**
     * The implementation shown stores the item, marks it dirty and schedules a rebind. A null item
     * is accepted.
     */
    public abstract void setItem(@Nullable OtsItem item);


}
