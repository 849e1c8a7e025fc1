/*
 * Base type for the community tab layout's binding. It exposes no views or variables and only
 * passes the binding component, root view and observed-field count on to ViewDataBinding.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_community_tab.xml.
 */
public abstract class FragmentCommunityTabBinding extends ViewDataBinding {
    protected FragmentCommunityTabBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
