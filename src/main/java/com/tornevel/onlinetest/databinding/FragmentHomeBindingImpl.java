/*
 * Binds the home screen layout. The constructor finds its views and four included layouts once. A
 * 64-bit dirty-flag word then decides what executeBindings reapplies. Each included binding
 * reports changes through onFieldChange, which sets one flag per include, while invalidateAll sets
 * only the static flag and invalidates every include. mDirtyFlags is read and written only under
 * the object's lock. executeBindings copies and clears it before doing any work, so a change that
 * arrives during a pass is kept for the next pass.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // included layouts and the view ids bound by index
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Keyed by the slot of the parent view that holds the include: the include inside slot 0
        // goes to slot 9 of the array mapBindings returns.
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_exam_wise"},
            new int[] {9},
            new int[] {2131558499});
        sIncludes.setIncludes(1, 
            new String[] {"layout_network"},
            new int[] {8},
            new int[] {2131558630});
        // Two includes share the parent in slot 2, so the name and slot arrays run in parallel:
        // the first name fills slot 6 and the second fills slot 7.
        sIncludes.setIncludes(2, 
            new String[] {"home_toolbar", "home_search_toolbar"},
            new int[] {6, 7},
            new int[] {2131558604,
                2131558603});
        // Views that have an id but no bound expression are found by id; each entry maps a view id
        // to one of slots 10 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362132, 10);
        sViewsWithIds.put(2131362989, 11);
        sViewsWithIds.put(2131362739, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills 13 slots, so these slot numbers must
        // agree with the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 gives one observed field to each include, which matches localFieldId 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (com.tornevel.onlinetest.databinding.BottomSheetExamWiseBinding) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.tornevel.onlinetest.databinding.HomeSearchToolbarBinding) bindings[7]
            , (com.tornevel.onlinetest.databinding.HomeToolbarBinding) bindings[6]
            , (com.tornevel.onlinetest.databinding.LayoutNetworkBinding) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.webianks.library.PopupBubble) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[11]
            );
        // setContainedBinding links each include to this binding, and setTag(null) clears the tags
        // that mapBindings used to find the views.
        setContainedBinding(this.bottmSheet);
        this.coordinator.setTag(null);
        setContainedBinding(this.homeSearchToolbar);
        setContainedBinding(this.homeToolbar);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.network);
        this.noDescription.setTag(null);
        this.recyclerData.setTag(null);
        this.recyclerSubject.setTag(null);
        setRootTag(root);
        // This runs last because invalidateAll dereferences every include field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value, so only the
                // static bit 0x20 is left.
                mDirtyFlags = 0x20L;
        }
        homeToolbar.invalidateAll();
        homeSearchToolbar.invalidateAll();
        network.invalidateAll();
        bottmSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (homeToolbar.hasPendingBindings()) {
            return true;
        }
        if (homeSearchToolbar.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (bottmSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 12 is accepted; any other id returns false. setFragment stores
            // nothing, so the value passed is dropped and no rebind follows.
            case 12 :
                setFragment((com.tornevel.onlinestudy.ui.fragments.HomeFragment) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.HomeFragment Fragment) {
        // no bound expression uses the fragment
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the search toolbar and 3 is the home toolbar; any other id returns
        // false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeHomeSearchToolbar((com.tornevel.onlinetest.databinding.HomeSearchToolbarBinding) object, fieldId);
            case 1 :
                return onChangeBottmSheet((com.tornevel.onlinetest.databinding.BottomSheetExamWiseBinding) object, fieldId);
            case 2 :
                return onChangeNetwork((com.tornevel.onlinetest.databinding.LayoutNetworkBinding) object, fieldId);
            case 3 :
                return onChangeHomeToolbar((com.tornevel.onlinetest.databinding.HomeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeSearchToolbar(com.tornevel.onlinetest.databinding.HomeSearchToolbarBinding HomeSearchToolbar, int fieldId) {
        // Only field id 0 marks the include as changed; any other field id returns false and
        // leaves the flags as they are.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeBottmSheet(com.tornevel.onlinetest.databinding.BottomSheetExamWiseBinding BottmSheet, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeNetwork(com.tornevel.onlinetest.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeHomeToolbar(com.tornevel.onlinetest.databinding.HomeToolbarBinding HomeToolbar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // For example, if only onChangeNetwork fired, dirtyFlags is 0x4, and 0x4 & 0x20 is 0, so
        // the font and dividers are not reapplied.
        if ((dirtyFlags & 0x20L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.noDescription, this.noDescription.getResources().getString(2131886390));
            // The data list gets a vertical divider and the subject list a horizontal one, each
            // drawable loaded from its own view's context.
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recyclerData, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerData.getContext(), 2131230918));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recyclerSubject, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerSubject.getContext(), 2131230920));
        }
        // Every include is executed on every pass, whatever the flags hold.
        executeBindingsOn(homeToolbar);
        executeBindingsOn(homeSearchToolbar);
        executeBindingsOn(network);
        executeBindingsOn(bottmSheet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): homeSearchToolbar
        flag 1 (0x2L): bottmSheet
        flag 2 (0x4L): network
        flag 3 (0x8L): homeToolbar
        flag 5 (0x20L): static bindings
    flag mapping end*/
}
