/*
 * Binds the doubt-notification fragment layout. It maps the inflated view tree into three slots
 * and exposes a text view, a RecyclerView and the root SwipeRefreshLayout. When executeBindings
 * runs after invalidateAll, it gives the RecyclerView a drawable through
 * DataBindingAdapter.setDivider. A single dirty bit, 0x2, drives that pass, and setFragment sets
 * no bit, so later passes do no work unless invalidateAll runs again.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;

public class FragmentMyDoubtNotificationBindingImpl extends FragmentMyDoubtNotificationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id is found by id rather than by tag, and it lands in slot 2 of the
        // bindings array.
        sViewsWithIds.put(2131362669, 2);
    }

    public FragmentMyDoubtNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root, 1 the RecyclerView and 2 the id-mapped text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyDoubtNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.rvDoubts.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // The dirty field starts with every bit set once its initializer runs. This call narrows
        // it to 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "fragment" variable
        if (12 == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.MyDoubtNotificationFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.tornevel.onlinestudy.ui.fragments.MyDoubtNotificationFragment Fragment) {
        // The layout does not bind anything to the fragment.
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a bit set by invalidateAll
            // during the pass stays set and triggers a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
                DataBindingAdapter.setDivider(this.rvDoubts, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rvDoubts.getContext(), 2131230911));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
