package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.api.response.StatusMsgResponse;
import com.tornevel.onlinestudy.ui.model.MockTestData;
import com.tornevel.onlinestudy.ui.model.QuestionData;
import com.tornevel.onlinestudy.ui.model.TestSubmitData;
import com.tornevel.onlinestudy.ui.view.IDemoView;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads test solutions and saves question bookmarks for DailySolutionActivity and PaidSolutionActivity.
 */
public class SolutionPresenter extends BasePresenter<IDemoView> {

    /**
     * Solutions of a free test: wifiapp/free/test-solution. status 1 gives onTestSuccess, else onError.
     */
    public void getHomeTestSolution(final Context context, String token, String testId, String userId) {
        enqueue(context, TorneVelApp.getInstance().getApiService().getHomeTestSolutions(token, testId, userId),
                QuestionData::getStatus, QuestionData::getMsg, body -> getView().onTestSuccess(body));
    }

    /**
     * Solutions of a topic test: wifiapp/topic/test-solution. status 1 gives onTestSuccess, else onError.
     */
    public void getTopicTestSolution(final Context context, String token, String testId, String userId) {
        enqueue(context, TorneVelApp.getInstance().getApiService().getTopicTestSolutions(token, testId, userId),
                QuestionData::getStatus, QuestionData::getMsg, body -> getView().onTestSuccess(body));
    }

    /**
     * Answer sheet of a live test: wifiapp/live/live-test-solutions. status 1 gives onPaidTestSuccess, else onError.
     */
    public void getLiveTestSolution(final Context context, String token, String testId, String userId) {
        enqueue(context, TorneVelApp.getInstance().getApiService().getLiveTestSolution(token, testId, userId),
                MockTestData::getStatus, MockTestData::getMsg, body -> getView().onPaidTestSuccess(body));
    }

    /**
     * Answer sheet of a paid test (ApiService.getPaidTestSolutions). status 1 gives onPaidTestSuccess, else onError.
     */
    public void getPaidTestSolution(final Context context, String token, String testId, String userId) {
        enqueue(context, TorneVelApp.getInstance().getApiService().getPaidTestSolutions(token, testId, userId),
                MockTestData::getStatus, MockTestData::getMsg, body -> getView().onPaidTestSuccess(body));
    }

    /**
     * Adds (type "1") or removes (type "0") a bookmark on one question of a free test
     * (wifiapp/free/add-bookmarks); onBookmarkQuestionSuccess gets the server message. No loading bar.
     */
    public void bookmarkQuestions(final Context context, String token, String userId, String testId, String questionId, String type) {
        Call<StatusMsgResponse> call = TorneVelApp.getInstance().getApiService().bookmarkQuestions(token, userId, testId, questionId, type);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(@NotNull Call<StatusMsgResponse> call, @NotNull Response<StatusMsgResponse> response) {
                if (!handleError(response, context)) {
                    StatusMsgResponse body = response.body();
                    if (response.isSuccessful() && body != null) {
                        getView().onBookmarkQuestionSuccess(body.getMsg());
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<StatusMsgResponse> call, @NotNull Throwable t) {
                t.printStackTrace();
                // the local bookmark stays; nothing to tell the user
            }
        });
    }

    /**
     * Saves the bookmark / review marks of a paid test answer sheet (wifiapp/paid/test-bookmark).
     * onBookmarkSuccess gets the server message.
     */
    public void bookmarkPaidTestData(final Context context, String token, String testId, String userId, String entryType, String numberOfQuestions, String marks, String duration, String jsonData) {
        saveMarks(context, TorneVelApp.getInstance().getApiService().bookmarkTestPaid(token, userId, testId, entryType, numberOfQuestions, marks, duration, jsonData));
    }

    /**
     * Saves the bookmark / review marks of a live test answer sheet (ApiService.bookmarkTestLive).
     * onBookmarkSuccess gets the server message.
     */
    public void bookmarkLiveTestData(final Context context, String token, String testId, String userId, String entryType, String numberOfQuestions, String marks, String duration, String jsonData) {
        saveMarks(context, TorneVelApp.getInstance().getApiService().bookmarkTestLive(token, userId, testId, entryType, numberOfQuestions, marks, duration, jsonData));
    }

    /**
     * Sends the bookmark / review marks of an answer sheet, without a loading bar; onBookmarkSuccess
     * gets the server message, no body or a failed call gives onError(null).
     */
    private void saveMarks(final Context context, Call<TestSubmitData> call) {
        call.enqueue(new Callback<TestSubmitData>() {
            @Override
            public void onResponse(@NotNull Call<TestSubmitData> call, @NotNull Response<TestSubmitData> response) {
                if (!handleError(response, context)) {
                    TestSubmitData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        getView().onBookmarkSuccess(body.getMsg());
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<TestSubmitData> call, @NotNull Throwable t) {
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
