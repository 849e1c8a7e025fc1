/*
 * Maps a nine-slot layout into ActivityOtsDetailBinding and keeps three includes in step with it:
 * a header and a toolbar inside the collapsing toolbar, and a network layout inside a relative
 * layout. One long holds the dirty bits under the lock on this: 0x1 for the network, 0x2 for the
 * header, 0x4 for the toolbar and 0x10 for a full invalidation. No view work happens here;
 * executeBindings clears the bits and rebinds the three includes.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOtsDetailBindingImpl extends ActivityOtsDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table covers all 9 slots, with includes listed per containing slot. Slot 1 yields
        // slots 3 and 4, and slot 2 yields slot 5, each paired by position with its layout
        // resource id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"item_preparation_header", "tool_bar_trans"},
            new int[] {3, 4},
            new int[] {2131558626, 2131558804});
        sIncludes.setIncludes(2, 
            new String[] {"layout_network"},
            new int[] {5},
            new int[] {2131558630});
        // Views located by id take the last three slots, 6 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363237, 6);
        sViewsWithIds.put(2131362994, 7);
        sViewsWithIds.put(2131362707, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityOtsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOtsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves observed fields 0 to 2. Their order (network, header, toolbar) differs
        // from the include order, so onFieldChange and the bit values must follow the field ids,
        // not the slots.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.tornevel.onlinetest.databinding.ItemPreparationHeaderBinding) bindings[3]
            , (com.tornevel.onlinetest.databinding.ToolBarTransBinding) bindings[4]
            , (com.tornevel.onlinetest.databinding.LayoutNetworkBinding) bindings[5]
            , (com.tornevel.onlinestudy.customviews.WiFiViewPager) bindings[8]
            , (com.google.android.material.tabs.TabLayout) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.collapsingToolbar.setTag(null);
        this.coordinator.setTag(null);
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.mToolbar);
        // Slot 2 is the relative layout that holds the network include. It has no public field in
        // the base class, so it is held privately.
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.network);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the three per-include bits 0x1, 0x2 and 0x4. Each include is
                // invalidated before requestRebind schedules one pass.
                mDirtyFlags = 0x10L;
        }
        layoutHeader.invalidateAll();
        mToolbar.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any of the three includes has some. It
            // checks in header, toolbar, network order and stops at the first hit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is handled; for any other id nothing changes and false is returned.
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.OtsDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.OtsDetailActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a field 0 change in the network include arrives as localFieldId 0 and sets
        // 0x1, while a toolbar change arrives as 2 and sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.tornevel.onlinetest.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeader((com.tornevel.onlinetest.databinding.ItemPreparationHeaderBinding) object, fieldId);
            case 2 :
                return onChangeMToolbar((com.tornevel.onlinetest.databinding.ToolBarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(com.tornevel.onlinetest.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeader(com.tornevel.onlinetest.databinding.ItemPreparationHeaderBinding LayoutHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.tornevel.onlinetest.databinding.ToolBarTransBinding MToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are reset unread, because every pass rebinds all three includes whatever
        // changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutHeader);
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
