/*
 * Entry screen that offers sign-in with a Google account or by email, plus a help page. For Google
 * sign-in, onClick first checks connectivity. It then reuses the last signed-in account, or
 * launches the sign-in intent and reads the account in onActivityResult. Either way,
 * handleSignInResult passes the email and display name to the presenter's social login. The
 * presenter replies through onGoogleLoginSuccess, which sends users with an unverified mobile
 * number to verification and everyone else home.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.model.User;
import com.tornevel.onlinestudy.ui.presenter.TourPresenter;
import com.tornevel.onlinestudy.ui.view.ITourView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.databinding.ActivityTourBinding;

public class TourActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener, ITourView {
    ActivityTourBinding binding;
    TourPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setDefaultNightMode applies to the whole app from this point on, not only to this
        // screen.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tour);
        // Gives the layout a reference to this activity for its bindings.
        binding.setActivity(this);
        presenter = new TourPresenter();
        presenter.setView(this);
    }

    /**
     * Hides the keyboard first, then branches on the tapped view's id. Ids not listed here do
     * nothing.
     */
    public void onClick(View view) {
        SystemUtility.hideVirtualKeyboard(this);
        switch (view.getId()) {
            case R.id.ll_google:
                // Without a connection, sign-in is not attempted. The snackbar's action clicks the
                // Google button again, which runs this same check once more.
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    googleLogin();
                } else {
                    showSnackBar(getResources().getString(2131886564), getResources().getString(2131886711),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    binding.llGoogle.performClick();
                                }
                            });
                }
                break;
            case R.id.ll_email:
                // finish removes this screen from the back stack, so pressing Back in
                // EmailActivity does not return here.
                startActivity(new Intent(TourActivity.this, EmailActivity.class));
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                finish();
                break;
            case R.id.need_help:
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                // Picks the help page that matches the stored theme. Only "night" (compared
                // ignoring case) gets the night page; any other value gets the light page.
                intent.putExtra("URL", AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night") ? "file:///android_asset/need_help-night.html" : "file:///android_asset/need_help.html");
                intent.putExtra("TITLE", getResources().getString(2131886532));
                startActivity(intent);
                break;
        }
    }

    private void googleLogin() {
        // A cached account skips the sign-in screen and goes straight to the presenter.
        GoogleSignInAccount signInAccount = GoogleSignIn.getLastSignedInAccount(this);
        if (signInAccount != null) {
            handleSignInResult(signInAccount);
        } else {
            googleInit();
        }
    }

    private void googleInit() {
        // The client is built once and kept in a static field on the app class. Later calls reuse
        // it, so the options below are fixed after the first build.
        if (TorneVelApp.googleSignInClient == null) {
            // Asks for the email scope, an ID token for the server client id stored in a string
            // resource, and the email address.
            GoogleSignInOptions opts = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestScopes(new Scope(Scopes.EMAIL))
                    .requestIdToken(getResources().getString(2131886298))
                    .requestEmail()
                    .build();
            TorneVelApp.googleSignInClient = GoogleSignIn.getClient(this, opts);
        }
        Intent signIntent = TorneVelApp.googleSignInClient.getSignInIntent();
        // The result comes back in onActivityResult under Constants.GOOGLE_SIGN_IN_CODE.
        startActivityForResult(signIntent, Constants.GOOGLE_SIGN_IN_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //Google SignIn Result
        if (requestCode == Constants.GOOGLE_SIGN_IN_CODE) {
            // A cancelled result is ignored with no message. An ApiException is logged and shown
            // to the user as a connection failure.
            if (resultCode == RESULT_OK) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    // A successful result goes down the same path as a cached account.
                    handleSignInResult(account);
                } catch (ApiException e) {
                    e.printStackTrace();
                    showSnackBar(getResources().getString(2131886413), null, null);
                }
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Shows a toast with the account email, then starts the presenter's social login with the
     * email and display name. The outcome arrives in onGoogleLoginSuccess.
     */
    private void handleSignInResult(GoogleSignInAccount account) {
        String email = account.getEmail();
        String name = account.getDisplayName();
        toast(this, "Signed in as  " + email + " please wait...");
        presenter.socialLogin(this, email, name);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
        // Uses the same message resource as a failed sign-in result.
        showSnackBar(this.getResources().getString(2131886413), null, null);
    }

    @Override
    public void onGoogleLoginSuccess(User user) {
        showSnackBar(getResources().getString(2131886905) + ", " + user.getDlbUName() + "!", null, null);
        // Only a verification flag equal to "0" sends the user to MobileNumberActivity, along with
        // the user object, a verification request and "login" as the origin. A null flag or any
        // other value counts as verified: the login type is saved as GOOGLE and the user goes
        // home.
        if (user != null && user.getDlbMVerified() != null && user.getDlbMVerified().equals("0")) {
            Intent intent = new Intent(TourActivity.this, MobileNumberActivity.class);
            intent.putExtra("requiredVerification", true);
            intent.putExtra("userinfo", user);
            intent.putExtra("fromScreen", "login");
            startActivity(intent);
            // Finishing here keeps Back from the verification screen from returning to this
            // screen.
            finish();
        } else {
            AppPreferenceManager.setLoginType(TourActivity.this, "GOOGLE");
            navigateToHome(user, "social");
        }
    }

    /**
     * Same snackbar style as the other screens: white text, and a yellow action button only when a
     * listener is passed.
     */
    public void showSnackBar(String message, String buttonText, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = snackbarView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(buttonText, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }
}
