/*
 * Shows a full-screen animated logo, then routes the user by stored state when onSplashTimeOut is
 * called. The callback ignores its success, data and message arguments. A logged-in user with no
 * stored group goes to SelectGroupActivity, one with a group goes to HomeActivity, and anyone not
 * logged in goes to TourActivity; each route fades and finishes the splash.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.model.ConfigData;
import com.tornevel.onlinestudy.ui.presenter.SplashPresenter;
import com.tornevel.onlinestudy.ui.view.ISplashView;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivitySplashBinding;

/**
 * The type Splash activity.
 */
public class SplashActivity extends BaseActivity implements ISplashView {

    ActivitySplashBinding binding;
    /**
     * The presenter.
     */
    SplashPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-screen flags are applied before the layout is inflated.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
        binding.setActivity(this);
        presenter = new SplashPresenter();
        presenter.setView(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // The soft-update flag is reset to true on every splash launch.
        AppPreferenceManager.setShowSoftUpdate(SplashActivity.this, true);
        callAPI();
        Glide.with(SplashActivity.this).asGif().load(R.drawable.wifi_study_icon_anim).into(binding.logo);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Replacing the stored intent makes later getIntent calls return the newest launch intent
        // instead of the one that created the activity.
        this.setIntent(intent);
    }

    @Override
    public void onSplashTimeOut(boolean success, ConfigData data, String msg) {
        Intent intent;
        if (AppPreferenceManager.getIsUserLoggedIn(SplashActivity.this)) {
            if (TextUtils.isEmpty(AppPreferenceManager.getUserGroupId(SplashActivity.this))) {
                intent = new Intent(SplashActivity.this, SelectGroupActivity.class);
            } else {
                intent = new Intent(SplashActivity.this, HomeActivity.class);
            }
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        } else {
            intent = new Intent(SplashActivity.this, TourActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void callAPI() {
        // Passes the current login flag, but onSplashTimeOut reads the flag again from preferences
        // when it routes.
        presenter.moveToNextScreen(AppPreferenceManager.getIsUserLoggedIn(SplashActivity.this));
    }
}
