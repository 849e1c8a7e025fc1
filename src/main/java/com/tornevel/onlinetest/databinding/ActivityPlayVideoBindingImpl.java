/*
 * Wires up the video player layout and applies three one-time view settings when a full rebind is
 * pending: a list divider and a font on two text views. Slots 1 to 3 are tagged views with bound
 * attributes, and slots 4 to 14 are found by id. invalidateAll sets bit 0x2, and executeBindings
 * acts only when that bit is set in its snapshot of the flags. There are no observed fields, so
 * nothing other than invalidateAll, or the starting value of mDirtyFlags, triggers that work.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPlayVideoBindingImpl extends ActivityPlayVideoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 3 do not appear below because mapBindings finds them by their binding tags
        // rather than by id.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362457, 4);
        sViewsWithIds.put(2131363231, 5);
        sViewsWithIds.put(2131363234, 6);
        sViewsWithIds.put(2131362554, 7);
        sViewsWithIds.put(2131363226, 8);
        sViewsWithIds.put(2131362582, 9);
        sViewsWithIds.put(2131362753, 10);
        sViewsWithIds.put(2131362698, 11);
        sViewsWithIds.put(2131362733, 12);
        sViewsWithIds.put(2131363089, 13);
        sViewsWithIds.put(2131362764, 14);
    }

    public ActivityPlayVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots, 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Zero local fields; the casts must match each slot's view type, for example bindings[3]
        // as the RecyclerView and bindings[8] as the UniversalVideoView.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[7]
            , (com.tornevel.onlinestudy.videoplayInterface.UniversalMediaController) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (com.tornevel.onlinestudy.ui.drmplayer.SimpleExoPlayerView) bindings[12]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.tornevel.onlinestudy.videoplayInterface.UniversalVideoView) bindings[8]
            );
        // Only views that carried binding tags are cleared: the root and slots 1 to 3.
        this.coordinator.setTag(null);
        this.recyclerViewList.setTag(null);
        this.totalVideo.setTag(null);
        this.videoName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests.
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
        // Only variable id 1 is accepted, and it is cast to PlayVideoActivity; any other id
        // returns false.
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.PlayVideoActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.PlayVideoActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, then the views are updated outside it, so a
        // change made during the update leaves a fresh pending bit.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // On the first pass mDirtyFlags is still all ones, so this bit is set and the block runs;
        // with a snapshot of 0x0 it is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                    // The drawable is looked up by resource id through AppCompatResources, using
                    // the list's own context.
                    android.graphics.drawable.Drawable recyclerViewListDivideList2 = androidx.appcompat.content.res.AppCompatResources.getDrawable(recyclerViewList.getContext(), 2131230919);

                com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recyclerViewList, 1, recyclerViewListDivideList2);
            // Both text views take their font argument from the same string resource, each
            // resolved through its own view's resources.
            java.lang.String totalVideoResourcesGetString = totalVideo.getResources().getString(2131886391);

                com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.totalVideo, totalVideoResourcesGetString);
            java.lang.String videoNameResourcesGetString = videoName.getResources().getString(2131886391);

                com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.videoName, videoNameResourcesGetString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
