/*
 * Validates the typed email or phone number, asks EmailPresenter whether it is known, and on the
 * reply stacks LoginFragment or RegisterFragment into the container through addFragment. A
 * back-stack listener swaps between the form and the container, so only one of them is visible at
 * a time. The value actually sent is kept in checkedValue, so the reply handler hands the
 * fragments the identifier the server checked, not whatever the field holds by then. A check can
 * start from the button, from the keyboard's Done or Go action, or by itself from the "mobile"
 * extra on first creation.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.fragments.LoginFragment;
import com.tornevel.onlinestudy.ui.fragments.RegisterFragment;
import com.tornevel.onlinestudy.ui.model.EmailStatus;
import com.tornevel.onlinestudy.ui.presenter.EmailPresenter;
import com.tornevel.onlinestudy.ui.view.IEmailView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityEmailBinding;

/**
 * First step of signing in with an email or a phone number: the server says whether an account
 * exists (wifiapp/login), then the password step (LoginFragment) or the registration form
 * (RegisterFragment) opens over this screen in R.id.container. Started from the tour screen, or
 * with the extra "mobile" (a number already registered) from the exists dialog, which fills the
 * field and checks it at once.
 */
public class EmailActivity extends BaseActivity implements IEmailView {

    /**
     * Intent extra key. A non-empty value is put into the field and, on first creation only,
     * submitted at once.
     */
    public static final String EXTRA_MOBILE = "mobile";

    ActivityEmailBinding binding;
    EmailPresenter presenter;

    private View container;
    private View form;
    private TextInputLayout tilEmail;
    private EditText etEmail;
    private TextView btnSubmit;
    /** The identifier last sent to the server, as the fragments get it. */
    private String checkedValue = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_email);
        presenter = new EmailPresenter();
        presenter.setView(this);

        View root = binding.getRoot();
        container = root.findViewById(R.id.container);
        form = root.findViewById(R.id.email_form);
        tilEmail = root.findViewById(R.id.til_email);
        etEmail = root.findViewById(R.id.et_email);
        btnSubmit = root.findViewById(R.id.btnSubmit);
        View back = root.findViewById(R.id.back);

        // One listener serves both the submit button and the optional back view, and onClick tells
        // them apart by view id.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EmailActivity.this.onClick(v);
            }
        };
        btnSubmit.setOnClickListener(clickListener);
        // The layout may have no back view, so it is wired only when found.
        if (back != null) {
            back.setOnClickListener(clickListener);
        }
        etEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the button is disabled whenever the trimmed text is
                // empty.
                enableContinueButton();
            }
        });
        etEmail.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Done or Go on the keyboard acts like a tap on the button; returning true
                // consumes the action so the keyboard's default handling does not also run.
                if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_GO) {
                    btnSubmit.performClick();
                    return true;
                }
                return false;
            }
        });
        // The form stays underneath; the container (holding the next step) shows only while a
        // step is open.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                updateContainer();
            }
        });
        // Sets the starting state before any edit or back-stack change fires a callback, so a
        // recreated screen with a step already restored shows that step's container at once.
        updateContainer();
        enableContinueButton();

        String mobile = getIntent() != null ? getIntent().getStringExtra(EXTRA_MOBILE) : null;
        if (!TextUtils.isEmpty(mobile)) {
            etEmail.setText(mobile);
            // Puts the cursor after the prefilled number.
            etEmail.setSelection(etEmail.getText().length());
            // Only on first creation, so a rotation or restore does not send the same check a
            // second time.
            if (savedInstanceState == null) {
                submit();
            }
        }
    }

    public void onClick(View view) {
        SystemUtility.hideVirtualKeyboard(this);
        int id = view.getId();
        if (id == R.id.btnSubmit) {
            submit();
        } else if (id == R.id.back) {
            onBackPressed();
        }
    }

    private void submit() {
        if (!validate()) {
            return;
        }
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            // Trimmed and saved before the call, because onEmailSuccess reads checkedValue rather
            // than the field.
            checkedValue = etEmail.getText().toString().trim();
            presenter.checkEmailInDb(this, checkedValue);
        } else {
            // With no connection a snackbar offers retry, and retry runs submit again, which
            // validates and checks the network anew.
            showSnackBar(getString(R.string.no_internet_error), getString(R.string.text_retry), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submit();
                }
            });
        }
    }

    /** A valid email address or mobile number is needed. */
    private boolean validate() {
        String value = etEmail.getText().toString().trim();
        // Either form is accepted. If neither check passes, the error is shown under the field and
        // nothing is sent; passing null clears an earlier error.
        if (StringUtility.validateEmail(value) || StringUtility.isValidPhoneNumber(value)) {
            setFieldError(tilEmail, null);
            return true;
        }
        setFieldError(tilEmail, getString(R.string.valid_mobile_email));
        return false;
    }

    private void enableContinueButton() {
        // For example "   " trims to empty, so the button is disabled and drawn at half opacity;
        // "a" enables it at full opacity.
        boolean enabled = !TextUtils.isEmpty(etEmail.getText().toString().trim());
        btnSubmit.setEnabled(enabled);
        btnSubmit.setClickable(enabled);
        btnSubmit.setAlpha(enabled ? 1f : 0.5f);
    }

    private void updateContainer() {
        // Any back-stack entry counts as an open step.
        boolean hasStep = getSupportFragmentManager().getBackStackEntryCount() > 0;
        container.setVisibility(hasStep ? View.VISIBLE : View.GONE);
        // The form underneath is hidden while a step is open, so only the step's views are shown.
        form.setVisibility(hasStep ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onEmailSuccess(EmailStatus emailStatus) {
        if (emailStatus == null) {
            // A missing reply is handled as a failed call.
            onError(null);
            return;
        }
        String type = emailStatus.getType();
        if (TextUtils.isEmpty(type)) {
            // When the server sends no type, it is inferred from the checked value: a valid phone
            // number gives "phone", anything else "email".
            type = StringUtility.isValidPhoneNumber(checkedValue) ? "phone" : "email";
        }
        Bundle bundle = new Bundle();
        bundle.putString("mob", checkedValue);
        bundle.putString("type", type);
        // Status 1 opens the password step with the account's typeKey and name; any other status
        // opens registration with only the identifier and type.
        if (emailStatus.getStatus() == 1) {
            // The password step greets the user by the stored name.
            if (!TextUtils.isEmpty(emailStatus.getName())) {
                AppPreferenceManager.setUserName(this, emailStatus.getName());
            }
            bundle.putInt("typeKey", emailStatus.getTypeKey());
            bundle.putString("user", emailStatus.getName());
            addFragment(R.id.container, new LoginFragment(), bundle);
        } else {
            addFragment(R.id.container, new RegisterFragment(), bundle);
        }
    }

    /**
     * Snackbar over this screen; the action shows only with a listener.
     */
    public void showSnackBar(String message, String action, View.OnClickListener listener) {
        // Anchored on this screen's root view, so it appears over the form or over an open step.
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (textView != null) {
            textView.setTextColor(Color.WHITE);
        }
        // Without a listener the action text is ignored and only the message shows.
        if (listener != null) {
            snackbar.setAction(action, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }
}
