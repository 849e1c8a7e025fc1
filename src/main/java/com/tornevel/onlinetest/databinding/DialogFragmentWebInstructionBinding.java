/*
 * Base binding for the web instruction dialog layout. It exposes no view fields and declares no
 * bindable variables, so it only forwards the binding component, root and local field count to
 * ViewDataBinding.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_fragment_web_instruction.xml.
 */
public abstract class DialogFragmentWebInstructionBinding extends ViewDataBinding {
    protected DialogFragmentWebInstructionBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
