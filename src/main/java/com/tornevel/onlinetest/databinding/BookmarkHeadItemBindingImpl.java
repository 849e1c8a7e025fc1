/*
 * Wires a bookmark header card so that a tap reports the card view and its index to a listener.
 * The setters only store index (bit 0x1) and itemClickListener (bit 0x2), flag them, notify and
 * schedule a rebind. Bit 0x4, set by invalidateAll, is the one case in which executeBindings
 * attaches the single click callback to the card. When the card is tapped, the callback reads the
 * index and listener current at that moment, and a null listener makes the tap do nothing.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.R;

public class BookmarkHeadItemBindingImpl extends BookmarkHeadItemBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title text is found by id into slot 1 and the inner layout into slot 2; the card
        // root takes slot 0.
        sViewsWithIds.put(R.id.tvQuizname1, 1);
        sViewsWithIds.put(R.id.relativeLayout7, 2);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BookmarkHeadItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are reserved: the card plus the two views looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BookmarkHeadItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order (card, layout, title), not the
        // slot order.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardView.setTag(null);
        setRootTag(root);
        // Source id 1 is the value that _internalCallbackOnClick switches on to route this card's
        // taps.
        mCallback1 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 sits above the two variable bits and marks every binding as stale.
            mDirtyFlags = 0x4L;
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
        if (19 == variableId) {
            // The cast unboxes an Integer, so passing null throws NullPointerException instead of
            // returning false.
            setIndex((int) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.BookmarkHeaderAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIndex(int index) {
        this.mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * A new listener needs no view update, because the click callback looks up mItemClickListener
     * only when a tap happens.
     */
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.BookmarkHeaderAdapter.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        int index = mIndex;
        com.tornevel.onlinestudy.ui.adapter.BookmarkHeaderAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // The listener is attached only on a full invalidation. For example, after setIndex(3) the
        // flags are 0x1; 0x1 & 0x4 is 0, so the card keeps the callback it received during
        // construction. That still works, because the callback reads the new index when tapped.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cardView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        int index = mIndex;
        com.tornevel.onlinestudy.ui.adapter.BookmarkHeaderAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        switch (sourceId) {
            case 1: {
                if (itemClickListener != null) itemClickListener.onItemClick(callbackArg_0, index);
                break;
            }
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
