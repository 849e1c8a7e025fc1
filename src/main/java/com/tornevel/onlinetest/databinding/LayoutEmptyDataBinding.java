/*
 * Declares the empty-data binding type, which exposes three views as final fields assigned once in
 * the constructor.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The empty-list panel with a title and a description.
 */
public abstract class LayoutEmptyDataBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView description;
    /**
     * Holds the layout root: the implementation passes slot 0 here rather than a view found by id.
     */
    @NonNull
    public final android.widget.LinearLayout emptyLayoutOuter;
    @NonNull
    public final android.widget.TextView title;

    /**
     * Parameters run description, emptyLayoutOuter, title, so the implementation passes slots 2, 0
     * and 1 in that order.
     */
    protected LayoutEmptyDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView description,
            android.widget.LinearLayout emptyLayoutOuter,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.emptyLayoutOuter = emptyLayoutOuter;
        this.title = title;
    }
}
