/*
 * Wires a layout that holds two included sub-layouts and binds nothing itself. The constructor
 * maps an 8-slot array, makes this binding the container of the header and toolbar bindings, and
 * invalidates. invalidateAll and hasPendingBindings cascade to both included bindings.
 * executeBindings clears the flags and forwards to the header, then the toolbar. The dirty bits
 * 0x1, 0x2 and 0x8 only decide whether a pass is pending; no bit selects any work here.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPreparationDetailBindingImpl extends ActivityPreparationDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1, the collapsing toolbar, contains both includes, bound into slots 2 and 3. Ids
        // map the remaining views to slots 4 to 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
            , new String[] {"item_preparation_header", "tool_bar_trans"}
            , new int[] {2, 3}
            , new int[] {2131558626,
                2131558804});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363237, 4);
        sViewsWithIds.put(2131362994, 5);
        sViewsWithIds.put(2131363244, 6);
        sViewsWithIds.put(2131362707, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityPreparationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPreparationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two included bindings onFieldChange dispatches on: 0 for
        // the header and 1 for the toolbar. Slots 4 and 6 are the plain views, 5 the tabs and 7
        // the pager.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (com.tornevel.onlinetest.databinding.ItemPreparationHeaderBinding) bindings[2]
            , (com.tornevel.onlinetest.databinding.ToolBarTransBinding) bindings[3]
            , (com.tornevel.onlinestudy.customviews.WiFiViewPager) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[5]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            );
        this.collapsingToolbar.setTag(null);
        // Makes this binding the container of both included bindings, so their rebind requests are
        // routed through this one.
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.mToolbar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full invalidation. Both included bindings are invalidated as well,
                // so the next pass redraws them.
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
        // Work pending in either included binding makes this one pending, since executeBindings
        // runs both.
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
            // 1 is the id of the "activity" variable
            if (1 == variableId) {
                setActivity((com.tornevel.onlinestudy.ui.activities.PreparationDetailActivity) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the header binding and field 1 the toolbar binding. Any other id returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.tornevel.onlinetest.databinding.ItemPreparationHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.tornevel.onlinetest.databinding.ToolBarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(ItemPreparationHeaderBinding LayoutHeader, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(ToolBarTransBinding Toolbar, int fieldId) {
        // As with the header, only fieldId 0 (every property) sets a bit; 0x2 marks the toolbar.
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
        // The flags are cleared without being read. This binding has nothing of its own to write,
        // so any set bit simply leads to the forwarding below.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The header runs before the toolbar on every pass.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.PreparationDetailActivity Activity) {
    }
}
