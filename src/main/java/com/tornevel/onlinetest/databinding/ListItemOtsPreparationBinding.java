/*
 * Declares typed view references and four bindable values for a package row. The concrete subclass
 * supplies the eight views to the protected constructor and implements the four abstract setters.
 * The getters return the protected fields as last stored.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One test-series package of a preparation package: title, mock/sectional/paper counts and the
 * progress bar.
 */
public abstract class ListItemOtsPreparationBinding extends ViewDataBinding {
    /**
     * The card view. The subclass attaches its click handling to this view.
     */
    @NonNull
    public final androidx.cardview.widget.CardView dataOuter;
    @NonNull
    public final com.tornevel.onlinestudy.customviews.RoundedCornerLayout layoutcolor;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    /**
     * progressView, rlProgress and progressBar are only held here. Nothing in this binding sets a
     * progress value or visibility on them.
     */
    @NonNull
    public final android.view.View progressView;
    @NonNull
    public final android.widget.RelativeLayout rlProgress;
    @NonNull
    public final android.widget.TextView tvMockTest;
    @NonNull
    public final android.widget.TextView tvPrevPaper;
    @NonNull
    public final android.widget.TextView tvSectionTest;

    /**
     * Null until setItem stores one. With no item, the subclass's pass leaves the title empty and
     * hides the three count labels.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.model.OtsItem mItem;

    @Bindable
    protected com.tornevel.onlinestudy.ui.adapter.PreparationOTSAdapter.OnItemClickListener mItemClickListener;

    /**
     * Row position, passed back to the click listener on a tap. It defaults to 0 until set.
     */
    @Bindable
    protected int mIndex;

    /**
     * The color is text, not an int. It is only handed to the click listener with a tap and is not
     * applied to any view.
     */
    @Bindable
    protected java.lang.String mColor;

    protected ListItemOtsPreparationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView dataOuter,
            com.tornevel.onlinestudy.customviews.RoundedCornerLayout layoutcolor,
            android.widget.ProgressBar progressBar,
            android.view.View progressView,
            android.widget.RelativeLayout rlProgress,
            android.widget.TextView tvMockTest,
            android.widget.TextView tvPrevPaper,
            android.widget.TextView tvSectionTest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.layoutcolor = layoutcolor;
        this.progressBar = progressBar;
        this.progressView = progressView;
        this.rlProgress = rlProgress;
        this.tvMockTest = tvMockTest;
        this.tvPrevPaper = tvPrevPaper;
        this.tvSectionTest = tvSectionTest;
    }

    public abstract void setItem(@Nullable com.tornevel.onlinestudy.ui.model.OtsItem item);

    @Nullable
    public com.tornevel.onlinestudy.ui.model.OtsItem getItem() {
        return mItem;
    }

    public abstract void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.PreparationOTSAdapter.OnItemClickListener itemClickListener);

    @Nullable
    public com.tornevel.onlinestudy.ui.adapter.PreparationOTSAdapter.OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }

    public abstract void setColor(@Nullable java.lang.String color);

    @Nullable
    public java.lang.String getColor() {
        return mColor;
    }
}
