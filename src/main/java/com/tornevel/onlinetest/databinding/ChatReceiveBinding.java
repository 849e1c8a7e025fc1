/*
 * Gives typed access to an incoming chat message row. The six views the row names are final public
 * fields set once by the constructor, and four bindable fields hold the doubt item, the click
 * listener, the row index and the teacher name. Each getter returns its field directly. The
 * setters are abstract so that a subclass can store the value and also flag and schedule a rebind.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/chat_receive.xml.
 */
public abstract class ChatReceiveBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView message;

    @NonNull
    public final android.widget.ProgressBar pb;

    @NonNull
    public final android.widget.TextView teacherFile;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView teacherImg;

    @NonNull
    public final android.widget.TextView timeRight;

    @NonNull
    public final android.widget.TextView tvTeacherName;

    @Bindable
    protected com.tornevel.onlinestudy.ui.model.DoubtModel.Doubt mItem;

    @Bindable
    protected com.tornevel.onlinestudy.ui.adapter.DoubtChatAdapter.OnItemClickListener mItemClickListener;

    /**
     * This is a primitive int, so getIndex returns 0 until setIndex is first called.
     */
    @Bindable
    protected int mIndex;

    @Bindable
    protected java.lang.String mTeacherName;

    protected ChatReceiveBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.TextView message,
            android.widget.ProgressBar pb,
            android.widget.TextView teacherFile,
            androidx.appcompat.widget.AppCompatImageView teacherImg,
            android.widget.TextView timeRight,
            android.widget.TextView tvTeacherName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.pb = pb;
        this.teacherFile = teacherFile;
        this.teacherImg = teacherImg;
        this.timeRight = timeRight;
        this.tvTeacherName = tvTeacherName;
    }

    /**
     * An implementation must write mItem, because getItem reads nothing else.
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

    /**
     * Callers get no range check here; whatever value is stored is handed unchanged to the click
     * listener.
     */
    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }

    /**
     * The stored name is returned as is by getTeacherName, including null.
     */
    public abstract void setTeacherName(@Nullable java.lang.String teacherName);

    @Nullable
    public java.lang.String getTeacherName() {
        return mTeacherName;
    }
}
