/*
 * Wires the unanswered doubts layout: its three child views are looked up by id into slots 1 to 3.
 * The fragment variable is stored and flagged dirty but drives no view updates. executeBindings
 * only consumes the dirty flags, so after a pass hasPendingBindings reports false until the next
 * setFragment or invalidateAll.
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

// Slot 0 is the root (tag layout/fragment_unanswered_doubts_0); bound views carry tags binding_N, the others are
// found by id; included layouts keep their own root tag.
public class FragmentUnansweredDoubtsBindingImpl extends FragmentUnansweredDoubtsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to a slot in the four-slot array from mapBindings, and the constructor
        // reads the views back by these same indexes, so the two must change together.
        sViewsWithIds.put(R.id.noText, 1);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.rvDoubts, 3);
    }
    // layout-root: android.widget.RelativeLayout
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUnansweredDoubtsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentUnansweredDoubtsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Accepts only the fragment id; any other id returns false so the caller knows this layout
        // does not declare it.
        if (BR.fragment == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.UnansweredDoubtsFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.UnansweredDoubtsFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset happen under one lock, so a setFragment made during binding
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
