/*
 * Binds the teacher video list layout. It maps the inflated view tree into a 15-slot array, casts
 * each slot to its view type, and styles the texts and the list on a full refresh. mDirtyFlags,
 * guarded by synchronizing on this, holds 0x1 for toolbar changes, 0x2 for network changes and 0x8
 * for a full refresh. Construction ends in invalidateAll, which sets 0x8 and asks for a rebind.
 * executeBindings then consumes the mask, applies styling if 0x8 was set, and runs both included
 * bindings.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTeacherYtVideolistBindingImpl extends ActivityTeacherYtVideolistBinding  {

    /**
     * The 15 slots hold bound views 0 to 7, the toolbar include at 8 inside view 1, the network
     * include at 9 inside view 5, and id-only views 10 to 14.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_teacher_profile"},
            new int[] {8},
            new int[] {com.tornevel.onlinetest.R.layout.tool_bar_teacher_profile});
        sIncludes.setIncludes(5, 
            new String[] {"layout_network"},
            new int[] {9},
            new int[] {com.tornevel.onlinetest.R.layout.layout_network});
        // fab takes slot 14, one slot beyond the views mapped by id before it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.appbar, 10);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.teacher_image, 11);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.ll_side_icons, 12);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.ll_content_outer, 13);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.fab, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings fills the 15-slot array once, and the private constructor then casts each slot;
     * for example, slot 4 becomes the public liveCourse TextView.
     */
    public ActivityTeacherYtVideolistBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityTeacherYtVideolistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameter list, so slots 13, 14 and 4 feed
        // llContentOuter, fab and liveCourse in that order.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.tornevel.onlinetest.databinding.ToolBarTeacherProfileBinding) bindings[8]
            , (com.tornevel.onlinetest.databinding.LayoutNetworkBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared only on bound views; the id-only views in slots 10 to 14 are left as
        // they are.
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        this.liveCourse.setTag(null);
        // Registers the included binding as a child, so this binding controls when it rebinds.
        setContainedBinding(this.mToolbar);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.network);
        this.noDescription.setTag(null);
        this.recyclerData.setTag(null);
        this.teacherName.setTag(null);
        this.teacherSubject.setTag(null);
        // Stores this binding on the root so it can be retrieved from that view.
        setRootTag(root);
        // This must come after all fields are set, since it touches both child bindings. It also
        // overwrites the all-ones starting mask with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Both included bindings are invalidated before the rebind request, so one request covers
        // all three.
        mToolbar.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this mask or either child has work left, checking in that order.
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
        // Only id 1 is accepted; any other id returns false so the caller knows it was not
        // handled.
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.TeacherYoutubeVideoList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The layout binds no expression to the activity, so nothing is stored.
    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.TeacherYoutubeVideoList Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 of the observed fields is the toolbar binding and slot 1 is the network binding;
        // anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.tornevel.onlinetest.databinding.ToolBarTeacherProfileBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.tornevel.onlinetest.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.tornevel.onlinetest.databinding.ToolBarTeacherProfileBinding MToolbar, int fieldId) {
        // A change with field id 0 sets bit 0x1 and reports true; any other id changes nothing.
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
        // Reading and zeroing the mask together under the lock keeps bits set mid-pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the mask is 0x8, so the first pass styles liveCourse, noDescription,
        // teacherName, teacherSubject and the list divider. A later toolbar-only change sets just
        // 0x1 and skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.liveCourse, this.liveCourse.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.noDescription, this.noDescription.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recyclerData, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerData.getContext(), 2131230918));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.teacherName, this.teacherName.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.teacherSubject, this.teacherSubject.getResources().getString(2131886390));
        }
        // Both children are run on every pass regardless of which bits were set.
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
