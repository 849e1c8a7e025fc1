/*
 * Declares the base binding for the mobile-exists dialog layout. It holds final references to
 * three TextView controls, the root RelativeLayout, the mobileEmail TextView and the typeImg image
 * view, all supplied by the subclass constructor. It also holds three bindable variables,
 * fragment, text and type, whose abstract setters the subclass implements.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.fragments.dialogs.MobileExistsDialogFragment;

public abstract class DialogFragmentMobileExistsBinding extends ViewDataBinding {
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
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView typeImg;
    /**
     * The three bindable fields are protected so the subclass setters can store them and its
     * binding pass can read them.
     */
    @Bindable
    protected MobileExistsDialogFragment mFragment;
    @Bindable
    protected String mText;
    @Bindable
    protected String mType;

    protected DialogFragmentMobileExistsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnChange
        , TextView btnLogin
        , TextView cancel
        , android.widget.RelativeLayout mainContent
        , TextView mobileEmail
        , androidx.appcompat.widget.AppCompatImageView typeImg
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.btnLogin = btnLogin;
        this.cancel = cancel;
        this.mainContent = mainContent;
        this.mobileEmail = mobileEmail;
        this.typeImg = typeImg;
    }

    public abstract void setFragment(@Nullable MobileExistsDialogFragment Fragment);

    /**
     * Text and type may both be null; the implementation treats a null type like any value other
     * than "phone".
     */
    public abstract void setText(@Nullable String Text);

    public abstract void setType(@Nullable String Type);

}
