/*
 * Binds the doubt guidelines layout and sends clicks on its close button to the dialog object. The
 * button is found by its binding tag in slot 1 and the container by id in slot 2. setFragment only
 * stores the dialog and marks a rebind. The click listener is attached in executeBindings when the
 * full-invalidation bit is set, and each click looks up the dialog at that moment.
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

// Slot 0 is the root (tag layout/fragments_doubt_guidelines_0); bound views carry tags binding_N, the others are
// found by id; included layouts keep their own root tag.
public class FragmentsDoubtGuidelinesBindingImpl extends FragmentsDoubtGuidelinesBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    // layout-root: android.widget.LinearLayout
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks a new dialog and 0x2 a full invalidation; the constructor's invalidateAll sets
     * this to 0x2, so the first pass attaches the listener.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentsDoubtGuidelinesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentsDoubtGuidelinesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[2]);
        // Clears the tag mapBindings used to locate the button, now that the reference is held.
        this.cancel.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId in _internalCallbackOnClick.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.fragment == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtGuidelines) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtGuidelines fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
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
        // Only a full invalidation attaches the listener; a plain setFragment (bit 0x1) leaves it
        // alone, since the listener already reads the current dialog on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.cancel.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtGuidelines fragment = mFragment;
        switch (sourceId) {
            // With no dialog set, the click is ignored rather than failing.
            case 1: // cancel
                if (fragment != null) {
                    fragment.onClick(callbackArg_0);
                }
                break;
        }
    }
}
