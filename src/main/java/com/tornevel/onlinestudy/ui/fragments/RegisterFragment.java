/*
 * Runs the registration screen: it collects name, email, mobile and password, checks them, and
 * passes them to a RegisterPresenter, which reports back through the IRegisterView callbacks.
 * onCreate reads the arguments that fill in and lock either the mobile or the email field.
 * onActivityCreated then creates the presenter, applies that prefill and attaches one text watcher
 * that enables the submit button only while all four fields are non-blank. A submit click checks
 * connectivity, then validateAll, then calls the presenter. On success the user goes to mobile
 * verification or home; on failure a MobileExistsDialogFragment opens.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.ui.activities.BaseActivity;
import com.tornevel.onlinestudy.ui.activities.EmailActivity;
import com.tornevel.onlinestudy.ui.activities.MobileNumberActivity;
import com.tornevel.onlinestudy.ui.fragments.dialogs.MobileExistsDialogFragment;
import com.tornevel.onlinestudy.ui.model.User;
import com.tornevel.onlinestudy.ui.presenter.RegisterPresenter;
import com.tornevel.onlinestudy.ui.view.IRegisterView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentRegisterBinding;

public class RegisterFragment extends BaseFragment implements IRegisterView {

    /**
     * Set in onCreateView; every other method reads it, so they must run after the view exists.
     */
    FragmentRegisterBinding binding;
    RegisterPresenter presenter;
    /**
     * Holds the "mob" argument, which is a phone number or an email depending on type.
     */
    String email;
    /**
     * Starts false to match the masked input type set in onActivityCreated; the touch listener
     * flips it together with the icon and input type.
     */
    boolean isShowPassword = false;
    /**
     * "phone" (any case) sends the prefill to the mobile field, any other non-null value sends it
     * to the email field, and null means no prefill.
     */
    String type;

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are optional; a missing key leaves email or type null.
        if (getArguments() != null) {
            if (getArguments().containsKey("mob"))
                email = getArguments().getString("mob");
            if (getArguments().containsKey("type"))
                type = getArguments().getString("type");
        }
    }

    @Override
    public View onCreateView( LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState) {
        // setFragment exposes this fragment to the layout as its fragment variable.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_register, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setView must come before any presenter call so the register callbacks reach this
        // fragment.
        presenter = new RegisterPresenter();
        presenter.setView(this);
        // setData runs before the watcher is attached, so the prefilled text does not fire it;
        // setData refreshes the button state itself.
        setData();
        // All four fields share this watcher, so an edit in any field clears the email error and
        // re-evaluates the submit button.
        TextWatcher textChanged = new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count) {
                binding.etEmail.setError(null);
            }

            @Override
            public void afterTextChanged( Editable s) {
                enableContinueButton();
            }
        };
        binding.etName.addTextChangedListener(textChanged);
        binding.etEmail.addTextChangedListener(textChanged);
        binding.etMobile.addTextChangedListener(textChanged);
        binding.etPassword.addTextChangedListener(textChanged);

        // The field opens masked with its first end icon, matching isShowPassword being false.
        binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231155, 0);
        binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        binding.etPassword.setTextIsSelectable(false);

        // Tapping the drawable at the right edge toggles password visibility
        binding.etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch( View v, MotionEvent event) {
                // Only a release is examined; any other event returns false so normal cursor and
                // focus handling continue.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // X in the field is compared with its width minus the end drawable's width.
                    // With getWidth() at 1000 and a 48-px drawable, a release at X 952 or more
                    // counts as a tap on the icon.
                    if (event.getX() >= (binding.etPassword.getWidth() - binding.etPassword.getCompoundDrawables()[2].getBounds().width())) {
                        // Icon and input type change together, and the flag is kept in step;
                        // TYPE_CLASS_TEXT alone shows the characters in plain text.
                        if (isShowPassword) {
                            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231155, 0);
                            binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                            isShowPassword = false;
                        } else {
                            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, 2131231156, 0);
                            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                            isShowPassword = true;
                        }
                        // Returning true consumes the release on the icon so the EditText does not
                        // also handle it.
                        return true;
                    }
                }
                return false;
            }
        });
    }


    private void setData() {
        // The prefill applies only while attached, but the button state is refreshed either way.
        if (isAdded()) {
            if (type != null) {
                if (type.equalsIgnoreCase("phone")) {
                    binding.etMobile.setText(email);
                    // A null key listener keeps the prefilled text but blocks typing, so the value
                    // taken from the arguments cannot be edited.
                    binding.etMobile.setClickable(false);
                    binding.etMobile.setKeyListener(null);
                } else {
                    binding.etEmail.setText(email);
                    binding.etEmail.setClickable(false);
                    binding.etEmail.setKeyListener(null);
                }
            }
        }
        enableContinueButton();
    }

    public void onClick(View view) {
        // The keyboard is hidden for every click before the view id is checked.
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (view.getId()) {
            case R.id.btn_submit:
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    // validateAll returns null when the fragment has no activity or is not
                    // visible; the null check keeps the Boolean from being unboxed as null.
                    if (validateAll() != null && validateAll()) {
                        // Trimmed values are passed in the order name, email, mobile, password.
                        presenter.userRegister(getActivity(), binding.etName.getText().toString().trim(), binding.etEmail.getText().toString().trim(), binding.etMobile.getText().toString().trim(), binding.etPassword.getText().toString().trim());
                    }
                } else {
                    // The offline alert is shown only while an activity is attached and the
                    // fragment is visible.
                    if (getActivity() != null && isVisible())
                        NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                }
                break;
            case 2131361940:
                // The back stack is popped only when it has entries, so on an empty stack this
                // click does nothing.
                if (getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
        }
    }

    /**
     * Checks every field without stopping at the first failure, so all errors appear at once. Each
     * field is tested for emptiness first, then for format, and a null error clears the one shown
     * earlier. Returns true or false while visible and null otherwise.
     */
    public Boolean validateAll() {
        if (getActivity() != null && isVisible()) {

        /*
          Validate Name Field
         */
            boolean isValidName = true;
            if (!StringUtility.validateEditText(binding.etName)) {
                isValidName = false;
                String error = getString(2131886337);
                setFieldError(binding.tilName, error, binding.etName);
            } else {
                setFieldError(binding.tilName, null, binding.etName);
            }
        /*
          Validate Email Field
         */
            boolean isValidEmailId = true;
            if (!StringUtility.validateEditText(binding.etEmail)) {
                isValidEmailId = false;
                String error = getString(2131886335);
                setFieldError(binding.tilEmail, error, binding.etEmail);
            } else {
                // Example: a non-empty email that fails validateEmail gets focus and the format
                // error instead of the empty-field error.
                if (StringUtility.validateEmail(binding.etEmail.getText().toString())) {
                    setFieldError(binding.tilEmail, null, binding.etEmail);
                } else {
                    binding.etEmail.requestFocus();
                    binding.etEmail.setFocusable(true);
                    isValidEmailId = false;
                    String error = getString(2131886874);
                    setFieldError(binding.tilEmail, error, binding.etEmail);
                }
            }

        /*
          Validate Phone No Field
         */
            boolean isValidPhone = true;
            if (!StringUtility.validateEditText(binding.etMobile)) {
                isValidPhone = false;
                String error = getString(2131886336);
                setFieldError(binding.tilMobile, error, binding.etMobile);
            } else {
                if (!StringUtility.isValidPhoneNumber(binding.etMobile.getText().toString())) {
                    isValidPhone = false;
                    String error = getString(2131886876);
                    setFieldError(binding.tilMobile, error, binding.etMobile);
                } else {
                    setFieldError(binding.tilMobile, null, binding.etMobile);
                }
            }
        /*
          Validate Password Field
         */
            boolean isValidPassword = true;
            if (!StringUtility.validateEditText(binding.etPassword)) {
                isValidPassword = false;
                String error = getString(2131886338);
                setFieldError(binding.tilPassword, error, binding.etPassword);
            } else {
                if (!StringUtility.validatePassword(binding.etPassword.getText().toString())) {
                    isValidPassword = false;
                    String error = getString(2131886878);
                    setFieldError(binding.tilPassword, error, binding.etPassword);
                } else {
                    setFieldError(binding.tilPassword, null, binding.etPassword);
                }
            }
            // Example: valid name, email and phone with a bad password returns false, and only the
            // password field shows an error.
            return isValidName && isValidEmailId && isValidPhone && isValidPassword;
        }
        return null;
    }

    @Override
    public void onRegisterSuccess( User userData) {
        // The callback can arrive after the fragment has left its activity, so nothing happens
        // unless it is still attached.
        if (getActivity() != null && isAdded()) {
            // A mobile verification flag of "0" sends the user to verify the number first
            if (userData != null && userData.getDlbMVerified() != null && userData.getDlbMVerified().equals("0")) {
                Intent intent = new Intent(getActivity(), MobileNumberActivity.class);
                // The extras mark the screen as reached from registration and carry the user;
                // finish removes this screen so back does not return to it.
                intent.putExtra("requiredVerification", true);
                intent.putExtra("userinfo", userData);
                intent.putExtra("fromScreen", "register");
                getActivity().startActivity(intent);
                getActivity().finish();
            } else {
                // The greeting snackbar appears only when the host is an EmailActivity, while
                // navigateToHome runs for any host, which is cast to BaseActivity.
                if (getActivity() != null && getActivity() instanceof EmailActivity) {
                    ((EmailActivity) getActivity()).showSnackBar(getResources().getString(2131886905) + ", " + userData.getDlbUName() + "!", null, null);
                }
                ((BaseActivity) getActivity()).navigateToHome(userData, "register");
            }
        }
    }

    @Override
    public void onRegisterFailure( User user) {
        if (getActivity() != null && isAdded()) {
            // The dialog's "mobile" argument comes from the email field when type is "phone",
            // otherwise from the mobile field; type is passed through unchanged.
            Bundle bundle = new Bundle();
            bundle.putString("mobile", type.equalsIgnoreCase("phone") ? binding.etEmail.getText().toString() : binding.etMobile.getText().toString());
            bundle.putString("fromScreen", "");
            bundle.putString("type", type);
            MobileExistsDialogFragment fragment = new MobileExistsDialogFragment();
            fragment.setArguments(bundle);
            fragment.show(getActivity().getSupportFragmentManager(), "ExistsNumberDialog");
        }
    }

    private void enableContinueButton() {
        // Whitespace-only input counts as empty because each value is trimmed. Example: name "  "
        // with the other three filled keeps the button disabled at alpha 0.5.
        if (!TextUtils.isEmpty(binding.etName.getText().toString().trim()) && !TextUtils.isEmpty(binding.etEmail.getText().toString().trim()) && !TextUtils.isEmpty(binding.etMobile.getText().toString().trim()) && !TextUtils.isEmpty(binding.etPassword.getText().toString().trim())) {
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
