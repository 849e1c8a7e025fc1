/*
 * Binds the login-error dialog layout to its fragment. setFragment stores the fragment, sets dirty
 * bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2 instead. executeBindings takes
 * and clears the bits under the lock and points the change, login and cancel views at one shared
 * listener that calls the fragment's onClick. On a full rebind it also applies fonts and the login
 * button text.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogFragmentLoginErrorBindingImpl extends DialogFragmentLoginErrorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is looked up by ID here; all five slots come from binding tags in the layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public DialogFragmentLoginErrorBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots are: 0 the root RelativeLayout, 1 cancel, 2 mobileEmail, 3 btnChange and
        // 4 btnLogin.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogFragmentLoginErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.btnChange.setTag(null);
        this.btnLogin.setTag(null);
        this.cancel.setTag(null);
        this.mainContent.setTag(null);
        this.mobileEmail.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.dialogs.LoginErrorDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.dialogs.LoginErrorDialogFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags in one locked step keeps a setter call made during
            // this pass for the next pass.
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.fragments.dialogs.LoginErrorDialogFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers a fragment change or a full rebind. With a null fragment the local stays
        // null, and the three views lose their click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            if (fragment != null) {
                if (mFragmentOnClickAndroidViewViewOnClickListener == null) {
                    mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                fragmentOnClickAndroidViewViewOnClickListener = mFragmentOnClickAndroidViewViewOnClickListener.setValue(fragment);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnChange.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.btnLogin.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.cancel.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // These steps depend on no variable, so they run only when bit 0x2 is set, which in
            // this class happens only through invalidateAll.
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.btnChange, btnChange.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.btnLogin, btnLogin.getResources().getString(2131886390));
            // String.replace removes every question mark in the resource text, not only a trailing
            // one; for example, "Log in?" becomes "Log in".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnLogin, btnLogin.getResources().getString(2131886394).replace("?",""));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.cancel, cancel.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mobileEmail, mobileEmail.getResources().getString(2131886390));
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tornevel.onlinestudy.ui.fragments.dialogs.LoginErrorDialogFragment value;
        public OnClickListenerImpl setValue(com.tornevel.onlinestudy.ui.fragments.dialogs.LoginErrorDialogFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller installs no listener that would
            // forward to nothing.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
