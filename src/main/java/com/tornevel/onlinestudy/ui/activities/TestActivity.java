/*
 * Runs one sitting of an online test: it fetches either a flat question list or a test split into
 * subjects through DemoPresenter, shows one question at a time in a WebView, records answers,
 * review marks and time per question, and then submits everything back through the presenter. In
 * flat mode `listQuestions` is indexed directly, while in subject mode every subject's questions
 * are appended into `listQuestions` and `getQuestionIndex` turns a (subject, position) pair into a
 * flat index using `subjectQuestionMap`. A whole-test CountDownTimer, an optional per-subject
 * timer and two timers for type "4" instruction and image screens drive pausing, subject switching
 * and forced submission. Before any navigation, `saveQuestionTime` stores the chronometer's
 * elapsed time on the current QuestionItem. The side-bar adapters, the pause summary and the
 * submit builders all read those same items.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.gson.Gson;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.api.input.ListQuestionInput;
import com.tornevel.onlinestudy.api.input.QuestionInput;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.TestSideBarAdapter;
import com.tornevel.onlinestudy.ui.adapter.TestSubjectAdapter;
import com.tornevel.onlinestudy.ui.fragments.dialogs.WebDialogFragment;
import com.tornevel.onlinestudy.ui.model.MockTestData;
import com.tornevel.onlinestudy.ui.model.MockTestSubject;
import com.tornevel.onlinestudy.ui.model.QuestionData;
import com.tornevel.onlinestudy.ui.model.QuestionItem;
import com.tornevel.onlinestudy.ui.model.TestSubmitData;
import com.tornevel.onlinestudy.ui.presenter.DemoPresenter;
import com.tornevel.onlinestudy.ui.sweetdilaog.OptAnimationLoader;
import com.tornevel.onlinestudy.ui.view.IDemoView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.DecimalDigitsInputFilter;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.utils.WebScriptUtilityNew;
import com.tornevel.onlinestudy.utils.WebScriptUtilityPsycho;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityTestBinding;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the presenter's IDemoView, the click listener for the toolbar and question buttons, and
 * the item listener for both the side-bar question grid and the horizontal subject strip, so every
 * user action and every server reply is routed through the methods below.
 */
public class TestActivity extends BaseActivity implements IDemoView, View.OnClickListener, TestSideBarAdapter.OnItemClickListener<QuestionItem>, TestSubjectAdapter.OnItemClickListener<MockTestSubject> {

    /**
     * Maps a subject index to the number of its questions currently answered; `loadPaidTestData`
     * seeds it, `setAnswerNotify` and `setClearAnswer` adjust it, and `setTestProgress` prints it,
     * so it only has entries in subject mode.
     */
    HashMap<Integer, Integer> answerCount;

    /**
     * Per-subject header, status label and question grid views built by `loadPaidTestData`, each
     * indexed by subject position; they stay null in flat mode.
     */
    TextView[] subNameArr;
    TextView[] subject_ans_status;
    ShimmerRecyclerView[] subDataRecycler;

    ActivityTestBinding binding;

    DemoPresenter presenter;

    /**
     * Launch parameters copied from the Intent extras in `onCreate`; `testType` and `speedType`
     * start as empty strings so string comparisons on them do not meet null when the extra is
     * absent.
     */
    String fromScreen, testId, testType = "", testName, categoryId, speedType = "", teType, pkgId, TopicId, CId, XmId;

    TestSideBarAdapter adapter;

    TestSubjectAdapter subjectAdapter;

    /**
     * Checked by the main timer on every tick: when either flag is set the timer cancels itself,
     * so setting `isPaused` stops the countdown at its next 100 ms tick, and `remainingTime` keeps
     * the value to resume from.
     */
    boolean isPaused = false;
    boolean isCancelled = false;

    CountDownTimer mCountDownTimer;

    /**
     * Milliseconds left on the whole-test and current-subject countdowns as of their last tick;
     * resuming restarts each timer from these values instead of from the full durations.
     */
    long remainingTime = 0;
    long remainingSubjectTime = 0;

    boolean isMockTest = false;
    /**
     * Grows by 100 on each main-timer tick and is reset to zero whenever a question's time is
     * saved or the chronometer is paused.
     */
    public long questionTime = 0;

    /**
     * Flat list of every question in display order; in subject mode it is rebuilt from each
     * subject's `getQuestionList`, and the paid submit code reads answers back from
     * `mMockTestData`, so it relies on both holding the same QuestionItem objects.
     */
    List<QuestionItem> listQuestions;
    List<MockTestSubject> listSubjects;

    /**
     * Subject index to that subject's question list, used by `getQuestionIndex` to sum the sizes
     * of earlier subjects and by `setQuestionData` to find a subject's last position.
     */
    HashMap<Integer, List<QuestionItem>> subjectQuestionMap;

    /**
     * Position of the question on screen: the subject index (unused in flat mode, where it stays
     * -1) and the position within that subject or within the flat list; -1 means nothing shown
     * yet.
     */
    int currentQuestionIndex = -1;
    int currentSubjectIndex = -1;
    /**
     * Highest flat index of a question already visited, found while loading a resumed subject
     * test; it starts at 0 and only a larger visited index moves the starting point.
     */
    int redirectToQuestion = 0;

    private MockTestData mMockTestData;
    private QuestionData mQuestionData;

    /**
     * CSS colour text handed to the HTML builders; `onCreate` and the themes fallback add
     * "!important;" while the themes toggle stores the bare colour.
     */
    String color;
    /**
     * Theme toggle state for the `themes` button: `NightThemeFlag` records whether the alternate
     * colours are active, so each press flips between the two pairs.
     */
    boolean CheckThemeFlagButonClick = false;
    boolean NightThemeFlag = false;
    /**
     * Background used by the themes toggle when reconfiguring the question WebView; `onCreate`
     * works with a local variable of the same name, so this field changes only in the themes
     * branch of `onClick`.
     */
    int mathViewBackground;

    /**
     * Chains the first-run coach marks: when one target view is dismissed or tapped it shows the
     * next unseen hint (language, then question timer) and stores that it was shown.
     */
    TapTargetView.Listener listener;

    /**
     * Set while a type "4" subject shows its instruction or image screen, so the next run of
     * `changeSubject` or `loadPaidTestData` skips that stage and moves on; they are reset to false
     * before an intentional subject switch so the new subject's stages run.
     */
    private boolean isLoadingPsychoInstruction = false;
    private boolean isLoadingPsychoImage = false;

    /**
     * Besides `mCountDownTimer`, up to three other countdowns: the per-subject limit and the two
     * type "4" stage timers. Each start method cancels the previous instance first, and
     * `onDestroy` cancels all of them.
     */
    CountDownTimer mSubjectTimer;
    CountDownTimer mPsychoImageTimer;
    CountDownTimer mPsychoInstrcutionTimer;

    /**
     * Milliseconds left on the type "4" image and instruction screens, updated on each tick and
     * zeroed when the stage finishes.
     */
    long remainingPsychoImageTime;
    long remainingPsychoInstructionTime;

    /**
     * TextWatcher currently attached to the numeric answer field; `setQuestionText` removes it
     * before binding another question so only the visible question's watcher writes answers.
     */
    private TextWatcher jeeDecimalWatcher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before the content view is set, so the no-title,
        // fullscreen and keep-screen-on flags come before the data-binding call.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test);
        binding.setActivity(this);
        new DatabaseHandler(this);
        answerCount = new HashMap<>();
        presenter = new DemoPresenter();
        presenter.setView(this);
        // The question-list icon has a light variant for the night app theme so it stays visible
        // on the dark toolbar.
        boolean isNightTheme = AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night");
        binding.imgList.setImageResource(isNightTheme ? R.drawable.ic_test_list_light : R.drawable.ic_test_list);

