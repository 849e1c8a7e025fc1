/*
 * Abstract binding base that exposes the views of its layout as final public fields. A subclass
 * supplies those views, and the constructor assigns them once. It also holds one bindable variable
 * of type ReplyCommentActivity in mActivity. setActivity is left to subclasses, which store the
 * value and schedule a rebind, while getActivity reads it back.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_reply.xml.
 */
public abstract class ActivityReplyBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;

    @NonNull
    public final android.widget.TextView emptyText;

    @NonNull
    public final android.widget.EditText etComment;

    @NonNull
    public final android.widget.ImageView imgCam;

    @NonNull
    public final android.widget.ImageView imgSend;

    /**
     * Unlike the other fields, this holds the binding of an included layout rather than a view, so
     * it has its own invalidation and pending state.
     */
    @NonNull
    public final com.tornevel.onlinetest.databinding.ToolBarBackBinding mToolbar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recylerView;

    @NonNull
    public final android.widget.FrameLayout send;

    /**
     * Null until setActivity stores a value, and it can be set back to null.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.activities.ReplyCommentActivity mActivity;

    protected ActivityReplyBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinator,
            android.widget.TextView emptyText,
            android.widget.EditText etComment,
            android.widget.ImageView imgCam,
            android.widget.ImageView imgSend,
            com.tornevel.onlinetest.databinding.ToolBarBackBinding mToolbar,
            androidx.recyclerview.widget.RecyclerView recylerView,
            android.widget.FrameLayout send) {
        // The base binding is set up from the first three arguments before the view fields are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.emptyText = emptyText;
        this.etComment = etComment;
        this.imgCam = imgCam;
        this.imgSend = imgSend;
        this.mToolbar = mToolbar;
        this.recylerView = recylerView;
        this.send = send;
    }

    public abstract void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.ReplyCommentActivity activity);

    /**
     * Returns whatever setActivity last stored, which may be null.
     */
    @Nullable
    public com.tornevel.onlinestudy.ui.activities.ReplyCommentActivity getActivity() {
        return mActivity;
    }
}
