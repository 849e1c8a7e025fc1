/*
 * Base type for the forgot-password screen's binding. It holds a back image, a submit text view,
 * an email input with its TextInputLayout and a message view, plus the ForgotPasswordFragment as
 * its one bindable variable. Subclasses resolve the views and supply setFragment.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_forgot_password.xml.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backMain;

    @NonNull
    public final android.widget.TextView btnSubmit;

    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etEmail;

    @NonNull
    public final android.widget.TextView forgetPassMsg;

    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilName;

    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.ForgotPasswordFragment mFragment;

    /**
     * The five views arrive already resolved and are stored unchanged in final fields, each
     * annotated as non-null.
     */
    protected FragmentForgotPasswordBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.ImageView backMain,
            android.widget.TextView btnSubmit,
            com.google.android.material.textfield.TextInputEditText etEmail,
            android.widget.TextView forgetPassMsg,
            com.google.android.material.textfield.TextInputLayout tilName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backMain = backMain;
        this.btnSubmit = btnSubmit;
        this.etEmail = etEmail;
        this.forgetPassMsg = forgetPassMsg;
        this.tilName = tilName;
    }

    /**
     * Callers set the fragment here; getFragment returns the last value stored in mFragment,
     * possibly null.
     */
    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.ForgotPasswordFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.ForgotPasswordFragment getFragment() {
        return mFragment;
    }
}
