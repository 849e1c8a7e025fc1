/*
 * Exposes four final view handles for a toolbar layout: the Toolbar root, its title text and two
 * image icons. The protected constructor hands the component, root and field count to
 * ViewDataBinding, then assigns each handle exactly once.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The bookmark screens' toolbar: back, title and the sync icon.
 */
public abstract class ToolBarBackSyncBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView overflow;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ToolBarBackSyncBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView back,
            androidx.appcompat.widget.AppCompatImageView overflow,
            android.widget.TextView title,
            androidx.appcompat.widget.Toolbar toolbar) {
        // Field assignment must follow this call, as Java requires the superclass constructor to
        // run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.overflow = overflow;
        this.title = title;
        this.toolbar = toolbar;
    }
}
