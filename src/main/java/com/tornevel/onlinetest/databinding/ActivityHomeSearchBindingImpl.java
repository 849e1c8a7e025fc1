/*
 * Binds the home search screen's layout. It resolves the views into the fields of
 * ActivityHomeSearchBinding and nests the included empty-data binding. On a full invalidation it
 * gives the search list a divider. invalidateAll sets bit 0x4, and a change reported by emptyData
 * sets bit 0x1. executeBindings reads and clears these flags under the object lock, binds its own
 * view, then rebinds the child.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeSearchBindingImpl extends ActivityHomeSearchBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The array has eight slots. The coordinator (0), the RelativeLayout (1) and searchList
        // (2) are tagged views. Slot 3 holds the binding of the layout included inside slot 1, and
        // slots 4 to 7 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[] {"layout_empty_data"},
                new int[] {3},
                new int[] {2131558629});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361940, 4);
        sViewsWithIds.put(2131362519, 5);
        sViewsWithIds.put(2131362240, 6);
        sViewsWithIds.put(2131362054, 7);
    }
    private final android.widget.RelativeLayout mboundView1;

    public ActivityHomeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (LayoutEmptyDataBinding) bindings[3]
                , (android.widget.EditText) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                );
        this.coordinator.setTag(null);
        setContainedBinding(this.emptyData);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.searchList.setTag(null);
        setRootTag(root);
        // Comes last so that every field invalidateAll and the first binding pass touch is already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, so any 0x1 bit is dropped; emptyData is
                // invalidated on the next line anyway.
                mDirtyFlags = 0x4L;
        }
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
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.HomeSearchActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.tornevel.onlinestudy.ui.activities.HomeSearchActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(LayoutEmptyDataBinding EmptyData, int fieldId) {
        // Field id 0 marks the whole child as changed: it sets bit 0x1 and returns true so that a
        // rebind is requested. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets new bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x4, so the divider is applied. If only
        // emptyData changes later, the flags are 0x1, 0x1 & 0x4 is 0, and only the child is
        // rebound.
        if ((dirtyFlags & 0x4L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.searchList, 1, AppCompatResources.getDrawable(this.searchList.getContext(), 2131230918));
        }
        executeBindingsOn(emptyData);
    }
    /**
     * Starts with every bit set so that any check before the constructor's invalidateAll sees
     * pending work; that call then narrows the value to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
