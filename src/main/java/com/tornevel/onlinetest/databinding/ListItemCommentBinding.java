/*
 * Declares the view references and the item, index and listener variables for a comment row;
 * ListItemCommentBindingImpl fills them in and does all the binding work.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.CommentAdapter;
import com.tornevel.onlinestudy.ui.model.CommentItem;

public abstract class ListItemCommentBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView dislike;
    @NonNull
    public final AppCompatImageView imgFile;
    @NonNull
    public final TextView like;
    @NonNull
    public final TextView reply;
    /**
     * These are set through the subclass setters, which also mark dirty bits and request a rebind;
     * assigning the fields directly skips both steps.
     */
    protected CommentItem mItem;
    protected int mIndex;
    protected CommentAdapter.OnItemClickListener mItemClickListener;
    protected ListItemCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView date
        , TextView dislike
        , AppCompatImageView imgFile
        , TextView like
        , TextView reply
    ) {
        // The subclass passes a local field count of 1, the slot its setItem uses to observe the
        // item.
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.dislike = dislike;
        this.imgFile = imgFile;
        this.like = like;
        this.reply = reply;
    }
}
