/*
 * Collects an email address or phone number, sends it to ForgotPasswordPresenter along with a type
 * argument, and then leaves the screen. The "type" and "email" arguments are read in onCreate and
 * applied in onActivityCreated, which also creates the presenter, so onClick depends on that step
 * having run. The submit button stays disabled while the field is blank after trimming. A press
 * re-checks the text, checks the network, calls the presenter, shows a toast chosen by type and
 * navigates back.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.ui.activities.EmailActivity;
import com.tornevel.onlinestudy.ui.presenter.ForgotPasswordPresenter;
import com.tornevel.onlinestudy.ui.view.IView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentForgotPasswordBinding;

public class ForgotPasswordFragment extends BaseFragment implements IView {

    FragmentForgotPasswordBinding binding;

    ForgotPasswordPresenter presenter;

    /**
     * Defaults to 0 when the "type" argument is absent. The value 1 selects the OTS wording for
     * both the on-screen message and the toast, and any other value selects the generic wording.
     * The value is also passed to the presenter.
     */
    int typeKey;
    /**
     * Stays null without an "email" argument, in which case the field starts empty.
     */
    String emailKey;

    public ForgotPasswordFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("type")) {
                typeKey = getArguments().getInt("type");
            }
            if (getArguments().containsKey("email")) {
                emailKey = getArguments().getString("email");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_forgot_password, container, false);
        // Exposes this fragment to the layout's binding expressions. No listener is set on the
        // buttons in code, so onClick is reached only through the layout.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new ForgotPasswordPresenter();
        presenter.setView(this);
        // The text is set before the watcher is attached, so no callback fires for it; the
        // explicit enableContinueButton call below covers the prefilled value instead.
        if (!TextUtils.isEmpty(emailKey)) {
            binding.etEmail.setText(emailKey);
        }
        enableContinueButton();
        binding.etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                enableContinueButton();
            }
        });
        if (typeKey == 1) {
            binding.forgetPassMsg.setText(getString(R.string.reset_password_link_for_ots));
        } else {
            binding.forgetPassMsg.setText(getString(R.string.reset_password_link_send));
        }
    }

    /**
     * Hides the keyboard first for both buttons. With no network, a snackbar is shown only when
     * the host is EmailActivity; any other host gets no feedback.
     */
    public void onClick(View v) {
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (v.getId()) {
            case R.id.btnSubmit:
                if (validateAll()) {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        // validateAll checks the untrimmed text, while the value sent here is
                        // trimmed.
                        presenter.forgotPassword(binding.etEmail.getText().toString().trim(), typeKey);
                        // Guards the getResources calls, which need the fragment to be attached.
                        if (isAdded()) {
                            if (typeKey == 1) {
                                toast(getResources().getString(R.string.reset_password_link_for_ots));
                            } else {
                                toast(getResources().getString(R.string.reset_password_link_send));
                            }
                        }
                        // The toast and the back navigation happen in the same click, right after
                        // the presenter call returns.
                        getActivity().onBackPressed();
                    } else if (getActivity() != null && getActivity() instanceof EmailActivity) {
                        ((EmailActivity) getActivity()).showSnackBar(getResources().getString(R.string.network_not_available), getResources().getString(R.string.text_retry), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retrying re-clicks submit, which runs validation and the network
                                // check again from the start.
                                binding.btnSubmit.performClick();
                            }
                        });
                    }
                }
                break;
            case R.id.back_main:
                // Pops only when the back stack has an entry; otherwise the tap does nothing.
                if (getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
        }
    }

    /**
     * Text passes if it is valid as either an email or a phone number; a string that fails both
     * checks gets the error on tilName. The else branch clears an earlier error so it does not
     * linger after a correction.
     */
    public boolean validateAll() {
        boolean valid = true;
        if (!StringUtility.validateEmail(binding.etEmail.getText().toString()) && !StringUtility.isValidPhoneNumber(binding.etEmail.getText().toString())) {
            valid = false;
            setFieldError(binding.tilName, getString(R.string.valid_mobile_email), binding.etEmail);
        } else {
            setFieldError(binding.tilName, null, binding.etEmail);
        }

        return valid;
    }

    /**
     * Trimming makes whitespace-only input count as empty. For example, "  " disables the button
     * and dims it to half opacity, while "a" enables it at full opacity.
     */
    private void enableContinueButton() {
        if (!TextUtils.isEmpty(binding.etEmail.getText().toString().trim())) {
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setAlpha(1.0f);
        } else {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.5f);
        }
    }
}
