/*
 * Exposes four view handles for a toolbar layout: the Toolbar root, the title text and two image
 * icons. Its protected constructor first passes component, root and tracked-field count to
 * ViewDataBinding and then assigns every handle once.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The teacher and plus screens' toolbar: back, title and the support icon.
 */
public abstract class ToolBarTeacherProfileBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView support;
    @NonNull
    public final android.widget.TextView title;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ToolBarTeacherProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView back,
            androidx.appcompat.widget.AppCompatImageView support,
            android.widget.TextView title,
            androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.support = support;
        this.title = title;
        this.toolbar = toolbar;
    }
}
