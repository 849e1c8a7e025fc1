/*
 * Shows the rules screen shown before a test starts. Test metadata is read from intent extras and
 * shown in a header. Local HTML instructions are loaded, picked by teType and by whether the app
 * theme is night. Starting requires the terms checkbox and a connection. The same extras are then
 * forwarded to PsychoTestActivity (teType "4") or TestActivity, and this screen finishes so the
 * test's result passes back to the original caller. A popup lets the user store a test language
 * preference, and a credits dialog is offered for live tests.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.fragments.dialogs.TestCreditDialogFragment;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityTestInstructionsBinding;

public class TestInstructionActivity extends BaseActivity {

    ActivityTestInstructionsBinding binding;
    String testId, testName, testType, catId;
    /**
     * These three default to "" rather than null, so the header formatting always receives a
     * string even when an extra is missing.
     */
    String totalQuestion = "", totalMarks = "", totalTime = "";
    /**
     * All of these stay null when their extras are absent and are forwarded to the test screen as
     * they are.
     */
    String defaultLanguage, fromScreen, pkgId, CId, TopicId, XmId , teType;
    String speedType = "";
    PopupWindow mPopupWindow;
    String testCredits;
    /**
     * True when the stored app theme equals "night", ignoring case; it picks the night variant of
     * the instruction pages.
     */
    Boolean theme_flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applied before setContentView so the inflated layout picks up the chosen theme.
        setAppTheme();
        theme_flag = AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night");
        setStatusBarColor(ContextCompat.getColor(this, R.color.light_black));
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_instructions);
        binding.setActivity(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("TestId")) {
                testId = getIntent().getStringExtra("TestId");
            }
            if (getIntent().hasExtra("TestName")) {
                testName = getIntent().getStringExtra("TestName");
            }
            if (getIntent().hasExtra("testType")) {
                testType = getIntent().getStringExtra("testType");
            }
            if (getIntent().hasExtra("teType")) {
                teType = getIntent().getStringExtra("teType");
            }
            if (getIntent().hasExtra("total_time")) {
                totalTime = getIntent().getStringExtra("total_time");
            }
            if (getIntent().hasExtra("total_ques")) {
                totalQuestion = getIntent().getStringExtra("total_ques");
            }
            if (getIntent().hasExtra("total_qmarks")) {
                totalMarks = getIntent().getStringExtra("total_qmarks");
            }
            if (getIntent().hasExtra("SubCatID")) {
                catId = getIntent().getStringExtra("SubCatID");
            }
            if (getIntent().hasExtra("DefaultLang")) {
                defaultLanguage = getIntent().getStringExtra("DefaultLang");
            }
            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }
            if (getIntent().hasExtra("pkgId")) {
                pkgId = getIntent().getStringExtra("pkgId");
            }
            if (getIntent().hasExtra("CId")) {
                CId = getIntent().getStringExtra("CId");
            }
            if (getIntent().hasExtra("TopicId")) {
                TopicId = getIntent().getStringExtra("TopicId");
            }
            if (getIntent().hasExtra("XmId")) {
                XmId = getIntent().getStringExtra("XmId");
            }
            if (getIntent().hasExtra("TestCredits")) {
                testCredits = getIntent().getStringExtra("TestCredits");
            }
            if (getIntent().hasExtra("speedType")) {
                speedType = getIntent().getStringExtra("speedType");
            }
        }
        // The language icon is shown only when a non-empty DefaultLang extra was given.
        if (TextUtils.isEmpty(defaultLanguage)) {
            binding.multiicon.setVisibility(View.GONE);
        } else {
            binding.multiicon.setVisibility(View.VISIBLE);
        }

        binding.multiicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes an anchor point below the icon: for an icon with top 16 and height 48 the
                // top argument is 16 + 48 + 40 = 104.
                showDialog(TestInstructionActivity.this, binding.cordinatorLayout, view.getLeft() - view.getWidth() * 2, view.getTop() + view.getHeight() + 40);
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.instructionHeader.testText.setText(testName);
        binding.instructionHeader.testText.setVisibility(View.VISIBLE);
        binding.instructionHeader.testQues.setText(SystemUtility.SetCalculation(this, totalQuestion, getResources().getString(R.string.label_questions)));
        binding.instructionHeader.testDuration.setText(SystemUtility.SetCalculation(this, totalTime, getResources().getString(R.string.label_minutes)));
        binding.instructionHeader.testMarks.setText(SystemUtility.SetCalculation(this, totalMarks, getResources().getString(R.string.label_marks)));

        // Returning true consumes every long press on the instructions, and long-clicking is
        // switched off too, so no selection menu appears.
        binding.webInstructions.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });

        binding.webInstructions.setLongClickable(false);
        // teType "2" gets the speed-test instructions; any other value, or null, gets the general
        // ones. Each comes in a night and a day asset.
        if (teType!=null&&teType.equalsIgnoreCase("2")){
            binding.webInstructions.loadUrl(theme_flag? "file:///android_asset/ins_speedtest-english-night.html":"file:///android_asset/ins_speedtest-english.html");
        }
        else {
            binding.webInstructions.loadUrl(theme_flag? "file:///android_asset/ins-english-night.html":"file:///android_asset/ins-english.html");
        }
        // The loading bar shown here is hidden only by onPageFinished below.
        enableLoadingBar(TestInstructionActivity.this, true, getResources().getString(R.string.please_wait));
        binding.webInstructions.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                enableLoadingBar(TestInstructionActivity.this, false, getResources().getString(R.string.please_wait));
            }
        });

        // The credits button shows only when fromScreen is "LiveTest" (ignoring case) and testId
        // is non-empty.
        if (TextUtils.isEmpty(fromScreen) || (!fromScreen.equalsIgnoreCase("LiveTest")) || TextUtils.isEmpty(testId)) {
            binding.instructionHeader.testCredits.setVisibility(View.GONE);
        } else {
            binding.instructionHeader.testCredits.setVisibility(View.VISIBLE);
        }

        binding.instructionHeader.testCredits.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog fragment gets testId and testCredits through its arguments bundle.
                Bundle bundle = new Bundle();
                bundle.putString("testId", testId);
                bundle.putString("testCredits", testCredits);
                TestCreditDialogFragment testCreditDialogFragment = new TestCreditDialogFragment();
                testCreditDialogFragment.setArguments(bundle);
                testCreditDialogFragment.show(getSupportFragmentManager(), "ExistsNumberDialog");
            }
        });
    }

    /**
     * The terms checkbox is checked first, then connectivity; each failure shows its own toast and
     * nothing starts.
     */
    public void onClick(View view) {
        if (binding.cbTerms.isChecked()) {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                Intent intent ;
                // teType "4" goes to PsychoTestActivity; every other value, or null, goes to
                // TestActivity.
                if (teType!=null && teType.equalsIgnoreCase("4"))
                    intent = new Intent(this,PsychoTestActivity.class);
                else
                    intent = new Intent(this, TestActivity.class);
                // FLAG_ACTIVITY_FORWARD_RESULT, together with finish(), makes the test screen's
                // result go to whoever started this activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                intent.putExtra("fromScreen", fromScreen);
                intent.putExtra("TestId", testId);
                intent.putExtra("TestType", testType);
                intent.putExtra("TeType", teType);
                intent.putExtra("TestName", testName);
                intent.putExtra("SubCatID", catId);
                intent.putExtra("pkgId", pkgId);
                intent.putExtra("TopicId", TopicId);
                intent.putExtra("CId", CId);
                intent.putExtra("XmId", XmId);
                intent.putExtra("speedType", speedType);
                startActivity(intent);
                finish();
            } else {
                toast(this, getResources().getString(R.string.NETWORK_STATUS_NOT_CONNECTED));
            }
        } else {
            toast(this, getResources().getString(R.string.label_error_terms_conds));
        }
    }

    /**
     * The popup holds a language radio group; each choice is saved at once, with no confirm step.
     */
    public void showDialog(Context context, View view, int left, int top) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.popup_language_test, null);

        mPopupWindow = new PopupWindow(mView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (Build.VERSION.SDK_INT >= 21) {
            mPopupWindow.setElevation(5.0f);
        }

        RadioGroup radioGroup = mView.findViewById(R.id.radio_group);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGrp, int checkedId) {
                // Hindi stores test language 1 and English stores 2; other ids store nothing.
                if (checkedId == R.id.hindi) {
                    AppPreferenceManager.setTestLanguage(TestInstructionActivity.this, 1);
                } else if (checkedId == R.id.english) {
                    AppPreferenceManager.setTestLanguage(TestInstructionActivity.this, 2);
                }
            }
        });

        // Focusable, with a transparent background and outside touches allowed, so tapping
        // elsewhere closes the popup.
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // With RIGHT | TOP gravity the x value of 40 is measured from the right edge, and y is top
        // + 10, e.g. 104 + 10 = 114.
        mPopupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 40, top + 10);
    }

}
