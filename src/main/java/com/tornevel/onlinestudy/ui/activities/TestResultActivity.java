/*
 * Shows the result of one test attempt. onCreate reads the extras, wires both lists, and sets an
 * activity result with empty marks before asking for the report. loadReport picks one of four
 * presenter requests from fromScreen. The presenter answers through the IResultView callbacks.
 * showReport stores the report, returns its marks, and fills the section chips with the overall
 * entry first. A paid report triggers a second request, for the toppers, and that callback fills
 * the leader board and the comparison chart. Tapping a chip redraws the statistics for that
 * section.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.ResultSubjectAdapter;
import com.tornevel.onlinestudy.ui.adapter.TopperListAdapter;
import com.tornevel.onlinestudy.ui.model.PaidTopperData;
import com.tornevel.onlinestudy.ui.model.RefreshFreeRank;
import com.tornevel.onlinestudy.ui.model.ResultData;
import com.tornevel.onlinestudy.ui.model.ResultSubject;
import com.tornevel.onlinestudy.ui.model.TopperData;
import com.tornevel.onlinestudy.ui.presenter.ResultPresenter;
import com.tornevel.onlinestudy.ui.view.IResultView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.ResultFormat;
import com.tornevel.onlinetest.databinding.ActivityTestResultBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of one attempt. Extras: testId, title, fromScreen ("HomeTest" free test, "PreparationTest"
 * topic test, "LiveTest", anything else a paid package test), fromRequiedScreen, category_id,
 * testType, teType and pos. Shows score, accuracy and time (overall and per section), the answer
 * counts, the rank and the leader board, and opens the solutions. The screen always returns
 * RESULT_OK with "pos" and "marks" (the score), which the daily-quiz screen shows on its card.
 */
public class TestResultActivity extends BaseActivity implements IResultView, ResultSubjectAdapter.OnItemClickListener<ResultSubject> {

