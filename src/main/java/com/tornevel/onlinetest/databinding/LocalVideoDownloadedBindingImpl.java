/*
 * Keeps one row's text and tap handling in step with its item, listener and index. Each setter
 * stores its value, ORs a bit into mDirtyFlags (0x1 item, 0x2 listener, 0x4 index, 0x8 everything)
 * and requests a rebind. executeBindings then snapshots and clears the bits and writes the item's
 * name into tvName; only on a full invalidate does it attach mCallback1 to dataOuter. A tap
 * arrives in _internalCallbackOnClick, which reads the current fields, so later setter calls take
 * effect without re-attaching the listener.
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

// Slot 0 is the root (tag layout/local_video_downloaded_0); bound views carry tags binding_N, the others are
// found by id; included layouts keep their own root tag.
public class LocalVideoDownloadedBindingImpl extends LocalVideoDownloadedBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only imgVideo is found by id (slot 2); tvName is bound, so mapBindings finds it at slot
        // 1 through its tag.
        sViewsWithIds.put(R.id.imgVideo, 2);
    }
    @Nullable
    private final View.OnClickListener mCallback1;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LocalVideoDownloadedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LocalVideoDownloadedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[1]);
        // Clears the binding_1 tag once mapBindings has used it to locate tvName.
        this.tvName.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the rebind it requests finds the listener set; source id
        // 1 is the only case _internalCallbackOnClick handles.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.item == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.LocalVideodownload) variable);
            return true;
        } else if (BR.itemClickListener == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.VideoDownloadAdapter.OnItemClickListener) variable);
            return true;
        } else if (BR.index == variableId) {
            // The value is cast to Integer and then unboxed, so null throws NullPointerException
            // and any other type throws ClassCastException.
            setIndex((java.lang.Integer) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.LocalVideodownload item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.VideoDownloadAdapter.OnItemClickListener itemClickListener) {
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
        com.tornevel.onlinestudy.ui.model.LocalVideodownload item = mItem;
        // Bit 0x8 is set only by invalidateAll, so the listener is attached on a full refresh;
        // setter bits alone skip this step.
        if ((dirtyFlags & 0x8L) != 0) {
            this.dataOuter.setOnClickListener(mCallback1);
        }
        // Any dirty bit rewrites the name, and a null item gives tvName null text. Example:
        // setIndex(2) leaves dirtyFlags at 0x4, which skips the listener but still resets the
        // text.
        if (dirtyFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item != null ? item.getName() : null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.tornevel.onlinestudy.ui.model.LocalVideodownload item = mItem;
        com.tornevel.onlinestudy.ui.adapter.VideoDownloadAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        int index = mIndex;
        switch (sourceId) {
            case 1: // dataOuter
                // With no listener set the tap is dropped; item may still be null when it is
                // passed on.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
        }
    }
}
