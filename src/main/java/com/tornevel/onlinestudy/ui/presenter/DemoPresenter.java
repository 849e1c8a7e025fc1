package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.MockTestData;
import com.tornevel.onlinestudy.ui.model.QuestionData;
import com.tornevel.onlinestudy.ui.model.TestSubmitData;
import com.tornevel.onlinestudy.ui.view.IDemoView;

/**
 * Loads, submits and pauses tests for TestActivity, JeeTestActivity and DailyTestActivity.
 */
public class DemoPresenter extends BasePresenter<IDemoView> {

    /**
     * Questions of a free (home / daily) test: wifiapp/test-details. status 1 gives onTestSuccess, else onError with the server message.
     */
    public void getHomeTestData(final Context context, String token, String testId, String userId) {
        enqueue(context, TorneVelApp.getInstance().getApiService().getHomeTestDetails(token, testId, userId),
                QuestionData::getStatus, QuestionData::getMsg, body -> getView().onTestSuccess(body));
    }

    /**
     * Questions of a preparation topic test: wifiapp/topic/test-details. status 1 gives onTestSuccess, else onError with the server message.
     */
    public void getTopicTestData(final Context context, String token, String testId, String userId) {
        enqueue(context, TorneVelApp.getInstance().getApiService().getTopicTestDetails(token, testId, userId),
                QuestionData::getStatus, QuestionData::getMsg, body -> getView().onTestSuccess(body));
    }

    /**
     * Sections and questions of a live test: wifiapp/live/live-test-details. status 1 gives onPaidTestSuccess, else onError.
     */
    public void getLiveTestData(final Context context, String token, String testId, String userId) {
        enqueue(context, TorneVelApp.getInstance().getApiService().getLiveTestDetails(token, testId, userId),
                MockTestData::getStatus, MockTestData::getMsg, body -> getView().onPaidTestSuccess(body));
    }

    /**
     * Sections and questions of a paid (package) test, with saved answers of a paused attempt:
     * wifiapp/paid/test-details. status 1 gives onPaidTestSuccess, else onError.
     */
    public void getPaidTestData(final Context context, String token, String testId, String userId) {
        enqueue(context, TorneVelApp.getInstance().getApiService().getPaidTestDetails(token, testId, userId),
                MockTestData::getStatus, MockTestData::getMsg, body -> getView().onPaidTestSuccess(body));
    }

    /**
     * Submits a free test (wifiapp/free/test-submit). duration is in minutes, jsonData the ListQuestionInput JSON.
     */
    public void submitHomeTestData(final Context context, String token, String userId, String testId, String entryType, String numberOfQuestions, String marks, String duration, String jsonData) {
        enqueue(context, TorneVelApp.getInstance().getApiService().submitFreeTest(token, userId, testId, entryType, numberOfQuestions, marks, duration, jsonData),
                TestSubmitData::getStatus, TestSubmitData::getMsg, body -> getView().onFreeSubmitSuccess(body));
    }

    /**
     * Submits a preparation topic test (wifiapp/topic/test-submit).
     */
    public void submitTopicTestData(final Context context, String token, String userId, String testId, String entryType, String numberOfQuestions, String marks, String duration, String topicId, String cId, String pkgId, String xmId, String jsonData) {
        enqueue(context, TorneVelApp.getInstance().getApiService().submitTopicTest(token, userId, testId, entryType, numberOfQuestions, marks, duration, topicId, cId, pkgId, xmId, jsonData),
                TestSubmitData::getStatus, TestSubmitData::getMsg, body -> getView().onFreeSubmitSuccess(body));
    }

    /**
     * Submits a paid test (wifiapp/paid/test-submit). durationMinutes = whole test time in minutes.
     */
    public void submitPaidTestData(final Context context, String token, String userId, String testId, String pkgId, String entryType, String numberOfQuestions, String marks, String durationMinutes, String jsonData) {
        enqueue(context, TorneVelApp.getInstance().getApiService().submitTestPaid(token, userId, testId, pkgId, entryType, numberOfQuestions, marks, durationMinutes, jsonData),
                TestSubmitData::getStatus, TestSubmitData::getMsg, body -> getView().onPaidSubmitSuccess(body));
    }

    /**
     * Submits a live test (wifiapp/live/live-test-submit); timeOver and userName go with the answers.
     */
    public void submitLiveTestData(final Context context, String token, String userId, String testId, String pkgId, String entryType, String numberOfQuestions, String marks, String durationMinutes, String jsonData, String timeOver, String userName) {
        enqueue(context, TorneVelApp.getInstance().getApiService().submitTestLive(token, userId, testId, pkgId, entryType, numberOfQuestions, marks, durationMinutes, timeOver, userName, jsonData),
                TestSubmitData::getStatus, TestSubmitData::getMsg, body -> getView().onPaidSubmitSuccess(body));
    }

    /**
     * Saves the answers of a paid test to resume it later (wifiapp/paid/test-resume).
     */
    public void pausePaidTestData(final Context context, String token, String userId, String testId, String entryType, String numberOfQuestions, String marks, String durationMinutes, String jsonData) {
        enqueue(context, TorneVelApp.getInstance().getApiService().pauseTestPaid(token, userId, testId, entryType, numberOfQuestions, marks, durationMinutes, jsonData),
                TestSubmitData::getStatus, TestSubmitData::getMsg, body -> getView().onPaidResumeSuccess(body));
    }
}
