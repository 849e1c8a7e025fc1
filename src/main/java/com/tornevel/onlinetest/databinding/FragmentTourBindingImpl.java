/*
 * Connects a tour page layout to five variables and sends clicks on the thumbnail and the action
 * button to the page fragment. Each setter stores its value, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object's lock,
 * then writes the item title, the subtitle and the thumbnail URL into the views. Listeners are
 * attached only on a full invalidation, and each click reads the fragment when it happens, so a
 * new fragment needs no rebind to receive clicks.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.BR;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.generated.callback.OnClickListener;

// Slot 0 is the root (tag layout/fragment_tour_0); bound views carry tags binding_N, the others are
// found by id; included layouts keep their own root tag.
public class FragmentTourBindingImpl extends FragmentTourBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only bg is found by id, into slot 5; the four other bound views are matched by their
        // binding tags.
        sViewsWithIds.put(R.id.bg, 5);
    }
    // layout-root: android.widget.FrameLayout
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bits: 0x1 fragment, 0x2 item, 0x4 currentDate, 0x8 subTitle, 0x10 videoThumbnial, 0x20 full
     * invalidation. The constructor's invalidateAll replaces this all-ones start value with 0x20.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentTourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]);
        this.mboundView2 = (android.widget.TextView) bindings[1];
        // Each setTag(null) clears the tag mapBindings used to locate the view, now that the
        // reference is held.
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[2];
        this.mboundView3.setTag(null);
        this.thumbImage.setTag(null);
        this.btnAction.setTag(null);
        setRootTag(root);
        // Source ids 1 and 2 come back as sourceId in _internalCallbackOnClick, which is how it
        // tells the thumbnail from the button.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops earlier bits; 0x20 alone already makes
            // executeBindings redo everything.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Matches the five declared variable ids. A value of the wrong type fails the cast, and
        // false means this layout has no such variable.
        if (BR.fragment == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.TourPageFragment) variable);
            return true;
        } else if (BR.item == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.PlusItem) variable);
            return true;
        } else if (BR.currentDate == variableId) {
            setCurrentDate((java.lang.String) variable);
            return true;
        } else if (BR.subTitle == variableId) {
            setSubTitle((java.lang.String) variable);
            return true;
        } else if (BR.videoThumbnial == variableId) {
            setVideoThumbnial((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.TourPageFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // Set under the lock executeBindings uses, so a change made during a pass stays
            // pending for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.PlusItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setCurrentDate(@Nullable java.lang.String currentDate) {
        this.mCurrentDate = currentDate;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.currentDate);
        super.requestRebind();
    }

    @Override
    public void setSubTitle(@Nullable java.lang.String subTitle) {
        this.mSubTitle = subTitle;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.subTitle);
        super.requestRebind();
    }

    @Override
    public void setVideoThumbnial(@Nullable java.lang.String videoThumbnial) {
        this.mVideoThumbnial = videoThumbnial;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.videoThumbnial);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.PlusItem item = mItem;
        java.lang.String subTitle = mSubTitle;
        java.lang.String videoThumbnial = mVideoThumbnial;
        // 0x20 comes only from invalidateAll, so listeners are attached on the first pass and
        // after each full invalidation, not on each variable change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.thumbImage.setOnClickListener(mCallback1);
            this.btnAction.setOnClickListener(mCallback2);
        }
        // Any dirty bit reapplies all three views. For example, setSubTitle alone sets 0x8, and
        // this block still re-sets the title and passes the thumbnail URL to setSrcUrl again. A
        // null item gives a null title.
        if (dirtyFlags != 0) {
            java.lang.String title = item != null ? item.getDlbLivcTitle() : null;
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subTitle);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setSrcUrl(this.thumbImage, videoThumbnial);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.tornevel.onlinestudy.ui.fragments.TourPageFragment fragment = mFragment;
        // Both sources call the same onClick with the clicked view; without a fragment the click
        // is dropped.
        switch (sourceId) {
            case 1: // thumbImage
                if (fragment != null) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            case 2: // btnAction
                if (fragment != null) {
                    fragment.onClick(callbackArg_0);
                }
                break;
        }
    }
}
