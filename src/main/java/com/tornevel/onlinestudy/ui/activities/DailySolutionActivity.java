/*
 * Shows the worked solutions of a finished test, one question at a time. onCreate reads the test
 * id, category and source screen from the Intent and asks SolutionPresenter for the solutions. The
 * presenter then calls back into onTestSuccess, which fills listQuestions and the horizontal index
 * adapter. Index taps, the previous and next buttons, the language switch and the theme toggle all
 * end in setFreeQuestionData. That method updates the marks, time and answer status and then
 * renders the question HTML into a WebView through setQuestionText. Bookmarks are stored in the
 * local DatabaseHandler and, when the device is online, also sent to the server through the
 * presenter.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.TestSolutionIndexAdapter;
import com.tornevel.onlinestudy.ui.fragments.dialogs.ExtraQuestionDialogFragment;
import com.tornevel.onlinestudy.ui.fragments.dialogs.ReportDialogFragment;
import com.tornevel.onlinestudy.ui.model.MockTestData;
import com.tornevel.onlinestudy.ui.model.QuestionData;
import com.tornevel.onlinestudy.ui.model.QuestionItem;
import com.tornevel.onlinestudy.ui.model.TestSubmitData;
import com.tornevel.onlinestudy.ui.presenter.SolutionPresenter;
import com.tornevel.onlinestudy.ui.view.IDemoView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.WebScriptUtilityNew;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityDailySolutionBinding;

import java.util.ArrayList;
import java.util.List;

public class DailySolutionActivity extends BaseActivity implements IDemoView,
        TestSolutionIndexAdapter.OnItemClickListener<QuestionItem>, View.OnClickListener {

    /**
     * All views are reached through this binding; it is inflated in onCreate, and every later
     * method relies on it existing.
     */
    ActivityDailySolutionBinding binding;
    /**
     * The questions now shown, in index order; an ArrayList is created in onCreate, which the cast
     * in onClick relies on when it passes the list to the dialog.
     */
    List<QuestionItem> listQuestions;
    TestSolutionIndexAdapter adapter;
    /**
     * Position of the question on screen; only setFreeQuestionData changes it, after checking that
     * it is in range, and bookmark, report and language actions all read it.
     */
    int currentQuestionIndex;
    public String testId,categoryId;
    SolutionPresenter presenter;
    String fromScreen;
    DatabaseHandler mDatabaseHandler;
    /**
     * CSS color text handed to WebScriptUtilityNew.makeHTML for each question; onCreate sets it
     * from the stored theme and the theme toggle replaces it.
     */
    String color;
   /**
    * Background color passed to webViewSetting when the theme toggle is tapped.
    */
   int mathViewBackground;
    boolean CheckThemeFlagButonClick = false;
    /**
     * Tracks whether the theme toggle is in its switched state relative to the stored app theme;
     * each toggle tap flips it.
     */
    boolean NightThemeFlag = false;
    /**
     * Result of the last successful solution load; setFreeQuestionData shows nothing while this is
     * null, and takes the positive and negative marks from it.
     */
    private QuestionData mQuestionData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before any content is added, so it comes before
        // setContentView below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daily_solution);
        binding.setActivity(this);
        mDatabaseHandler = new DatabaseHandler(this);
        presenter = new SolutionPresenter();
        presenter.setView(this);
        // Each extra is read only when present, so a missing extra leaves its field null; a null
        // fromScreen makes neither solution request fire below.
        if (getIntent() != null) {

            if (getIntent().hasExtra("TestId")) {
                testId = getIntent().getStringExtra("TestId");
            }

            if (getIntent().hasExtra("categoryId")) {
                categoryId = getIntent().getStringExtra("categoryId");
            }

            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }
        }


        // Only the two known source screens trigger a request; any other fromScreen value sends
        // nothing and leaves the layouts as inflated. The list and adapter are built further down,
        // so onTestSuccess relies on them existing by the time it runs.
        if (NetworkAlertUtility.isConnectingToInternet(this)){
            if (fromScreen != null && fromScreen.equalsIgnoreCase("HomeTest")) {
                presenter.getHomeTestSolution(this, Constants.ACCESS_TOKEN, testId,
                        AppPreferenceManager.getUserId(this));

            }else if (fromScreen != null && fromScreen.equalsIgnoreCase("PreparationTest")) {
                presenter.getTopicTestSolution(this, Constants.ACCESS_TOKEN, testId, AppPreferenceManager.getUserId(this));
            }
        } else {
            // Offline, only the network layout is shown, and nothing is retried from this screen.
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
        }

        // Language 2 picks one icon, while 1 and every other value pick the other, so the icon
        // tracks the stored test language.
        if (AppPreferenceManager.getTestLanguage(this) == 1) {
            binding.imgLanguage.setImageResource(2131231096);
        } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
            binding.imgLanguage.setImageResource(2131231097);
        } else {
            binding.imgLanguage.setImageResource(2131231096);
        }

        listQuestions = new ArrayList<>();
        adapter = new TestSolutionIndexAdapter(this, listQuestions, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.indexRecycler.setLayoutManager(mLayoutManager);
        binding.indexRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.indexRecycler.setAdapter(adapter);
        binding.imgLanguage.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        binding.solutionLayout.previousBtn.setOnClickListener(this);
        binding.solutionLayout.nextBtn.setOnClickListener(this);
        binding.solutionLayout.more.setOnClickListener(this);
        int color_theme;
        // Stored theme "night" gives the dark translucent background; any other value, including
        // "day", gives white.
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            color_theme = Color.parseColor("#AA1A1A1A");
            binding.solutionOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            color_theme = Color.parseColor("#ffffff");
            binding.solutionOuter.setBackgroundColor(Color.parseColor("#ffffff"));
        }
        // This test differs from the one above: every theme other than "day" gets the light text
        // color, so an unknown theme gets light text on a white background.
        if (!AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
            color = "#fff !important;";
        } else {
            color = "#222 !important;";
        }
        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, color_theme);

        // Bookmarking is offered only when the test did not come from the preparation screen.
        if (fromScreen!=null && fromScreen.equalsIgnoreCase("PreparationTest")){
            binding.solQueBookmark.setVisibility(View.GONE);
        } else{
            binding.solQueBookmark.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns 0 when the list is null, so the total label is safe to fill before any data arrives.
     */
    public int getTotalQuestions() {

        return listQuestions == null ? 0 : listQuestions.size();
    }

    public void setLanguageSwitcherVisibility(boolean visibility) {
        binding.imgLanguage.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Each case matches a view by its raw resource id, so these numbers must stay in step with the
     * generated R values of the layout.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case 2131361940:
                // This id closes the screen through the normal back handling.
                onBackPressed();
                break;

            case 2131362263:
                // Opens the question index dialog with the full list, the current position and
                // this class's simple name, so the dialog can tell which screen opened it.
                ExtraQuestionDialogFragment extraQuestionDialogFragment = new ExtraQuestionDialogFragment();
                Bundle b = new Bundle();
                b.putParcelableArrayList("list", (ArrayList<QuestionItem>) listQuestions);
                b.putInt("current", currentQuestionIndex);
                b.putString("fromScreen",DailySolutionActivity.class.getSimpleName());
                extraQuestionDialogFragment.setArguments(b);
                extraQuestionDialogFragment.show(getSupportFragmentManager(), "IndexWindow");
                break;

            case 2131362937:
                // The local database is the source of truth for bookmark state; the server call
                // and the local write below follow from it, so the two stores stay in step only
                // through this path.
                boolean isSavedLocal = mDatabaseHandler.checkIsQuestionBookmarked(listQuestions.get(currentQuestionIndex).getDlbQId());
                int uflag = 0;
                if (isSavedLocal) {
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {

                        // Online removal tells the server with flag "0" and then deletes the local
                        // row; offline removal goes through removeQuestionBookmarkLocal instead.
                        presenter.bookmarkQuestions(this,
                                Constants.ACCESS_TOKEN,
                                AppPreferenceManager.getUserId(this),
                                testId,
                                listQuestions.get(currentQuestionIndex).getDlbQId(),
                                "0");

                    mDatabaseHandler.removeQuestionBookmark(listQuestions.get(currentQuestionIndex).getDlbQId());

                    } else {
                        mDatabaseHandler.removeQuestionBookmarkLocal(
                                listQuestions.get(currentQuestionIndex).getDlbQId());
                    }
                } else {

                    // The question's language is stored with the bookmark so it can be shown in
                    // the same language later.
                    int questionLanguage = listQuestions.get(currentQuestionIndex).getQuestionLanguage(this);

                    // uflag records whether the server has already been told: 0 when the presenter
                    // call was made now, 1 when the bookmark was saved only on the device.
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        uflag = 0;
                        presenter.bookmarkQuestions(this,
                                Constants.ACCESS_TOKEN,
                                AppPreferenceManager.getUserId(this),
                                testId,
                                listQuestions.get(currentQuestionIndex).getDlbQId(),
                                "1");
                    } else {
                        uflag = 1;
                    }
                    // Both language versions of the question, options, explanation and direction
                    // are copied into the local row; the key argument is testId joined to the
                    // question id, for example "12" and "345" give "12345".
                    mDatabaseHandler.bookmarkQuestion(
                            listQuestions.get(currentQuestionIndex).getDlbQId(),
                            listQuestions.get(currentQuestionIndex).getDlbCQuestionH(),
                            listQuestions.get(currentQuestionIndex).getDlbQCorrectAwnser(),
                            listQuestions.get(currentQuestionIndex).getHOption0(),
                            listQuestions.get(currentQuestionIndex).getHOption1(),
                            listQuestions.get(currentQuestionIndex).getHOption2(),
                            listQuestions.get(currentQuestionIndex).getHOption3(),
                            listQuestions.get(currentQuestionIndex).getHOption4(),
                            listQuestions.get(currentQuestionIndex).getDlbCExplanationH(),
                            listQuestions.get(currentQuestionIndex).getDlbQDirectionH(),
                            testId + listQuestions.get(currentQuestionIndex).getDlbQId(),
                            questionLanguage + "",
                            uflag,
                            testId,
                            listQuestions.get(currentQuestionIndex).getDlbCQuestionE(),
                            listQuestions.get(currentQuestionIndex).getEOption0(),
                            listQuestions.get(currentQuestionIndex).getEOption1(),
                            listQuestions.get(currentQuestionIndex).getEOption2(),
                            listQuestions.get(currentQuestionIndex).getEOption3(),
                            listQuestions.get(currentQuestionIndex).getEOption4(),
                            listQuestions.get(currentQuestionIndex).getDlbCExplanationE(),
                            listQuestions.get(currentQuestionIndex).getDlbQDirectionE());
                }
                // The model flag, the index item and the icon all flip to the new state, which is
                // the opposite of isSavedLocal read before the change.
                listQuestions.get(currentQuestionIndex).setDlbTeansBookmark(isSavedLocal ? "0" : "1");
                adapter.notifyItemChanged(currentQuestionIndex);
                binding.solQueBookmark.setImageResource(isSavedLocal ? 2131230974 : 2131230975);
                // The snackbar text depends on whether the question was removed or added, and its
                // action opens the bookmark list screen.
                showSnackBarDetail(isSavedLocal ? getResources().getString(2131886694) : getResources().getString(2131886138), getResources().getString(2131886892), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(getApplicationContext(), MyBookmarkQueList.class));

                    }
                });
                break;

            case 2131362424:

                // Cycles the stored test language as 0→1, 1→2 and 2→1, and any other value is
                // reset to 0; only the current question is re-rendered afterwards.
                if (AppPreferenceManager.getTestLanguage(this) == 0) {
                    binding.imgLanguage.setImageResource(2131231096);
                    AppPreferenceManager.setTestLanguage(this, 1);

                } else if (AppPreferenceManager.getTestLanguage(this) == 1) {
                    binding.imgLanguage.setImageResource(2131231097);
                    AppPreferenceManager.setTestLanguage(this, 2);
                } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
                    binding.imgLanguage.setImageResource(2131231096);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else {
                    binding.imgLanguage.setImageResource(2131231096);
                    AppPreferenceManager.setTestLanguage(this, 0);
                }
                setQuestionText(currentQuestionIndex);
                break;

            case 2131362747:
                // At the first question this passes -1, which setFreeQuestionData ignores; past
                // the end the size check does the same.
                setFreeQuestionData(currentQuestionIndex - 1);
                break;
            case 2131362660:
                setFreeQuestionData(currentQuestionIndex + 1);
                break;
            case 2131362618:
                // The report dialog gets the question id, a fixed type "0" and the category id,
                // which is null when the Intent had no categoryId.
                Bundle bundle = new Bundle();
                bundle.putString("QuesId", listQuestions.get(currentQuestionIndex).getDlbQId());
                bundle.putString("QuesType", "0");
                bundle.putString("categoryId",categoryId);
                ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
                reportDialogFragment.setArguments(bundle);
                reportDialogFragment.show(getSupportFragmentManager(), "ReportDialog");
                break;

            case 2131362373:
                // The flag is set just before the checks, so which branch runs depends only on the
                // stored app theme.
                CheckThemeFlagButonClick = true;
                // Under a "day" app theme the first tap switches to light text on the dark
                // background and the next tap switches back.
                if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") && CheckThemeFlagButonClick)
                {
                    if (NightThemeFlag) {
                        color = "#222";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#ffffff");
                        binding.solutionOuter.setBackgroundColor(Color.parseColor("#ffffff"));

                    } else {
                        color = "#fff";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.solutionOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);
                }
                else if(AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night") && CheckThemeFlagButonClick)
                {
                    if (NightThemeFlag) {
                        color = "#fff";
                        NightThemeFlag = false;
                        mathViewBackground =Color.parseColor("#AA1A1A1A");
                        binding.solutionOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));

                    } else {
                        color = "#222";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#FFC58F");
                        binding.solutionOuter.setBackgroundColor(Color.parseColor("#FFC58F"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);
                }
                else{
                    // For any other stored theme only the text color is recomputed, the same way
                    // onCreate does it.
                    if (!AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
                        color = "#fff !important;";
                    } else {
                        color = "#222 !important;";
                    }
                }
                // Re-renders the current question so the new color reaches the HTML.
                setFreeQuestionData(currentQuestionIndex);
                break;
        }
    }

    public void showSnackBarDetail(String text, String btnLabel, View.OnClickListener onBtnClick) {
        // The snackbar is anchored to the solution container and its message text is forced to
        // white, whatever the theme.
        Snackbar snackbar = Snackbar.make(binding.solutionOuter, text, Snackbar.LENGTH_SHORT);
        View view = snackbar.getView();
        TextView textAction = view.findViewById(com.google.android.material.R.id.snackbar_text);
        textAction.setTextColor(Color.WHITE);
        // With a null listener the snackbar shows only its text and no action button.
        if (onBtnClick != null) {

            snackbar.setAction(btnLabel, onBtnClick);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    /**
     * Re-reads the bookmark state of the current question, so a change made while this screen was
     * hidden, for example in the bookmark list it opens, shows up here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (listQuestions != null && listQuestions.size() > 0) {
            boolean isBookmarked = mDatabaseHandler.checkIsQuestionBookmarked(listQuestions.get(currentQuestionIndex).getDlbQId());
            listQuestions.get(currentQuestionIndex).setDlbTeansBookmark(isBookmarked ? "1" : "0");
            adapter.notifyItemChanged(currentQuestionIndex);
            binding.solQueBookmark.setImageResource(isBookmarked ? 2131230975 : 2131230974);
        }
    }

    /**
     * Stores the model even when it is empty, so setFreeQuestionData can read marks from it; an
     * empty or null question list shows the empty-data layout instead.
     */
    @Override
    public void onTestSuccess(QuestionData model) {

        this.mQuestionData = model;

        if (model != null && model.getQuestionlist() != null && model.getQuestionlist().size() > 0) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            // Questions are loaded only for the two known source screens. The language switcher is
            // hidden here, and setFreeQuestionData may show it again per question.
            if (fromScreen != null && (fromScreen.equalsIgnoreCase("PreparationTest") || fromScreen.equalsIgnoreCase("HomeTest"))) {
                binding.imgLanguage.setVisibility(View.GONE);
                for (int i = 0; i < model.getQuestionlist().size(); i++) {
                    if (!TextUtils.isEmpty(model.getQuestionlist().get(i).getDlbAwnserStatus())) {

                        boolean isAttempted = model.getQuestionlist().get(i).getDlbAwnserStatus().equals("0") ? false : true;

                    }
                    // Each question's bookmark flag is taken from the local database, not from the
                    // server response.
                    boolean isSavedLocal = mDatabaseHandler.checkIsQuestionBookmarked(model.getQuestionlist().get(i).getDlbQId());
                    model.getQuestionlist().get(i).setDlbTeansBookmark(isSavedLocal ? "1" : "0");

                }
                // The new questions are appended, not swapped in, and the first one is marked
                // selected before the first render.
                listQuestions.addAll(model.getQuestionlist());
                listQuestions.get(0).setSelected(true);
                adapter.notifyDataSetChanged();
                setFreeQuestionData(0);
                // The expand arrow appears only when there are more than 20 questions; with
                // exactly 20 it stays hidden.
                if (listQuestions != null && listQuestions.size() > 20) {
                    binding.expandArrow.setVisibility(View.VISIBLE);
                } else {
                    binding.expandArrow.setVisibility(View.GONE);
                }
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    /**
     * IDemoView requires these callbacks; this screen takes no action on paid-test, submit, resume
     * or bookmark results.
     */
    @Override
    public void onPaidTestSuccess(MockTestData model) {

    }

    @Override
    public void onFreeSubmitSuccess(TestSubmitData model) {

    }

    @Override
    public void onPaidSubmitSuccess(TestSubmitData model) {

    }

    @Override
    public void onBookmarkSuccess(String message) {


    }

    @Override
    public void onBookmarkQuestionSuccess(String message) {

    }

    @Override
    public void onPaidResumeSuccess(TestSubmitData model) {

    }

    @Override
    public void onTabClick(View view, int position, QuestionItem model) {
        // Only clicks on the item view with this id change the question; other views in the item
        // are ignored.
        if (view.getId() == 2131362132) {
            adapter.removeAllSelected();
            adapter.setSelectedItem(model);
            adapter.notifyDataSetChanged();
            setFreeQuestionData(position);
        }
    }

    public void notifyTestIndexAdapter(int currentQuestionIndex) {
        // An index of -1 or an empty list triggers a full refresh; otherwise the matching item is
        // selected and only that position is redrawn.
        if (currentQuestionIndex == -1 || listQuestions.size() == 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.removeAllSelected();
            adapter.setSelectedItem(listQuestions.get(currentQuestionIndex));
            adapter.notifyItemChanged(currentQuestionIndex);
        }
    }


    public void scrollIndex(int position) {
        // Clamps the target to the last item, so with 10 questions a request for position 12
        // scrolls to 9.
        binding.indexRecycler.scrollToPosition(listQuestions.size()  <= position ? listQuestions.size() -1 : position);
    }

    private void setQuestionText(int position) {
        // Positions at or past the end are ignored, so the WebView keeps its old content.
        if (position < listQuestions.size()) {
            boolean isSavedLocal = mDatabaseHandler.checkIsQuestionBookmarked(listQuestions.get(position).getDlbQId());
            binding.solQueBookmark.setImageResource(isSavedLocal ? 2131230975 : 2131230974);
            int questionLanguage = listQuestions.get(position).getQuestionLanguage(this);
            // The HTML is built from the current color, the question, its position, its language
            // and the total count; the base URL gives the page an http origin for its relative
            // loads.
            binding.solutionLayout.direction.loadDataWithBaseURL("http://bar", WebScriptUtilityNew.makeHTML(color,getApplicationContext(), listQuestions.get(position), position,
                    true, questionLanguage, listQuestions.size()), "text/html", "utf-8", null);
            // The client is replaced on every render so its callbacks capture this position and
            // question.
            binding.solutionLayout.direction.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // After the page loads, WebScriptUtilityNew applies its per-question setup,
                    // and MathJax is then asked to typeset the math in the page.
                    WebScriptUtilityNew.setWebView(binding.solutionLayout.direction, position, true, listQuestions.get(position));
                    binding.solutionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true keeps every link tap inside the page from navigating the
                    // WebView away.
                    return true;
                }
            });
        }
    }

    private void setFreeQuestionData(int pos) {
        // The index is updated and the list scrolled even before data arrives; all other UI
        // updates wait until mQuestionData is set.
        if (listQuestions != null && pos != -1 && pos < listQuestions.size()) {
            currentQuestionIndex = pos;
            scrollIndex(pos);
            if (mQuestionData != null) {
                binding.solutionLayout.total.setText(String.format("%d", getTotalQuestions()));
                binding.solutionLayout.posMarks.setText(String.format("+%s", mQuestionData.getDlbQPositiveMark()));
                // A non-empty value other than "0" gets a minus sign, so "0.25" shows "-0.25",
                // while an empty value or "0" shows "0".
                binding.solutionLayout.negMarks.setText(!TextUtils.isEmpty(mQuestionData.getDlbQNegativeMarks()) && !mQuestionData.getDlbQNegativeMarks().equals("0") ? "-" + mQuestionData.getDlbQNegativeMarks() : "0");

                try {
                    // The attempted time is read as seconds and hours are dropped. For example,
                    // 3725 gives 3725 % 3600 = 125, so 2 minutes, and 3725 % 60 = 5 seconds, shown
                    // as "02:05". An empty value counts as 0, and text that is not a number leaves
                    // the previous label unchanged.
                    double documenttime = Double.parseDouble(listQuestions.get(pos).getDlbTeansrAtemptedTime().length()>0 ? listQuestions.get(pos).getDlbTeansrAtemptedTime() : "0");
                    long minutes = (long) (documenttime % 3600) / 60;
                    int seconds = (int) (documenttime % 60);
                   binding.solutionLayout.txtTakenTime.setText(String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                binding.solutionLayout.currentPos.setText(getResources().getString(2131886660) + (pos + 1) + " / ");
                // The first question hides the previous button, a middle one shows both buttons,
                // and the last one hides the next button.
                if (pos == 0) {
                    binding.solutionLayout.previousBtn.setVisibility(View.GONE);
                    binding.solutionLayout.nextTxt.setText(getResources().getString(2131886545));
                    binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
                } else if (pos > 0 && pos < listQuestions.size() - 1) {
                    binding.solutionLayout.previousTxt.setText(getResources().getString(2131886652));
                    binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                    binding.solutionLayout.nextTxt.setText(getResources().getString(2131886545));
                    binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
                } else {
                    binding.solutionLayout.previousTxt.setText(getResources().getString(2131886652));
                    binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                    binding.solutionLayout.nextBtn.setVisibility(View.GONE);
                }

                // Only answer status "0" with both the correct and the given answer present shows
                // the icon; matching strings choose one image and differing strings the other.
                // Every other case shows the text label.
                if (!TextUtils.isEmpty(listQuestions.get(pos).getDlbAwnserStatus()) && listQuestions.get(pos).getDlbAwnserStatus().equals("0")){
                    if (!TextUtils.isEmpty(listQuestions.get(pos).getDlbQCorrectAwnser()) && !TextUtils.isEmpty(listQuestions.get(pos).getDlbTeansrAwnser())) {

                        binding.solutionLayout.tvCheckmark.setVisibility(View.GONE);
                        binding.solutionLayout.ivCheckmark.setVisibility(View.VISIBLE);

                        if (listQuestions.get(pos).getDlbQCorrectAwnser().equals(listQuestions.get(pos).getDlbTeansrAwnser())){
                            binding.solutionLayout.ivCheckmark.setImageResource(2131231181);
                        } else {
                            binding.solutionLayout.ivCheckmark.setImageResource(2131231257);
                        }

                    } else {

                        binding.solutionLayout.tvCheckmark.setVisibility(View.VISIBLE);
                        binding.solutionLayout.ivCheckmark.setVisibility(View.GONE);
                        binding.solutionLayout.tvCheckmark.setText(getResources().getString(2131886853));
                    }

                } else{
                    binding.solutionLayout.tvCheckmark.setVisibility(View.VISIBLE);
                    binding.solutionLayout.ivCheckmark.setVisibility(View.GONE);
                    binding.solutionLayout.tvCheckmark.setText(getResources().getString(2131886853));
                }
                // The language switcher is shown only for questions that have text in both
                // languages; the index, then the question body, are refreshed last.
                setLanguageSwitcherVisibility(checkLanguage(pos));
                notifyTestIndexAdapter(pos);
                setQuestionText(pos);
            }
        }
    }

    private boolean checkLanguage(int mCurrentQuestionIndex) {

        // True only when getDlbCQuestionE and getDlbCQuestionH are both non-empty.
        return !TextUtils.isEmpty(listQuestions.get(mCurrentQuestionIndex).getDlbCQuestionE()) &&
                !TextUtils.isEmpty(listQuestions.get(mCurrentQuestionIndex).getDlbCQuestionH());


    }

    /**
     * Does the same as onTabClick without the view id check: it moves the selection to the given
     * item and shows that position.
     */
    public void indexClicked(int adapterPosition, QuestionItem solutionQuestionItem) {
        adapter.removeAllSelected();
        adapter.setSelectedItem(solutionQuestionItem);
        adapter.notifyDataSetChanged();
        setFreeQuestionData(adapterPosition);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
