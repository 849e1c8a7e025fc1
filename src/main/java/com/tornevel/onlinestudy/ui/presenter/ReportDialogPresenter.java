/*
 * Sends two kinds of user report, one on a test question and one on a doubt answer, each as a
 * single queued call with the fixed access token. Both methods follow the same path: show the
 * loading bar, call the API, clear the bar first in either callback, then let handleError act
 * before the body is read. Success means a parsed body of a successful response whose status
 * equals 1. Otherwise onError gets the server's msg when there is a body, or null.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.api.response.StatusMsgResponse;
import com.tornevel.onlinestudy.ui.view.IReportQuestionView;
import com.tornevel.onlinestudy.utils.Constants;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends a report about a wrong test question (ReportDialogFragment) or a doubt answer
 * (DoubtReportDialogFragment).
 */
public class ReportDialogPresenter extends BasePresenter<IReportQuestionView> {

    /**
     * wifiapp/test-bug-report: reason = the ticked reason (r_text), text = what the user typed (error_text).
     * onReportSuccess gets the server message.
     */
    public void reportQuestion(final Context context, String text, String userId, String questionId, String questionType, String reason, String categoryId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        // The API receives userId, questionId, questionType, reason, text, then categoryId, which
        // differs from this method's parameter order.
        Call<StatusMsgResponse> call = TorneVelApp.getInstance().getApiService().reportQuestion(Constants.ACCESS_TOKEN, userId, questionId, questionType, reason, text, categoryId);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(@NotNull Call<StatusMsgResponse> call, @NotNull Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    StatusMsgResponse body = response.body();
                    // Integer.valueOf(1).equals compares without unboxing, so a null status just
                    // fails the test and goes to onError instead of throwing.
                    if (response.isSuccessful() && body != null && Integer.valueOf(1).equals(body.getStatus())) {
                        getView().onReportSuccess(body.getMsg());
                    } else {
                        getView().onError(body != null ? body.getMsg() : null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<StatusMsgResponse> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                // A failed call, such as one with no connection, gives onError(null), since there
                // is no server message to show.
                getView().onError(null);
            }
        });
    }

    /**
     * wifiapp/doubts/user-answer-report for a doubt answer (postedId). onReportSuccess gets the server message.
     */
    public void reportDobubtAnswer(final Context context, String userId, String reasonText, String reportType, String postedId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        // postedId identifies the doubt answer; reasonText and reportType are sent as given, with
        // no check here.
        Call<StatusMsgResponse> call = TorneVelApp.getInstance().getApiService().reportDobubtAnswer(Constants.ACCESS_TOKEN, userId, reasonText, reportType, postedId);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(@NotNull Call<StatusMsgResponse> call, @NotNull Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    StatusMsgResponse body = response.body();
                    // This uses the same status test as reportQuestion, so a null status counts as
                    // a refusal.
                    if (response.isSuccessful() && body != null && Integer.valueOf(1).equals(body.getStatus())) {
                        getView().onReportSuccess(body.getMsg());
                    } else {
                        // A refused report (own post, already reported) shows the server's reason.
                        getView().onError(body != null ? body.getMsg() : null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<StatusMsgResponse> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
