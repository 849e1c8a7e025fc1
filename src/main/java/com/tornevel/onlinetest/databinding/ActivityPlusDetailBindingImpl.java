/*
 * Binds a collapsing-toolbar layout that includes one toolbar sub-layout and keeps no data
 * variables, so its only work of its own is a font pass. The public constructor lets mapBindings
 * walk the view tree into a 19-slot array. The private constructor casts those slots into fields,
 * makes this binding the container of the included toolbar binding, and calls invalidateAll.
 * executeBindings applies fonts from string resources when the invalidate-all bit 0x2 is set, and
 * on every pass it hands off to the included toolbar binding. mDirtyFlags is guarded by
 * synchronized(this) and is the state every method shares.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityPlusDetailBindingImpl extends ActivityPlusDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 1, the collapsing toolbar, holds the include: the layout named
        // tool_bar_teacher_profile is bound into slot 11 with the given layout resource. The 19
        // here must equal the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(1
                , new String[]{"tool_bar_teacher_profile"}
                , new int[]{11}
                , new int[]{2131558803});
        // Views matched by id land in slots 12 to 18. Slots 0 to 10 come from the layout's binding
        // tags, and slot 11 is the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131361924, 12);
        sViewsWithIds.put(2131362870, 13);
        sViewsWithIds.put(2131362707, 14);
        sViewsWithIds.put(2131363202, 15);
        sViewsWithIds.put(2131362534, 16);
        sViewsWithIds.put(2131362735, 17);
        sViewsWithIds.put(2131362734, 18);
    }

    // views
    private final android.widget.TextView mboundView2;
    /**
     * Together with mboundView2 above, these are the text views in slots 2 to 9 that have no
     * public field; this class reaches them only to set their fonts.
     */
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView7;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    public ActivityPlusDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 19-entry array by walking root once. The private constructor then
        // reads that array by index, so every index used there must match the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityPlusDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves observed field 0 for the included toolbar, which
        // onFieldChange dispatches on. Slot 0 is the root coordinator, 1 the collapsing toolbar,
        // 10 the subscription button, 11 the included binding, and 12 to 18 the id-mapped views.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[12]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (com.tornevel.onlinetest.databinding.ToolBarTeacherProfileBinding) bindings[11]
                , (com.tornevel.onlinestudy.customviews.KKViewPager) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.core.widget.NestedScrollView) bindings[13]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        );
        // Clears the binding tags that mapBindings matched on, leaving each of these views' tags
        // null.
        this.collapsingToolbar.setTag(null);
        this.cordinatorLayout.setTag(null);
        this.getSubscriptionButton.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebind
        // requests are routed through this one.
        setContainedBinding(this.mToolbar);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Called last because the scheduled bind touches every field assigned above. It also
        // replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so a full invalidation is what re-applies
            // the fonts. The toolbar is invalidated too, so it redraws in the same pass.
            mDirtyFlags = 0x2L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, since executeBindings
        // forwards to it.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included toolbar, is handled; any other id returns false and
        // schedules nothing.
        switch (localFieldId) {
            case 0:
                return onChangeMToolbar((com.tornevel.onlinetest.databinding.ToolBarTeacherProfileBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMToolbar(ToolBarTeacherProfileBinding Toolbar, int fieldId) {
        // field id 0 means every property of the included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 marks the toolbar as changed, and returning true asks the base class for
                // a rebind. The font block still runs only if 0x2 is also set.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change that arrives while the views
            // are being written therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Each call passes a string resource read from that view's own resources. Two
            // different resources alternate across the nine views.
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.getSubscriptionButton, this.getSubscriptionButton.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView7, this.mboundView7.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView8, this.mboundView8.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView9, this.mboundView9.getResources().getString(2131886390));
        }
        // Runs on every pass, whatever the flags, so the included toolbar always gets to execute
        // its own pending bindings.
        executeBindingsOn(mToolbar);
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
