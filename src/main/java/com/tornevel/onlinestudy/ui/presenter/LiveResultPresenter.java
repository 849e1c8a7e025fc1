/*
 * Fetches the three parts of a live-test result screen with separate asynchronous calls, and each
 * part reaches the view through its own callback. Only the report call uses the loading bar and
 * reports problems to the view. The leader board and answer sheet calls reach the view only when
 * they succeed with status 1. Every response goes to handleError first, and the call stops there
 * when handleError returns true.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.MockTestData;
import com.tornevel.onlinestudy.ui.model.PaidTopperData;
import com.tornevel.onlinestudy.ui.model.ResultData;
import com.tornevel.onlinestudy.ui.view.ILiveResultView;
import com.tornevel.onlinestudy.utils.Constants;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Report, leader board and answer sheet of LiveResultActivity.
 */
public class LiveResultPresenter extends BasePresenter<ILiveResultView> {

    /**
     * Report of a live test: wifiapp/live/live-test-report. rapid = true refreshes quietly, without the loading bar.
     */
    public void getLiveReport(final Context context, String userId, String testId, String teType, final boolean rapid) {
        // The same rapid flag guards hiding the bar in both callbacks, so the bar is hidden only
        // when it was shown here.
        if (!rapid) {
            getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        }
        Call<ResultData> call = TorneVelApp.getInstance().getApiService().getLiveReport(Constants.ACCESS_TOKEN, userId, testId, teType);
        call.enqueue(new Callback<ResultData>() {
            @Override
            public void onResponse(@NotNull Call<ResultData> call, @NotNull Response<ResultData> response) {
                if (!rapid) {
                    getView().enableLoadingBar(context, false, "");
                }
                // When handleError returns true, it takes the response and the view hears nothing
                // more from this call.
                if (!handleError(response, context)) {
                    ResultData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        // A readable body with a status other than 1 shows the server's message; a
                        // non-2xx answer or an empty body falls to onError(null) below.
                        if (body.getStatus() == 1) {
                            getView().onLiveReportSuccess(body, rapid);
                        } else {
                            getView().onError(body.getMsg());
                        }
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResultData> call, @NotNull Throwable t) {
                // A failed call hides the bar under the same condition as a response does, then
                // calls onError(null) whatever rapid is, so even a quiet refresh shows a network
                // failure.
                if (!rapid) {
                    getView().enableLoadingBar(context, false, "");
                }
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /**
     * Leader board of a live test: wifiapp/live/live-toppers. Loaded quietly after the report.
     */
    public void getLiveToppers(final Context context, String userId, String testId, String totalQuestions, String duration) {
        // A status other than 1, an error answer and a failed call all end without any call to the
        // view.
        Call<PaidTopperData> call = TorneVelApp.getInstance().getApiService().getLiveToppers(Constants.ACCESS_TOKEN, userId, testId, totalQuestions, duration);
        call.enqueue(new Callback<PaidTopperData>() {
            @Override
            public void onResponse(@NotNull Call<PaidTopperData> call, @NotNull Response<PaidTopperData> response) {
                if (!handleError(response, context)) {
                    PaidTopperData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        if (body.getStatus() == 1) {
                            getView().onLiveTopperSuccess(body);
                        } else {
                            // no leader board yet
                        }
                    } else {
                        // no leader board
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<PaidTopperData> call, @NotNull Throwable t) {
                t.printStackTrace();
                // the report stays without a leader board
            }
        });
    }

    /**
     * Answer sheet of a live test (wifiapp/live/live-test-solutions), used for the topic breakdown when it
     * is not stored on the device. Loaded quietly.
     */
    public void getLiveAnswerSheet(final Context context, String userId, String testId) {
        // The API method takes the test id before the user id, the reverse of this method's
        // parameters.
        Call<MockTestData> call = TorneVelApp.getInstance().getApiService().getLiveTestSolution(Constants.ACCESS_TOKEN, testId, userId);
        call.enqueue(new Callback<MockTestData>() {
            @Override
            public void onResponse(@NotNull Call<MockTestData> call, @NotNull Response<MockTestData> response) {
                if (!handleError(response, context)) {
                    MockTestData body = response.body();
                    // As with the leader board, only a successful body with status 1 reaches the
                    // view; everything else ends without a view call.
                    if (response.isSuccessful() && body != null) {
                        if (body.getStatus() == 1) {
                            getView().onLiveDetailSuccess(body);
                        } else {
                            // no answer sheet
                        }
                    } else {
                        // no answer sheet
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<MockTestData> call, @NotNull Throwable t) {
                t.printStackTrace();
                // the topic breakdown stays without solutions
            }
        });
    }
}
