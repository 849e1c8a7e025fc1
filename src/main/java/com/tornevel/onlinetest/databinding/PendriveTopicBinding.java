/*
 * Declares the views and bindable state for one pendrive topic card. Eight views, from the
 * clickable cardLayout root to the text views and the lockStstus image, are fixed as final fields
 * at construction. The item, click listener, index and cl sit in protected fields written by the
 * subclass's abstract setters and returned by plain getters. The constructor takes the views in
 * its own parameter order, which the subclass must match when it casts its bindings array.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One topic of a pendrive package: number, name, video/concept/test counts and the lock icon.
 */
public abstract class PendriveTopicBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardLayout;
    @NonNull
    public final android.widget.TextView colottxt;
    @NonNull
    public final android.widget.TextView conecpt;
    @NonNull
    public final com.tornevel.onlinestudy.customviews.RoundedCornerLayout layoutcolor;
    @NonNull
    public final android.widget.ImageView lockStstus;
    @NonNull
    public final android.widget.TextView test;
    @NonNull
    public final android.widget.TextView testDate;
    @NonNull
    public final android.widget.TextView testName;

    @Bindable
    protected com.tornevel.onlinestudy.ui.model.TopicItem mItem;

    @Bindable
    protected com.tornevel.onlinestudy.ui.adapter.PendrivePkgAdapter.OnItemClickListener mItemClickListener;

    @Bindable
    protected int mIndex;

    /**
     * Passed as the last argument of onListItemClick; it is 0 until setCl is called.
     */
    @Bindable
    protected int mCl;

    /**
     * Each view argument is stored as given. Five of them are TextViews, so passing those in a
     * different order would put a view in the wrong field without the subclass casts catching it.
     */
    protected PendriveTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cardLayout,
            android.widget.TextView colottxt,
            android.widget.TextView conecpt,
            com.tornevel.onlinestudy.customviews.RoundedCornerLayout layoutcolor,
            android.widget.ImageView lockStstus,
            android.widget.TextView test,
            android.widget.TextView testDate,
            android.widget.TextView testName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLayout = cardLayout;
        this.colottxt = colottxt;
        this.conecpt = conecpt;
        this.layoutcolor = layoutcolor;
        this.lockStstus = lockStstus;
        this.test = test;
        this.testDate = testDate;
        this.testName = testName;
    }

    public abstract void setItem(@Nullable com.tornevel.onlinestudy.ui.model.TopicItem item);

    @Nullable
    public com.tornevel.onlinestudy.ui.model.TopicItem getItem() {
        return mItem;
    }

    public abstract void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.PendrivePkgAdapter.OnItemClickListener itemClickListener);

    @Nullable
    public com.tornevel.onlinestudy.ui.adapter.PendrivePkgAdapter.OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }

    /**
     * The subclass implementation marks dirty bit 0x8 and requests a rebind.
     */
    public abstract void setCl(int cl);

    public int getCl() {
        return mCl;
    }
}
