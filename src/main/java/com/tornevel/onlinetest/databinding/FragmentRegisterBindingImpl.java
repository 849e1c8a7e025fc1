/*
 * Wires the sign-up form's back image and submit button to the fragment variable through data
 * binding click callbacks. Construction maps eleven slots, clears the tags on the two tag-bound
 * views, creates one callback per button and requests a full rebind. The first executeBindings
 * attaches both listeners. Each click then reaches _internalCallbackOnClick with its source id,
 * which forwards the clicked view to the current fragment's onClick. setFragment may come before
 * or after that rebind, because the fragment is read only when a click happens.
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

// Slot 0 is the root (tag layout/fragment_register_0); bound views carry tags binding_N, the others are
// found by id; included layouts keep their own root tag.
public class FragmentRegisterBindingImpl extends FragmentRegisterBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 10 are found by id. Slots 1 (back) and 2 (btnSubmit) are located by
        // their binding tags, so they are not listed here.
        sViewsWithIds.put(R.id.tilName, 3);
        sViewsWithIds.put(R.id.etName, 4);
        sViewsWithIds.put(R.id.tilEmail, 5);
        sViewsWithIds.put(R.id.etEmail, 6);
        sViewsWithIds.put(R.id.tilMobile, 7);
        sViewsWithIds.put(R.id.etMobile, 8);
        sViewsWithIds.put(R.id.tilPassword, 9);
        sViewsWithIds.put(R.id.etPassword, 10);
    }
    // layout-root: android.widget.ScrollView
    // layout-ids: btnSubmit=btn_submit
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Click listener for btnSubmit, with source id 2. mCallback1 is its counterpart for back, with
     * id 1. Both are built once in the constructor and never replaced.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks a changed fragment and bit 0x2 a full invalidation. The all-ones start is
     * replaced by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, the two tagged views at 1 and 2, and the id-mapped views at
        // 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[6]
                , (com.google.android.material.textfield.TextInputEditText) bindings[8]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (com.tornevel.onlinestudy.customviews.CustomEditText) bindings[10]
                , (com.google.android.material.textfield.TextInputLayout) bindings[5]
                , (com.google.android.material.textfield.TextInputLayout) bindings[7]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[9]);
        // Clears the binding tag strings that mapBindings used to find back and btnSubmit.
        this.back.setTag(null);
        this.btnSubmit.setTag(null);
        setRootTag(root);
        // The source ids 1 and 2 are the values _internalCallbackOnClick switches on. Both
        // callbacks exist before invalidateAll, so the first rebind has non-null listeners to
        // attach.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit 0x2 and drops any pending 0x1. This is harmless
            // because executeBindings tests 0x2 alone.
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
        // Only the fragment variable is accepted. A value of another type for that id fails the
        // cast with a ClassCastException.
        if (BR.fragment == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.RegisterFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.RegisterFragment fragment) {
        // The click callbacks read this field directly, so a newly set fragment takes effect from
        // the next click, even before the rebind runs.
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
        // Listeners are attached only on a full invalidation. After setFragment alone the flags
        // are 0x1, 0x1 & 0x2 is 0, and nothing is reattached. That is enough because the existing
        // callbacks already forward to whatever mFragment holds. On the first rebind the flags are
        // 0x2 or 0x3, so both listeners are set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.back.setOnClickListener(mCallback1);
            this.btnSubmit.setOnClickListener(mCallback2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The field is read once, so the null check and the call use the same fragment. Both ids
        // forward the clicked view to the same onClick, a null fragment drops the click, and an
        // unknown id does nothing.
        com.tornevel.onlinestudy.ui.fragments.RegisterFragment fragment = mFragment;
        switch (sourceId) {
            case 1: // back
                if (fragment != null) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            case 2: // btnSubmit
                if (fragment != null) {
                    fragment.onClick(callbackArg_0);
                }
                break;
        }
    }
}
