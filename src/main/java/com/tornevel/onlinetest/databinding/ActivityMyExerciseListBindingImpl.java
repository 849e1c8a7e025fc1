/*
 * Wires a six-slot layout to its base binding: the coordinator root, an app bar holding one
 * toolbar include, a tab layout, a plain view and a pager. Its dirty bits track only a full
 * invalidation (0x4) and changes to the toolbar (0x1). executeBindings does no view work of its
 * own; it just clears the bits and rebinds the toolbar.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyExerciseListBindingImpl extends ActivityMyExerciseListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The app bar in slot 1 holds the toolbar include, which lands in slot 2; views located by
        // id fill slots 3 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back"},
            new int[] {2},
            new int[] {2131558801});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362994, 3);
        sViewsWithIds.put(2131363244, 4);
        sViewsWithIds.put(2131362707, 5);
    }
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityMyExerciseListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyExerciseListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root coordinator and slot 1 the app bar, kept privately in mboundView1.
        // The 1 reserves observed field 0 for the toolbar.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.tornevel.onlinetest.databinding.ToolBarBackBinding) bindings[2]
            , (com.tornevel.onlinestudy.customviews.WiFiViewPager) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.view.View) bindings[4]
            );
        this.coordinator.setTag(null);
        setContainedBinding(this.mToolbar);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 stands for a full rebind, while 0x1 is left for toolbar changes, so the two
                // causes never share a bit.
                mDirtyFlags = 0x4L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding has bits set or, failing that, if the toolbar does.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for id 1, after casting; any other id returns false with no effect.
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.MyExerciseListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.MyExerciseListActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.tornevel.onlinetest.databinding.ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.tornevel.onlinetest.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        // Any toolbar field id other than 0 is ignored and returns false.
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
        // Flags are cleared without being read, since nothing here depends on which bit was set;
        // every pass rebinds the toolbar.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mToolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
