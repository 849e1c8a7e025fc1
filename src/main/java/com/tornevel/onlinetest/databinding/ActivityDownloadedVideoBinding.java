/*
 * Holds the empty-state text and the shimmer list of the downloaded video layout for the code that
 * uses this binding. ActivityDownloadedVideoBindingImpl fills both handles.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;

public abstract class ActivityDownloadedVideoBinding extends ViewDataBinding {

    public final AppCompatTextView noData;

    public final ShimmerRecyclerView recyclerVideoList;

    /**
     * The parameters arrive in the order in which the subclass reads slots 1 to 3.
     */
    protected ActivityDownloadedVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView backIcon, AppCompatTextView noData,
        ShimmerRecyclerView recyclerVideoList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noData = noData;
        this.recyclerVideoList = recyclerVideoList;
    }
}
