/*
 * Binds the login layout to a login fragment. setFragment stores the fragment and sets flag 0x1.
 * executeBindings turns the fragment into one shared click listener for the back, submit and
 * forgot-password views. Fonts are set only under the static flag 0x2, which construction and
 * invalidateAll set. There are no includes and no observed fields, so only setFragment and
 * invalidateAll schedule a pass.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids bound by index
        sIncludes = null;
        // Views with no bound expression are found by id: slot 5 is the name text and slot 6 the
        // input layout, which completes the seven slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363134, 5);
        sViewsWithIds.put(2131363068, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 0 means nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.tornevel.onlinestudy.customviews.CustomEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.back.setTag(null);
        this.btnSubmit.setTag(null);
        this.etPassword.setTag(null);
        this.forgetPass.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        switch(variableId) {
            case 12 :
                setFragment((com.tornevel.onlinestudy.ui.fragments.LoginFragment) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.LoginFragment Fragment) {
        // The fragment is stored before the flag is set, so the pass that requestRebind schedules
        // reads the new value; notifyPropertyChanged(12) tells property callbacks that variable 12
        // changed.
        this.mFragment = Fragment;
        synchronized(this) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.fragments.LoginFragment fragment = mFragment;
        OnClickListenerImpl fragmentOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers the fragment flag and the static flag, so the listener is rebuilt on the
        // first pass and after each setFragment; with a null fragment it stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (fragment != null) {
                    // read fragment::onClick
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // A null listener clears earlier handlers. For example, setFragment(null) gives dirtyFlags
        // 0x1, and 0x1 & 0x3 is nonzero, so all three views lose their click handler.
        if ((dirtyFlags & 0x3L) != 0) {
            this.back.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.btnSubmit.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.forgetPass.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        // A pass caused only by setFragment has dirtyFlags 0x1, and 0x1 & 0x2 is 0, so the fonts
        // are left as they are.
        if ((dirtyFlags & 0x2L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.btnSubmit, this.btnSubmit.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.etPassword, this.etPassword.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.forgetPass, this.forgetPass.getResources().getString(2131886390));
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tornevel.onlinestudy.ui.fragments.LoginFragment value;
        public OnClickListenerImpl setValue(com.tornevel.onlinestudy.ui.fragments.LoginFragment value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the listeners rather than
            // install one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings calls setValue only with a non-null fragment, so value is the last
            // such fragment.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): static bindings
    flag mapping end*/
}
