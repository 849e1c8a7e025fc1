/*
 * Fills ActivityDoubtListBinding from an inflated root and keeps the included toolbar binding in
 * step with it. invalidateAll, hasPendingBindings and executeBindings each pass the work through
 * to mToolbar. The only thing watched is that toolbar, at local id 0. setVariable maps variable id
 * 1 to setActivity.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.karumi.dexter.R;

public class ActivityDoubtListBindingImpl extends ActivityDoubtListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 8 slots. setIncludes states that the view in slot 1, the AppBarLayout,
        // contains one include tagged tool_bar_back, whose binding goes into slot 2 and is built
        // from the given layout resource.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back"},
            new int[] {2},
            new int[] {2131558801});
        // The views that only have ids fill slots 3 to 7. Slot 0 is the root DrawerLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 3);
        sViewsWithIds.put(2131362994, 4);
        sViewsWithIds.put(2131363244, 5);
        sViewsWithIds.put(2131362707, 6);
        sViewsWithIds.put(2131362267, 7);
    }
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityDoubtListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityDoubtListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local id 0 for the included toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (ToolBarBackBinding) bindings[2]
            , (com.tornevel.onlinestudy.customviews.WiFiViewPager) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.drawerLayout.setTag(null);
        // Makes this binding the toolbar's parent. A rebind the toolbar requests is then routed
        // here, and the toolbar's work runs inside this binding's pass.
        setContainedBinding(this.mToolbar);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the toolbar as well, so a full refresh also reaches the included views.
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
        // Pending work in either this binding or the toolbar counts as pending.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.DoubtListActivity) variable);
        }
        else {
            // Any variable id other than 1 is reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.DoubtListActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(ToolBarBackBinding MToolbar, int fieldId) {
        // field id 0 stands for any property of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind. Bit 0x1 then keeps
            // hasPendingBindings true until the next pass.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are cleared without being read, because this layout binds no values of its own.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within the same pass. This is how a change marked by
        // 0x1 actually reaches the toolbar's views.
        executeBindingsOn(mToolbar);
    }
}
