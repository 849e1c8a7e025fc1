/*
 * Builds the concrete binding for this screen: it maps the inflated tree into a 9-slot array,
 * passes the slots to the base class and gives the list a divider on a full rebind. mDirtyFlags
 * uses 0x8 for a full rebind, and 0x1 and 0x2 for changes in the toolbar and network includes.
 * Each executeBindings pass first applies its own work and then flushes both included bindings.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTopEducatorBindingImpl extends ActivityTopEducatorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: 0 to 3 come from binding tags, 4 and 5 hold the includes, and 6 to
        // 8 come from the id table. Each include has its own host, slot 1 for the toolbar layout
        // and slot 2 for the network layout, so each is registered with its own setIncludes call.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_teacher_profile"},
            new int[] {4},
            new int[] {com.tornevel.onlinetest.R.layout.tool_bar_teacher_profile});
        sIncludes.setIncludes(2, 
            new String[] {"layout_network"},
            new int[] {5},
            new int[] {com.tornevel.onlinetest.R.layout.layout_network});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361924, 6);
        sViewsWithIds.put(2131363012, 7);
        sViewsWithIds.put(2131362132, 8);
    }
    /**
     * It holds -1 until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * This is the LinearLayout in slot 2 that hosts the network include; it has no public field,
     * but its binding tag still has to be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public ActivityTopEducatorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityTopEducatorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are unpacked in the base constructor's order; slot 0 is the coordinator root
        // and slot 3 is recyclerData.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.tornevel.onlinetest.databinding.ToolBarTeacherProfileBinding) bindings[4]
            , (com.tornevel.onlinetest.databinding.LayoutNetworkBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        setContainedBinding(this.mToolbar);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registering the network include as contained routes its rebind requests through this
        // binding, as is done for the toolbar.
        setContainedBinding(this.network);
        this.recyclerData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mToolbar.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is accepted, and it is cast to the parameter type of setActivity, so any other
        // non-null object for that id throws ClassCastException; every other id returns false.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.TeacherYoutubeVideoList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.TeacherYoutubeVideoList Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar include and field 1 is the network include; each raises its own
        // bit, and only for field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.tornevel.onlinetest.databinding.ToolBarTeacherProfileBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.tornevel.onlinetest.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.tornevel.onlinetest.databinding.ToolBarTeacherProfileBinding MToolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNetwork(com.tornevel.onlinetest.databinding.LayoutNetworkBinding Network, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind re-applies the divider; for example, flags of 0x2 after a network
        // change skip this block, but both includes are still flushed below.
        if ((dirtyFlags & 0x8L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recyclerData, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerData.getContext(), 2131230916));
        }
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
    }
}
