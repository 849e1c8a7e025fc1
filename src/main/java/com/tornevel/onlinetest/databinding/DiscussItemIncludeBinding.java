/*
 * Abstract binding base for the discuss item include layout. It declares no view fields and no
 * bindable variables, so a subclass provides all binding behaviour.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/discuss_item_include.xml.
 */
public abstract class DiscussItemIncludeBinding extends ViewDataBinding {
    protected DiscussItemIncludeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
