/*
 * Holds the single text view of a chat date header, stored by the protected constructor from the
 * subclass's lookup. No variables are declared, so nothing in the binding sets its text.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The date header of the doubt chat.
 */
public abstract class ListItemChatDateBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvToday;

    protected ListItemChatDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView tvToday) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvToday = tvToday;
    }
}
