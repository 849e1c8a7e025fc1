/*
 * Declares the login screen binding. It holds public final references to a back image, a submit
 * text, a password field, a forgot-password text and a name input pair, all assigned once from the
 * subclass's constructor arguments. mFragment holds the fragment that click handling is bound to,
 * and setFragment is abstract.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLoginBinding extends ViewDataBinding {
	@NonNull
	public final androidx.appcompat.widget.AppCompatImageView back;
	@NonNull
	public final android.widget.TextView btnSubmit;
	@NonNull
	public final com.tornevel.onlinestudy.customviews.CustomEditText etPassword;
	@NonNull
	public final android.widget.TextView forgetPass;
	@NonNull
	public final com.google.android.material.textfield.TextInputLayout tilName;
	@NonNull
	public final android.widget.TextView tvName;
	/**
	 * This field is protected so the implementing subclass can store and read it; it stays null
	 * until setFragment assigns it.
	 */
	protected com.tornevel.onlinestudy.ui.fragments.LoginFragment mFragment;

	protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount , androidx.appcompat.widget.AppCompatImageView Back, android.widget.TextView BtnSubmit, com.tornevel.onlinestudy.customviews.CustomEditText EtPassword, android.widget.TextView ForgetPass, com.google.android.material.textfield.TextInputLayout TilName, android.widget.TextView TvName) {
		super(_bindingComponent, _root, _localFieldCount);
		this.back = Back;
		this.btnSubmit = BtnSubmit;
		this.etPassword = EtPassword;
		this.forgetPass = ForgetPass;
		this.tilName = TilName;
		this.tvName = TvName;
	}

	public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.LoginFragment Fragment);
}
