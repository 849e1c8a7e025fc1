/*
 * Abstract binding for the change-password dialog layout. It keeps the submit button, two password
 * EditTexts and a back image, plus one bindable variable: the fragment that handles clicks. The
 * setter is left to a subclass, and the getter returns the stored fragment or null.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_change_password.xml.
 */
public abstract class FragmentChangePasswordBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSubmit;

    @NonNull
    public final android.widget.EditText tvComfrim;

    @NonNull
    public final android.widget.EditText tvNew;

    @NonNull
    public final android.widget.ImageView vBack;

    /**
     * The implementation routes clicks on the submit button and back image to this fragment's
     * onClick.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.dialogs.ChangePasswordFragment mFragment;

    /**
     * Only four views are passed in; the root layout stays private to the subclass.
     */
    protected FragmentChangePasswordBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.TextView btnSubmit,
            android.widget.EditText tvComfrim,
            android.widget.EditText tvNew,
            android.widget.ImageView vBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.tvComfrim = tvComfrim;
        this.tvNew = tvNew;
        this.vBack = vBack;
    }

    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.dialogs.ChangePasswordFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.dialogs.ChangePasswordFragment getFragment() {
        return mFragment;
    }
}
