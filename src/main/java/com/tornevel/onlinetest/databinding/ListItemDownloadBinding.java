/*
 * Abstract base holding a downloads-list row's views as public final fields, and its video item,
 * isMainList flag, click listener and index as protected state that subclasses read and write.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDownloadBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.CheckBox cbDelete;
    @NonNull
    public final android.widget.TextView count;
    @NonNull
    public final androidx.cardview.widget.CardView dataOuter;
    @NonNull
    public final android.widget.TextView duration;
    @NonNull
    public final android.widget.ImageView iconImg;
    @NonNull
    public final android.widget.ImageView lockStatus;
    @NonNull
    public final android.widget.RelativeLayout roundColorLayout;
    @NonNull
    public final android.widget.RelativeLayout roundColorLayout1;

    @Nullable
    protected com.tornevel.onlinestudy.ui.model.VideoItem mItem;
    /**
     * Boxed Boolean, so it can be null, and it is handed to click listeners unchanged.
     */
    @Nullable
    protected java.lang.Boolean mIsMainList;
    @Nullable
    protected com.tornevel.onlinestudy.ui.adapter.MyDownloadsAdapter.OnItemClickListener mItemClickListener;
    protected int mIndex;

    /**
     * The roundColorLayout and roundColorLayout1 fields are filled from the last two arguments,
     * roundColorLayout2 and roundColorLayout3, so a caller must pass the views meant for those
     * fields in the final two positions.
     */
    protected ListItemDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.CheckBox cbDelete, android.widget.TextView count,
        androidx.cardview.widget.CardView dataOuter, android.widget.TextView duration,
        android.widget.ImageView iconImg, android.widget.RelativeLayout roundColorLayout,
        android.widget.ImageView lockStatus, android.widget.RelativeLayout roundColorLayout1,
        android.widget.RelativeLayout roundColorLayout2, android.widget.RelativeLayout roundColorLayout3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbDelete = cbDelete;
        this.count = count;
        this.dataOuter = dataOuter;
        this.duration = duration;
        this.iconImg = iconImg;
        this.lockStatus = lockStatus;
        this.roundColorLayout = roundColorLayout2;
        this.roundColorLayout1 = roundColorLayout3;
    }
}
