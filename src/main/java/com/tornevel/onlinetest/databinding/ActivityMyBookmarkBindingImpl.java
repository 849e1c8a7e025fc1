/*
 * Binds the bookmark screen. mapBindings fills twelve view slots, which are cast and passed to the
 * base binding. Nothing is observed; a single dirty bit drives executeBindings. That pass applies
 * font names from string resources to four text views and sets a divider drawable on the bookmark
 * list. invalidateAll sets the bit and requests the rebind that runs the pass.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityMyBookmarkBindingImpl extends ActivityMyBookmarkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Slots 6 to 11 are found by resource id, and slots 0 to 5
        // are the views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.tabView, 6);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.closeBtn, 7);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.llSync, 8);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.imgBookmark, 9);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.rlytSelected, 10);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.headerLayout, 11);
    }

    public ActivityMyBookmarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the highest slot index, 11, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMyBookmarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor's parameters, not slot numbers.
        // bindings[7] fills closeBtn first, and bindings[0] is the coordinator root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.coordinator.setTag(null);
        this.doubtBookmarkCount.setTag(null);
        this.nobookmark.setTag(null);
        this.queBookmarkCount.setTag(null);
        this.recyclerBookList.setTag(null);
        this.sync.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only flag and carries no variable, so every invalidation reruns the
                // whole pass.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 19 goes to setIndex and id 1 to setActivity; any other id returns false.
        boolean variableSet = true;
        // 19 and 1 are the ids of the "index" and "activity" variables
        if (19 == variableId) {
            setIndex((int) variable);
        }
        else if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.MyBookmarkActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIndex(int Index) {
    }

    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.MyBookmarkActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a later invalidation during this pass is
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringDoubtBookmarkCountAndroidStringRobotoRegular = null;
        java.lang.String androidStringNobookmarkAndroidStringRobotoRegular = null;
        android.graphics.drawable.Drawable androidResColorThemeDivider = null;
        java.lang.String androidStringQueBookmarkCountAndroidStringRobotoRegular = null;
        java.lang.String androidStringSyncAndroidStringRobotoRegular = null;

        if ((dirtyFlags & 0x4L) != 0) {

                    // read font names
                    androidStringDoubtBookmarkCountAndroidStringRobotoRegular = doubtBookmarkCount.getResources().getString(2131886391);
                    androidStringNobookmarkAndroidStringRobotoRegular = nobookmark.getResources().getString(2131886390);
                    androidStringQueBookmarkCountAndroidStringRobotoRegular = queBookmarkCount.getResources().getString(2131886391);
                    // read divider drawable
                    androidResColorThemeDivider = androidx.appcompat.content.res.AppCompatResources.getDrawable(recyclerBookList.getContext(), 2131230918);
                    androidStringSyncAndroidStringRobotoRegular = sync.getResources().getString(2131886390);
        }
        // This tests the same bit as above, so the views are updated only with values read in this
        // pass.
        if ((dirtyFlags & 0x4L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.doubtBookmarkCount, androidStringDoubtBookmarkCountAndroidStringRobotoRegular);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.nobookmark, androidStringNobookmarkAndroidStringRobotoRegular);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.queBookmarkCount, androidStringQueBookmarkCountAndroidStringRobotoRegular);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recyclerBookList, 1, androidResColorThemeDivider);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.sync, androidStringSyncAndroidStringRobotoRegular);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 2 (0x4L): null
    flag mapping end*/
}
