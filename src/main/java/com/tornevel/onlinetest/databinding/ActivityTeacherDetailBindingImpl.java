/*
 * Wires the teacher detail layout to its binding. It maps the inflated view tree into a fixed slot
 * array, casts each slot to its view type, and applies fonts and a list divider on a full refresh.
 * The long mask mDirtyFlags, guarded by synchronizing on this, records what needs rebinding: 0x1
 * for the toolbar child, 0x2 for the network child and 0x8 for a full refresh. invalidateAll sets
 * the full-refresh bit and asks for a rebind. executeBindings consumes and clears the mask, then
 * hands the pass down to both included bindings.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTeacherDetailBindingImpl extends ActivityTeacherDetailBinding  {

    /**
     * Bound view index 1 holds the toolbar include at slot 8, and index 5 holds the network
     * include at slot 9. The 14 is the total slot count, which matches the mapBindings call below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_teacher_profile"},
            new int[] {8},
            new int[] {com.tornevel.onlinetest.R.layout.tool_bar_teacher_profile});
        sIncludes.setIncludes(5, 
            new String[] {"layout_network"},
            new int[] {9},
            new int[] {com.tornevel.onlinetest.R.layout.layout_network});
        // Views that carry an id but no binding expression take slots 10 to 13, after the two
        // includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.appbar, 10);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.teacher_image, 11);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.ll_side_icons, 12);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.ll_content_outer, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * mboundView4 (slot 4) and mboundView5 (slot 5, the container holding the network include) are
     * bound but kept private.
     */
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks root once and fills a 14-slot array, which the private constructor casts
     * by index. For example, slot 8 becomes the toolbar binding because sIncludes placed it there.
     */
    public ActivityTeacherDetailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.tornevel.onlinetest.databinding.ToolBarTeacherProfileBinding) bindings[8]
            , (com.tornevel.onlinetest.databinding.LayoutNetworkBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once it has been found. Views found only by id, in
        // slots 10 to 13, are not touched.
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        // Registers the included binding as a child of this one, so this binding drives its
        // rebinds.
        setContainedBinding(this.mToolbar);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.network);
        this.noDescription.setTag(null);
        this.recyclerData.setTag(null);
        this.teacherName.setTag(null);
        this.teacherSubject.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // This must run last, once every field is assigned, because it reads mToolbar and network
        // and schedules the first executeBindings. It also replaces the all-ones initial mask with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Both children are invalidated as well, so a full refresh reaches the included layouts
        // before the single rebind request.
        mToolbar.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work anywhere counts: the own mask is checked first, then each child, stopping
        // at the first true.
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
        // Returns false for any id other than 1, which tells the caller that this layout does not
        // declare that variable.
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.TeacherDetailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds no expression to the activity, so nothing is stored.
    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.TeacherDetailActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and 1 is the network binding; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.tornevel.onlinetest.databinding.ToolBarTeacherProfileBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.tornevel.onlinetest.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.tornevel.onlinetest.databinding.ToolBarTeacherProfileBinding MToolbar, int fieldId) {
        // Only field id 0 marks the bit; other ids return false and leave the mask as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.tornevel.onlinetest.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so changes flagged during the pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Styling depends only on resources, so it runs just on a full refresh; a child-only
        // change setting 0x1 or 0x2 skips it. Each string and drawable is loaded by its numeric
        // resource id.
        if ((dirtyFlags & 0x8L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.noDescription, this.noDescription.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recyclerData, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerData.getContext(), 2131230918));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.teacherName, this.teacherName.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.teacherSubject, this.teacherSubject.getResources().getString(2131886390));
        }
        // Children run on every pass, whatever bits were set, so each included layout applies its
        // own pending work.
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
