/*
 * Binds the package header layout: the root and nine views found by id fill a ten-slot array,
 * which the private constructor casts and passes to the parent type. No variables or observables
 * are bound, so setVariable rejects every id and a rebind only resets the dirty flag.
 * invalidateAll sets mDirtyFlags and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it; all three touch it under a lock on this object.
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

// Slot 0 is the root (tag layout/item_preparation_header_0); bound views carry tags binding_N, the others are
// found by id; included layouts keep their own root tag.
public class ItemPreparationHeaderBindingImpl extends ItemPreparationHeaderBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids use slots 1 to 9 in layout order; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.headerOuter, 1);
        sViewsWithIds.put(R.id.halfView, 2);
        sViewsWithIds.put(R.id.ivLogo, 3);
        sViewsWithIds.put(R.id.expires, 4);
        sViewsWithIds.put(R.id.buyNow, 5);
        sViewsWithIds.put(R.id.testOuter, 6);
        sViewsWithIds.put(R.id.testText, 7);
        sViewsWithIds.put(R.id.videoOuter, 8);
        sViewsWithIds.put(R.id.videoTxt, 9);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to a single bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPreparationHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemPreparationHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order. For example, buyNow is slot
        // 5, headerOuterMost is the root in slot 0, and halfView stays a plain View.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[2]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.TextView) bindings[9]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            mDirtyFlags = 0;
        }
    }
}
