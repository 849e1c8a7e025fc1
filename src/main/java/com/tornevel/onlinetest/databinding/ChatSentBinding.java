/*
 * Gives typed access to an outgoing chat message row. It holds five named views as final public
 * fields assigned once in the constructor, and four bindable fields for the doubt item, click
 * listener, row index and teacher name. Getters read those fields directly, while the abstract
 * setters let a subclass also flag the change and schedule a rebind.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/chat_sent.xml.
 */
public abstract class ChatSentBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView message;

    @NonNull
    public final android.widget.ProgressBar pb;

    @NonNull
    public final android.widget.TextView timeLeft;

    @NonNull
    public final android.widget.TextView userFile;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView userImg;

    @Bindable
    protected com.tornevel.onlinestudy.ui.model.DoubtModel.Doubt mItem;

    @Bindable
    protected com.tornevel.onlinestudy.ui.adapter.DoubtChatAdapter.OnItemClickListener mItemClickListener;

    /**
     * Being a primitive, it reads as 0 before any setIndex call.
     */
    @Bindable
    protected int mIndex;

    @Bindable
    protected java.lang.String mTeacherName;

    protected ChatSentBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.TextView message,
            android.widget.ProgressBar pb,
            android.widget.TextView timeLeft,
            android.widget.TextView userFile,
            androidx.appcompat.widget.AppCompatImageView userImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.pb = pb;
        this.timeLeft = timeLeft;
        this.userFile = userFile;
        this.userImg = userImg;
    }

    /**
     * An implementation has to store the value in mItem, since getItem returns only that field.
     */
    public abstract void setItem(@Nullable com.tornevel.onlinestudy.ui.model.DoubtModel.Doubt item);

    @Nullable
    public com.tornevel.onlinestudy.ui.model.DoubtModel.Doubt getItem() {
        return mItem;
    }

    public abstract void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.DoubtChatAdapter.OnItemClickListener itemClickListener);

    @Nullable
    public com.tornevel.onlinestudy.ui.adapter.DoubtChatAdapter.OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }

    /**
     * The name is stored and exposed even though this row has no view field for a teacher name.
     */
    public abstract void setTeacherName(@Nullable java.lang.String teacherName);

    @Nullable
    public java.lang.String getTeacherName() {
        return mTeacherName;
    }
}
