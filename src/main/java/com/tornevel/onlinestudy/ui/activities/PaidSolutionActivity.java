/*
 * Shows the reviewed solutions of a finished test one question at a time, with a drawer sidebar
 * for jumping between questions. SolutionPresenter calls back with either a subject-split
 * MockTestData (onPaidTestSuccess) or a flat QuestionData (onTestSuccess); for live tests a JSON
 * copy saved in preferences can stand in for the request. Both paths fill listQuestions, the flat
 * list that rendering, timing and answer marks index into. Mock tests also keep subjectQuestionMap
 * and per-subject sidebar grids, and track a subject and question pair that getQuestionIndex turns
 * into a flat index. setQuestionData or setFreeQuestionData update the header and navigation, then
 * setQuestionText renders the question HTML in a WebView.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.google.gson.Gson;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinestudy.api.input.ListQuestionInput;
import com.tornevel.onlinestudy.api.input.QuestionInput;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.SolutionSideBarAdapter;
import com.tornevel.onlinestudy.ui.adapter.TestSubjectAdapter;
import com.tornevel.onlinestudy.ui.fragments.dialogs.ReportDialogFragment;
import com.tornevel.onlinestudy.ui.fragments.dialogs.WebInstructionDialogFragment;
import com.tornevel.onlinestudy.ui.model.MockTestData;
import com.tornevel.onlinestudy.ui.model.MockTestSubject;
import com.tornevel.onlinestudy.ui.model.QuestionData;
import com.tornevel.onlinestudy.ui.model.QuestionItem;
import com.tornevel.onlinestudy.ui.model.TestSubmitData;
import com.tornevel.onlinestudy.ui.presenter.SolutionPresenter;
import com.tornevel.onlinestudy.ui.view.IDemoView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.utils.WebScriptUtilityNew;
import com.tornevel.onlinetest.databinding.ActivityPaidSolutionBinding;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PaidSolutionActivity extends BaseActivity implements IDemoView, SolutionSideBarAdapter.OnItemClickListener<QuestionItem>
        , TestSubjectAdapter.OnItemClickListener<MockTestSubject>
        , View.OnClickListener {
    /**
     * One question-grid RecyclerView per subject, in subject order, created only by
     * onPaidTestSuccess; it stays null on the free-test path, so code indexing it assumes mock
     * data.
     */
    ShimmerRecyclerView[] item_recycler;
    /**
     * Flat sidebar adapter over listQuestions, bound to binding.sideBar.recycler, which
     * onTestSuccess makes visible for free tests.
     */
    SolutionSideBarAdapter adapter;
    /**
     * True once subject-split data has arrived; chooses subject-aware navigation through
     * setQuestionData over flat navigation through setFreeQuestionData.
     */
    boolean isMockTest = false;
    /**
     * Scratch flag for onItemClick, set when the tapped flat position falls inside some subject
     * and cleared after that question opens.
     */
    boolean pagerItemSelected = false;
    /**
     * In a mock test this is the position inside the current subject, not in listQuestions; in a
     * free test it is the flat position. It stays -1 until the first question is shown.
     */
    int currentQuestionIndex = -1;
    /**
     * Stays -1 until a subject is shown; changeSubject and setQuestionData assign it.
     */
    int currentSubjectIndex = -1;
    /**
     * Maps subject index to that subject's question list, filled only for mock tests;
     * setQuestionData uses its size as a guard and getQuestionIndex sums its list sizes.
     */
    HashMap<Integer, List<QuestionItem>> subjectQuestionMap;
    public String testId;
    private MockTestData mMockTestData;
    private QuestionData mQuestionData;
    DatabaseHandler mDatabaseHandler;
    ActivityPaidSolutionBinding binding;
    SolutionPresenter presenter;
    /**
     * Both come from the launching intent; fromScreen picks the solution request and how bookmarks
     * and reports are tagged, and teType "4" changes which header items show.
     */
    String fromScreen, teType;
    /**
     * Every question in one list, in subject order for mock tests; this is the index space for
     * setQuestionText, checkLanguage and the time and answer display.
     */
    List<QuestionItem> listQuestions;
    List<MockTestSubject> listSubjects;
    TestSubjectAdapter subjectAdapter;
    TextView subName[];
    /**
     * Subject whose sidebar grid onSubjectClick last expanded, so the next subject click can
     * collapse it.
     */
    int previousSubjectIndex = 0;
    /**
     * Set true on every theme_switch click just before it is tested.
     */
    boolean CheckThemeFlagButonClick = false;
    /**
     * Flips on each theme_switch click under a day or night theme, alternating the two colour
     * sets; starts false.
     */
    boolean NightThemeFlag;

    /**
     * Background colour given to WebScriptUtilityNew.webViewSetting for the question WebView and
     * also used for the drawer.
     */
    int mathViewBackground;
    /**
     * Text colour string passed into makeHTML; the startup values carry " !important;" while the
     * theme_switch toggles set the bare colour.
     */
    String color;

    /**
     * Intent extras are read before any request because testId and fromScreen decide the data
     * source. Adapters are attached over the still-empty lists so the presenter callbacks only
     * need to fill them. A live test with a non-empty cached JSON under the key userId-testId is
     * parsed locally and passed straight to onPaidTestSuccess; otherwise, online, one of four
     * presenter calls is made by fromScreen, with any other value, null included, taking the
     * paid-test call. Offline shows only the network layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setAppTheme();
        setStatusBarColor(ContextCompat.getColor(this, R.color.colorBackground));
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_paid_solution);
        binding.setActivity(this);
        mDatabaseHandler = new DatabaseHandler(this);

        presenter = new SolutionPresenter();
        presenter.setView(this);
        if (getIntent() != null) {
            if (getIntent().hasExtra("TestId")) {
                testId = getIntent().getStringExtra("TestId");
            }
            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }
            if (getIntent().hasExtra("teType")) {
                teType = getIntent().getStringExtra("teType");
            }
        }
        // Language preference 1 shows the English icon and 2 the Hindi one; 0 or any other value
        // falls back to English.
        if (AppPreferenceManager.getTestLanguage(this) == 1) {
            binding.imgLanguage.setImageResource(R.drawable.ic_en);
        } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
            binding.imgLanguage.setImageResource(R.drawable.ic_hd);
        } else {
            binding.imgLanguage.setImageResource(R.drawable.ic_en);
        }
        listQuestions = new ArrayList<>();
        adapter = new SolutionSideBarAdapter(this, listQuestions, this,0);
        // Question numbers are laid out five to a row.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 5);
        binding.sideBar.recycler.setLayoutManager(mLayoutManager);
        binding.sideBar.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.sideBar.recycler.setAdapter(adapter);
        adapter.showDescText(false);

        listSubjects = new ArrayList<>();
        subjectAdapter = new TestSubjectAdapter(this, listSubjects, this);
        RecyclerView.LayoutManager subLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.subjectRecycler.setLayoutManager(subLayoutManager);
        binding.subjectRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.subjectRecycler.setAdapter(subjectAdapter);

        binding.back.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        binding.imgLanguage.setOnClickListener(this);
        binding.imgList.setOnClickListener(this);
        binding.solutionLayout.previousBtn.setOnClickListener(this);
        binding.solutionLayout.nextBtn.setOnClickListener(this);
        binding.solutionLayout.more.setOnClickListener(this);

        // A night theme gives both the drawer and the question WebView a translucent dark
        // background; any other value uses white.
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            mathViewBackground = Color.parseColor("#AA1A1A1A");
            binding.drawer.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            mathViewBackground = Color.parseColor("#ffffff");
            binding.drawer.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Only "day" gets dark text; every other theme value, "night" included, gets light text,
        // which is inlined into the question HTML.
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
            color = "#222 !important;";

        } else {
            color = "#fff !important;";
        }

        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);

        // A cached entry that parses to null leaves the screen in its initial state with no
        // request made.
        if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest") && !TextUtils.isEmpty(AppPreferenceManager.getLiveSolution(this, AppPreferenceManager.getUserId(this) + "-" + testId))) {
            Gson gson = new Gson();
            MockTestData mData = gson.fromJson(AppPreferenceManager.getLiveSolution(this, AppPreferenceManager.getUserId(this) + "-" + testId), MockTestData.class);
            if (mData != null)
                onPaidTestSuccess(mData);

        } else {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                    presenter.getHomeTestSolution(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
                } else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
                    presenter.getTopicTestSolution(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
                } else if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                    presenter.getLiveTestSolution(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
                } else {
                    presenter.getPaidTestSolution(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
                }
            } else {
                binding.network.layoutNetwork.setVisibility(View.VISIBLE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.dataOuter.setVisibility(View.GONE);
            }
        }
        // The same circle drawable is tinted green, skipped and unanswered colours for the three
        // legend entries.
        Drawable mDrawable = SystemUtility.DrawableChange(this, R.drawable.ic_circle, getResources().getColor(R.color.colorGreen));
        binding.sideBar.correct.setCompoundDrawablesWithIntrinsicBounds(mDrawable, null, null, null);
        Drawable mDrawable1 = SystemUtility.DrawableChange(this, R.drawable.ic_circle, getResources().getColor(R.color.colorSkipped));
        binding.sideBar.incorrect.setCompoundDrawablesWithIntrinsicBounds(mDrawable1, null, null, null);
        Drawable mDrawable2 = SystemUtility.DrawableChange(this, R.drawable.ic_circle, getResources().getColor(R.color.colorUnanswered));
        binding.sideBar.unanswered.setCompoundDrawablesWithIntrinsicBounds(mDrawable2, null, null, null);

        // teType "4" hides the bookmark and time taken and shows the direction label; any other
        // value, null included, does the reverse.
        if (teType != null && teType.equalsIgnoreCase("4")) {
            binding.imgQueBookmark.setVisibility(View.GONE);
            binding.solutionLayout.txtTakenTime.setVisibility(View.GONE);
            binding.solutionLayout.txtQueDirection.setVisibility(View.VISIBLE);
        } else {
            binding.imgQueBookmark.setVisibility(View.VISIBLE);
            binding.solutionLayout.txtTakenTime.setVisibility(View.VISIBLE);
            binding.solutionLayout.txtQueDirection.setVisibility(View.GONE);
        }
    }

    /**
     * Counts the flat list, so in a mock test this is the total across all subjects rather than
     * the current subject.
     */
    public int getTotalQuestions() {
        if (listQuestions != null) {
            return listQuestions.size();
        } else {
            return 0;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * INVISIBLE rather than GONE keeps the header's space when the switcher is hidden.
     */
    public void setLanguageSwitcherVisibility(boolean isVisible) {
        binding.imgLanguage.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Without mock data the flat adapter is refreshed, fully for pos -1 and one row otherwise.
     * With mock data pos is ignored and the whole grid of the current subject is refreshed, found
     * through the sidebar section at currentSubjectIndex; this relies on sections being added to
     * alinklayout in subject order and currentSubjectIndex being valid.
     */
    public void notifyTestSideAdapter(int pos) {
        if (mMockTestData == null && adapter != null) {
            if (pos == -1) {
                adapter.notifyDataSetChanged();
            } else {
                adapter.notifyItemChanged(pos);
            }
        } else {
            // The second child of each subject section is its question grid
            LinearLayout ll = (LinearLayout) binding.sideBar.alinklayout.getChildAt(currentSubjectIndex);
            ((ShimmerRecyclerView) ll.getChildAt(1)).getActualAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Posts the current bookmark and answer state of one question in the current subject. index is
     * the position within that subject, and mMockTestData must be set because every field is read
     * from it. The body is a one-element list serialised with Gson; test type is fixed at "1", and
     * "English" is sent for language preference 0 or 1, "Hindi" for any other value. Offline, only
     * the network alert is shown and no request or cache write happens.
     */
    public void onBookmarkSubmit(int index) {
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            ListQuestionInput inputPaid = new ListQuestionInput();
            List<QuestionInput> list = new ArrayList<QuestionInput>();
            QuestionInput mInput = new QuestionInput();
            mInput.withDlbTeTid(testId);
            mInput.withDlbTestType("1");
            mInput.withDlbLangauge(AppPreferenceManager.getTestLanguage(this) == 1 || AppPreferenceManager.getTestLanguage(this) == 0 ? "English" : "Hindi");
            mInput.withDlbUId(AppPreferenceManager.getUserId(this));
            mInput.withDlbQId(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(index).getDlbQId());
            mInput.withDlbSjId(mMockTestData.getSubject().get(currentSubjectIndex).getDlbSjId());
            mInput.withDlbTeansrRightMarks(mMockTestData.getSubject().get(currentSubjectIndex).getDlbQPositiveMark());
            mInput.withDlbTeansrWrongMarks(mMockTestData.getSubject().get(currentSubjectIndex).getDlbQNegativeMarks());
            mInput.withDlbTeansrAtemptedTime(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(index).getTimeSpend());
            mInput.withDlbTeansrAwnser(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(index).getDlbTeansrAwnser());
            mInput.withDlbTeansrAnswertype(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(index).getDlbTeansrAnswertype());
            mInput.withDlbTeansReview(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(index).getDlbTeansReview());
            mInput.withDlbTeansBookmark(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(index).getDlbTeansBookmark());
            mInput.withDlbQReport(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(index).getDlbQReport());
            mInput.withDlbTeansrSerialno(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(index).getDlbTeansrSerialno());
            mInput.withDlbAwnserStatus(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(index).getDlbAwnserStatus());
            mInput.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));
            list.add(mInput);
            inputPaid.withQueDetails(list);
            Gson gson = new Gson();
            String json = gson.toJson(inputPaid);

            // For a live test served from the cached JSON, the whole updated mMockTestData is
            // written back first, so the toggled bookmark is there the next time onCreate reads
            // the cache. The remaining arguments match the paid branch; only the presenter method
            // differs.
            if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest") && !TextUtils.isEmpty(AppPreferenceManager.getLiveSolution(this, AppPreferenceManager.getUserId(this) + "-" + testId))) {
                Gson gson1 = new Gson();
                AppPreferenceManager.setLiveSolution(this, AppPreferenceManager.getUserId(this) + "-" + testId, gson1.toJson(mMockTestData));

                presenter.bookmarkLiveTestData(this, Constants.ACCESS_TOKEN
                        , testId, AppPreferenceManager.getUserId(this), "", mMockTestData.getDlbTeNumberofquestion() + "", mMockTestData.getDlbTeMarks(),
                        mMockTestData.getDlbTeDuration() + "", json);

            } else {

                presenter.bookmarkPaidTestData(this, Constants.ACCESS_TOKEN
                        , testId, AppPreferenceManager.getUserId(this), "", mMockTestData.getDlbTeNumberofquestion() + "", mMockTestData.getDlbTeMarks(),
                        mMockTestData.getDlbTeDuration() + "", json);
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_list:
                binding.drawer.openDrawer(Gravity.END);
                break;
             // Cycles the stored language 0 to 1, 1 to 2, 2 to 1, and any other value to 0, so
             // after the first press it alternates English and Hindi. setQuestionText then resets
             // the icon from the question's own language, and it does nothing while no question is
             // shown.
             case R.id.img_language:

                 if (AppPreferenceManager.getTestLanguage(this) == 0) {
                     binding.imgLanguage.setImageResource(R.drawable.ic_en);
                     AppPreferenceManager.setTestLanguage(this, 1);
                 } else if (AppPreferenceManager.getTestLanguage(this) == 1) {
                     binding.imgLanguage.setImageResource(R.drawable.ic_hd);
                     AppPreferenceManager.setTestLanguage(this, 2);
                 } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
                     binding.imgLanguage.setImageResource(R.drawable.ic_en);
                     AppPreferenceManager.setTestLanguage(this, 1);
                 } else {
                     binding.imgLanguage.setImageResource(R.drawable.ic_en);
                     AppPreferenceManager.setTestLanguage(this, 0);
                 }
                 setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));
                break;

            // In a mock test the button's current label decides the move: the "next subject"
            // label, set by setQuestionData at a subject's last question, jumps to question 0 of
            // the following subject, and any other label advances within the subject.
            // goToNextSubject updates currentSubjectIndex through changeSubject before
            // setQuestionData reads it. Free tests step the flat index; hiding the button at the
            // end is what keeps it in range.
            case R.id.next_btn:
                if (isMockTest && mMockTestData != null) {
                    if (binding.solutionLayout.nextTxt.getText().equals(getResources().getString(R.string.s_next_subject))) {
                        goToNextSubject(currentSubjectIndex);
                        setQuestionData(currentSubjectIndex, 0);
                    } else {
                        setQuestionData(currentSubjectIndex, currentQuestionIndex + 1);
                    }
                } else {
                    setFreeQuestionData(currentQuestionIndex + 1);
                }
                break;

            // Mirrors the next button, but the "previous subject" label lands on question 0 of the
            // previous subject, not its last question.
            case R.id.previous_btn:
                if (isMockTest && mMockTestData != null) {
                    if (binding.solutionLayout.previousTxt.getText().equals(getResources().getString(R.string.s_previous_subject))) {
                        goToPreviousSubject(currentSubjectIndex);
                        setQuestionData(currentSubjectIndex, 0);
                    } else {
                        setQuestionData(currentSubjectIndex, currentQuestionIndex - 1);
                    }
                } else {
                    setFreeQuestionData(currentQuestionIndex - 1);
                }
                break;

            // Opens the instruction dialog for the current subject with the current text colour
            // and the subject's name, image and instruction URL; without mock data nothing
            // happens.
            case R.id.summary:
                if (mMockTestData != null && mMockTestData.getSubject() != null && mMockTestData.getSubject().get(currentSubjectIndex) != null) {
                    WebInstructionDialogFragment webInstructionDialogFragment = new WebInstructionDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("color", color);
                    bundle.putString("test", mMockTestData.getSubject().get(currentSubjectIndex).getDlbSjName());
                    bundle.putString("Image", mMockTestData.getSubject().get(currentSubjectIndex).getDlbPsychoImage());
                    bundle.putString("Instruction", mMockTestData.getSubject().get(currentSubjectIndex).getDlbPsychoInstructionUrl());

                    webInstructionDialogFragment.setArguments(bundle);

                    webInstructionDialogFragment.show(getSupportFragmentManager(), "WebDialog");
                }
                break;

            case R.id.back:
            case R.id.title:
                onBackPressed();
                break;

            case R.id.img_que_bookmark:
                // Only mock tests keep the bookmark on the question and sync it to the server
                if (mQuestionData == null && mMockTestData != null) {
                    // Bookmark becomes "1" only when it is exactly "0"; "1", any other value or an
                    // empty value becomes "0". Review becomes "1" when empty or "0", otherwise
                    // "0". For example bookmark "0" with an empty review gives "1" and "1", and a
                    // second press gives "0" and "0".
                    mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).setDlbTeansBookmark(!TextUtils.isEmpty(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark()) && mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark().equals("0") ? "1" : "0");
                    mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).setDlbTeansReview(TextUtils.isEmpty(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansReview()) || mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansReview().equals("0") ? "1" : "0");
                    // This refreshes the flat adapter at the within-subject index;
                    // notifyTestSideAdapter below refreshes the subject grid that holds the
                    // question.
                    adapter.notifyItemChanged(currentQuestionIndex);
                    binding.imgQueBookmark.setImageResource(!TextUtils.isEmpty(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark()) && mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark().equals("1") ? R.drawable.ic_bookmared : R.drawable.ic_bookmark);
                    notifyTestSideAdapter(currentQuestionIndex);
                    onBookmarkSubmit(currentQuestionIndex);
                }
                break;

            // Report type is "2" for live tests, "0" without mock data, otherwise "1". The
            // question id comes from the flat list without mock data and from the current
            // subject's list otherwise, both indexed by currentQuestionIndex.
            case R.id.more:
                String ques_type = "1";
                if (fromScreen != null && fromScreen.equalsIgnoreCase("LiveTest")) {
                    ques_type = "2";
                } else if (mMockTestData == null) {
                    ques_type = "0";
                }
                Bundle bundle = new Bundle();
                bundle.putString("QuesId", (mMockTestData == null || mMockTestData.getSubject().get(currentSubjectIndex) == null ? listQuestions : mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList()).get(currentQuestionIndex).getDlbQId());
                bundle.putString("QuesType", ques_type);
                ReportDialogFragment dialogFragment = new ReportDialogFragment();
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getSupportFragmentManager(), "ForgotPasswordDialog");
                break;

            // Restores the five-column grid on the flat sidebar and hides the description text.
            case R.id.view:
                GridLayoutManager layoutManager = new GridLayoutManager(this, 5);
                binding.sideBar.recycler.setLayoutManager(layoutManager);
                adapter.showDescText(false);
                break;

            // Because the flag is set true just before the checks, the last branch runs only when
            // the stored theme is neither "day" nor "night". Under "day" the first press gives the
            // dark background with "#fff" text and the next restores white with "#222"; under
            // "night" the first press gives the "#FFC58F" background with "#222" text and the next
            // restores the dark one with "#fff". The stored theme is not changed; the question is
            // re-rendered to apply the colour.
            case R.id.theme_switch:
                CheckThemeFlagButonClick = true;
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
                    // The WebView background is reapplied because mathViewBackground was just
                    // replaced.
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);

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
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);

                } else {
                    if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
                        color = "#222 !important;";
                    } else {
                        color = "#fff !important;";
                    }
                }
                setQuestionText(getQuestionIndex(currentSubjectIndex, currentQuestionIndex));
                break;
            default:
        }
    }

    /**
     * Takes a flat question set. Any non-empty list makes the content area visible, but the list,
     * the unanswered count and the first question are filled only when fromScreen is
     * PreparationTest or HomeTest. Unanswered counts questions whose status is exactly "0".
     * listQuestions is appended to, so it is expected to be empty on entry. Null or empty data
     * shows the empty layout.
     */
    @Override
    public void onTestSuccess(QuestionData data) {
        mQuestionData = data;
        isMockTest = false;
        binding.sideBar.recycler.setVisibility(View.VISIBLE);
        if (data != null && data.getQuestionlist() != null && data.getQuestionlist().size() > 0) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            if (fromScreen != null && (fromScreen.equalsIgnoreCase("PreparationTest") || fromScreen.equalsIgnoreCase("HomeTest"))) {
                binding.imgLanguage.setVisibility(View.INVISIBLE);
                binding.subjectRecycler.setVisibility(View.GONE);
                int unanswered = 0;
                for (int i = 0; i < data.getQuestionlist().size(); i++) {
                    if (!TextUtils.isEmpty(data.getQuestionlist().get(i).getDlbAwnserStatus()) && data.getQuestionlist().get(i).getDlbAwnserStatus().equals("0")) {
                        unanswered++;
                    }
                }
                binding.sideBar.tvTotalView.setText(getResources().getString(R.string.unanswered) + " : " + unanswered);
                listQuestions.addAll(data.getQuestionlist());
                adapter.notifyDataSetChanged();
                setFreeQuestionData(0);
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFreeSubmitSuccess(TestSubmitData data) {

    }

    /**
     * Takes a test split into subjects. It flattens every subject's questions into listQuestions
     * in subject order and records each list in subjectQuestionMap by index, builds one
     * collapsible sidebar section per subject, selects the first subject and opens its first
     * question. The body is skipped while binding is null; null data or no subjects shows the
     * empty layout.
     */
    @Override
    public void onPaidTestSuccess(MockTestData data) {
        mMockTestData = data;
        isMockTest = true;
        if (binding != null) {
            if (data != null && data.getSubject() != null && data.getSubject().size() > 0) {
                binding.network.layoutNetwork.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.dataOuter.setVisibility(View.VISIBLE);
                binding.imgLanguage.setVisibility(View.INVISIBLE);
                binding.subjectRecycler.setVisibility(View.VISIBLE);
                subjectQuestionMap = new HashMap<>();

                for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                    listQuestions.addAll(mMockTestData.getSubject().get(i).getQuestionList());
                    subjectQuestionMap.put(i, mMockTestData.getSubject().get(i).getQuestionList());
                }
                LayoutInflater inflater = getLayoutInflater();

                final View[] insertPoint = new View[data.getSubject().size()];
                subName = new TextView[data.getSubject().size()];
                final TextView[] subQueCount = new TextView[data.getSubject().size()];
                final SolutionSideBarAdapter[] answeradAdapter = new SolutionSideBarAdapter[data.getSubject().size()];
                item_recycler = new ShimmerRecyclerView[data.getSubject().size()];
                // posNo is the flat index of each subject's first question, passed to its adapter;
                // for subjects of 10 and 15 questions the adapters get 0 and 10.
                int posNo = 0;
                for (int i = 0; i < mMockTestData.getSubject().size(); i++) {
                    insertPoint[i] = inflater.inflate(R.layout.test_sidebar, null, false);

                    subName[i] = insertPoint[i].findViewById(R.id.test_sub);
                    subName[i].setTag(i);

                    subQueCount[i] = insertPoint[i].findViewById(R.id.test_total);
                    subQueCount[i].setTag(i);

                    final int k = i;
                    int answered = 0;
                    for (int j = 0; j < mMockTestData.getSubject().get(i).getQuestionList().size(); j++) {
                        // answered counts questions with status "0" and a non-empty given answer.
                        // A null status counts as not answered.
                        if ("0".equalsIgnoreCase(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbAwnserStatus()) && !TextUtils.isEmpty(mMockTestData.getSubject().get(i).getQuestionList().get(j).getDlbTeansrAwnser())) {
                            answered++;
                        }
                    }
                    subName[i].setText(mMockTestData.getSubject().get(i).getDlbSjName());
                    subQueCount[i].setText(getString(R.string.question) + " : " + mMockTestData.getSubject().get(i).getQuestionList().size() + "  " + getString(R.string.answered) + " : " + answered);
                    Drawable drawableNext = SystemUtility.DrawableChange(this, R.drawable.ic_arrow_right_black_24dp, ContextCompat.getColor(this, R.color.colorSubject));
                    subName[i].setCompoundDrawablesWithIntrinsicBounds(null, null, drawableNext, null);
                    // Tapping a subject heading toggles its grid; the arrow points down when open
                    // and right when closed, and the text colour is the same either way.
                    subName[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (item_recycler[k].getVisibility() == View.VISIBLE) {
                                item_recycler[k].setVisibility(View.GONE);
                                subName[k].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorSubtext));
                                Drawable drawableNext = SystemUtility.DrawableChange(PaidSolutionActivity.this, R.drawable.ic_arrow_right_black_24dp, ContextCompat.getColor(PaidSolutionActivity.this, R.color.colorSubject));
                                subName[k].setCompoundDrawablesWithIntrinsicBounds(null, null, drawableNext, null);
                            } else {
                                item_recycler[k].setVisibility(View.VISIBLE);
                                subName[k].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorSubtext));
                                Drawable drawableNext = SystemUtility.DrawableChange(PaidSolutionActivity.this, R.drawable.ic_arrow_down_black_24dp, ContextCompat.getColor(PaidSolutionActivity.this, R.color.colorThrid));
                                subName[k].setCompoundDrawablesWithIntrinsicBounds(null, null, drawableNext, null);
                            }
                        }
                    });

                    // Each grid starts collapsed; subject 0 is opened below.
                    item_recycler[k] = insertPoint[i].findViewById(R.id.test_recycler);
                    item_recycler[k].setVisibility(View.GONE);
                    answeradAdapter[i] = new SolutionSideBarAdapter(this, mMockTestData.getSubject().get(k).getQuestionList(), this,posNo);
                    RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 5);
                    item_recycler[k].setLayoutManager(mLayoutManager);
                    item_recycler[k].setItemAnimator(new DefaultItemAnimator());
                    item_recycler[k].setAdapter(answeradAdapter[i]);
                    answeradAdapter[i].showDescText(false);
                    binding.sideBar.alinklayout.addView(insertPoint[i]);
                    // Advances the running offset by this subject's list size, so the next adapter
                    // starts after it.
                    posNo += mMockTestData.getSubject().get(k).getQuestionList().size();

                    // Expands subject 0 with a down arrow; placed inside the loop, it is applied
                    // after each section is added, with the same end result.
                    item_recycler[0].setVisibility(View.VISIBLE);
                    subName[0].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorSubtext));
                    Drawable drawableNext1 = SystemUtility.DrawableChange(this, R.drawable.ic_arrow_down_black_24dp, ContextCompat.getColor(this, R.color.colorThrid));
                    subName[0].setCompoundDrawablesWithIntrinsicBounds(null, null, drawableNext1, null);
                }

                // The first subject starts selected in the horizontal subject bar, matching
                // setQuestionData(0, 0) below.
                listSubjects.addAll(data.getSubject());
                if (listSubjects != null && listSubjects.size() > 0)
                    subjectAdapter.setSelectedItem(listSubjects.get(0));
                subjectAdapter.notifyDataSetChanged();

                adapter.notifyDataSetChanged();

                // Counts, across all subjects, questions whose status is exactly "0"; the
                // emptiness check reads mMockTestData, the same object as data here.
                int unanswered = 0;
                for (int k = 0; k < data.getSubject().size(); k++) {
                    for (int j = 0; j < data.getSubject().get(k).getQuestionList().size(); j++) {
                        if (!TextUtils.isEmpty(mMockTestData.getSubject().get(k).getQuestionList().get(j).getDlbAwnserStatus()) && data.getSubject().get(k).getQuestionList().get(j).getDlbAwnserStatus().equals("0")) {
                            unanswered++;
                        }
                    }
                }
                binding.sideBar.tvTotalView.setText(getResources().getString(R.string.unanswered) + " : " + unanswered);
                setQuestionData(0, 0);
            } else {
                binding.network.layoutNetwork.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.dataOuter.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onBookmarkQuestionSuccess(String data) {

    }

    /**
     * Resets the icon after the server replies so it follows the stored value: for free tests from
     * the local database by question id, for mock tests from the current question's field, where
     * only "1" shows as bookmarked.
     */
    @Override
    public void onBookmarkSuccess(String data) {
        if (mQuestionData != null) {
            boolean isBookmarked = mDatabaseHandler.checkIsQuestionBookmarked(mQuestionData.getQuestionlist().get(currentQuestionIndex).getDlbQId());
            binding.imgQueBookmark.setImageResource(!isBookmarked ? R.drawable.ic_bookmark : R.drawable.ic_bookmared);
        } else {
            binding.imgQueBookmark.setImageResource(TextUtils.isEmpty(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark()) || !mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(currentQuestionIndex).getDlbTeansBookmark().equals("1") ? R.drawable.ic_bookmark : R.drawable.ic_bookmared);
        }
    }

    @Override
    public void onPaidSubmitSuccess(TestSubmitData data) {

    }

    @Override
    public void onPaidResumeSuccess(TestSubmitData data) {

    }

    /**
     * position is a flat index over all questions. For a mock test it adds each subject's declared
     * question count until the total passes position, switches subject if needed, then subtracts
     * the counts of earlier subjects. With counts 10 and 15, position 12 stops at subject 1 since
     * 10 is not above 12 but 25 is, and opens question 12 - 10 = 2. A position past every subject
     * only closes the drawer. Free tests open position directly.
     */
    @Override
    public void onItemClick(View v, int position, QuestionItem data) {
        switch (v.getId()) {
            case R.id.card:
                if (isMockTest) {
                    pagerItemSelected = false;
                    int totalQuesCount = 0;
                    for (int i = 0; i < listSubjects.size(); i++) {
                        totalQuesCount = totalQuesCount + listSubjects.get(i).getDlbSjQuestion();
                        if (totalQuesCount > position) {
                            if (currentSubjectIndex != i) {
                                pagerItemSelected = true;
                                changeSubject(i);
                            } else {
                                pagerItemSelected = true;
                            }
                            break;
                        }
                    }
                    binding.drawer.closeDrawer(Gravity.RIGHT);
                    if (pagerItemSelected) {
                        // The offset sums declared counts while getQuestionIndex sums list sizes;
                        // the two agree only when each subject's declared count equals its list
                        // length.
                        int pos = 0;
                        for (int i = 0; i < currentSubjectIndex; i++) {
                            pos = pos + listSubjects.get(i).getDlbSjQuestion();
                        }
                        setQuestionData(currentSubjectIndex, position - pos);
                        pagerItemSelected = false;
                    }
                } else {
                    binding.drawer.closeDrawer(Gravity.RIGHT);
                    setFreeQuestionData(position);

                }
                break;
            default:
                break;
        }
    }

    /**
     * Selecting a subject in the top bar opens its first question, then toggles its sidebar grid:
     * an open grid is collapsed; otherwise it is opened and the grid at previousSubjectIndex is
     * collapsed. previousSubjectIndex then records this subject for the next click. item_recycler
     * must exist, so this path assumes mock data.
     */
    @Override
    public void onSubjectClick(View v, int position, MockTestSubject data) {
        switch (v.getId()) {
            case R.id.rl_quiz:
                changeSubject(position);
                setQuestionData(position, 0);
                if (item_recycler[currentSubjectIndex].getVisibility() == View.VISIBLE) {
                    item_recycler[currentSubjectIndex].setVisibility(View.GONE);
                    subName[currentSubjectIndex].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorSubtext));
                    Drawable drawableNext = SystemUtility.DrawableChange(PaidSolutionActivity.this, R.drawable.ic_arrow_right_black_24dp, ContextCompat.getColor(PaidSolutionActivity.this, R.color.colorSubject));
                    subName[currentSubjectIndex].setCompoundDrawablesWithIntrinsicBounds(null, null, drawableNext, null);
                } else {
                    item_recycler[position].setVisibility(View.VISIBLE);
                    subName[position].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorSubtext));
                    Drawable drawableNext = SystemUtility.DrawableChange(PaidSolutionActivity.this, R.drawable.ic_arrow_down_black_24dp, ContextCompat.getColor(PaidSolutionActivity.this, R.color.colorThrid));
                    subName[position].setCompoundDrawablesWithIntrinsicBounds(null, null, drawableNext, null);
                    item_recycler[previousSubjectIndex].setVisibility(View.GONE);
                    subName[previousSubjectIndex].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.colorSubtext));
                    Drawable drawableNext1 = SystemUtility.DrawableChange(PaidSolutionActivity.this, R.drawable.ic_arrow_right_black_24dp, ContextCompat.getColor(PaidSolutionActivity.this, R.color.colorSubject));
                    subName[previousSubjectIndex].setCompoundDrawablesWithIntrinsicBounds(null, null, drawableNext1, null);

                }
                if (previousSubjectIndex != position) {
                    previousSubjectIndex = position;
                }
                item_recycler[position].scrollToPosition(position);
                break;
            default:
                break;
        }
    }

    /**
     * Shows question quePos of subject subIndex and makes them the current indices. The bookmark
     * icon is set first, the mock branch reading mMockTestData. Everything else needs
     * subjectQuestionMap to hold subIndex, so with the map null only the icon changes. Marks come
     * from the current subject; a negative mark shows as "-x" unless it is empty or "0", which
     * shows "0". The flat index from getQuestionIndex then drives the timer, position label,
     * answer mark and rendering.
     */
    @SuppressLint("SetTextI18n")
    private void setQuestionData(int subIndex, int quePos) {
        currentSubjectIndex = subIndex;
        currentQuestionIndex = quePos;
        if (mQuestionData != null) {
            boolean isBookmarked = mDatabaseHandler.checkIsQuestionBookmarked(mQuestionData.getQuestionlist().get(quePos).getDlbQId());
            binding.imgQueBookmark.setImageResource(!isBookmarked ? R.drawable.ic_bookmark : R.drawable.ic_bookmared);
        } else {
            binding.imgQueBookmark.setImageResource(TextUtils.isEmpty(mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(quePos).getDlbTeansBookmark()) || !mMockTestData.getSubject().get(currentSubjectIndex).getQuestionList().get(quePos).getDlbTeansBookmark().equals("1") ? R.drawable.ic_bookmark : R.drawable.ic_bookmared);
        }
        if (subjectQuestionMap != null && subjectQuestionMap.size() > subIndex) {
            if (isMockTest) {
                binding.solutionLayout.total.setText("" + getTotalQuestions());
                 binding.solutionLayout.posMarks.setText(String.format("+%s", listSubjects.get(currentSubjectIndex).getDlbQPositiveMark()));
                 binding.solutionLayout.negMarks.setText(!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks()) && !listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks().equals("0") ? ("-" + listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks()) : "0");
            } else {
                binding.solutionLayout.total.setText("" + getTotalQuestions());
                binding.solutionLayout.posMarks.setText(String.format("+%s", listSubjects.get(currentSubjectIndex).getDlbQPositiveMark()));
                binding.solutionLayout.negMarks.setText(!TextUtils.isEmpty(listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks()) && !listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks().equals("0") ? ("-" + listSubjects.get(currentSubjectIndex).getDlbQNegativeMarks()) : "0");
            }
            // Time is in seconds with hours dropped: 3725 gives 3725 % 3600 = 125, so 02 minutes,
            // and 3725 % 60 = 5 seconds, shown "02:05".
            int i = getQuestionIndex(currentSubjectIndex, currentQuestionIndex);
            String minutes = String.format("%02d", (long) (listQuestions.get(i).getFormattedAtemptedTime() % 3600) / 60);
            int seconds = (int) (listQuestions.get(i).getFormattedAtemptedTime() % 60);
            binding.solutionLayout.txtTakenTime.setText(minutes + ":" + String.format("%02d", seconds));
            binding.solutionLayout.currentPos.setText(getResources().getString(R.string.s_question) + (i + 1) + " / ");
            // These labels are state: onClick compares them with the subject strings to decide a
            // subject jump. In the first subject previous is hidden at question 0, and at the last
            // question next reads "next subject" if more subjects follow, else it is hidden. A
            // single subject takes this branch as both first and last.
            if (subIndex == 0) {
                if (quePos == 0) {
                    binding.solutionLayout.previousBtn.setVisibility(View.GONE);
                } else {
                    binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.s_previous_question));
                    binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                }
                if (quePos == subjectQuestionMap.get(subIndex).size() - 1) {
                    if (subIndex != listSubjects.size() - 1) {
                        binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.s_next_subject));
                        binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
                    } else {
                        binding.solutionLayout.nextBtn.setVisibility(View.GONE);
                    }
                } else {
                    binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.s_next_question));
                    binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
                }
            } else if (subIndex > 0 && subIndex != listSubjects.size() - 1) {
                if (quePos == 0) {
                    binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.s_previous_subject));
                } else {
                    binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.s_previous_question));
                }
                binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                if (quePos == subjectQuestionMap.get(subIndex).size() - 1) {
                    binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.s_next_subject));
                } else {
                    binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.s_next_question));
                }
                binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
            } else {
                // The last subject, past index 0, shows "previous subject" at question 0 and hides
                // next at its last question.
                if (subIndex == listSubjects.size() - 1) {
                    if (quePos == 0) {
                        binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.s_previous_subject));
                    } else {
                        binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.s_previous_question));
                    }
                    binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                    if (quePos == subjectQuestionMap.get(subIndex).size() - 1) {
                        binding.solutionLayout.nextBtn.setVisibility(View.GONE);
                    } else {
                        binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.s_next_question));
                        binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
                    }
                }
            }

            // A mark appears only when the status is "0" and both correct and given answers are
            // non-empty. It is a tick when they match exactly, or when the question type is "0"
            // and the given answer is anything but "99"; otherwise a cross. Every other question
            // is labelled unanswered.
            if (!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserStatus()) && listQuestions.get(i).getDlbAwnserStatus().equals("0") && !TextUtils.isEmpty(listQuestions.get(i).getDlbQCorrectAwnser()) && !TextUtils.isEmpty(listQuestions.get(i).getDlbTeansrAwnser())) {
                binding.solutionLayout.tvCheckmark.setVisibility(View.GONE);
                binding.solutionLayout.ivCheckmark.setVisibility(View.VISIBLE);
                if (listQuestions.get(i).getDlbQCorrectAwnser().equals(listQuestions.get(i).getDlbTeansrAwnser()) || (!TextUtils.isEmpty(listQuestions.get(i).getDlbQType()) && listQuestions.get(i).getDlbQType().equalsIgnoreCase("0") && !TextUtils.isEmpty(listQuestions.get(i).getDlbTeansrAwnser()) && !listQuestions.get(i).getDlbTeansrAwnser().equalsIgnoreCase("99")))
                    binding.solutionLayout.ivCheckmark.setImageResource(R.drawable.ic_checked);
                else
                    binding.solutionLayout.ivCheckmark.setImageResource(R.drawable.ic_wrong);
            } else {
                binding.solutionLayout.tvCheckmark.setVisibility(View.VISIBLE);
                binding.solutionLayout.ivCheckmark.setVisibility(View.GONE);
                binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.unanswered));
            }

            // The language switcher shows only when the question has both English and Hindi text.
            setLanguageSwitcherVisibility(checkLanguage(i));
            notifyTestSideAdapter(i);
            setQuestionText(i);
        }
    }

    /**
     * Flat counterpart used when there are no subjects; it does nothing unless mQuestionData is
     * set, and quePos must lie within listQuestions since the navigation buttons are the only
     * guard. Marks come from the test as a whole, and a failure there is caught and printed so the
     * rest still shows.
     */
    @SuppressLint("SetTextI18n")
    private void setFreeQuestionData(int quePos) {
        currentQuestionIndex = quePos;
        if (mQuestionData != null) {
            try {
                binding.solutionLayout.total.setText("" + getTotalQuestions());
                binding.solutionLayout.posMarks.setText(String.format("+%s", mQuestionData.getDlbQPositiveMark()));
                binding.solutionLayout.negMarks.setText(!TextUtils.isEmpty(mQuestionData.getDlbQNegativeMarks()) && !mQuestionData.getDlbQNegativeMarks().equals("0") ? ("-" + mQuestionData.getDlbQNegativeMarks()) : "0");
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The stored attempt time is parsed as a number of seconds, empty meaning 0; "75"
            // gives 01 minutes and 15 seconds, shown "01:15".
            String minutes = String.format("%02d", (long) (Double.parseDouble(listQuestions.get(currentQuestionIndex).getDlbTeansrAtemptedTime().length() > 0 ? listQuestions.get(currentQuestionIndex).getDlbTeansrAtemptedTime() : "0") % 3600) / 60);
            int seconds = (int) (Double.parseDouble(listQuestions.get(currentQuestionIndex).getDlbTeansrAtemptedTime().length() > 0 ? listQuestions.get(currentQuestionIndex).getDlbTeansrAtemptedTime() : "0") % 60);
            binding.solutionLayout.txtTakenTime.setText(minutes + ":" + String.format("%02d", seconds));
            binding.solutionLayout.currentPos.setText(getResources().getString(R.string.s_question) + (currentQuestionIndex + 1) + " / ");
            // The first question hides previous, the last hides next, any other shows both; a
            // one-question list takes the first branch.
            if (quePos == 0) {
                binding.solutionLayout.previousBtn.setVisibility(View.GONE);
                binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.s_next_question));
                binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
            } else if (quePos > 0 && quePos < listQuestions.size() - 1) {
                binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.s_previous_question));
                binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.s_next_question));
                binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
            } else {
                binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.s_previous_question));
                binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                binding.solutionLayout.nextBtn.setVisibility(View.GONE);
            }
            // The question is marked visited on the model before its sidebar row is refreshed
            // below.
            listQuestions.get(currentQuestionIndex).setDlbAwnserVisitedStatus("1");
            setLanguageSwitcherVisibility(checkLanguage(currentQuestionIndex));
            notifyTestSideAdapter(currentQuestionIndex);
            setQuestionText(currentQuestionIndex);
        }
    }

    /**
     * Renders one question, by flat index, into the direction WebView. Index -1 or past the end
     * returns unchanged, which lets language and theme clicks call it before any question is
     * shown. The question's own language picks both the icon and the text, and makeHTML builds the
     * page with the current text colour.
     */
    private void setQuestionText(int questionIndex) {
        if (questionIndex == -1 || questionIndex >= listQuestions.size())
            return;
        int selectLanguage = listQuestions.get(questionIndex).getQuestionLanguage(this);
        if (selectLanguage == 1) {
            binding.imgLanguage.setImageResource(R.drawable.ic_en);
        } else if (selectLanguage == 2) {
            binding.imgLanguage.setImageResource(R.drawable.ic_hd);
        } else {
            binding.imgLanguage.setImageResource(R.drawable.ic_en);
        }
        // The page comes from the generated string, loaded with a fixed base URL rather than
        // fetched.
        binding.solutionLayout.direction.loadDataWithBaseURL("http://bar", WebScriptUtilityNew.makeHTML(color, getApplicationContext(), listQuestions.get(questionIndex), questionIndex, true, selectLanguage, listQuestions.size()), "text/html", "utf-8", null);

        // A new client is set for each question; when the page finishes it applies
        // WebScriptUtilityNew.setWebView for the same index and then asks MathJax to typeset, so
        // formulas render once the HTML is in place. Returning true from shouldOverrideUrlLoading
        // keeps links from navigating the WebView away from the question.
        binding.solutionLayout.direction.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                WebScriptUtilityNew.setWebView(binding.solutionLayout.direction, questionIndex, true, listQuestions.get(questionIndex));
                binding.solutionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
    }

    private boolean checkLanguage(int questionIndex) {
        return !TextUtils.isEmpty(listQuestions.get(questionIndex).getDlbCQuestionE()) && !TextUtils.isEmpty(listQuestions.get(questionIndex).getDlbCQuestionH());
    }

    /**
     * At the last subject nothing changes, so the caller's setQuestionData reopens question 0 of
     * the same subject.
     */
    private void goToNextSubject(int subjectIndex) {
        if (subjectIndex < listSubjects.size() - 1) {
            changeSubject(subjectIndex + 1);
        }
    }

    /**
     * currentSubjectIndex is set before the range check, so an out-of-range position still becomes
     * current; only the subject bar highlight is guarded, and exceptions there are caught and
     * printed.
     */
    private void changeSubject(int position) {
        this.currentSubjectIndex = position;
        try {
            if (listSubjects != null && listSubjects.size() > position && listSubjects.get(position) != null && listSubjects.get(position) != null) {
                subjectAdapter.removeAllSelected();
                subjectAdapter.setSelectedItem(listSubjects.get(position));
                subjectAdapter.notifyDataSetChanged();
                binding.subjectRecycler.scrollToPosition(position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * At subject 0 nothing changes, and the caller reopens question 0 of subject 0.
     */
    public void goToPreviousSubject(int subjectIndex) {
        if (subjectIndex > 0) {
            changeSubject(subjectIndex - 1);
        }
    }

    // Maps a question of a subject to its position in the flat question list
    private int getQuestionIndex(int subjectIndex, int questionIndex) {
        if (!isMockTest || mMockTestData == null) {
            return questionIndex;
        }
        // With lists of 10 and 15, subject 2 question 3 gives 10 + 15 + 3 = 28; subject 0 adds
        // nothing, and a missing list counts as 0.
        int questionCount = 0;
        for (int i = 0; i <= subjectIndex -1; i++) {
            questionCount = questionCount + (subjectQuestionMap.get(i) == null ? 0 : subjectQuestionMap.get(i).size());
        }
        return questionCount + questionIndex;
    }

    /**
     * Any denied result counts as refusal and shows a toast, while an empty result array counts as
     * granted. Only request code 1001 takes a screenshot; a grant for any other code does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            if (requestCode == 1001) {
                getScreenshot();
            }
        } else {
            toast(this, getResources().getString(R.string.permission_denied));
        }
    }

    /**
     * Captures the whole window and offers it to a share chooser. The drawing cache is copied with
     * Bitmap.createBitmap before the cache is turned off again. The image is inserted into the
     * media store to get a URI; if that fails, uri stays null and the chooser still opens with the
     * text and subject but no image.
     */
    private void getScreenshot() {
        Bitmap bitmap;
        View v1 = getWindow().getDecorView().getRootView();
        v1.setDrawingCacheEnabled(true);
        bitmap = Bitmap.createBitmap(v1.getDrawingCache());
        v1.setDrawingCacheEnabled(false);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        Uri uri = null;
        try {
            uri = Uri.parse(MediaStore.Images.Media.insertImage(PaidSolutionActivity.this.getContentResolver(), bitmap, "Title", null));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            Intent shareScreenshot = new Intent(Intent.ACTION_SEND);
            shareScreenshot.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            shareScreenshot.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareScreenshot.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            shareScreenshot.setType("image/jpeg");
            if (uri != null) {
                shareScreenshot.putExtra(Intent.EXTRA_STREAM, uri);
            }
            shareScreenshot.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.screenshot_text));
            shareScreenshot.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            startActivity(Intent.createChooser(shareScreenshot, getResources().getString(R.string.app_name)));
        }
    }
}
