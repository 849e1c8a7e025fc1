/*
 * Shows a read-only solution review for the questions passed in the intent under "qarray": a
 * horizontal index strip of question tabs, plus a WebView that renders the current question's HTML
 * with its time taken and a correct or wrong mark. Next and previous buttons, tab taps and
 * indexClicked all go through setFreeQuestionData. It checks the index, stores it in
 * currentQuestionIndex, updates the buttons and mark, selects the tab and then calls
 * setQuestionText to reload the WebView. The language and theme toggles change a preference or the
 * shared color field and then re-render the current question. onResume re-reads the current
 * question's bookmark state from the database.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.TestSolutionIndexAdapter;
import com.tornevel.onlinestudy.ui.fragments.dialogs.ExtraQuestionDialogFragment;
import com.tornevel.onlinestudy.ui.fragments.dialogs.ReportDialogFragment;
import com.tornevel.onlinestudy.ui.model.QuestionItem;
import com.tornevel.onlinestudy.utils.WebScriptUtilityNew;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityLiveTopicSolutionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens both to index-strip tab clicks from the adapter and to plain view clicks on its own
 * buttons.
 */
public class LiveTopicSolutionActivity extends BaseActivity implements
        TestSolutionIndexAdapter.OnItemClickListener<QuestionItem>, View.OnClickListener {

    ActivityLiveTopicSolutionBinding binding;
    List<QuestionItem> listQuestions;
    /**
     * Index into listQuestions of the question on screen, 0 until changed. Only
     * setFreeQuestionData assigns it, and only after a bounds check.
     */
    int currentQuestionIndex;

    TestSolutionIndexAdapter adapter;

    DatabaseHandler mDatabaseHandler;
    /**
     * Background passed to webViewSetting when the theme toggle switches colors.
     */
    int mathViewBackground;
    /**
     * Set to true at the start of the img_theme case, so inside that case the checks that include
     * it depend only on the theme preference.
     */
    boolean CheckThemeFlagButonClick = false;

    /**
     * Tracks whether the theme toggle has inverted the colors of the preference theme. Each
     * img_theme click flips it.
     */
    boolean NightThemeFlag = false;
    /**
     * CSS color text handed to makeHTML for every render. At startup it is "#222 !important;" or
     * "#fff !important;". The theme toggle replaces it with a bare "#222" or "#fff".
     */
    String color;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Window features have to be requested before setContentView, so this comes before the
        // layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_topic_solution);
        binding.setActivity(this);

        mDatabaseHandler = new DatabaseHandler(this);

        // When the "qarray" extra is missing, listQuestions stays null. getTotalQuestions and
        // onTestSuccess both handle that case.
        if (getIntent() != null) {
            if (getIntent().hasExtra("qarray")) {
                listQuestions = getIntent().getParcelableArrayListExtra("qarray");
            }
        }

        // A stored language of 2 shows the English icon. A value of 1 or any other value shows the
        // Hindi icon.
        if (AppPreferenceManager.getTestLanguage(this) == 1) {
            binding.imgLanguage.setImageResource(R.drawable.hindi);
        } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
            binding.imgLanguage.setImageResource(R.drawable.english);
        } else {
            binding.imgLanguage.setImageResource(R.drawable.hindi);
        }

        adapter = new TestSolutionIndexAdapter(this, listQuestions, this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.indexRecycler.setLayoutManager(linearLayoutManager);
        binding.indexRecycler.setItemAnimator(new DefaultItemAnimator());
        binding.indexRecycler.setAdapter(adapter);

        binding.imgLanguage.setOnClickListener(this);
        binding.back.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        binding.solutionLayout.previousBtn.setOnClickListener(this);
        binding.solutionLayout.nextBtn.setOnClickListener(this);
        binding.solutionLayout.more.setOnClickListener(this);

        int solutionBackground;
        // The night theme gets a translucent dark background and every other theme gets white.
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night")) {
            solutionBackground = Color.parseColor("#AA1A1A1A");
            binding.solutionOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
        } else {
            solutionBackground = Color.parseColor("#ffffff");
            binding.solutionOuter.setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Text color depends on "day" rather than "night": "day" gets dark text and every other
        // value gets light text.
        if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
            color = "#222 !important;";

        } else {
            color = "#fff !important;";
        }
        WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, solutionBackground);

        // The bookmark icon is hidden, though onResume and setQuestionText still update its image.
        binding.solQueBookmark.setVisibility(View.GONE);
        // The data arrives through the intent, so the first question is shown right away with no
        // loading step.
        onTestSuccess();

    }

    /**
     * Returns 0 when no list was passed.
     */
    public int getTotalQuestions() {
        return listQuestions == null ? 0 : listQuestions.size();
    }

    public void setLanguageSwitcherVisibility(boolean isVisible) {
        binding.imgLanguage.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                onBackPressed();
                break;
            case R.id.more:
                // Show the Index Window Dialog
                ExtraQuestionDialogFragment dialogFragment = new ExtraQuestionDialogFragment();
                Bundle bundle = new Bundle();
                // The list came from getParcelableArrayListExtra, which returns an ArrayList, so
                // this cast holds.
                bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) listQuestions);
                bundle.putInt("current", currentQuestionIndex);
                bundle.putString("fromScreen", LiveTopicSolutionActivity.class.getSimpleName());
                dialogFragment.setArguments(bundle);
                dialogFragment.show(getSupportFragmentManager(), "IndexWindow");
                break;

            case R.id.reportwronganswer:
                Bundle bundle1 = new Bundle();
                // Reports the question currently shown, using fixed type "0" and an empty
                // category.
                bundle1.putString("QuesId", listQuestions.get(currentQuestionIndex).getDlbQId());
                bundle1.putString("QuesType", "0");
                bundle1.putString("categoryId", "");
                ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
                reportDialogFragment.setArguments(bundle1);
                reportDialogFragment.show(getSupportFragmentManager(), "ReportDialog");
                break;

            case R.id.next_btn:
                // A target past the last question is rejected by setFreeQuestionData, so next on
                // the last question does nothing.
                setFreeQuestionData(currentQuestionIndex + 1);
                break;

            case R.id.previous_btn:
                // From index 0 this passes -1, which setFreeQuestionData ignores.
                setFreeQuestionData(currentQuestionIndex - 1);
                break;

            case R.id.img_language:
                // Cycle the test language and reload the current question
                if (AppPreferenceManager.getTestLanguage(this) == 0) {
                    binding.imgLanguage.setImageResource(R.drawable.hindi);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else if (AppPreferenceManager.getTestLanguage(this) == 1) {
                    binding.imgLanguage.setImageResource(R.drawable.english);
                    AppPreferenceManager.setTestLanguage(this, 2);
                } else if (AppPreferenceManager.getTestLanguage(this) == 2) {
                    binding.imgLanguage.setImageResource(R.drawable.hindi);
                    AppPreferenceManager.setTestLanguage(this, 1);
                } else {
                    binding.imgLanguage.setImageResource(R.drawable.hindi);
                    AppPreferenceManager.setTestLanguage(this, 0);
                }

                // Only the WebView is re-rendered here. The buttons, mark and index strip stay as
                // they are.
                setQuestionText(currentQuestionIndex);
                break;

            case R.id.img_theme:
                CheckThemeFlagButonClick = true;
                // Under "day", the first click sets NightThemeFlag and switches to a dark
                // background with "#fff" text; the next click goes back to white with "#222".
                // Under "night", the first click switches to "#FFC58F" with "#222" text, and the
                // next click goes back to dark with "#fff". Any other theme only resets color to
                // its startup value.
                if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day") && CheckThemeFlagButonClick) {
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
                } else if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("night") && CheckThemeFlagButonClick) {
                    if (NightThemeFlag) {
                        color = "#fff";
                        NightThemeFlag = false;
                        mathViewBackground = Color.parseColor("#AA1A1A1A");
                        binding.solutionOuter.setBackgroundColor(Color.parseColor("#AA1A1A1A"));
                    } else {
                        color = "#222";
                        NightThemeFlag = true;
                        mathViewBackground = Color.parseColor("#FFC58F");
                        binding.solutionOuter.setBackgroundColor(Color.parseColor("#FFC58F"));
                    }
                    WebScriptUtilityNew.webViewSetting(getApplicationContext(), binding.solutionLayout.direction, mathViewBackground);
                } else {
                    if (AppPreferenceManager.getAppTheme(getApplicationContext()).equalsIgnoreCase("day")) {
                        color = "#222 !important;";

                    } else {
                        color = "#fff !important;";
                    }
                }


                // Redraws the whole current question so the new color reaches the HTML.
                setFreeQuestionData(currentQuestionIndex);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate. The guard skips the database lookup when there
        // is nothing to show. Writing "1" or "0" back into the item lets the index tab redraw with
        // the current bookmark state.
        if (listQuestions != null && listQuestions.size() > 0 ) {
            boolean isQuestionBookmarked = mDatabaseHandler.checkIsQuestionBookmarked(listQuestions.get(currentQuestionIndex).getDlbQId());
            listQuestions.get(currentQuestionIndex).setDlbTeansBookmark(isQuestionBookmarked ?"1" :"0");
            adapter.notifyItemChanged(currentQuestionIndex);
            binding.solQueBookmark.setImageResource(isQuestionBookmarked ? R.drawable.bookmark_active : R.drawable.bookmark);
        }
    }

    /**
     * For a non-empty list, hides the network and empty views, marks item 0 as selected and shows
     * question 0. The expand arrow appears only when there are more than 20 questions. A null or
     * empty list shows the empty view instead.
     */
    public void onTestSuccess() {
        if (listQuestions != null && listQuestions.size() > 0) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            listQuestions.get(0).setSelected(true);
            adapter.notifyDataSetChanged();
            setFreeQuestionData(0);
            if (listQuestions != null && listQuestions.size() > 20) {
                binding.expandArrow.setVisibility(View.VISIBLE);
            } else {
                binding.expandArrow.setVisibility(View.GONE);
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTabClick(View view, int position, QuestionItem item) {
        switch (view.getId()) {
            case R.id.btn_index:
                adapter.removeAllSelected();
                adapter.setSelectedItem(item);
                adapter.notifyDataSetChanged();
                setFreeQuestionData(position);
                break;
        }
    }

    public void notifyTestIndexAdapter(int position) {
        // A position of -1 or an empty list refreshes the whole strip. Otherwise the selection is
        // cleared, the item at position is selected and only that row is notified.
        if (position == -1 || listQuestions.size() == 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.removeAllSelected();
            adapter.setSelectedItem(listQuestions.get(position));
            adapter.notifyItemChanged(position);
        }
    }

    public void scrollIndex(int changedPos) {
        // Clamps to the last index. For example, with 10 questions and changedPos 12, it scrolls
        // to 9. Callers pass an index that is already in range.
        binding.indexRecycler.scrollToPosition(listQuestions.size() <= changedPos ? listQuestions.size() - 1 : changedPos);
    }

    private void setQuestionText(final int position) {
        // Positions at or past the end are ignored. There is no lower-bound check, so callers must
        // pass a valid index.
        if (position < listQuestions.size()) {
            boolean isQuestionBookmarked = mDatabaseHandler.checkIsQuestionBookmarked(listQuestions.get(position).getDlbQId());
            binding.solQueBookmark.setImageResource(isQuestionBookmarked ? R.drawable.bookmark_active : R.drawable.bookmark);

            int lang = listQuestions.get(position).getQuestionLanguage(this);

            binding.solutionLayout.direction.loadDataWithBaseURL("http://bar", WebScriptUtilityNew.makeHTML(color, getApplicationContext(), listQuestions.get(position),
                    position, true, lang, listQuestions.size()), "text/html", "utf-8", null);

            // The load is asynchronous, so this client, installed after the load call, still gets
            // onPageFinished for the page. Each call replaces the previous client along with the
            // position it captured.
            binding.solutionLayout.direction.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Once the page has loaded, setWebView adjusts it and MathJax is asked to
                    // typeset the math in it.
                    WebScriptUtilityNew.setWebView(binding.solutionLayout.direction, position, true, listQuestions.get(position));
                    binding.solutionLayout.direction.loadUrl("javascript:MathJax.Hub.Queue(['Typeset',MathJax.Hub]);");
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Returning true keeps link taps inside the page from navigating the WebView
                    // away.
                    return true;
                }
            });
        }
    }

    private void setFreeQuestionData(int position) {
        if (listQuestions != null) {
            // Rejects -1 and indexes at or past the end, leaving currentQuestionIndex unchanged.
            // Callers only go below zero by one, through previous on index 0.
            if (position == -1 || position >= listQuestions.size()) {
                return;
            }

            currentQuestionIndex = position;
            scrollIndex(currentQuestionIndex);
            if (listQuestions != null) {
                binding.solutionLayout.total.setText(String.format("%d", getTotalQuestions()));
                binding.solutionLayout.markscomma.setVisibility(View.GONE);
                try {
                    // Time spent is a string of seconds, and an empty string counts as 0.
                    // Non-numeric text throws NumberFormatException, which is caught, and the
                    // previous question's time stays on screen.
                    double timeSpent = listQuestions.get(currentQuestionIndex).getDlbTeansrAtemptedTime().length() > 0 ?
                            Double.parseDouble(listQuestions.get(currentQuestionIndex).getDlbTeansrAtemptedTime()) : Double.parseDouble("0");
                    // Hours are dropped and only minutes and seconds are shown. For example, 3725
                    // seconds gives 3725 % 3600 = 125, and 125 / 60 = 2 minutes. Seconds are 3725
                    // % 60 = 5, so the text is "02:05".
                    long minutes = ((long) (timeSpent % 3600) / 60);
                    int seconds = (int) (timeSpent % 60);
                    String minutesStr = String.format("%02d", minutes);
                    String secondsStr = String.format("%02d", seconds);
                    binding.solutionLayout.txtTakenTime.setText(minutesStr + ":" + secondsStr);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // The total count is set separately in the total view, so this text ends with " /
                // ".
                binding.solutionLayout.currentPos.setText(getResources().getString(R.string.question) + "" + (currentQuestionIndex + 1) + " / ");
                // On the first question, previous is hidden and next shows only if there are more
                // questions. In between, both buttons show. On the last question, only previous
                // shows.
                if (currentQuestionIndex == 0) {
                    binding.solutionLayout.previousBtn.setVisibility(View.GONE);
                    if (listQuestions.size() > 1) {
                        binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next));
                        binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
                    } else {
                        binding.solutionLayout.nextBtn.setVisibility(View.GONE);
                    }
                } else {
                    if (currentQuestionIndex > 0 && currentQuestionIndex < listQuestions.size() - 1) {
                        binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                        binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                        binding.solutionLayout.nextTxt.setText(getResources().getString(R.string.next));
                        binding.solutionLayout.nextBtn.setVisibility(View.VISIBLE);
                    } else {

                        binding.solutionLayout.previousTxt.setText(getResources().getString(R.string.previous));
                        binding.solutionLayout.previousBtn.setVisibility(View.VISIBLE);
                        binding.solutionLayout.nextBtn.setVisibility(View.GONE);
                    }
                }

                // The correct or wrong mark is shown only when the answer status is "0" and both
                // the correct answer and the given answer are non-empty. They are compared as
                // exact strings. Otherwise the un-attempted text is shown.
                if (!TextUtils.isEmpty(listQuestions.get(currentQuestionIndex).getDlbAwnserStatus())
                        && listQuestions.get(currentQuestionIndex).getDlbAwnserStatus().equals("0")
                        && !TextUtils.isEmpty(listQuestions.get(currentQuestionIndex).getDlbQCorrectAwnser())
                        && !TextUtils.isEmpty(listQuestions.get(currentQuestionIndex).getDlbTeansrAwnser())) {
                    binding.solutionLayout.tvCheckmark.setVisibility(View.GONE);
                    binding.solutionLayout.ivCheckmark.setVisibility(View.VISIBLE);
                    if (listQuestions.get(currentQuestionIndex).getDlbQCorrectAwnser().equals(listQuestions.get(currentQuestionIndex).getDlbTeansrAwnser())) {
                        binding.solutionLayout.ivCheckmark.setImageResource(R.drawable.true_mark);
                    } else {
                        binding.solutionLayout.ivCheckmark.setImageResource(R.drawable.drawable_cross);
                    }
                } else {
                    binding.solutionLayout.tvCheckmark.setVisibility(View.VISIBLE);
                    binding.solutionLayout.ivCheckmark.setVisibility(View.GONE);
                    binding.solutionLayout.tvCheckmark.setText(getResources().getString(R.string.un_attempted));
                }
                // The language switcher is visible only when the question has both
                // getDlbCQuestionE and getDlbCQuestionH text.
                setLanguageSwitcherVisibility(checkLanguage(currentQuestionIndex));
                notifyTestIndexAdapter(currentQuestionIndex);
                setQuestionText(currentQuestionIndex);
            }
        }
    }

    private boolean checkLanguage(int position) {
        if (TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionE()) || TextUtils.isEmpty(listQuestions.get(position).getDlbCQuestionH())) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Does the same as a btn_index tab click, for callers outside the adapter.
     */
    public void indexClicked(int position, QuestionItem item) {
        adapter.removeAllSelected();
        adapter.setSelectedItem(item);
        adapter.notifyDataSetChanged();
        setFreeQuestionData(position);
    }
}
