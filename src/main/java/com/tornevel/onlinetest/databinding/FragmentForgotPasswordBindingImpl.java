/*
 * Binds the forgot-password layout and sends clicks on both backMain and btnSubmit to the bound
 * ForgotPasswordFragment's onClick, which receives the clicked view. The fragment is set through
 * setFragment or through setVariable with id 12; each change sets dirty bit 0x1 and schedules a
 * rebind, and invalidateAll sets bit 0x2. executeBindings clears the flags and, for either bit,
 * points one shared listener at the fragment and attaches it to both views.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.R;

public class FragmentForgotPasswordBindingImpl extends FragmentForgotPasswordBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views fill slots 3 to 5. Slot 0 is the root LinearLayout, and slots 1 and 2,
        // backMain and btnSubmit, are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etEmail, 3);
        sViewsWithIds.put(R.id.forgetPassMsg, 4);
        sViewsWithIds.put(R.id.tilName, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private OnClickListenerImplFragment mFragmentOnClick;

    public FragmentForgotPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots, 0 through 5, as mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentForgotPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both click targets were located by tag, so each tag is cleared once its field is set.
        this.backMain.setTag(null);
        this.btnSubmit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full refresh replaces any pending bits with 0x2, which still passes the 0x3 mask
            // in executeBindings.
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
        boolean variableSet = true;
        // Any id other than 12 returns false and leaves the fragment unchanged.
        if (12 == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.ForgotPasswordFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.ForgotPasswordFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // ORing keeps a pending 0x2; observers of id 12 are then notified and a pass is
            // requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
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
        com.tornevel.onlinestudy.ui.fragments.ForgotPasswordFragment fragment = mFragment;
        OnClickListenerImplFragment fragmentOnClick = null;
        // The same OnClickListenerImplFragment is reused across passes and re-pointed at the
        // current fragment; with no fragment, fragmentOnClick stays null.
        if ((dirtyFlags & 0x3L) != 0 && fragment != null) {
            if (mFragmentOnClick == null) {
                mFragmentOnClick = new OnClickListenerImplFragment();
            }
            fragmentOnClick = mFragmentOnClick.setValue(fragment);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share one listener, so the View passed to the fragment's onClick is the
            // only sign of which one was tapped; a null listener clears both.
            this.backMain.setOnClickListener(fragmentOnClick);
            this.btnSubmit.setOnClickListener(fragmentOnClick);
        }
    }

    public static class OnClickListenerImplFragment implements android.view.View.OnClickListener {
        private com.tornevel.onlinestudy.ui.fragments.ForgotPasswordFragment value;

        public OnClickListenerImplFragment setValue(com.tornevel.onlinestudy.ui.fragments.ForgotPasswordFragment value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view unchanged to the stored fragment.
            this.value.onClick(arg0);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
