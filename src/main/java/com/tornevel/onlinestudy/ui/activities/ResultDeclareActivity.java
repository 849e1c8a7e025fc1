/*
 * Tells the user that the current live test's result is declared, naming the test from
 * preferences, and offers two buttons. Home clears the attempted flag of the current live test and
 * opens HomeActivity. Results opens LiveResultActivity for the current live test id. Both buttons
 * finish this screen, and back is ignored, so leaving it requires one of the two buttons.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityResultDeclareBinding;

/**
 * This activity is shown when the result of the entered live test is declared.
 * It is used to navigate to the result screen or back to the home screen.
 */
public class ResultDeclareActivity extends BaseActivity
{
    public ActivityResultDeclareBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStatusBarColor(ContextCompat.getColor(this, R.color.controller_background_color));
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_result_declare);
        binding.setActivity(this);

        binding.declare.setText(AppPreferenceManager.getCurrentLiveTestName(this) + " " + getResources().getString(R.string.declare));
    }

    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btnHome:
                Intent intent = new Intent(this, HomeActivity.class);
                // The attempted flag of the current live test id is cleared only on the Home path;
                // the Results path leaves it set.
                AppPreferenceManager.setIsLiveTestAttempted(this, AppPreferenceManager.getCurrentLiveTestId(this), false);
                startActivity(intent);
                overridePendingTransition(R.anim.enter_anim, R.anim.leave_anim);
                finish();
                break;

            case R.id.btnResults:
                startActivity(new Intent(this, LiveResultActivity.class).putExtra("testId", AppPreferenceManager.getCurrentLiveTestId(this)));
                overridePendingTransition(R.anim.enter_anim, R.anim.leave_anim);
                finish();
                break;

        }
    }

    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed()
    {
        return;
    }
}
