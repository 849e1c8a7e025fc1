/*
 * Holds typed references to the notification dialog's views (a close image, a submit text, a
 * heading, a message text and an offer image) together with the dialog fragment as its one
 * bindable variable. A subclass supplies the views once through the constructor and implements
 * setFragment, while getFragment reads back whatever that setter stored.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_fragment_notification.xml.
 */
public abstract class DialogFragmentNotificationBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btnClose;

    @NonNull
    public final android.widget.TextView btnSubmit;

    @NonNull
    public final android.widget.TextView heading;

    @NonNull
    public final android.widget.TextView mesage;

    @NonNull
    public final android.widget.ImageView offerImg;

    /**
     * Null until a subclass's setFragment stores a fragment; protected so only that subclass
     * writes it.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.dialogs.NotificationDialogFragment mFragment;

    /**
     * Views are stored in parameter order. Swapping two arguments of the same type, such as
     * heading and mesage, compiles but binds the wrong view.
     */
    protected DialogFragmentNotificationBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.ImageView btnClose,
            android.widget.TextView btnSubmit,
            android.widget.TextView heading,
            android.widget.TextView mesage,
            android.widget.ImageView offerImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnSubmit = btnSubmit;
        this.heading = heading;
        this.mesage = mesage;
        this.offerImg = offerImg;
    }

    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.dialogs.NotificationDialogFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.dialogs.NotificationDialogFragment getFragment() {
        return mFragment;
    }
}
