package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The no-connection panel with its retry button; the root is shown and hidden by the host.
 */
public abstract class LayoutNetworkBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnRetry;
    @NonNull
    public final android.widget.LinearLayout layoutNetwork;

    protected LayoutNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnRetry,
            android.widget.LinearLayout layoutNetwork) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRetry = btnRetry;
        this.layoutNetwork = layoutNetwork;
    }
}
