/*
 * Connects one inflated layout of 22 mapped views to typed fields. The static tables tell
 * mapBindings where the single included toolbar layout and each id-located view land in the
 * bindings array, and the constructor hands those slots to the superclass. One long of dirty bits,
 * guarded by synchronizing on this, records what needs rebinding. invalidateAll and toolbar
 * changes set bits; executeBindings snapshots and clears them, applies resource strings to six
 * text views on a full invalidation, then rebinds the toolbar.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyDownloadsBindingImpl extends ActivityMyDownloadsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the 22 binding slots. setIncludes says the view in slot 1 contains one include,
        // whose binding is placed in slot 8 and paired by position with its layout resource id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"tool_bar_back"},
            new int[] {8},
            new int[] {2131558801});
        // Views located by id go to slots 9 through 21. Slots 0 to 7 are not listed here, and slot
        // 8 is the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363104, 9);
        sViewsWithIds.put(2131362967, 10);
        sViewsWithIds.put(2131362838, 11);
        sViewsWithIds.put(2131362843, 12);
        sViewsWithIds.put(2131362875, 13);
        sViewsWithIds.put(2131362647, 14);
        sViewsWithIds.put(2131362457, 15);
        sViewsWithIds.put(2131363231, 16);
        sViewsWithIds.put(2131362812, 17);
        sViewsWithIds.put(2131363232, 18);
        sViewsWithIds.put(2131363226, 19);
        sViewsWithIds.put(2131362582, 20);
        sViewsWithIds.put(2131362753, 21);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ActivityMyDownloadsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityMyDownloadsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: id 0 is the toolbar include, which
        // onFieldChange routes to onChangeMToolbar. Each cast must match the view type at that
        // slot, or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (com.tornevel.onlinetest.databinding.ToolBarBackBinding) bindings[8]
            , (com.tornevel.onlinestudy.videoplayInterface.UniversalMediaController) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.ProgressBar) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.tornevel.onlinestudy.customviews.rmswitches.RMSwitch) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (com.tornevel.onlinestudy.videoplayInterface.UniversalVideoView) bindings[19]
            );
        this.activityMyDownloads.setTag(null);
        // Registers the toolbar include as a child of this binding. invalidateAll,
        // hasPendingBindings and executeBindings below also drive mToolbar themselves.
        setContainedBinding(this.mToolbar);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.totalVideo.setTag(null);
        this.tvNoText.setTag(null);
        this.tvView.setTag(null);
        this.videoName.setTag(null);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is requested. It replaces
        // the all-ones field initializer with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full rebind. It is set under the same lock executeBindings uses,
                // before the toolbar is invalidated and requestRebind schedules the pass.
                mDirtyFlags = 0x4L;
        }
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first under the lock. Only if they are all clear is the toolbar
            // asked, so work on either side reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. For example, setVariable(1, activity) returns true,
        // while setVariable(2, x) returns false and changes nothing. A non-null value of another
        // type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.MyDownloadsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.MyDownloadsActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar include; any other id returns false, meaning no rebind is
        // needed.
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.tornevel.onlinetest.databinding.ToolBarBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.tornevel.onlinetest.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        // Only field id 0 of the toolbar marks bit 0x1 and reports a change; other field ids are
        // ignored.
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
        // The bits are copied and reset in one locked step, so a change flagged while the views
        // are being updated sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Text views get their strings only on a full invalidation. After invalidateAll the flags
        // are 0x4 and all six calls run, but a toolbar-only change leaves 0x1, skips them and just
        // rebinds the toolbar below.
        if ((dirtyFlags & 0x4L) != 0) {
                com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView2, mboundView2.getResources().getString(2131886390));
                com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView3, mboundView3.getResources().getString(2131886391));
                com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.totalVideo, totalVideo.getResources().getString(2131886391));
                com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvNoText, tvNoText.getResources().getString(2131886390));
                com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvView, tvView.getResources().getString(2131886390));
                com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.videoName, videoName.getResources().getString(2131886391));
        }
        // The toolbar include is rebound on every pass, whatever bits were set.
        executeBindingsOn(mToolbar);
    }
    /**
     * The field initializer runs before the constructor body, and the invalidateAll call there
     * narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
