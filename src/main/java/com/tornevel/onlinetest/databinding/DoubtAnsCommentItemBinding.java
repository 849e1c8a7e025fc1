/*
 * Abstract binding for a doubt-answer comment row. It holds eight views from the layout in final
 * fields, plus three bindable variables: the comment item, its index and a click listener.
 * Subclasses implement the setters. The getters only return the last stored value, so they read
 * null or 0 until a setter has run.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/doubt_ans_comment_item.xml.
 */
public abstract class DoubtAnsCommentItemBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView doubtAnsReport;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView dountAnsUser;

    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final android.widget.LinearLayout outerlayout;

    @NonNull
    public final android.widget.TextView sortname;

    @NonNull
    public final android.widget.TextView time;

    @NonNull
    public final android.widget.TextView txtAns;

    @NonNull
    public final android.widget.TextView yourmessagereport;

    /**
     * Row data; the implementation copies its user name, formatted date and comment text into the
     * text views, and writes null to them when this is null.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.model.DoubtAnsCommentItem mItem;

    /**
     * Position handed to the click listener together with the item; no view displays it.
     */
    @Bindable
    protected int mIndex;

    /**
     * Receives clicks on the report icon, along with the index and item current at click time.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.adapter.DobutAnsCommentAdapter.OnItemClickListener mItemClickListener;

    /**
     * Views arrive already cast from the mapped array; the subclass decides which array slot feeds
     * each parameter.
     */
    protected DoubtAnsCommentItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView doubtAnsReport,
            de.hdodenhof.circleimageview.CircleImageView dountAnsUser,
            android.widget.TextView name,
            android.widget.LinearLayout outerlayout,
            android.widget.TextView sortname,
            android.widget.TextView time,
            android.widget.TextView txtAns,
            android.widget.TextView yourmessagereport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doubtAnsReport = doubtAnsReport;
        this.dountAnsUser = dountAnsUser;
        this.name = name;
        this.outerlayout = outerlayout;
        this.sortname = sortname;
        this.time = time;
        this.txtAns = txtAns;
        this.yourmessagereport = yourmessagereport;
    }

    /**
     * The implementation stores the item, marks it dirty and requests a rebind so the three text
     * views are refreshed.
     */
    public abstract void setItem(@Nullable com.tornevel.onlinestudy.ui.model.DoubtAnsCommentItem item);

    @Nullable
    public com.tornevel.onlinestudy.ui.model.DoubtAnsCommentItem getItem() {
        return mItem;
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }

    public abstract void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.DobutAnsCommentAdapter.OnItemClickListener itemClickListener);

    @Nullable
    public com.tornevel.onlinestudy.ui.adapter.DobutAnsCommentAdapter.OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
}
