/*
 * Declares the state and views of one question-index cell: an item, its index, an isCurrent flag,
 * a fromSolution flag and a click listener, plus the outer layout, a status image and a number
 * text. The Impl subclass fills these fields and reads them while binding.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.ExtraQuestionIndexAdapter;
import com.tornevel.onlinestudy.ui.model.QuestionItem;

public abstract class ListItemExtraQuestionBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected boolean mFromSolution;
    @Bindable
    protected int mIndex;
    @Bindable
    protected QuestionItem mItem;
    @Bindable
    protected boolean mIsCurrent;
    @Bindable
    protected ExtraQuestionIndexAdapter.OnItemClickListener mItemClickListener;

    // views
    @NonNull
    public final RelativeLayout dataOuter;
    @NonNull
    public final AppCompatImageView img;
    @NonNull
    public final TextView tvNum;

    /**
     * The views are final and assigned once from what the subclass located. _localFieldCount tells
     * the base class how many observable slots to reserve.
     */
    protected ListItemExtraQuestionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , RelativeLayout dataOuter
        , AppCompatImageView img
        , TextView tvNum
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.img = img;
        this.tvNum = tvNum;
    }
}
