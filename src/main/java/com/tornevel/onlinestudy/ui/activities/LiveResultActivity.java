/*
 * Shows a live test's report by chaining presenter calls. onCreate asks for the report.
 * onLiveReportSuccess fills the header, the score section and the topic lists, then requests the
 * leader board and, if no saved copy was parsed, the answer sheet. Each reply lands in its own
 * callback and fills its own list, and each list backs one adapter. Selections in the subject
 * strip and in the topic-subject list drive showStats and the topic list. Tapping a topic matches
 * its question ids against answerSheet before the solutions open.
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
import com.google.gson.Gson;
import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.LiveResultTopicAdapter;
import com.tornevel.onlinestudy.ui.adapter.LiveTopicDetailAdapter;
import com.tornevel.onlinestudy.ui.adapter.ResultSubjectAdapter;
import com.tornevel.onlinestudy.ui.adapter.TopperListAdapter;
import com.tornevel.onlinestudy.ui.model.MockTestData;
import com.tornevel.onlinestudy.ui.model.MockTestSubject;
import com.tornevel.onlinestudy.ui.model.PaidTopperData;
import com.tornevel.onlinestudy.ui.model.QuestionItem;
import com.tornevel.onlinestudy.ui.model.ResultData;
import com.tornevel.onlinestudy.ui.model.ResultSubject;
import com.tornevel.onlinestudy.ui.model.TopicDetailReport;
import com.tornevel.onlinestudy.ui.model.TopperData;
import com.tornevel.onlinestudy.ui.presenter.LiveResultPresenter;
import com.tornevel.onlinestudy.ui.view.ILiveResultView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.ResultFormat;
import com.tornevel.onlinetest.databinding.ActivityLiveResultBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Result of a live test (extras testId, teType): score, accuracy and time overall and per section,
 * the leader board, and per section a topic breakdown; a topic opens its questions with their
 * solutions (LiveTopicSolutionActivity, "qarray"). The answer sheet for that comes from the copy
 * saved on the device at submit time, else from the server. Returns RESULT_OK, which the test
 * screens that open it with request 678 wait for.
 */
