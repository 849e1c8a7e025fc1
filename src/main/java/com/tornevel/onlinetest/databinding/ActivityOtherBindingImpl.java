/*
 * Maps a five-slot layout into ActivityOtherBinding and keeps two included bindings, the header
 * and the toolbar, in step with it. Bits 0x1 and 0x2 record changes to the header and the toolbar,
 * and 0x8 records a full invalidation. Every method that touches the bits takes the lock on this.
 * executeBindings clears all bits and rebinds both includes, header first.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.karumi.dexter.R;

public class ActivityOtherBindingImpl extends ActivityOtherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The collapsing toolbar in slot 1 contains both includes: the header goes to slot 2 and
        // the toolbar to slot 3, each paired by position with a layout resource id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"item_preparation_header", "tool_bar_trans"},
            new int[] {2, 3},
            new int[] {2131558626, 2131558804});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id R.id.container takes slot 4.
        sViewsWithIds.put(R.id.container, 4);
    }

    public ActivityOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves observed fields 0 and 1, which onFieldChange maps to the header and the
        // toolbar in that order.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.tornevel.onlinetest.databinding.ItemPreparationHeaderBinding) bindings[2]
            , (com.tornevel.onlinetest.databinding.ToolBarTransBinding) bindings[3]
            );
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        // Both includes are registered as children. invalidateAll, hasPendingBindings and
        // executeBindings below also visit them in the same header-then-toolbar order.
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.mToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses 0x8, clear of the per-include bits 0x1 and 0x2. Both
                // includes are invalidated before requestRebind, so the scheduled pass finds work
                // in all three.
                mDirtyFlags = 0x8L;
        }
        layoutHeader.invalidateAll();
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Short-circuits: the toolbar is asked only when this binding and the header have no
        // pending work.
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; any other id returns false without touching state.
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.OtherActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.OtherActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For instance, a change to field 0 of the toolbar arrives as localFieldId 1 and sets 0x2;
        // unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.tornevel.onlinetest.databinding.ItemPreparationHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.tornevel.onlinetest.databinding.ToolBarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.tornevel.onlinetest.databinding.ItemPreparationHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.tornevel.onlinetest.databinding.ToolBarTransBinding MToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are reset without being read, because both includes are rebound on every pass
        // regardless.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
        executeBindingsOn(mToolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
