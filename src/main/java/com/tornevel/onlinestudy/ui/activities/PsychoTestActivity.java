/*
 * Runs a timed, multi-section test. The presenter fetches the test data, and this screen lays it
 * out as one question page rendered in a WebView, a horizontal section strip and a side drawer
 * with a question grid per section. It records answers, review marks and time per question until
 * everything is submitted back through the presenter. Before a section's questions appear, it can
 * show an instruction page and then an image page, each on its own countdown; when that countdown
 * ends, control re-enters loadPaidTestData for the first section or changeSubject for later ones.
 * An overall countdown, an optional per-section countdown and the two page countdowns run
 * alongside a chronometer that measures time on the current question. Shared state is
 * mMockTestData, the flat listQuestions built from its sections, subjectQuestionMap, and the
 * currentSubjectIndex/currentQuestionIndex pair that getQuestionIndex turns into a flat position.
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
import android.view.Display;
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
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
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
import com.tornevel.onlinestudy.ui.model.QuestionItem;
import com.tornevel.onlinestudy.ui.model.TestSubmitData;
import com.tornevel.onlinestudy.ui.presenter.PsychoPresenter;
import com.tornevel.onlinestudy.ui.sweetdilaog.OptAnimationLoader;
import com.tornevel.onlinestudy.ui.view.IPsychoView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.utils.WebScriptUtilityNew;
import com.tornevel.onlinestudy.utils.WebScriptUtilityPsycho;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityPsychoTestBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Acts as the presenter's view and as the click listener for the plain buttons, the drawer's
 * question cells and the section strip. Every navigation path ends in changeSubject or
 * setQuestionData.
 */
