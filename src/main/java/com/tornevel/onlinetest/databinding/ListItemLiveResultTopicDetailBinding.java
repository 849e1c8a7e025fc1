/*
 * Base class for the topic-detail row binding. Its constructor accepts six views but keeps only
 * the outer layout and the two text views as public final fields. The protected mIndex, mItem and
 * mItemClickListener fields hold the row's variables for the subclass to read while binding and
 * handling clicks.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemLiveResultTopicDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout rlTopicOuter;
    @NonNull
    public final android.widget.TextView tvTopicName;
    @NonNull
    public final android.widget.TextView tvTopicScore;
    // variables
    protected int mIndex;
    protected com.tornevel.onlinestudy.ui.model.TopicDetailReport mItem;
    protected com.tornevel.onlinestudy.ui.adapter.LiveTopicDetailAdapter.OnItemClickListener mItemClickListener;

    protected ListItemLiveResultTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imgPointerIcon
        , androidx.appcompat.widget.AppCompatImageView imgPointer
        , android.widget.RelativeLayout rlTopicOuter
        , android.widget.LinearLayout llData
        , android.widget.TextView tvTopicName
        , android.widget.TextView tvTopicScore
    ) {
        // _localFieldCount tells the parent class how many observable fields the subclass may
        // register. The subclass passes 1.
        super(_bindingComponent, _root, _localFieldCount);
        this.rlTopicOuter = rlTopicOuter;
        this.tvTopicName = tvTopicName;
        this.tvTopicScore = tvTopicScore;
    }
}
