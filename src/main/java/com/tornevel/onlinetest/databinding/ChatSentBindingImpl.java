/*
 * Fills an outgoing chat row's message from a doubt item and routes taps on the user's file and
 * image views to a listener. Setters store their field, OR a dirty bit (item 0x1, listener 0x2,
 * index 0x4, teacher name 0x8), notify observers and request a rebind; 0x10 is the
 * full-invalidation bit. executeBindings takes and clears the bits under the lock, then tests only
 * masks 0x11 and 0x10, so a rebind caused by the teacher name alone changes no view. Two callback
 * objects read the current fields when a tap happens.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.R;

public class ChatSentBindingImpl extends ChatSentBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb, 4);
        // The progress bar and time label are found by id into slots 4 and 5. Slots 1 to 3 hold
        // the message, file and image views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.timeLeft, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ChatSentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are reserved: the root, three bound views and two id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ChatSentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so timeLeft (slot 5) is
        // passed before userFile (slot 2).
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.message.setTag(null);
        this.userFile.setTag(null);
        // Only the root and the three views with bindings are cleared; pb and timeLeft are left
        // unchanged.
        this.userImg.setTag(null);
        setRootTag(root);
        mCallback1 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        // Source ids 1 and 2 pick the userFile and userImg branches in _internalCallbackOnClick.
        mCallback2 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 sits above all four variable bits and marks everything stale in one assignment.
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
        boolean variableSet = true;
        // Each id matches the one its setter notifies with. Passing null for id 19 fails while
        // unboxing, and an unmatched id returns false.
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.DoubtModel.Doubt) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.DoubtChatAdapter.OnItemClickListener) variable);
        }
        else if (19 == variableId) {
            setIndex((int) variable);
        }
        else if (42 == variableId) {
            setTeacherName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.DoubtModel.Doubt item) {
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.DoubtChatAdapter.OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setIndex(int index) {
        this.mIndex = index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public void setTeacherName(@Nullable java.lang.String teacherName) {
        this.mTeacherName = teacherName;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(42);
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
        com.tornevel.onlinestudy.ui.model.DoubtModel.Doubt item = mItem;
        com.tornevel.onlinestudy.ui.adapter.DoubtChatAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        int index = mIndex;
        java.lang.String teacherName = mTeacherName;
        // Mask 0x11 covers the item bit and the full-invalidation bit. For example, after setIndex
        // alone the flags are 0x4, and 0x4 & 0x11 is 0, so the message text is left as it was.
        if ((dirtyFlags & 0x11L) != 0) {
            // A null item sets null text rather than being dereferenced.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, item != null ? item.getMessage() : null);
        }
        // Listeners are attached only on a full invalidation; they need no refresh later because
        // the callbacks read the fields when tapped.
        if ((dirtyFlags & 0x10L) != 0) {
            this.userFile.setOnClickListener(mCallback1);
            this.userImg.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        com.tornevel.onlinestudy.ui.model.DoubtModel.Doubt item = mItem;
        com.tornevel.onlinestudy.ui.adapter.DoubtChatAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        int index = mIndex;
        java.lang.String teacherName = mTeacherName;
        // Both sources make the same call, so the listener distinguishes a file tap from an image
        // tap by the view passed in. Nothing happens while the listener is null.
        switch (sourceId) {
            case 1: {
                if (itemClickListener != null) itemClickListener.onItemClick(callbackArg_0, index, item);
                break;
            }
            case 2: {
                if (itemClickListener != null) itemClickListener.onItemClick(callbackArg_0, index, item);
                break;
            }
        }
    }

    /**
     * The all-ones start is cut to 0x10 by invalidateAll during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
