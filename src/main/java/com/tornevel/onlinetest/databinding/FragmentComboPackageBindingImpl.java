/*
 * Binds the combo package screen and keeps its two included layouts in step with it. The
 * empty-data and network bindings are registered as contained bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each pass through to both. setFragment stores the
 * fragment and sets dirty bit 0x1. executeBindings clears the bits and then executes the two child
 * bindings; it writes nothing from the fragment to this layout's own views.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.R;

public class FragmentComboPackageBindingImpl extends FragmentComboPackageBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Layouts included under the view in slot 1 receive their bindings in slots 2 and 3, in
        // the order of the names given.
        sIncludes.setIncludes(1,
            new String[] {"layout_empty_data", "layout_network"},
            new int[] {2, 3},
            new int[] {R.layout.layout_empty_data, R.layout.layout_network});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dataOuter, 4);
        sViewsWithIds.put(R.id.recyclerOnlineTest, 5);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentComboPackageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the inner LinearLayout, the two child bindings and three views
        // found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentComboPackageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) bindings[2]
            , (com.tornevel.onlinetest.databinding.LayoutNetworkBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            );
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registering the children links them to this binding, so their rebind requests go through
        // it.
        setContainedBinding(this.emptyData);
        setContainedBinding(this.network);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full refresh of this screen also refreshes the
        // included layouts.
        emptyData.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12 is accepted, routed to setFragment; any other id returns false.
        if (12 == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.ComboPackageFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.ComboPackageFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The children get the same owner, so any lifecycle-aware observation in them follows the
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        emptyData.setLifecycleOwner(lifecycleOwner);
        network.setLifecycleOwner(lifecycleOwner);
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
        com.tornevel.onlinestudy.ui.fragments.ComboPackageFragment fragment = mFragment;
        // The children run after this binding's flags are cleared, empty data first and then
        // network.
        executeBindingsOn(emptyData);
        executeBindingsOn(network);
    }

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