public class LiveResultActivity extends BaseActivity implements ILiveResultView,
        ResultSubjectAdapter.OnItemClickListener<ResultSubject>,
        LiveResultTopicAdapter.OnItemClickListener<ResultSubject>,
        LiveTopicDetailAdapter.OnItemClickListener<TopicDetailReport> {

    private ActivityLiveResultBinding binding;
    private LiveResultPresenter presenter;
    private String testId = "";
    private String teType = "";
    /**
     * Last report received; onLiveTopperSuccess needs the user's marks from it for the comparison
     * chart.
     */
    private ResultData report;
    /**
     * Comes from the saved device copy or from the server, and stays null until one of them
     * succeeds. Only onTopicDetailClick reads it.
     */
    private MockTestData answerSheet;
    /**
     * Entries of the horizontal subject strip: the overall row first, then the sections.
     */
    private final List<ResultSubject> subjects = new ArrayList<>();
    /**
     * Only the sections that have topics; these back the topic breakdown list.
     */
    private final List<ResultSubject> topicSubjects = new ArrayList<>();
    private final List<TopicDetailReport> topics = new ArrayList<>();
    private final List<TopperData> toppers = new ArrayList<>();
    private ResultSubjectAdapter subjectAdapter;
    private LiveResultTopicAdapter topicSubjectAdapter;
    private LiveTopicDetailAdapter topicAdapter;
    private TopperListAdapter topperAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_result);
        binding.setActivity(this);
        if (getIntent() != null) {
            // Missing extras become empty strings, so the saved-copy key and the requests never
            // carry the text "null".
            testId = getIntent().getStringExtra("testId") == null ? "" : getIntent().getStringExtra("testId");
            teType = getIntent().getStringExtra("teType") == null ? "" : getIntent().getStringExtra("teType");
        }
        // The result is set before any loading, so leaving by back returns RESULT_OK even if the
        // report never loads.
        setResult(RESULT_OK);
        presenter = new LiveResultPresenter();
        presenter.setView(this);

        binding.mToolbar.title.setText(getString(R.string.result));
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The stored name is shown only when the stored current live test is this one. Otherwise
        // the header stays blank until the report supplies a name.
        String name = AppPreferenceManager.getCurrentLiveTestId(this).equals(testId) ? AppPreferenceManager.getCurrentLiveTestName(this) : "";
        binding.layoutHeader.testName.setText(name);

        subjectAdapter = new ResultSubjectAdapter(this, subjects, this);
        binding.recyclerSubject.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerSubject.setAdapter(subjectAdapter);
        topicSubjectAdapter = new LiveResultTopicAdapter(this, topicSubjects, this);
        binding.recyclerSubjectsTopic.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerSubjectsTopic.setNestedScrollingEnabled(false);
        binding.recyclerSubjectsTopic.setAdapter(topicSubjectAdapter);
        topicAdapter = new LiveTopicDetailAdapter(this, topics, this);
        binding.recyclerTopicDetail.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerTopicDetail.setNestedScrollingEnabled(false);
        binding.recyclerTopicDetail.setAdapter(topicAdapter);
        topperAdapter = new TopperListAdapter(this, toppers);
        binding.recyclerLeader.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerLeader.setNestedScrollingEnabled(false);
        binding.recyclerLeader.setAdapter(topperAdapter);
        // The comparison chart and the topic heading stay hidden until data for them arrives.
        binding.compareOuterLayout.setVisibility(View.GONE);
        binding.tvTopicReportAnalysis.setVisibility(View.GONE);

        // The saved copy is keyed by user id and test id; user 42 and test 7 give the key "42-7".
        String saved = AppPreferenceManager.getLiveSolution(this, AppPreferenceManager.getUserId(this) + "-" + testId);
        if (!TextUtils.isEmpty(saved)) {
            try {
                answerSheet = new Gson().fromJson(saved, MockTestData.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.getLiveReport(this, AppPreferenceManager.getUserId(this), testId, teType, false);
        } else {
            // When offline, no request is made; only the error is shown.
            onError(getString(R.string.result_no_internet));
        }
    }

    @Override
    public void onLiveReportSuccess(ResultData data, boolean rapid) {
        report = data;
        // An empty name keeps whatever header text onCreate set.
        if (!TextUtils.isEmpty(data.getDlbTeName())) {
            binding.layoutHeader.testName.setText(data.getDlbTeName());
        }
        if (TextUtils.isEmpty(data.getRank())) {
            binding.layoutHeader.rankText.setVisibility(View.GONE);
        } else {
            binding.layoutHeader.rankText.setVisibility(View.VISIBLE);
            // Rank 5 among 120 users shows the result_rank text followed by " 5 / 120"; without a
            // user count it shows only " 5".
            binding.layoutHeader.rankText.setText(getString(R.string.result_rank) + " " + data.getRank()
                    + (TextUtils.isEmpty(data.getTotalUsers()) ? "" : " / " + data.getTotalUsers()));
        }
        subjects.clear();
        ResultSubject overall = ResultFormat.overall(data, getString(R.string.result_overall));
        subjects.add(overall);
        // Sections are listed only when there are at least two. With one section the strip holds
        // only the overall row and is hidden below.
        if (data.getSubject() != null && data.getSubject().size() > 1) {
            subjects.addAll(data.getSubject());
        }
        // All selections are cleared before overall is marked, so exactly one row is selected and
        // the gauges start on the overall figures.
        subjectAdapter.removeAllSelected();
        overall.setSelected(true);
        subjectAdapter.notifyDataSetChanged();
        binding.recyclerSubject.setVisibility(subjects.size() > 1 ? View.VISIBLE : View.GONE);
        showStats(overall);

        topicSubjects.clear();
        if (data.getSubject() != null) {
            for (ResultSubject subject : data.getSubject()) {
                // Sections without topics are left out. The first remaining one is selected at
                // once, with a null view that onSubjectTopicClick does not use.
                if (subject.getTopics() != null && !subject.getTopics().isEmpty()) {
                    topicSubjects.add(subject);
                }
            }
        }
        topicSubjectAdapter.notifyDataSetChanged();
        binding.tvTopicReportAnalysis.setVisibility(topicSubjects.isEmpty() ? View.GONE : View.VISIBLE);
        if (!topicSubjects.isEmpty()) {
            onSubjectTopicClick(null, 0, topicSubjects.get(0));
        }

        // The leader board is requested only now because it needs the report's question count and
        // total time; null values are sent as empty strings.
        presenter.getLiveToppers(this, AppPreferenceManager.getUserId(this), testId,
                data.getTotalQuestion() == null ? "" : data.getTotalQuestion(),
                data.getTotalTime() == null ? "" : data.getTotalTime());
        // The server answer sheet is fetched only when the device copy was missing or unreadable.
        if (answerSheet == null) {
            presenter.getLiveAnswerSheet(this, AppPreferenceManager.getUserId(this), testId);
        }
    }

    @Override
    public void onLiveTopperSuccess(PaidTopperData topper) {
        toppers.clear();
        if (topper.getList() != null) {
            toppers.addAll(topper.getList());
        }
        topperAdapter.notifyDataSetChanged();
        // Without a report or any topper the chart has nothing to compare and stays hidden, though
        // the leader board list is still refreshed.
        if (report == null || toppers.isEmpty()) {
            binding.compareOuterLayout.setVisibility(View.GONE);
            return;
        }
        List<BarEntry> entries = new ArrayList<>();
        // The bars at x 0, 1 and 2 are the user's marks, the first listed topper's marks and the
        // average marks. The three colours apply in that same order.
        entries.add(new BarEntry(0, ResultFormat.number(report.getUserMarks())));
        entries.add(new BarEntry(1, ResultFormat.number(toppers.get(0).getMarks())));
        entries.add(new BarEntry(2, ResultFormat.number(topper.getAverageMarks())));
        BarDataSet dataSet = new BarDataSet(entries, getString(R.string.result_compare));
        dataSet.setColors(Color.parseColor("#1E88E5"), Color.parseColor("#43A047"), Color.parseColor("#FB8C00"));
        binding.chartCompare.setData(new BarData(dataSet));
        binding.chartCompare.invalidate();
        binding.compareOuterLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLiveDetailSuccess(MockTestData ansheet) {
        // Replaces any saved copy. No view changes here, because the sheet is read only on a topic
        // tap.
        answerSheet = ansheet;
    }

    private void showStats(ResultSubject stats) {
        float total = ResultFormat.number(stats.getTotalMarks());
        float scored = ResultFormat.number(stats.getUserMarks());
        // A zero total would give the gauge a maximum of zero, so 1 is used instead; 0 of 0 then
        // shows an empty gauge.
        binding.scorepicker.setMax(total > 0 ? total : 1);
        binding.scorepicker.setValue(scored);
        binding.scoreValue.setText(ResultFormat.plain(scored) + " / " + ResultFormat.plain(total));

        float accuracy = ResultFormat.number(stats.getAccuracy());
        binding.accuracypicker.setMax(100);
        binding.accuracypicker.setValue(accuracy);
        binding.accuracyValue.setText(ResultFormat.plain(accuracy) + "%");

        float seconds = ResultFormat.number(stats.getTimeTaken());
        // Total time is multiplied by 60 to match time taken, so 30 gives a limit of 1800. With no
        // limit the maximum is the time taken (at least 1), so the gauge shows full.
        float limit = ResultFormat.number(stats.getTotalTime()) * 60;
        binding.timepicker.setMax(limit > 0 ? limit : Math.max(seconds, 1));
        binding.timepicker.setValue(seconds);
        binding.timeValue.setText(ResultFormat.minutesSeconds(seconds));
        binding.unitTxt.setText(getString(R.string.result_time_unit));

        // The counts are cast to int, which drops any fraction.
        int right = (int) ResultFormat.number(stats.getRightQuestion());
        int wrong = (int) ResultFormat.number(stats.getWrongQuestion());
        int skipped = (int) ResultFormat.number(stats.getNotAttemptedQuestion());
        binding.correctCount.setText(String.valueOf(right));
        binding.incorrectCount.setText(String.valueOf(wrong));
        binding.noAttemptedCount.setText(String.valueOf(skipped));
        // A missing attempted count is derived: 12 right and 5 wrong give 17. Skipped questions
        // are not counted.
        binding.totalAttempt.setText(TextUtils.isEmpty(stats.getAttemptedQuestion())
                ? String.valueOf(right + wrong) : stats.getAttemptedQuestion());

        List<PieEntry> entries = new ArrayList<>();
        // Slice colours follow the entry order: correct, incorrect, skipped.
        entries.add(new PieEntry(right, getString(R.string.result_correct)));
        entries.add(new PieEntry(wrong, getString(R.string.result_incorrect)));
        entries.add(new PieEntry(skipped, getString(R.string.result_skipped)));
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setColors(Color.parseColor("#43A047"), Color.parseColor("#E53935"), Color.parseColor("#9E9E9E"));
        binding.chartQuestion.setData(new PieData(dataSet));
        binding.chartQuestion.invalidate();
    }

    @Override
    public void onItemClick(View view, int position, ResultSubject rankItem) {
        // Single selection: every row is cleared before the tapped one is marked, then its figures
        // replace those in the gauges.
        subjectAdapter.removeAllSelected();
        rankItem.setSelected(true);
        subjectAdapter.notifyDataSetChanged();
        showStats(rankItem);
    }

    @Override
    public void onSubjectTopicClick(View view, int position, ResultSubject item) {
        // Replaces the topic list with the chosen section's topics; a section without topics
        // leaves the list empty.
        topicSubjectAdapter.removeAllSelected();
        topicSubjectAdapter.setSelectedItem(item);
        topicSubjectAdapter.notifyDataSetChanged();
        topics.clear();
        if (item.getTopics() != null) {
            topics.addAll(item.getTopics());
        }
        topicAdapter.notifyDataSetChanged();
    }

    /** Opens the questions of the topic, with their solutions, from the answer sheet. */
    @Override
    public void onTopicDetailClick(View view, int position, TopicDetailReport item) {
        ArrayList<QuestionItem> questions = new ArrayList<>();
        // Questions are collected in the topic's id order, searching every section; an id found in
        // several sections adds each match. While the answer sheet is still loading or absent,
        // nothing is found and the no-solution message shows.
        if (answerSheet != null && answerSheet.getSubject() != null && item.getQuestionIds() != null) {
            for (String questionId : item.getQuestionIds()) {
                for (MockTestSubject subject : answerSheet.getSubject()) {
                    if (subject.getQuestionList() == null) {
                        continue;
                    }
                    for (QuestionItem question : subject.getQuestionList()) {
                        if (questionId != null && questionId.equals(question.getDlbQId())) {
                            questions.add(question);
                        }
                    }
                }
            }
        }
        if (questions.isEmpty()) {
            onInfo(getString(R.string.result_no_solution));
            return;
        }
        Intent intent = new Intent(this, LiveTopicSolutionActivity.class);
        intent.putParcelableArrayListExtra("qarray", questions);
        startActivity(intent);
    }
}
