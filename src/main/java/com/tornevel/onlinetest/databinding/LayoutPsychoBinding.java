/*
 * Declares the psychometric page binding type, which exposes three views as final fields.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The psychometric question page: the question web view and the answer button.
 */
public abstract class LayoutPsychoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnPsychoText;
    @NonNull
    public final android.widget.LinearLayout dataOuter;
    /**
     * Typed as android.webkit.WebView, so the implementation's cast of slot 2 fails if the layout
     * puts another kind of view under that id.
     */
    @NonNull
    public final android.webkit.WebView direction;

    /**
     * The order is btnPsychoText, dataOuter, direction; the implementation passes slots 3, 1 and 2
     * to match, and the root gets no field.
     */
    protected LayoutPsychoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView btnPsychoText,
            android.widget.LinearLayout dataOuter,
            android.webkit.WebView direction) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPsychoText = btnPsychoText;
        this.dataOuter = dataOuter;
        this.direction = direction;
    }
}
