/*
 * Fills ActivityDoubtPostBinding from an inflated root and keeps the included toolbar binding in
 * step with it. It binds one value of its own: a string resource passed to
 * DataBindingAdapter.setFont for edtComment. Bit 0x4 marks a full refresh and bit 0x1 a change
 * reported by the toolbar. executeBindings clears both bits and then runs the toolbar's own
 * pending bindings.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;

public class ActivityDoubtPostBindingImpl extends ActivityDoubtPostBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 11 slots. setIncludes states that the LinearLayout in slot 1 contains the
        // include tagged tool_bar_back, whose binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back"},
            new int[] {3},
            new int[] {2131558801});
        // The views that only have ids fill slots 4 to 10. Slots 0 to 2 are the root topLayout,
        // mboundView1 and edtComment, which are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362408, 4);
        sViewsWithIds.put(2131362181, 5);
        sViewsWithIds.put(2131362055, 6);
        sViewsWithIds.put(2131361968, 7);
        sViewsWithIds.put(2131362291, 8);
        sViewsWithIds.put(2131362182, 9);
        sViewsWithIds.put(2131362176, 10);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDoubtPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 11 slots, matching the size given to IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDoubtPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the included toolbar binding.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (ToolBarBackBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.edtComment.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the toolbar's parent, so the toolbar's rebinds are routed through
        // this binding and run inside its pass.
        setContainedBinding(this.toolbar);
        this.topLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar as well, so a full refresh also reaches the included views.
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
        // Pending work in either this binding or the toolbar counts as pending.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Every other id returns false.
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.DoubtPostActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.DoubtPostActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolBarBackBinding Toolbar, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind for the toolbar change.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step, so a change that arrives during the pass
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full refresh. A toolbar change alone (0x1) does not reapply this string.
        if ((dirtyFlags & 0x4L) != 0) {
            DataBindingAdapter.setFont(this.edtComment, this.edtComment.getResources().getString(2131886390));
        }
        // Runs on every pass, whatever bits were set, so the toolbar's pending work is always
        // carried out here.
        executeBindingsOn(toolbar);
    }
}