public class PsychoTestActivity extends BaseActivity implements IPsychoView, View
        .OnClickListener,
        TestSideBarAdapter.OnItemClickListener<QuestionItem>,
        TestSubjectAdapter.OnItemClickListener<MockTestSubject> {
    ActivityPsychoTestBinding binding;
    /**
     * Filled in loadPaidTestData with one entry per section index. getQuestionIndex sums the sizes
     * of the entries below a section to find its offset in listQuestions, and counts a missing
     * entry as zero.
     */
    HashMap<Integer, List<QuestionItem>> subjectQuestionMap; // To hold the question list by subject
    /**
     * Stays null until onPaidTestSuccess. notifyTestSideAdapter, getQuestionIndex and the
     * Previous/Next handlers all branch on null, so it must be set before any question is shown.
     */
    private MockTestData mMockTestData;
    /**
     * Holds every section's QuestionItem objects in section order. List.addAll copies references,
     * so an answer, review mark or time written through this list also changes the items inside
     * mMockTestData that onPaidTestSubmit reads.
     */
    List<QuestionItem> listQuestions;
    List<MockTestSubject> listSubjects;
    String testId;
    String teType;
    String pkgId;
    /**
     * Each of these three arrays has one slot per section and is rebuilt on every call to
     * loadPaidTestData.
     */
    ShimmerRecyclerView[] subDataRecycler;
    TextView[] subNameArr;
    TextView[] subject_ans_status;
    int mathViewBackground;
    /**
     * CSS color text passed into the HTML builders. onCreate sets it to "#222 !important;" for the
     * day theme and to "#fff !important;" otherwise.
     */
    String color;
    /**
     * Answered-question count per section index. loadPaidTestData seeds it, setAnswerNotify adds
     * one and setClearAnswer subtracts one, and setTestProgress prints it. An entry must exist for
     * a section before those two methods unbox it.
     */
    HashMap<Integer, Integer> answerCount;
    /**
     * When this equals the speed_mode_on string, a successful submit opens LiveResultActivity
     * instead of finishing. An empty value is sent to the server as "0" and any other value as
     * "1".
     */
    String speedType = "";
    PsychoPresenter presenter;
    TestSubjectAdapter subjectAdapter;
    TestSideBarAdapter adapter;
    /**
     * The overall timer's onTick cancels the timer as soon as either flag is set. isPaused also
     * tells setFragmentPause whether to stop or restart the question chronometer.
     */
    boolean isPaused = false;
    boolean isCancelled = false;
    /**
     * Milliseconds left on the whole test, refreshed on every overall tick. Because a paused timer
     * leaves its last value here, changeSubject can resume the countdown with
     * startTimer(remainingTime).
     */
    long remainingTime = 0;
    /**
     * Record that a section's image page or instruction page has already been shown, so that
     * re-entering changeSubject or loadPaidTestData moves on to the next stage. Any switch to a
     * new section must first reset both flags to false.
     */
    private boolean isLoadingPsychoImage;
    private boolean isLoadingPsychoInstruction;
    long remainingSubjectTime = 0;
    CountDownTimer mSubjectTimer;
    /**
     * Grows by 100 on every overall tick and is set back to zero whenever a question's time is
     * stored.
     */
    public long questionTime = 0;
    /**
     * Both start at -1 and are set by the restore logic in loadPaidTestData or by setQuestionData.
     * Most question lookups go through getQuestionIndex with these two values.
     */
    int currentSubjectIndex = -1;
    int currentQuestionIndex = -1;
    /**
     * Highest flat index of a visited question found while restoring. Because the check is
     * strictly greater than the current value, flags on flat positions 0, 3 and 7 leave it at 7,
     * and a flag only on position 0 leaves the position unset.
     */
    int redirectToQuestion = 0;
    CountDownTimer mCountDownTimer, mPsychoInstrcutionTimer, mPsychoImageTimer;
    /**
     * Used only by the txt_theme branch of onClick. The second flag records whether the alternate
     * color scheme is currently applied.
     */
    boolean CheckThemeFlagButonClick = false, NightThemeFlag = false;
    /**
     * Milliseconds left on the instruction and image page countdowns, updated on every tick.
     */
    long remainingPsychoInstructionTime, remainingPsychoImageTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so the title and fullscreen
        // settings come first. Keeping the screen on stops the device from sleeping during a timed
        // test.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Called before the layout is inflated on the next line, so any theme it applies affects
        // the inflated views.
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_psycho_test);
        binding.setActivity(this);

        DatabaseHandler databaseHandler = new DatabaseHandler(this);
        answerCount = new HashMap<>();
        // The presenter reports back through the IPsychoView callbacks below, onPaidTestSuccess
        // and onPaidSubmitSuccess.
        presenter = new PsychoPresenter();
        presenter.setView(this);

        boolean isNightmode =
                AppPreferenceManager.getAppTheme(this).equalsIgnoreCase(
                        "night") ?
                        true : false;
        binding.imgList.setImageResource(isNightmode ? R.drawable.ic_list_icon_dark :
                R.drawable.ic_list_icon);

        // testId is used for both the fetch and the submit. teType and testId are forwarded to
        // LiveResultActivity, pkgId is sent on submit, and speedType decides where a successful
        // submit leads.
        if (getIntent() != null) {
            if (getIntent().hasExtra("TestId"))
                testId = getIntent().getStringExtra("TestId");

            if (getIntent().hasExtra("TestType"))
                getIntent().getStringExtra("TestType");

            if (getIntent().hasExtra("TeType"))
                teType = getIntent().getStringExtra("TeType");

            if (getIntent().hasExtra("TestName"))
                getIntent().getStringExtra("TestName");

            if (getIntent().hasExtra("SubCatID"))
                getIntent().getStringExtra("SubCatID");

            if (getIntent().hasExtra("pkgId"))
                pkgId = getIntent().getStringExtra("pkgId");

            if (getIntent().hasExtra("CId"))
                getIntent().getStringExtra("CId");

            if (getIntent().hasExtra("TopicId"))
                getIntent().getStringExtra("TopicId");

            if (getIntent().hasExtra("XmId"))
                getIntent().getStringExtra("XmId");

            if (getIntent().hasExtra("position"))
                getIntent().getStringExtra("position");

            if (getIntent().hasExtra("context"))
                getIntent().getStringExtra("context");

            if (getIntent().hasExtra("speedType"))
                speedType =
                        getIntent().getStringExtra("speedType");
        }

        // Starts the fetch at once. Without a connection it shows the network layout, whose retry
        // button below calls getData again.
        getData();

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        // Language 1 shows the English icon and every other value shows the Hindi icon, which
        // matches the cycle in the img_language branch of onClick.
        if (AppPreferenceManager.getTestLanguage(this) == 1) {
            binding.imgLanguage.setImageResource(R.drawable.ic_english_icon);
        } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
            binding.imgLanguage.setImageResource(R.drawable.ic_hindi_icon);
        } else {
            binding.imgLanguage.setImageResource(R.drawable.ic_hindi_icon);
        }
        // The section strip's adapter holds the same list object that loadPaidTestData later
        // clears and refills before notifying it.
        listSubjects = new ArrayList<>();
        subjectAdapter = new TestSubjectAdapter(this, listSubjects, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager
                .HORIZONTAL, false);
        binding.subjectRecycler.setLayoutManager(layoutManager);
        binding.subjectRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.subjectRecycler.setAdapter(subjectAdapter);

        // Each of these ids has a branch in the onClick switch below.
        binding.psychoLayout.btnPsychoText.setOnClickListener(this);
        binding.imgLanguage.setOnClickListener(this);
        binding.imgList.setOnClickListener(this);
        binding.timerOuter.setOnClickListener(this);
        binding.queestionLayout.previousBtn.setOnClickListener(this);
        binding.queestionLayout.nextBtn.setOnClickListener(this);
        binding.queestionLayout.subbmit.setOnClickListener(this);
        binding.queestionLayout.clear.setOnClickListener(this);
        binding.queestionLayout.review.setOnClickListener(this);

        // Stays hidden until the question on screen has an answer; setQuestionText shows it when
        // the answer status is "0".
        binding.queestionLayout.clear.setVisibility(View.GONE);

        // Night theme uses a translucent dark background and every other theme uses white, for
        // both the drawer and the page WebView.
        String background;
        if (AppPreferenceManager.getAppTheme(getApplicationContext())
                .equalsIgnoreCase("night")) {
            background = "#AA1A1A1A";
            binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            background = "#ffffff";
            binding.drawer.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // For example, the day theme produces "#222 !important;", and the HTML builders insert
        // this text as the text color.
        color = (AppPreferenceManager.getAppTheme
                (getApplicationContext()).equalsIgnoreCase(
                "day") ? "#222"
                : "#fff") + " !important;";

        WebScriptUtilityPsycho.webViewSetting(getApplicationContext(), binding.psychoLayout.direction, Color.parseColor(background));
        // Tints the answered and unanswered legend icons in the drawer with the same two colors
        // the grid uses.
        Drawable unwrappedDrawable = SystemUtility.DrawableChange(this, R.drawable.ic_un_answered_icon, getResources().getColor(R.color.ans_color_blue));
        binding.sideBar.answered.setCompoundDrawablesWithIntrinsicBounds(unwrappedDrawable, null, null, null);
        Drawable unwrappedDrawable1 = SystemUtility.DrawableChange(this, R.drawable.ic_un_answered_icon, getResources().getColor(R.color.unanswered));
        binding.sideBar.unanswered.setCompoundDrawablesWithIntrinsicBounds(unwrappedDrawable1, null, null, null);
    }

    /**
     * Returns 0 before any data has loaded. setQuestionData shows the result as the denominator of
     * the question counter.
     */
    public int getTotalQuestions() {
        // Ensure your listQuestions is properly populated before calling this method
        return listQuestions != null ? listQuestions.size() : 0;
    }

    /**
     * Uses INVISIBLE rather than GONE, so the icon keeps its space in the toolbar when hidden.
     */
    public void setLanguageSwitcherVisibility(boolean isUnilingual) {
        binding.imgLanguage.setVisibility(isUnilingual ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Without test data it refreshes a flat adapter, either one item or everything when position
     * is -1. With test data it refreshes the whole grid of the current section, whatever the
     * position, by taking child currentSubjectIndex of sideLinear and that child's second child.
     * This depends on item_recycler_sub keeping its RecyclerView at child index 1.
     */
    public void notifyTestSideAdapter(int position) {
        if (mMockTestData == null && adapter != null) {
            if (position == -1) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(position);
            }
            return;
        }
        LinearLayout parent =
                (LinearLayout) binding.sideBar.sideLinear.getChildAt(currentSubjectIndex);
        ShimmerRecyclerView recyclerView = (ShimmerRecyclerView) parent.getChildAt(1);
        recyclerView.getActualAdapter().notifyDataSetChanged();
    }

    /**
     * Adds the delta to the progress bar; for example, progress 5 with +1 becomes 6 and shows
     * "Answered : 6". It then rewrites the current section's summary from answerCount. Any
     * exception, such as the status array not yet existing, is logged and skipped.
     */
    @SuppressLint("SetTextI18n")
    public void setTestProgress(int progressSingle) {
        try {
            int progress = binding.progressBar.getProgress();
            int newProgress = progress + progressSingle;
            binding.progressBar.setProgress(newProgress);
            binding.sideBar.tvTotalView.setText(getResources().getString( R.string.answered) + " : " + newProgress);

            subject_ans_status[currentSubjectIndex].setText(getString( R.string.total_q) + " : " + mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().size()
                    + "  "
                    + getString( R.string.answered) + " : " + answerCount.get(currentSubjectIndex));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Skips the current instruction or image page. For sections after the first,
            // changeSubject runs again with the loading flags still set and moves to the next page
            // or to the questions. For the first section, loadPaidTestData is re-run instead.
            case R.id.btn_psycho_text:
                if (currentSubjectIndex > 0) {
                    changeSubject(currentSubjectIndex);
                } else {
                    loadPaidTestData();
                }
                break;

            // Cycles the language 0→1, 1→2, 2→1 and any other value→0, so after the first tap it
            // alternates between 1 and 2. The current question is then re-rendered in the new
            // language.
            case R.id.img_language:
                if (AppPreferenceManager.getTestLanguage(this) == 0) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_english_icon);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else if (AppPreferenceManager.getTestLanguage(this) == 1) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_hindi_icon);
                    AppPreferenceManager.setTestLanguage(this, 2);
                } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
                    binding.imgLanguage.setImageResource(R.drawable.ic_english_icon);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else {
                    binding.imgLanguage.setImageResource(R.drawable.ic_english_icon);
                    AppPreferenceManager.setTestLanguage(this, 0);
                }
                setQuestionText(getQuestionIndex(currentSubjectIndex,
                        currentQuestionIndex));
                break;

            case R.id.previousBtn:
                if (mMockTestData != null) {
                    // The button's label decides the action. setQuestionData sets it to
                    // go_to_pre_section on the first question of a later section, so both places
                    // must use the same string resource.
                    if (binding.queestionLayout.previousTxt.getText().equals(getResources().getString(R.string.go_to_pre_section))) {
                        // A timed (sectional) section does not let the user go back. In an untimed
                        // test, the user lands on question 0 of the previous section, not on its
                        // last question.
                        if (!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) &&
                                !listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {// sectional test
                            onInfo(getResources().getString(R.string.backward_section_msg), false);
                        } else {
                            saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                            goToPreviousSubject(currentSubjectIndex);
                            setQuestionData(currentSubjectIndex, 0);
                        }

                    } else {
                        // Stores the time for the question being left before the index changes,
                        // because saveQuestionTime reads the current chronometer.
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        setQuestionData(currentSubjectIndex, currentQuestionIndex -
                                1);
                    }
                }
                break;

            case R.id.nextBtn:
                if (mMockTestData != null) {
                    if (binding.queestionLayout.nextTxt.getText().equals(getResources().getString(R.string.go_to_next_section))) {
                        // A section change asks for confirmation first; showPsychoSwitchDialog
                        // performs the switch only when the user confirms.
                        showPsychoSwitchDialog(currentSubjectIndex + 1);
                    } else {
                        saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                        setQuestionData(currentSubjectIndex, currentQuestionIndex + 1);
                    }
                }
                break;


            case R.id.review:
                setReviewMark(currentSubjectIndex, currentQuestionIndex);
                break;

            case R.id.clear:
                // Only asks the page to clear its selection. The stored answer is reset in
                // setClearAnswer when the page loads a URL ending in "clear".
                WebScriptUtilityNew.setWebViewClear(binding.queestionLayout.direction, "clear");
                break;

            case R.id.subbmit:
                // Opens the summary dialog; the actual submit happens from that dialog's confirm
                // button.
                showPauseDialog();
                break;

            case R.id.img_list:
                binding.drawer.openDrawer(Gravity.END);
                break;

            case R.id.txt_theme:
                // Changes only the in-memory color, the drawer background and the question WebView
                // background; the stored theme preference is untouched. Under the day theme it
                // alternates between dark-on-white and light-on-dark. Under the night theme it
                // alternates between light-on-dark and dark text on an orange tint.
                CheckThemeFlagButonClick = true;
                if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") && CheckThemeFlagButonClick) {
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
                } else if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night") && CheckThemeFlagButonClick) {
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
                    color = (AppPreferenceManager.getAppTheme
                            (getApplicationContext()).equalsIgnoreCase(
                            "day") ? "#222"
                            : "#fff") + " !important;";
                }
                // The current question is re-rendered so the new color or theme takes effect.
                setQuestionText(getQuestionIndex(currentSubjectIndex,
                        currentQuestionIndex));
                break;

            case R.id.timer_outer:
                timerClick();
                break;
        }
    }

    // Response after network call

    @Override
    public void onPaidTestSuccess(MockTestData response) {
        // Stored before any check, so a null response leaves mMockTestData null.
        mMockTestData = response;
        if (response != null && response.getSubject() != null && response.getSubject().size() > 0) {
            // If the first section has a nonzero duration (a sectional test), a web dialog
            // fragment is shown first. Otherwise the test screen is built immediately.
            if (!TextUtils.isEmpty(response.getSubject().get(0).getDlbSjDuration()) &&
                    !response.getSubject().get(0).getDlbSjDuration().equals("0")) {// sectional test
                FragmentManager fm = getSupportFragmentManager();
                WebDialogFragment dialog = new WebDialogFragment();
                dialog.show(fm, "WebDialog");
            } else {
                loadPaidTestData();

            }
        } else {
            // A missing or empty section list shows the empty-data layout instead of the test.
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPaidSubmitSuccess(TestSubmitData response) {
        // A null response changes nothing, so the timers and the screen stay as they are.
        if (response != null) {
            // Cancels the overall countdown and zeroes both remaining times, so nothing can
            // auto-submit a second time.
            if (mCountDownTimer != null) {
                mCountDownTimer.cancel();
                mCountDownTimer = null;
                remainingTime = 0;
                remainingSubjectTime = 0;
            }
            if (response.getMsg() != null && response.getMsg().length() > 0) {
                toast(this, response.getMsg());
            }
            // In speed mode the results screen opens with request code 678. onActivityResult
            // finishes this screen when that screen returns RESULT_OK.
            if (!TextUtils.isEmpty(speedType) && speedType != null
                    && speedType.equalsIgnoreCase(getResources().getString(R.string.speed_mode_on))) {
                Intent intent = new Intent(getApplicationContext(), LiveResultActivity.class);
                intent.putExtra("testId", testId);
                intent.putExtra("teType", teType);
                startActivityForResult(intent, 678);
            } else {
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    // Helper Method
    @SuppressLint("UseSparseArrays")
    public void loadPaidTestData() {
        // Builds the whole test screen from mMockTestData, which must be non-null and have at
        // least one section with at least one question. Several items are read by index without
        // checks. It fills the strip and the drawer, flattens the questions, restores times and
        // the last visited position, and expires sections whose time has run out. It then sets the
        // progress bar, starts the overall timer, chooses the starting question and decides
        // whether an instruction or image page covers the questions. Because a page countdown or
        // the page button can re-run it, each list and container is cleared before it is refilled.
        binding.network.layoutNetwork.setVisibility(View.GONE);
        binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        binding.dataOuter.setVisibility(View.VISIBLE);
        binding.imgLanguage.setVisibility(View.INVISIBLE);
        binding.subjectRecycler.setVisibility(View.VISIBLE);
        // listSubjects holds the same MockTestSubject objects as mMockTestData, so expiry flags
        // set on either are seen by both.
        if (listSubjects.size() > 0) {
            listSubjects.clear();
        }
        listSubjects.addAll(mMockTestData.getSubject());
        listSubjects.get(0).setSelected(true);
        subjectAdapter.notifyDataSetChanged();
        View[] view;
        // Hides the flat question grid and uses one collapsible block per section instead.
        binding.sideBar.recycler.setVisibility(View.GONE);
        binding.sideBar.sideLinear.setVisibility(View.VISIBLE);
        view = new View[mMockTestData.getSubject().size()];
        subNameArr = new TextView[mMockTestData.getSubject().size()];
        subject_ans_status = new TextView[mMockTestData.getSubject().size()];
        subDataRecycler = new ShimmerRecyclerView[mMockTestData.getSubject().size()];
        TestSideBarAdapter[] sideBarAdapter = new TestSideBarAdapter[mMockTestData.getSubject().size()];
        binding.sideBar.sideLinear.removeAllViews();
        int shownCount = 0;
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            view[i] = getLayoutInflater().inflate(R.layout.item_recycler_sub, null, false);
            subNameArr[i] = view[i].findViewById(R.id.sub_name);
            subNameArr[i].setTag(i);
            subNameArr[i].setText(mMockTestData.getSubject().get(i).getDlbSjName());
            subject_ans_status[i] = view[i].findViewById(R.id.subject_ans_status);
            subject_ans_status[i].setTag(i);
            // Counts a question as answered only if its status is "0" and its answer text is
            // non-empty. For example, statuses "0","0","1" with answers "2","","" give 1.
            int answered = 0;
            for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                if ("0".equalsIgnoreCase(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus()) &&
                        !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser()))
                    answered += 1;
            }
            answerCount.put(i, answered);
            subject_ans_status[i].setText(getString(R.string.total_q) + " : " + mMockTestData.getSubject().get(i).getQuestionList().size()
                    + "  "
                    + getString(R.string.answered) + " : " + answered);
            subDataRecycler[i] = view[i].findViewById(R.id.sub_recyclerView);
            int finalI = i;
            // Tapping a section header toggles that section's grid, with matching text color and
            // arrow. finalI captures the loop index for the listener.
            subNameArr[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (subDataRecycler[finalI].getVisibility() == View.VISIBLE) {
                        subDataRecycler[finalI].setVisibility(View.GONE);
                        subNameArr[finalI].setTextColor(getResources().getColor(R.color.night_black_text));
                        Drawable wrappedDrawables = SystemUtility.DrawableChange(PsychoTestActivity.this, R.drawable.ic_down_arrow,
                                ContextCompat.getColor(PsychoTestActivity.this, R.color.night_black_text));
                        subNameArr[finalI].setCompoundDrawablesWithIntrinsicBounds(null, null,
                                wrappedDrawables, null);
                    } else {
                        subDataRecycler[finalI].setVisibility(View.VISIBLE);
                        subNameArr[finalI].setTextColor(
                                ContextCompat.getColor(getApplicationContext(),
                                        R.color.white));
                        Drawable wrappedDrawables = SystemUtility.DrawableChange(PsychoTestActivity.this, R.drawable.ic_up_arrow,
                                ContextCompat.getColor(PsychoTestActivity.this, R.color.night_colorPrimary));
                        subNameArr[finalI].setCompoundDrawablesWithIntrinsicBounds(null, null,
                                wrappedDrawables, null);
                    }
                }
            });
            // shownCount is the number of questions in all earlier sections and is passed to the
            // grid adapter as an offset. Section sizes 10, 15 and 20 give offsets 0, 10 and 25.
            if (i > 0) {
                shownCount = shownCount + mMockTestData.getSubject().get(i - 1).getQuestionList().size();
            }
            // Every grid starts collapsed; the block for i == 0 below expands the first section.
            subDataRecycler[i].setVisibility(View.GONE);
            sideBarAdapter[i] = new TestSideBarAdapter(PsychoTestActivity.this, mMockTestData.getSubject().get(i).getQuestionList(), this, i, shownCount);
            // Lays out each section's question cells in 5 columns.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
            subDataRecycler[i].setLayoutManager(layoutManager);
            subDataRecycler[i].setItemAnimator(new DefaultItemAnimator());
            subDataRecycler[i].setAdapter(sideBarAdapter[i]);
            sideBarAdapter[i].showDescText(false);
            binding.sideBar.sideLinear.addView(view[i]);
            if (i == 0) {
                subDataRecycler[0].setVisibility(View.VISIBLE);
                subNameArr[0].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                Drawable wrappedDrawables = SystemUtility.DrawableChange(PsychoTestActivity.this, R.drawable.ic_up_arrow,
                        ContextCompat.getColor(PsychoTestActivity.this, R.color.night_colorPrimary));
                subNameArr[0].setCompoundDrawablesWithIntrinsicBounds(null, null,
                        wrappedDrawables, null);
            }
        }

        subjectQuestionMap = new HashMap<>();
        if (listQuestions == null)
            listQuestions = new ArrayList<>();
        if (listQuestions.size() > 0)
            listQuestions.clear();
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (mMockTestData.getSubject().get(i) != null && mMockTestData.getSubject().get(i).getQuestionList() != null) {
                // Marks the first question of the first section as visited; this line reads that
                // question without checking that the list is non-empty.
                if (i == 0 && mMockTestData.getSubject().get(0).getQuestionList().get(0) != null) {
                    mMockTestData.getSubject().get(0).getQuestionList().get(0).setDlbAwnserVisitedStatus("1");
                }
                // The flattened order must match the order that getQuestionIndex and the grid
                // offsets assume: sections in index order, and questions in list order within each
                // section.
                listQuestions.addAll(mMockTestData.getSubject().get(i).getQuestionList());
                subjectQuestionMap.put(i, mMockTestData.getSubject().get(i).getQuestionList());
            }
        }

        int answeredCount = 0;
        int totalCount = 0;
        // Restore spent times, count answered questions and find the last visited question
        for (int j = 0; j < mMockTestData.getSubject().size(); j++) {
            if (mMockTestData.getSubject().get(j) != null && mMockTestData.getSubject().get(j).getQuestionList() != null) {
                for (int q = 0; q < mMockTestData.getSubject().get(j).getQuestionList().size(); q++) {
                    // The restored attempted time is converted from seconds to milliseconds, the
                    // unit that setTimeSpend and the chronometer use.
                    mMockTestData.getSubject().get(j).getQuestionList().get(q).setTimeSpend(TimeUnit.SECONDS.toMillis(mMockTestData.getSubject().get(j).getQuestionList().get(q).getFormattedAtemptedTime()));
                    // Counts only status "0" here, while the per-section count above also requires
                    // non-empty answer text.
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(j).getQuestionList().get(q).getDlbAwnserStatus()) &&
                            mMockTestData.getSubject().get(j).getQuestionList().get(q).getDlbAwnserStatus().equals("0")) {
                        answeredCount += 1;
                    }
                    // Moves the resume point to the latest visited question. Both indices are
                    // updated together so they stay a matching pair.
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(j).getQuestionList().get(q).getDlbAwnserVisitedStatus()) &&
                            mMockTestData.getSubject().get(j).getQuestionList().get(q).getDlbAwnserVisitedStatus().equals("1") && totalCount > redirectToQuestion) {
                        redirectToQuestion = totalCount;
                        currentSubjectIndex = j;
                        currentQuestionIndex = q;
                    }
                    totalCount += 1;
                }
            }
        }
        // Go to next section if any section expired
        for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
            if (!TextUtils.isEmpty(mMockTestData.getSubject().get(i).getDlbSjDuration()) &&
                    !mMockTestData.getSubject().get(i).getDlbSjDuration().equals("0") &&// sectional test
                    !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getDlbSjUsedtime()) &&
                    !mMockTestData.getSubject().get(i).getDlbSjUsedtime().equals("0")) { // if attempted
                // Sets the question index to at least 0 so that setQuestionData below gets a valid
                // position.
                if (currentQuestionIndex < 0)
                    currentQuestionIndex = 0;
                // Adds a 10-second margin to the used time. For a duration of 20, the limit is
                // 20×60×1000 = 1,200,000 ms; a used time of 1,195,000 plus 10,000 reaches
                // 1,205,000, so the section counts as expired.
                long sampleTime = 10 * 1000;
                Long subjectDuration = mMockTestData.getSubject().get(i).getFormattedDuration() * 60 * 1000;
                Long usedTime = mMockTestData.getSubject().get(i).getFormattedUsedTime() + sampleTime;
                if (usedTime >= subjectDuration) {
                    mMockTestData.getSubject().get(i).setExpired(true);
                    // Moves past the expired section. If the expired section is the last one,
                    // goToNextSubject submits the test instead.
                    goToNextSubject(i);
                    setQuestionData(currentSubjectIndex, currentQuestionIndex);
                }
            }
        }

        try {
            binding.progressBar.setProgress(answeredCount);
            // Both the maximum and the secondary progress are set to the declared number of
            // questions; a parse failure is logged and skipped.
            binding.progressBar.setMax(TextUtils.isEmpty(mMockTestData.getDlbTeNumberofquestion()) ? 0 : Integer.parseInt(mMockTestData.getDlbTeNumberofquestion()));
            binding.progressBar.setSecondaryProgress(TextUtils.isEmpty(mMockTestData.getDlbTeNumberofquestion()) ? 0 : Integer.parseInt(mMockTestData.getDlbTeNumberofquestion()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.sideBar.tvTotalView.setText(getResources().getString( R.string.answered) + " : " + answeredCount);
        if (mMockTestData.getDlbTeDuration() != null && !TextUtils.isEmpty(mMockTestData.getDlbTotalatemptedTime())) {
            // Both values are passed to startTimer as milliseconds. For example, 3,600,000 −
            // 600,000 = 3,000,000 starts the countdown at "50:00".
            remainingTime = mMockTestData.getFormattedTeDuration() - mMockTestData.getFormattedAttemptedTime();
            startTimer(remainingTime);
        } else {
            startTimer(mMockTestData.getFormattedTeDuration());
        }

        // Resumes at the restored question unless it is the very first question or no position was
        // found. Resuming into a later section goes through changeSubject, which also starts that
        // section's timer.
        if ((currentSubjectIndex == 0 && currentQuestionIndex > 0) ||
                (currentSubjectIndex > 0 && currentQuestionIndex >= 0)) {
            changeSubject(currentSubjectIndex);
            setQuestionData(currentSubjectIndex, currentQuestionIndex);
        } else if (currentSubjectIndex < 1) {
            // Check if the subject has a duration (sectional test)
            if (mMockTestData.getSubject() != null
                    && mMockTestData.getSubject().size() > 0
                    && mMockTestData.getSubject().get(0) != null
                    && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjDuration())) {

                // If duration is 0, no timer is started
                if (mMockTestData.getSubject().get(0).getFormattedDuration() != 0) {
                    long subjectDuration = 0; // Duration of the first subject in minutes
                    if (mMockTestData.getSubject().get(0).getFormattedDuration() != 0) {
                        subjectDuration = mMockTestData.getSubject().get(0).getFormattedDuration();
                    }
                    long elapsedTime = 0; // Time that has been used for the first subject
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbSjUsedtime()) &&
                            !mMockTestData.getSubject().get(0).getDlbSjUsedtime().equals("0")) { // if attempted
                        elapsedTime = mMockTestData.getSubject().get(0).getFormattedUsedTime();
                    }

                    // Calculate the remaining time left in the first subject
                    long timeLeft = 0;
                    // For example, a 15-minute section gives 900,000 ms; with 300,000 ms used,
                    // 600,000 ms remain. Used time at or above the duration leaves 0.
                    long subjectDurationInMillis = subjectDuration * 60 * 1000; // Convert subject duration to milliseconds
                    if (subjectDurationInMillis > elapsedTime) {
                        timeLeft = subjectDurationInMillis - elapsedTime;
                    }

                    // Update the remaining time for the first subject and start the timer
                    remainingSubjectTime = timeLeft;
                    startSubjectTimer(0, timeLeft);
                }
            }

            // Set question data for the first subject
            setQuestionData(0, 0);
        }
        // show Psycho
        if (mPsychoImageTimer != null) {
            // Cancels any running page countdown so that its onFinish cannot call back into this
            // method or changeSubject.
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }
        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }
        if (!isLoadingPsychoInstruction && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoInstructionUrl())
                && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoInstructionTime())) {
            // startTimer above has just set isPaused to false. Setting it to true here makes the
            // overall timer cancel itself on its next tick, and setFragmentPause stores the
            // question's time and stops the chronometer while the page is shown.
            isPaused = true;
            setFragmentPause();
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.subjectTimeStatus.setVisibility(View.GONE);
            binding.pauseOuter.setVisibility(View.GONE);
            binding.queestionLayout.dataOuter.setVisibility(View.GONE);
            binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.imgLanguage.setVisibility(View.GONE);
            binding.imgList.setVisibility(View.GONE);
            binding.subjectRecycler.setVisibility(View.VISIBLE);
            isLoadingPsychoInstruction = true;
            // The page time is given in minutes; for example, "2" becomes 120,000 ms. The false
            // argument makes the countdown's onFinish call loadPaidTestData rather than
            // changeSubject.
            startPsychoInstrcutionTimer(Long.parseLong(mMockTestData.getSubject().get(0).getDlbPsychoInstructionTime()) * 60 * 1000, false);
            binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, this, mMockTestData.getSubject().get(0).getDlbPsychoInstructionUrl()), "text/html", "utf-8", null);
        } else if (!isLoadingPsychoImage && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoImage())
                && !TextUtils.isEmpty(mMockTestData.getSubject().get(0).getDlbPsychoImageTime())) {
            isPaused = true;
            setFragmentPause();
            binding.tvTime.setVisibility(View.VISIBLE);
            binding.subjectTimeStatus.setVisibility(View.GONE);
            binding.pauseOuter.setVisibility(View.GONE);
            binding.queestionLayout.dataOuter.setVisibility(View.GONE);
            binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.imgLanguage.setVisibility(View.GONE);
            binding.imgList.setVisibility(View.GONE);
            binding.subjectRecycler.setVisibility(View.VISIBLE);
            isLoadingPsychoImage = true;
            startPsychoImageTimer(Long.parseLong(mMockTestData.getSubject().get(0).
                    getDlbPsychoImageTime()) * 60 * 1000, false);
            // Shown only when no instruction page applies, or once the instruction page has been
            // shown and the flag is set.
            binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, this, mMockTestData.getSubject().get(0).getDlbPsychoImage()), "text/html", "utf-8", null);
        } else {
            // With no page to show, the chronometer resumes from the question's stored time and
            // the question layout becomes visible.
            isPaused = false;
            setFragmentPause();
            binding.tvTime.setVisibility(View.GONE);
            binding.subjectTimeStatus.setVisibility(View.VISIBLE);
            binding.pauseOuter.setVisibility(View.VISIBLE);
            binding.imgList.setVisibility(View.VISIBLE);
            binding.queestionLayout.dataOuter.setVisibility(View.VISIBLE);
            binding.psychoLayout.dataOuter.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void setQuestionData(int subjectPos, int questionVal) {
        // The indices are updated first because every helper called below reads them rather than
        // the parameters.
        currentSubjectIndex = subjectPos;
        currentQuestionIndex = questionVal;
        // Does nothing when the section index is not below the number of entries in
        // subjectQuestionMap, including before data has loaded.
        if (subjectQuestionMap != null && subjectQuestionMap.size() > subjectPos) {
            try {
                binding.queestionLayout.total.setText("" + getTotalQuestions());
                binding.queestionLayout.posMarks.setText(String.format("+%s", listSubjects.get(currentSubjectIndex).getDlbQPositiveMark()));
                // An empty or "0" negative mark shows "0"; otherwise a minus is prefixed, so
                // "0.25" becomes "-0.25".
                binding.queestionLayout.negMarks.setText(!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks()) &&
                        !listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks().equals("0") ? "-" + listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks() : "0");
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            int position = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
            if (listQuestions != null) {
                binding.queestionLayout.setItem(listQuestions.get(position));
                // Sets the base to now minus the stored time, so the chronometer continues from
                // the saved value. For example, 45,000 ms shows 00:45 and keeps counting.
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(position).getTimeSpend());
                binding.queestionLayout.chronometer.start();
                binding.queestionLayout.currentPos.setText(getResources().getString( R.string.q_no) + (position + 1) + " / ");
                binding.queestionLayout.review.setImageResource(!TextUtils.isEmpty(listQuestions.get(position).
                        getDlbTeansReview()) && !listQuestions.get(position).getDlbTeansReview()
                        .equals("0") ? R.drawable.ic_review_marked :
                        R.drawable.ic_review);
            }

            // Set visibility and text for the "Previous" and "Next" buttons based on the subject and question indices.
            if (subjectPos == 0) {
                // If the current subject is the first subject in the list.
                if (questionVal == 0) {
                    // If the current question is the first question in the subject, hide the "Previous" button.
                    binding.queestionLayout.previousBtn.setVisibility(View.GONE);
                } else {
                    // If the current question is not the first question, show the "Previous" button and set its text.
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.pre));
                    binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);
                }

                // If the current question is the last question in the subject, show the "Submit" button.
                if (questionVal == subjectQuestionMap.get(subjectPos).size() - 1) {
                    // If there are more subjects after the current one, show the "Next" button and set its text.
                    if (subjectPos < listSubjects.size() - 1) {
                        // On the last question of a section that is not the last, Next keeps its
                        // label but shows the next-section text. onClick compares that text to
                        // decide between moving one question and asking to switch sections.
                        binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.go_to_next_section));
                        binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                        binding.queestionLayout.subbmit.setVisibility(View.GONE);
                    } else {
                        binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                        binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
                    }
                }
                // If the current question is not the last question in the subject, show the "Next" button and set its text.
                else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.nexts));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);
                }
            }
            // If the current subject is in the middle of the list.
            else if (subjectPos > 0 && subjectPos < listSubjects.size() - 1) {
                // If the current question is the first question in the subject, set the text for the "Previous" button to "Previous Section".
                if (questionVal == 0) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.go_to_pre_section));
                }
                // If the current question is not the first question, set the text for the "Previous" button to "Previous".
                else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.pre));
                }
                // Show the "Previous" button.
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);

                // If the current question is the last question in the subject, set the text for the "Next" button to "Next Section".
                if (questionVal == subjectQuestionMap.get(subjectPos).size() - 1) {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.go_to_next_section));
                }
                // If the current question is not the last question in the subject, set the text for the "Next" button to "Next".
                else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.nexts));
                }
                // Show the "Next" button and hide the "Submit" button.
                binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                binding.queestionLayout.subbmit.setVisibility(View.GONE);
            }
            // If the current subject is the last subject in the list.
            else if (subjectPos == listSubjects.size() - 1) {
                // If the current question is the first question in the subject, set the text for the "Previous" button to "Previous Section".
                if (questionVal == 0) {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.go_to_pre_section));
                }
                // If the current question is not the first question, set the text for the "Previous" button to "Previous".
                else {
                    binding.queestionLayout.previousTxt.setText(getResources().getString(R.string.pre));
                }
                // Show the "Previous" button.
                binding.queestionLayout.previousBtn.setVisibility(View.VISIBLE);

                // If the current question is the last question in the subject, hide the "Next" button and show the "Submit" button.
                if (questionVal == subjectQuestionMap.get(subjectPos).size() - 1) {
                    binding.queestionLayout.nextBtn.setVisibility(View.GONE);
                    binding.queestionLayout.subbmit.setVisibility(View.VISIBLE);
                }
                // If the current question is not the last question, set the text for the "Next" button to "Next" and show the "Next" button.
                else {
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.nexts));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);
                }
            }

            // Fetch the question for the current question number and set the "Visited" status to "1".
            int questionNo = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
            // Marks the question as visited, which feeds the summary counts and decides whether it
            // is included in the submission.
            if (listQuestions != null && listQuestions.size() > 0 && questionNo != -1 && questionNo < listQuestions.size()) {
                listQuestions.get(questionNo).setDlbAwnserVisitedStatus("1");
            }

            // The language switcher appears only when the question has both an English and a Hindi
            // version.
            boolean unIlingual = checkLanguage(position);
            setLanguageSwitcherVisibility(unIlingual);
            notifyTestSideAdapter(questionNo);
            setQuestionText(position);
        }
    }

    /**
     * Renders one question into the WebView and re-attaches a WebViewClient that turns the page's
     * URL loads into answer events. An invalid position or an unloaded list does nothing.
     */
    private void setQuestionText(int position) {
        if (listQuestions != null && position != -1 && position < listQuestions.size()) {
            int language = listQuestions.get(position).getQuestionLanguage(this);
            // Shows the clear button only when the question's status is "0" (answered).
            if (listQuestions.get(position).getDlbAwnserStatus() != null && listQuestions.get(position).getDlbAwnserStatus().equalsIgnoreCase("0")) {
                binding.queestionLayout.clear.setVisibility(View.VISIBLE);
                Drawable unwrappedDrawables = SystemUtility.DrawableChange(this, R.drawable.ic_clear, ContextCompat.getColor(this, R.color.night_colorPrimary));
                binding.queestionLayout.clear.setImageResource(R.drawable.ic_clear);
            } else {
                binding.queestionLayout.clear.setVisibility(View.GONE);
            }

            binding.queestionLayout.direction.loadDataWithBaseURL("http://bar", WebScriptUtilityNew.makeHTML(color,
                    getApplicationContext(), listQuestions.get(position), position, false, language, listQuestions.size()), "text/html",
                    "utf-8", null);

            binding.queestionLayout.direction.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);

                    // Runs after the HTML has loaded, so the page can receive the question's saved
                    // state. It then asks MathJax to typeset the page.
                    WebScriptUtilityNew.setWebView(binding.queestionLayout.direction,
                            position, false, listQuestions.get(position));
                    binding.queestionLayout.direction.loadUrl(
                            "javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Reads the text after the last slash. "0" to "4" are stored as the answer
                    // text, so a URL ending in "/3" records answer "3", and "clear" resets the
                    // answer. The current indices are read when the event arrives, not when the
                    // page was rendered.
                    int lastIndex = url.lastIndexOf("/") + 1;
                    switch (url.substring(lastIndex, url.trim().length())) {
                        case "1":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(lastIndex, url.trim().length()));
                            break;
                        case "2":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(lastIndex, url.trim().length()));
                            break;
                        case "3":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(lastIndex, url.trim().length()));
                            break;
                        case "4":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(lastIndex, url.trim().length()));
                            break;
                        case "0":
                            setAnswerNotify(currentSubjectIndex, currentQuestionIndex, url.substring(lastIndex, url.trim().length()));
                            break;
                        case "clear":
                            setClearAnswer(currentSubjectIndex, currentQuestionIndex);
                            break;
                    }
                    // Returns true for every URL, so the WebView does not load any of them itself.
                    return true;
                }
            });
        }
    }

    private boolean checkLanguage(int position) {
        // The position must be valid, because it is read without a bounds check.
        return !TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionE()) && !TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionH());
    }

    /**
     * Replaces the overall countdown; it ticks every 100 ms and drives tvTime. It sets isPaused to
     * false, so a caller that wants the test paused must set the flag after calling this.
     */
    private void startTimer(long timeInMilliseconds) {
        // Stop any previously-scheduled events on the main event loop.
        isPaused = false;
        isCancelled = false;

        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
            mCountDownTimer = null;
        }

        // Create new timer
        mCountDownTimer = new CountDownTimer(timeInMilliseconds, 100) {
            public void onTick(long millisUntilFinished) {
                // A pause or cancel stops this timer but leaves remainingTime at its last value,
                // so startTimer(remainingTime) can resume it later.
                if (isPaused || isCancelled) {
                    cancel();
                } else {
                    // For example, 125,400 ms gives minute 2 and second 5, which is shown as
                    // "02:05".
                    long minute = millisUntilFinished / (60 * 1000);
                    long second = millisUntilFinished / 1000 % 60;
                    String timerText =
                            String.format("%02d", minute) + ":" + String.format("%02d", second);
                    binding.tvTime.setText(timerText);
                    remainingTime = millisUntilFinished;
                    questionTime = questionTime + 100;
                    // Less than one second left is treated as the end of the test.
                    if (millisUntilFinished < 1000) {
                        onFinish();
                    }
                }
            }

            public void onFinish() {
                remainingTime = 0;
                remainingSubjectTime = 0;
                binding.tvTime.setText("Time Over!");
                // Time over! Submit your test
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                onPaidTestSubmit(false, true);
            }
        }.start();
    }

    @Override
    public void onItemClick(View view, int position, QuestionItem questionItem, int parentPos) {
        switch (view.getId()) {
            case R.id.view:
                int gotoSubject = 0;
                boolean isSubjectSelected = false;
                boolean showQuestion = false;
                int cumulative = 0; // Initialize cumulative count

                // Calculate the index of the clicked question in the main question list
                position = getQuestionIndex(parentPos, position);

                // Iterate through the subjects to find out the subject to which the clicked question belongs.
                for (int currentIndex = 0; currentIndex < listSubjects.size(); currentIndex++) {
                    // Uses the declared question count of each section, so it must agree with the
                    // list sizes. For counts 10 and 15 and flat index 12, the cumulative count 10
                    // is not above 12 but 25 is, so the question is in section 1.
                    cumulative += listSubjects.get(currentIndex).getDlbSjQuestion(); // Add question count of current subject to cumulative

                    // If the cumulative count is greater than the question index
                    // it contains the question and it is the subject we're looking for
                    if (cumulative > position) {
                        gotoSubject = currentIndex;
                        isSubjectSelected = true;
                        break;
                    }
                }

                // If the found subject is the current one, simply show the question.
                // In a full length test switch to the found subject and show the question.
                // In a sectional test refuse going backward, otherwise ask before switching.
                if (isSubjectSelected) {
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    if (currentSubjectIndex == gotoSubject) {
                        showQuestion = true;
                    } else if (TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbSjDuration()) ||
                            listSubjects.get(currentSubjectIndex).getDlbSjDuration().equals("0")) {// for full length test
                        // Clearing both flags lets the target section's instruction and image
                        // pages show before its questions.
                        isLoadingPsychoImage = false;
                        isLoadingPsychoInstruction = false;
                        changeSubject(gotoSubject);
                        showQuestion = true;
                    } else {
                        // In a sectional test the user cannot go back, and any later section needs
                        // confirmation through the dialog.
                        if (currentSubjectIndex > gotoSubject) {
                            onInfo(getResources().getString(R.string.backward_section_msg), false);
                        } else if (currentSubjectIndex + 1 < gotoSubject) {
                            showPsychoSwitchDialog(gotoSubject);

                        } else {
                            showPsychoSwitchDialog(gotoSubject);
                        }
                    }
                }
                // The drawer closes in every case, including when the switch is refused or waits
                // for the dialog.
                binding.drawer.closeDrawer(Gravity.RIGHT);
                if (showQuestion) {
                    int subject_question_count = 0;
                    for (int i = 0; i < currentSubjectIndex; i++) {
                        subject_question_count += listSubjects.get(i).getDlbSjQuestion();
                    }
                    // Subtracts the declared counts of the sections before the current one; 12 −
                    // 10 gives question 2 of section 1.
                    position = position - subject_question_count;
                    setQuestionData(currentSubjectIndex, position);
                }
                break;
        }
    }

    /**
     * When paused, it stores the chronometer's elapsed time into the current question and stops
     * the chronometer. Otherwise it restarts the chronometer from that question's stored time. It
     * does nothing unless the indices point inside listQuestions.
     */
    private void setFragmentPause() {
        int questionPosition = getQuestionIndex(currentSubjectIndex,
                currentQuestionIndex);
        if (listQuestions != null && listQuestions.size() > 0 && questionPosition >= 0 && questionPosition < listQuestions.size()) {
            if (isPaused) {
                long elaspedTime = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
                listQuestions.get(questionPosition).setTimeSpend(elaspedTime);
                questionTime = 0;
                binding.queestionLayout.chronometer.stop();
            } else {
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(questionPosition).getTimeSpend());
                binding.queestionLayout.chronometer.start();
            }
        }
    }

    /**
     * Shows a summary dialog, about screen width minus 70 px, with answered, visited, not-visited
     * and review counts; confirming it submits the test. The dialog cannot be cancelled with back,
     * so only its buttons close it.
     */
    public void showPauseDialog() {
        int totalAnswered, totalReviewMarked, totalNotVisited, totalVisited;
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_submit);
        WindowManager manager =
                ((WindowManager) getSystemService(Context.WINDOW_SERVICE));
        Display display = manager.getDefaultDisplay();
        int width = display.getWidth();

        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        lp.width = width - 70;
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        LinearLayout dailog_layout = dialog.findViewById(R.id.dialog_layout);
        AnimationSet mAnimationSet = (AnimationSet) OptAnimationLoader.loadAnimation(getApplicationContext(),
                R.anim.anim_dailog);
        dailog_layout.startAnimation(mAnimationSet);
        TextView txt_answered = dialog.findViewById(R.id.txt_answered);
        TextView txt_visited = dialog.findViewById(R.id.txt_visited);
        TextView txt_not_visited = dialog.findViewById(R.id.txt_not_visited);
        TextView txt_review = dialog.findViewById(R.id.txt_review);
        final TextView btn_submit = dialog.findViewById(R.id.btn_submit);
        final TextView btn_pause = dialog.findViewById(R.id.btn_pause);
        TextView btn_confirm = dialog.findViewById(R.id.btn_confirm);
        ImageView image_cross = dialog.findViewById(R.id.img_cross);
        if (listQuestions != null) {
            totalAnswered = 0;
            totalReviewMarked = 0;
            totalNotVisited = 0;
            totalVisited = 0;
            // Each question falls into exactly one of answered (status "0"), visited (visited flag
            // "1" or status "1") or not visited, and review marks are counted separately. For
            // example, answered, visited, untouched, and answered with review give 2, 1, 1 and 1.
            for (int i = 0; i < listQuestions.size(); i++) {
                if (!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserStatus())
                        && listQuestions.get(i).getDlbAwnserStatus().equalsIgnoreCase("0")) {
                    totalAnswered++;
                } else if (!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserVisitedStatus())
                        && listQuestions.get(i).getDlbAwnserVisitedStatus().equals("1")
                        || "1".equals(listQuestions.get(i).getDlbAwnserStatus())) {
                    totalVisited++;
                } else {
                    totalNotVisited++;
                }
                if (!TextUtils.isEmpty(listQuestions.get(i).getDlbTeansReview())
                        && listQuestions.get(i).getDlbTeansReview().equals("1")) {
                    totalReviewMarked++;
                }
            }
        } else {
            totalAnswered = 0;
            totalReviewMarked = 0;
            totalNotVisited = 0;
            totalVisited = 0;
        }
        txt_answered.setText("" + totalAnswered);
        txt_visited.setText("" + totalVisited);
        txt_not_visited.setText("" + totalNotVisited);
        txt_review.setText("" + totalReviewMarked);
        // The submit button is hidden, so the confirm button is the path that submits.
        btn_submit.setVisibility(View.GONE);
        btn_pause.setVisibility(View.VISIBLE);

        btn_submit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
                onPaidTestSubmit(true, false);
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Stores the current question's time before submitting, so it is included in the
                // totals.
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                dialog.dismiss();
                onPaidTestSubmit(false, false);
            }
        });

        image_cross.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    // Switch to the tapped subject; sectional tests only move forward after confirmation
    @Override
    public void onSubjectClick(View view, int position, MockTestSubject mockTestSubject) {
        // Handles a tap on a section in the strip. A timed section that is expired or earlier than
        // the selected one is refused, the selected one does nothing, and any later one asks for
        // confirmation. In an untimed test the switch happens at once, starting at question 0.
        switch (view.getId()) {
            case R.id.rl_quiz:
                if (!TextUtils.isEmpty(mockTestSubject.getDlbSjDuration()) &&
                        !mockTestSubject.getDlbSjDuration().equals("0")) {
                    if (mockTestSubject.isExpired() || position < subjectAdapter.getSelectedItemIndex()) {
                        onInfo(getResources().getString(R.string.backward_section_msg), false);
                    } else if (position > subjectAdapter.getSelectedItemIndex() + 1) {
                        showPsychoSwitchDialog(position);
                    } else if (position == subjectAdapter.getSelectedItemIndex()) {

                    } else {
                        showPsychoSwitchDialog(position);
                    }
                } else {
                    isLoadingPsychoImage = false;
                    isLoadingPsychoInstruction = false;
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    changeSubject(position);
                    setQuestionData(position, 0);
                }
                break;
        }
    }

    /**
     * Stops the overall and section timers, then submits with a connection or offers a retry
     * without one. Every question's answer text must be non-null here, because equals and length
     * are called on it.
     */
    private void onPaidTestSubmit(boolean isPause, boolean isAutoSubmit) {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
        }

        if (NetworkAlertUtility.isConnectingToInternet(this)) { // Network connection
            // Resets the chronometer so it no longer counts once the test is being submitted.
            if (binding.queestionLayout.chronometer != null) {
                binding.queestionLayout.chronometer.stop();
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime());
            }
            ListQuestionInput input = new ListQuestionInput();
            List<QuestionInput> list = new ArrayList<>();
            // Adjusts the per-question times so their total fits the test duration before they are
            // copied below.
            checkMockTotalTime(isAutoSubmit);
            // Builds a copy of the test with the answers, review marks and times, serialises it
            // with Gson and stores it in preferences under "userId-testId".
            MockTestData response = new MockTestData();
            response.withDlbTeInstantResult(mMockTestData.getDlbTeInstantResult());
            response.withDlbTeDuration(mMockTestData.getDlbTeDuration());
            response.withDlbTeMarks(mMockTestData.getDlbTeMarks());
            response.withDlbTeNumberofquestion(mMockTestData.getDlbTeNumberofquestion());
            response.withDlbTotalatemptedTime(mMockTestData.getDlbTotalatemptedTime());
            List<MockTestSubject> subjectList = new ArrayList<>();
            for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                MockTestSubject mockTestSubject = new MockTestSubject();
                mockTestSubject.withDlbSjId(mMockTestData.getSubject().get(i).getDlbSjId());
                mockTestSubject.withDlbSjName(mMockTestData.getSubject().get(i).getDlbSjName());
                mockTestSubject.withDlbSjUsedtime(mMockTestData.getSubject().get(i).getDlbSjUsedtime());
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
                    // Converts the time from milliseconds to seconds with decimals; for example,
                    // 45,500 becomes "45.5".
                    questionItem.withDlbTeansrAtemptedTime(mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() / 1000.0 + "");
                    questionItem.withDlbTeansrAnswertype
                            (mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().equals(
                                    mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbQCorrectAwnser()) ?
                                    "0" : "1");
                    questionItem.withDlbAwnserStatus((mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser().length() > 0) ? "0" : "1");
                    questionItem.withDlbAwnserVisitedStatus(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserVisitedStatus());
                    questionItem.withDlbTeansBookmark(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansBookmark());
                    questionList.add(questionItem);
                }
                mockTestSubject.withQuestionList(questionList);
                subjectList.add(mockTestSubject);
            }
            response.withSubject(subjectList);
            // Store Live Test Solution In App
            Gson gson = new Gson();
            String jsonObject = gson.toJson(response);
            AppPreferenceManager.setLiveSolution(this, AppPreferenceManager.getUserId(this) + "-" + testId
                    , jsonObject);
            if (testId.equalsIgnoreCase(AppPreferenceManager.getCurrentLiveTestId(this))) {
                AppPreferenceManager.setIsLiveTestAttempted(this, testId, true);
            }
            AppPreferenceManager.setIsCurrentGroupLiveTestAttempted(this,
                    AppPreferenceManager.getUserGroupId(this), true);
            // Add Question Object
            for (int j = 0; j < mMockTestData.getSubject().size(); j++) {
                for (int k = 0; k < mMockTestData.getSubject().get(j).getQuestionList().size(); k++) {
                    if (!TextUtils.isEmpty(mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbAwnserVisitedStatus()) &&
                            mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbAwnserVisitedStatus().equals("1") ||
                            !TextUtils.isEmpty(mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbTeansrAwnser())) {
                        QuestionInput question = new QuestionInput();
                        question.withDlbTeTid(testId);
                        question.withDlbTestType("1");
                        // Language 0 or 1 is reported as "English" and anything else as "Hindi".
                        question.withDlbLangauge((AppPreferenceManager.getTestLanguage(this) == 1 || AppPreferenceManager.getTestLanguage(this) == 0) ? "English" : "Hindi");
                        question.withDlbUId(AppPreferenceManager.getUserId(this));
                        question.withDlbQId(mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbQId());
                        question.withDlbSjId(mMockTestData.getSubject().get(j).getDlbSjId());
                        // A matching answer earns the section's positive mark and "0" wrong marks.
                        // For example, answer "2" against correct "2" with marks "1" and "0.25"
                        // gives right "1", wrong "0" and answer type "0".
                        question.withDlbTeansrRightMarks(mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbTeansrAwnser().equals(
                                mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbQCorrectAwnser()) ?
                                mMockTestData.getSubject().get(j).getDlbQPositiveMark() : "0");
                        question.withDlbTeansrWrongMarks(mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbTeansrAwnser().equals(
                                mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbQCorrectAwnser()) ?
                                "0" : mMockTestData.getSubject().get(j).getDlbQNegativeMarks());
                        question.withDlbTeansrAtemptedTime(mMockTestData.getSubject().get(j).getQuestionList().get(k).getTimeSpend() / 1000.0);
                        question.withDlbTeansrAwnser(mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbTeansrAwnser());
                        question.withDlbTeansrAnswertype
                                (mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbTeansrAwnser().equals(
                                        mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbQCorrectAwnser()) ? "0" : "1");
                        question.withDlbTeansReview(mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbTeansReview());
                        question.withDlbTeansBookmark(mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbTeansBookmark());
                        question.withDlbQReport(mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbQReport());
                        question.withDlbTeansrSerialno(mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbTeansrSerialno());
                        question.withDlbAwnserStatus((mMockTestData.getSubject().get(j).getQuestionList().get(k).getDlbTeansrAwnser().length() > 0) ? "0" : "1");
                        question.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));
                        list.add(question);
                    }
                }
            }
            input.withQueDetails(list);
            Gson gsons = new Gson();
            String listInput = gsons.toJson(input);
            Log.e("listInput Time:- ", listInput);
            // The duration is converted from milliseconds to minutes; for example, 3,600,000 ms is
            // sent as "60".
            presenter.submitLiveTestData(this, Constants.ACCESS_TOKEN,
                    AppPreferenceManager.getUserId(this), testId, pkgId,
                    "", "" + mMockTestData.getDlbTeNumberofquestion(),
                    mMockTestData.getDlbTeMarks(), "" + TimeUnit.MILLISECONDS.toMinutes
                            (mMockTestData.getDlbTeDuration()), listInput, speedType.equalsIgnoreCase("") ? "0" : "1", AppPreferenceManager.getUserName(getApplicationContext()));
        } else { // No Network Connection
            // Without a connection the question time is stored and the chronometer stops while the
            // non-cancellable dialog is open.
            isPaused = true;
            setFragmentPause();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage((getApplicationContext()).getResources().getString(R.string.alert_autonetSubmit))
                    .setTitle((getApplicationContext()).getResources().getString(R.string.title_network)).setCancelable(false)
                    .setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            // Cancel closes this screen without submitting.
                            finish();
                        }
                    })
                    .setNegativeButton("Connect & Submit", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                            // Retries with the same auto-submit flag, so the time adjustment
                            // matches the original reason for submitting.
                            onPaidTestSubmit(false, isAutoSubmit);
                        }
                    });

            android.app.AlertDialog alertDialog = builder.create();
            alertDialog.setCancelable(false);
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();
            alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(getApplicationContext().getResources()
                            .getColor(R.color.night_alert_button));
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                    .setTextColor(getApplicationContext().getResources()
                            .getColor(R.color.night_alert_button));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 678 is the results screen opened after a speed-mode submit; its RESULT_OK
        // closes this screen as well.
        if (resultCode == Activity.RESULT_OK && requestCode == 678) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back opens the summary dialog instead of leaving the test.
        showPauseDialog();
    }

    /**
     * Sums every question's stored time. On auto-submit, the difference between the test duration
     * and that sum is added to the first question, so the total equals the duration; for example,
     * 3,600,000 minus 3,540,000 adds 60,000. Otherwise, if the sum exceeds the duration, a single
     * pass takes 1,000 ms off each question above 1,000 ms.
     */
    private void checkMockTotalTime(boolean isAutoSubmit) {
        if (mMockTestData != null && mMockTestData.getSubject() != null && mMockTestData.getSubject().size() > 0) {
            long mockTestTime = 0;
            for (int j = 0; j < mMockTestData.getSubject().size(); j++) {
                for (int k = 0; k < mMockTestData.getSubject().get(j).getQuestionList().size(); k++) {
                    mockTestTime += mMockTestData.getSubject().get(j).getQuestionList().get(k).getTimeSpend();
                }
            }
            if (isAutoSubmit) {
                long mDifference = mMockTestData.getDlbTeDuration() - mockTestTime;
                mMockTestData.getSubject().get(0).getQuestionList().get(0).setTimeSpend
                        (mMockTestData.getSubject().get(0).getQuestionList().get(0).getTimeSpend() + mDifference);
            } else {
                if (mMockTestData.getDlbTeDuration() < mockTestTime) {
                    for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                        for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                            if (mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() > 1000) {
                                mMockTestData.getSubject().get(i).getQuestionList().get(j).setTimeSpend
                                        (mMockTestData.getSubject().get(i).getQuestionList().get(j).getTimeSpend() - 1000);
                            }

                        }
                    }
                }
            }
        }
    }

    /**
     * With a connection it asks the presenter for the test, whose answer arrives in
     * onPaidTestSuccess. Without one it shows the network layout with its retry button.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.getLiveTestData(this, Constants.ACCESS_TOKEN, testId,
                    AppPreferenceManager.getUserId(this));
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reports this screen to the app's analytics under a fixed name on every resume.
        TorneVelApp.getInstance().trackScreenView("Test Attempting Screen");
    }

    /**
     * Records an answer picked on the page. The section count and the progress bar grow only on
     * the first answer, when the status is empty or "1". Picking "2" and then "3" adds one to the
     * count and stores "3".
     */
    private void setAnswerNotify(int subjectIndex, int questionIndex, String answer) {
        binding.queestionLayout.clear.setImageResource(R.drawable.ic_clear);
        binding.queestionLayout.clear.setVisibility(View.VISIBLE);
        int position = getQuestionIndex(subjectIndex,
                questionIndex);
        if (listQuestions != null && listQuestions.size() > 0 && position != -1 && position < listQuestions.size()) {
            if (TextUtils.isEmpty(listQuestions.get(position).getDlbAwnserStatus())
                    || listQuestions.get(position).getDlbAwnserStatus()
                    .equals("1")) {
                if (subjectIndex >= 0) {
                    answerCount.put(subjectIndex, answerCount.get(subjectIndex) + 1);
                }
                setTestProgress(1);
                listQuestions.get(position).setDlbAwnserStatus("0");
            }
            listQuestions.get(position).setDlbTeansrAwnser(answer);
            notifyTestSideAdapter(position);
        }
    }

    private void setClearAnswer(int subjectIndex, int questionIndex) {
        binding.queestionLayout.clear.setVisibility(View.GONE);
        int position = getQuestionIndex(subjectIndex,
                questionIndex);
        if (listQuestions != null && listQuestions.size() > 0 && position != -1 && position < listQuestions.size()) {
            // Sets the status back to "1" and the answer to empty, so the summary and the
            // submission treat the question as unanswered.
            listQuestions.get(position).setDlbAwnserStatus("1");
            listQuestions.get(position).setDlbTeansrAwnser("");
        }
        // The count and progress are reduced outside the bounds check, so this happens even when
        // the position is invalid.
        answerCount.put(subjectIndex, answerCount.get(subjectIndex) - 1);
        setTestProgress(-1);
        notifyTestSideAdapter(position);
    }

    // Toggle the review mark of the question
    private void setReviewMark(int subjectIndex, int questionIndex) {
        // Flips the review mark: a null or "0" value becomes "1", and any other value becomes "0".
        // The icon and the drawer grid follow.
        int position = getQuestionIndex(subjectIndex,
                questionIndex);
        if (listQuestions != null && listQuestions.size() > 0 && position != -1 && position < listQuestions.size()) {
            listQuestions.get(position).setDlbTeansReview(!TextUtils.isEmpty(listQuestions.get(position).getDlbTeansReview()) &&
                    !listQuestions.get(position).getDlbTeansReview().equals("0") ? "0" : "1");
            binding.queestionLayout.review.setImageResource(!TextUtils.isEmpty(listQuestions.get(position).
                    getDlbTeansReview()) && !listQuestions.get(position).getDlbTeansReview()
                    .equals("0") ? R.drawable.ic_review_marked :
                    R.drawable.ic_review);
            notifyTestSideAdapter(position);
        }
    }

    // Store Total Spend time of single question in milli Second
    private void saveQuestionTime(int currentSubject, int currentQuestion) {
        // Reads the elapsed time since the chronometer base. setQuestionData set that base to now
        // minus the stored time, so the value is cumulative and replaces the stored one; for
        // example, 30,000 stored plus 15 s more gives 45,000. Call this before the indices change.
        int position = getQuestionIndex(currentSubject, currentQuestion);
        if (listQuestions != null && listQuestions.size() > 0 && position != -1 && position < listQuestions.size() && binding.queestionLayout.chronometer != null) {
            long spendTime = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
            listQuestions.get(position).setTimeSpend(spendTime);
            questionTime = 0;
            Log.e("saveQuestionTime", currentSubject + " ,  " + currentQuestion + " , " + spendTime);
        }
    }

    //Subject Timer
    private void startSubjectTimer(final int subjectPosition, long subjectTimeInMillis) {
        // Keeps only one section countdown at a time, ticking every 100 ms. Its label updates only
        // while its section is the current one.
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
            mSubjectTimer = null;
        }

        // reset the timer of slot
        mSubjectTimer = new CountDownTimer(subjectTimeInMillis, 100) {
            public void onTick(long millisUntilFinished) {
                Log.e("" + listSubjects.get(subjectPosition).getDlbSjName(), "" + millisUntilFinished);
                long minute = millisUntilFinished / (60 * 1000);
                long second = millisUntilFinished / 1000 % 60;
                String timerText =
                        String.format("%02d", minute) + ":" + String.format("%02d", second);
                if (subjectPosition == currentSubjectIndex)
                    binding.subjectTimeStatus.setText(timerText);
                remainingSubjectTime = millisUntilFinished;
                if (millisUntilFinished < 1000) {
                    onFinish();
                }
            }

            // onTick also calls onFinish when under one second remains. The expired check makes
            // any later call do nothing, so the test moves past a section only once.
            public void onFinish() {
                remainingSubjectTime = 0;
                if (listSubjects == null || listSubjects.size() <= 0 ||
                        subjectPosition == -1 || subjectPosition >= listSubjects.size()) {
                    return;
                }
                binding.subjectTimeStatus.setVisibility(View.GONE);
                if (listSubjects.get(subjectPosition) != null && !listSubjects.get(subjectPosition).isExpired()) {
                    listSubjects.get(subjectPosition).setExpired(true);
                    isLoadingPsychoImage = false;
                    isLoadingPsychoInstruction = false;
                    saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                    goToNextSubject(subjectPosition);
                }
            }
        }.start();
    }

    // Subject Timer Cancel
    public void cancelSubjectTimer(int subjectPosition) {
        // Marks the section expired only when a timer was running, so untimed sections are not
        // marked here.
        if (mSubjectTimer != null) {
            mSubjectTimer.cancel();
            mSubjectTimer = null;
            if (listSubjects.get(subjectPosition) != null)
                listSubjects.get(subjectPosition).setExpired(true);
        }

    }

    private void goToNextSubject(int subjectPosition) {
        cancelSubjectTimer(subjectPosition);
        // After the last section the test is auto-submitted instead of moving on.
        if (subjectPosition < listSubjects.size() - 1) {
            changeSubject(subjectPosition + 1);
        } else {
            toast(this, getResources().getString(R.string.time_over));
            onPaidTestSubmit(false, true);
        }
    }

    /**
     * Sets the current section and shows one of three things: its instruction page if not yet
     * shown, then its image page, then its questions. The page countdowns pass true, so their
     * onFinish calls this method again and the set flag moves it to the next stage. For a section
     * with both pages and cleared flags, the order is instruction, image, then questions.
     */
    private void changeSubject(int subjectPosition) {
        currentSubjectIndex = subjectPosition;
        try {
            if (listSubjects != null && listSubjects.size() > subjectPosition &&
                    listSubjects.get(subjectPosition) != null) {
                if (mPsychoImageTimer != null) {
                    mPsychoImageTimer.cancel();
                    mPsychoImageTimer = null;
                }
                if (mPsychoInstrcutionTimer != null) {
                    mPsychoInstrcutionTimer.cancel();
                    mPsychoInstrcutionTimer = null;
                }

                if (!isLoadingPsychoInstruction && !TextUtils.isEmpty(mMockTestData.getSubject().get(subjectPosition).getDlbPsychoInstructionUrl())
                        && !TextUtils.isEmpty(mMockTestData.getSubject().get(subjectPosition).getDlbPsychoInstructionTime())) {
                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    binding.pauseOuter.setVisibility(View.GONE);
                    binding.queestionLayout.dataOuter.setVisibility(View.GONE);
                    binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.imgLanguage.setVisibility(View.GONE);
                    binding.imgList.setVisibility(View.GONE);
                    binding.subjectRecycler.setVisibility(View.VISIBLE);
                    isLoadingPsychoInstruction = true;
                    startPsychoInstrcutionTimer(Long.parseLong(mMockTestData.getSubject().get(subjectPosition).
                            getDlbPsychoInstructionTime()) * 60 * 1000, true);
                    binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, this,
                            mMockTestData.getSubject().get(subjectPosition).getDlbPsychoInstructionUrl()), "text/html", "utf-8", null);
                    // A page is now covering the questions, so the overall timer cancels itself on
                    // its next tick; it resumes from remainingTime once the questions are shown.
                    isPaused = true;
                } else if (!isLoadingPsychoImage && !TextUtils.isEmpty(mMockTestData.getSubject().get(subjectPosition).getDlbPsychoImage())
                        && !TextUtils.isEmpty(mMockTestData.getSubject().get(subjectPosition).getDlbPsychoImageTime())) {
                    binding.tvTime.setVisibility(View.VISIBLE);
                    binding.subjectTimeStatus.setVisibility(View.GONE);
                    binding.pauseOuter.setVisibility(View.GONE);
                    binding.queestionLayout.dataOuter.setVisibility(View.GONE);
                    binding.psychoLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.imgLanguage.setVisibility(View.GONE);
                    binding.imgList.setVisibility(View.GONE);
                    binding.subjectRecycler.setVisibility(View.VISIBLE);
                    isLoadingPsychoImage = true;
                    startPsychoImageTimer(Long.parseLong(mMockTestData.getSubject().get(subjectPosition).
                            getDlbPsychoImageTime()) * 60 * 1000, true);
                    binding.psychoLayout.direction.loadDataWithBaseURL(null, WebScriptUtilityPsycho.makeHTML(color, this,
                            mMockTestData.getSubject().get(subjectPosition).getDlbPsychoImage()), "text/html", "utf-8", null);
                    isPaused = true;
                } else {
                    if (mPsychoInstrcutionTimer != null) {
                        mPsychoInstrcutionTimer.cancel();
                    }
                    if (mPsychoImageTimer != null) {
                        mPsychoImageTimer.cancel();
                    }
                    // The section opens at its first question, and both timers are restarted: the
                    // overall one from remainingTime and the section one if time is left.
                    setQuestionData(subjectPosition, 0);
                    isPaused = false;
                    setFragmentPause();
                    binding.tvTime.setVisibility(View.GONE);
                    binding.subjectTimeStatus.setVisibility(View.VISIBLE);
                    binding.pauseOuter.setVisibility(View.VISIBLE);
                    binding.imgList.setVisibility(View.VISIBLE);
                    binding.queestionLayout.dataOuter.setVisibility(View.VISIBLE);
                    binding.psychoLayout.dataOuter.setVisibility(View.GONE);
                    startTimer(remainingTime);
                    if (!TextUtils.isEmpty(listSubjects.get(subjectPosition).getDlbSjDuration()) &&
                            !listSubjects.get(subjectPosition).getDlbSjDuration().equals("0")) {// sectional test
                        try {
                            long subjectDuration = listSubjects.get(subjectPosition).getFormattedDuration();
                            long elapsedTime = 0;
                            if (!TextUtils.isEmpty(listSubjects.get(subjectPosition).getDlbSjUsedtime()) &&
                                    !listSubjects.get(subjectPosition).getDlbSjUsedtime().equals("0")) { // if attempted
                                elapsedTime = listSubjects.get(subjectPosition).getFormattedUsedTime();
                            }
                            long subjectDurationInMillis = subjectDuration * 60 * 1000;
                            // A section that is expired, or whose used time has reached its
                            // duration, gets no new timer.
                            if (listSubjects.get(subjectPosition) != null
                                    && !listSubjects.get(subjectPosition).isExpired()
                                    && subjectDurationInMillis > elapsedTime) {
                                remainingSubjectTime = subjectDurationInMillis - elapsedTime;
                                startSubjectTimer(subjectPosition, remainingSubjectTime);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Moves the strip's selection and scroll position to the new section in every
                // branch.
                if (listSubjects.get(subjectPosition) != null) {
                    subjectAdapter.removeAllSelected();
                    subjectAdapter.setSelectedItem(listSubjects.get(subjectPosition));
                    subjectAdapter.notifyDataSetChanged();
                    binding.subjectRecycler.scrollToPosition(subjectPosition);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void goToPreviousSubject(int subjectPosition) {
        // Stops the current section's timer first; if one was running, the section is marked
        // expired. The first section has no previous one, so it stays current.
        cancelSubjectTimer(subjectPosition);
        // Return to previous Subject
        if (subjectPosition > 0) {
            changeSubject(subjectPosition - 1);
        }
    }

    // Find the Current position in main Question List
    private int getQuestionIndex(int currentSubject, int currentQuestion) {
        // Returns the flat index in listQuestions. Sizes 10 and 15 with section 1, question 2 give
        // 12. Without data, or with section -1, the question index is returned unchanged.
        if (mMockTestData != null) {
            int subjectMax = 0;
            for (int i = 0; i <= currentSubject - 1; i++) {
                subjectMax += subjectQuestionMap.get(i) == null ? 0 : subjectQuestionMap.get(i).size();
            }
            return subjectMax + currentQuestion;
        } else {
            return currentQuestion;
        }
    }

    private void timerClick() {
        try {
            // Any exception while building the dialog is logged and skipped.
            showPauseDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels all four countdowns so that none of their callbacks run after the activity is
        // destroyed.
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
     * Cancels both page countdowns before starting, so at most one page timer runs. When it
     * finishes, it re-enters changeSubject for a later section, or loadPaidTestData for the first
     * one, to move on to the next stage.
     */
    private void startPsychoInstrcutionTimer(long timeInMilliseconds, boolean isChangeSubject) {
        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }
        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }
        // Create new timer
        mPsychoInstrcutionTimer = new CountDownTimer(timeInMilliseconds, 100) {
            public void onTick(long millisUntilFinished) {
                long minute = millisUntilFinished / (60 * 1000);
                long second = millisUntilFinished / 1000 % 60;
                String timerText =
                        String.format("%02d", minute) + ":" + String.format("%02d", second);
                binding.tvTime.setText(timerText);
                remainingPsychoInstructionTime = millisUntilFinished;
            }

            public void onFinish() {
                mPsychoInstrcutionTimer.cancel();
                remainingPsychoInstructionTime = 0;
                if (isChangeSubject) {
                    changeSubject(currentSubjectIndex);
                } else {
                    loadPaidTestData();
                }
            }
        }.start();
    }

    /**
     * Mirrors the instruction countdown for the image page, with the same cancelling and the same
     * return path through changeSubject or loadPaidTestData.
     */
    private void startPsychoImageTimer(long timeInMilliseconds, boolean isChangeSubject) {
        if (mPsychoImageTimer != null) {
            mPsychoImageTimer.cancel();
            mPsychoImageTimer = null;
        }
        if (mPsychoInstrcutionTimer != null) {
            mPsychoInstrcutionTimer.cancel();
            mPsychoInstrcutionTimer = null;
        }
        // Create new timer
        mPsychoImageTimer = new CountDownTimer(timeInMilliseconds, 100) {

            public void onTick(long millisUntilFinished) {
                long minute = millisUntilFinished / (60 * 1000);
                long second = millisUntilFinished / 1000 % 60;
                String timerText =
                        String.format("%02d", minute) + ":" + String.format("%02d", second);
                binding.tvTime.setText(timerText);
                remainingPsychoImageTime = millisUntilFinished;
            }

            public void onFinish() {
                mPsychoImageTimer.cancel();
                remainingPsychoImageTime = 0;
                if (isChangeSubject) {
                    changeSubject(currentSubjectIndex);
                } else {
                    loadPaidTestData();
                }
            }
        }.start();
    }

    /**
     * Asks for confirmation before starting another section. The action button stores the current
     * question's time, clears both page flags and calls changeSubject, which shows the section's
     * first page or its question 0. The cross button closes the dialog and leaves the current
     * section as it is.
     */
    public void showPsychoSwitchDialog(final int index) {
        final Dialog finalPauseDialog = new Dialog(this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.dialog_psycho_switch);
        WindowManager manager =
                ((WindowManager) getSystemService(Context.WINDOW_SERVICE));
        Display display = manager.getDefaultDisplay();
        int width = display.getWidth();

        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(finalPauseDialog.getWindow().getAttributes());
        lp.width = width - 70;
        lp.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(lp);
        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }

        LinearLayout dailog_layout = finalPauseDialog.findViewById(R.id.dialog_layout);
        AnimationSet mAnimationSet = (AnimationSet) OptAnimationLoader.loadAnimation(this,
                R.anim.anim_dailog);
        dailog_layout.startAnimation(mAnimationSet);
        TextView txt_title = finalPauseDialog.findViewById(R.id.txt_title);
        TextView txt_message = finalPauseDialog.findViewById(R.id.txt_message);
        txt_title.setText(getResources().getString(R.string.gd_luck));
        txt_message.setText(getResources().getString(R.string.start_section_q));
        final TextView btn_action = finalPauseDialog.findViewById(R.id.btn_action);
        btn_action.setText(getString(R.string.start_section));
        ImageView img_cross = finalPauseDialog.findViewById(R.id.img_cross);
        btn_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLoadingPsychoImage = false;
                isLoadingPsychoInstruction = false;
                saveQuestionTime(currentSubjectIndex, currentQuestionIndex);
                changeSubject(index);
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });
        img_cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });
        try {
            if (!finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        // Supplies this activity wherever a Context is requested from the view.
        return this;
    }
}
