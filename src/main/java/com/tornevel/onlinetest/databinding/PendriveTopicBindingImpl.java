/*
 * Turns a tap on a topic card into a call to the adapter's listener, carrying the card's current
 * item, index and cl. mapBindings fills an eight-slot array, with the root card at slot 0 and
 * seven child views at slots 1 to 7 found by id. The private constructor casts each slot into the
 * superclass fields. Setters store a value, OR a bit into mDirtyFlags (0x1 item, 0x2 listener, 0x4
 * index, 0x8 cl, 0x10 all) and request a rebind. executeBindings binds no text or image; it only
 * attaches mCallback1 after a full invalidate, and the click path reads the fields when the tap
 * happens.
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

// Slot 0 is the root (tag layout/pendrive_topic_0); bound views carry tags binding_N, the others are
// found by id; included layouts keep their own root tag.
public class PendriveTopicBindingImpl extends PendriveTopicBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots here must match the casts in the private constructor; for example, slot 4 is
        // cast to ImageView for lockStstus. Moving an id means updating both places and keeping
        // the array size of 8.
        sViewsWithIds.put(R.id.layoutcolor, 1);
        sViewsWithIds.put(R.id.colottxt, 2);
        sViewsWithIds.put(R.id.testName, 3);
        sViewsWithIds.put(R.id.lockStstus, 4);
        sViewsWithIds.put(R.id.testDate, 5);
        sViewsWithIds.put(R.id.conecpt, 6);
        sViewsWithIds.put(R.id.test, 7);
    }
    // layout-ids: cardLayout=card_layout
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PendriveTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private PendriveTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.cardview.widget.CardView) bindings[0]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (com.tornevel.onlinestudy.customviews.RoundedCornerLayout) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]);
        setRootTag(root);
        // Created before invalidateAll so the rebind it schedules has a listener to attach; source
        // id 1 matches the only case in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setItem((com.tornevel.onlinestudy.ui.model.TopicItem) variable);
            return true;
        } else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.PendrivePkgAdapter.OnItemClickListener) variable);
            return true;
        } else if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
            return true;
        } else if (BR.cl == variableId) {
            // index and cl are unboxed from Integer, so a null value throws NullPointerException.
            setCl((java.lang.Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.TopicItem item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.PendrivePkgAdapter.OnItemClickListener itemClickListener) {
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
    public void setCl(int cl) {
        // Changing cl alters no view; the new value only shows up in the next click callback.
        this.mCl = cl;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.cl);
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
        // Only bit 0x10 attaches the listener. Example: setItem followed by setCl gives dirtyFlags
        // 0x9, which this pass clears without touching any view.
        if ((dirtyFlags & 0x10L) != 0) {
            this.cardLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.tornevel.onlinestudy.ui.model.TopicItem item = mItem;
        com.tornevel.onlinestudy.ui.adapter.PendrivePkgAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        int index = mIndex;
        // The fields are copied once, so the listener sees one set of values for this tap.
        int cl = mCl;
        switch (sourceId) {
            case 1: // cardLayout
                // A missing listener drops the tap; item may be null when it is forwarded.
                if (itemClickListener != null) {
                    itemClickListener.onListItemClick(callbackArg_0, index, item, cl);
                }
                break;
        }
    }
}
