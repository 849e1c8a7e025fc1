/*
 * Holds typed references to the web dialog's cancel image, popupTitle text and WebView, plus the
 * dialog fragment as its bindable variable. A subclass supplies the views once and implements
 * setFragment; getFragment reads back what that setter stored.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_fragment_web.xml.
 */
public abstract class DialogFragmentWebBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cancel;

    @NonNull
    public final android.widget.TextView popupTitle;

    @NonNull
    public final android.webkit.WebView web;

    /**
     * Protected so only a subclass's setter writes it; null until set.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.dialogs.WebDialogFragment mFragment;

    /**
     * Views are stored in parameter order: cancel, popupTitle, then web.
     */
    protected DialogFragmentWebBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.ImageView cancel,
            android.widget.TextView popupTitle,
            android.webkit.WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.popupTitle = popupTitle;
        this.web = web;
    }

    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.dialogs.WebDialogFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.dialogs.WebDialogFragment getFragment() {
        return mFragment;
    }
}
