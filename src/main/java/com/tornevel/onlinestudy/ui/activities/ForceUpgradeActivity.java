/*
 * On creation it reads the logout flag, clears all stored preferences through the application
 * context when the flag is set, and picks the message text to match. The only button opens the
 * store URL with ACTION_VIEW, and back closes the whole task instead of returning to an earlier
 * screen.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityForceUpgradeBinding;

/**
 * Blocks the app until it is upgraded: the only way on is the store page. With the extra
 * "KeyLogout" true (the server's force_update_with_logout) the session is cleared as well, so the
 * user signs in again after upgrading. Back leaves the app.
 */
public class ForceUpgradeActivity extends BaseActivity {

    public static final String KEY_LOGOUT = "KeyLogout";
    public static final String STORE_URL = "https://play.google.com/store/apps/details?id=com.tornevel.onlinetest";

    ActivityForceUpgradeBinding binding;
    private boolean isLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_force_upgrade);
        // A missing intent or extra counts as false, so preferences are kept.
        isLogout = getIntent() != null && getIntent().getBooleanExtra(KEY_LOGOUT, false);
        if (isLogout) {
            // Clearing happens in onCreate, before the user can act, and again each time the
            // screen is created with the flag.
            AppPreferenceManager.clearAll(TorneVelApp.getInstance());
        }
        View root = binding.getRoot();
        TextView message = root.findViewById(R.id.tv_message);
        if (message != null) {
            message.setText(getString(isLogout ? R.string.force_upgrade_logout_message : R.string.force_upgrade_message));
        }
        root.findViewById(R.id.btn_upgrade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ForceUpgradeActivity.this.onClick(v);
            }
        });
    }

    public void onClick(View view) {
        if (view.getId() == R.id.btn_upgrade) {
            try {
                // When no installed app can open the URL, the exception is caught and a generic
                // error toast is shown instead of a crash.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_URL)));
            } catch (ActivityNotFoundException e) {
                toast(this, getString(R.string.common_error));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes this activity and every activity below it with the same affinity, so no earlier
        // screen can be reached from here.
        ActivityCompat.finishAffinity(this);
    }
}
