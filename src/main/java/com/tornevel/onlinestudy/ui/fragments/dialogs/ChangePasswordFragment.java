/*
 * Runs a change-password screen with a new-password field and a confirm field, each with a
 * trailing icon that switches between masked and plain text. Text watchers on both fields keep the
 * submit button disabled and half transparent until each trimmed value has at least two
 * characters. Submitting, by the button or by the keyboard's Done action, goes to onClick, which
 * checks connectivity, runs validateAll, and passes the stored email, phone and user id with both
 * passwords to ChangePasswordPresenter. The presenter reports back through
 * onChangePasswordSuccess, which shows the message and closes the activity.
 */
package com.tornevel.onlinestudy.ui.fragments.dialogs;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.fragments.BaseFragment;
import com.tornevel.onlinestudy.ui.presenter.ChangePasswordPresenter;
import com.tornevel.onlinestudy.ui.view.IChangePasswordView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentChangePasswordBinding;

public class ChangePasswordFragment extends BaseFragment implements IChangePasswordView {

    FragmentChangePasswordBinding binding;
    ChangePasswordPresenter presenter ;
    /**
     * isShowPassword records whether the new-password field is unmasked and isPassword does the
     * same for the confirm field; both start false, matching the masked input type set in
     * onActivityCreated.
     */
    boolean isShowPassword=false,isPassword=false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), 2131558566, null, false);
        binding.setFragment(this);
        SystemUtility.hideVirtualKeyboard(getActivity());
        return binding.getRoot();
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created and given this view before any listener can start a submit.
        presenter = new ChangePasswordPresenter();
        presenter.setView(this);
        new AlertDialog.Builder(getActivity()).setView(binding.getRoot());
        // Both fields start masked with the first of two trailing icons; the icon's width is also
        // the tap area measured in the touch listeners.
        binding.tvNew.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231155, 0);
        binding.tvNew.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.tvNew.setTextIsSelectable(false);

        // Tapping the trailing icon toggles password visibility
        binding.tvNew.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Only a release over the trailing icon counts. With a 600-pixel-wide field
                    // and a 48-pixel icon, x must be at least 552. Touches anywhere else return
                    // false, so normal editing and cursor placement still work.
                    if (event.getX() >= (binding.tvNew.getWidth() - binding.tvNew.getCompoundDrawables()[2].getBounds().width())) {
                        // Changing the input type switches between masked and plain text; the flag
                        // and the icon change together, so the next tap reverses the switch.
                        if (isShowPassword) {
                            binding.tvNew.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231155, 0);
                            binding.tvNew.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            isShowPassword = false;
                        } else {
                            binding.tvNew.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231156, 0);
                            binding.tvNew.setInputType(InputType.TYPE_CLASS_TEXT);
                            isShowPassword = true;
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        binding.tvComfrim.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231155, 0);
        binding.tvComfrim.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        binding.tvComfrim.setTextIsSelectable(false);

        binding.tvComfrim.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Same hit test and toggle as for the new-password field, but with its own
                    // isPassword flag, so each field toggles on its own.
                    if (event.getX() >= (binding.tvComfrim.getWidth() - binding.tvComfrim.getCompoundDrawables()[2].getBounds().width())) {
                        if (isPassword) {
                            binding.tvComfrim.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231155, 0);
                            binding.tvComfrim.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            isPassword = false;
                        } else {
                            binding.tvComfrim.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231156, 0);
                            binding.tvComfrim.setInputType(InputType.TYPE_CLASS_TEXT);
                            isPassword = true;
                        }
                        return true;
                    }
                }
                return false;
            }
        });

        // Runs once before the watchers are added, so empty fields on first display already leave
        // the button disabled.
        enableContinueButton(binding.tvNew.getText().toString().trim(), binding.tvComfrim.getText().toString().trim());

        binding.tvComfrim.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            public void afterTextChanged(Editable s) {
                // Each watcher passes its own edited text and reads the other field, so the button
                // state follows both fields.
                enableContinueButton(binding.tvNew.getText().toString().trim(), s.toString().trim());
            }
        });

        binding.tvNew.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }

            public void afterTextChanged(Editable s) {
                enableContinueButton(s.toString().trim(), binding.tvComfrim.getText().toString().trim());
            }
        });

        binding.tvNew.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // Done on either field presses the submit button instead of handling the
                    // submit here.
                    binding.btnSubmit.performClick();
                    return true;
                }
                return false;
            }
        });
        binding.tvComfrim.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.btnSubmit.performClick();
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Handles the submit and back views, hiding the keyboard first in both cases. Without a
     * connection, a network alert is shown and nothing is sent.
     */
    public void onClick(View v) {
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (v.getId()) {
            case R.id.btnSubmit:
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    if (validateAll()) {
                        // The passwords are sent as typed, without the trimming used by the enable
                        // check.
                        presenter.changePassword(getActivity(), Constants.ACCESS_TOKEN,AppPreferenceManager.getUserEmail(getActivity()),AppPreferenceManager.getUserPhone(getActivity()),binding.tvNew.getText().toString(),binding.tvComfrim.getText().toString(), AppPreferenceManager.getUserId(getActivity()));
                    }
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                }
                break;
            case R.id.vBack:
                if (getActivity() != null) {
                    getActivity().finish();
                }
                break;
        }
    }


    /**
     * Runs its checks in a fixed order and stops at the first failure, focusing that field and
     * showing its message through setFieldError: new password empty, new password failing
     * validatePassword, confirm empty, confirm failing validatePassword, then the two not
     * matching. For example, "abc12345" and "abc1234" reach the mismatch check only if both pass
     * validatePassword, and then the confirm field gets the focus.
     */
    public boolean validateAll() {
        if (getActivity() == null || !isAdded()) {
            return true;
        }
        if (TextUtils.isEmpty(binding.tvNew.getText().toString())) {
            binding.tvNew.requestFocus();

            setFieldError(null, getString(2131886871), binding.tvNew);
            return false;
        }else if (!StringUtility.validatePassword(binding.tvNew.getText().toString())) {
            binding.tvNew.requestFocus();
            setFieldError(null, getString(2131886878), binding.tvNew);
            return false;
        } else if (TextUtils.isEmpty(binding.tvComfrim.getText().toString())) {
            binding.tvComfrim.requestFocus();
            setFieldError(null, getString(2131886873), binding.tvComfrim);
            return false;
        } else if (!StringUtility.validatePassword(binding.tvComfrim.getText().toString())) {
            binding.tvComfrim.requestFocus();
            setFieldError(null, getString(2131886878), binding.tvComfrim);
            return false;
        }else if (!binding.tvComfrim.getText().toString().equals(binding.tvNew.getText().toString())) {
            binding.tvComfrim.requestFocus();
            setFieldError(null, getString(2131886623), binding.tvComfrim);
            return false;
        }
        return true;
    }


    /**
     * Needs each trimmed value to be at least two characters. "a" with "secret" disables the
     * button at alpha 0.5, while "ab" with "cd" enables it at full alpha. The actual password
     * rules are checked only by validateAll on submit.
     */
    private void enableContinueButton(final String str, final String strPassword) {
        if (TextUtils.isEmpty(str) || str.length() <= 1 || TextUtils.isEmpty(strPassword) || strPassword.length() <= 1) {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.5f);
        } else {
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setAlpha(1.0f);
        }
    }

    @Override
    public void onChangePasswordSuccess(String str) {
        // The toast needs an attached fragment, but finishing needs only a live activity, so the
        // screen closes even when the toast is skipped.
        if (getActivity() != null && isAdded()) {
            toast(str);
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
