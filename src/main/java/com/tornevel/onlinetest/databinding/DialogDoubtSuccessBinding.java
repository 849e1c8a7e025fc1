/*
 * Abstract binding type exposing the dialog's close image, main relative layout and positive text
 * view as final fields, assigned once in the constructor; it holds no bindable variables.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_doubt_success.xml.
 */
public abstract class DialogDoubtSuccessBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView cancel;

    @NonNull
    public final android.widget.RelativeLayout mainContent;

    @NonNull
    public final android.widget.TextView positiveButton;

    protected DialogDoubtSuccessBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.ImageView cancel,
            android.widget.RelativeLayout mainContent,
            android.widget.TextView positiveButton) {
        // The subclass passes in views it located by id; it keeps the root layout itself rather
        // than storing it here.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.mainContent = mainContent;
        this.positiveButton = positiveButton;
    }
}