    private ActivityTestResultBinding binding;
    private ResultPresenter presenter;
    /**
     * Text fields default to "" and are read through text(), so the equalsIgnoreCase and isEmpty
     * checks below never see null.
     */
    private String testId = "";
    private String title = "";
    private String fromScreen = "";
    private String categoryId = "";
    private String testType = "";
    private String teType = "";
    /**
     * -1 when the opener passed no position; it goes back unchanged in the result.
     */
    private int pos = -1;
    private final List<ResultSubject> subjects = new ArrayList<>();
    private final List<TopperData> toppers = new ArrayList<>();
    private ResultSubjectAdapter subjectAdapter;
    private TopperListAdapter topperAdapter;
    /**
     * Last report shown. showCompare needs its marks and returns early while it is still null.
     */
    private ResultData report;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_result);
        binding.setActivity(this);
        Intent intent = getIntent();
        if (intent != null) {
            testId = text(intent.getStringExtra("testId"));
            title = text(intent.getStringExtra("title"));
            fromScreen = text(intent.getStringExtra("fromScreen"));
            categoryId = text(intent.getStringExtra("category_id"));
            testType = text(intent.getStringExtra("testType"));
            teType = text(intent.getStringExtra("teType"));
            pos = intent.getIntExtra("pos", -1);
        }
        presenter = new ResultPresenter();
        presenter.setView(this);

        binding.mToolbar.title.setText(title);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.layoutHeader.testName.setText(title);

        subjectAdapter = new ResultSubjectAdapter(this, subjects, this);
        binding.recyclerSubject.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerSubject.setAdapter(subjectAdapter);
        topperAdapter = new TopperListAdapter(this, toppers);
        binding.recyclerLeader.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerLeader.setNestedScrollingEnabled(false);
        binding.recyclerLeader.setAdapter(topperAdapter);
        // Leader board and comparison stay hidden until a callback brings data.
        binding.leaderOuter.setVisibility(View.GONE);
        binding.compare.setVisibility(View.GONE);
        binding.tvReattempt.setVisibility(View.GONE);
        binding.tvSolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSolutions();
            }
        });
        // Sets RESULT_OK with the position and empty marks now, so pressing back before the report
        // arrives still returns a result; showReport replaces it later.
        returnScore("");
        // The first load is not rapid, so a free test goes on to refresh its rank afterwards.
        loadReport(false);
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private boolean isFree() {
        return fromScreen.equalsIgnoreCase("HomeTest");
    }

    private boolean isTopic() {
        return fromScreen.equalsIgnoreCase("PreparationTest");
    }

    /**
     * Offline, it reports an error and sends no request. The rapid flag is handed to the presenter
     * and comes back in the success callback.
     */
    private void loadReport(boolean rapid) {
        if (!NetworkAlertUtility.isConnectingToInternet(this)) {
            onError(getString(R.string.result_no_internet));
            return;
        }
        String userId = AppPreferenceManager.getUserId(this);
        if (isFree()) {
            presenter.getFreeReport(this, userId, testId, rapid);
        } else if (isTopic()) {
            presenter.getTopicReport(this, userId, testId, rapid);
        } else if (fromScreen.equalsIgnoreCase("LiveTest")) {
            // teType wins when present, else testType: teType "" and testType "mock" send "mock".
            // The same rule applies to paid tests.
            presenter.getLiveReport(this, userId, testId, TextUtils.isEmpty(teType) ? testType : teType, rapid);
        } else {
            presenter.getPaidReport(this, userId, testId, TextUtils.isEmpty(teType) ? testType : teType, rapid);
        }
    }

    /** Result for the screen that opened the test: its list position and the marks scored. */
    private void returnScore(String marks) {
        // Each call replaces the previous result, so the last report shown decides the marks the
        // opener receives.
        Intent data = new Intent();
        data.putExtra("pos", pos);
        data.putExtra("marks", marks);
        setResult(RESULT_OK, data);
    }

    @Override
    public void onFreeReportSuccess(ResultData report, boolean rapid) {
        showReport(report);
        // A null topper list keeps the current board, while an empty one hides it.
        if (report.getToppers() != null) {
            toppers.clear();
            toppers.addAll(report.getToppers());
            topperAdapter.notifyDataSetChanged();
            binding.leaderOuter.setVisibility(toppers.isEmpty() ? View.GONE : View.VISIBLE);
        }
        // Only a free test on a non-rapid load asks for a fresh rank. The refresh is sent with
        // rapid true, and its callback only rewrites the rank line.
        if (isFree() && !rapid) {
            presenter.refreshFreeRank(this, AppPreferenceManager.getUserId(this), testId, true);
        }
    }

    @Override
    public void onPaidReportSuccess(ResultData report, boolean rapid) {
        showReport(report);
        // Asks for the toppers as a second request, passing the total question count ("" when it
        // is null).
        presenter.getPaidToppers(this, AppPreferenceManager.getUserId(this), testId, text(report.getTotalQuestion()));
    }

    @Override
    public void onPaidTopperSuccess(PaidTopperData topper) {
        // Cleared before the null check, so a null list empties the board and hides it.
        toppers.clear();
        if (topper.getList() != null) {
            toppers.addAll(topper.getList());
        }
        topperAdapter.notifyDataSetChanged();
        binding.leaderOuter.setVisibility(toppers.isEmpty() ? View.GONE : View.VISIBLE);
        showCompare(topper);
    }

    @Override
    public void onFreeReportRankRefreshSuccess(RefreshFreeRank refreshRank, boolean rapid) {
        showRank(refreshRank.getRank(), refreshRank.getTotalUsers());
    }

    private void showReport(ResultData data) {
        report = data;
        // The scored marks are run through ResultFormat.number and then ResultFormat.plain before
        // they are returned to the opener.
        returnScore(ResultFormat.plain(ResultFormat.number(data.getUserMarks())));
        // The server's test name fills the title only when no title extra was given.
        if (!TextUtils.isEmpty(data.getDlbTeName()) && TextUtils.isEmpty(title)) {
            title = data.getDlbTeName();
            binding.mToolbar.title.setText(title);
            binding.layoutHeader.testName.setText(title);
        }
        showRank(data.getRank(), data.getTotalUsers());

        subjects.clear();
        ResultSubject overall = ResultFormat.overall(data, getString(R.string.result_overall));
        subjects.add(overall);
        // Sections are added only when there are at least two. One section would repeat the
        // overall figures, so the list stays [overall] and the chip row is hidden. Three sections
        // give four chips.
        if (data.getSubject() != null && data.getSubject().size() > 1) {
            subjects.addAll(data.getSubject());
        }
        // Every new report moves the selection back to the overall chip and shows its figures.
        subjectAdapter.removeAllSelected();
        overall.setSelected(true);
        subjectAdapter.notifyDataSetChanged();
        binding.recyclerSubject.setVisibility(subjects.size() > 1 ? View.VISIBLE : View.GONE);
        showStats(overall);
    }

    private void showRank(String rank, String totalUsers) {
        // No rank hides the line. Otherwise it reads label, rank, and "/ total" only when a total
        // is known, for example "5 / 120".
        if (TextUtils.isEmpty(rank)) {
            binding.layoutHeader.rankText.setVisibility(View.GONE);
            return;
        }
        binding.layoutHeader.rankText.setVisibility(View.VISIBLE);
        binding.layoutHeader.rankText.setText(getString(R.string.result_rank) + " " + rank
                + (TextUtils.isEmpty(totalUsers) ? "" : " / " + totalUsers));
    }

    /** Score, accuracy, time and answer counts of the overall report or of one section. */
    private void showStats(ResultSubject stats) {
        float total = ResultFormat.number(stats.getTotalMarks());
        float scored = ResultFormat.number(stats.getUserMarks());
        // A total of 0 would give the gauge an empty range, so 1 is used as its maximum.
        binding.scorepicker.setMax(total > 0 ? total : 1);
        binding.scorepicker.setValue(scored);
        binding.scoreValue.setText(ResultFormat.plain(scored) + " / " + ResultFormat.plain(total));

        float accuracy = ResultFormat.number(stats.getAccuracy());
        binding.accuracypicker.setMax(100);
        binding.accuracypicker.setValue(accuracy);
        binding.accuracyValue.setText(ResultFormat.plain(accuracy) + "%");

        float seconds = ResultFormat.number(stats.getTimeTaken());
        // The time limit comes in minutes and is converted to seconds: 30 becomes 1800. With no
        // limit, the gauge's maximum is the time taken (at least 1), so the bar shows full.
        float limit = ResultFormat.number(stats.getTotalTime()) * 60;
        binding.timepicker.setMax(limit > 0 ? limit : Math.max(seconds, 1));
        binding.timepicker.setValue(seconds);
        binding.timeValue.setText(ResultFormat.minutesSeconds(seconds));
        binding.unitTxt.setText(getString(R.string.result_time_unit));

        // The counts are truncated to int for display and for the pie chart.
        int right = (int) ResultFormat.number(stats.getRightQuestion());
        int wrong = (int) ResultFormat.number(stats.getWrongQuestion());
        int skipped = (int) ResultFormat.number(stats.getNotAttemptedQuestion());
        binding.correctCount.setText(String.valueOf(right));
        binding.incorrectCount.setText(String.valueOf(wrong));
        binding.noAttemptedCount.setText(String.valueOf(skipped));
        // Uses the server's attempted count, or right plus wrong when it is empty: 12 right and 5
        // wrong show "17".
        binding.totalAttempt.setText(TextUtils.isEmpty(stats.getAttemptedQuestion())
                ? String.valueOf(right + wrong) : stats.getAttemptedQuestion());

        List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(right, getString(R.string.result_correct)));
        entries.add(new PieEntry(wrong, getString(R.string.result_incorrect)));
        entries.add(new PieEntry(skipped, getString(R.string.result_skipped)));
        PieDataSet dataSet = new PieDataSet(entries, "");
        // The three colours are applied in the same order as the entries: correct, incorrect,
        // skipped.
        dataSet.setColors(Color.parseColor("#43A047"), Color.parseColor("#E53935"), Color.parseColor("#9E9E9E"));
        binding.chartQuestion.setData(new PieData(dataSet));
        binding.chartQuestion.invalidate();
    }

    /** Your score against the topper and the average of all attempts. */
    private void showCompare(PaidTopperData topper) {
        // Needs a shown report and at least one topper. The first list entry is taken as the
        // topper.
        if (report == null || topper.getList() == null || topper.getList().isEmpty()) {
            binding.compare.setVisibility(View.GONE);
            return;
        }
        List<BarEntry> entries = new ArrayList<>();
        // Bars at x 0, 1 and 2: your marks, the first topper's marks, the average marks.
        entries.add(new BarEntry(0, ResultFormat.number(report.getUserMarks())));
        entries.add(new BarEntry(1, ResultFormat.number(topper.getList().get(0).getMarks())));
        entries.add(new BarEntry(2, ResultFormat.number(topper.getAverageMarks())));
        BarDataSet dataSet = new BarDataSet(entries, getString(R.string.result_compare));
        dataSet.setColors(Color.parseColor("#1E88E5"), Color.parseColor("#43A047"), Color.parseColor("#FB8C00"));
        binding.chartCompare.setData(new BarData(dataSet));
        binding.chartCompare.invalidate();
        binding.compare.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, int position, ResultSubject rankItem) {
        // Moves the selection to the tapped chip and redraws the gauges and pie chart for it. The
        // position argument is not used.
        subjectAdapter.removeAllSelected();
        rankItem.setSelected(true);
        subjectAdapter.notifyDataSetChanged();
        showStats(rankItem);
    }

    private void openSolutions() {
        Intent intent;
        // Free and topic tests open DailySolutionActivity with the category; every other source
        // opens PaidSolutionActivity with teType. Both pass the id under "TestId", not the
        // incoming "testId".
        if (isFree() || isTopic()) {
            intent = new Intent(this, DailySolutionActivity.class);
            intent.putExtra("TestId", testId);
            intent.putExtra("categoryId", categoryId);
            intent.putExtra("fromScreen", fromScreen);
        } else {
            intent = new Intent(this, PaidSolutionActivity.class);
            intent.putExtra("TestId", testId);
            intent.putExtra("fromScreen", fromScreen);
            intent.putExtra("teType", teType);
        }
        startActivity(intent);
    }
}
