/*
 * Fills a test row of a package detail list from an OtsPackageItem and routes taps on the card to
 * an item click listener. Construction maps the tree into an eleven-slot array, clears the lookup
 * tags on the four text views, tags the root, creates the click callback and invalidates. Each
 * setter stores its variable, sets one dirty bit and requests a rebind. executeBindings then
 * attaches the click listener once per full invalidation and rewrites all four texts whenever any
 * bit is set.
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

// Slot 0 is the root (tag layout/list_item_ots_detail_0); bound views carry tags binding_N, the others are
// found by id; included layouts keep their own root tag.
public class ListItemOtsDetailBindingImpl extends ListItemOtsDetailBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 10 come from ids, slots 1 to 4 hold the text views found by their binding
        // tags, and slot 0 is the card root, giving 11 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head, 5);
        sViewsWithIds.put(R.id.logoOuter, 6);
        sViewsWithIds.put(R.id.layoutcolor, 7);
        sViewsWithIds.put(R.id.logo, 8);
        sViewsWithIds.put(R.id.info, 9);
        sViewsWithIds.put(R.id.lock, 10);
    }
    // layout-ids: dataOuter=btnTake
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListItemOtsDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ListItemOtsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (com.tornevel.onlinestudy.customviews.RoundedCornerLayout) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]);
        // Clears the tags mapBindings used to find these views, so they no longer carry lookup
        // tags.
        this.title.setTag(null);
        this.ques.setTag(null);
        this.marks.setTag(null);
        this.mins.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-invalidation bit, above the four variable bits 0x1 to 0x8.
            // executeBindings attaches the click listener only when it is set.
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
            setItem((com.tornevel.onlinestudy.ui.model.OtsPackageItem) variable);
            return true;
        } else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.OTSDetailDataAdapter.OnItemClickListener) variable);
            return true;
        } else if (BR.index == variableId) {
            // The value must be a non-null Integer, since it is unboxed to int for setIndex.
            setIndex((java.lang.Integer) variable);
            return true;
        } else if (38 == variableId) {
            setSelectedTab((java.lang.String) variable);
            return true;
        }
        return false;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.OtsPackageItem item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 marks the item. It is set under the lock that executeBindings uses to read
            // and clear the flags, so a change made during a pass is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.OTSDetailDataAdapter.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    public void setIndex(int index) {
        this.mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    public void setSelectedTab(@Nullable java.lang.String selectedTab) {
        this.mSelectedTab = selectedTab;
        synchronized (this) {
            // Bit 0x8. As with every setter, any nonzero flag makes the next pass rewrite all four
            // texts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(38);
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
        com.tornevel.onlinestudy.ui.model.OtsPackageItem item = mItem;
        // Set only by invalidateAll, so the listener is attached on the first pass and after later
        // full invalidations, not on each item change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.dataOuter.setOnClickListener(mCallback1);
        }
        if (dirtyFlags != 0) {
            java.lang.String name = null;
            java.lang.String questions = null;
            java.lang.String totalMarks = null;
            java.lang.String duration = null;
            if (item != null) {
                name = item.getDlbTeName();
                // Falls back to getDlbPypTitle when the test name is null or empty. For a name of
                // "" and a title of "Paper 1", the row shows "Paper 1".
                if (name == null || name.isEmpty()) {
                    name = item.getDlbPypTitle();
                }
                questions = item.getDlbTeNumberofquestion();
                totalMarks = item.getDlbTeMarks();
                duration = item.getDlbTeDuration();
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, name);
            // A null count passes through as null instead of becoming "null Ques". A value of "25"
            // shows "25 Ques".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ques, questions == null ? null : questions + " Ques");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marks, totalMarks == null ? null : totalMarks + " Marks");
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mins, duration == null ? null : duration + " Mins");
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Fields are read at tap time, so a recycled row reports the item and index bound last,
        // not those from when the callback was created. Without a listener the tap is ignored.
        com.tornevel.onlinestudy.ui.model.OtsPackageItem item = mItem;
        com.tornevel.onlinestudy.ui.adapter.OTSDetailDataAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        int index = mIndex;
        switch (sourceId) {
            case 1: // dataOuter
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
        }
    }
}
