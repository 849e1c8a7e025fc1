/*
 * Exposes eight final view handles for a toolbar layout, from the Toolbar itself to its title and
 * image icons. The protected constructor assigns each one once, after passing the component, root
 * and observed-field count to ViewDataBinding; a subclass supplies the views it has already
 * located.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The back-arrow toolbar included by most activities: back, title and the side icons.
 */
public abstract class ToolBarBackBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final android.widget.LinearLayout llSideIcons;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView menu;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView overflow;
    @NonNull
    public final android.widget.RelativeLayout rlOuter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView support;
    @NonNull
    public final android.widget.TextView title;
    /**
     * The toolbar field is the layout root itself, not a child view: the subclass passes slot 0
     * here.
     */
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;

    protected ToolBarBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView back,
            android.widget.LinearLayout llSideIcons,
            androidx.appcompat.widget.AppCompatImageView menu,
            androidx.appcompat.widget.AppCompatImageView overflow,
            android.widget.RelativeLayout rlOuter,
            androidx.appcompat.widget.AppCompatImageView support,
            android.widget.TextView title,
            androidx.appcompat.widget.Toolbar toolbar) {
        // The base constructor runs first, before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.llSideIcons = llSideIcons;
        this.menu = menu;
        this.overflow = overflow;
        this.rlOuter = rlOuter;
        this.support = support;
        this.title = title;
        this.toolbar = toolbar;
    }
}
