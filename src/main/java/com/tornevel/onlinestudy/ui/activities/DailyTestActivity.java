/*
 * Runs a timed multiple-choice test screen. onCreate reads intent extras and sets up the question
 * WebView and a horizontal question index. getData then either reuses question data cached in the
 * local database or asks DemoPresenter to fetch it, and onTestSuccess fills listQuestions and
 * starts a CountDownTimer for the test duration. Moving between questions always goes through
 * saveQuestionTime and then setFreeQuestionData, so each question keeps its own chronometer time,
 * while answers come back from the WebView as URL loads that update the QuestionItem status fields
 * and the progress bar. Pausing stops both clocks and shows a summary dialog, and submission (when
 * the timer finishes or from that dialog) builds one QuestionInput per shown or answered question
 * and posts it through the presenter, after which onFreeSubmitSuccess marks the test attempted and
 * opens the result screen.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.gson.Gson;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.api.input.ListQuestionInput;
import com.tornevel.onlinestudy.api.input.QuestionInput;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.receiver.NetworkReceiver;
import com.tornevel.onlinestudy.ui.adapter.TestIndexAdapter;
import com.tornevel.onlinestudy.ui.fragments.dialogs.ExtraQuestionDialogFragment;
import com.tornevel.onlinestudy.ui.model.MockTestData;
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
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityDailyTestBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class DailyTestActivity extends BaseActivity implements IDemoView, TestIndexAdapter.OnItemClickListener<QuestionItem>, View.OnClickListener, NetworkReceiver.ConnectivityReceiverListener {
    /**
     * Generated binding for activity_daily_test; every view in this screen, including the nested
     * question layout, is reached through it.
     */
    ActivityDailyTestBinding binding;
    /**
     * Local store, read in onCreate for the cached question JSON and written in
     * onFreeSubmitSuccess to mark the test attempted.
     */
    DatabaseHandler databaseHandler;
    /**
     * Does the fetch and submit calls and reports back through the IDemoView callbacks, mainly
     * onTestSuccess and onFreeSubmitSuccess.
     */
    DemoPresenter presenter;
    /**
     * fromScreen chooses the "HomeTest" or "PreparationTest" path in getData and onFreeTestSubmit;
     * any other value, including null, leads to no fetch and no submit call.
     */
    String testId, fromScreen, categoryId, fromRequiedScreen ;
    /**
     * Kept so showPauseDialog builds a new dialog only when none exists or the previous one is no
     * longer showing.
     */
    Dialog pauseDialog;
    /**
     * TopicId, CId and XmId, together with pkgId, are forwarded only to submitTopicTestData on the
     * "PreparationTest" path.
     */
    String TopicId;
    String CId;
    String XmId;
    /**
     * Grows by 100 on every countdown tick and is reset to 0 whenever a question's time is saved
     * or the test pauses.
     */
    public long questionTime = 0;
    /**
     * Stays -1 until the first question is shown; setFreeQuestionData ignores -1 and any position
     * past the end, so it never holds an out-of-range value.
     */
    int currentQuestionIndex = -1;
    /**
     * Backing list of the index adapter, created empty in onCreate and filled once in
     * onTestSuccess.
     */
    ArrayList<QuestionItem> listQuestions;
    TestIndexAdapter adapter;
    String testType = "";
    /**
     * Caller-supplied index, sent on to the result screen as "pos"; it stays 0 when the extra is
     * absent.
     */
    int position;
    String pkgId, testName;
    /**
     * isPaused and isCancelled are checked on every tick; when either is set, the running timer
     * cancels itself from onTick.
     */
    boolean isPaused = false;
    boolean isCancelled = false;
    /**
     * Last millisUntilFinished seen by onTick; timerClick restarts the countdown from it, and the
     * resume button requires more than 1000 ms of it.
     */
    long remainingTime = 0;
    /**
     * Whole test as returned by the presenter or cached; besides the question list it supplies
     * marks and duration for display and submission.
     */
    private QuestionData mQuestionData;
    /**
     * CSS color text handed to makeHTML; onCreate stores it with an " !important;" suffix, while
     * the night-flag toggle stores a bare value.
     */
    String color;
    CountDownTimer mCountDownTimer;
    /**
     * Background color passed to webViewSetting when the night flag is toggled.
     */
    int mathViewBackground;

    /**
     * Set to true on each night-flag click before the theme branches test it.
     */
    boolean CheckThemeFlagButonClick = false;
    /**
     * Alternates on each night-flag click and decides which of the two color pairs is applied.
     */
    boolean NightThemeFlag = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window feature and fullscreen flags are set before setContentView, because a window
        // feature cannot be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Keeps the display awake for the whole test so the countdown stays visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_test);
        // Exposes this activity to the layout's binding expressions.
        binding.setActivity(this);


        databaseHandler = new DatabaseHandler(this);


        presenter = new DemoPresenter();
        presenter.setView(this);

        // Each extra is read only when present; a missing key leaves its field null, except
        // testType, which stays "", and position, which stays 0.
        if (getIntent() != null) {

            if (getIntent().hasExtra("TestId"))
                testId = getIntent().getStringExtra("TestId");
            if (getIntent().hasExtra("TestType"))
                testType = getIntent().getStringExtra("TestType");
            if (getIntent().hasExtra("TestName"))
                testName = getIntent().getStringExtra("TestName");
            if (getIntent().hasExtra("SubCatID"))
                categoryId = getIntent().getStringExtra("SubCatID");
            if (getIntent().hasExtra("fromScreen"))
                fromScreen = getIntent().getStringExtra("fromScreen");
            if (getIntent().hasExtra("fromRequiedScreen"))
                fromRequiedScreen = getIntent().getStringExtra("fromRequiedScreen");
            if (getIntent().hasExtra("pkgId"))
                pkgId = getIntent().getStringExtra("pkgId");
            if (getIntent().hasExtra("CId"))
                CId = getIntent().getStringExtra("CId");
            if (getIntent().hasExtra("TopicId"))
                TopicId = getIntent().getStringExtra("TopicId");
            if (getIntent().hasExtra("XmId"))
                XmId = getIntent().getStringExtra("XmId");
            if (getIntent().hasExtra("position"))
                position = getIntent().getIntExtra("position", -1);
            if (getIntent().hasExtra("context"))
                getIntent().getStringExtra("context");
            // Only the presence of the "QuestionData" key matters: the question JSON itself is
            // read from the database by testId and parsed with Gson, and getData later shows it
            // without a network call on the "HomeTest" path.
            if (getIntent().hasExtra("QuestionData")) {
                String data = databaseHandler.getTestQuestions(testId);
                mQuestionData = new Gson().fromJson(data, QuestionData.class);
            }
        }

        // Local int that shadows the String field color: this one is the WebView background, and
        // the field below is the CSS text color.
        int color;
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            color = Color.parseColor("#AA1A1A1A");
            binding.textOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            color = Color.parseColor("#ffffff");
            binding.textOuter.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // Only the stored theme "day" gives the dark text color; any other value, including
        // "night", gives the light one.
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
            this.color = "#222 !important;";
        } else {
            this.color = "#fff !important;";
        }
        // Applies WebView settings with the background picked above before any question HTML is
        // loaded.
        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, color);

        // The adapter starts on an empty list; onTestSuccess adds the questions and notifies it.
        listQuestions = new ArrayList<>();
        adapter = new TestIndexAdapter(this, listQuestions, this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);


        binding.indexRecycler.setLayoutManager(layoutManager);
        binding.indexRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.indexRecycler.setAdapter(adapter);

        // Starts loading at once; the result arrives later in onTestSuccess, or the network layout
        // is shown when offline.
        getData();

        // Retry on the offline layout simply runs getData again.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        // Stored language 1 shows the English flag; 2 and any other value show the Hindi flag.
        if (AppPreferenceManager.getTestLanguage(this) == 1) {
            binding.imgLanguage.setImageResource(R.drawable.flag_english);
        } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
            binding.imgLanguage.setImageResource(R.drawable.flag_hindi);
        } else {
            binding.imgLanguage.setImageResource(R.drawable.flag_hindi);
        }

        // Position, total, review and clear are hidden at first; setQuestionText shows clear again
        // once the current question has an answer.
        binding.queestionLayout.currentPos.setVisibility(View.INVISIBLE);
        binding.queestionLayout.total.setVisibility(View.INVISIBLE);
        binding.queestionLayout.review.setVisibility(View.GONE);
        binding.imgLanguage.setOnClickListener(this);
        binding.timerOuter.setOnClickListener(this);
        binding.queestionLayout.previousBtn.setOnClickListener(this);
        binding.queestionLayout.nextBtn.setOnClickListener(this);
        binding.queestionLayout.subbmit.setOnClickListener(this);
        binding.queestionLayout.clear.setOnClickListener(this);
        binding.queestionLayout.review.setOnClickListener(this);

        binding.queestionLayout.clear.setVisibility(View.GONE);

    }

    public int getTotalQuestions() {
        // Returns 0 before any list exists instead of failing.
        if (listQuestions == null)
            return 0;
        return listQuestions.size();
    }

    public void setLanguageSwitcherVisibility(boolean canShow) {
        // INVISIBLE rather than GONE keeps the flag's space, so the header layout does not shift
        // between questions.
        binding.imgLanguage.setVisibility(canShow ? View.VISIBLE : View.INVISIBLE);
    }

    public void setTestProgress(int progress) {
        // Adds a signed delta to the current progress; with max set to the question count in
        // onTestSuccess, progress equals the number of answered questions, going up in
        // setAnswerNotify and down in setClearAnswer.
        int value = binding.progressBar.getProgress();
        value += progress;
        binding.progressBar.setProgress(value);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_language:
                // Cycles the stored test language: 0 becomes 1, 1 becomes 2, 2 becomes 1, and any
                // other value becomes 0, so after the first click it alternates between 1 and 2.
                if (AppPreferenceManager.getTestLanguage(this) == 0) {
                    binding.imgLanguage.setImageResource(R.drawable.flag_english);
                    AppPreferenceManager.setTestLanguage(this, 1);

                } else if (AppPreferenceManager.getTestLanguage(this) == 1) {
                    binding.imgLanguage.setImageResource(R.drawable.flag_hindi);
                    AppPreferenceManager.setTestLanguage(this, 2);

                } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
                    binding.imgLanguage.setImageResource(R.drawable.flag_english);
                    AppPreferenceManager.setTestLanguage(this, 1);

                } else {
                    binding.imgLanguage.setImageResource(R.drawable.flag_english);
                    AppPreferenceManager.setTestLanguage(this, 0);
                }

                // Re-renders the current question so its HTML is rebuilt in the newly chosen
                // language.
                setQuestionText(currentQuestionIndex);

                break;


            case R.id.previousBtn:
                // The current question's time is stored before moving; setFreeQuestionData rejects
                // -1 and positions past the end, so previous on the first question or next on the
                // last only saves the time.
                saveQuestionTime(currentQuestionIndex);
                setFreeQuestionData(currentQuestionIndex - 1);
                break;
            case R.id.nextBtn:
                saveQuestionTime(currentQuestionIndex);
                setFreeQuestionData(currentQuestionIndex + 1);
                break;

            case R.id.clear:
                setClearAnswer(currentQuestionIndex);
                // Clears the answer in the model and then tells the page to clear its own
                // selection as well.
                WebScriptUtilityNew.setWebViewClear(binding.queestionLayout.direction, "clear");
                break;

            case R.id.review:
                setReviewMark(currentQuestionIndex);
                break;
            case R.id.iv_index:
                // The dialog receives the full question list and current index to show the
                // question grid.
                ExtraQuestionDialogFragment dialogFrag = new ExtraQuestionDialogFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("list", listQuestions);
                bundle.putInt("current", currentQuestionIndex);
                bundle.putString("fromScreen", DailyTestActivity.class.getSimpleName());
                dialogFrag.setArguments(bundle);
                dialogFrag.show(getSupportFragmentManager(), "IndexWindow");
                break;
            // The submit button shares the pause path: it stops the clocks and opens the pause
            // dialog, whose submit button performs the actual submission.
            case R.id.subbmit:
            case R.id.pause:
                binding.pause.setImageResource(R.drawable.play);
                isPaused = true;
                setFragmentPause();
                showPauseDialog();
                break;
            case R.id.timer_outer:
                timerClick();
                break;

            case R.id.night_flag_img:
                CheckThemeFlagButonClick = true;

                // CheckThemeFlagButonClick was just set to true, so the branch depends only on the
                // stored theme. Under "day", the first click gives color "#fff" on the dark
                // background and the second returns to "#222" on white; under "night", clicks
                // alternate between "#fff" on the dark background and "#222" on the light one.
                if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") && CheckThemeFlagButonClick) {
                    if (NightThemeFlag) {
                        color = "#222";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#ffffff");
                        binding.textOuter.setBackgroundColor(Color.parseColor("#ffffff"));
                    } else {
                        color = "#fff";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.textOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    }

                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);

                } else if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night") && CheckThemeFlagButonClick) {

                    if (NightThemeFlag) {
                        color = "#fff";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.textOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    } else {
                        color = "#222";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#FFC58F");
                        binding.textOuter.setBackgroundColor(Color.parseColor("#FFC58F"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.queestionLayout.direction, mathViewBackground);

                } else {
                    // Reached only when the stored theme is neither "day" nor "night"; it restores
                    // the " !important;" color used at start-up.
                    if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
                        color = "#222 !important;";
                    } else {
                        color = "#fff !important;";
                    }
                }

                // Re-renders the current question so the new text color and background take
                // effect.
                setFreeQuestionData(currentQuestionIndex);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTestSuccess(QuestionData data) {
        // Stored even when empty, so later code sees the same object the presenter returned.
        mQuestionData = data;
        if (data != null && data.getQuestionlist() != null && data.getQuestionlist().size() > 0) {

            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            // Hidden here; setFreeQuestionData(0) shows it again if the first question has both
            // language texts.
            binding.imgLanguage.setVisibility(View.INVISIBLE);
            binding.progressBar.setProgress(0);
            // Progress runs from 0 to the number of questions, one step per answered question.
            binding.progressBar.setMax(data.getQuestionlist().size());
            listQuestions.addAll(data.getQuestionlist());
            // Marks the first row selected before the index is drawn, matching the question shown
            // next.
            listQuestions.get(0).setSelected(true);
            adapter.notifyDataSetChanged();
            setFreeQuestionData(0);
            // The duration text is whole minutes, so "30" gives 1,800,000 ms; Long.parseLong
            // throws NumberFormatException for non-numeric text, and nothing here catches it.
            startTimer(TimeUnit.MINUTES.toMillis(Long.parseLong(data.getDlbTeDuration())));
            // Coach marks start only after the first question is shown, so their target views are
            // already laid out.
            showCoachmarks();
            // The expand arrow appears only for more than 20 questions.
            if (listQuestions != null && listQuestions.size() > 20) {
                binding.expandArrow.setVisibility(View.VISIBLE);
            } else {
                binding.expandArrow.setVisibility(View.GONE);
            }
        } else {
            // A null or empty question list shows the empty-data layout instead of the test.
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);

        }


    }

    @Override
    public void onPaidTestSuccess(MockTestData data) {

    }

    private void showCoachmarks() {
        // Three one-time tips are chained: the countdown, then the per-question chronometer, then
        // the language flag. Each preference flag is set before its tip is shown, so a tip appears
        // at most once even if the chain is cut off. Dismissing one tip shows the next only if
        // that one's flag is still unset, and the language tip only while the flag icon is
        // visible.
        if (!AppPreferenceManager.getCoachMarkTestCountDown(this)) {
            AppPreferenceManager.setCoachMarkTestCountDown(this, true);
            showTapView(binding.tvTime, getResources().getString(R.string.coachmark_test_timer_msg), "", 40, new TapTargetView.Listener() {
                @Override
                public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                    super.onTargetDismissed(view, userInitiated);
                    if (!AppPreferenceManager.getCoachMarkTestTimer(DailyTestActivity.this)) {
                        AppPreferenceManager.setCoachMarkTestTimer(DailyTestActivity.this, true);
                        showTapView(binding.queestionLayout.chronometer, getResources().getString(R.string.coachmark_test_timet_msg), "", 60, new TapTargetView.Listener() {
                            @Override
                            public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                                super.onTargetDismissed(view, userInitiated);
                                if (!AppPreferenceManager.getCoachMarkTestLanguage(DailyTestActivity.this) && (binding.imgLanguage.getVisibility() == View.VISIBLE)) {
                                    AppPreferenceManager.setCoachmarkTestLanguage(DailyTestActivity.this, true);
                                    showTapView(binding.imgLanguage, getResources().getString(R.string.coachmark_test_language_msg), "", 40, null);
                                }
                            }

                            @Override
                            public void onTargetClick(TapTargetView view) {
                                super.onTargetClick(view);
                                onTargetDismissed(view, true);
                            }
                        });
                    }
                }

                @Override
                public void onTargetClick(TapTargetView view) {
                    // Tapping the highlighted target is routed to onTargetDismissed so the chain
                    // continues the same way as a dismissal.
                    super.onTargetClick(view);
                    onTargetDismissed(view, true);
                }
            });
        } else if (!AppPreferenceManager.getCoachMarkTestTimer(this)) {
            AppPreferenceManager.setCoachMarkTestTimer(this, true);
            showTapView(binding.queestionLayout.chronometer, getResources().getString(R.string.coachmark_test_timet_msg), "", 60, new TapTargetView.Listener() {
                @Override
                public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                    super.onTargetDismissed(view, userInitiated);
                    if (!AppPreferenceManager.getCoachMarkTestLanguage(DailyTestActivity.this) && (binding.imgLanguage.getVisibility() == View.VISIBLE)) {
                        AppPreferenceManager.setCoachmarkTestLanguage(DailyTestActivity.this, true);
                        showTapView(binding.imgLanguage, getResources().getString(R.string.coachmark_test_language_msg), "", 40, null);
                    }
                }

                @Override
                public void onTargetClick(TapTargetView view) {
                    super.onTargetClick(view);
                    onTargetDismissed(view, true);
                }
            });
        } else if (!AppPreferenceManager.getCoachMarkTestLanguage(this) && (binding.imgLanguage.getVisibility() == View.VISIBLE)) {
            showTapView(binding.imgLanguage, getResources().getString(R.string.coachmark_test_language_msg), "", 40, null);
            AppPreferenceManager.setCoachmarkTestLanguage(this, true);
        }
    }

    @Override
    public void onFreeSubmitSuccess(TestSubmitData data) {

        // A null result does nothing, leaving the test screen open.
        if (data != null) {
            try {
                // Cancelling the countdown here keeps onFinish from starting a second submission
                // after the result screen opens.
                if (mCountDownTimer != null) {
                    mCountDownTimer.cancel();
                    mCountDownTimer = null;
                    remainingTime = 0;
                }
                // Recreated only if missing so the attempted flags can still be written.
                if (databaseHandler == null) {
                    databaseHandler = new DatabaseHandler(this);
                }
                if (data.getMsg() != null && data.getMsg().trim().length() > 0) {
                    toast(this, "" + data.getMsg());
                }
                // Marks the test attempted (value 1) in both tables keyed by testId, so lists
                // built from them can show it as done.
                databaseHandler.attemptedMarkFeedByTestId(testId, 1);
                databaseHandler.attemptedMarkHomeBookmarkFeedByTestId(testId, 1);
                Intent intent = new Intent(this, TestResultActivity.class);
                // FLAG_ACTIVITY_FORWARD_RESULT passes any result the result screen sets on to
                // whoever started this activity for a result.
                intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
                intent.putExtra("pos", position);
                // Null fields are sent as "" so the result screen never receives a null extra.
                intent.putExtra("fromScreen", fromScreen == null ? "" : fromScreen);
                intent.putExtra("fromRequiedScreen", fromRequiedScreen == null ? "" : fromRequiedScreen);
                intent.putExtra("testId", testId == null ? "" : testId);
                intent.putExtra("title", testName == null ? "" : testName);
                intent.putExtra("category_id", categoryId == null ? "" : categoryId);
                intent.putExtra("testType", testType == null ? "" : testType);
                startActivity(intent);
                // Finishing removes the test from the back stack, so back on the result screen
                // does not return to a submitted test.
                finish();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onPaidSubmitSuccess(TestSubmitData data) {

    }

    @Override
    public void onPaidResumeSuccess(TestSubmitData data) {

    }

    @Override
    public void onBookmarkQuestionSuccess(String msg) {

    }

    @Override
    public void onBookmarkSuccess(String msg) {

    }

    @Override
    public Context getContext() {
        return this;
    }


    private void startTimer(long time) {
        // Both flags are cleared first, or the new timer would cancel itself on its first tick.
        isPaused = false;
        isCancelled = false;
        // Ticks every 100 ms; questionTime relies on this interval, adding 100 per tick.
        mCountDownTimer = new CountDownTimer(time, 100) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Pausing is handled on the next tick: the timer cancels itself instead of
                // updating the display.
                if (isPaused || isCancelled) {
                    cancel();
                } else {
                    // Minutes are not capped at 59: for 125,400 ms the minutes are 125400/1000/60
                    // = 2 and the seconds (125400 % 60000)/1000 = 5, giving "02:05", while 90
                    // minutes shows "90:00".
                    String timerMin = String.format("%02d", ((millisUntilFinished / 1000) / 60));
                    int timerSec = (int) ((millisUntilFinished % 60000L) / 1000);
                    binding.tvTime.setText(timerMin + ":" + String.format("%02d", timerSec));

                    // Saved on each tick so a resume can restart from the last shown value.
                    remainingTime = millisUntilFinished;
                    questionTime += 100;

                }
            }

            @Override
            public void onFinish() {
                try {
                    // Sets remainingTime to 0 so the resume button in the pause dialog refuses to
                    // restart the clock.
                    remainingTime = 0;
                    binding.tvTime.setText("Time Over!");
                    // The current question's time is stored first so the leftover-time booking in
                    // checkFreeTotalTime sees all spent time.
                    saveQuestionTime(currentQuestionIndex);
                    onFreeTestSubmit(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }

    @Override
    public void onTabClick(View view, int position, QuestionItem model) {
        // Only taps on the row's root view switch questions; other views in the row are ignored.
        if (view.getId() == R.id.root) {
            // Same flow as indexClicked: move the selection, save the current question's time,
            // then show the tapped question.
            adapter.removeAllSelected();
            adapter.setSelectedItem(model);
            adapter.notifyDataSetChanged();
            saveQuestionTime(currentQuestionIndex);
            setFreeQuestionData(position);
        }
    }

    private void setFragmentPause() {
        // Works only while a question is shown; before the first question nothing is stored or
        // restarted.
        if (listQuestions != null && listQuestions.size() > 0) {
            if (currentQuestionIndex >= 0 && currentQuestionIndex < listQuestions.size()) {
                if (isPaused) {
                    // The chronometer base was set to now minus the stored time, so this
                    // difference is the question's total time. For example, if 45,000 ms were
                    // stored and 5,000 ms have passed since, it stores 50,000.
                    long timeSpend = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
                    listQuestions.get(currentQuestionIndex).setTimeSpend(timeSpend);

                    Log.e("Pausing", "" + timeSpend);

                    questionTime = 0;
                    binding.queestionLayout.chronometer.stop();
                } else {
                    // Resuming moves the base back by the stored time, so the chronometer
                    // continues from where it stopped instead of from zero.
                    binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(currentQuestionIndex).getTimeSpend());
                    binding.queestionLayout.chronometer.start();
                    Log.e("Resuming", "" + (SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase()));

                }

            }
        }
    }

    public void showPauseDialog() {
        // The countdown is stopped while the dialog is up; remainingTime keeps the last tick's
        // value for the resume button.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        // A dialog already on screen is left as is, so repeated pause requests do not stack
        // dialogs.
        if (pauseDialog == null || !pauseDialog.isShowing()) {
            pauseDialog = new Dialog(this);

            pauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            pauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // Not cancelable, so the dialog can only be left through resume or submit, and the
            // countdown cannot be left stopped by a back press.
            pauseDialog.setCancelable(false);
            pauseDialog.setContentView(R.layout.pause_layout);
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int width = wm.getDefaultDisplay().getWidth(); // deprecated
            int height = wm.getDefaultDisplay().getHeight(); // deprecated
            pauseDialog.getWindow().setBackgroundDrawable(null);
            WindowManager.LayoutParams layoutparams = new WindowManager.LayoutParams();
            layoutparams.copyFrom(pauseDialog.getWindow().getAttributes());
            // The dialog spans the screen width less 70 pixels, centered.
            layoutparams.width = width - 70;
            layoutparams.gravity = Gravity.CENTER;
            pauseDialog.getWindow().setAttributes(layoutparams);
            if (pauseDialog.isShowing()) {
                pauseDialog.dismiss();
            }
            LinearLayout mainFrame = pauseDialog.findViewById(R.id.main_frame);
            AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(getApplicationContext(), R.anim.anim_in);
            mainFrame.startAnimation(set);

            int un_answered = 0;
            int marked = 0;
            int answered = 0;
            int not_answered = 0;
            TextView tv_not_answered = pauseDialog.findViewById(R.id.count_not_answered);
            TextView tv_answered = pauseDialog.findViewById(R.id.count_answered);
            TextView tv_not_visited = pauseDialog.findViewById(R.id.count_not_visited);
            TextView tv_marked = pauseDialog.findViewById(R.id.count_marked);
            LinearLayout submit_test_layout = pauseDialog.findViewById(R.id.submit_test_layout);
            TextView txt_review = pauseDialog.findViewById(R.id.txt_review);
            TextView bt_submit_rest = pauseDialog.findViewById(R.id.bt_submit_rest);
            ImageView bt_resume = pauseDialog.findViewById(R.id.bt_resume);
            // Counts use the item status fields: answer status "0" (set when an option is chosen)
            // goes into not_answered, shown in count_not_visited; other items with visited status
            // "1" go into answered, shown in count_answered; the rest into un_answered, shown in
            // count_not_answered. Review status "1" is counted separately, so one question can
            // appear in two totals. For example, 10 questions with 3 chosen, 4 only viewed, 3
            // never shown and 2 marked show 3, 4, 3 and 2.
            for (int i = 0; i < listQuestions.size(); i++) {
                if (!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserStatus()) && listQuestions.get(i).getDlbAwnserStatus().equals("0")) {
                    not_answered = not_answered + 1;
                } else {
                    if (!TextUtils.isEmpty(listQuestions.get(i).getDlbAwnserVisitedStatus()) && listQuestions.get(i).getDlbAwnserVisitedStatus().equals("1"))
                        answered = answered + 1;
                    else un_answered = un_answered + 1;
                }
                if (!TextUtils.isEmpty(listQuestions.get(i).getDlbTeansReview()) && listQuestions.get(i).getDlbTeansReview().equals("1")) {
                    marked = marked + 1;
                }
            }
            tv_not_visited.setText(not_answered + "");
            tv_answered.setText(answered + "");
            tv_not_answered.setText(un_answered + "");
            tv_marked.setText(marked + "");
            // Hides the submit-test section and the review text in this dialog.
            submit_test_layout.setVisibility(View.GONE);
            txt_review.setVisibility(View.GONE);
            bt_submit_rest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing false tells checkFreeTotalTime the test ended early, so leftover
                    // time is not booked on the first question.
                    onFreeTestSubmit(false);
                }
            });

            bt_resume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resume needs more than one second left; with less, or after the timer
                    // finished and set it to 0, only a toast is shown and the dialog stays.
                    if (remainingTime > 1000) {
                        // With isPaused set, timerClick restarts the countdown from remainingTime
                        // and resumes the chronometer.
                        timerClick();
                        if (getApplicationContext() != null && pauseDialog.isShowing()) {

                            // The dialog is dismissed 100 ms after the restart rather than at
                            // once.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    pauseDialog.dismiss();
                                }
                            }, 100);
                        }

                    } else {
                        toast(DailyTestActivity.this, getResources().getString(R.string.paused_time_over));
                    }
                }
            });
            try {
                // Shown only if not already showing, and any exception from showing it is printed
                // instead of ending the activity.
                if (getApplicationContext() != null && !pauseDialog.isShowing()) {
                    pauseDialog.show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    private void onFreeTestSubmit(boolean isTimerFinish) {

        // Both clocks stop first so no tick or onFinish runs while the answers are gathered.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        if (binding.queestionLayout.chronometer != null) {
            binding.queestionLayout.chronometer.stop();
            binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime());
        }


        // Offline, nothing is sent; the else branch pauses the chronometer and offers a retry.
        if(NetworkAlertUtility.isConnectingToInternet(this)) {
            ListQuestionInput input = new ListQuestionInput();

            List<QuestionInput> list = new ArrayList<>();

            // Per-question times are adjusted before they are copied into the inputs.
            checkFreeTotalTime(isTimerFinish);
            if (mQuestionData != null && mQuestionData.getQuestionlist() != null) {
                for (int i = 0; mQuestionData.getQuestionlist() != null && i < mQuestionData.getQuestionlist().size(); i++) {
                    // && binds tighter than ||, so an item is sent when its visited status is "1"
                    // or its answer is non-empty; questions that were never shown and never
                    // answered are left out.
                    if (!TextUtils.isEmpty(mQuestionData.getQuestionlist().get(i).getDlbAwnserVisitedStatus()) && mQuestionData.getQuestionlist().get(i).getDlbAwnserVisitedStatus().equals("1") || !TextUtils.isEmpty(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser())) {
                        QuestionInput questionInput = new QuestionInput();
                        questionInput.withDlbTeTid(testId);
                        questionInput.withDlbTestType("0");
                        String language;
                        // Stored language 0 or 1 is sent as "English"; any other value as "Hindi".
                        if (!(AppPreferenceManager.getTestLanguage(this) == 1 || AppPreferenceManager.getTestLanguage(this) == 0))
                            language = "Hindi";
                        else
                            language = "English";

                        questionInput.withDlbLangauge(language);
                        questionInput.withDlbUId(AppPreferenceManager.getUserId(this));
                        questionInput.withDlbQId(mQuestionData.getQuestionlist().get(i).getDlbQId());
                        questionInput.withDlbSjId(categoryId);


                        // A question earns the positive mark when its answer text equals the
                        // correct answer, and "0" otherwise; the wrong-marks value below is the
                        // mirror image.
                        questionInput.withDlbTeansrRightMarks(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ? mQuestionData.getDlbQPositiveMark() : "0");
                        questionInput.withDlbTeansrWrongMarks(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ? "0" : mQuestionData.getDlbQNegativeMarks());
                        // Spent time goes from milliseconds to seconds, so 45,500 becomes 45.5.
                        questionInput.withDlbTeansrAtemptedTime(mQuestionData.getQuestionlist().get(i).getTimeSpend() / 1000.0);
                        questionInput.withDlbTeansrAwnser(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser());
                        // Answer type "0" means the answer matched the correct one; "1" means it
                        // did not.
                        questionInput.withDlbTeansrAnswertype(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().equals(mQuestionData.getQuestionlist().get(i).getDlbQCorrectAwnser()) ? "0" : "1");
                        questionInput.withDlbTeansReview(mQuestionData.getQuestionlist().get(i).getDlbTeansReview());
                        questionInput.withDlbTeansBookmark(mQuestionData.getQuestionlist().get(i).getDlbTeansReview());
                        questionInput.withDlbTeansBookmark(mQuestionData.getQuestionlist().get(i).getDlbTeansBookmark());
                        questionInput.withDlbQReport(mQuestionData.getQuestionlist().get(i).getDlbQReport());

                        questionInput.withDlbTeansrSerialno(mQuestionData.getQuestionlist().get(i).getDlbTeansrSerialno());
                        // "0" for a non-empty answer and "1" otherwise, the same convention
                        // setAnswerNotify and setClearAnswer keep on the items.
                        questionInput.withDlbAwnserStatus(mQuestionData.getQuestionlist().get(i).getDlbTeansrAwnser().length() > 0 ? "0" : "1");
                        questionInput.withDlbTeansrCreatedDate(SystemUtility.getDate(System.currentTimeMillis()));
                        list.add(questionInput);
                    }
                }
                input.withQueDetails(list);
                Gson gson = new Gson();
                // The whole answer list goes to the presenter as one JSON string, also written to
                // the log.
                String jsonData = gson.toJson(input);
                Log.e("Gson Data ", jsonData);
                // The test-level values sent along are the question count, total marks and
                // duration from mQuestionData.
                if (fromScreen != null && (fromScreen.equalsIgnoreCase("HomeTest"))) {
                    presenter.submitHomeTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, "0", mQuestionData.getQuestionlist().size() + "", mQuestionData.getDlbTeMarks(), mQuestionData.getDlbTeDuration(), jsonData);
                }
                else if (fromScreen != null && (fromScreen.equalsIgnoreCase("PreparationTest"))) {
                    // The topic path sends the same values plus TopicId, CId, pkgId and XmId.
                    presenter.submitTopicTestData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), testId, "0", mQuestionData.getQuestionlist().size() + "", mQuestionData.getDlbTeMarks(), mQuestionData.getDlbTeDuration(), TopicId,CId,pkgId,XmId, jsonData);
                }
            }

        }

        else{
            if (!isFinishing()) {
                // Offline, the chronometer is stopped and isPaused set, so the stored time stays
                // put while the user reconnects.
                isPaused = true;
                setFragmentPause();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage(getResources().getString(R.string.network_not_working)).setTitle(getResources().getString(R.string.network_and_wifi_failed));

                // Add the buttons
                builder.setCancelable(false);
                // "Connect & Submit" retries with the same isTimerFinish flag; "Cancel" closes the
                // activity without sending anything.
                builder.setNegativeButton("Connect & Submit", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        onFreeTestSubmit(isTimerFinish);

                    }
                });
                builder.setPositiveButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                        dialog.dismiss();
                        finish();
                    }
                });

                // Create the AlertDialog
                AlertDialog dialog = builder.create();
                if (!isFinishing()) {
                    dialog.show();
                }
                // getButton returns null until the dialog has been shown, so the button is colored
                // only after show.
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getApplicationContext().getResources().getColor(R.color.color_9A9A9A));
            }
        }

    }

    @Override
    public void onBackPressed() {
        // Back does not leave the test; it takes the same path as the pause button and opens the
        // pause dialog.
        binding.pause.setImageResource(R.drawable.play);
        isPaused = true;
        setFragmentPause();
        showPauseDialog();
    }

    private void checkFreeTotalTime(boolean isTimeFinish) {
        // Sums the stored time of every question, then reconciles it with the test duration in
        // minutes.
        if (mQuestionData != null && mQuestionData.getQuestionlist() != null && mQuestionData.getQuestionlist().size() > 0) {
            long cTotalTime = 0;
            for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                if (mQuestionData.getQuestionlist().get(i) != null) {
                    cTotalTime = cTotalTime + mQuestionData.getQuestionlist().get(i).getTimeSpend();
                }
            }
            if (isTimeFinish) {
                // the time left over from the full test duration is booked on the first question
                long _dTotal = TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()) - cTotalTime;
                mQuestionData.getQuestionlist().get(0).setTimeSpend(mQuestionData.getQuestionlist().get(0).getTimeSpend() + _dTotal);
            } else {
                // When ending early and the sum is larger than the duration, every question with
                // more than one second loses exactly 1000 ms, in one pass only, so the total can
                // still be larger afterwards.
                if (TimeUnit.MINUTES.toMillis(mQuestionData.getFormattedDlbTeDuration()) < cTotalTime) {
                    for (int i = 0; i < mQuestionData.getQuestionlist().size(); i++) {
                        if (mQuestionData.getQuestionlist().get(i).getTimeSpend() > 1000) {
                            mQuestionData.getQuestionlist().get(i).setTimeSpend(mQuestionData.getQuestionlist().get(i).getTimeSpend() - 1000);
                        }
                    }
                }
            }
        }
    }

    public void getData() {
        // On the "HomeTest" path, data already parsed from the database in onCreate is shown at
        // once without a network call.
        if (fromScreen != null && (fromScreen.equalsIgnoreCase("HomeTest"))) {

            if (mQuestionData != null) {
                onTestSuccess(mQuestionData);
                return;
            }


        }
        // Online, the fetch call is chosen by fromScreen; offline, the network layout with its
        // retry button replaces the test.
        if(NetworkAlertUtility.isConnectingToInternet(this)) {

            if (fromScreen != null && (fromScreen.equalsIgnoreCase("HomeTest"))) {
                presenter.getHomeTestData(this, Constants.ACCESS_TOKEN, testId , AppPreferenceManager.getUserId(this));
            }
            else if (fromScreen != null && (fromScreen.equalsIgnoreCase("PreparationTest"))) {
                presenter.getTopicTestData(this, Constants.ACCESS_TOKEN, testId , AppPreferenceManager.getUserId(this));
            }

        }
        else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
        }

    }

    public void notifyTestIndexAdapter(int currentIndex) {
        // -1 or an index outside the list gives a full refresh; a valid index moves the selection
        // to that item and redraws only that row.
        if (currentIndex == -1) {
            adapter.notifyDataSetChanged();
        } else if (listQuestions != null && listQuestions.size() > 0 && listQuestions.size() > currentIndex) {
            adapter.removeAllSelected();
            adapter.setSelectedItem(listQuestions.get(currentIndex));
            adapter.notifyItemChanged(currentIndex);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public void scrollIndex(int currentQuestionIndex) {
        // Clamps to the last row, so with 10 questions an index of 12 scrolls to 9.
        binding.indexRecycler.scrollToPosition(listQuestions.size() <= currentQuestionIndex ? listQuestions.size() - 1 : currentQuestionIndex);
    }

    private void setFreeQuestionData(int position) {
        // Central render step. It ignores -1 and positions past the end, so previous on the first
        // question or next on the last changes nothing.
        if (position != -1 && position < listQuestions.size()) {
            currentQuestionIndex = position;
            scrollIndex(position);
            if (mQuestionData != null) {
                binding.queestionLayout.total.setText("" + String.valueOf(getTotalQuestions()));
                binding.queestionLayout.posMarks.setText(String.format("+%s", mQuestionData.getDlbQPositiveMark()));
                // An empty or "0" negative mark shows "0"; any other value gets a minus sign, so
                // "0.25" shows "-0.25".
                binding.queestionLayout.negMarks.setText(!TextUtils.isEmpty(mQuestionData.getDlbQNegativeMarks()) && !mQuestionData.getDlbQNegativeMarks().equals("0") ? "-" + mQuestionData.getDlbQNegativeMarks() : "0");
                binding.queestionLayout.setItem(listQuestions.get(position));
                // Setting the base to now minus the stored time makes the chronometer continue
                // from this question's earlier total instead of starting at zero.
                binding.queestionLayout.chronometer.setBase(SystemClock.elapsedRealtime() - listQuestions.get(position).getTimeSpend());
                binding.queestionLayout.chronometer.start();
                binding.queestionLayout.currentPos.setText(getResources().getString(R.string.questionText) + (position + 1) + " / ");
                binding.queestionLayout.review.setBackgroundResource(!TextUtils.isEmpty(listQuestions.get(position).getDlbTeansReview()) && !listQuestions.get(position).getDlbTeansReview().equals("0") ? R.drawable.ico_marked_for_review : R.drawable.ic_star);
                // The first question shows no previous button; middle ones show both; the last
                // shows submit instead of next.
                if (position == 0) {
                    binding.queestionLayout.previousBtn.setVisibility(View.GONE);
                    binding.queestionLayout.nextTxt.setText(getResources().getString(R.string.next));
                    binding.queestionLayout.nextBtn.setVisibility(View.VISIBLE);
                    binding.queestionLayout.subbmit.setVisibility(View.GONE);

                } else if (position > 0 && position < listQuestions.size() - 1) {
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
                // Marks the question as shown; the pause-dialog counts and the submission filter
                // both read this status.
                listQuestions.get(position).setDlbAwnserVisitedStatus("1");


                // The language flag is offered only when the question has both English and Hindi
                // text.
                setLanguageSwitcherVisibility(checkLanguage(position));
                notifyTestIndexAdapter(position);
                setQuestionText(position);



            }
        }
    }

    private void setClearAnswer(int currentQuestionIndex) {

        // Resets the item to unanswered: status "1" and an empty answer.
        binding.queestionLayout.clear.setVisibility(View.GONE);
        // The answer status is read before it is overwritten, so progress drops only if the item
        // was answered; clearing twice removes just one step.
        boolean wasAnswered = "0".equals(listQuestions.get(currentQuestionIndex).getDlbAwnserStatus());
        listQuestions.get(currentQuestionIndex).setDlbAwnserStatus("1");
        listQuestions.get(currentQuestionIndex).setDlbTeansrAwnser("");
        if (wasAnswered) setTestProgress(-1);
        notifyTestIndexAdapter(currentQuestionIndex);
    }

    private boolean checkLanguage(int position) {
        // True only when both language versions of the question text are present.
        return !TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionE()) && !TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionH());
    }

    private void setQuestionText(int position) {
        // Also reached from language and theme changes, so it re-checks the range itself.
        if (position != -1 && position < listQuestions.size()) {
            int language = listQuestions.get(position).getQuestionLanguage(this);
            // The clear button is shown only when the current item already has an answer (status
            // "0").
            if (listQuestions.get(position).getDlbAwnserStatus() != null && listQuestions.get(position).getDlbAwnserStatus().equalsIgnoreCase("0")) {
                binding.queestionLayout.clear.setVisibility(View.VISIBLE);
                SystemUtility.DrawableChange(this, R.drawable.cleer, ContextCompat.getColor(this, R.color.red));
                binding.queestionLayout.clear.setImageResource(R.drawable.cleer);
            } else {
                binding.queestionLayout.clear.setVisibility(View.GONE);
            }
            // The page is rebuilt from the item, its position, the chosen language, the current
            // text color and the question count.
            binding.queestionLayout.direction.loadDataWithBaseURL("http://bar", WebScriptUtilityNew.makeHTML(color, getApplicationContext(), listQuestions.get(position), position, false, language, listQuestions.size()), "text/html", "utf-8", null);
            // A fresh WebViewClient is set on every render so its callbacks capture this
            // question's position.
            binding.queestionLayout.direction.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // After loading, setWebView applies the item's state to the page.
                    WebScriptUtilityNew.setWebView(binding.queestionLayout.direction, position, false, listQuestions.get(position));
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // the last path segment is the chosen option index or "clear"
                    String newUrl= url.substring(url.lastIndexOf("/") + 1, url.trim().length());
                    switch (newUrl) {
                        case "clear":
                            setClearAnswer(position);
                            break;
                        case "0":
                            setAnswerNotify(position, url.substring(url.lastIndexOf("/") + 1, url.trim().length()));
                            break;
                        case "1":
                            setAnswerNotify(position, url.substring(url.lastIndexOf("/") + 1, url.trim().length()));
                            break;
                        case "2":
                            setAnswerNotify(position, url.substring(url.lastIndexOf("/") + 1, url.trim().length()));
                            break;
                        case "3":
                            setAnswerNotify(position, url.substring(url.lastIndexOf("/") + 1, url.trim().length()));
                            break;
                        case "4":
                            setAnswerNotify(position, url.substring(url.lastIndexOf("/") + 1, url.trim().length()));
                            break;
                    }
                    return true;
                }
            });
        }
    }

    private void setAnswerNotify(int currentQuestionIndex, String value) {
        SystemUtility.DrawableChange(this, R.drawable.cleer, ContextCompat.getColor(this, R.color.red));
        binding.queestionLayout.clear.setImageResource(R.drawable.cleer);
        binding.queestionLayout.clear.setVisibility(View.VISIBLE);
        // Only the first answer (status empty or "1") raises progress and sets status "0";
        // changing to another option just replaces the stored answer.
        if (TextUtils.isEmpty(listQuestions.get(currentQuestionIndex).getDlbAwnserStatus()) || listQuestions.get(currentQuestionIndex).getDlbAwnserStatus().equals("1")) {
            setTestProgress(1);
            listQuestions.get(currentQuestionIndex).setDlbAwnserStatus("0");
        }
        listQuestions.get(currentQuestionIndex).setDlbTeansrAwnser(value);
        notifyTestIndexAdapter(currentQuestionIndex);
    }

    private void setReviewMark(int currentQuestionIndex) {
        // Toggles the review mark: empty or "0" becomes "1", any other value becomes "0", and the
        // star icon follows the new value.
        listQuestions.get(currentQuestionIndex).setDlbTeansReview(!TextUtils.isEmpty(listQuestions.get(currentQuestionIndex).getDlbTeansReview()) && !listQuestions.get(currentQuestionIndex).getDlbTeansReview().equals("0") ? "0" : "1");
        binding.queestionLayout.review.setBackgroundResource(!TextUtils.isEmpty(listQuestions.get(currentQuestionIndex).getDlbTeansReview()) && !listQuestions.get(currentQuestionIndex).getDlbTeansReview().equals("0") ? R.drawable.ico_marked_for_review : R.drawable.ic_star);
        notifyTestIndexAdapter(currentQuestionIndex);
    }

    private void saveQuestionTime(int position) {
        // Expects a valid index; listQuestions.get throws for -1 or a position past the end.
        if (binding.queestionLayout.chronometer != null) {
            // Because the base was set to now minus the stored time, this difference is the
            // question's running total, not only the latest visit.
            long timeSpend = SystemClock.elapsedRealtime() - binding.queestionLayout.chronometer.getBase();
            listQuestions.get(position).setTimeSpend(timeSpend);
            questionTime = 0;
        }
    }

    private void timerClick() {
        // Toggle: when paused, a new countdown starts from remainingTime and the chronometer
        // resumes; otherwise both stop and the pause dialog opens.
        if (isPaused) {
            binding.pause.setImageResource(R.drawable.pause);
            startTimer(remainingTime);
            isPaused = false;
            setFragmentPause();
        } else {
            binding.pause.setImageResource(R.drawable.play);
            isPaused = true;
            setFragmentPause();
            showPauseDialog();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The connectivity listener is registered only while the screen is in the foreground and
        // removed again in onPause.
        TorneVelApp.getInstance().setConnectivityListener(this);

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Only a lost connection shows a dialog, and a new one is built for every such event; the
        // countdown keeps running behind it.
        if (!isConnected) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.no_connection));
            builder.setCancelable(true);
            builder.setMessage(getResources().getString(R.string.no_internet_message));

            builder.setNegativeButton(getResources().getString(R.string.bt_exit), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                    finish();
                }
            });
            builder.setPositiveButton(getResources().getString(R.string.bt_retry), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Retry only closes the dialog; leaving the test is the exit button's job.
                    dialogInterface.dismiss();
                }
            });

            final AlertDialog alertDialog = builder.create();
            // Buttons exist only after the dialog is shown, so their colors are set in the show
            // listener.
            alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {

                @Override
                public void onShow(DialogInterface dialogInterface) {
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(DailyTestActivity.this, R.color.text_hint));
                    alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setBackgroundColor(ContextCompat.getColor(DailyTestActivity.this, android.R.color.transparent));
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(DailyTestActivity.this, R.color.red));
                    alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setBackgroundColor(ContextCompat.getColor(DailyTestActivity.this, android.R.color.transparent));
                }
            });

            alertDialog.show();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TorneVelApp.getInstance().setConnectivityListener(null);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps onFinish from submitting after the activity is gone.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }

        try {
            // Before API 18 the WebView is cleared with clearView; later versions load about:blank
            // instead. Any exception during this cleanup is only printed.
            if (Build.VERSION.SDK_INT < 18) {
                binding.queestionLayout.direction.clearView();
            } else {
                binding.queestionLayout.direction.loadUrl("about:blank");
            }
            binding.queestionLayout.direction.clearHistory();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Public entry for index selection from outside this activity; it saves the current question's
     * time before showing the chosen one, as onTabClick does.
     */
    public void indexClicked(int position, QuestionItem questionItem) {
        adapter.removeAllSelected();
        adapter.setSelectedItem(questionItem);
        adapter.notifyDataSetChanged();
        saveQuestionTime(currentQuestionIndex);
        setFreeQuestionData(position);
    }
}
