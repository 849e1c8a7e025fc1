/*
 * Fills a package row from an OtsItem and forwards taps on the card, with the row's index and
 * color, to the adapter's listener. Construction maps the tree into a nine-slot array and keeps
 * the title view in mboundView1. It then clears the lookup tags on the four bound text views, tags
 * the root, creates the click callback and marks the full-invalidation bit. Each setter stores its
 * value, sets one dirty bit and requests a rebind. executeBindings attaches the click listener
 * only on a full invalidation, but rewrites every text and visibility whenever any bit is set.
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

// Slot 0 is the root (tag layout/list_item_ots_preparation_0); bound views carry tags binding_N, the others are
// found by id; included layouts keep their own root tag.
public class ListItemOtsPreparationBindingImpl extends ListItemOtsPreparationBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 8 are found by id, slots 1 to 4 are the text views found by binding tags, and
        // slot 0 is the card, so 9 slots in all.
        sViewsWithIds.put(R.id.layoutcolor, 5);
        sViewsWithIds.put(R.id.rlProgress, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.progressView, 8);
    }
    // layout-ids: dataOuter=btnStart
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemOtsPreparationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ListItemOtsPreparationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (com.tornevel.onlinestudy.customviews.RoundedCornerLayout) bindings[5]
                , (android.widget.ProgressBar) bindings[7]
                , (android.view.View) bindings[8]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clearing these tags leaves the views free of the lookup tags that mapBindings relied on.
        this.mboundView1.setTag(null);
        this.tvMockTest.setTag(null);
        this.tvSectionTest.setTag(null);
        this.tvPrevPaper.setTag(null);
        setRootTag(root);
        // Source id 1 routes a tap on the card to _internalCallbackOnClick with sourceId 1.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits above the variable bits 0x1 (item), 0x2 (listener), 0x4 (index) and 0x8
            // (color), and it alone makes executeBindings attach the click listener.
            mDirtyFlags = 0x10L;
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
        if (BR.item == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.OtsItem) variable);
            return true;
        } else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.PreparationOTSAdapter.OnItemClickListener) variable);
            return true;
        } else if (BR.index == variableId) {
            // The value must be a non-null Integer, as it is unboxed to int for setIndex.
            setIndex((java.lang.Integer) variable);
            return true;
        } else if (BR.color == variableId) {
            setColor((java.lang.String) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.OtsItem item) {
        this.mItem = item;
        // The bit is set under the lock that executeBindings uses to take and clear the flags. A
        // set made before that read is included in the pass, and one made after the reset waits
        // for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.PreparationOTSAdapter.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    public void setIndex(int index) {
        this.mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    public void setColor(@Nullable java.lang.String color) {
        this.mColor = color;
        synchronized (this) {
            // Color only reaches the click listener, yet marking 0x8 still causes a full text
            // rebind, because executeBindings checks for any nonzero flag.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.color);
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
        com.tornevel.onlinestudy.ui.model.OtsItem item = mItem;
        // The listener is attached once per full invalidation, not on every item change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.dataOuter.setOnClickListener(mCallback1);
        }
        if (dirtyFlags != 0) {
            java.lang.String title = null;
            java.lang.String mock = null;
            java.lang.String section = null;
            java.lang.String pyp = null;
            if (item != null) {
                title = item.getDlbPkgTitle();
                mock = item.getDlbPkgMocktest();
                section = item.getDlbPkgSectionaltest();
                // The paper count comes from getFormattedDlbPkgPyp, while the mock and sectional
                // counts are read as stored.
                pyp = item.getFormattedDlbPkgPyp();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            // Each count label reads the value, a space, then a string resource. For a mock count
            // of "5", the text is "5 " followed by that string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMockTest, (mock + " ") + tvMockTest.getResources().getString(2131886475));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSectionTest, (section + " ") + tvSectionTest.getResources().getString(2131886727));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrevPaper, (pyp + " ") + tvPrevPaper.getResources().getString(2131886659));
            // TextUtils.isEmpty is true for null or "", so a missing count hides its label
            // entirely. With no item, all three labels are gone.
            this.tvMockTest.setVisibility(android.text.TextUtils.isEmpty(mock) ? View.GONE : View.VISIBLE);
            this.tvSectionTest.setVisibility(android.text.TextUtils.isEmpty(section) ? View.GONE : View.VISIBLE);
            this.tvPrevPaper.setVisibility(android.text.TextUtils.isEmpty(pyp) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.tornevel.onlinestudy.ui.model.OtsItem item = mItem;
        com.tornevel.onlinestudy.ui.adapter.PreparationOTSAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // Index and color are read at tap time, so the listener gets the values bound last. With
        // no listener set, the tap does nothing.
        int index = mIndex;
        java.lang.String color = mColor;
        switch (sourceId) {
            case 1: // dataOuter
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, color, item);
                }
                break;
        }
    }
}
