/*
 * Abstract binding for one answer row in a doubt thread. It holds nineteen views, passed in once
 * through the constructor and kept in final fields. It also holds four bindable variables: the
 * answer item, its position, a string flag and a click listener. Each variable has an abstract
 * setter that a subclass implements, and a getter that returns the last stored value, or null or 0
 * before any set.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/doubt_ans_list_item.xml.
 */
public abstract class DoubtAnsListItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView doubtAnsComments;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView doubtAnsReport;

    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView dountAnsUser;

    @NonNull
    public final android.widget.TextView downvote;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imgAns;

    @NonNull
    public final android.widget.RelativeLayout infoOuter;

    @NonNull
    public final android.widget.LinearLayout infoOuterLayout;

    /**
     * The field type is the app's own card view class, so the cast in a subclass fails if the
     * layout declares a different class for this view.
     */
    @NonNull
    public final com.tornevel.onlinestudy.extra.customCardView.AppCardView markedBestLayout;

    @NonNull
    public final android.widget.TextView name;

    @NonNull
    public final android.widget.LinearLayout outerlayout;

    @NonNull
    public final android.widget.TextView sortname;

    /**
     * A custom rounded layout type; like the card view above, the subclass cast ties this field to
     * the exact class used in the layout.
     */
    @NonNull
    public final com.tornevel.onlinestudy.customviews.RoundedCornerLayout sortnameLayout;

    @NonNull
    public final android.widget.TextView textView1;

    @NonNull
    public final android.widget.TextView textView2;

    @NonNull
    public final android.widget.TextView time;

    @NonNull
    public final android.widget.TextView txtAns;

    @NonNull
    public final android.widget.TextView upvote;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView verifiedAnsInfo;

    @NonNull
    public final android.widget.TextView youranswerrecect;

    /**
     * Answer data for the row; nullable, as the setter's annotation allows null.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.model.DoubtAnsItem mItem;

    /**
     * Row position; as a primitive it reads 0 until setIndex is called.
     */
    @Bindable
    protected int mIndex;

    /**
     * A string flag kept alongside the item; this abstract binding gives its value no meaning of
     * its own.
     */
    @Bindable
    protected java.lang.String mDtsFlag;

    /**
     * This listener type belongs to the answer adapter, not to the comment adapter whose listener
     * the comment row binding uses.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.adapter.DobutAnswerAdapter.OnItemClickListener mItemClickListener;

    /**
     * Parameters follow the field names in alphabetical order; a subclass has to pass its cast
     * views in this same order, or views land in the wrong fields.
     */
    protected DoubtAnsListItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.TextView doubtAnsComments,
            androidx.appcompat.widget.AppCompatImageView doubtAnsReport,
            de.hdodenhof.circleimageview.CircleImageView dountAnsUser,
            android.widget.TextView downvote,
            androidx.appcompat.widget.AppCompatImageView imgAns,
            android.widget.RelativeLayout infoOuter,
            android.widget.LinearLayout infoOuterLayout,
            com.tornevel.onlinestudy.extra.customCardView.AppCardView markedBestLayout,
            android.widget.TextView name,
            android.widget.LinearLayout outerlayout,
            android.widget.TextView sortname,
            com.tornevel.onlinestudy.customviews.RoundedCornerLayout sortnameLayout,
            android.widget.TextView textView1,
            android.widget.TextView textView2,
            android.widget.TextView time,
            android.widget.TextView txtAns,
            android.widget.TextView upvote,
            androidx.appcompat.widget.AppCompatImageView verifiedAnsInfo,
            android.widget.TextView youranswerrecect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doubtAnsComments = doubtAnsComments;
        this.doubtAnsReport = doubtAnsReport;
        this.dountAnsUser = dountAnsUser;
        this.downvote = downvote;
        this.imgAns = imgAns;
        this.infoOuter = infoOuter;
        this.infoOuterLayout = infoOuterLayout;
        this.markedBestLayout = markedBestLayout;
        this.name = name;
        this.outerlayout = outerlayout;
        this.sortname = sortname;
        this.sortnameLayout = sortnameLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.time = time;
        this.txtAns = txtAns;
        this.upvote = upvote;
        this.verifiedAnsInfo = verifiedAnsInfo;
        this.youranswerrecect = youranswerrecect;
    }

    public abstract void setItem(@Nullable com.tornevel.onlinestudy.ui.model.DoubtAnsItem item);

    /**
     * Getters return the field directly; they neither trigger nor wait for a rebind.
     */
    @Nullable
    public com.tornevel.onlinestudy.ui.model.DoubtAnsItem getItem() {
        return mItem;
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }

    public abstract void setDtsFlag(@Nullable java.lang.String dtsFlag);

    @Nullable
    public java.lang.String getDtsFlag() {
        return mDtsFlag;
    }

    public abstract void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.DobutAnswerAdapter.OnItemClickListener itemClickListener);

    @Nullable
    public com.tornevel.onlinestudy.ui.adapter.DobutAnswerAdapter.OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }
}
