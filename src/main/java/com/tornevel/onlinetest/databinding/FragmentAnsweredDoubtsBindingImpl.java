/*
 * Implements the list-screen binding. The constructor maps the three views, clears the layout tags
 * of the bound ones and requests a full bind, after which executeBindings attaches a divider to
 * the RecyclerView. The fragment variable is accepted but not kept, so only invalidateAll ever
 * marks this binding dirty.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;

public class FragmentAnsweredDoubtsBindingImpl extends FragmentAnsweredDoubtsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with this id has no bound expression and fills slot 2, the text view, which is
        // why it gets no tag clearing below.
        sViewsWithIds.put(2131362669, 2);
    }

    public FragmentAnsweredDoubtsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentAnsweredDoubtsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observed local fields, which matches onFieldChange always returning false.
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
                // Bit 0x2 is the only flag used, and only this method sets it.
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
        if (12 == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.AnsweredDoubtsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The fragment is discarded and no dirty bit is set, so setVariable with id 12 reports success
     * without causing any rebind.
     */
    @Override
    public void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.AnsweredDoubtsFragment Fragment) {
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
        // The divider is set on each full bind, that is at construction and on later invalidateAll
        // calls, and not on data changes.
        if ((dirtyFlags & 0x2L) != 0) {
                DataBindingAdapter.setDivider(this.rvDoubts, 1, AppCompatResources.getDrawable(this.rvDoubts.getContext(), 2131230911));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
