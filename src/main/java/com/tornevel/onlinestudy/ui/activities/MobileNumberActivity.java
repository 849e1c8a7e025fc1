/*
 * Collects a mobile number, validates it and sends it with the user's id to CheckMobilePresenter,
 * which replies through onCheckNumberSuccess or onCheckNumberError. Intent extras set whether the
 * title reads as an update, which User is involved, and fromScreen. fromScreen decides whether
 * cancel is shown, whether back does anything and where the screen goes after success. The field
 * is prefilled from the passed user or the stored phone, and submit is enabled only while the
 * trimmed text has at least 10 characters.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.fragments.dialogs.MobileExistsDialogFragment;
import com.tornevel.onlinestudy.ui.model.User;
import com.tornevel.onlinestudy.ui.presenter.CheckMobilePresenter;
import com.tornevel.onlinestudy.ui.view.IMobileCheckView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityMobileNumberBinding;

public class MobileNumberActivity extends BaseActivity implements IMobileCheckView, View.OnClickListener {


    /**
     * The activity is the presenter's view, so the presenter's results come back through the
     * IMobileCheckView callbacks below.
     */
    ActivityMobileNumberBinding binding;
    CheckMobilePresenter presenter;
    /**
     * Only changes the title text.
     */
    boolean requiredVerification = false;
    /**
     * May be null. In that case the stored user id and phone from preferences are used.
     */
    User user;
    String fromScreen = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mobile_number);
        binding.setActivity(this);

        setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));

        if (getIntent() != null) {
            if (getIntent().hasExtra("requiredVerification")) {
                requiredVerification = getIntent().getBooleanExtra("requiredVerification", false);
            }
            if (getIntent().hasExtra("userinfo")) {
                user = getIntent().getParcelableExtra("userinfo");
            }
            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }
        }
        presenter = new CheckMobilePresenter();
        presenter.setView(this);
        // Prefill order: the passed user's phone, then the stored phone, then empty.
        binding.etNumber.setText(user != null ?
                user.getDlbUPhone() :
                !TextUtils.isEmpty(AppPreferenceManager.getUserPhone(this)) ?
                AppPreferenceManager.getUserPhone(this): "");

        // Run once before the watcher is attached, so a prefilled number enables the button
        // immediately.
        enableContinueButton();
        binding.etNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // check the visibility of button.
                enableContinueButton();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // do nothing
            }
        });

        if (requiredVerification) {
            binding.title.setText(getResources().getString(R.string.update_mobile_no));
        }

        if (fromScreen.equals("home")) {
            binding.cancel.setVisibility(View.INVISIBLE);
        }

        binding.btnSubmit.setOnClickListener(this);
        binding.cancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden on every click, before the view is checked.
        SystemUtility.hideVirtualKeyboard(this);
        switch (view.getId()) {
            case R.id.btn_submit:
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    if (validateAll()) {
                        // The user id comes from the passed user, then from the stored id, then an
                        // empty string. The number is trimmed before sending.
                        presenter.CheckMobileExist(MobileNumberActivity.this,
                                Constants.ACCESS_TOKEN, user != null ?
                                        user.getDlbUId() :
                                        !TextUtils.isEmpty(AppPreferenceManager.getUserId(this)) ?
                                        AppPreferenceManager.getUserId(this) : "",
                                binding.etNumber.getText().toString().trim());
                    }
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(MobileNumberActivity.this);
                }
                break;

            case R.id.cancel:
                onBackPressed();
                break;
        }
    }

    /**
     * Checks run in order. An empty field gets the "enter your number" error and an invalid number
     * gets the "valid number" error. Passing both checks clears any error shown earlier.
     */
    public boolean validateAll() {
        if (!StringUtility.validateEditText(binding.etNumber)) {
            setFieldError(binding.tilName, getString(R.string.enter_your_mobile_number));
            return false;
        } else if (!StringUtility.isValidPhoneNumber(binding.etNumber.getText().toString())) {
            setFieldError(binding.tilName, getString(R.string.please_enter_valid_mobile_number));
            return false;
        } else {
            setFieldError(binding.tilName, null);
            return true;
        }
    }

    private void enableContinueButton() {
        // Needs more than 9 characters after trimming. Trimming only removes the ends, so "
        // 987654321 " counts as 9 and stays disabled, while inner spaces still count.
        if (!TextUtils.isEmpty(binding.etNumber.getText().toString().trim()) &&
                (binding.etNumber.getText().toString().trim().length() > 9)) {
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setAlpha(1f);
        } else {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.5f);
        }
    }
    @Override
    public void onBackPressed() {
        if (!fromScreen.equalsIgnoreCase("home")) {
            if (getSupportFragmentManager() != null && getSupportFragmentManager().getBackStackEntryCount() > 0) {
                getSupportFragmentManager().popBackStack();
            } else
                moveToOtherScreen();

        }
    }

    private void moveToOtherScreen() {
        // "home" and "profile" just close the screen, while any other source opens TourActivity
        // before closing. Because back never reaches here from "home", only "profile" closes this
        // way on back.
        if (fromScreen != null && (fromScreen.equalsIgnoreCase("home") || fromScreen.equalsIgnoreCase("profile"))) {
            finish();
        } else {
            startActivity(new Intent(this, TourActivity.class));
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCheckNumberSuccess(String msg) {
        toast(this, getResources().getString(R.string.msg_number_success_info_verified));

        // Save the mobile no in preferences.
        if (user != null && !fromScreen.equalsIgnoreCase("home") && !fromScreen.equalsIgnoreCase("profile")) {
            navigateToHome(user, fromScreen);
        }
        AppPreferenceManager.setUserPhone(getApplicationContext(), msg);
        finish();

    }

    @Override
    public void onCheckNumberError(String msg) {
        Bundle bundle = new Bundle();
        bundle.putString("mobile", binding.etNumber.getText().toString().trim());
        bundle.putString("fromScreen", fromScreen);
        bundle.putString("type", "");
        MobileExistsDialogFragment mobileExistsDialogFragment = new MobileExistsDialogFragment();
        mobileExistsDialogFragment.setArguments(bundle);
        mobileExistsDialogFragment.show(getSupportFragmentManager(), "ExistsNumberDialog");
    }
}
