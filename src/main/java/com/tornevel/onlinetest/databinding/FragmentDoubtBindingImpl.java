/*
 * Binds the layout declared by FragmentDoubtBinding: the root is exposed as coordinator, a list
 * sits in tagged slot 1, the network and empty-data includes fill slots 2 and 3, and two
 * id-located views fill slots 4 and 5. Dirty bits record full rebinds and child changes, and
 * executeBindings clears them, applies the list divider only on a full rebind and then binds both
 * children.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDoubtBindingImpl extends FragmentDoubtBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"layout_network", "layout_empty_data"}, new int[] {2, 3}, new int[] {2131558630, 2131558629});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362132, 4);
        sViewsWithIds.put(2131362989, 5);
    }
    /**
     * Bits: 0x1 network child, 0x2 empty-data child, 0x8 full rebind; the constructor resets the
     * all-ones start value to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDoubtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDoubtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) bindings[3]
            , (com.tornevel.onlinetest.databinding.LayoutNetworkBinding) bindings[2]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Clears the tags on the root and the list, the two views that were located by tag.
        this.coordinator.setTag(null);
        setContainedBinding(this.emptyData);
        setContainedBinding(this.network);
        this.recyclerOnlineTest.setTag(null);
        setRootTag(root);
        // Requests the first bind, which sets the divider because the flags become 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending child bits with the full-rebind bit; each child gets its
                // own invalidateAll next.
                mDirtyFlags = 0x8L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 routes to setFragment; any other id returns false, and a value that is not a
        // DoubtFragment fails the cast.
        if (12 == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.DoubtFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.DoubtFragment Fragment) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the network child and slot 1 the empty-data child; each handler sets its bit
        // only for fieldId 0, the all-properties change.
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.tornevel.onlinetest.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(com.tornevel.onlinetest.databinding.LayoutNetworkBinding NetworkBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding EmptyDataBinding, int fieldId) {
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
        long dirtyFlags = 0;
        // Taking a snapshot and zeroing the bits under the lock keeps a change that arrives
        // mid-bind as a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A snapshot of 0x9, a full rebind plus a network change, still sets the divider, since
        // 0x9 & 0x8 is 0x8; 0x1 alone does not.
        if ((dirtyFlags & 0x8L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recyclerOnlineTest, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(recyclerOnlineTest.getContext(), 2131230911));
        }
        // Child bindings run last, after this layout's own view.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
    }
}
