/*
 * Binds the my-answer doubts layout. The constructor maps three views, and the only bound work is
 * a vertical divider on the list, applied when the static flag 0x2 is set. Nothing is observed and
 * setFragment keeps nothing, so after construction only invalidateAll causes another pass.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentMyAnswerDoubtsBindingImpl extends FragmentMyAnswerDoubtsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids bound by index
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view has no bound expression, so it is found by id and placed in slot 2.
        sViewsWithIds.put(2131362669, 2);
    }

    public FragmentMyAnswerDoubtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMyAnswerDoubtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means nothing is observed; the swipe-refresh layout in slot 0 is the layout
        // root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        this.rvDoubts.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            // Id 12 is accepted, but setFragment stores nothing; any other id returns false.
            case 12 :
                setFragment((com.tornevel.onlinestudy.ui.fragments.MyAnswerDoubtFragment) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.MyAnswerDoubtFragment Fragment) {
        // no bound expression uses the fragment
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, and it is cleared just above, so the divider is reapplied
        // only after construction or an explicit invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.rvDoubts, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.rvDoubts.getContext(), 2131230911));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): static bindings
    flag mapping end*/
}
