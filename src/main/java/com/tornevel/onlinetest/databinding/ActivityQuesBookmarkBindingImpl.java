/*
 * Connects the bookmark list layout to its views and one nested toolbar binding. On a full refresh
 * it applies a font to the empty-state text and a divider to the list. mapBindings fills five
 * slots from tags and one include, and the private constructor links the toolbar and calls
 * invalidateAll. A toolbar change sets bit 0x1, and invalidateAll sets bit 0x8. executeBindings
 * clears both under the instance lock, acts on 0x8 only, and always drives the toolbar binding.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevel.onlinestudy.ui.activities.MyBookmarkQueList;

public class ActivityQuesBookmarkBindingImpl extends ActivityQuesBookmarkBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots, where the view in slot 1 hosts the toolbar include whose binding goes into
        // slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back_sync"},
            new int[] {4},
            new int[] {2131558802});
        // No id table is needed, so mapBindings relies on binding tags alone for slots 0 to 3.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityQuesBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityQuesBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, the toolbar binding, watched under field id 0.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.tornevel.onlinetest.databinding.ToolBarBackSyncBinding) bindings[4]
            );
        this.coordinator.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.nobookmark.setTag(null);
        this.recyclerBookList.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. It replaces any pending toolbar bit, and the
                // toolbar is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked before the toolbar is asked.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 19 unboxes the value to int, so a null value throws NullPointerException. Id 1
            // casts to MyBookmarkQueList, and any other id returns false.
            if (19 == variableId) {
                setIndex((Integer) variable);
            }
            else if (1 == variableId) {
                setActivity((MyBookmarkQueList) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable MyBookmarkQueList Activity) {
    }
    public void setIndex(int Index) {
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tornevel.onlinetest.databinding.ToolBarBackSyncBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.tornevel.onlinetest.databinding.ToolBarBackSyncBinding ToolbarobjInvalidated, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and requests a rebind.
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
            // Copying and zeroing the flags together under the lock keeps a change that arrives
            // mid-pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs after construction and after each invalidateAll. A toolbar change alone sets only
        // 0x1, which fails this test, so the font and divider are not applied again.
        if ((dirtyFlags & 0x8L) != 0) {
                com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.nobookmark, this.nobookmark.getResources().getString(2131886390));
                com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recyclerBookList, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerBookList.getContext(), 2131230919));
        }
        // The toolbar binding is driven on every pass, whichever bits were read.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
