/*
 * Holds the share dialog's search list and title view as final fields, assigned once from the
 * views the subclass finds in the inflated layout.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_share.xml.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView searchList;

    @NonNull
    public final android.widget.TextView title;

    protected DialogShareBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            androidx.recyclerview.widget.RecyclerView searchList,
            android.widget.TextView title) {
        // Superclass setup runs before the two view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchList = searchList;
        this.title = title;
    }
}
