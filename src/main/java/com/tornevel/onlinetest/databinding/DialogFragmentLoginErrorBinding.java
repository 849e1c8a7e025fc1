/*
 * Declares the base binding for the login-error dialog. It holds final references to three
 * TextView controls, the root RelativeLayout and the mobileEmail TextView, all supplied by the
 * subclass constructor. It also holds a bindable fragment field that the subclass's setFragment
 * fills.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.fragments.dialogs.LoginErrorDialogFragment;

public abstract class DialogFragmentLoginErrorBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnChange;
    @NonNull
    public final TextView btnLogin;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final android.widget.RelativeLayout mainContent;
    @NonNull
    public final TextView mobileEmail;
    /**
     * Protected so the generated subclass can write it in setFragment and read it during a binding
     * pass.
     */
    @Bindable
    protected LoginErrorDialogFragment mFragment;

    protected DialogFragmentLoginErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnChange
        , TextView btnLogin
        , TextView cancel
        , android.widget.RelativeLayout mainContent
        , TextView mobileEmail
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.btnLogin = btnLogin;
        this.cancel = cancel;
        this.mainContent = mainContent;
        this.mobileEmail = mobileEmail;
    }

    public abstract void setFragment(@Nullable LoginErrorDialogFragment Fragment);

}