        // Reads the test identity and routing extras; any absent extra leaves its field at its
        // default, which is null for most of them and empty for `testType` and `speedType`.
        if (getIntent() != null) {
            if (getIntent().hasExtra("TestId"))
                testId = getIntent().getStringExtra("TestId");
            if (getIntent().hasExtra("TestType"))
                testType = getIntent().getStringExtra("TestType");
            if (getIntent().hasExtra("TeType"))
                teType = getIntent().getStringExtra("TeType");
            if (getIntent().hasExtra("TestName"))
                testName = getIntent().getStringExtra("TestName");
            if (getIntent().hasExtra("SubCatID"))
                categoryId = getIntent().getStringExtra("SubCatID");
            if (getIntent().hasExtra("fromScreen"))
                fromScreen = getIntent().getStringExtra("fromScreen");
            if (getIntent().hasExtra("pkgId"))
                pkgId = getIntent().getStringExtra("pkgId");
            if (getIntent().hasExtra("CId"))
                CId = getIntent().getStringExtra("CId");
            if (getIntent().hasExtra("TopicId"))
                TopicId = getIntent().getStringExtra("TopicId");
            if (getIntent().hasExtra("XmId"))
                XmId = getIntent().getStringExtra("XmId");
            if (getIntent().hasExtra("position"))
                getIntent().getStringExtra("position");
            if (getIntent().hasExtra("context"))
                getIntent().getStringExtra("context");
            if (getIntent().hasExtra("speedType"))
                speedType = getIntent().getStringExtra("speedType");
        }
        // Starts the server request right away; the presenter answers through `onTestSuccess` or
        // `onPaidTestSuccess`, which build the question lists, so most later code assumes one of
        // them has already run.
        getData();
        // The retry button on the offline layout repeats the same request once a connection is
        // back.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getData();
            }
        });

        // Language preference 1 shows the English icon; 2 and any other value, including the
        // initial 0, show the Hindi icon.
        if (AppPreferenceManager.getTestLanguage(this) == 1) {
            binding.imgLanguage.setImageResource(R.drawable.ic_test_eng);
        } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
            binding.imgLanguage.setImageResource(R.drawable.ic_test_hindi);
        } else {
            binding.imgLanguage.setImageResource(R.drawable.ic_test_hindi);
        }
        // The subject strip starts empty and is filled in `loadPaidTestData`; clicks on its items
        // arrive in `onSubjectClick`.
        listSubjects = new ArrayList<>();
        subjectAdapter = new TestSubjectAdapter(this, listSubjects, this);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);

        binding.subjectRecycler.setLayoutManager(layoutManager1);
        binding.subjectRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.subjectRecycler.setAdapter(subjectAdapter);

        // Every button below is handled by the shared `onClick` switch on view id; the clear
        // button stays hidden until the shown question has an answer.
        binding.psychoLayout.btnPsychoText.setOnClickListener(this);
        binding.imgLanguage.setOnClickListener(this);
        binding.imgList.setOnClickListener(this);
        binding.timerOuter.setOnClickListener(this);
        binding.queestionLayout.previousBtn.setOnClickListener(this);
        binding.queestionLayout.nextBtn.setOnClickListener(this);
        binding.queestionLayout.subbmit.setOnClickListener(this);
        binding.queestionLayout.clear.setOnClickListener(this);
        binding.queestionLayout.review.setOnClickListener(this);
        binding.queestionLayout.infoJeeDecimal.setOnClickListener(this);
        binding.queestionLayout.clear.setVisibility(View.GONE);

        // Chooses the WebView background and the drawer colour from the app theme, and the text
        // colour string used inside the generated question HTML.
        int mathViewBackground;
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            mathViewBackground = Color.parseColor("#AA1A1A1A");
            binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            mathViewBackground = Color.parseColor("#ffffff");
            binding.drawer.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
            color = "#222 !important;";
        } else {
            color = "#fff !important;";
        }

        // Both WebViews, the question view and the type "4" instruction/image view, are configured
        // once here with the chosen background.
        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);
        WebScriptUtilityPsycho.webViewSetting(getApplicationContext(), binding.psychoLayout.direction, mathViewBackground);

        // After a coach mark closes, the language hint is offered only while the language switch
        // is visible; otherwise the chronometer hint follows, and that one passes no listener, so
        // the chain ends there.
        listener = new TapTargetView.Listener() {
            @Override
            public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                super.onTargetDismissed(view, userInitiated);
                if (!AppPreferenceManager.getCoachMarkTestLanguage(TestActivity.this) && binding.imgLanguage.getVisibility() == View.VISIBLE) {
                    showTapView(binding.imgLanguage, getResources().getString(R.string.coach_switch_language), "", 40, listener);
                    AppPreferenceManager.setCoachmarkTestLanguage(TestActivity.this, true);
                } else if (!AppPreferenceManager.getCoachMarkTestTimer(TestActivity.this)) {
                    showTapView(binding.queestionLayout.chronometer, getResources().getString(R.string.coach_switch_timer), "", 55, null);
                    AppPreferenceManager.setCoachMarkTestTimer(TestActivity.this, true);
                }
            }

            // A tap on the highlighted target is handled as a user dismissal so the chain
            // continues either way.
            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);
                onTargetDismissed(view, true);
            }
        };


        // Gives the side-bar legend entries coloured circle icons matching the states drawn in the
        // question grid.
        Drawable answered_unwrappedDrawable = SystemUtility.DrawableChange(this, R.drawable.ic_circle, getResources().getColor(R.color.text_color_green));
        binding.sideBar.answered.setCompoundDrawablesWithIntrinsicBounds(answered_unwrappedDrawable, null, null, null);

        Drawable nevervisisted_unwrappedDrawable = SystemUtility.DrawableChange(this, R.drawable.ic_circle, getResources().getColor(R.color.no_style_corner_color));
        binding.sideBar.unanswered.setCompoundDrawablesWithIntrinsicBounds(nevervisisted_unwrappedDrawable, null, null, null);

    }

    /**
     * Counts every question in the test; in subject mode `listQuestions` holds all subjects, so
     * the "total" label shows the whole test, not the current subject.
     */
    public int getTotalQuestions() {
        return listQuestions != null ? listQuestions.size() : 0;
    }

    /**
     * INVISIBLE rather than GONE keeps the toolbar layout from shifting when a question has only
     * one language.
     */
    public void setLanguageSwitcherVisibility(boolean visible) {
        binding.imgLanguage.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Refreshes the side-bar grid after a question's state changes. With no subject data it
     * updates the single flat adapter, fully when `position` is -1; in subject mode it takes the
     * current subject's block from the side panel (child 1 is its grid) and refreshes that whole
     * grid, ignoring `position`.
     */
    public void notifyTestSideAdapter(int position) {
        if (mMockTestData == null && adapter != null) {
            if (position == -1) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(position);
            }
        } else {
            LinearLayout llwSub = (LinearLayout) binding.sideBar.sideLinear.getChildAt(currentSubjectIndex);
            ShimmerRecyclerView srcSub = (ShimmerRecyclerView) llwSub.getChildAt(1);
            srcSub.getActualAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Adds `value` (+1 or -1) to the answered progress bar, writes the new count to the side
     * panel, and rewrites the current subject's "total / attempted" line from `answerCount`. In
     * flat mode the subject arrays were never built, so that last step throws and the catch leaves
     * the first two updates in place.
     */
    @SuppressLint("SetTextI18n")
    public void setTestProgress(int value) {
        try {
            int newProgressValue = binding.progressBar.getProgress() + value;
            binding.progressBar.setProgress(newProgressValue);
            binding.sideBar.tvTotalView.setText(getResources().getString(R.string.text_view_count) + " : " + newProgressValue);
            subject_ans_status[currentSubjectIndex].setText(getString(R.string.text_view_total_questions) + " : " + mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().size()
                    +"  "+ getString(R.string.text_view_total_question_attempted) + " : " + String.valueOf(answerCount.get(currentSubjectIndex)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Skips the type "4" instruction or image screen early. Past the first subject it
            // reruns `changeSubject`, and for the first subject it reruns `loadPaidTestData`; the
            // loading flags are already true, so the stage just shown is passed over.
            case R.id.btn_psycho_text:
                if (currentSubjectIndex > 0) {
                    changeSubject(currentSubjectIndex);
                } else {
                    loadPaidTestData();
                }
                break;
            case R.id.timer_outer:
                timerClick();
                break;
            // Cycles the stored language: 0 goes to 1, 1 to 2, 2 back to 1, and any other value
            // resets to 0. After the first press it alternates between English and Hindi, then
            // redraws the current question in the new language.
            case R.id.img_language:
                if (AppPreferenceManager.getTestLanguage(this) == 0) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_test_eng);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else if (AppPreferenceManager.getTestLanguage(this) == 1) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_test_hindi);
                    AppPreferenceManager.setTestLanguage(this, 2);
                } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_test_eng);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else {
                    binding.imgLanguage.setImageResource(R.drawable.ic_test_eng);
                    AppPreferenceManager.setTestLanguage(this, 0);
                }
                setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));
                break;
            case R.id.img_list:
                binding.drawer.openDrawer(GravityCompat.END);
                break;
            case R.id.review:
                setReviewMark(currentSubjectIndex, currentQuestionIndex);
                break;
            // Except in a live test, submitting first pauses the clock and stores the question's
            // time, so the summary dialog shows while the countdown is stopped.
            case R.id.subbmit:
                if (fromScreen == null || !fromScreen.equalsIgnoreCase("LiveTest")) {
                    binding.pause.setImageResource(R.drawable.ic_pause);
                    isPaused = true;
                    setFragmentPause();
                }
                showPauseDialog();
                break;
            case R.id.info_jee_decimal:
                onInfo(getResources().getString(R.string.msg_warning_for_jee));
                break;
            // Empties the numeric answer field, whose watcher then clears the stored answer, and
            // passes "clear" to the WebView helper for option questions.
            case R.id.clear:
                if (binding.queestionLayout.etJeeDecimal.getText().toString().trim().length() > 0) {
                    binding.queestionLayout.etJeeDecimal.setText("");
                }
                WebScriptUtilityNew.setWebViewClear(binding.queestionLayout.direction, "clear");
                break;
            // In subject mode the button's label tells whether it leads to the next subject. A
            // timed subject (non-empty duration other than "0") cannot be left early unless the
            // type is "4", which asks for confirmation; an untimed subject is left at once after
            // saving the time. Otherwise the next question in the same subject or flat list is
            // shown.
            case R.id.nextBtn:
                if (isMockTest && mMockTestData != null) {
                    if (binding.queestionLayout.nextTxt.getText().equals(getResources().getString(R.string.next_subject))) {
                        if (teType != null && !teType.equalsIgnoreCase("4") && !TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            onInfo(getResources().getString(R.string.move_subject_to_next_msg), false);
                        } else if (teType != null && teType.equalsIgnoreCase("4")) {
                            showPsychoSwitchDialog(currentSubjectIndex + 1);
                        } else {
                            saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                            goToNextSubject(currentSubjectIndex);
                            setQuestionData(currentSubjectIndex, 0);
                        }
                    } else {
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        setQuestionData(currentSubjectIndex, currentQuestionIndex + 1);
                    }
                } else {
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    setFreeQuestionData(currentQuestionIndex + 1);
                }
                break;
            // Going back to the previous subject is allowed only when the current subject has no
            // duration or a duration of "0"; a timed subject shows a message instead. Within a
            // subject or a flat list, the previous question is shown after its time is saved.
            case R.id.previousBtn:
                if (isMockTest && mMockTestData != null) {
                    if (binding.queestionLayout.previousTxt.getText().equals(getResources().getString(R.string.previous_subject))) {
                        if (TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) || listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                            goToPreviousSubject(currentSubjectIndex);
                            setQuestionData(currentSubjectIndex, 0);
                        } else {
                            onInfo(getResources().getString(R.string.move_subject_to_previous_msg), false);
                        }
                    } else {
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        setQuestionData(currentSubjectIndex, currentQuestionIndex - 1);
                    }
                } else {
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    setFreeQuestionData(currentQuestionIndex - 1);
                }
                break;
            // Swaps between the day and night colour pairs used in `onCreate`, starting from the
            // app theme. For example, with the day theme the first press sets `color` to "#fff",
            // the night background and `NightThemeFlag` true, and a second press restores day. Any
            // other theme only resets `color`.
            case R.id.themes:
                CheckThemeFlagButonClick = true;
                if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") && CheckThemeFlagButonClick == true) {
                    if (NightThemeFlag == true) {
                        color = "#222";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#ffffff");
                        binding.drawer.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {
                        color = "#fff";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);
                } else if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night") && CheckThemeFlagButonClick == true) {
                    if (NightThemeFlag == true) {
                        color = "#fff";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    } else {
                        color = "#222";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#FFC58F");
                        binding.drawer.setBackgroundColor(Color.parseColor("#FFC58F"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);
                } else {
                    if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
                        color = "#222 !important;";
                    } else {
                        color = "#fff !important;";
                    }
                }
                // The question HTML embeds `color`, so it must be rebuilt for the new colours to
                // show.
                setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));
                break;
        }
    }

    /**
     * Normalises a typed number with the pattern "00.00" (at least two integer digits, exactly two
     * decimals) so it can be compared with option text: "3.5" becomes "03.50" and "12" becomes
     * "12.00". Empty input gives "" and unparsable input is caught and also gives "".
     */
    private String getformattedDecimal(String text) {
        String rCount = "";
        try {
            if (!TextUtils.isEmpty(text)) {
                Double d = Double.parseDouble(text.toString().trim());
                rCount = new DecimalFormat("00.00").format(d);
            }
            return rCount;

        } catch (NumberFormatException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Flat-test reply: switches the side bar to a single five-column grid over a new
     * `listQuestions`. Questions are copied in, the first one shown and the countdown started only
     * when the test was opened from the preparation or home screen; an empty or missing list shows
     * the empty-data layout.
     */
    @Override
    public void onTestSuccess(QuestionData data) {
        mQuestionData = data;
        isMockTest = false;
        binding.sideBar.recycler.setVisibility(View.VISIBLE);
        binding.sideBar.sideLinear.setVisibility(View.GONE);
        listQuestions = new ArrayList<>();

        // The adapter is given the list before it is filled, so the `notifyDataSetChanged` after
        // `addAll` is what makes the grid display the questions.
        adapter = new TestSideBarAdapter(this, listQuestions, this, 0, 0);
        adapter.showDescText(false);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
        binding.sideBar.recycler.setLayoutManager(layoutManager);
        binding.sideBar.recycler.setHasFixedSize(true);
        binding.sideBar.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.sideBar.recycler.setAdapter(adapter);

        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && data.getQuestionlist().size() > 0) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            if (fromScreen != null && (fromScreen.equalsIgnoreCase("PreparationTest") || fromScreen.equalsIgnoreCase("HomeTest"))) {
                binding.imgLanguage.setVisibility(View.INVISIBLE);
                binding.subjectRecycler.setVisibility(View.GONE);
                binding.progressBar.setProgress(0);
                binding.progressBar.setMax(data.getQuestionlist().size());
                binding.progressBar.setSecondaryProgress(data.getQuestionlist().size());
                binding.sideBar.tvTotalView.setText(getResources().getString(R.string.text_view_count) + " : 0");
                if (listQuestions == null)
                    listQuestions = new ArrayList<>();
                listQuestions.addAll(data.getQuestionlist());
                adapter.notifyDataSetChanged();
                setFreeQuestionData(0);
                // The test duration comes in minutes; 30 becomes 1,800,000 ms for the countdown.
                startTimer(TimeUnit.MINUTES.toMillis(data.getFormattedDlbTeDuration()));
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    /**
     * Subject-test reply: stores the data and switches to subject mode. When the first subject has
     * its own duration a WebDialogFragment is shown first; otherwise the test is laid out
     * immediately by `loadPaidTestData`.
     */
    @Override
    public void onPaidTestSuccess(MockTestData data) {
        mMockTestData = data;
        isMockTest = true;
        if (mMockTestData != null && mMockTestData.getSubject() != null && data.getSubject().size() > 0) {
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                WebDialogFragment webDialogFragment = new WebDialogFragment();
                webDialogFragment.show(getSupportFragmentManager(), "WebDialog");
            } else {
                loadPaidTestData();
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    /**
     * After a successful paid or live submit the countdown is stopped so it cannot fire another
     * time-over submit, then the flow branches on `teType`. Null, "2" or "4" either open the live
     * result screen (when `speedType` matches the live-result string) or return RESULT_OK; any
     * other type opens the result screen for this test.
     */
    @Override
    public void onPaidSubmitSuccess(TestSubmitData data) {
        if (data != null) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
                remainingTime = 0;
                remainingSubjectTime = 0;
            }
            if (data.getMsg() != null && data.getMsg().length() > 0) {
                toast(this, data.getMsg());
            }
            if (teType == null || (teType.equalsIgnoreCase("2") || teType.equalsIgnoreCase("4"))) {
                if (!TextUtils.isEmpty(speedType) && (speedType != null && speedType.equalsIgnoreCase(getResources().getString(R.string.speed_type_live_result)))) {
                    Intent intent = new Intent(getApplicationContext(), LiveResultActivity.class);
                    intent.putExtra("testId", testId);
                    intent.putExtra("teType", teType);
                    // The request code is matched in `onActivityResult`, which forwards RESULT_OK
                    // and closes this screen as well.
                    startActivityForResult(intent, 678);
                } else {
                    setResult(RESULT_OK);
                    finish();
                }
            } else {
                Intent intent = new Intent(TestActivity.this, TestResultActivity.class);
                intent.putExtra("fromScreen", fromScreen);
                intent.putExtra("testId", testId);
                intent.putExtra("title", testName);
                intent.putExtra("category_id", categoryId);
                intent.putExtra("testType", testType);
                intent.putExtra("teType", teType);
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Reply to saving a paid test for later: shows the server message and leaves the test screen.
     */
    @Override
    public void onPaidResumeSuccess(TestSubmitData data) {
        if (data != null) {
            if (data.getMsg() != null && data.getMsg().length() > 0) {
                toast(this, data.getMsg());
            }
            finish();
        }
    }

    /**
     * Flat-test submit reply: stops the countdown, shows any message, and replaces this screen
     * with the result screen for the same test.
     */
    @Override
    public void onFreeSubmitSuccess(TestSubmitData data) {
        if (data != null) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
                remainingTime = 0;
                remainingSubjectTime = 0;
            }
            if (data.getMsg() != null)
                toast(this, data.getMsg());
            Intent intent = new Intent(TestActivity.this, TestResultActivity.class);
            intent.putExtra("fromScreen", fromScreen);
            intent.putExtra("testId", testId);
            intent.putExtra("title", testName);
            intent.putExtra("category_id", categoryId);
            intent.putExtra("testType", testType);
            intent.putExtra("teType", teType);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Shows question `position` of subject `sectionPos` in subject mode and sets the buttons for
     * that spot. In the first subject, previous is hidden on question 0. Middle and last subjects
     * say "previous subject" on question 0. On a subject's last question next says "next subject",
     * except in the final subject, where submit replaces it. For example, with three subjects of
     * 10 questions, (1, 9) shows "Previous" and "next subject", and (2, 9) shows submit.
     */
    @SuppressLint("SetTextI18n")
    private void setQuestionData(int sectionPos, int position) {
        currentSubjectIndex = sectionPos;
        currentQuestionIndex = position;
        // Does nothing until `loadPaidTestData` has built the subject map, and ignores subject
        // indexes past the map's size.
        if (subjectQuestionMap != null && subjectQuestionMap.size() > sectionPos) {
            // Marks come from the current subject; missing subject data only affects these labels
            // because of the catch.
            try {
                binding.queestionLayout.total.setText("" + String.valueOf(getTotalQuestions()));
                binding.queestionLayout.posMarks.setText(String.format("+%s", listSubjects.get(currentSubjectIndex).getDlbQPositiveMark()));
                binding.queestionLayout.negMarks.setText(!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks()) && !listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks().equals("0") ? "-" + listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks() : "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
            int pos = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
            if (listQuestions != null) {
                binding.queestionLayout.setItem(listQuestions.get(pos));
                // Setting the chronometer base to now minus the saved time makes it continue from
                // where the question was left: a saved 42,000 ms shows 00:42 and keeps counting.
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(pos).getTimeSpend());
                binding.queestionLayout.chronometer.start();
                binding.queestionLayout.currentPos.setText(getResources().getString(R.string.label_Q_no) + (pos + 1) + " / ");
                binding.queestionLayout.review.setImageResource(!TextUtils.isEmpty(listQuestions.get(pos).getDlbTeansReview()) && !listQuestions.get(pos).getDlbTeansReview().equals("0") ? R.drawable.review : R.drawable.not_review);
            }
            if (sectionPos == 0) {
                if (position == 0) {
                    binding.queestionLayout.previousBtn.setVisibility(View.GONE);
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                    binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                }
                // A test with a single subject ends up here for every question, and the
                // `sectionPos < listSubjects.size() - 1` check shows submit rather than "next
                // subject" on its last question.
                if (position == subjectQuestionMap.get(sectionPos).size() - 1) {
                    if (sectionPos < listSubjects.size() - 1) {
                        binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next_subject));
                        binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                        binding.queestionLayout.subbmit.setVisibility(View.GONE);
                    } else {
                        binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                        binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);
                }
            } else if (sectionPos > 0 && sectionPos < listSubjects.size() - 1) {
                if (position == 0) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous_subject));
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                }
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);

                if (position == subjectQuestionMap.get(sectionPos).size() - 1) {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next_subject));
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next));
                }
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);
            } else if (sectionPos == listSubjects.size() - 1) {
                if (position == 0) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous_subject));
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                }
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);

                if (position == subjectQuestionMap.get(sectionPos).size() - 1) {
                    binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                    binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);
                }
            }

            // Marks the question visited so the pause summary and the submit filter count it even
            // if it is left unanswered.
            if (listQuestions != null && listQuestions.size() > 0) {
                if (pos != -1 && pos < listQuestions.size()) {
                    listQuestions.get(pos).setDlbAwnserVisitedStatus("1");
                }
            }
            // Order matters: the visited flag and language switch are set before the grid refresh
            // and the HTML render, which read them.
            setLanguageSwitcherVisibility(checkLanguage(pos));
            notifyTestSideAdapter(pos);
            setQuestionText(pos);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Renders the question at flat index `index`. It shows the clear button when the stored status
     * is "0" (answered). For numeric-type questions (type set and not "1") it restores the typed
     * value and attaches a fresh watcher. It then loads the HTML and offers any pending coach
     * mark.
     */
    private void setQuestionText(int index) {
        int indx = index;
        if (listQuestions != null)
            if (indx != -1 && indx < listQuestions.size()) {
                int choosenLang = listQuestions.get(index).getQuestionLanguage(this);
                String strAns = "0";
                if (listQuestions.get(indx).getDlbAwnserStatus() != null && listQuestions.get(indx).getDlbAwnserStatus().equalsIgnoreCase("0")) {
                    binding.queestionLayout.clear.setVisibility(View.VISIBLE);
                    SystemUtility.DrawableChange(this, R.drawable.ic_clear_btn, ContextCompat.getColor(this, R.color.colorAccent1));
                    binding.queestionLayout.clear.setImageResource(R.drawable.ic_clear_btn);
                } else {
                    binding.queestionLayout.clear.setVisibility(View.GONE);
                }
                // The previous question's watcher is detached first; otherwise restoring this
                // question's text into the shared field would be written into the previous
                // question.
                if (jeeDecimalWatcher != null) {
                    binding.queestionLayout.etJeeDecimal.removeTextChangedListener(jeeDecimalWatcher);
                    jeeDecimalWatcher = null;
                }
                // An empty question type is treated the same as "1" and hides the numeric field.
                if (!TextUtils.isEmpty(listQuestions.get(indx).getDlbQType()) && !listQuestions.get(indx).getDlbQType().equalsIgnoreCase("1")) {
                    binding.queestionLayout.editTextOuter.setVisibility( View.VISIBLE);
                    int pos = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);

                    if (!TextUtils.isEmpty(listQuestions.get(pos).getDlb_answer())) {
                        binding.queestionLayout.etJeeDecimal.setText(listQuestions.get(pos).getDlb_answer());
                    } else {
                        binding.queestionLayout.etJeeDecimal.getText().clear();
                    }
                    // A restored numeric answer is matched again against the options. Its
                    // formatted value is compared with each option's English and Hindi text passed
                    // through `StringUtility.getFromattedText`, trying option 0 through 4 in
                    // order, and the first match gives the option id ("" if none). For example,
                    // "3.5" becomes "03.50", and if option 2 formats to the same text the answer
                    // is recorded as "2".
                    if (binding.queestionLayout.etJeeDecimal.getText().length() > 0) {
                        String strDecimal = getformattedDecimal(listQuestions.get(indx).getDlb_answer().toString().trim()) ;
                        strAns = (!TextUtils.isEmpty(listQuestions.get(indx).getEOption0()) && StringUtility.getFromattedText(listQuestions.get(indx).getEOption0().trim()).equalsIgnoreCase(strDecimal)) || (!TextUtils.isEmpty(listQuestions.get(indx).getHOption0()) && StringUtility.getFromattedText(listQuestions.get(indx).getHOption0().trim()).equalsIgnoreCase(strDecimal)) ? "0" : (!TextUtils.isEmpty(listQuestions.get(indx).getEOption1()) && StringUtility.getFromattedText(listQuestions.get(indx).getEOption1().trim()).equalsIgnoreCase(strDecimal)) || (!TextUtils.isEmpty(listQuestions.get(indx).getHOption1()) && StringUtility.getFromattedText(listQuestions.get(indx).getHOption1().trim()).equalsIgnoreCase(strDecimal)) ? "1" : (!TextUtils.isEmpty(listQuestions.get(indx).getEOption2()) && StringUtility.getFromattedText(listQuestions.get(indx).getEOption2().trim()).equalsIgnoreCase(strDecimal)) || (!TextUtils.isEmpty(listQuestions.get(indx).getHOption2()) && StringUtility.getFromattedText(listQuestions.get(indx).getHOption2().trim()).equalsIgnoreCase(strDecimal)) ? "2" : (!TextUtils.isEmpty(listQuestions.get(indx).getEOption3()) && StringUtility.getFromattedText(listQuestions.get(indx).getEOption3().trim()).equalsIgnoreCase(strDecimal)) || (!TextUtils.isEmpty(listQuestions.get(indx).getHOption3()) && StringUtility.getFromattedText(listQuestions.get(indx).getHOption3().trim()).equalsIgnoreCase(strDecimal)) ? "3" : (!TextUtils.isEmpty(listQuestions.get(indx).getEOption4()) && StringUtility.getFromattedText(listQuestions.get(indx).getEOption4().trim()).equalsIgnoreCase(strDecimal)) || (!TextUtils.isEmpty(listQuestions.get(indx).getHOption4()) && StringUtility.getFromattedText(listQuestions.get(indx).getHOption4().trim()).equalsIgnoreCase(strDecimal)) ? "4" : "";
                        // The index is rebuilt from the current subject and question fields, which
                        // matches `index` when called from the navigation methods because they
                        // pass that same flat index.
                        int poss = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
                        listQuestions.get(poss).setDlb_answer(strDecimal);
                        setAnswerNotify(currentSubjectIndex, currentQuestionIndex, strAns);
                    }

                    binding.queestionLayout.etJeeDecimal.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2, 2)});
                    // `index` is captured when the watcher is created, so option matching always
                    // uses the question this watcher was attached for.
                    jeeDecimalWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            int indx = index;

                            // Each edit with content is normalised and matched against options 0
                            // to 4 in English or Hindi, storing the formatted value and the
                            // matched option id ("" when nothing matches) through
                            // `setAnswerNotify`, which also counts the question as answered the
                            // first time.
                            if (editable.toString().trim().length() > 0) {

                                String answerId = "";
                                String decimalText = getformattedDecimal(editable.toString().trim()) ;

                                if ((!TextUtils.isEmpty(listQuestions.get(indx).getEOption0()) && StringUtility.getFromattedText(listQuestions.get(indx).getEOption0().trim()).equalsIgnoreCase(decimalText)) || (!TextUtils.isEmpty(listQuestions.get(indx).getHOption0()) && StringUtility.getFromattedText(listQuestions.get(indx).getHOption0().trim()).equalsIgnoreCase(decimalText))) {
                                    answerId = "0";
                                } else if ((!TextUtils.isEmpty(listQuestions.get(indx).getEOption1()) && StringUtility.getFromattedText(listQuestions.get(indx).getEOption1().trim()).equalsIgnoreCase(decimalText)) || (!TextUtils.isEmpty(listQuestions.get(indx).getHOption1()) && StringUtility.getFromattedText(listQuestions.get(indx).getHOption1().trim()).equalsIgnoreCase(decimalText))) {
                                    answerId = "1";
                                } else if ((!TextUtils.isEmpty(listQuestions.get(indx).getEOption2()) && StringUtility.getFromattedText(listQuestions.get(indx).getEOption2().trim()).equalsIgnoreCase(decimalText)) || ((!TextUtils.isEmpty(listQuestions.get(indx).getHOption2()) && StringUtility.getFromattedText(listQuestions.get(indx).getHOption2().trim()).equalsIgnoreCase(decimalText)))) {
                                    answerId = "2";
                                } else if ((!TextUtils.isEmpty(listQuestions.get(indx).getEOption3()) && StringUtility.getFromattedText(listQuestions.get(indx).getEOption3().trim()).equalsIgnoreCase(decimalText)) || (!TextUtils.isEmpty(listQuestions.get(indx).getHOption3()) && StringUtility.getFromattedText(listQuestions.get(indx).getHOption3().trim()).equalsIgnoreCase(decimalText))) {
                                    answerId = "3";
                                } else if ((!TextUtils.isEmpty(listQuestions.get(indx).getEOption4()) && StringUtility.getFromattedText(listQuestions.get(indx).getEOption4().trim()).equalsIgnoreCase(decimalText)) || (!TextUtils.isEmpty(listQuestions.get(indx).getHOption4()) && StringUtility.getFromattedText(listQuestions.get(indx).getHOption4().trim()).equalsIgnoreCase(decimalText))) {
                                    answerId = "4";
                                }
                                int poss = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
                                listQuestions.get(poss).setDlb_answer(decimalText);
                                setAnswerNotify(currentSubjectIndex, currentQuestionIndex, answerId);

                            } else {
                                int poss = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
                                if (listQuestions.get(poss).getDlb_answer().toString().trim().length() > 0) {
                                    binding.queestionLayout.etJeeDecimal.getText().clear();
                                    setClearAnswer(currentSubjectIndex, currentQuestionIndex);
                                }
                                listQuestions.get(poss).setDlb_answer("");
                            }
                        }
                    };
                    binding.queestionLayout.etJeeDecimal.addTextChangedListener(jeeDecimalWatcher);
                } else {
                    binding.queestionLayout.editTextOuter.setVisibility( View.GONE);
                }

                // The page is built from the current colour, chosen language and the question
                // item. After it finishes loading, `setWebView` is applied to the page and MathJax
                // is asked to typeset it again so formulas in the freshly loaded HTML render.
                binding.queestionLayout.direction.loadDataWithBaseURL("http://bar", WebScriptUtilityNew.makeHTML(color, getApplicationContext(), listQuestions.get(index), index, false, choosenLang, listQuestions.size()), "text/html", "UTF-8", null);
                binding.queestionLayout.direction.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        WebScriptUtilityNew.setWebView(binding.queestionLayout.direction, index, false, listQuestions.get(index));
                        binding.queestionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                    }

                    // The page's option links are caught here: a URL whose last segment is "0"–"4"
                    // records that option, "clear" clears the answer, anything else is ignored,
                    // and returning true keeps the WebView from navigating away. For example, a
                    // link ending in "/2" records option "2".
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // The last path segment of the clicked link carries the chosen option
                        int spos = url.lastIndexOf("/") + 1;
                        String optionNo = url.substring(spos, url.trim().length());
                        switch (optionNo) {
                            case "0":
                                setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(spos, url.trim().length()));
                                break;
                            case "1":
                                setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(spos, url.trim().length()));
                                break;
                            case "2":
                                setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(spos, url.trim().length()));
                                break;
                            case "3":
                                setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(spos, url.trim().length()));
                                break;
                            case "4":
                                setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(spos, url.trim().length()));
                                break;
                            case "clear":
                                setClearAnswer(currentSubjectIndex, currentQuestionIndex);
                                break;
                            default:
                                break;
                        }
                        return true;
                    }
                });
                // Each hint is shown only once, as its preference flag is set right after it
                // appears; the countdown hint comes first and its listener chains the language and
                // chronometer hints.
                if (!AppPreferenceManager.getCoachMarkTestCountDown(this)) {
                    showTapView(binding.tvTime, getResources().getString(R.string.coach_your_time), "", 40, listener);
                    AppPreferenceManager.setCoachMarkTestCountDown(this, true);
                } else if (!AppPreferenceManager.getCoachMarkTestLanguage(this) && binding.imgLanguage.getVisibility() == View.VISIBLE) {
                    showTapView(binding.imgLanguage, getResources().getString(R.string.coach_switch_language), "",40, listener);
                    AppPreferenceManager.setCoachmarkTestLanguage(this, true);
                } else if (!AppPreferenceManager.getCoachMarkTestTimer(this)) {
                    showTapView(binding.queestionLayout.chronometer, getResources().getString(R.string.coach_switch_timer), "",55, null);
                    AppPreferenceManager.setCoachMarkTestTimer(this, true);
                }
            }
    }

    /**
     * The language switch is useful only when the question has both English and Hindi text, so a
     * missing text in either language hides it.
     */
    private boolean checkLanguage(int index) {
        boolean visible = true;
        if (TextUtils.isEmpty(listQuestions.get(index).getDlbCQuestionE()) || TextUtils.isEmpty(listQuestions.get(index).getDlbCQuestionH()))
            visible = false;
        return visible;
    }

    /**
     * Starts the whole-test countdown from `time` ms with a 100 ms tick, clearing the pause flags
     * first so ticks are not cancelled at once, and cancelling any earlier countdown so only one
     * runs.
     */
    private void startTimer(long time) {
        isPaused = false;
        isCancelled = false;

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(time, 100) {
            public void onTick(long millisUntilFinished) {
                if (!isPaused && !isCancelled) {
                    // `millisUntilFinished` is turned into minutes and seconds: 754,300 ms gives
                    // 754 s, so 12 minutes and 34 seconds, shown as "12:34".
                    int minutes = (int) millisUntilFinished / 1000 / 60;
                    int seconds = (int) (millisUntilFinished / 1000) % 60;
                    binding.tvTime.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                    remainingTime = millisUntilFinished;
                    questionTime = questionTime + 100;
                    // Under one second it finishes by hand, and both submit paths it reaches
                    // cancel `mCountDownTimer`.
                    if (millisUntilFinished < 1000) {
                        onFinish();
                    }
                } else {
                    this.cancel();
                }
            }

            // Time-over: clears both remaining times, saves the current question's time and
            // submits with `timeOver` true, which lets the time check credit any unaccounted time
            // to the first question.
            public void onFinish() {
                remainingTime = 0;
                remainingSubjectTime = 0;
                binding.tvTime.setText("Time Over!");
                if (isMockTest) {
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    onPaidTestSubmit(false, true);
                } else {
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    onFreeTestSubmit(true);
                }
            }
        }.start();
    }

    /**
     * A tap in the side-bar grid. In subject mode the tapped question's flat index is found and
     * the subjects' `getDlbSjQuestion` counts are summed until the total passes it, which
     * identifies its subject. For example, with subjects of 10, 15 and 5 questions and flat index
     * 12, the total reaches 10 (not past 12), then 25, so subject 1 owns it. This relies on each
     * count equalling the subject's list size.
     */
    @Override
    public void onItemClick(View view, int pos, QuestionItem item, int subjectPos) {
        switch (view.getId()) {
            case R.id.question_outer:
                if (isMockTest) {
                    int qIndex = getQuestionIndex(subjectPos, pos);
                    int len = 0;
                    boolean isFound = false;
                    for (int subPos = 0; subPos < listSubjects.size(); subPos++) {
                        len += listSubjects.get(subPos).getDlbSjQuestion();
                        if (len <= qIndex) {
                            continue;
                        }
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        // Switching rules: the same subject is always allowed, and leaving an
                        // untimed subject is allowed. From a timed subject, going back is refused;
                        // going forward is refused with a message or, for type "4", asks for
                        // confirmation first.
                        if (currentSubjectIndex == subPos) {
                            isFound = true;
                        } else if (TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) || listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            isLoadingPsychoImage = false;
                            isLoadingPsychoInstruction = false;
                            changeSubject(subPos);
                            isFound = true;
                        } else if (currentSubjectIndex > subPos) {
                            onInfo(getResources().getString(R.string.move_subject_to_previous_msg), false);
                        } else if (currentSubjectIndex + 1 < subPos) {
                            if (teType != null && !teType.equalsIgnoreCase("4")) {
                                onInfo(getResources().getString(R.string.move_subject_to_next_msg1), false);
                            } else {
                                showPsychoSwitchDialog(subPos);
                            }
                        } else {
                            if (teType != null && !teType.equalsIgnoreCase("4")) {
                                onInfo(getResources().getString(R.string.move_subject_to_next_msg), false);
                            } else {
                                showPsychoSwitchDialog(subPos);
                            }
                        }
                        break;
                    }
                    binding.drawer.closeDrawer(Gravity.RIGHT);
                    // In the same-subject or untimed case the flat index is converted back using
                    // the questions of the subjects before the now-current one: in subject 1 after
                    // a first subject of 10, index 12 becomes position 2.
                    if (isFound) {
                        // Convert the overall question index back to a position inside the current subject
                        int offset = 0;
                        for (int k = 0; k < currentSubjectIndex; k++) {
                            offset += listSubjects.get(k).getDlbSjQuestion();
                        }
                        setQuestionData(currentSubjectIndex, qIndex - offset);
                    }
                } else {
                    binding.drawer.closeDrawer(Gravity.RIGHT);
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    setFreeQuestionData(pos);
                }
                break;
        }
    }

    /**
     * Stops the current subject's timer before leaving; if one was running the subject is marked
     * expired, so it cannot be resumed later.
     */
    public void goToPreviousSubject(int pos) {
        cancelSubjectTimer(pos);
        if (pos > 0) {
            changeSubject(pos - 1);
        }
    }


    /**
     * Flat-mode counterpart of `setQuestionData`. Position 0 hides previous, inner positions show
     * both buttons, and the last position swaps next for submit: with 20 questions, position 19
     * shows submit.
     */
    @SuppressLint("SetTextI18n")
    private void setFreeQuestionData(int pos) {
        currentQuestionIndex = pos;
        if (mQuestionData != null) {
            try {
                binding.queestionLayout.total.setText("" + String.valueOf(getTotalQuestions()));
                binding.queestionLayout.posMarks.setText(String.format("+%s", mQuestionData.getDlbQPositiveMark()));
                binding.queestionLayout.negMarks.setText(!TextUtils.isEmpty(mQuestionData.getDlbQNegativeMarks()) && !mQuestionData.getDlbQNegativeMarks().equals("0") ? "-" + mQuestionData.getDlbQNegativeMarks() : "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (listQuestions != null && listQuestions.size() > 0) {
                if (pos != -1 && pos < listQuestions.size()) {
                    binding.queestionLayout.setItem(listQuestions.get(pos));
                    binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(pos).getTimeSpend());
                    binding.queestionLayout.chronometer.start();
                    binding.queestionLayout.currentPos.setText(getResources().getString(R.string.label_Q_no) + (pos + 1) + " / ");
                    binding.queestionLayout.review.setImageResource(!TextUtils.isEmpty(listQuestions.get(pos).getDlbTeansReview()) && !listQuestions.get(pos).getDlbTeansReview().equals("0") ? R.drawable.review : R.drawable.not_review);
                }
            }
            if (pos == 0) {
                binding.queestionLayout.previousBtn.setVisibility(View.GONE);
                binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next));
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);
            } else if (listQuestions != null && pos > 0 && pos < listQuestions.size() - 1) {
                binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next));
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);
            } else {
                binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
            }
            if (listQuestions != null && listQuestions.size() > 0) {
                if (pos != -1 && pos < listQuestions.size()) {
                    listQuestions.get(pos).setDlbAwnserVisitedStatus("1");
                }
            }
            setLanguageSwitcherVisibility(checkLanguage(pos));
            notifyTestSideAdapter(pos);
            setQuestionText(pos);
        }
    }

    /**
     * Converts (subject, position) to a flat index by adding the sizes of all earlier subjects.
     * For example, subject sizes 10 and 15 with subject 2, position 3 give 25 + 3 = 28. In flat
     * mode the position is returned unchanged, and subject -1 adds nothing.
     */
    private int getQuestionIndex(int subjectIndex, int position) {
        if (isMockTest && mMockTestData != null) {
            int count = 0;
            for (int i = 0; i <= subjectIndex - 1; i++) {
                count += subjectQuestionMap.get(i) == null ? 0 : subjectQuestionMap.get(i).size();
            }
            return count + position;
        } else {
            return position;
        }
    }

    /**
     * Applies `isPaused` to the question chronometer: when paused it stores the elapsed time on
     * the question and stops; when not paused it rebases from the stored time and restarts.
     * Callers must set the flag before calling it.
     */
    private void setFragmentPause() {
        int pos = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
        if (listQuestions != null && listQuestions.size() > 0) {
            if (pos >= 0 && pos < listQuestions.size()) {
                if (isPaused) {
                    long time = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
                    listQuestions.get(pos).setTimeSpend(time);
                    questionTime = 0;
                    binding.queestionLayout.chronometer.stop();
                } else {
                    binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(pos).getTimeSpend());
                    binding.queestionLayout.chronometer.start();
                }
            }
        }
    }


    /**
     * The clock button. In a live test it only opens the summary, because live timers keep
     * running. When paused it restarts the whole-test timer from `remainingTime`, restarts a timed
     * subject's timer from `remainingSubjectTime`, and resumes the chronometer. Otherwise it
     * pauses, stores the question time and opens the summary.
     */
    private void timerClick() {
        try {
            if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                showPauseDialog();
            } else if (isPaused) {
                binding.pause.setImageResource(R.drawable.ic_play);
                startTimer(remainingTime);
                if (listSubjects != null && listSubjects.size() > 0) {
                    if (currentSubjectIndex != -1 && currentSubjectIndex < listSubjects.size() && !TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                        startSubjectTimer(currentSubjectIndex, remainingSubjectTime);
                    }
                }
                isPaused = false;
                setFragmentPause();
            } else {
                binding.pause.setImageResource(R.drawable.ic_pause);
                isPaused = true;
                setFragmentPause();
                showPauseDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles the review mark between "1" and "0" (empty counts as not marked), then updates the
     * button image and the grid cell.
     */
    private void setReviewMark(int sectionPos, int position) {
        int pos = getQuestionIndex(sectionPos, position);
        if (listQuestions != null && listQuestions.size() > 0) {
            if (pos != -1 && pos < listQuestions.size()) {
                listQuestions.get(pos).setDlbTeansReview(!TextUtils.isEmpty(listQuestions.get(pos).getDlbTeansReview()) && !listQuestions.get(pos).getDlbTeansReview().equals("0") ? "0" : "1");
                binding.queestionLayout.review.setImageResource(!TextUtils.isEmpty(listQuestions.get(pos).getDlbTeansReview()) && !listQuestions.get(pos).getDlbTeansReview().equals("0") ? R.drawable.review : R.drawable.not_review);
                notifyTestSideAdapter(pos);
            }
        }
    }

    /**
     * Picks the fetch call by launch screen: home and preparation tests use the flat flow, and
     * live and any other screen use their own presenter requests with the user's id. Without a
     * connection only the retry layout is shown.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(TestActivity.this)) {
            if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                presenter.getHomeTestData(TestActivity.this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(TestActivity.this));
            } else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
                presenter.getTopicTestData(TestActivity.this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(TestActivity.this));
            } else if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                presenter.getLiveTestData(TestActivity.this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(TestActivity.this));
            } else {
                presenter.getPaidTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    /**
     * Outside a live test the whole-test and subject timers are stopped while the summary dialog
     * is open. Resuming goes through `timerClick` from the close button, which restarts them from
     * the saved remaining times.
     */
    public void showPauseDialog() {
        if (fromScreen == null || !fromScreen.equalsIgnoreCase("LiveTest")) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
            }
            if (mSubjectTimer != null) {
                mSubjectTimer.cancel();
            }
        }

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.pause_dialog_ui);

        // Dialog width follows the screen width
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();

        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());

        // The dialog width is the screen width less 70 pixels, centred.
        int dialogWidth = width - 70;
        layoutParams.width = dialogWidth;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);
        LinearLayout llw_main_test_pause_outer = dialog.findViewById(R.id.llw_main_test_pause_outer);
        AnimationSet mAnimationSet = (AnimationSet) OptAnimationLoader.loadAnimation(getApplicationContext(), R.anim.slide_up);
        llw_main_test_pause_outer.startAnimation(mAnimationSet);


        TextView tv_answered = dialog.findViewById(R.id.txt_answered);
        TextView tv_unanswered = dialog.findViewById(R.id.txt_unanswered);
        TextView tv_unvisited = dialog.findViewById(R.id.txt_unvisited);
        TextView tv_review = dialog.findViewById(R.id.txt_review);
        TextView txt_exit = dialog.findViewById(R.id.txt_exit);
        TextView txt_info_paid_quiz = dialog.findViewById(R.id.txt_info_paid_quiz);
        TextView txt_submit_quiz = dialog.findViewById(R.id.txt_submit_quiz);

        ImageView imgCloseBtn = dialog.findViewById(R.id.btnClose);
        // Tallies the four summary counts: status "0" is answered, otherwise visited "1" or status
        // "1" is unanswered, and the rest are unvisited. Review is counted separately and can
        // overlap the others. For example, one answered, one visited blank and two untouched, one
        // of them marked for review, give 1, 1, 2 and 1.
        int answered = 0, unanswered = 0, unvisited = 0, review = 0;
        if (listQuestions != null) {
            for (int i = 0; i < listQuestions.size(); i++) {
                if (!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserStatus()) && listQuestions.get(i).getDlbAwnserStatus().equals("0")) {
                    answered++;
                } else {
                    if (!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserVisitedStatus()) && listQuestions.get(i).getDlbAwnserVisitedStatus().equals("1") || "1".equals(listQuestions.get(i).getDlbAwnserStatus())) {
                        unanswered++;
                    } else {
                        unvisited++;
                    }
                }
                if (!TextUtils.isEmpty(listQuestions.get(i).getDlbTeansReview()) && listQuestions.get(i).getDlbTeansReview().equals("1")) {
                    review++;
                }
            }
        }
        if (!isMockTest) {
            txt_exit.setText(getResources().getString(R.string.button_text_keep_attemtping));
        } else {
            txt_exit.setText(getResources().getString(R.string.button_text_end_test));
        }
        tv_answered.setText("" + answered);
        tv_unanswered.setText("" + unanswered);
        tv_unvisited.setText("" + unvisited);
        tv_review.setText("" + review);
        // For test types "2" and "4" the exit button is replaced by an info text, leaving submit
        // or close as the only ways out.
        if (teType != null && (teType.equalsIgnoreCase("2") || teType.equalsIgnoreCase("4"))) {
            txt_exit.setVisibility(View.GONE);
            txt_info_paid_quiz.setVisibility(View.VISIBLE);
        }

        // Exit in subject mode saves progress to the server as a pause (`val` true) rather than a
        // final submit; a flat test just closes without sending anything.
        txt_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (isMockTest) {
                    onPaidTestSubmit(true, false);
                } else {
                    finish();
                }
            }
        });

        // Saves the current question's time first so the submit includes it.
        txt_submit_quiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                dialog.dismiss();
                if (isMockTest) {
                    onPaidTestSubmit(false, false);
                } else {
                    onFreeTestSubmit(false);
                }
            }
        });

        // Closing resumes the test only when more than one second remains; otherwise the dialog
        // stays open with a message, so submitting is the only way on.
        imgCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                    dialog.dismiss();
                } else if (remainingTime > 1000) {
                    timerClick();
                    dialog.dismiss();
                } else {
                    toast(TestActivity.this, getResources().getString(R.string.no_time_to_continue_test_msg));
                }

            }
        });
        dialog.show();


    }

    /**
     * Tap on the subject strip. For a timed target, only the currently selected subject or the
     * next non-expired one can be chosen, and the latter needs type "4" confirmation. Further
     * ahead shows a "not yet" message or the type "4" dialog, and earlier or expired subjects are
     * refused. An untimed target is switched to immediately, starting at its first question.
     */
    @Override
    public void onSubjectClick(View view, int pos, MockTestSubject subject) {
        if (view.getId() == R.id.rl_quiz) {
            if (!TextUtils.isEmpty(subject.getDlbSjDuration()) && !subject.getDlbSjDuration().equals("0")) {
                if (!subject.isExpired() && pos >= subjectAdapter.getSelectedItemIndex()) {
                    if (pos > subjectAdapter.getSelectedItemIndex() + 1) {
                        if (teType != null && !teType.equalsIgnoreCase("4")) {
                            onInfo(getResources().getString(R.string.move_subject_to_next_msg1), false);
                        } else {
                            showPsychoSwitchDialog(pos);
                        }
                    } else if (pos != subjectAdapter.getSelectedItemIndex()) {
                        if (teType != null && !teType.equalsIgnoreCase("4")) {
                            onInfo(getResources().getString(R.string.move_subject_to_next_msg), false);
                        } else {
                            showPsychoSwitchDialog(pos);
                        }
                    }
                } else {
                    onInfo(getResources().getString(R.string.move_subject_to_previous_msg), false);
                }
            } else {
                isLoadingPsychoImage = false;
                isLoadingPsychoInstruction = false;
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                changeSubject(pos);
                setQuestionData(pos, 0);
            }
        }
    }

    /**
     * Flat submit: stops timers, resets the chronometer and adjusts recorded times. It sends one
     * entry for each question that was visited or has an answer, for home and preparation tests
     * only. With no connection it pauses and offers to retry with the same `timeOver` value or to
     * leave without submitting.
     */
    private void onFreeTestSubmit(boolean timeOver) {
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
        }

        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0) {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                if (binding.queestionLayout.chronometer != null) {
                    binding.queestionLayout.chronometer.stop();
                    binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime());
                }
                ListQuestionInput listQuestionInput = new ListQuestionInput();
                List<QuestionInput> queDetails = new ArrayList<>();
                // The time adjustment runs before the loop so each entry carries the corrected
                // per-question time.
                checkFreeTotalTime(timeOver);
                for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                    QuestionItem questionItem = mQuestionData.getQuestionlist().get(i);
                    if (!TextUtils.isEmpty(questionItem.getDlbAwnserVisitedStatus()) && questionItem.getDlbAwnserVisitedStatus().equals("1") || !TextUtils.isEmpty(questionItem.getDlbTeansrAwnser())) {
                        QuestionInput questionInput = new QuestionInput();
                        questionInput.withDlbTeTid(testId);
                        questionInput.withDlbTestType("0");
                        questionInput.withDlbLangauge(AppPreferenceManager.getTestLanguage(this) == 1 || AppPreferenceManager.getTestLanguage(this) == 0 ? "English" : "Hindi");
                        questionInput.withDlbUId(AppPreferenceManager.getUserId(this));
                        questionInput.withDlbQId(questionItem.getDlbQId());
                        questionInput.withDlbSjId(categoryId);
                        // Marks come from comparing the chosen option with the correct one: with
                        // positive "2" and negative "0.5", a match sends right "2" and wrong "0",
                        // and a mismatch sends right "0" and wrong "0.5".
                        questionInput.withDlbTeansrRightMarks(questionItem.getDlbTeansrAwnser().equals(questionItem.getDlbQCorrectAwnser()) ? mQuestionData.getDlbQPositiveMark() : "0");
                        questionInput.withDlbTeansrWrongMarks(questionItem.getDlbTeansrAwnser().equals(questionItem.getDlbQCorrectAwnser()) ? "0" : mQuestionData.getDlbQNegativeMarks());
                        // Time spent is sent in seconds as a double: 42,500 ms becomes 42.5.
                        questionInput.withDlbTeansrAtemptedTime(questionItem.getTimeSpend() / 1000.0);
                        questionInput.withDlbTeansrAwnser(questionItem.getDlbTeansrAwnser());
                        questionInput.withDlbTeansrAnswertype(questionItem.getDlbTeansrAwnser().equals(questionItem.getDlbQCorrectAwnser()) ? "0" : "1");
                        questionInput.withDlbTeansReview(questionItem.getDlbTeansReview());
                        questionInput.withDlbTeansBookmark(questionItem.getDlbTeansReview());
                        questionInput.withDlbTeansBookmark(questionItem.getDlbTeansBookmark());
                        questionInput.withDlbQReport(questionItem.getDlbQReport());
                        questionInput.withDlbTeansrSerialno(questionItem.getDlbTeansrSerialno());
                        // Answer status "0" means an answer text is present and "1" means none,
                        // the same coding used by the pause summary.
                        questionInput.withDlbAwnserStatus(questionItem.getDlbTeansrAwnser().length() > 0 ? "0" : "1");
                        questionInput.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));
                        queDetails.add(questionInput);
                    }
                }
                listQuestionInput.withQueDetails(queDetails);
                Gson gson = new Gson();
                // The whole answer list goes to the presenter as one JSON string alongside the
                // test totals.
                String json = gson.toJson(listQuestionInput);
                Log.e("Gson Data ", json);
                if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                    presenter.submitHomeTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, "0", "" + mQuestionData.getQuestionlist().size(), mQuestionData.getDlbTeMarks(), mQuestionData.getDlbTeDuration(), json);
                } else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
                    presenter.submitTopicTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, "0", "" + mQuestionData.getQuestionlist().size(), mQuestionData.getDlbTeMarks(), mQuestionData.getDlbTeDuration(), TopicId, CId, pkgId, XmId, json);
                }
            } else {
                // Pausing first stores the question time and stops the chronometer, so time spent
                // on the offline dialog is not charged to the question.
                isPaused = true;
                setFragmentPause();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getApplicationContext().getResources().getString(R.string.msg_network_unavailable1)).setTitle(getApplicationContext().getResources().getString(R.string.msg_network_unavailable)).setCancelable(false).setNegativeButton("Connect & Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        onFreeTestSubmit(timeOver);
                    }
                }).setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        finish();
                    }
                });
                AlertDialog alert = builder.create();
                alert.setCancelable(false);
                alert.setCanceledOnTouchOutside(false);
                alert.show();
                Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
                nbutton.setTextColor(getApplicationContext().getResources().getColor((R.color.colorPrimary)));
                Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
                pbutton.setTextColor(getApplicationContext().getResources().getColor((R.color.colorPrimary)));
            }
        } else {
            toast(this, getResources().getString(R.string.msg_no_question_found));
        }
    }

    /**
     * Subject-test submit: `val` true asks the server to keep the attempt for later, and
     * `timeOver` is passed to the time check. Live tests are also stored locally and always use
     * the live submit call. With no connection, retrying always calls back with `val` false, so it
     * is sent as a final submit.
     */
    private void onPaidTestSubmit(boolean val, boolean timeOver) {
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
        }

        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            if (binding.queestionLayout.chronometer != null) {
                binding.queestionLayout.chronometer.stop();
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime());
            }
            ListQuestionInput listQuestionInput = new ListQuestionInput();
            List<QuestionInput> queDetails = new ArrayList<>();
            checkMockTotalTime(timeOver);
            // For live tests a copy of the whole attempt, including answers and times, is saved as
            // JSON in preferences under "<userId>-<testId>", and the test and the user's group are
            // flagged as attempted.
            if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                MockTestData mockTestData = new MockTestData();
                mockTestData.withDlbTeInstantResult(mMockTestData.getDlbTeInstantResult());
                mockTestData.withDlbTeDuration(mMockTestData.getDlbTeDuration());
                mockTestData.withDlbTeMarks(mMockTestData.getDlbTeMarks());
                mockTestData.withDlbTeNumberofquestion(mMockTestData.getDlbTeNumberofquestion());
                mockTestData.withDlbTotalatemptedTime(mMockTestData.getDlbTotalatemptedTime());

                List<MockTestSubject> subjects = new ArrayList<>();
                for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                    MockTestSubject mockTestSubject = new MockTestSubject();

                    mockTestSubject.withDlbSjId(mMockTestData.getSubject().get(i).getDlbSjId());
                    mockTestSubject.withDlbSjName(mMockTestData.getSubject().get(i).getDlbSjName());
                    // Type "4" records each subject's actual used time; other types record its
                    // full duration as used.
                    mockTestSubject.withDlbSjUsedtime(teType.equals("4") ? mMockTestData.getSubject().get(i).getDlbSjUsedtime() : mMockTestData.getSubject().get(i).getDlbSjDuration());
                    mockTestSubject.withDlbSjDuration(mMockTestData.getSubject().get(i).getDlbSjDuration());
                    mockTestSubject.withDlbSjQuestion(mMockTestData.getSubject().get(i).getDlbSjQuestion());
                    mockTestSubject.withDlbQPositiveMark(mMockTestData.getSubject().get(i).getDlbQPositiveMark());
                    mockTestSubject.withDlbQNegativeMarks(mMockTestData.getSubject().get(i).getDlbQNegativeMarks());
                    mockTestSubject.withDlbPsychoInstructionUrl(mMockTestData.getSubject().get(i).getDlbPsychoInstructionUrl());
                    mockTestSubject.withDlbPsychoInstructionTime(mMockTestData.getSubject().get(i).getDlbPsychoInstructionTime());
                    mockTestSubject.withDlbPsychoImage(mMockTestData.getSubject().get(i).getDlbPsychoImage());
                    mockTestSubject.withDlbPsychoImageTime(mMockTestData.getSubject().get(i).getDlbPsychoImageTime());

                    List<QuestionItem> questionList = new ArrayList<>();
                    for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                        QuestionItem questionItem = new QuestionItem();
                        questionItem.withDlbQId(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQId());
                        questionItem.withDlbQType(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType());
                        questionItem.withDlbQDirectionE(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQDirectionE());
                        questionItem.withDlbQDirectionH(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQDirectionH());
                        questionItem.withDlbCExplanationE(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbCExplanationE());
                        questionItem.withDlbCExplanationH(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbCExplanationH());
                        questionItem.withDlbCQuestionE(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbCQuestionE());
                        questionItem.withDlbCQuestionH(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbCQuestionH());
                        questionItem.withEOption0(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption0());
                        questionItem.withEOption1(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption1());
                        questionItem.withEOption2(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption2());
                        questionItem.withEOption3(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption3());
                        questionItem.withEOption4(mMockTestData.getSubject().get(i).getQuestionList().get(j).getEOption4());
                        questionItem.withHOption0(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption0());
                        questionItem.withHOption1(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption1());
                        questionItem.withHOption2(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption2());
                        questionItem.withHOption3(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption3());
                        questionItem.withHOption4(mMockTestData.getSubject().get(i).getQuestionList().get(j).getHOption4());
                        // A numeric-type question with no chosen option is stored with the marker
                        // "99" instead of an empty answer.
                        String ans = TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType()) && !mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType().equalsIgnoreCase("1") ? "99" : mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser();
                        questionItem.withDlbTeansrAwnser(ans);
                        questionItem.withDlbQCorrectAwnser(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser());
                        questionItem.withDlbQReport(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQReport());
                        questionItem.withDlbTeansrSerialno(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrSerialno());
                        questionItem.withDlbTeansReview(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansReview());
                        questionItem.withDlbTeansrAtemptedTime("" + mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() / 1000.0);
                        questionItem.withDlbTeansrAnswertype((mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser())) ? "0" : "1");
                        // Answered status differs by type: numeric questions check the typed value
                        // in `getDlb_answer`, option questions check the chosen option, and in
                        // both "0" means answered.
                        String isWritten = (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType()) && !mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType().equalsIgnoreCase("1")) ? mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlb_answer().length() > 0 ? "0" : "1" : mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().length() > 0 ? "0" : "1";
                        questionItem.withDlbAwnserStatus(isWritten);
                        questionItem.withDlbAwnserVisitedStatus(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus());
                        questionItem.withDlbTeansBookmark(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansBookmark());
                        questionItem.withDlb_answer(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlb_answer());

                        questionList.add(questionItem);
                    }
                    mockTestSubject.withQuestionList(questionList);
                    subjects.add(mockTestSubject);
                }
                mockTestData.withSubject(subjects);

                Gson gson1 = new Gson();
                AppPreferenceManager.setLiveSolution(this, AppPreferenceManager.getUserId(this) + "-" + testId, gson1.toJson(mockTestData));
                if (testId.equalsIgnoreCase(AppPreferenceManager.getCurrentLiveTestId(this)))
                    AppPreferenceManager.setIsLiveTestAttempted(this, testId, true);

                AppPreferenceManager.setIsCurrentGroupLiveTestAttempted(this, AppPreferenceManager.getUserGroupId(this), true);
            }

            // Like the flat submit, only visited or answered questions are sent; marks use the
            // question's own subject's positive and negative values.
            for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus()) && mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus().equals("1") || !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser())) {
                        QuestionInput questionInput = new QuestionInput();
                        questionInput.withDlbTeTid(testId);
                        questionInput.withDlbTestType("1");
                        questionInput.withDlbLangauge(AppPreferenceManager.getTestLanguage(this) == 1 || AppPreferenceManager.getTestLanguage(this) == 0 ? "English" : "Hindi");
                        questionInput.withDlbUId(AppPreferenceManager.getUserId(this));
                        questionInput.withDlbQId(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQId());
                        questionInput.withDlbSjId(mMockTestData.getSubject().get(i).getDlbSjId());
                        questionInput.withDlbTeansrRightMarks(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ? mMockTestData.getSubject().get(i).getDlbQPositiveMark() : "0");
                        questionInput.withDlbTeansrWrongMarks(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ? "0" : mMockTestData.getSubject().get(i).getDlbQNegativeMarks());
                        questionInput.withDlbTeansrAtemptedTime(mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() / 1000.0);
                        String ansr = TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType()) && !mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType().equalsIgnoreCase("1") ? "99" : mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser();
                        questionInput.withDlbTeansrAwnser(ansr);
                        // For numeric questions the answer type is "0" when a real value (not
                        // empty and not "99") was matched, and "1" otherwise; option questions use
                        // "0" only when the choice equals the correct answer.
                        String questionType = !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType()) && !mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType().equalsIgnoreCase("1") ? !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser()) && !mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals("99") ? "0" : "1" : mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ? "0" : "1";
                        questionInput.withDlbTeansrAnswertype(questionType);
                        questionInput.withDlbTeansReview(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansReview());
                        questionInput.withDlbTeansBookmark(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansBookmark());
                        questionInput.withDlbQReport(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQReport());
                        questionInput.withDlbTeansrSerialno(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrSerialno());
                        String isWritten = (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType()) && !mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQType().equalsIgnoreCase("1")) ? mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlb_answer().length() > 0 ? "0" : "1" : mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().length() > 0 ? "0" : "1";
                        questionInput.withDlbAwnserStatus(isWritten);
                        questionInput.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));
                        questionInput.withDlb_answer(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlb_answer());
                        queDetails.add(questionInput);
                    }
                }
            }
            listQuestionInput.withQueDetails(queDetails);
            Gson gson = new Gson();
            String json = gson.toJson(listQuestionInput);
            Log.e("listInput Time:- ", json);
            if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                // The duration is held in milliseconds and sent in minutes: 5,400,000 becomes 90.
                // An empty `speedType` sends "0", anything else "1".
                presenter.submitLiveTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, pkgId, "", "" + mMockTestData.getDlbTeNumberofquestion(), mMockTestData.getDlbTeMarks(), "" + TimeUnit.MILLISECONDS.toMinutes(mMockTestData.getDlbTeDuration().intValue()), json, speedType.equalsIgnoreCase("") ? "0" : "1", AppPreferenceManager.getUserName(getApplicationContext()));
            } else if (!val) {
                presenter.submitPaidTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, pkgId, "", "" + mMockTestData.getDlbTeNumberofquestion(), mMockTestData.getDlbTeMarks(), "" + TimeUnit.MILLISECONDS.toMinutes(mMockTestData.getDlbTeDuration().intValue()), json);
            } else {
                presenter.pausePaidTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, "", "" + mMockTestData.getDlbTeNumberofquestion(), mMockTestData.getDlbTeMarks(), "" + TimeUnit.MILLISECONDS.toMinutes(mMockTestData.getDlbTeDuration().intValue()), json);
            }
        } else {
            isPaused = true;
            setFragmentPause();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getApplicationContext().getResources().getString(R.string.msg_network_unavailable1)).setTitle(getApplicationContext().getResources().getString(R.string.msg_network_unavailable)).setCancelable(false).setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    finish();
                }
            }).setNegativeButton("Connect & Submit", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                    onPaidTestSubmit(false, timeOver);
                }
            });
            AlertDialog alert = builder.create();
            alert.setCancelable(false);
            alert.setCanceledOnTouchOutside(false);
            alert.show();
            Button nbutton = alert.getButton(DialogInterface.BUTTON_NEGATIVE);
            nbutton.setTextColor(getApplicationContext().getResources().getColor((R.color.colorPrimary)));
            Button pbutton = alert.getButton(DialogInterface.BUTTON_POSITIVE);
            pbutton.setTextColor(getApplicationContext().getResources().getColor((R.color.colorPrimary)));
        }
    }

    /**
     * Makes the recorded flat-test times agree with the allowed duration. On time-over the
     * shortfall goes to the first question: a 30-minute test (1,800,000 ms) with 1,750,000
     * recorded adds 50,000 to question 0. Otherwise, if the sum overruns, each question over one
     * second loses 1,000 once: 603,000 over five questions with a 600,000 limit ends at 598,000.
     */
    private void checkFreeTotalTime(boolean timeOver) {
        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0) {
            long timeSpend = 0;
            for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                timeSpend += mQuestionData.getQuestionlist().get(i).getTimeSpend();
            }
            if (timeOver) {
                timeSpend = TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()) - timeSpend;
                mQuestionData.getQuestionlist().get(0).setTimeSpend(mQuestionData.getQuestionlist().get(0).getTimeSpend() + timeSpend);
            } else {
                if (TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()) < timeSpend) {
                    for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                        long time = mQuestionData.getQuestionlist().get(i).getTimeSpend();
                        if ((time > 1000))
                            mQuestionData.getQuestionlist().get(i).setTimeSpend(mQuestionData.getQuestionlist().get(i).getTimeSpend() - 1000);
                    }
                }
            }
        }
    }

    /**
     * Same adjustment for subject tests, using the test duration in milliseconds and summing over
     * every subject; on time-over the shortfall goes to the first question of the first subject.
     */
    private void checkMockTotalTime(boolean timeOver) {
        if (mMockTestData != null && mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0) {
            long timeSpend = 0;
            for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                    timeSpend += mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend();
                }
            }
            if (timeOver) {
                timeSpend = mMockTestData.getDlbTeDuration().intValue() - timeSpend;
                mMockTestData.getSubject().get(0).getQuestionList().get(0).setTimeSpend(mMockTestData.getSubject().get(0).getQuestionList().get(0).getTimeSpend() + timeSpend);
            } else {
                if (mMockTestData.getDlbTeDuration().intValue() < timeSpend) {
                    for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                        for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                            long time = mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend();
                            if ((time > 1000))
                                mMockTestData.getSubject().get(i).getQuestionList().get(j).setTimeSpend(mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() - 1000);
                        }
                    }
                }
            }
        }
    }

    /**
     * Closes this screen with RESULT_OK only when the live result screen started from a submit
     * returns OK; other results leave the test open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 678) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * Back never closes the test directly: outside a live test it pauses and stores the question
     * time, then always shows the summary dialog.
     */
    @Override
    public void onBackPressed() {
        if (fromScreen == null || !fromScreen.equalsIgnoreCase("LiveTest")) {
            binding.pause.setImageResource(R.drawable.ic_pause);
            isPaused = true;
            setFragmentPause();
        }
        showPauseDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TorneVelApp.getInstance().trackScreenView("Test Attempting Screen");
    }

    @Override
    public void onBookmarkQuestionSuccess(String response) {

    }

    /**
     * Lays out a subject test. It shows the subject strip and side panel, flattens all questions
     * into `listQuestions`, restores saved times, finds the resume point and expires timed
     * subjects that are used up. It then starts the countdown, shows the resume question and, for
     * type "4", shows the first subject's instruction or image screen. It runs again each time a
     * first-subject stage timer finishes.
     */
    @SuppressLint("UseSparseArrays")
    public void loadPaidTestData() {
        binding.network.layoutNetwork.setVisibility(View.GONE);
        binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        binding.dataOuter.setVisibility(View.VISIBLE);
        binding.imgLanguage.setVisibility(View.INVISIBLE);
        binding.subjectRecycler.setVisibility(View.VISIBLE);
        // Clearing before `addAll` keeps the repeated runs from listing each subject twice;
        // `onPaidTestSuccess` has already checked that there is at least one subject.
        if (listSubjects.size() > 0)
            listSubjects.clear();

        listSubjects.addAll(mMockTestData.getSubject());
        listSubjects.get(0).setSelected(true);
        subjectAdapter.notifyDataSetChanged();

        binding.sideBar.recycler.setVisibility(View.GONE);
        binding.sideBar.sideLinear.setVisibility(View.VISIBLE);
        View[] inflatedLayout = new View[mMockTestData.getSubject().size()];
        subNameArr = new TextView[mMockTestData.getSubject().size()];
        subject_ans_status = new TextView[mMockTestData.getSubject().size()];
        subDataRecycler = new ShimmerRecyclerView[mMockTestData.getSubject().size()];
        final TestSideBarAdapter[] mAdapter = new TestSideBarAdapter[mMockTestData.getSubject().size()];
        // The side panel is rebuilt from scratch, and `notifyTestSideAdapter` relies on each
        // subject's block sitting at its subject index with the grid as its second child.
        binding.sideBar.sideLinear.removeAllViews();
        int lPatten = 0;
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            inflatedLayout[i] = getLayoutInflater().inflate(R.layout.subject_side_layout, null, false);
            subNameArr[i] = (TextView) inflatedLayout[i].findViewById(R.id.subname);
            subNameArr[i].setTag(i);
            subNameArr[i].setText(mMockTestData.getSubject().get(i).getDlbSjName());
            subject_ans_status[i] = (TextView) inflatedLayout[i].findViewById(R.id.subject_ans_status);
            subject_ans_status[i].setTag(i);
            int Answered = 0;
            // A question counts as attempted when its status is "0" and it holds either a chosen
            // option or a typed numeric value.
            for (int qCounter = 0; qCounter < mMockTestData.getSubject().get(i).getQuestionList().size(); qCounter++) {
                if ("0".equalsIgnoreCase(mMockTestData.getSubject().get(i).getQuestionList().get(qCounter).getDlbAwnserStatus()) && (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(qCounter).getDlbTeansrAwnser()) || !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(qCounter).getDlb_answer())))
                    Answered++;
            }
            answerCount.put(i, Answered);
            subject_ans_status[i].setText(getString(R.string.text_view_total_questions) + " : " + mMockTestData.getSubject().get(i).getQuestionList().size()+"  "+ getString(R.string.text_view_total_question_attempted) + " : " + Answered);
            subDataRecycler[i] = (ShimmerRecyclerView) inflatedLayout[i].findViewById(R.id.recycler_side);
            final int pos = i;
            // Tapping a subject header shows or hides its grid and swaps the arrow icon and
            // colour.
            subNameArr[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (subDataRecycler[pos].getVisibility() == View.VISIBLE) {
                        subDataRecycler[pos].setVisibility(View.GONE);
                        subNameArr[pos].setTextColor(getResources().getColor(R.color.black));
                        Drawable icon = SystemUtility.DrawableChange(TestActivity.this, R.drawable.ic_arrow_down, ContextCompat.getColor(TestActivity.this, R.color.black));
                        subNameArr[pos].setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
                    } else {
                        subDataRecycler[pos].setVisibility(View.VISIBLE);
                        subNameArr[pos].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                        Drawable icon = SystemUtility.DrawableChange(TestActivity.this, R.drawable.ic_arrow_up, ContextCompat.getColor(TestActivity.this, R.color.colorAccent1));
                        subNameArr[pos].setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
                    }
                }
            });

            // `lPatten` is the number of questions in earlier subjects: with sizes 10 and 15,
            // subject 2 gets 25. It is given to the adapter along with the subject index.
            if (i > 0) {
                lPatten += mMockTestData.getSubject().get(i - 1).getQuestionList().size();
            }

            subDataRecycler[i].setVisibility(View.GONE);
            mAdapter[i] = new TestSideBarAdapter(this, mMockTestData.getSubject().get(i).getQuestionList(), this, i, lPatten);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
            subDataRecycler[i].setLayoutManager(layoutManager);
            subDataRecycler[i].setItemAnimator(new DefaultItemAnimator());
            subDataRecycler[i].setAdapter(mAdapter[i]);
            mAdapter[i].showDescText(false);
            binding.sideBar.sideLinear.addView(inflatedLayout[i]);
            // Only the first subject's grid starts expanded.
            if (i == 0) {
                subDataRecycler[0].setVisibility(View.VISIBLE);
                subNameArr[0].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorAccent));
                Drawable icon = SystemUtility.DrawableChange(TestActivity.this, R.drawable.ic_arrow_up, ContextCompat.getColor(TestActivity.this, R.color.colorAccent1));
                subNameArr[0].setCompoundDrawablesWithIntrinsicBounds(null, null, icon, null);
            }
        }

        subjectQuestionMap = new HashMap<>();
        if (listQuestions == null) {
            listQuestions = new ArrayList<>();
        }
        if (listQuestions.size() > 0) {
            listQuestions.clear();
        }

        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (mMockTestData.getSubject().get(i) != null && mMockTestData.getSubject().get(i).getQuestionList() != null) {
                // The first question is marked visited because it is where a new attempt begins.
                if (i == 0) {
                    if (mMockTestData.getSubject().get(0).getQuestionList().get(0) != null)
                        mMockTestData.getSubject().get(0).getQuestionList().get(0).setDlbAwnserVisitedStatus("1");
                }
                listQuestions.addAll(mMockTestData.getSubject().get(i).getQuestionList());
                subjectQuestionMap.put(i, mMockTestData.getSubject().get(i).getQuestionList());
            }
        }

        int count = 0;
        int subRem = 0;
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (mMockTestData.getSubject().get(i) != null && mMockTestData.getSubject().get(i).getQuestionList() != null) {
                for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                    // Saved attempt times arrive in seconds and are turned into the milliseconds
                    // the chronometer uses: 42 becomes 42,000.
                    mMockTestData.getSubject().get(i).getQuestionList().get(j).setTimeSpend(TimeUnit.SECONDS.toMillis(mMockTestData.getSubject().get(i).getQuestionList().get(j).getFormattedAtemptedTime()));
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus()) && mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus().equals("0")) {
                        count++;
                    }
                    // `subRem` is the running flat index. The highest visited index above
                    // `redirectToQuestion` sets the resume subject and position, so visits at flat
                    // 0, 3 and 11 with a first subject of 10 resume at subject 1, position 1.
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus()) && mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus().equals("1")) {
                        if (subRem > redirectToQuestion) {
                            redirectToQuestion = subRem;
                            currentSubjectIndex = i;
                            currentQuestionIndex = j;
                        }
                    }
                    subRem++;
                }

            }
        }

        // A timed subject whose used time plus 10,000 reaches its duration in ms is marked expired
        // and skipped. For example, a 20-minute subject (1,200,000) with 1,195,000 used gives
        // 1,205,000, so the test moves on.
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getDlbSjDuration()) && !mMockTestData.getSubject().get(i).getDlbSjDuration().equals("0")) {
                if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getDlbSjUsedtime()) && !mMockTestData.getSubject().get(i).getDlbSjUsedtime().equals("0")) {
                    // The position is clamped to 0 so `setQuestionData` is not given -1 after the
                    // skip.
                    if (currentQuestionIndex < 0) {
                        currentQuestionIndex = 0;
                    }
                    Long subDuration = mMockTestData.getSubject().get(i).getFormattedDuration() * 60L * 1000L;
                    Long subUsedTime = mMockTestData.getSubject().get(i).getFormattedUsedTime() + 10000L;
                    if (subUsedTime >= subDuration) {
                        mMockTestData.getSubject().get(i).setExpired(true);
                        goToNextSubject(i);
                        setQuestionData(currentSubjectIndex, currentQuestionIndex);
                    }
                }
            }
        }
        // The question count is parsed from text, so a non-numeric value is caught and leaves the
        // bar as it was.
        try {
            binding.progressBar.setProgress(count);
            binding.progressBar.setMax(TextUtils.isEmpty(mMockTestData.getDlbTeNumberofquestion()) ? 0 : Integer.parseInt(mMockTestData.getDlbTeNumberofquestion()));
            binding.progressBar.setSecondaryProgress(TextUtils.isEmpty(mMockTestData.getDlbTeNumberofquestion()) ? 0 : Integer.parseInt(mMockTestData.getDlbTeNumberofquestion()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.sideBar.tvTotalView.setText(getResources().getString(R.string.text_view_count) + " : " + count);
        // When attempted time is stored the countdown starts from what is left: 3,600,000 total
        // minus 1,200,000 used leaves 2,400,000, shown as "40:00".
        if (mMockTestData.getDlbTeDuration() != null && !TextUtils.isEmpty(mMockTestData.getDlbTotalatemptedTime())) {
            remainingTime = mMockTestData.getFormattedTeDuration() - mMockTestData.getFormattedAttemptedTime();
            startTimer(remainingTime);
        } else {
            startTimer(mMockTestData.getFormattedTeDuration());
        }
        // Any resume point past the very first question reopens that subject and question.
        // Otherwise the first subject starts, with its own timer when it has a nonzero duration,
        // running for that duration less any used time, or zero if the time is used up.
        if ((currentSubjectIndex == 0 && currentQuestionIndex > 0) || (currentSubjectIndex > 0 && currentQuestionIndex >= 0)) {
            changeSubject(currentSubjectIndex);
            setQuestionData(currentSubjectIndex, currentQuestionIndex);
        } else if (currentSubjectIndex < 1) {
            if (mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0) {
                if (mMockTestData.getSubject().get(0) != null && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration())) {
                    if (mMockTestData.getSubject().get(0).getFormattedDuration() != 0) {
                        Long duration = mMockTestData.getSubject().get(0).getFormattedDuration() * 60L * 1000L;
                        Long usedtime = !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjUsedtime()) && !mMockTestData.getSubject().get(0).getDlbSjUsedtime().equals("0") ? mMockTestData.getSubject().get(0).getFormattedUsedTime() : 0L;
                        if (duration > usedtime) {
                            remainingSubjectTime = duration - usedtime;
                        } else {
                            remainingSubjectTime = 0;
                        }
                        startSubjectTimer(0, remainingSubjectTime);
                    }
                }
            }
            setQuestionData(0, 0);
        }

        // Stage timers from a previous run are stopped before a new stage may start.
        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }
        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }

        // For type "4", the first subject's instruction screen runs first, if it has a URL and
        // time. Its timer ends by calling this method again, and the set flag then moves on to the
        // image screen, then to the questions. During a stage the chronometer is paused and the
        // question, list and language views are hidden.
        if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoInstruction && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoInstructionUrl()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoInstructionTime())) {
            isPaused = true;
            setFragmentPause();
            binding.tvTime.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4")) {
                    binding.tvTime.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTime.setVisibility(View.GONE);
                }
            }
            binding.subjectTimeStatus.setVisibility(View.GONE);
            binding.pauseOuter.setVisibility(View.GONE);
            binding.queestionLayout.dataOuter.setVisibility(View.GONE);
            binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.imgLanguage.setVisibility(View.GONE);
            binding.imgList.setVisibility(View.GONE);
            binding.subjectRecycler.setVisibility(View.VISIBLE);
            isLoadingPsychoInstruction = true;
            // Stage times are given in minutes: "2" becomes 120,000 ms.
            startPsychoInstrcutionTimer(Long.parseLong(mMockTestData.getSubject().get(0).getDlbPsychoInstructionTime()) * 60 * 1000, false);
            binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, this, mMockTestData.getSubject().get(0).getDlbPsychoInstructionUrl()), "text/html", "utf-8", null);
        } else if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoImage && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoImage()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoImageTime())) {
            isPaused = true;
            setFragmentPause();
            binding.tvTime.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4")) {
                    binding.tvTime.setVisibility(View.VISIBLE);
                } else {
                    binding.tvTime.setVisibility(View.GONE);
                }
            }
            binding.subjectTimeStatus.setVisibility(View.GONE);
            binding.pauseOuter.setVisibility(View.GONE);
            binding.queestionLayout.dataOuter.setVisibility(View.GONE);
            binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.imgLanguage.setVisibility(View.GONE);
            binding.imgList.setVisibility(View.GONE);
            binding.subjectRecycler.setVisibility(View.VISIBLE);
            isLoadingPsychoImage = true;
            startPsychoImageTimer(Long.parseLong(mMockTestData.getSubject().get(0).getDlbPsychoImageTime()) * 60 * 1000, false);
            binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, this, mMockTestData.getSubject().get(0).getDlbPsychoImage()), "text/html", "utf-8", null);
        } else {
            isPaused = false;
            setFragmentPause();
            if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4")) {
                binding.tvTime.setVisibility(View.GONE);
            } else {
                binding.tvTime.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                    binding.tvTime.setVisibility(View.GONE);
                }
            }
            binding.subjectTimeStatus.setVisibility(View.VISIBLE);
            binding.pauseOuter.setVisibility(View.VISIBLE);
            binding.imgList.setVisibility(View.VISIBLE);

            binding.queestionLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.psychoLayout.dataOuter.setVisibility(View.GONE);
        }
    }

    /**
     * Ends subject `pos`, expiring it if its timer was running. When it is the last subject, the
     * test is force-submitted with `timeOver` true instead of moving on.
     */
    private void goToNextSubject(int pos) {
        cancelSubjectTimer(pos);
        if (pos < listSubjects.size() - 1) {
            changeSubject(pos + 1);
        } else {
            toast(this, getResources().getString(R.string.force_submit));
            onPaidTestSubmit(false, true);
        }
    }

    /**
     * Makes `subjectPosition` current and shows it. For type "4" its instruction and image stages
     * run first, each timer ending by calling this method again. Otherwise it shows the question
     * view, restarts the whole-test countdown from `remainingTime` and starts the subject timer
     * when the subject is timed and not expired. It finally highlights the subject in the strip;
     * errors are caught and printed.
     */
    private void changeSubject(int subjectPosition) {
        currentSubjectIndex = subjectPosition;
        try {
            if (listSubjects != null && listSubjects.size() > subjectPosition && listSubjects.get(subjectPosition) != null) {
                if (mPsychoImageTimer != null) {
                    mPsychoImageTimer.cancel();
                    mPsychoImageTimer = null;
                }
                if (mPsychoInstrcutionTimer != null) {
                    mPsychoInstrcutionTimer.cancel();
                    mPsychoInstrcutionTimer = null;
                }
                if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoInstruction && !TextUtils.isEmpty(mMockTestData.getSubject().get(subjectPosition).getDlbPsychoInstructionUrl()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(subjectPosition).getDlbPsychoInstructionTime())) {
                    binding.tvTime.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                        if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4")) {
                            binding.tvTime.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTime.setVisibility(View.GONE);
                        }
                    }
                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    binding.pauseOuter.setVisibility(View.GONE);
                    binding.queestionLayout.dataOuter.setVisibility(View.GONE);
                    binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.imgLanguage.setVisibility(View.GONE);
                    binding.imgList.setVisibility(View.GONE);
                    binding.subjectRecycler.setVisibility(View.VISIBLE);
                    isLoadingPsychoInstruction = true;
                    // `isRedirect` true makes the stage timer come back here for the same subject
                    // instead of reloading the whole test.
                    startPsychoInstrcutionTimer(Long.parseLong(mMockTestData.getSubject().get(subjectPosition).getDlbPsychoInstructionTime()) * 60 * 1000, true);
                    binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, this, mMockTestData.getSubject().get(subjectPosition).getDlbPsychoInstructionUrl()), "text/html", "utf-8", null);
                    isPaused = true;
                } else if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoImage && !TextUtils.isEmpty(mMockTestData.getSubject().get(subjectPosition).getDlbPsychoImage()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(subjectPosition).getDlbPsychoImageTime())) {
                    binding.tvTime.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                        if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4")) {
                            binding.tvTime.setVisibility(View.VISIBLE);
                        } else {
                            binding.tvTime.setVisibility(View.GONE);
                        }
                    }
                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    binding.pauseOuter.setVisibility(View.GONE);
                    binding.queestionLayout.dataOuter.setVisibility(View.GONE);
                    binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.imgLanguage.setVisibility(View.GONE);
                    binding.imgList.setVisibility(View.GONE);
                    binding.subjectRecycler.setVisibility(View.VISIBLE);
                    isLoadingPsychoImage = true;
                    startPsychoImageTimer(Long.parseLong(mMockTestData.getSubject().get(subjectPosition).getDlbPsychoImageTime()) * 60 * 1000, true);
                    binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, this, mMockTestData.getSubject().get(subjectPosition).getDlbPsychoImage()), "text/html", "utf-8", null);
                    isPaused = true;
                } else {
                    if (mPsychoInstrcutionTimer != null) {
                        mPsychoInstrcutionTimer.cancel();
                    }
                    if (mPsychoImageTimer != null) {
                        mPsychoImageTimer.cancel();
                    }
                    // Type "4" shows the new subject's first question here; other types leave that
                    // to the caller, which calls `setQuestionData` itself.
                    if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4")) {
                        setQuestionData(subjectPosition, 0);
                    }
                    isPaused = false;
                    setFragmentPause();
                    if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4")) {
                        binding.tvTime.setVisibility(View.GONE);
                    } else {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                            binding.tvTime.setVisibility(View.GONE);
                        }
                    }
                    binding.subjectTimeStatus.setVisibility(View.VISIBLE);
                    binding.pauseOuter.setVisibility(View.VISIBLE);
                    binding.imgList.setVisibility(View.VISIBLE);
                    binding.queestionLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.psychoLayout.dataOuter.setVisibility(View.GONE);
                    // The countdown was stopped by a pause or a stage, so it is restarted from the
                    // last remaining value.
                    startTimer(remainingTime);
                    if (!TextUtils.isEmpty(listSubjects.get(subjectPosition).getDlbSjDuration()) && !listSubjects.get(subjectPosition).getDlbSjDuration().equals("0")) {
                        try {
                            // Remaining subject time is the duration in minutes as ms less the
                            // used time: 15 minutes with 300,000 used leaves 600,000.
                            Long duration = listSubjects.get(subjectPosition).getFormattedDuration() * 60L * 1000L;
                            Long usedtime = !TextUtils.isEmpty(listSubjects.get(subjectPosition).getDlbSjUsedtime()) && !listSubjects.get(subjectPosition).getDlbSjUsedtime().equals("0") ? listSubjects.get(subjectPosition).getFormattedUsedTime() : 0L;
                            if (listSubjects.get(subjectPosition) != null && !listSubjects.get(subjectPosition).isExpired() && duration > usedtime) {
                                remainingSubjectTime = duration - usedtime;
                                startSubjectTimer(subjectPosition, remainingSubjectTime);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Only one subject stays selected in the strip, and it is scrolled into view.
                if (listSubjects.get(subjectPosition) != null) {
                    subjectAdapter.removeAllSelected();
                    subjectAdapter.setSelectedItem(listSubjects.get(subjectPosition));
                    subjectAdapter.notifyDataSetChanged();
                    binding.subjectRecycler.scrollToPosition(subjectPosition);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts down a type "4" instruction screen on the main clock label, stopping both stage
     * timers first so only one stage counts. When it ends it returns to `changeSubject` for the
     * current subject (`isRedirect` true) or reloads the test layout, and either way the set
     * loading flag moves to the next stage.
     */
    private void startPsychoInstrcutionTimer(long mills, boolean isRedirect) {
        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }
        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }
        mPsychoInstrcutionTimer = new CountDownTimer(mills, 100) {
            public void onTick(long millisUntilFinished) {
                int minutes = (int) millisUntilFinished / 1000 / 60;
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                binding.tvTime.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                remainingPsychoInstructionTime = millisUntilFinished;
            }

            public void onFinish() {
                mPsychoInstrcutionTimer.cancel();
                remainingPsychoInstructionTime = 0;
                if (isRedirect) {
                    changeSubject(currentSubjectIndex);
                } else {
                    loadPaidTestData();
                }
            }
        }.start();
    }

    /**
     * Same as the instruction timer for the image screen; finishing leads to the question view,
     * since both loading flags are then set.
     */
    private void startPsychoImageTimer(long mills, boolean isRedirect) {
        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }
        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }
        mPsychoImageTimer = new CountDownTimer(mills, 100) {
            public void onTick(long millisUntilFinished) {
                int minutes = (int) millisUntilFinished / 1000 / 60;
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                binding.tvTime.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                remainingPsychoImageTime = millisUntilFinished;
            }

            public void onFinish() {
                mPsychoImageTimer.cancel();
                remainingPsychoImageTime = 0;
                if (isRedirect) {
                    changeSubject(currentSubjectIndex);
                } else {
                    loadPaidTestData();
                }
            }
        }.start();
    }

    /**
     * Counts down subject `pos`, showing it only while that subject is current. Under one second
     * it finishes by hand. On finish the expired check returns early if the subject is already
     * expired. Otherwise it marks the subject expired, clears the stage flags, saves the question
     * time and advances, and for types other than "4" shows the new subject's first question.
     */
    private void startSubjectTimer(int pos, long mills) {
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
            mSubjectTimer = null;
        }
        mSubjectTimer = new CountDownTimer(mills, 100) {
            public void onTick(long millisUntilFinished) {

                Log.e("" + listSubjects.get(pos).getDlbSjName(), "" + millisUntilFinished);

                int minutes = (int) millisUntilFinished / 1000 / 60;
                int seconds = (int) (millisUntilFinished / 1000) % 60;
                if (pos == currentSubjectIndex) {
                    binding.subjectTimeStatus.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                }
                remainingSubjectTime = millisUntilFinished;
                if (millisUntilFinished < 1000) {
                    onFinish();
                }
            }

            public void onFinish() {
                remainingSubjectTime = 0;
                if (listSubjects != null && listSubjects.size() > 0 && pos != -1 && pos < listSubjects.size()) {
                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    if (listSubjects.get(pos) == null || listSubjects.get(pos).isExpired()) {
                        return;
                    }
                    listSubjects.get(pos).setExpired(true);
                    isLoadingPsychoImage = false;
                    isLoadingPsychoInstruction = false;
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    goToNextSubject(pos);
                    if (teType == null || !teType.equalsIgnoreCase("4")) {
                        setQuestionData(currentSubjectIndex, 0);
                    }
                }
            }
        }.start();
    }

    /**
     * Marks a subject expired only if a subject timer was running, so leaving an untimed subject
     * keeps it open for a later return.
     */
    public void cancelSubjectTimer(int pos) {
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
            mSubjectTimer = null;
            if (listSubjects.get(pos) != null) {
                listSubjects.get(pos).setExpired(true);
            }
        }
    }


    /**
     * Confirmation dialog for leaving a type "4" subject. OK clears both stage flags so the target
     * subject's instruction and image screens run, saves the current question's time and switches;
     * the close button just dismisses it.
     */
    public void showPsychoSwitchDialog(int pos) {
        final Dialog finalIntroDialog = new Dialog(this);
        finalIntroDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalIntroDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalIntroDialog.setCancelable(false);
        finalIntroDialog.setContentView(R.layout.psycho_switch_dialog_ui);

        // Dialog width follows the screen width
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();

        finalIntroDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(finalIntroDialog.getWindow().getAttributes());

        int dialogWidth = width - 70;
        layoutParams.width = dialogWidth;
        layoutParams.gravity = Gravity.CENTER;
        finalIntroDialog.getWindow().setAttributes(layoutParams);

        if (finalIntroDialog != null && finalIntroDialog.isShowing()) {
            finalIntroDialog.dismiss();
        }
        LinearLayout llw_main_test_pause_outer = finalIntroDialog.findViewById(R.id.llw_main_test_pause_outer);
        AnimationSet mAnimationSet = (AnimationSet) OptAnimationLoader.loadAnimation(this, R.anim.slide_up);
        llw_main_test_pause_outer.startAnimation(mAnimationSet);

        TextView txt_title_switch_dialog = finalIntroDialog.findViewById(R.id.txt_title_switch_dialog);
        txt_title_switch_dialog.setText(getResources().getString(R.string.subject_switch_warning_point));
        TextView txt_msg_switch_dialog = finalIntroDialog.findViewById(R.id.txt_msg_switch_dialog);
        txt_msg_switch_dialog.setText(getResources().getString(R.string.subject_switch_warning_msg));
        TextView txt_ok_switch_dialog = finalIntroDialog.findViewById(R.id.txt_ok_switch_dialog);
        txt_ok_switch_dialog.setText(getString(R.string.ok));
        ImageView imgCloseBtn = finalIntroDialog.findViewById(R.id.btnClose);

        txt_ok_switch_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLoadingPsychoImage = false;
                isLoadingPsychoInstruction = false;
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                changeSubject(pos);
                if (finalIntroDialog != null && finalIntroDialog.isShowing()) {
                    finalIntroDialog.dismiss();
                }
            }
        });

        imgCloseBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (finalIntroDialog != null && finalIntroDialog.isShowing()) {
                    finalIntroDialog.dismiss();
                }
            }
        });
        try {
            if (finalIntroDialog != null && !finalIntroDialog.isShowing()) {
                finalIntroDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the chronometer's elapsed time on the question. Because the base was set from the
     * previous saved time, the value is cumulative: 30,000 saved plus 12 s more viewing stores
     * 42,000.
     */
    private void saveQuestionTime(int sectionPos, int position) {
        int pos = getQuestionIndex(sectionPos, position);
        if (listQuestions != null && listQuestions.size() > 0) {
            if (pos != -1 && pos < listQuestions.size()) {
                if (binding.queestionLayout.chronometer != null) {
                    long time = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
                    listQuestions.get(pos).setTimeSpend(time);
                    questionTime = 0;
                    Log.e("saveQuestionTime", sectionPos + " ,  " + position + " , " + time);
                }
            }
        }
    }

    /**
     * Records `optionId` as the question's answer. Only the first answer, when the status was
     * empty or "1", raises the subject count and the progress bar before the status becomes "0";
     * changing the answer later only replaces the option. In flat mode the subject index is -1, so
     * `answerCount` is skipped.
     */
    private void setAnswerNotify(int sectionPos, int position, String optionId) {
        binding.queestionLayout.clear.setImageResource(R.drawable.ic_clear_btn);
        binding.queestionLayout.clear.setVisibility(View.VISIBLE);
        int pos = getQuestionIndex(sectionPos, position);
        if (listQuestions != null && listQuestions.size() > 0) {
            if (pos != -1 && pos < listQuestions.size()) {
                if (TextUtils.isEmpty(listQuestions.get(pos).getDlbAwnserStatus()) || listQuestions.get(pos).getDlbAwnserStatus().equals("1")) {
                    if (sectionPos >= 0) {
                        int count = answerCount.get(sectionPos);
                        count = count + 1;
                        answerCount.put(sectionPos, count);
                    }
                    // The count is raised before `setTestProgress` because that method prints
                    // `answerCount` for the current subject.
                    setTestProgress(1);
                    listQuestions.get(pos).setDlbAwnserStatus("0");
                }
                listQuestions.get(pos).setDlbTeansrAwnser(optionId);
                notifyTestSideAdapter(pos);
            }
        }
    }

    /**
     * Clears the question's answer, setting status "1" and the option to empty. The counts and the
     * progress bar drop by one only when it had status "0", so clearing an unanswered question
     * changes nothing. The typed numeric value is emptied by the watcher, not here.
     */
    private void setClearAnswer(int sectionPos, int position) {
        binding.queestionLayout.clear.setVisibility(View.GONE);
        int pos = getQuestionIndex(sectionPos, position);
        boolean wasAnswered = false;
        if (listQuestions != null && listQuestions.size() > 0) {
            if (pos != -1 && pos < listQuestions.size()) {
                wasAnswered = "0".equals(listQuestions.get(pos).getDlbAwnserStatus());
                listQuestions.get(pos).setDlbAwnserStatus("1");
                listQuestions.get(pos).setDlbTeansrAwnser("");
            }
        }
        if (wasAnswered) {
            if (sectionPos >= 0) {
                int count = answerCount.get(sectionPos);
                count = count - 1;
                answerCount.put(sectionPos, count);
            }
            setTestProgress(-1);
        }
        notifyTestSideAdapter(pos);
    }

    @Override
    public void onBookmarkSuccess(final String msg) {
    }

    /**
     * Stops every countdown before the screen is torn down so no tick or finish runs against
     * released views.
     */
    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null)
            mCountDownTimer.cancel();
        if (mSubjectTimer != null)
            mSubjectTimer.cancel();
        if (mPsychoImageTimer != null)
            mPsychoImageTimer.cancel();
        if (mPsychoInstrcutionTimer != null)
            mPsychoInstrcutionTimer.cancel();
        super.onDestroy();
    }
}
