/*
 * Abstract binding type that exposes the layout's three image views, its title and its root layout
 * as final fields, plus one bindable fragment variable. The subclass passes the views to the
 * constructor and implements setFragment. getFragment just returns the protected field that setter
 * writes.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_customer_support.xml.
 */
public abstract class DialogCustomerSupportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imgCall;

    @NonNull
    public final android.widget.ImageView imgEmail;

    @NonNull
    public final android.widget.ImageView imgMessage;

    @NonNull
    public final android.widget.TextView title;

    @NonNull
    public final android.widget.LinearLayout toplayout;

    /**
     * Read by getFragment and by the subclass's executeBindings; it stays null until a fragment is
     * set.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.dialogs.CustomerSupportDialogFragment mFragment;

    protected DialogCustomerSupportBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.ImageView imgCall,
            android.widget.ImageView imgEmail,
            android.widget.ImageView imgMessage,
            android.widget.TextView title,
            android.widget.LinearLayout toplayout) {
        // Each view is assigned once here and, being final, stays the same for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCall = imgCall;
        this.imgEmail = imgEmail;
        this.imgMessage = imgMessage;
        this.title = title;
        this.toplayout = toplayout;
    }

    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.dialogs.CustomerSupportDialogFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.dialogs.CustomerSupportDialogFragment getFragment() {
        return mFragment;
    }
}
