/*
 * Binds a layout that exposes only its root, with no variables or observed fields. Construction
 * maps the root into a one-slot array, records the binding on it and calls invalidateAll; the
 * dirty mask this sets is the only state, and executeBindings consumes it without updating views.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.BR;
import com.tornevel.onlinetest.R;

// Slot 0 is the root (tag layout/webviewlayout_0); bound views carry tags binding_N, the others are
// found by id; included layouts keep their own root tag.
public class WebviewlayoutBindingImpl extends WebviewlayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No includes and no id map, so mapBindings assigns no slot past 0.
        sViewsWithIds = null;
    }
    // layout-root: android.widget.LinearLayout
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WebviewlayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 1: the bindings array holds the root alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private WebviewlayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending pass; 0x1 is the single bit used.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false: this binding accepts no variable ids.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared in one locked step, so a concurrent invalidateAll is not lost.
            mDirtyFlags = 0;
        }
    }
}
