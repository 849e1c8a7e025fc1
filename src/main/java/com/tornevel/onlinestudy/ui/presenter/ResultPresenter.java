package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.PaidTopperData;
import com.tornevel.onlinestudy.ui.model.RefreshFreeRank;
import com.tornevel.onlinestudy.ui.model.ResultData;
import com.tornevel.onlinestudy.ui.view.IResultView;
import com.tornevel.onlinestudy.utils.Constants;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Reports, rank and leader board of TestResultActivity.
 */
public class ResultPresenter extends BasePresenter<IResultView> {

    /**
     * Report of a free (home / daily) test: wifiapp/free/test-report. rapid = true refreshes quietly, without the loading bar.
     */
    public void getFreeReport(final Context context, String userId, String testId, final boolean rapid) {
        enqueueReport(context, TorneVelApp.getInstance().getApiService().getFreeReport(Constants.ACCESS_TOKEN, userId, testId), rapid, false);
    }

    /**
     * Report of a preparation topic test: wifiapp/topic/test-report. rapid = true refreshes quietly, without the loading bar.
     */
    public void getTopicReport(final Context context, String userId, String testId, final boolean rapid) {
        enqueueReport(context, TorneVelApp.getInstance().getApiService().getTopicReport(Constants.ACCESS_TOKEN, userId, testId), rapid, false);
    }

    /**
     * Report of a paid (package) test: wifiapp/paid/paid-test-report. rapid = true refreshes quietly, without the loading bar.
     */
    public void getPaidReport(final Context context, String userId, String testId, String teType, final boolean rapid) {
        enqueueReport(context, TorneVelApp.getInstance().getApiService().getPaidReport(Constants.ACCESS_TOKEN, userId, testId, teType), rapid, true);
    }

    /**
     * Report of a live test shown on the common result screen: wifiapp/live/live-test-report. rapid = true refreshes quietly, without the loading bar.
     */
    public void getLiveReport(final Context context, String userId, String testId, String teType, final boolean rapid) {
        enqueueReport(context, TorneVelApp.getInstance().getApiService().getLiveReport(Constants.ACCESS_TOKEN, userId, testId, teType), rapid, true);
    }

    /**
     * Runs one report call; a status-1 body goes to the paid or the free success callback. rapid =
     * true refreshes quietly, without the loading bar.
     */
    private void enqueueReport(final Context context, Call<ResultData> call, final boolean rapid, final boolean paid) {
        if (!rapid) {
            getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        }
        call.enqueue(new Callback<ResultData>() {
            @Override
            public void onResponse(@NotNull Call<ResultData> call, @NotNull Response<ResultData> response) {
                if (!rapid) {
                    getView().enableLoadingBar(context, false, "");
                }
                if (!handleError(response, context)) {
                    ResultData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        if (body.getStatus() == 1) {
                            if (paid) {
                                getView().onPaidReportSuccess(body, rapid);
                            } else {
                                getView().onFreeReportSuccess(body, rapid);
                            }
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
                if (!rapid) {
                    getView().enableLoadingBar(context, false, "");
                }
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /**
     * Current rank in a free test: wifiapp/free/refresh-rank. rapid = true refreshes quietly, without the loading bar.
     */
    public void refreshFreeRank(final Context context, String userId, String testId, final boolean rapid) {
        if (!rapid) {
            getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        }
        Call<RefreshFreeRank> call = TorneVelApp.getInstance().getApiService().getFreeReportRankRefresh(Constants.ACCESS_TOKEN, userId, testId);
        call.enqueue(new Callback<RefreshFreeRank>() {
            @Override
            public void onResponse(@NotNull Call<RefreshFreeRank> call, @NotNull Response<RefreshFreeRank> response) {
                if (!rapid) {
                    getView().enableLoadingBar(context, false, "");
                }
                if (!handleError(response, context)) {
                    RefreshFreeRank body = response.body();
                    if (response.isSuccessful() && body != null) {
                        if (body.getStatus() == 1) {
                            getView().onFreeReportRankRefreshSuccess(body, rapid);
                        } else {
                            getView().onError(body.getMsg());
                        }
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<RefreshFreeRank> call, @NotNull Throwable t) {
                if (!rapid) {
                    getView().enableLoadingBar(context, false, "");
                }
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /**
     * Leader board of a paid test: wifiapp/paid/test-toppers. Loaded quietly after the report.
     */
    public void getPaidToppers(final Context context, String userId, String testId, String totalQuestions) {
        Call<PaidTopperData> call = TorneVelApp.getInstance().getApiService().getToppersList(Constants.ACCESS_TOKEN, userId, testId, totalQuestions);
        call.enqueue(new Callback<PaidTopperData>() {
            @Override
            public void onResponse(@NotNull Call<PaidTopperData> call, @NotNull Response<PaidTopperData> response) {
                if (!handleError(response, context)) {
                    PaidTopperData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        if (body.getStatus() == 1) {
                            getView().onPaidTopperSuccess(body);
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
}
