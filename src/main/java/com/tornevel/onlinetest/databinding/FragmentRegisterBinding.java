/*
 * Holds the sign-up form's views together with the fragment that handles its clicks. There are
 * four text inputs, three material edit texts and a custom one for the password, four
 * TextInputLayout fields, a back image and a submit text, all fixed in public final fields. The
 * fragment is a bindable variable. The subclass's setFragment stores it, and its click callbacks
 * read it only when a click happens. getFragment returns whatever was last set, which may be null.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The sign-up form: name, e-mail, mobile and password, and the submit button.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final android.widget.TextView btnSubmit;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etMobile;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText etName;
    @NonNull
    public final com.tornevel.onlinestudy.customviews.CustomEditText etPassword;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilEmail;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilMobile;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilName;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout tilPassword;

    /**
     * Read by the subclass at click time. While it is null, clicks on back and submit do nothing.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.RegisterFragment mFragment;

    /**
     * Receives ten views in a fixed order. The subclass fills them from slots 1 to 10, with back
     * and btnSubmit at slots 1 and 2.
     */
    protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView back,
            android.widget.TextView btnSubmit,
            com.google.android.material.textfield.TextInputEditText etEmail,
            com.google.android.material.textfield.TextInputEditText etMobile,
            com.google.android.material.textfield.TextInputEditText etName,
            com.tornevel.onlinestudy.customviews.CustomEditText etPassword,
            com.google.android.material.textfield.TextInputLayout tilEmail,
            com.google.android.material.textfield.TextInputLayout tilMobile,
            com.google.android.material.textfield.TextInputLayout tilName,
            com.google.android.material.textfield.TextInputLayout tilPassword) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnSubmit = btnSubmit;
        this.etEmail = etEmail;
        this.etMobile = etMobile;
        this.etName = etName;
        this.etPassword = etPassword;
        this.tilEmail = tilEmail;
        this.tilMobile = tilMobile;
        this.tilName = tilName;
        this.tilPassword = tilPassword;
    }

    /**
     * The subclass stores the value, marks it dirty, notifies observers of the fragment property
     * and schedules a rebind.
     */
    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.RegisterFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.RegisterFragment getFragment() {
        return mFragment;
    }
}
