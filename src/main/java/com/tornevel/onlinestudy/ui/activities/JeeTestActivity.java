/*
 * Runs one timed test attempt from loading to submission: it asks DemoPresenter for either a flat
 * question list (HomeTest and PreparationTest) or a mock test split into subjects, shows one
 * question at a time as HTML in a WebView, and records the answer, review mark and time spent for
 * each question. Both modes share listQuestions and the pair
 * currentSubjectIndex/currentQuestionIndex, which getQuestionIndex turns into a flat position, and
 * isMockTest picks which navigation and submit path runs. Up to four CountDownTimers drive the
 * screen: the overall test clock, an optional per-subject clock, and, for teType "4", instruction
 * and image timers that must run out before that subject's questions appear. The presenter success
 * callbacks start display (setFreeQuestionData, or loadPaidTestData then setQuestionData),
 * navigation saves the current question's time before moving, and submission serialises the
 * visited or answered questions with Gson before handing them back to the presenter.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.utils.WebScriptUtilityNew;
import com.tornevel.onlinestudy.utils.WebScriptUtilityPsycho;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityTestJeeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class JeeTestActivity extends BaseActivity implements IDemoView, View.OnClickListener, TestSideBarAdapter.OnItemClickListener<QuestionItem>, TestSubjectAdapter.OnItemClickListener<MockTestSubject> {
    /**
     * Background colour passed to the question WebView settings; set from the app theme in
     * onCreate and flipped by the in-test theme toggle.
     */
    int mathViewBackground;
    /**
     * Set to true on the first click of the in-test theme toggle and never cleared, so the toggle
     * branches in onClick always see it as true.
     */
    boolean CheckThemeFlagButonClick = false;
    String testId;
    /**
     * mCountDownTimer counts down the whole test; mSubjectTimer counts down only the subject that
     * has its own duration, and startSubjectTimer cancels any earlier one so at most one subject
     * clock runs.
     */
    CountDownTimer mCountDownTimer, mSubjectTimer;
    ActivityTestJeeBinding binding;
    /**
     * CSS colour text handed to makeHTML for the question body; onCreate gives it an "
     * !important;" suffix, while the theme toggle stores the bare colour.
     */
    String color;
    TapTargetView.Listener listener;
    String testType = "";
    String speedType = "";
    /**
     * Per-subject header and "answered" status views in the side drawer, indexed by subject
     * position and rebuilt on every loadPaidTestData pass.
     */
    TextView[] subNameArr, subject_ans_status;
    /**
     * One question grid per subject in the drawer; tapping the matching entry in subNameArr shows
     * or hides it.
     */
    ShimmerRecyclerView[] subDataRecycler;
    TestSideBarAdapter adapter;
    TestSubjectAdapter subjectAdapter;
    DemoPresenter presenter;
    /**
     * Flat list of every question on screen. In mock mode it is each subject's list appended in
     * subject order, so a subject's questions start at the sum of the earlier subjects' sizes; in
     * free mode it is the single question list.
     */
    List<QuestionItem> listQuestions;
    List<MockTestSubject> listSubjects;
    /**
     * Maps subject index to that subject's question list; getQuestionIndex sums the sizes of the
     * entries below a subject to get its offset into listQuestions.
     */
    HashMap<Integer, List<QuestionItem>> subjectQuestionMap;
    /**
     * Read by the overall countdown on every tick, where true makes the timer cancel itself, and
     * by setFragmentPause to decide whether to stop or resume the per-question chronometer.
     */
    boolean isPaused = false;
    boolean isCancelled = false;
    /**
     * Milliseconds left on the overall countdown at its last tick; timerClick and changeSubject
     * restart the countdown from this value after a pause or subject switch.
     */
    long remainingTime = 0;
    /**
     * Milliseconds left on the running subject countdown, kept so timerClick can restart that
     * subject's timer where it stopped.
     */
    long remainingSubjectTime = 0;
    boolean isMockTest = false;
    public long questionTime = 0;
    /**
     * In mock mode currentQuestionIndex is the position inside the current subject; in free mode
     * it is the flat position and currentSubjectIndex stays -1. redirectToQuestion holds the
     * highest flat position of a visited question found while resuming a mock test.
     */
    int currentQuestionIndex = -1, currentSubjectIndex = -1, redirectToQuestion = 0;
    String categoryId, fromScreen, pkgId, CId, TopicId, XmId, testName, teType;
    /**
     * True while the question view shows the colours opposite to the app theme; each toggle click
     * flips it.
     */
    boolean NightThemeFlag = false;
    /**
     * Subject index to number of answered questions in that subject, seeded from server data in
     * loadPaidTestData and moved by one in setAnswerNotify and setClearAnswer; free tests never
     * fill it.
     */
    HashMap<Integer, Integer> answerCount;
    private MockTestData mMockTestData;
    private QuestionData mQuestionData;
    CountDownTimer mPsychoImageTimer, mPsychoInstrcutionTimer;
    /**
     * Milliseconds left on the instruction and image phase timers, written on each tick and zeroed
     * when each finishes.
     */
    long remainingPsychoInstructionTime, remainingPsychoImageTime;
    /**
     * Each flag records that its phase has been shown for the current subject, so the next pass
     * through loadPaidTestData or changeSubject moves on to the following phase instead of showing
     * the same one again; callers clear both before entering a new subject.
     */
    private boolean isLoadingPsychoInstruction = false;
    private boolean isLoadingPsychoImage = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature is requested before setContentView, because Android rejects
        // requestWindowFeature once the content view exists.
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The theme is applied before the layout is inflated on the next step, so the bound views
        // pick it up.
        setAppTheme();
        binding = DataBindingUtil.setContentView(JeeTestActivity.this, R.layout.activity_test_jee);
        binding.setActivity(this);
        new DatabaseHandler(this);
        answerCount = new HashMap<>();

        presenter = new DemoPresenter();
        presenter.setView(this);
        // The drawer-list icon has separate light and dark images; the app theme preference string
        // decides which one is shown.
        boolean isNight = AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night");
        binding.imgList.setImageResource(isNight ? R.drawable.ic_icon_list_dark : R.drawable.ic_icon_list_light);
        // Copies the launch extras into fields; any extra that is missing leaves its field at its
        // default, and fromScreen then decides which loader getData calls and which submit
        // endpoint is used later.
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
        // Starts loading the test; the presenter callbacks use listSubjects and subjectAdapter,
        // which are created further down, so this relies on the callback arriving after onCreate
        // returns.
        getData();
        // The network-error layout's retry button simply runs the same load again.
        binding.network.btnRetry.setOnClickListener(v -> {
            getData();
        });
        // Language preference 1 shows the English icon; 2 and any other value show the Hindi icon,
        // matching the cycle in onClick where 0 moves to 1, 1 to 2 and 2 back to 1.
        if (AppPreferenceManager.getTestLanguage(this) == 1) {
            binding.imgLanguage.setImageResource(R.drawable.ic_icon_english);
        } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
            binding.imgLanguage.setImageResource(R.drawable.ic_icon_hindi);
        } else {
            binding.imgLanguage.setImageResource(R.drawable.ic_icon_hindi);
        }

        // The subject tabs are a horizontal list that starts empty and is filled by
        // loadPaidTestData for mock tests only.
        listSubjects = new ArrayList<>();
        subjectAdapter = new TestSubjectAdapter(JeeTestActivity.this, listSubjects, JeeTestActivity.this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(JeeTestActivity.this, RecyclerView.HORIZONTAL, false);
        binding.subjectRecycler.setLayoutManager(mLayoutManager);
        binding.subjectRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.subjectRecycler.setAdapter(subjectAdapter);
        binding.psychoLayout.btnPsychoText.setOnClickListener(this);
        binding.imgLanguage.setOnClickListener(this);
        binding.imgList.setOnClickListener(this);
        binding.timerOuter.setOnClickListener(this);
        binding.queestionLayout.previousBtn.setOnClickListener(this);
        binding.queestionLayout.nextBtn.setOnClickListener(this);
        binding.queestionLayout.subbmit.setOnClickListener(this);
        binding.queestionLayout.clear.setOnClickListener(this);
        binding.queestionLayout.review.setOnClickListener(this);
        // The clear-answer button starts hidden; setQuestionText shows it only for a question
        // whose answer status is "0".
        binding.queestionLayout.clear.setVisibility(View.GONE);
        // The drawer background and the WebView background follow the app theme: the night theme
        // gets the dark colour, every other value gets the light one.
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            mathViewBackground = Color.parseColor("#AA1A1A1A");
            binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            mathViewBackground = Color.parseColor("#ffffff");
            binding.drawer.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // The "day" theme gets the dark text colour and every other theme the light one, so the
        // question text contrasts with the background chosen just above.
        color = AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") ? "#222" +
                " !important;" : "#fff !important;";
        // Both WebViews, one for questions and one for the teType "4" instruction or image pages,
        // are set up once here with the same background colour.
        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);
        WebScriptUtilityPsycho.webViewSetting(getApplicationContext(), binding.psychoLayout.direction, mathViewBackground);
        // Chains the coach marks: when one is dismissed the next unseen one is shown, first the
        // language switch (only while it is visible) and then the question timer. Each is stored
        // as seen before the next can appear, so each shows once per install.
        listener = new TapTargetView.Listener() {
            @Override
            public void onTargetDismissed(TapTargetView view, boolean userInitdiated) {
                super.onTargetDismissed(view, userInitdiated);
                if (!AppPreferenceManager.getCoachMarkTestLanguage(JeeTestActivity.this) && binding.imgLanguage.getVisibility() == View.VISIBLE) {
                    showTapView(binding.imgLanguage, getResources().getString(R.string.cm_test_language), "", 40, listener);
                    AppPreferenceManager.setCoachmarkTestLanguage(JeeTestActivity.this, true);
                } else if (!AppPreferenceManager.getCoachMarkTestTimer(JeeTestActivity.this)) {
                    showTapView(binding.queestionLayout.chronometer, getResources().getString(R.string.cm_test_timer), "", 55, null);
                    AppPreferenceManager.setCoachMarkTestTimer(JeeTestActivity.this, true);
                }
            }

            @Override
            public void onTargetClick(TapTargetView view) {
                super.onTargetClick(view);
                // A tap on the highlighted target is handled the same way as dismissing it, so the
                // chain continues either way.
                onTargetDismissed(view, true);
            }


        };
        // Tints the oval legend icons in the drawer so the answered and unanswered markers match
        // the colours used in the question grid.
        Drawable drawableAttend = SystemUtility.DrawableChange(this, R.drawable.oval_bg, getResources().getColor(R.color.bright_green));
        binding.sideBar.answered.setCompoundDrawablesWithIntrinsicBounds(drawableAttend, null, null, null);
        Drawable drawableUnattend = SystemUtility.DrawableChange(this, R.drawable.oval_bg, getResources().getColor(R.color.text_dark_gray));
        binding.sideBar.unanswered.setCompoundDrawablesWithIntrinsicBounds(drawableUnattend, null, null, null);
    }


    public int getTotalQuestions() {
        // Returns 0 before any questions have loaded, so the total label can be set safely at any
        // time.
        return listQuestions != null ? listQuestions.size() : 0;
    }

    public void setLanguageSwitcherVisibility(boolean visibility) {
        // INVISIBLE rather than GONE keeps the header layout from shifting when a question has
        // only one language.
        binding.imgLanguage.setVisibility(visibility ? View.VISIBLE : View.INVISIBLE);
    }

    public void notifyTestSideAdapter(int position) {
        // In free mode the single grid adapter is refreshed, either fully for -1 or just one cell.
        // In mock mode the position is ignored and the whole grid of the current subject is
        // refreshed; it is found as the second child of that subject's row in the drawer.
        if (mMockTestData == null && adapter != null) {
            if (position == -1) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(position);
            }
        } else {
            ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) ((LinearLayout) binding.sideBar.sideLinear.getChildAt(currentSubjectIndex)).getChildAt(1);
            recyclerView.getActualAdapter().notifyDataSetChanged();
        }
    }

    @SuppressLint("SetTextI18n")
    public void setTestProgress(int progress) {
        try {
            // Takes a change, not a value: with the bar at 5, a call with -1 sets it to 4. The
            // per-subject line then shows that subject's question count and its answerCount entry.
            // Any exception is caught, so a failure in the per-subject part leaves the bar and the
            // total text already updated.
            progress = binding.progressBar.getProgress() + progress;
            binding.progressBar.setProgress(progress);
            binding.sideBar.tvTotalView.setText(getResources().getString(R.string.txt_total_attented) + " : " + progress);
            subject_ans_status[currentSubjectIndex].setText(getString(R.string.txt_total_exam_questions) + " : " + mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().size() + "  " + getString(2131886147) + " : " + answerCount.get(currentSubjectIndex));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Routes every button on the test screen; the cases that move between questions save the
        // current question's time first, so time is charged to the question being left.
        switch (view.getId()) {
            case R.id.clear:
                WebScriptUtilityNew.setWebViewClear(binding.queestionLayout.direction, "clear");
                break;
            case R.id.review:
                setReviewMark(currentSubjectIndex, currentQuestionIndex);
                break;
            case R.id.subbmit:
                // Outside a live test the submit button pauses the test first, stopping the
                // question chronometer and the overall clock, before the summary dialog opens; in
                // a live test the clocks keep running behind the dialog.
                if (fromScreen == null || !fromScreen.equalsIgnoreCase("LiveTest")) {
                    binding.pause.setImageResource(R.drawable.ic_test_pause);
                    isPaused = true;
                    setFragmentPause();
                }
                showPauseDialog();
                break;
            case R.id.img_list:
                binding.drawer.openDrawer(Gravity.END);

                break;
            case R.id.img_language:
                // Cycles the stored language: 0 to 1, 1 to 2, 2 to 1, and any other value back to
                // 0. The current question is then rebuilt so the new language takes effect at
                // once.
                if (AppPreferenceManager.getTestLanguage(this) == 0) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_icon_english);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else if (AppPreferenceManager.getTestLanguage(this) == 1) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_icon_hindi);
                    AppPreferenceManager.setTestLanguage(this, 2);
                } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_icon_english);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else {
                    binding.imgLanguage.setImageResource(R.drawable.ic_icon_english);
                    AppPreferenceManager.setTestLanguage(this, 0);
                }
                setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));
                break;
            case R.id.timer_outer:
                timerClick();
                break;
            case R.id.previousBtn:
                if (isMockTest && mMockTestData != null) {
                    // The previous label reads "end" only on the first question of a subject after
                    // the first, so this branch crosses back into the earlier subject.
                    if (binding.queestionLayout.previousTxt.getText().equals(getResources().getString(R.string.txt_end))) {
                        // A subject with its own duration (not empty and not "0") cannot be left
                        // backwards; only an info message is shown and nothing moves.
                        if (!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            onInfo(getResources().getString(2131886929), false);
                        } else {
                            saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                            // goToPreviousSubject cancels the running subject timer and marks that
                            // subject expired, and changeSubject updates currentSubjectIndex, so
                            // the next line opens question 0 of the earlier subject.
                            goToPreviousSubject(currentSubjectIndex);
                            setQuestionData(currentSubjectIndex, 0);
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
            case R.id.nextBtn:
                if (isMockTest && mMockTestData != null) {
                    // setQuestionData labels the next button "next" only on the last question of a
                    // subject that is not the final one, so this branch moves to the following
                    // subject; the "skip" label moves within the subject.
                    if (binding.queestionLayout.nextTxt.getText().equals(getResources().getString(R.string.txt_next))) {
                        // Leaving a timed subject early is blocked for every teType except "4";
                        // for "4" the confirmation dialog decides, and an untimed subject moves
                        // straight on.
                        if (teType != null && !teType.equalsIgnoreCase("4") && !TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            onInfo(getResources().getString(R.string.psycho_test_continue_msg_2), false);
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
                    // Free mode steps through the flat list; setFreeQuestionData decides which
                    // buttons the new position shows.
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    setFreeQuestionData(currentQuestionIndex + 1);
                }
                break;
            case R.id.btn_psycho_text:
                // Lets the user skip the teType "4" instruction or image countdown: for a later
                // subject it re-enters changeSubject, which moves on to the next phase or the
                // questions, and for the first subject loadPaidTestData does the same.
                if (currentSubjectIndex > 0) {
                    changeSubject(currentSubjectIndex);
                } else {
                    loadPaidTestData();
                }
                break;
            case 2131362373:
                // day/night switch for the question view
                CheckThemeFlagButonClick = true;
                // Each click flips NightThemeFlag. Under the day theme the first click gives light
                // text on the night background and the second click restores dark text on the
                // light background; under the night theme the first click gives dark text on an
                // alternate background and the second restores the night look.
                if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") && CheckThemeFlagButonClick) {
                    if (NightThemeFlag) {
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
                    // The WebView is set up again so the new background colour applies before the
                    // question is rebuilt below.
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);
                } else if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night") && CheckThemeFlagButonClick) {
                    if (NightThemeFlag) {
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
                    color = AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") ? "#222 !important;" : "#fff !important;";
                }
                // Rebuilding the current question is what applies the new text colour, since color
                // is read only when the HTML is generated.
                setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));
                break;
            default:

                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /*API SUCCESS CALLBACKS*/
    @Override
    public void onTestSuccess(QuestionData questionData) {
        // Handles a loaded free test: it switches the drawer to one flat grid of 5 columns and
        // fills it only when fromScreen is PreparationTest or HomeTest. For any other fromScreen
        // with questions present, the data area is shown but no question is opened and no timer
        // starts.
        mQuestionData = questionData;
        // Clearing isMockTest makes getQuestionIndex return positions unchanged and sends
        // navigation and submit down the free-test paths.
        isMockTest = false;
        binding.sideBar.recycler.setVisibility(View.VISIBLE);
        binding.sideBar.sideLinear.setVisibility(View.GONE);
        listQuestions = new ArrayList<>();
        adapter = new TestSideBarAdapter(JeeTestActivity.this, listQuestions, JeeTestActivity.this, 0, 0);
        adapter.showDescText(false);
        final GridLayoutManager mLayoutManager = new GridLayoutManager(JeeTestActivity.this, 5);
        binding.sideBar.recycler.setLayoutManager(mLayoutManager);
        binding.sideBar.recycler.setHasFixedSize(true);
        binding.sideBar.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.sideBar.recycler.setAdapter(adapter);
        // An empty or missing question list shows the empty-data layout instead of the test.
        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && questionData.getQuestionlist().size() > 0) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            if (fromScreen != null && (fromScreen.equalsIgnoreCase("PreparationTest") || fromScreen.equalsIgnoreCase("HomeTest"))) {
                binding.imgLanguage.setVisibility(View.INVISIBLE);
                binding.subjectRecycler.setVisibility(View.GONE);
                // The bar runs from 0 attempted up to the number of questions, with the secondary
                // progress filled to the full count as a backdrop.
                binding.progressBar.setProgress(0);
                binding.progressBar.setMax(questionData.getQuestionlist().size());
                binding.progressBar.setSecondaryProgress(questionData.getQuestionlist().size());
                binding.sideBar.tvTotalView.setText(getResources().getString(R.string.txt_total_attented) + " : " + 0);

                if (listQuestions == null) {
                    listQuestions = new ArrayList<>();
                }
                listQuestions.addAll(questionData.getQuestionlist());
                adapter.notifyDataSetChanged();
                setFreeQuestionData(0);
                // The test duration is a number of minutes; for example 30 becomes 1,800,000 ms
                // for the countdown.
                startTimer(TimeUnit.MINUTES.toMillis(questionData.getFormattedDlbTeDuration()));
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPaidTestSuccess(MockTestData mockTestData) {
        // Handles a loaded mock test. When the first subject has its own duration a
        // WebDialogFragment is shown and loadPaidTestData is not called here; otherwise the test
        // is laid out straight away.
        mMockTestData = mockTestData;
        isMockTest = true;
        if (mMockTestData != null && mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0) {
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0")) {
                WebDialogFragment dialog = new WebDialogFragment();
                dialog.show(getSupportFragmentManager(), "WebDialog");
            } else {
                loadPaidTestData();
            }

        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBookmarkSuccess(String testId) {
    }

    @Override
    public void onBookmarkQuestionSuccess(String mQuestionId) {
    }

    @Override
    public void onPaidSubmitSuccess(TestSubmitData testData) {
        // Handles a completed mock-test submit: the overall clock is stopped and its remaining
        // values zeroed before the next screen opens.
        if (testData != null) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
                remainingTime = 0;
                remainingSubjectTime = 0;
            }
            if (testData.getMsg() != null && testData.getMsg().length() > 0) {
                toast(this, testData.getMsg());
            }
            // Any teType other than "2" or "4" goes to the normal result screen and closes this
            // one; a null teType falls to the other branch.
            if (teType != null && !teType.equalsIgnoreCase("2") && !teType.equalsIgnoreCase("4")) {
                Intent intent = new Intent(JeeTestActivity.this, TestResultActivity.class);
                intent.putExtra("fromScreen", fromScreen);
                intent.putExtra("testId", testId);
                intent.putExtra("title", testName);
                intent.putExtra("category_id", categoryId);
                intent.putExtra("testType", testType);
                intent.putExtra("teType", teType);
                startActivity(intent);
                finish();
            } else {
                // For teType "2" or "4", a speedType equal to the "normal" label opens the live
                // result screen with request code 678, whose OK result closes this activity in
                // onActivityResult; any other speedType returns RESULT_OK to the caller at once.
                if (!TextUtils.isEmpty(speedType) && speedType != null && speedType.equalsIgnoreCase(getResources().getString(R.string.txt_normal))) {
                    Intent intent = new Intent(getApplicationContext(),
                            LiveResultActivity.class);
                    intent.putExtra("testId", testId);
                    intent.putExtra("teType", teType);
                    startActivityForResult(intent, 678);

                } else {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }

        }
    }

    @Override
    public void onPaidResumeSuccess(TestSubmitData testData) {
        // A paused mock test was saved on the server; the activity shows any message and closes
        // without a result screen.
        if (testData != null) {
            if (testData.getMsg() != null && testData.getMsg().length() > 0) {
                toast(this, testData.getMsg());
            }
            finish();
        }
    }

    @Override
    public void onFreeSubmitSuccess(TestSubmitData testData) {
        // Handles a completed free-test submit: stops the overall clock, shows any message, then
        // always opens the normal result screen with the same extras as the mock path.
        if (testData != null) {
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
                remainingTime = 0;
                remainingSubjectTime = 0;
            }
            if (testData.getMsg() != null) {
                toast(this, testData.getMsg());
            }

            Intent intent = new Intent(JeeTestActivity.this, TestResultActivity.class);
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

    @SuppressLint("UseSparseArrays")
    public void loadPaidTestData() {
        binding.network.layoutNetwork.setVisibility(View.GONE);
        binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        binding.dataOuter.setVisibility(View.VISIBLE);
        binding.imgLanguage.setVisibility(View.INVISIBLE);
        binding.subjectRecycler.setVisibility(View.VISIBLE);
        // Clearing first keeps the tabs from doubling when the method runs again after a phase
        // timer.
        if (listSubjects.size() > 0)
            listSubjects.clear();
        listSubjects.addAll(mMockTestData.getSubject());
        // The first subject starts selected; changeSubject later moves the selection if the test
        // resumes elsewhere.
        listSubjects.get(0).setSelected(true);
        subjectAdapter.notifyDataSetChanged();
        binding.sideBar.recycler.setVisibility(View.GONE);
        binding.sideBar.sideLinear.setVisibility(View.VISIBLE);
        View[] view = new View[mMockTestData.getSubject().size()];
        subNameArr = new TextView[mMockTestData.getSubject().size()];
        subject_ans_status = new TextView[mMockTestData.getSubject().size()];
        subDataRecycler = new ShimmerRecyclerView[mMockTestData.getSubject().size()];
        TestSideBarAdapter[] testSideBarAdapter = new TestSideBarAdapter[mMockTestData.getSubject().size()];
        // Old drawer rows are removed so a repeat run rebuilds the drawer rather than appending a
        // second copy.
        binding.sideBar.sideLinear.removeAllViews();
        int index = 0;
        for (int k = 0; k < mMockTestData.getSubject().size(); k++) {
            int ans = 0;

            view[k] = getLayoutInflater().inflate(R.layout.item_side_question, null, false);
            subNameArr[k] = view[k].findViewById(R.id.subName);
            subNameArr[k].setTag(k);
            subNameArr[k].setText(mMockTestData.getSubject().get(k).getDlbSjName());
            subject_ans_status[k] = view[k].findViewById(R.id.subject_ans_status);
            subject_ans_status[k].setTag(k);
            // A question counts as answered for the subject status only when its status is "0" and
            // it holds a non-empty answer.
            for (int j = 0; j < mMockTestData.getSubject().get(k).getQuestionList().size(); j++) {
                if ("0".equalsIgnoreCase(mMockTestData.getSubject().get(k).getQuestionList().get(j).getDlbAwnserStatus()) && (!TextUtils.isEmpty(mMockTestData.getSubject().get(k).getQuestionList().get(j).getDlbTeansrAwnser()))) {
                    ans += 1;
                }
            }
            answerCount.put(k, ans);
            subject_ans_status[k].setText(getString(R.string.txt_total_exam_questions) + " : " + mMockTestData.getSubject().get(k).getQuestionList().size() + "  " + getString(2131886147) + " : " + ans);

            subDataRecycler[k] = view[k].findViewById(R.id.recycler);
            int pos = k;
            // Each subject header toggles its own grid and switches its text colour and arrow icon
            // to match.
            subNameArr[k].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (subDataRecycler[pos].getVisibility() == View.VISIBLE) {
                        subDataRecycler[pos].setVisibility(View.GONE);
                        subNameArr[pos].setTextColor(getResources().getColor(R.color.text_gray));
                        Drawable drawableInProgress = SystemUtility.DrawableChange(JeeTestActivity.this, R.drawable.ic_down_arrow_gray, ContextCompat.getColor(JeeTestActivity.this, R.color.text_gray));
                        subNameArr[pos].setCompoundDrawablesWithIntrinsicBounds(null, null, drawableInProgress, null);
                    } else {
                        subDataRecycler[pos].setVisibility(View.VISIBLE);
                        subNameArr[pos].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gray_text_color_black));
                        Drawable drawableInProgress = SystemUtility.DrawableChange(JeeTestActivity.this, R.drawable.ic_down_arrow_black, ContextCompat.getColor(JeeTestActivity.this, R.color.black_text_color));
                        subNameArr[pos].setCompoundDrawablesWithIntrinsicBounds(null, null, drawableInProgress, null);
                    }
                }
            });


            // index is the flat number of the subject's first question: with subjects of 25, 25
            // and 30 questions the offsets are 0, 25 and 50, and each grid adapter gets its
            // offset.
            if (k > 0)
                index = index + mMockTestData.getSubject().get(k - 1).getQuestionList().size();

            subDataRecycler[k].setVisibility(View.GONE);
            testSideBarAdapter[k] = new TestSideBarAdapter(JeeTestActivity.this, mMockTestData.getSubject().get(k).getQuestionList(), JeeTestActivity.this, k, index);
            final GridLayoutManager mLayoutManager = new GridLayoutManager(JeeTestActivity.this, 5);
            subDataRecycler[k].setLayoutManager(mLayoutManager);
            subDataRecycler[k].setItemAnimator(new DefaultItemAnimator());
            subDataRecycler[k].setAdapter(testSideBarAdapter[k]);
            testSideBarAdapter[k].showDescText(false);
            binding.sideBar.sideLinear.addView(view[k]);

            // Only the first subject's grid starts expanded; the other grids start collapsed.
            if (k == 0) {
                subDataRecycler[0].setVisibility(View.VISIBLE);
                subNameArr[0].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.gray_text_color_black));
                Drawable drawableInProgress = SystemUtility.DrawableChange(JeeTestActivity.this, R.drawable.ic_down_arrow_black, ContextCompat.getColor(JeeTestActivity.this, R.color.black_text_color));
                subNameArr[0].setCompoundDrawablesWithIntrinsicBounds(null, null, drawableInProgress, null);
            }
        }

        // The map and the flat list are rebuilt together from the same per-subject lists, so the
        // offsets from getQuestionIndex line up with positions in listQuestions.
        subjectQuestionMap = new HashMap<>();
        if (listQuestions == null) {
            listQuestions = new ArrayList<>();
        }
        if (listQuestions.size() > 0) listQuestions.clear();
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (mMockTestData.getSubject().get(i) != null && mMockTestData.getSubject().get(i).getQuestionList() != null) {
                // The opening question is marked visited up front so it is counted and sent on
                // submit even if the user never leaves it.
                if (i == 0 && mMockTestData.getSubject().get(0).getQuestionList().get(0) != null) {
                    mMockTestData.getSubject().get(0).getQuestionList().get(0).setDlbAwnserVisitedStatus("1");
                }
                listQuestions.addAll(mMockTestData.getSubject().get(i).getQuestionList());
                subjectQuestionMap.put(i, mMockTestData.getSubject().get(i).getQuestionList());
            }
        }
        // One pass converts saved attempt times from seconds to milliseconds (12 becomes 12,000),
        // counts answers with status "0" for the progress bar, and finds the last visited
        // question.
        int totalAttempted = 0, count = 0;
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (mMockTestData.getSubject().get(i) != null && mMockTestData.getSubject().get(i).getQuestionList() != null) {
                for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                    mMockTestData.getSubject().get(i).getQuestionList().get(j).setTimeSpend(TimeUnit.SECONDS.toMillis(mMockTestData.getSubject().get(i).getQuestionList().get(j).getFormattedAtemptedTime()));
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus()) && mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus().equals("0")) {
                        totalAttempted++;
                    }
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus()) && mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus().equals("1")) {
                        // The strict test means flat position 0 never becomes the resume point;
                        // with visited positions 0, 3 and 27 and subjects of 25 questions, the
                        // test resumes at subject 1, question 2.
                        if (count > redirectToQuestion) {
                            redirectToQuestion = count;
                            currentSubjectIndex = i;
                            currentQuestionIndex = j;
                        }
                    }
                    count++;
                }
            }
        }
        // A timed subject counts as used up when its used time plus 10,000 ms reaches its duration
        // in milliseconds; for a 20-minute subject (1,200,000 ms), 1,195,000 ms used gives
        // 1,205,000 and expires it. That subject is then skipped to the next one.
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getDlbSjDuration()) && !mMockTestData.getSubject().get(i).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getDlbSjUsedtime()) && !mMockTestData.getSubject().get(i).getDlbSjUsedtime().equals("0")) {
                if (currentQuestionIndex < 0) {
                    currentQuestionIndex = 0;
                }
                long sjfetchTime = mMockTestData.getSubject().get(i).getFormattedDuration() * 60L * 1000L;
                long sjSubmitTime = mMockTestData.getSubject().get(i).getFormattedUsedTime() + 10000L;

                if (sjSubmitTime >= sjfetchTime) {
                    mMockTestData.getSubject().get(i).setExpired(true);
                    goToNextSubject(i);
                    setQuestionData(currentSubjectIndex, currentQuestionIndex);
                }
            }
        }
        try {
            // Progress and its maximum come from the server's attempted count and question count;
            // a question count that does not parse leaves the bar as it was, because the exception
            // is only logged.
            binding.progressBar.setProgress(totalAttempted);
            binding.progressBar.setMax(TextUtils.isEmpty(mMockTestData.getDlbTeNumberofquestion()) ? 0 : Integer.parseInt(mMockTestData.getDlbTeNumberofquestion()));
            binding.progressBar.setSecondaryProgress(TextUtils.isEmpty(mMockTestData.getDlbTeNumberofquestion()) ? 0 : Integer.parseInt(mMockTestData.getDlbTeNumberofquestion()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.sideBar.tvTotalView.setText(getResources().getString(R.string.txt_total_attented) + " : " + totalAttempted);
        // When the server reports time already used, the countdown runs only for the rest:
        // 3,600,000 ms total minus 600,000 ms used leaves 3,000,000 ms.
        if (mMockTestData.getDlbTeDuration() != null && !TextUtils.isEmpty(mMockTestData.getDlbTotalatemptedTime())) {
            remainingTime = mMockTestData.getFormattedTeDuration() - mMockTestData.getFormattedAttemptedTime();
            startTimer(remainingTime);
        } else {
            startTimer(mMockTestData.getFormattedTeDuration());
        }
        // A resume point beyond the very first question opens that subject and question. Otherwise
        // the test starts at subject 0, question 0, and if that subject has a non-zero duration
        // its own clock starts with whatever time remains.
        if (currentSubjectIndex == 0 && currentQuestionIndex > 0 || (currentSubjectIndex > 0 && currentQuestionIndex >= 0)) {
            changeSubject(currentSubjectIndex);
            setQuestionData(currentSubjectIndex, currentQuestionIndex);
        } else if (currentSubjectIndex < 1) {

            if (mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0 && mMockTestData.getSubject().get(0) != null && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration())) {
                if (mMockTestData.getSubject().get(0).getFormattedDuration() != 0) {
                    long totalSubjectTime = mMockTestData.getSubject().get(0).getFormattedDuration();
                    long TimeUsed = 0;
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjUsedtime()) && !mMockTestData.getSubject().get(0).getDlbSjUsedtime().equals("0")) {
                        TimeUsed = mMockTestData.getSubject().get(0).getFormattedUsedTime();
                    }

                    long sjfetchTime = totalSubjectTime * 60 * 1000;
                    long sjSubmitTime = TimeUsed;
                    // Remaining subject time never goes below 0: 10 minutes (600,000 ms) with
                    // 650,000 ms used gives 0.
                    long remaingingSubjectTime = sjfetchTime > sjSubmitTime ? sjfetchTime - sjSubmitTime : 0;
                    remainingSubjectTime = remaingingSubjectTime;
                    startSubjectTimer(0, remainingSubjectTime);
                }
            }
            setQuestionData(0, 0);
        }

        // Any running phase timer is stopped before deciding which phase to show, so two phase
        // timers never run together.
        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }
        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }
        // For teType "4", the first subject shows its instruction page first. The test is paused,
        // the question area and drawer icon are hidden, and the instruction timer runs; when it
        // finishes this method runs again with the instruction flag set.
        if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoInstruction && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoInstructionUrl()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoInstructionTime())) {
            isPaused = true;
            setFragmentPause();
            binding.tvTime.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                binding.tvTime.setVisibility(View.GONE);
            }
            binding.subjectTimeStatus.setVisibility(View.GONE);
            binding.pauseOuter.setVisibility(View.GONE);
            binding.queestionLayout.dataOuter.setVisibility(View.GONE);
            binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.imgLanguage.setVisibility(View.GONE);
            binding.imgList.setVisibility(View.GONE);
            binding.subjectRecycler.setVisibility(View.VISIBLE);
            isLoadingPsychoInstruction = true;
            // The phase time is given in minutes: "2" becomes 120,000 ms.
            long INSTRUCTION_TIME_IN_MILLIS = Long.parseLong(mMockTestData.getSubject().get(0).getDlbPsychoInstructionTime()) * 60 * 1000;
            startPsychoInstrcutionTimer(INSTRUCTION_TIME_IN_MILLIS, false);
            binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, JeeTestActivity.this, mMockTestData.getSubject().get(0).getDlbPsychoInstructionUrl()), "text/html", "utf-8", null);
        } else if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoImage && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoImage()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoImageTime())) {

            isPaused = true;
            setFragmentPause();
            binding.tvTime.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                binding.tvTime.setVisibility(View.GONE);
            }
            binding.subjectTimeStatus.setVisibility(View.GONE);
            binding.pauseOuter.setVisibility(View.GONE);
            binding.queestionLayout.dataOuter.setVisibility(View.GONE);
            binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.imgLanguage.setVisibility(View.GONE);
            binding.imgList.setVisibility(View.GONE);
            binding.subjectRecycler.setVisibility(View.VISIBLE);

            isLoadingPsychoImage = true;
            long IMAGE_TIME_IN_MILLIS = Long.parseLong(mMockTestData.getSubject().get(0).getDlbPsychoImageTime()) * 60 * 1000;
            startPsychoImageTimer(IMAGE_TIME_IN_MILLIS, false);
            binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, JeeTestActivity.this, mMockTestData.getSubject().get(0).getDlbPsychoImage()), "text/html", "utf-8", null);
        } else {
            isPaused = false;
            setFragmentPause();

            if (teType != null && teType.equalsIgnoreCase("4")) {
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

    @SuppressLint("SetTextI18n")
    private void setQuestionData(int position, int index) {
        currentSubjectIndex = position;
        currentQuestionIndex = index;
        if (subjectQuestionMap != null && subjectQuestionMap.size() > position) {
            try {
                binding.queestionLayout.total.setText("" + String.valueOf(getTotalQuestions()));
                binding.queestionLayout.posMarks.setText(String.format("+%s", listSubjects.get(currentSubjectIndex).getDlbQPositiveMark()));
                binding.queestionLayout.negMarks.setText(!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks()) && !listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks().equals("0") ? "-" + listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks() : "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
            final int questionPos = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
            if (listQuestions != null) {
                binding.queestionLayout.setItem(listQuestions.get(questionPos));
                // Setting the base back by the stored time makes the chronometer continue from the
                // earlier total: 45,000 ms already spent shows 00:45.
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(questionPos).getTimeSpend());
                binding.queestionLayout.chronometer.start();
                // Questions are numbered by flat position across all subjects, so the first
                // question of a second 25-question subject shows as 26.
                binding.queestionLayout.currentPos.setText(getResources().getString(R.string.txt_question) + (questionPos + 1) + " / ");
                binding.queestionLayout.review.setImageResource(!TextUtils.isEmpty(listQuestions.get(questionPos).getDlbTeansReview()) && !listQuestions.get(questionPos).getDlbTeansReview().equals("0") ? R.drawable.ic_icon_marked : R.drawable.ic_icon_unmarked);

            }
            // In the first subject there is no previous button on question 0. Its last question
            // shows "next" when more subjects follow and submit when it is the only subject; every
            // other question shows "skip".
            if (position == 0) {
                if (index == 0) {
                    binding.queestionLayout.previousBtn.setVisibility(View.GONE);

                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.txt_previous));
                    binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                }
                if (index == subjectQuestionMap.get(position).size() - 1) {
                    if (position < listSubjects.size() - 1) {
                        binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.txt_next));
                        binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                        binding.queestionLayout.subbmit.setVisibility(View.GONE);
                    } else {
                        binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                        binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.txt_skip));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);
                }
            } else if (position > 0 && position < listSubjects.size() - 1) {
                if (index == 0) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.txt_end));
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.txt_previous));
                }
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                if (index == subjectQuestionMap.get(position).size() - 1) {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.txt_next));
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.txt_skip));
                }
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);

            } else if (position == listSubjects.size() - 1) {

                if (index == 0) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.txt_end));
                } else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.txt_previous));
                }
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);


                if (index == subjectQuestionMap.get(position).size() - 1) {
                    binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                    binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
                } else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.txt_skip));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);
                }
            }
            if (listQuestions != null && listQuestions.size() > 0 && questionPos != -1 && questionPos < listQuestions.size()) {
                listQuestions.get(questionPos).setDlbAwnserVisitedStatus("1");
            }
            // The language switch is offered only when the question has both English and Hindi
            // text.
            setLanguageSwitcherVisibility(checkLanguage(questionPos));
            notifyTestSideAdapter(questionPos);
            setQuestionText(questionPos);
        }
    }

    /**
     * Shows the clear button for answered questions, loads the question HTML into the WebView and
     * installs a client that typesets maths after loading and turns the page's link clicks into
     * answer actions. Out-of-range positions do nothing. It then shows at most one pending coach
     * mark.
     */
    private void setQuestionText(int questionPos) {
        if (listQuestions != null && questionPos != -1 && questionPos < listQuestions.size()) {
            int questionLang = listQuestions.get(questionPos).getQuestionLanguage(this);
            if (listQuestions.get(questionPos).getDlbAwnserStatus() != null && listQuestions.get(questionPos).getDlbAwnserStatus().equalsIgnoreCase("0")) {
                binding.queestionLayout.clear.setVisibility(View.VISIBLE);
                SystemUtility.DrawableChange(this, R.drawable.ic_drawable_color_apply, ContextCompat.getColor(this, R.color.black_text_color));
                binding.queestionLayout.clear.setImageResource(R.drawable.ic_drawable_color_apply);
            } else {
                binding.queestionLayout.clear.setVisibility(View.GONE);
            }

            // The question is rendered from generated HTML with the text colour, the chosen
            // language and its flat position and total, so it must be rebuilt whenever color or
            // the language changes.
            binding.queestionLayout.direction.loadDataWithBaseURL("http://bar", WebScriptUtilityNew.makeHTML(color, getApplicationContext(), listQuestions.get(questionPos), questionPos, false, questionLang, listQuestions.size()), "text/html", "UTF-8", null);
            // A new client is set on every render so the captured questionPos matches the page
            // just loaded.
            binding.queestionLayout.direction.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Once the page has loaded, the saved state of the item is applied and MathJax
                    // is asked to typeset the page, since formulas are only laid out after the
                    // HTML exists.
                    WebScriptUtilityNew.setWebView(binding.queestionLayout.direction, questionPos, false, listQuestions.get(questionPos));
                    binding.queestionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // The page signals choices by navigating to a URL; only its last path part is
                    // read, so a URL ending in "/2" records answer "2" and one ending in "/clear"
                    // clears the answer. Any other ending is ignored.
                    int indexVal = url.lastIndexOf("/") + 1;
                    switch (url.substring(indexVal, url.trim().length())) {
                        case "clear":
                            setClearAnswer(currentSubjectIndex, currentQuestionIndex);
                            break;
                        case "0":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(indexVal, url.trim().length()));
                            break;
                        case "1":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(indexVal, url.trim().length()));
                            break;
                        case "2":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(indexVal, url.trim().length()));
                            break;
                        case "3":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(indexVal, url.trim().length()));
                            break;
                        case "4":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(indexVal, url.trim().length()));
                            break;

                    }

                    // Returning true keeps the WebView on the question page instead of following
                    // the link.
                    return true;
                }
            });


            // Only one coach mark is shown per render, in the order countdown, language switch,
            // then question timer; each is stored as seen so it appears once.
            if (!AppPreferenceManager.getCoachMarkTestCountDown(this)) {
                showTapView(binding.tvTime, getResources().getString(R.string.cm_test_count_down), "", 40, listener);
                AppPreferenceManager.setCoachMarkTestCountDown(this, true);
            } else if (!AppPreferenceManager.getCoachMarkTestLanguage(this) && binding.imgLanguage.getVisibility() == View.VISIBLE) {
                showTapView(binding.imgLanguage, getResources().getString(R.string.cm_test_language), "", 40, listener);
                AppPreferenceManager.setCoachmarkTestLanguage(this, true);
            } else if (!AppPreferenceManager.getCoachMarkTestTimer(this)) {
                showTapView(binding.queestionLayout.chronometer, getResources().getString(R.string.cm_test_timer), "", 55, null);
                AppPreferenceManager.setCoachMarkTestTimer(this, true);
            }

        }
    }

    private boolean checkLanguage(int questionPos) {
        // Both language texts must be non-empty; a question with only one language hides the
        // switch.
        return !TextUtils.isEmpty(listQuestions.get(questionPos).getDlbCQuestionE()) && !TextUtils.isEmpty(listQuestions.get(questionPos).getDlbCQuestionH());
    }

    /**
     * Starts, or restarts from a saved value, the overall countdown, ticking every 100 ms. Any
     * previous countdown is cancelled first so only one runs.
     */
    private void startTimer(long time) {
        isPaused = false;
        isCancelled = false;
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }
        mCountDownTimer = new CountDownTimer(time, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Pausing is done through the flag: the next tick cancels the timer, and the
                // caller later restarts it from remainingTime.
                if (isPaused || isCancelled) {
                    cancel();
                } else {
                    // Shows minutes and seconds: 125,400 ms left is 2 minutes and 5 seconds,
                    // displayed "02:05".
                    String minutes = String.format("%02d", (millisUntilFinished / 60000));
                    int seconds = (int) (millisUntilFinished % 60000 / 1000);
                    binding.tvTime.setText(minutes + ":" + String.format("%02d", seconds));
                    remainingTime = millisUntilFinished;
                    questionTime += 100;
                    // Under one second left is treated as time over, and the finish handler is
                    // called from the tick.
                    if (millisUntilFinished < 1000) {
                        onFinish();
                    }

                }
            }

            @Override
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

    @Override
    public void onItemClick(View view, int position, QuestionItem item, int subPosition) {
        // Handles a tap on a question in the drawer grid; only the question's text view reacts.
        if (view.getId() == R.id.text) {
            if (isMockTest) {
                // subPosition and position give the flat number, and the loop finds the subject by
                // adding each subject's question count until the total passes it: with counts 25,
                // 25 and 30, flat number 27 passes at 50 and selects subject 1.
                final int questionPos = getQuestionIndex(subPosition, position);
                int totalSubjectQuestion = 0;
                int selectedSubIndex = 0;
                boolean changeQuestion = false;
                for (int i = 0; i < listSubjects.size(); i++) {
                    totalSubjectQuestion += listSubjects.get(i).getDlbSjQuestion();
                    if (totalSubjectQuestion > questionPos) {
                        selectedSubIndex = i;
                        changeQuestion = true;
                        break;
                    }
                }
                if (changeQuestion) {
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    if (currentSubjectIndex != selectedSubIndex) {
                        // Leaving a timed subject through the grid follows the same rules as the
                        // buttons: going back is refused; going forward shows an info message, or
                        // for teType "4" the confirmation dialog. In every such case
                        // changeQuestion is cleared, so the question does not change here.
                        if (!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            if (currentSubjectIndex > selectedSubIndex) {
                                onInfo(getResources().getString(2131886929), false);
                            } else if (currentSubjectIndex + 1 < selectedSubIndex) {
                                if (teType != null && !teType.equalsIgnoreCase("4")) {
                                    onInfo(getResources().getString(R.string.psycho_test_continue_msg), false);
                                } else {
                                    showPsychoSwitchDialog(selectedSubIndex);
                                }
                            } else {
                                if (teType != null && !teType.equalsIgnoreCase("4")) {
                                    onInfo(getResources().getString(R.string.psycho_test_continue_msg_2), false);
                                } else {
                                    showPsychoSwitchDialog(selectedSubIndex);
                                }
                            }
                            changeQuestion = false;
                        } else {
                            // Clearing both phase flags lets an untimed target subject show its
                            // instruction and image pages again before its questions.
                            isLoadingPsychoImage = false;
                            isLoadingPsychoInstruction = false;
                            changeSubject(selectedSubIndex);
                        }
                    }
                }
                binding.drawer.closeDrawer(Gravity.RIGHT);
                // The index inside the subject is the flat number minus the counts of earlier
                // subjects: 27 minus 25 gives question 2 of subject 1. This relies on each
                // subject's question count matching the size of its question list.
                if (changeQuestion) {
                    totalSubjectQuestion = 0;
                    for (int i = 0; i < currentSubjectIndex; i++) {
                        totalSubjectQuestion += listSubjects.get(i).getDlbSjQuestion();
                    }
                    setQuestionData(currentSubjectIndex, questionPos - totalSubjectQuestion);
                }
            } else {
                // Free mode uses the tapped position directly as the flat index.
                binding.drawer.closeDrawer(Gravity.RIGHT);
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                setFreeQuestionData(position);
            }
        }
    }

    /**
     * Keeps the per-question chronometer in step with isPaused: pausing stores the elapsed time in
     * the current question and stops the clock, and resuming sets the base back by that stored
     * time. Nothing happens when the current position is out of range.
     */
    private void setFragmentPause() {
        int questionPos = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
        if (listQuestions != null && listQuestions.size() > 0 && questionPos >= 0 && questionPos < listQuestions.size()) {
            if (isPaused) {
                long timeSpend = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
                listQuestions.get(questionPos).setTimeSpend(timeSpend);
                // questionTime is cleared whenever the current question's time is stored.
                questionTime = 0;
                binding.queestionLayout.chronometer.stop();
            } else {
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(questionPos).getTimeSpend());
                binding.queestionLayout.chronometer.start();

            }
        }
    }

    /**
     * Shows the summary dialog with counts of answered, visited, not answered and
     * marked-for-review questions and the exit, submit and close actions. Outside a live test it
     * first cancels the overall and subject clocks; remainingTime keeps the last tick so closing
     * the dialog can resume from there.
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


        int counterAnswered = 0, counterVisited = 0, counterNotAnswered = 0, counterMarkForReview = 0;
        final Dialog dialog = new Dialog(JeeTestActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_resume_question);
        WindowManager wm = (WindowManager) JeeTestActivity.this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        wm.getDefaultDisplay().getHeight();

        dialog.getWindow().setBackgroundDrawable(null);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());

        // The dialog is the screen width minus 70 pixels, centred.
        lp.width = width - 70;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);

        LinearLayout linearLayout = dialog.findViewById(R.id.linearLaout);

        AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(getApplicationContext(),
                R.anim.anim_trans_alpha_rotation_scale_it);

        linearLayout.startAnimation(set);

        TextView tvAnswered = dialog.findViewById(R.id.tvAnswered);
        TextView tvVisited = dialog.findViewById(R.id.tvVisited);
        TextView tvNotAnswered = dialog.findViewById(R.id.tvNotAnswered);
        TextView tvMarkReview = dialog.findViewById(R.id.tvMarkReview);
        TextView tvExit = dialog.findViewById(R.id.tvExit);
        TextView btnContinue = dialog.findViewById(R.id.btnContinue);
        TextView btnSubmit = dialog.findViewById(R.id.btnSubmit);
        ImageView imgClose = dialog.findViewById(R.id.imgClose);

        if (listQuestions != null) {
            for (int i = 0; i < listQuestions.size(); i++) {
                // Each question falls in one of three groups: answered when its status is "0",
                // visited when it has been opened or its status is "1", otherwise not answered.
                // Review marks are counted on their own, so a marked question also appears in one
                // of the three groups.
                if (!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserStatus()) && listQuestions.get(i).getDlbAwnserStatus().equals("0")) {
                    counterAnswered++;
                } else if ((!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserVisitedStatus()) && listQuestions.get(i).getDlbAwnserVisitedStatus().equals("1")) || "1".equals(listQuestions.get(i).getDlbAwnserStatus())) {
                    counterVisited++;
                } else {
                    counterNotAnswered++;
                }
                if (!TextUtils.isEmpty(listQuestions.get(i).getDlbTeansReview()) && listQuestions.get(i).getDlbTeansReview().equals("1")) {
                    counterMarkForReview++;
                }
            }
        }
        if (isMockTest == false) {
            tvExit.setText(getResources().getString(R.string.txt_exit_test));
        } else {
            tvExit.setText(getResources().getString(R.string.txt_exiit));
        }
        tvAnswered.setText("" + counterAnswered);
        tvVisited.setText("" + counterVisited);
        tvNotAnswered.setText("" + counterNotAnswered);
        tvMarkReview.setText("" + counterMarkForReview);
        // For teType "2" and "4" the exit action is hidden, and continue acts exactly like the
        // close icon.
        if (teType != null && (teType.equalsIgnoreCase("2") || teType.equalsIgnoreCase("4"))) {
            tvExit.setVisibility(View.GONE);
            btnContinue.setVisibility(View.VISIBLE);
            btnContinue.setOnClickListener(v -> imgClose.performClick());
        }
        // Exiting a mock test saves it on the server as paused; exiting a free test just closes
        // without sending anything.
        tvExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                if (isMockTest) {
                    onPaidTestSubmit(true, false);
                } else {
                    finish();
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A paused test has already stored the current question's time in
                // setFragmentPause, so it is saved here only while the clock is running.
                if (!isPaused) {
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                }
                dialog.dismiss();
                if (isMockTest) {
                    onPaidTestSubmit(false, false);
                } else {
                    onFreeTestSubmit(false);
                }
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In a live test the clocks were never stopped, so closing only dismisses.
                // Otherwise the test resumes only while more than one second remains; with less, a
                // message is shown and the dialog stays, since it cannot be cancelled.
                if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                    dialog.dismiss();
                } else {
                    if (remainingTime > 1000) {
                        timerClick();
                        dialog.dismiss();
                    } else {
                        toast(JeeTestActivity.this, getResources().getString(R.string.txt_submit_continue));
                    }
                }
            }
        });
        dialog.show();
    }

    @Override
    public void onSubjectClick(View view, int index, MockTestSubject item) {
        // Handles a tap on a subject tab. The rules use the tapped subject's own duration: for a
        // timed subject, a tap on an expired or earlier tab is refused; more than one tab ahead or
        // the very next tab shows an info message, or the confirmation dialog for teType "4"; and
        // the selected tab itself does nothing.
        if (view.getId() == 2131362836) {
            if (!TextUtils.isEmpty(item.getDlbSjDuration()) && !item.getDlbSjDuration().equals("0")) {
                if (item.isExpired() || index < (subjectAdapter.getSelectedItemIndex())) {
                    onInfo(getResources().getString(2131886929), false);
                } else if (index > subjectAdapter.getSelectedItemIndex() + 1) {
                    if (teType != null && !teType.equalsIgnoreCase("4")) {
                        onInfo(getResources().getString(R.string.psycho_test_continue_msg), false);
                    } else {
                        showPsychoSwitchDialog(index);
                    }
                } else if (index != subjectAdapter.getSelectedItemIndex()) {
                    if (teType != null && !teType.equalsIgnoreCase("4")) {
                        onInfo(getResources().getString(R.string.psycho_test_continue_msg_2), false);
                    } else {
                        showPsychoSwitchDialog(index);
                    }
                }

            } else {
                // An untimed subject opens at once on its first question, after clearing the phase
                // flags and saving the current question's time.
                isLoadingPsychoImage = false;
                isLoadingPsychoInstruction = false;
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                changeSubject(index);
                setQuestionData(index, 0);
            }
        }
    }


    /**
     * Submits a free test. Both clocks are stopped, question times are adjusted to the test
     * duration, every visited or answered question is turned into a QuestionInput, and the list
     * goes to the presenter as Gson JSON. The endpoint depends on fromScreen, HomeTest or
     * PreparationTest; any other value builds the data but sends nothing.
     */
    private void onFreeTestSubmit(boolean time) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
        }
        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0) {
            // Without a connection the test is paused and a dialog offers to retry the same submit
            // or to close the activity without submitting.
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                if (binding.queestionLayout.chronometer != null) {
                    binding.queestionLayout.chronometer.stop();
                    // The chronometer is stopped and reset so it does not go on counting during
                    // the network call.
                    binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime());
                }
                ListQuestionInput mInputData = new ListQuestionInput();
                List<QuestionInput> list = new ArrayList();
                checkFreeTotalTime(time);
                for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                    // Only questions that were opened or hold an answer are sent; questions never
                    // reached are left out.
                    if ((!TextUtils.isEmpty(mQuestionData.getQuestionlist().get(i).getDlbAwnserVisitedStatus()) && mQuestionData.getQuestionlist().get(i).getDlbAwnserVisitedStatus().equals("1")) || !TextUtils.isEmpty(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser())) {
                        QuestionInput input = new QuestionInput();
                        input.withDlbTeTid(testId);
                        input.withDlbTestType("0");
                        // Language preference 0 or 1 is reported as English and anything else as
                        // Hindi, matching the icon cycle in onClick.
                        input.withDlbLangauge(AppPreferenceManager.getTestLanguage(this) == 1 || AppPreferenceManager.getTestLanguage(this) == 0 ? "English" : "Hindi");
                        input.withDlbUId(AppPreferenceManager.getUserId(this));
                        input.withDlbQId(mQuestionData.getQuestionlist().get(i).getDlbQId());
                        input.withDlbSjId(categoryId);
                        // Marks are worked out on the device: an answer equal to the correct one
                        // earns the test's positive mark and "0" wrong marks; any other answer
                        // earns "0" and the negative mark.
                        input.withDlbTeansrRightMarks(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ? mQuestionData.getDlbQPositiveMark() : "0");
                        input.withDlbTeansrWrongMarks(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ? "0" : mQuestionData.getDlbQNegativeMarks());
                        // Time is sent in seconds: 45,000 ms becomes 45.0.
                        input.withDlbTeansrAtemptedTime((double) mQuestionData.getQuestionlist().get(i).getTimeSpend() / 1000);
                        input.withDlbTeansrAwnser(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser());
                        input.withDlbTeansrAnswertype(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ? "0" : "1");
                        input.withDlbTeansReview(mQuestionData.getQuestionlist().get(i).getDlbTeansReview());
                        input.withDlbTeansBookmark(mQuestionData.getQuestionlist().get(i).getDlbTeansReview());
                        input.withDlbTeansBookmark(mQuestionData.getQuestionlist().get(i).getDlbTeansBookmark());
                        input.withDlbQReport(mQuestionData.getQuestionlist().get(i).getDlbQReport());
                        input.withDlbTeansrSerialno(mQuestionData.getQuestionlist().get(i).getDlbTeansrSerialno());
                        // Answer status is "0" when an answer is present and "1" otherwise, the
                        // same values used on screen.
                        input.withDlbAwnserStatus(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().length() > 0 ? "0" : "1");
                        input.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));
                        list.add(input);
                    }
                }
                mInputData.withQueDetails(list);
                Gson gson = new Gson();
                String data = gson.toJson(mInputData);
                Log.e("Gson Data ", data);
                if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                    presenter.submitHomeTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, "0", mQuestionData.getQuestionlist().size() + "", mQuestionData.getDlbTeMarks(), mQuestionData.getDlbTeDuration(), data);
                } else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
                    presenter.submitTopicTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, "0", mQuestionData.getQuestionlist().size() + "", mQuestionData.getDlbTeMarks(), mQuestionData.getDlbTeDuration(), TopicId, CId, pkgId, XmId, data);
                }
            } else {
                isPaused = true;
                setFragmentPause();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getApplicationContext().getResources().getString(R.string.mobi_err))
                        .setTitle(getApplicationContext().getResources().getString(R.string.list_err))
                        .setCancelable(false)
                        .setNegativeButton("Connect & Submit", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                onFreeTestSubmit(time);
                            }
                        })
                        .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                finish();
                            }
                        });
                AlertDialog alert = builder.create();
                alert.setCancelable(false);
                alert.setCanceledOnTouchOutside(false);
                alert.show();
                alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getApplicationContext().getResources().getColor(R.color.black));
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getApplicationContext().getResources().getColor(R.color.black));
            }
        } else {
            toast(this, getResources().getString(R.string.txt_att_question));
        }
    }

    /**
     * Submits a mock test, either as a final submit or, when isPause is true, as a saved pause;
     * time is true when the clock ran out and triggers the remaining-time top-up. Both clocks are
     * stopped first, and a live test also keeps a local snapshot of the attempt before the answers
     * are sent.
     */
    private void onPaidTestSubmit(boolean isPause, boolean time) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
        }
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            if (binding.queestionLayout.chronometer != null) {
                binding.queestionLayout.chronometer.stop();
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime());
            }
            ListQuestionInput mInputData = new ListQuestionInput();
            List<QuestionInput> list = new ArrayList();
            checkMockTotalTime(time);
            // For a live test a full copy of the test, with answers, times and statuses, is saved
            // as JSON in preferences under the user id and test id joined by "-", and the
            // live-test attempted flags are set.
            if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                MockTestData mockTestData = new MockTestData();
                mockTestData.withDlbTeInstantResult(mMockTestData.getDlbTeInstantResult());
                mockTestData.withDlbTeDuration(mMockTestData.getDlbTeDuration());
                mockTestData.withDlbTeMarks(mMockTestData.getDlbTeMarks());
                mockTestData.withDlbTeNumberofquestion(mMockTestData.getDlbTeNumberofquestion());
                mockTestData.withDlbTotalatemptedTime(mMockTestData.getDlbTotalatemptedTime());
                List<MockTestSubject> listSubject = new ArrayList<>();
                for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                    MockTestSubject mockTestSubject = new MockTestSubject();
                    mockTestSubject.withDlbSjId(mMockTestData.getSubject().get(i).getDlbSjId());
                    mockTestSubject.withDlbSjName(mMockTestData.getSubject().get(i).getDlbSjName());
                    // teType "4" keeps each subject's real used time in the snapshot; other types
                    // store the full subject duration as the used time.
                    mockTestSubject.withDlbSjUsedtime(teType.equals("4") ? mMockTestData.getSubject().get(i).getDlbSjUsedtime() : mMockTestData.getSubject().get(i).getDlbSjDuration());
                    mockTestSubject.withDlbSjDuration(mMockTestData.getSubject().get(i).getDlbSjDuration());
                    mockTestSubject.withDlbSjQuestion(mMockTestData.getSubject().get(i).getDlbSjQuestion());
                    mockTestSubject.withDlbQPositiveMark(mMockTestData.getSubject().get(i).getDlbQPositiveMark());
                    mockTestSubject.withDlbQNegativeMarks(mMockTestData.getSubject().get(i).getDlbQNegativeMarks());
                    mockTestSubject.withDlbPsychoInstructionUrl(mMockTestData.getSubject().get(i).getDlbPsychoInstructionUrl());
                    mockTestSubject.withDlbPsychoInstructionTime(mMockTestData.getSubject().get(i).getDlbPsychoInstructionTime());
                    mockTestSubject.withDlbPsychoImage(mMockTestData.getSubject().get(i).getDlbPsychoImage());
                    mockTestSubject.withDlbPsychoImageTime(mMockTestData.getSubject().get(i).getDlbPsychoImageTime());
                    List<QuestionItem> listQuestion = new ArrayList<>();
                    for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                        QuestionItem questionItem = new QuestionItem();
                        questionItem.withDlbQId(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQId());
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
                        questionItem.withDlbTeansrAwnser(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser());
                        questionItem.withDlbQCorrectAwnser(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser());
                        questionItem.withDlbQReport(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQReport());
                        questionItem.withDlbTeansrSerialno(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrSerialno());
                        questionItem.withDlbTeansReview(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansReview());
                        questionItem.withDlbTeansrAtemptedTime((double) mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() / 1000 + "");
                        questionItem.withDlbTeansrAnswertype(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ? "0" : "1");
                        questionItem.withDlbAwnserStatus(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().length() > 0 ? "0" : "1");
                        questionItem.withDlbAwnserVisitedStatus(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus());
                        questionItem.withDlbTeansBookmark(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansBookmark());
                        listQuestion.add(questionItem);
                    }
                    mockTestSubject.withQuestionList(listQuestion);
                    listSubject.add(mockTestSubject);
                }
                mockTestData.withSubject(listSubject);
                Gson gson = new Gson();
                AppPreferenceManager.setLiveSolution(this, AppPreferenceManager.getUserId(this) + "-" + testId, gson.toJson(mockTestData));
                if (testId.equalsIgnoreCase(AppPreferenceManager.getCurrentLiveTestId(this))) {
                    AppPreferenceManager.setIsLiveTestAttempted(this, testId, true);
                }
                AppPreferenceManager.setIsCurrentGroupLiveTestAttempted(this, AppPreferenceManager.getUserGroupId(this), true);
            }
            // Builds the same per-question records as the free submit, but with each subject's id
            // and that subject's positive and negative marks.
            for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                    if ((!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus()) && mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus().equals("1")) || !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser())) {
                        QuestionInput input = new QuestionInput();
                        input.withDlbTeTid(testId);
                        input.withDlbTestType("1");
                        input.withDlbLangauge(AppPreferenceManager.getTestLanguage(this) == 1 || AppPreferenceManager.getTestLanguage(this) == 0 ? "English" : "Hindi");
                        input.withDlbUId(AppPreferenceManager.getUserId(this));
                        input.withDlbQId(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQId());
                        input.withDlbSjId(mMockTestData.getSubject().get(i).getDlbSjId());
                        input.withDlbTeansrRightMarks(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ? mMockTestData.getSubject().get(i).getDlbQPositiveMark() : "0");
                        input.withDlbTeansrWrongMarks(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ? "0" : mMockTestData.getSubject().get(i).getDlbQNegativeMarks());
                        input.withDlbTeansrAtemptedTime((double) mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() / 1000);
                        input.withDlbTeansrAwnser(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser());
                        input.withDlbTeansrAnswertype(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ? "0" : "1");
                        input.withDlbTeansReview(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansReview());
                        input.withDlbTeansBookmark(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansBookmark());
                        input.withDlbQReport(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQReport());
                        input.withDlbTeansrSerialno(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrSerialno());
                        input.withDlbAwnserStatus(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().length() > 0 ? "0" : "1");
                        input.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));
                        list.add(input);
                    }
                }
            }

            mInputData.withQueDetails(list);
            Gson gson = new Gson();
            String data = gson.toJson(mInputData);
            Log.e("listInput Time:- ", data);
            if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                // The duration field is sent in minutes: 3,600,000 ms becomes "60". A live test
                // reports speedType as "0" when it is empty and "1" otherwise.
                presenter.submitLiveTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, pkgId, "", mMockTestData.getDlbTeNumberofquestion() + "", mMockTestData.getDlbTeMarks(), TimeUnit.MILLISECONDS.toMinutes(mMockTestData.getDlbTeDuration()) + "", data, speedType.equalsIgnoreCase("") ? "0" : "1", AppPreferenceManager.getUserName(getApplicationContext()));
            } else {
                if (!isPause)
                    presenter.submitPaidTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, pkgId, "", mMockTestData.getDlbTeNumberofquestion() + "", mMockTestData.getDlbTeMarks(), TimeUnit.MILLISECONDS.toMinutes(mMockTestData.getDlbTeDuration()) + "", data);
                else
                    presenter.pausePaidTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, "", mMockTestData.getDlbTeNumberofquestion() + "", mMockTestData.getDlbTeMarks(), TimeUnit.MILLISECONDS.toMinutes(mMockTestData.getDlbTeDuration()) + "", data);
            }
        } else {
            // Offline handling matches the free path, except that the retry button always submits
            // in full (isPause false), even if a pause was requested.
            isPaused = true;
            setFragmentPause();

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage(getApplicationContext().getResources().getString(R.string.mobi_err))
                    .setTitle(getApplicationContext().getResources().getString(R.string.list_err))
                    .setCancelable(false)
                    .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .setNegativeButton("Connect & Submit", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            onPaidTestSubmit(false, time);
                        }
                    });
            AlertDialog alert = builder.create();
            alert.setCancelable(false);
            alert.setCanceledOnTouchOutside(false);
            alert.show();
            alert.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getApplicationContext().getResources().getColor(R.color.black));
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getApplicationContext().getResources().getColor(R.color.black));
        }
    }

    /**
     * Makes the free test's per-question times add up to its duration before sending. When time
     * ran out, whatever is left of the duration is added to the first question: 1,800,000 ms
     * allowed and 1,750,000 ms recorded adds 50,000 ms. If more than the duration was recorded,
     * the difference is negative and is taken off that question.
     */
    private void checkFreeTotalTime(boolean time) {
        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0) {
            long questionTimeSpend = 0l;
            for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                questionTimeSpend += mQuestionData.getQuestionlist().get(i).getTimeSpend();
            }
            if (time) {
                long remainingTime = TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()) - questionTimeSpend;
                mQuestionData.getQuestionlist().get(0).setTimeSpend(mQuestionData.getQuestionlist().get(0).getTimeSpend() + remainingTime);
            } else {
                // On a manual submit only an overrun is corrected, by taking 1,000 ms once from
                // each question that has more than 1,000 ms; 20 such questions lose 20,000 ms in
                // total, whatever the overrun is.
                if (TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()) < questionTimeSpend) {
                    for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                        if (mQuestionData.getQuestionlist().get(i).getTimeSpend() > 1000) {
                            long currentTime = mQuestionData.getQuestionlist().get(i).getTimeSpend() - 1000;
                            mQuestionData.getQuestionlist().get(i).setTimeSpend(currentTime);
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 678 is the live result screen opened after submit; its OK result is passed
        // on and this activity closes.
        if (resultCode == Activity.RESULT_OK && requestCode == 678) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back acts like the submit button: outside a live test it pauses the test, and then the
        // summary dialog opens instead of leaving.
        if (fromScreen == null || !fromScreen.equalsIgnoreCase("LiveTest")) {
            binding.pause.setImageResource(R.drawable.ic_test_pause);
            isPaused = true;
            setFragmentPause();
        }
        showPauseDialog();
    }

    /**
     * Same time correction as checkFreeTotalTime over every subject, using the mock test's
     * duration in milliseconds; the top-up after time runs out goes to the first question of the
     * first subject.
     */
    private void checkMockTotalTime(boolean time) {
        if (mMockTestData != null && mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0) {
            long questionTimeSpend = 0l;
            for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                    questionTimeSpend += mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend();
                }
            }
            if (time) {
                long remainingTime = mMockTestData.getDlbTeDuration() - questionTimeSpend;
                mMockTestData.getSubject().get(0).getQuestionList().get(0).setTimeSpend(mMockTestData.getSubject().get(0).getQuestionList().get(0).getTimeSpend() + remainingTime);
            } else {
                if (mMockTestData.getDlbTeDuration() < questionTimeSpend) {
                    for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                        for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                            if (mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() > 1000) {
                                long currentTime = mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() - 1000;
                                mMockTestData.getSubject().get(i).getQuestionList().get(j).setTimeSpend(currentTime);
                            }
                        }
                    }
                }
            }
        }
    }

    public void getData() {
        // Picks the loader by fromScreen: HomeTest and PreparationTest load a free test, LiveTest
        // and any other value (including null) load a mock test. When offline the network layout
        // is shown and its retry button calls this method again.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                presenter.getHomeTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
            } else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
                presenter.getTopicTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
            } else if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                presenter.getLiveTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
            } else {
                presenter.getPaidTestData(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a screen view through the application instance each time the screen comes to the
        // front.
        TorneVelApp.getInstance().trackScreenView("Test Attempting Screen");
    }

    /**
     * Stores an answer picked in the WebView. Only the first answer to an unanswered question
     * (status empty or "1") raises the subject's count and the progress bar by one and sets status
     * "0"; picking a different option later only replaces the stored answer.
     */
    private void setAnswerNotify(int subIndex, int index, String type) {
        binding.queestionLayout.clear.setImageResource(R.drawable.ic_drawable_color_apply);
        binding.queestionLayout.clear.setVisibility(View.VISIBLE);
        final int questionPos = getQuestionIndex(subIndex, index);
        if (listQuestions != null && listQuestions.size() > 0 && questionPos != -1 && questionPos < listQuestions.size()) {
            if (TextUtils.isEmpty(listQuestions.get(questionPos).getDlbAwnserStatus()) || listQuestions.get(questionPos).getDlbAwnserStatus().equals("1")) {
                // Free tests pass subject -1, so answerCount, which only mock tests fill, is
                // skipped.
                if (subIndex >= 0) {
                    int notCopleteCount = answerCount.get(subIndex);
                    notCopleteCount++;

                    answerCount.put(subIndex, notCopleteCount);
                }
                setTestProgress(1);
                listQuestions.get(questionPos).setDlbAwnserStatus("0");
            }
            listQuestions.get(questionPos).setDlbTeansrAwnser(type);
            notifyTestSideAdapter(questionPos);

        }
    }

    /**
     * Clears the answer: status goes back to "1", the answer to empty, and the subject count and
     * progress drop by one.
     */
    private void setClearAnswer(int subIndex, int index) {
        binding.queestionLayout.clear.setVisibility(View.GONE);
        final int questionPos = getQuestionIndex(subIndex, index);
        if (listQuestions != null && listQuestions.size() > 0 && questionPos != -1 && questionPos < listQuestions.size()) {
            listQuestions.get(questionPos).setDlbAwnserStatus("1");
            listQuestions.get(questionPos).setDlbTeansrAwnser("");
        }
        if (subIndex >= 0) {
            int notCopleteCount = answerCount.get(subIndex);
            notCopleteCount--;
            answerCount.put(subIndex, notCopleteCount);
        }
        setTestProgress(-1);
        notifyTestSideAdapter(questionPos);

    }

    /**
     * Toggles the review mark: an empty or "0" value becomes "1", and any other value becomes "0".
     * The icon and the grid cell are updated to match.
     */
    private void setReviewMark(int subIndex, int index) {
        final int questionPos = getQuestionIndex(subIndex, index);
        if (listQuestions != null && listQuestions.size() > 0 && questionPos != -1 && questionPos < listQuestions.size()) {
            listQuestions.get(questionPos).setDlbTeansReview(!TextUtils.isEmpty(listQuestions.get(questionPos).getDlbTeansReview()) && !listQuestions.get(questionPos).getDlbTeansReview().equals("0") ? "0" : "1");
            binding.queestionLayout.review.setImageResource(!TextUtils.isEmpty(listQuestions.get(questionPos).getDlbTeansReview()) && !listQuestions.get(questionPos).getDlbTeansReview().equals("0") ? R.drawable.ic_icon_marked : R.drawable.ic_icon_unmarked);
            notifyTestSideAdapter(questionPos);
        }
    }

    /**
     * Stores the chronometer reading as the question's total time. Because the base was set back
     * by the earlier total when the question opened, this total includes earlier visits and is not
     * only the latest one.
     */
    private void saveQuestionTime(int subIndex, int index) {
        final int questionPos = getQuestionIndex(subIndex, index);
        if (listQuestions != null && listQuestions.size() > 0 && questionPos != -1 && questionPos < listQuestions.size()) {

            if (binding.queestionLayout.chronometer != null) {
                long time = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
                listQuestions.get(questionPos).setTimeSpend(time);
                questionTime = 0;
                Log.e("saveQuestionTime", subIndex + " ,  " + index + " , " + time);
            }
        }
    }

    /**
     * Runs one subject's own countdown every 100 ms. The label is updated only while that subject
     * is on screen, and remainingSubjectTime is kept so a pause can resume it.
     */
    private void startSubjectTimer(final int position, long timeChange) {
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
            mSubjectTimer = null;
        }
        mSubjectTimer = new CountDownTimer(timeChange, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                Log.e("" + listSubjects.get(position).getDlbSjName(), "" + millisUntilFinished);
                String minutes = String.format("%02d", (millisUntilFinished / 60000));
                int seconds = (int) (millisUntilFinished % 60000 / 1000);
                if (position == currentSubjectIndex) {
                    binding.subjectTimeStatus.setText(minutes + ":" + String.format("%02d", seconds));
                }
                remainingSubjectTime = millisUntilFinished;


                if (millisUntilFinished < 1000) {

                    onFinish();
                }
            }

            @Override
            public void onFinish() {
                remainingSubjectTime = 0;
                if (listSubjects != null && listSubjects.size() > 0 && position != -1 && position < listSubjects.size()) {
                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    if (listSubjects.get(position) != null && !listSubjects.get(position).isExpired()) {
                        listSubjects.get(position).setExpired(true);
                        isLoadingPsychoImage = false;
                        isLoadingPsychoInstruction = false;
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        goToNextSubject(position);
                        if (teType == null || !teType.equalsIgnoreCase("4")) {
                            setQuestionData(currentSubjectIndex, 0);
                        }
                    }
                }
            }
        }.start();

    }

    /**
     * A subject is marked expired only when a subject timer was running; untimed subjects stay
     * open for going back.
     */
    public void cancelSubjectTimer(int position) {
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
            mSubjectTimer = null;
            if (listSubjects.get(position) != null) {
                listSubjects.get(position).setExpired(true);
            }
        }
    }

    /**
     * Ends the current subject's timer and opens the next subject; from the last subject it shows
     * a termination message and submits as if time had run out.
     */
    private void goToNextSubject(int position) {
        cancelSubjectTimer(position);
        if (position < listSubjects.size() - 1) {
            changeSubject(position + 1);
        } else {
            toast(this, getResources().getString(R.string.test_termin_msg));
            onPaidTestSubmit(false, true);
        }
    }

    /**
     * Makes position the current subject. For teType "4" it first shows the subject's instruction
     * page, then its image page, each with its own timer that calls back here when it ends. Once
     * both phases are done, or for other types, it shows the questions, restarts the overall clock
     * and starts the subject clock if the subject is timed, not expired and has time left. The tab
     * selection always follows position; any exception is only logged.
     */
    private void changeSubject(int position) {
        // currentSubjectIndex is set before anything else so that callers which then open question
        // 0 use the new subject.
        currentSubjectIndex = position;
        try {
            if (listSubjects != null && listSubjects.size() > position) {
                if (listSubjects.get(position) != null) {
                    if (mPsychoImageTimer != null) {
                        mPsychoImageTimer.cancel();
                        mPsychoImageTimer = null;
                    }
                    if (mPsychoInstrcutionTimer != null) {
                        mPsychoInstrcutionTimer.cancel();
                        mPsychoInstrcutionTimer = null;
                    }
                    // The phase checks read that subject's own instruction and image fields;
                    // callers clear the flags beforehand so a newly entered subject starts from
                    // its instruction page.
                    if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoInstruction && !TextUtils.isEmpty(mMockTestData.getSubject().get(position).getDlbPsychoInstructionUrl()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(position).getDlbPsychoInstructionTime())) {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                            binding.tvTime.setVisibility(View.GONE);
                        }
                        binding.subjectTimeStatus.setVisibility(View.GONE);
                        binding.pauseOuter.setVisibility(View.GONE);
                        binding.queestionLayout.dataOuter.setVisibility(View.GONE);
                        binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                        binding.imgLanguage.setVisibility(View.GONE);
                        binding.imgList.setVisibility(View.GONE);
                        binding.subjectRecycler.setVisibility(View.VISIBLE);
                        isLoadingPsychoInstruction = true;
                        long INSTRUCTION_TIME_IN_MILLIS = Long.parseLong(mMockTestData.getSubject().get(position).getDlbPsychoInstructionTime()) * 60 * 1000;
                        startPsychoInstrcutionTimer(INSTRUCTION_TIME_IN_MILLIS, true);
                        binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, JeeTestActivity.this, mMockTestData.getSubject().get(position).getDlbPsychoInstructionUrl()), "text/html", "utf-8", null);
                        // Marking the test paused makes the running overall countdown cancel
                        // itself on its next tick while the phase page is shown.
                        isPaused = true;
                    } else if (!TextUtils.isEmpty(teType) && teType.equalsIgnoreCase("4") && !isLoadingPsychoImage && !TextUtils.isEmpty(mMockTestData.getSubject().get(position).getDlbPsychoImage()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(position).getDlbPsychoImageTime())) {
                        binding.tvTime.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration()) && !mMockTestData.getSubject().get(0).getDlbSjDuration().equals("0") && !TextUtils.isEmpty(teType) && !teType.equalsIgnoreCase("4")) {
                            binding.tvTime.setVisibility(View.GONE);
                        }
                        binding.subjectTimeStatus.setVisibility(View.GONE);
                        binding.pauseOuter.setVisibility(View.GONE);
                        binding.queestionLayout.dataOuter.setVisibility(View.GONE);
                        binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                        binding.imgLanguage.setVisibility(View.GONE);
                        binding.imgList.setVisibility(View.GONE);
                        binding.subjectRecycler.setVisibility(View.VISIBLE);

                        isLoadingPsychoImage = true;
                        long IMAGE_TIME_IN_MILLIS = Long.parseLong(mMockTestData.getSubject().get(position).getDlbPsychoImageTime()) * 60 * 1000;
                        startPsychoImageTimer(IMAGE_TIME_IN_MILLIS, true);
                        binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, JeeTestActivity.this, mMockTestData.getSubject().get(position).getDlbPsychoImage()), "text/html", "utf-8", null);
                        isPaused = true;
                    } else {
                        if (mPsychoInstrcutionTimer != null) {
                            mPsychoInstrcutionTimer.cancel();
                        }
                        if (mPsychoImageTimer != null) {
                            mPsychoImageTimer.cancel();
                        }
                        // For teType "4" the first question is opened here, because the phase
                        // timers and the switch dialog reach this point without opening one
                        // themselves.
                        if (teType != null && teType.equalsIgnoreCase("4")) {
                            setQuestionData(position, 0);
                        }
                        isPaused = false;
                        setFragmentPause();

                        if (teType != null && teType.equalsIgnoreCase("4")) {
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

                        // The overall clock restarts from the last saved remaining time, so a
                        // phase page or a subject switch does not use up test time.
                        startTimer(remainingTime);
                        if (!TextUtils.isEmpty(listSubjects.get(position).getDlbSjDuration()) && !listSubjects.get(position).getDlbSjDuration().equals("0")) {
                            try {
                                long totalSubjectTime = listSubjects.get(position).getFormattedDuration();
                                long TimeUsed = 0;
                                if (!TextUtils.isEmpty(listSubjects.get(position).getDlbSjUsedtime()) && !listSubjects.get(position).getDlbSjUsedtime().equals("0")) {
                                    TimeUsed = listSubjects.get(position).getFormattedUsedTime();
                                }

                                // Subject duration is in minutes: 15 gives 900,000 ms, less any
                                // time already used, and never below 0.
                                long sjfetchTime = totalSubjectTime * 60 * 1000;
                                long sjSubmitTime = TimeUsed;
                                long remaingingSubjectTime = sjfetchTime > sjSubmitTime ? sjfetchTime - sjSubmitTime : 0;
                                if (listSubjects.get(position) != null && !listSubjects.get(position).isExpired()) {
                                    if (remaingingSubjectTime > 0) {
                                        remainingSubjectTime = remaingingSubjectTime;
                                        startSubjectTimer(position, remaingingSubjectTime);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // The tab strip highlights the new subject and scrolls so its tab is visible.
                    if (listSubjects.get(position) != null) {
                        subjectAdapter.removeAllSelected();
                        subjectAdapter.setSelectedItem(listSubjects.get(position));
                        subjectAdapter.notifyDataSetChanged();
                        binding.subjectRecycler.scrollToPosition(position);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the current subject's timer, which marks it expired if it was running, and steps
     * back one subject; at subject 0 only the timer is cancelled.
     */
    public void goToPreviousSubject(int position) {
        cancelSubjectTimer(position);
        if (position > 0) {
            changeSubject(position - 1);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setFreeQuestionData(final int questionPos) {
        currentQuestionIndex = questionPos;
        if (mQuestionData != null) {
            try {
                binding.queestionLayout.total.setText("" + String.valueOf(getTotalQuestions()));
                binding.queestionLayout.posMarks.setText(String.format("+%s", mQuestionData.getDlbQPositiveMark()));
                binding.queestionLayout.negMarks.setText(!TextUtils.isEmpty(mQuestionData.getDlbQNegativeMarks()) && !mQuestionData.getDlbQNegativeMarks().equals("0") ? "-" + mQuestionData.getDlbQNegativeMarks() : "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (listQuestions != null && listQuestions.size() > 0 && questionPos != -1 && questionPos < listQuestions.size()) {
                binding.queestionLayout.setItem(listQuestions.get(questionPos));
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(questionPos).getTimeSpend());
                binding.queestionLayout.chronometer.start();
                binding.queestionLayout.currentPos.setText(getResources().getString(R.string.txt_question) + (questionPos + 1) + " / ");
                binding.queestionLayout.review.setImageResource(!TextUtils.isEmpty(listQuestions.get(questionPos).getDlbTeansReview()) && !listQuestions.get(questionPos).getDlbTeansReview().equals("0") ? R.drawable.ic_icon_marked : R.drawable.ic_icon_unmarked);
            }
            // The first question hides previous and shows "skip"; questions strictly between first
            // and last show both; the last question, and any position past it, shows submit in
            // place of next.
            if (questionPos == 0) {
                binding.queestionLayout.previousBtn.setVisibility(View.GONE);
                binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.txt_skip));
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);
            } else if (listQuestions != null && questionPos > 0 && questionPos < listQuestions.size() - 1) {
                binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.txt_previous));
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.txt_skip));
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);

            } else {
                binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.txt_previous));
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
            }
            if (listQuestions != null && listQuestions.size() > 0 && questionPos != -1 && questionPos < listQuestions.size()) {
                listQuestions.get(questionPos).setDlbAwnserVisitedStatus("1");
            }
            setLanguageSwitcherVisibility(checkLanguage(questionPos));
            notifyTestSideAdapter(questionPos);
            setQuestionText(questionPos);
        }
    }

    /**
     * Turns a subject position and an index within it into a flat position in listQuestions: with
     * subjects of 25 and 25 questions, subject 2, question 3 gives 53. Outside mock mode the index
     * is returned as is, and a subject of -1 adds nothing.
     */
    private int getQuestionIndex(int subPosition, int questionPos) {
        if (isMockTest && mMockTestData != null) {
            int countQuestions = 0;
            for (int i = 0; i <= subPosition - 1; i++) {
                countQuestions += subjectQuestionMap.get(i) == null ? 0 : subjectQuestionMap.get(i).size();
            }
            return countQuestions + questionPos;
        } else {
            return questionPos;
        }

    }

    /**
     * Handles a tap on the overall clock. In a live test it only opens the summary dialog;
     * otherwise it toggles pause, restarting the overall clock and any timed subject's clock from
     * their saved remaining times, or pausing and opening the summary dialog.
     */
    private void timerClick() {
        try {
            if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                showPauseDialog();
            } else {
                if (isPaused) {
                    binding.pause.setImageResource(R.drawable.ic_test_pause_ou);
                    startTimer(remainingTime);
                    if (listSubjects != null && listSubjects.size() > 0 && currentSubjectIndex != -1 && currentSubjectIndex < listSubjects.size())
                        if (!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) && !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {
                            startSubjectTimer(currentSubjectIndex, remainingSubjectTime);
                        }
                    isPaused = false;
                    setFragmentPause();
                } else {
                    binding.pause.setImageResource(R.drawable.ic_test_pause);
                    isPaused = true;
                    setFragmentPause();
                    showPauseDialog();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Every countdown is cancelled so no tick or finish handler touches views or submits after
        // the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
        }
        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
        }
        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Counts down the instruction page. It cancels both phase timers first so only one runs and
     * shows the time left in the main time label. When it ends it re-enters changeSubject for a
     * later subject, or loadPaidTestData for the first, which then moves on to the next phase.
     */
    private void startPsychoInstrcutionTimer(long time, boolean fromSubject) {
        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }
        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }
        mPsychoInstrcutionTimer = new CountDownTimer(time, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                String minutes = String.format("%02d", (millisUntilFinished / 60000));
                int seconds = (int) (millisUntilFinished % 60000 / 1000);
                binding.tvTime.setText(minutes + ":" + String.format("%02d", seconds));
                remainingPsychoInstructionTime = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                mPsychoInstrcutionTimer.cancel();
                remainingPsychoInstructionTime = 0;
                if (fromSubject) {
                    changeSubject(currentSubjectIndex);
                } else {
                    loadPaidTestData();
                }
            }
        }.start();
    }

    /**
     * Counts down the image page the same way as the instruction timer, then hands control back to
     * changeSubject or loadPaidTestData to show the questions.
     */
    private void startPsychoImageTimer(long time, boolean fromSubject) {

        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }
        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }
        mPsychoImageTimer = new CountDownTimer(time, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                String minutes = String.format("%02d", (millisUntilFinished / 60000));
                int seconds = (int) (millisUntilFinished % 60000 / 1000);
                binding.tvTime.setText(minutes + ":" + String.format("%02d", seconds));
                remainingPsychoImageTime = millisUntilFinished;
            }

            @Override
            public void onFinish() {
                mPsychoImageTimer.cancel();
                remainingPsychoImageTime = 0;
                if (fromSubject) {
                    changeSubject(currentSubjectIndex);
                } else {
                    loadPaidTestData();
                }
            }
        }.start();

    }

    /**
     * Asks the user to confirm moving to subject index in a teType "4" test. Resume clears the
     * phase flags, saves the current question's time and calls changeSubject, which starts that
     * subject's instruction page or, if it has none, its questions. Close only dismisses the
     * dialog.
     */
    public void showPsychoSwitchDialog(final int index) {
        final Dialog finalPauseDialog = new Dialog(JeeTestActivity.this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.dialog_evaluation_result);
        WindowManager wm = (WindowManager) JeeTestActivity.this.getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = finalPauseDialog.getWindow();
        lp.copyFrom(window.getAttributes());

        // Sized and centred like the summary dialog: the screen width minus 70 pixels.
        lp.width = width - 70;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        if (finalPauseDialog.isShowing()) finalPauseDialog.dismiss();

        LinearLayout linearLayout = finalPauseDialog.findViewById(R.id.linearLaout);
        AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(JeeTestActivity.this, R.anim.anim_trans_alpha_rotation_scale_it);
        linearLayout.startAnimation(set);

        TextView tvtitle = finalPauseDialog.findViewById(R.id.tvtitle);
        TextView tvDesc = finalPauseDialog.findViewById(R.id.tvDesc);
        TextView btnGoto = finalPauseDialog.findViewById(R.id.btnGoto);
        ImageView imgClose = finalPauseDialog.findViewById(R.id.imgClose);

        tvtitle.setText(getResources().getString(R.string.pcy_test_reminder));
        tvDesc.setText(getResources().getString(R.string.psycho_test_continue_msg_3));

        btnGoto.setText(getString(R.string.txt_resume));
        btnGoto.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                isLoadingPsychoImage = false;
                isLoadingPsychoInstruction = false;
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                changeSubject(index);
                if (finalPauseDialog.isShowing()) finalPauseDialog.dismiss();
            }
        });
        imgClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (finalPauseDialog.isShowing()) finalPauseDialog.dismiss();
            }
        });
        // Any exception from showing the dialog is only logged, so a failure here does not stop
        // the test.
        try {
            if (!finalPauseDialog.isShowing())
                finalPauseDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
