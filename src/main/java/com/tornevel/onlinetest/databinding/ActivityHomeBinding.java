/*
 * Abstract base for a binding that carries no views or variables of its own; the protected
 * constructor only passes its three arguments up to ViewDataBinding.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_home.xml.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    protected ActivityHomeBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
