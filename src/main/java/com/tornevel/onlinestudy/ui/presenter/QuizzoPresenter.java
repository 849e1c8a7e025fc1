/*
 * Fetches the quizzo state for an exam and reports it to the view as four ready-made values, so
 * the view does not need the response model. The fixed access token and the caller's versionCode
 * are sent with the request. The loading bar spans the queued call. A missing body or a failed
 * call ends in onError(null).
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.QuizzoData;
import com.tornevel.onlinestudy.ui.model.WinnerData;
import com.tornevel.onlinestudy.ui.view.IQuizzoView;
import com.tornevel.onlinestudy.utils.Constants;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Quizzo state and past winners for QuizzoFragment.
 */
public class QuizzoPresenter extends BasePresenter<IQuizzoView> {

    /**
     * wifiapp/quizzo-videos for the exam; onQuizzoSuccess(status 1, quizzo switched off, next quiz time,
     * winner rounds).
     */
    public void getQuizzoData(final Context context, String examId, String userId, String versionCode) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        Call<QuizzoData> call = TorneVelApp.getInstance().getApiService().getQuizzoData(Constants.ACCESS_TOKEN, examId, userId, versionCode);
        call.enqueue(new Callback<QuizzoData>() {
            @Override
            public void onResponse(@NotNull Call<QuizzoData> call, @NotNull Response<QuizzoData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    QuizzoData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        // Each value is normalised before it reaches the view: status equal to 1
                        // becomes a boolean, a null disable flag counts as false, and a null
                        // winner list becomes an empty one. For example, status 0, disable null
                        // and no winners give (false, false, time, empty list). The time is passed
                        // unchanged.
                        getView().onQuizzoSuccess(body.getStatus() == 1, body.getDisable() != null && body.getDisable(), body.getTime(),
                                body.getWinners() != null ? body.getWinners() : new ArrayList<WinnerData>());
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<QuizzoData> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
