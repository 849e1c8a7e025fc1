/*
 * Runs the password step of sign-in. It reads the login identifier, login kind and typeKey from
 * its arguments, greets the stored user by first name, and passes the trimmed password to a
 * LoginPresenter, which reports back through onLoginSuccess or onLoginFailure. The keyboard Done
 * action and the offline retry both work by clicking the submit button, so every attempt goes
 * through the same validation and connectivity check. A failed login opens an error dialog
 * targeted at this fragment; an OK result from it opens the forgot-password screen with the same
 * bundle the forgot-password link builds.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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

import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinetest.R;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.BaseActivity;
import com.tornevel.onlinestudy.ui.activities.EmailActivity;
import com.tornevel.onlinestudy.ui.fragments.dialogs.LoginErrorDialogFragment;
import com.tornevel.onlinestudy.ui.model.User;
import com.tornevel.onlinestudy.ui.presenter.LoginPresenter;
import com.tornevel.onlinestudy.ui.view.ILoginView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.databinding.FragmentLoginBinding;

public class LoginFragment extends BaseFragment implements ILoginView{

    FragmentLoginBinding binding;
    LoginPresenter presenter;
    /**
     * Filled from the "mob" argument and sent to the presenter as the identifier for both phone
     * and email logins.
     */
    String email;
    /**
     * The value "phone" selects mobile login in onClick; any other value selects email login.
     */
    String type;
    /**
     * Passed on to ForgotPasswordFragment under the key "type".
     */
    int typeKey;
    /**
     * Used as the dialog's target request code and checked again in onActivityResult, so both must
     * stay equal.
     */
    int PASSWORD_REQUEST_CODE = 100;
    /**
     * Starts false to match the hidden input type set in onActivityCreated; each tap on the eye
     * icon flips it.
     */
    boolean isShowPassword = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(getArguments() != null){

            if(getArguments().containsKey("mob")){
                email = getArguments().getString("mob");
            }
            if(getArguments().containsKey("type")){
                type = getArguments().getString("type");
            }
            if(getArguments().containsKey("typeKey")){
                typeKey = getArguments().getInt("typeKey");
            }
            if(getArguments().containsKey("user")){
                getArguments().getString("user");
            }
        }
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }



    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter is created here, so onClick relies on this step having run before the
        // submit button is used.
        presenter = new LoginPresenter();
        presenter.setView(LoginFragment.this);
        // When the stored name contains a space, only its first word follows the greeting, so a
        // two-word name shows just the first word; otherwise the whole stored value is appended.
        if (!TextUtils.isEmpty(AppPreferenceManager.getUserName(getActivity())) && AppPreferenceManager.getUserName(getActivity()).contains(" ")) {
            binding.tvName.setText(getResources().getString(R.string.str_hi) + " "
                    + AppPreferenceManager.getUserName(getActivity()).split(" ")[0]);
        } else {
            binding.tvName.setText(getResources().getString(R.string.str_hi) + " "
                    + AppPreferenceManager.getUserName(getActivity()));
        }

        // The eye icon goes in the end slot, index 2 of the compound drawables, which onTouch
        // reads to find the tappable area.
        binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye_closed, 0);
        binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
        binding.etPassword.setTextIsSelectable(false);

        binding.etPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // A release counts as a tap on the eye when its x lies within the icon's width
                    // of the right edge; for a field 600 wide with a 48-wide icon, x must be at
                    // least 552.
                    if (event.getX() >= (binding.etPassword.getWidth() - binding.etPassword.getCompoundDrawables()[2].getBounds().width())) {

                        if (isShowPassword) {
                            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye_closed, 0);
                            binding.etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                            isShowPassword = false;
                        } else {
                            binding.etPassword.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_eye_open, 0);
                            // Leaving out the password variation shows the typed characters.
                            binding.etPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                            isShowPassword = true;
                        }

                        // Consuming the event keeps the EditText from also handling the icon tap.
                        return true;
                    }
                }
                // Touches elsewhere fall through to normal text editing.
                return false;
            }
        });


        // Sets the starting button state, because the watcher below only runs after the text
        // changes.
        enableContinueButton(binding.etPassword.getText().toString().trim());


        binding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimming keeps whitespace-only input from enabling the button.
                enableContinueButton(editable.toString().trim());
            }
        });

        binding.etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                if (id == EditorInfo.IME_ACTION_DONE) {
                    // Sending Done through the submit button gives keyboard submission the same
                    // validation and network check as a tap.
                    binding.btnSubmit.performClick();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public void onClick(View view) {
        // The keyboard is hidden before every click is handled, whichever view was clicked.
        SystemUtility.hideVirtualKeyboard(getActivity());

        switch (view.getId()) {
            case R.id.btn_submit:

                if (validateAll()) {
                    if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                        if(type.equals("phone")){
                            presenter.userMobileLogin(getActivity(), email, binding.etPassword.getText().toString().trim());
                        }else {
                            presenter.userEmailLogin(getActivity(), email, binding.etPassword.getText().toString().trim());
                        }
                    } else {
                        // The snackbar appears only when the host is EmailActivity; its retry
                        // clicks submit again, so validation and the connectivity check repeat.
                        if (getActivity() != null && getActivity() instanceof EmailActivity){
                            ((EmailActivity) getActivity()).showSnackBar(getResources().getString(R.string.no_internet_error), getResources().getString(R.string.txt_retry), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    binding.btnSubmit.performClick();
                                }
                            });
                        }
                    }
                }

                break;

            case R.id.tv_btn_forgot_password:
                // The forgot-password screen gets the identifier as "email" and typeKey as "type".
                Bundle section_bundle = new Bundle();
                section_bundle.putString("email", email);
                section_bundle.putInt("type", typeKey);
                ((EmailActivity) getActivity()).addFragment(R.id.container, new ForgotPasswordFragment(), section_bundle);
                break;

            case R.id.back_btn:
                // The back stack is popped only when it has entries.
                if(getActivity().getSupportFragmentManager() != null && getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
                break;
        }
    }

    /**
     * Enables the button only when the trimmed value has at least two characters; "a" leaves it
     * disabled at half opacity, "ab" enables it at full opacity, and empty or null disables it.
     */
    private void enableContinueButton(String value) {

        if (!TextUtils.isEmpty(value)) {
            if (value.length() > 1){
                binding.btnSubmit.setClickable(true);
                binding.btnSubmit.setEnabled(true);
                binding.btnSubmit.setAlpha(1f);
            }else {
                binding.btnSubmit.setClickable(false);
                binding.btnSubmit.setEnabled(false);
                binding.btnSubmit.setAlpha(0.5f);
            }
        } else {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.5f);
        }
    }

    /**
     * Checks emptiness first, then format, and shows only the first failing message on tilName;
     * when both checks pass, the error is cleared with null.
     */
    public boolean validateAll() {
        boolean result = true;

        if (!StringUtility.validateEditText(binding.etPassword)) {
            setFieldError(binding.tilName, getString(R.string.str_alert_enter_password), binding.etPassword);
            result = false;
        } else if (!StringUtility.validatePassword(binding.etPassword.getText().toString())) {
            setFieldError(binding.tilName, getString(R.string.error_password), binding.etPassword);
            result = false;
        } else {
            setFieldError(binding.tilName, null, binding.etPassword);
        }
        return result;
    }

    @Override
    public void onLoginSuccess(User user) {
        // Shows a success snackbar with the user's name only for an EmailActivity host, then asks
        // the host, cast to BaseActivity, to go home with the source "login"; any exception in
        // these steps is caught and printed.
        try {
            if (getActivity() != null && getActivity() instanceof EmailActivity){
                ((EmailActivity) getActivity()).showSnackBar(getResources().getString(R.string.str_success) + ", " + user.getDlbUName() +"!", null, null);
            }
            ((BaseActivity) getActivity()).navigateToHome(user, "login");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onLoginFailure(User user) {
        LoginErrorDialogFragment fragment = new LoginErrorDialogFragment();
        // With this fragment as target, the dialog's result comes back through onActivityResult
        // below with PASSWORD_REQUEST_CODE.
        fragment.setTargetFragment(LoginFragment.this, PASSWORD_REQUEST_CODE);
        fragment.show(getActivity().getSupportFragmentManager(), "PasswordErrorDialog");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the error dialog opens the forgot-password screen, with the same
        // email and typeKey bundle the forgot-password link uses.
        if(requestCode == PASSWORD_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            Bundle section_bundle = new Bundle();
            section_bundle.putString("email", email);
            section_bundle.putInt("type", typeKey);
            ((EmailActivity) getActivity()).addFragment(R.id.container, new ForgotPasswordFragment(), section_bundle);
        }
    }

}
