package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.MockTestData;
import com.tornevel.onlinestudy.ui.model.TestSubmitData;
import com.tornevel.onlinestudy.ui.view.IPsychoView;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads and submits a psychometric (live) test for PsychoTestActivity.
 */
public class PsychoPresenter extends BasePresenter<IPsychoView> {

    /**
     * Sections and questions of the test: wifiapp/live/live-test-details. status 1 gives onPaidTestSuccess, else onError.
     */
    public void getLiveTestData(final Context context, String token, String testId, String userId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        Call<MockTestData> call = TorneVelApp.getInstance().getApiService().getLiveTestDetails(token, testId, userId);
        call.enqueue(new Callback<MockTestData>() {
            @Override
            public void onResponse(@NotNull Call<MockTestData> call, @NotNull Response<MockTestData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    MockTestData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        if (body.getStatus() == 1) {
                            getView().onPaidTestSuccess(body);
                        } else {
                            getView().onError(body.getMsg());
                        }
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<MockTestData> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /**
     * Submits a live test (wifiapp/live/live-test-submit); timeOver and userName go with the answers.
     */
    public void submitLiveTestData(final Context context, String token, String userId, String testId, String pkgId, String entryType, String numberOfQuestions, String marks, String durationMinutes, String jsonData, String timeOver, String userName) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        Call<TestSubmitData> call = TorneVelApp.getInstance().getApiService().submitTestLive(token, userId, testId, pkgId, entryType, numberOfQuestions, marks, durationMinutes, timeOver, userName, jsonData);
        call.enqueue(new Callback<TestSubmitData>() {
            @Override
            public void onResponse(@NotNull Call<TestSubmitData> call, @NotNull Response<TestSubmitData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    TestSubmitData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        if (body.getStatus() == 1) {
                            getView().onPaidSubmitSuccess(body);
                        } else {
                            getView().onError(body.getMsg());
                        }
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<TestSubmitData> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
