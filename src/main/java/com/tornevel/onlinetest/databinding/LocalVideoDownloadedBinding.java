/*
 * Declares the views and bindable state for one downloaded-video row. The dataOuter, imgVideo and
 * tvName views are fixed at construction. The item, click listener and index sit in protected
 * fields that the subclass setters write and the plain getters read back. The setters are abstract
 * so the implementation can mark dirty bits and schedule a rebind on each change.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One downloaded video file: its name; a tap plays it.
 */
public abstract class LocalVideoDownloadedBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout dataOuter;
    @NonNull
    public final android.widget.ImageView imgVideo;
    @NonNull
    public final android.widget.TextView tvName;

    @Bindable
    protected com.tornevel.onlinestudy.ui.model.LocalVideodownload mItem;

    @Bindable
    protected com.tornevel.onlinestudy.ui.adapter.VideoDownloadAdapter.OnItemClickListener mItemClickListener;

    /**
     * Position passed to the click listener; it stays 0 until setIndex runs.
     */
    @Bindable
    protected int mIndex;

    protected LocalVideoDownloadedBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.LinearLayout dataOuter,
            android.widget.ImageView imgVideo,
            android.widget.TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.imgVideo = imgVideo;
        this.tvName = tvName;
    }

    /**
     * The subclass stores the value and requests a rebind; getItem returns null until this has
     * been called.
     */
    public abstract void setItem(@Nullable com.tornevel.onlinestudy.ui.model.LocalVideodownload item);

    @Nullable
    public com.tornevel.onlinestudy.ui.model.LocalVideodownload getItem() {
        return mItem;
    }

    public abstract void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.VideoDownloadAdapter.OnItemClickListener itemClickListener);

    @Nullable
    public com.tornevel.onlinestudy.ui.adapter.VideoDownloadAdapter.OnItemClickListener getItemClickListener() {
        return mItemClickListener;
    }

    public abstract void setIndex(int index);

    public int getIndex() {
        return mIndex;
    }
}
