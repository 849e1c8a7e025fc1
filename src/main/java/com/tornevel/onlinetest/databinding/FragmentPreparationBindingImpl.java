/*
 * Binds the preparation tab layout, where the only binding work is on the two included layouts.
 * The constructor has mapBindings fill six slots, casts them into the parent's fields, registers
 * the network and empty-data bindings as contained, and invalidates all. setFragment stores the
 * fragment and sets bit 0x1 for a rebind, but executeBindings does not read the fragment: it
 * clears the flags and runs the nested bindings.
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

// Slot 0 is the root (tag layout/fragment_preparation_0); bound views carry tags binding_N, the others are
// found by id; included layouts keep their own root tag.
public class FragmentPreparationBindingImpl extends FragmentPreparationBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included layouts sit under the root, slot 0; names, slots 1 and 2, and layout ids
        // are given in matching order, so layout_network becomes bindings[1].
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[] {"layout_network", "layout_empty_data"},
                new int[] {1, 2},
                new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 follow the included ones, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.dataOuter, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.recyclerOnlineTest, 5);
    }
    // layout-root: androidx.coordinatorlayout.widget.CoordinatorLayout
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPreparationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentPreparationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (LayoutEmptyDataBinding) bindings[2]
                , (LayoutNetworkBinding) bindings[1]
                , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[5]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]);
        setContainedBinding(this.network);
        setContainedBinding(this.emptyData);
        setRootTag(root);
        // Called last so the first pass finds both nested bindings registered.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with the full-refresh bit; setFragment's 0x1 is ORed in instead.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the nested bindings too so the whole tree rebinds.
        network.invalidateAll();
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either included layout having work makes this binding pending as well.
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.fragment == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.PreparationFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.PreparationFragment fragment) {
        this.mFragment = fragment;
        // Dirty bits are changed under the instance lock, the same lock executeBindings takes to
        // read and clear them.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner to both included layouts.
        network.setLifecycleOwner(lifecycleOwner);
        emptyData.setLifecycleOwner(lifecycleOwner);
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
        // Runs after the flags are cleared, on every pass whatever bits were set.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
    }
}
