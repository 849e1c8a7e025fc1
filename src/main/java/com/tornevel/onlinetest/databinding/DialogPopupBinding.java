/*
 * Holds typed references to the alert popup's views: a button text, a cancel image, title and
 * message texts, and the root LinearLayout. The concrete subclass finds these views in the
 * inflated tree and passes them to the constructor. The fields are final, so they never change
 * after construction.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_popup.xml.
 */
public abstract class DialogPopupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView alertBtn;

    @NonNull
    public final android.widget.ImageView alertCancelImv;

    @NonNull
    public final android.widget.TextView alertMsgTv;

    @NonNull
    public final android.widget.TextView alertTitleTv;

    @NonNull
    public final android.widget.LinearLayout contentDialog;

    protected DialogPopupBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.TextView alertBtn,
            android.widget.ImageView alertCancelImv,
            android.widget.TextView alertMsgTv,
            android.widget.TextView alertTitleTv,
            android.widget.LinearLayout contentDialog) {
        // ViewDataBinding receives the component, root and observable-field count before the five
        // view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.alertBtn = alertBtn;
        this.alertCancelImv = alertCancelImv;
        this.alertMsgTv = alertMsgTv;
        this.alertTitleTv = alertTitleTv;
        this.contentDialog = contentDialog;
    }
}
