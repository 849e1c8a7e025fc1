package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.MockTestData;
import com.tornevel.onlinestudy.ui.model.QuestionData;
import com.tornevel.onlinestudy.ui.model.TestSubmitData;
import com.tornevel.onlinestudy.ui.view.IDemoView;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads, submits and pauses tests for TestActivity, JeeTestActivity and DailyTestActivity.
 */
public class DemoPresenter extends BasePresenter<IDemoView> {

    /**
     * Questions of a free (home / daily) test: wifiapp/test-details. status 1 gives onTestSuccess, else onError with the server message.
     */
    public void getHomeTestData(final Context context, String token, String testId, String userId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        Call<QuestionData> call = TorneVelApp.getInstance().getApiService().getHomeTestDetails(token, testId, userId);
        call.enqueue(new Callback<QuestionData>() {
            @Override
            public void onResponse(@NotNull Call<QuestionData> call, @NotNull Response<QuestionData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    QuestionData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        if (body.getStatus() == 1) {
                            getView().onTestSuccess(body);
                        } else {
                            getView().onError(body.getMsg());
                        }
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<QuestionData> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /**
     * Questions of a preparation topic test: wifiapp/topic/test-details. status 1 gives onTestSuccess, else onError with the server message.
     */
    public void getTopicTestData(final Context context, String token, String testId, String userId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        Call<QuestionData> call = TorneVelApp.getInstance().getApiService().getTopicTestDetails(token, testId, userId);
        call.enqueue(new Callback<QuestionData>() {
            @Override
            public void onResponse(@NotNull Call<QuestionData> call, @NotNull Response<QuestionData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    QuestionData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        if (body.getStatus() == 1) {
                            getView().onTestSuccess(body);
                        } else {
                            getView().onError(body.getMsg());
                        }
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<QuestionData> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /**
     * Sections and questions of a live test: wifiapp/live/live-test-details. status 1 gives onPaidTestSuccess, else onError.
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
     * Sections and questions of a paid (package) test, with saved answers of a paused attempt:
     * wifiapp/paid/test-details. status 1 gives onPaidTestSuccess, else onError.
     */
    public void getPaidTestData(final Context context, String token, String testId, String userId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        Call<MockTestData> call = TorneVelApp.getInstance().getApiService().getPaidTestDetails(token, testId, userId);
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
     * Submits a free test (wifiapp/free/test-submit). duration is in minutes, jsonData the ListQuestionInput JSON.
     */
    public void submitHomeTestData(final Context context, String token, String userId, String testId, String entryType, String numberOfQuestions, String marks, String duration, String jsonData) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        Call<TestSubmitData> call = TorneVelApp.getInstance().getApiService().submitFreeTest(token, userId, testId, entryType, numberOfQuestions, marks, duration, jsonData);
        call.enqueue(new Callback<TestSubmitData>() {
            @Override
            public void onResponse(@NotNull Call<TestSubmitData> call, @NotNull Response<TestSubmitData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    TestSubmitData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        if (body.getStatus() == 1) {
                            getView().onFreeSubmitSuccess(body);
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

    /**
     * Submits a preparation topic test (wifiapp/topic/test-submit).
     */
    public void submitTopicTestData(final Context context, String token, String userId, String testId, String entryType, String numberOfQuestions, String marks, String duration, String topicId, String cId, String pkgId, String xmId, String jsonData) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        Call<TestSubmitData> call = TorneVelApp.getInstance().getApiService().submitTopicTest(token, userId, testId, entryType, numberOfQuestions, marks, duration, topicId, cId, pkgId, xmId, jsonData);
        call.enqueue(new Callback<TestSubmitData>() {
            @Override
            public void onResponse(@NotNull Call<TestSubmitData> call, @NotNull Response<TestSubmitData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    TestSubmitData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        if (body.getStatus() == 1) {
                            getView().onFreeSubmitSuccess(body);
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

    /**
     * Submits a paid test (wifiapp/paid/test-submit). durationMinutes = whole test time in minutes.
     */
    public void submitPaidTestData(final Context context, String token, String userId, String testId, String pkgId, String entryType, String numberOfQuestions, String marks, String durationMinutes, String jsonData) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        Call<TestSubmitData> call = TorneVelApp.getInstance().getApiService().submitTestPaid(token, userId, testId, pkgId, entryType, numberOfQuestions, marks, durationMinutes, jsonData);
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

    /**
     * Saves the answers of a paid test to resume it later (wifiapp/paid/test-resume).
     */
    public void pausePaidTestData(final Context context, String token, String userId, String testId, String entryType, String numberOfQuestions, String marks, String durationMinutes, String jsonData) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        Call<TestSubmitData> call = TorneVelApp.getInstance().getApiService().pauseTestPaid(token, userId, testId, entryType, numberOfQuestions, marks, durationMinutes, jsonData);
        call.enqueue(new Callback<TestSubmitData>() {
            @Override
            public void onResponse(@NotNull Call<TestSubmitData> call, @NotNull Response<TestSubmitData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    TestSubmitData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        if (body.getStatus() == 1) {
                            getView().onPaidResumeSuccess(body);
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
