/*
 * Fills a comment row from a DoubtAnsCommentItem and sends report-icon clicks to a listener. Each
 * setter stores its value, sets its own dirty bit (item 0x1, index 0x2, listener 0x4), notifies
 * observers and requests a rebind; invalidateAll sets 0x8. executeBindings takes and clears the
 * bits under the lock. It writes the three texts only for 0x1 or 0x8. The click callback reads the
 * fields when the click happens.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.R;

public class DoubtAnsCommentItemBindingImpl extends DoubtAnsCommentItemBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry no binding tags, so they are found by id and placed in slots 5 to 8 of
        // the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dountAnsUser, 5);
        sViewsWithIds.put(R.id.outerlayout, 6);
        sViewsWithIds.put(R.id.sortname, 7);
        sViewsWithIds.put(R.id.yourmessagereport, 8);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DoubtAnsCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DoubtAnsCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 hold tagged views and slots 5 to 8 hold the id-mapped ones. Each is cast to
        // its field's type, so a layout that changes a view's class fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.doubtAnsReport.setTag(null);
        this.name.setTag(null);
        this.time.setTag(null);
        this.txtAns.setTag(null);
        setRootTag(root);
        // One listener with source id 1 is created per binding and reused; its clicks come back
        // through _internalCallbackOnClick.
        mCallback1 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x8 is set. executeBindings treats it as a change of every variable, and it
            // is the only condition that attaches the click listener.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // An unmatched id returns false. A null passed for the index id throws on unboxing to int.
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.DoubtAnsCommentItem) variable);
        }
        else if (19 == variableId) {
            setIndex((int) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.DobutAnsCommentAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.DoubtAnsCommentItem item) {
        this.mItem = item;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses, so a change made
            // during a rebind survives to the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setIndex(int index) {
        this.mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.DobutAnsCommentAdapter.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized (this) {
            // No mask in executeBindings tests 0x4, because the listener is read at click time
            // rather than bound to a view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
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
            // The flags are snapshotted and cleared under the lock; the views are then written
            // without holding it.
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.DoubtAnsCommentItem item = mItem;
        int index = mIndex;
        com.tornevel.onlinestudy.ui.adapter.DobutAnsCommentAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // Mask 0x9 means item (0x1) or full invalidation (0x8). For example, after only setIndex
        // the flags are 0x2, and 0x2 & 0x9 is 0, so no text is rewritten.
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, item != null ? item.getDlbUName() : null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, item != null ? item.getFormattedPostDate() : null);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAns, item != null ? item.getAnsCmtText() : null);
        }
        // The listener is attached once per full invalidation, since the same callback object
        // serves every later item.
        if ((dirtyFlags & 0x8L) != 0) {
            this.doubtAnsReport.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.tornevel.onlinestudy.ui.model.DoubtAnsCommentItem item = mItem;
        int index = mIndex;
        com.tornevel.onlinestudy.ui.adapter.DobutAnsCommentAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        switch (sourceId) {
            case 1: {
                // The latest index and item go to the listener; if no listener is set, the click
                // is dropped.
                if (itemClickListener != null) itemClickListener.onItemClick(callbackArg_0, index, item);
                break;
            }
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll replaces them with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
