/*
 * Binds the bookmarked-doubts screen. The views are a coordinator root and a relative layout that
 * includes the back-and-sync toolbar layout, plus an empty-state text view and a recycler list.
 * State is one dirty-flag word guarded by the instance lock. invalidateAll sets the full-rebind
 * bit and onChangeToolbar sets the toolbar bit. executeBindings consumes both, applies the font
 * and list divider only on a full rebind, and forwards every pass to the nested toolbar binding.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDoubtBookmarkBindingImpl extends ActivityDoubtBookmarkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include descriptor has the same five slots passed to mapBindings. setIncludes places
        // the toolbar binding found inside slot 1 into slot 4, which the constructor casts to
        // ToolBarBackSyncBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back_sync"},
            new int[] {4},
            new int[] {2131558802});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDoubtBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDoubtBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field id 0 for the toolbar, the only id onFieldChange
        // handles.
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
                // The value is assigned rather than ORed because 0x8 already stands for a complete
                // rebind, so earlier bits need not survive.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            if (19 == variableId) {
                setIndex((int) variable);
            }
            else if (1 == variableId) {
                setActivity((com.tornevel.onlinestudy.ui.activities.MyDoubtBookmarkActivity) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
    }
    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.MyDoubtBookmarkActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.tornevel.onlinetest.databinding.ToolBarBackSyncBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1, and no branch of executeBindings tests that bit, so a toolbar
     * change reaches the screen through executeBindingsOn(toolbar).
     */
    private boolean onChangeToolbar(com.tornevel.onlinetest.databinding.ToolBarBackSyncBinding Toolbar, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change flagged while views update
        // sets fresh bits for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x8, so the first pass applies the font and divider. A
        // later toolbar change leaves only 0x1, and 0x1 & 0x8 is 0, so both calls are skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.nobookmark, nobookmark.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recyclerBookList, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(recyclerBookList.getContext(), 2131230919));
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
