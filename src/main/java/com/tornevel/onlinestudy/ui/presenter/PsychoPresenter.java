package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.MockTestData;
import com.tornevel.onlinestudy.ui.model.TestSubmitData;
import com.tornevel.onlinestudy.ui.view.IPsychoView;

/**
 * Loads and submits a psychometric (live) test for PsychoTestActivity.
 */
public class PsychoPresenter extends BasePresenter<IPsychoView> {

    /**
     * Sections and questions of the test: wifiapp/live/live-test-details. status 1 gives onPaidTestSuccess, else onError.
     */
    public void getLiveTestData(final Context context, String token, String testId, String userId) {
        enqueue(context, TorneVelApp.getInstance().getApiService().getLiveTestDetails(token, testId, userId),
                MockTestData::getStatus, MockTestData::getMsg, body -> getView().onPaidTestSuccess(body));
    }

    /**
     * Submits a live test (wifiapp/live/live-test-submit); timeOver and userName go with the answers.
     */
    public void submitLiveTestData(final Context context, String token, String userId, String testId, String pkgId, String entryType, String numberOfQuestions, String marks, String durationMinutes, String jsonData, String timeOver, String userName) {
        enqueue(context, TorneVelApp.getInstance().getApiService().submitTestLive(token, userId, testId, pkgId, entryType, numberOfQuestions, marks, durationMinutes, timeOver, userName, jsonData),
                TestSubmitData::getStatus, TestSubmitData::getMsg, body -> getView().onPaidSubmitSuccess(body));
    }
}
