/*
 * Base binding for a bookmark header list item: a CardView and a TextView as final fields, plus
 * protected mIndex and mItemClickListener that hold an int and a
 * BookmarkHeaderAdapter.OnItemClickListener for subclasses.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.BookmarkHeaderAdapter;

public abstract class BookmarkHeadItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    protected int mIndex;
    protected BookmarkHeaderAdapter.OnItemClickListener mItemClickListener;
    @NonNull
    public final TextView tvQuizname1;

    /**
     * relativeLayout7 is accepted but not kept, so it has no field.
     */
    protected BookmarkHeadItemBinding(@Nullable Object _bindingComponent, @NonNull View _root,int _localFieldCount
        , CardView cardView
        , RelativeLayout relativeLayout7
        , TextView tvQuizname1
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.tvQuizname1 = tvQuizname1;
    }

}
