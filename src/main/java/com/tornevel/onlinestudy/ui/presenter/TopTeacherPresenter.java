/*
 * Fetches top educator data for a course and passes it to the attached ITopTeacherView. The
 * loading bar is shown before the asynchronous call and hidden at the start of each callback. Only
 * a 200 response that handleError does not flag reaches onSuccess, and other responses produce no
 * view call after the bar is hidden. Transport failures always end in a single onError call.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import java.net.UnknownHostException;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.TopEducator;
import com.tornevel.onlinestudy.ui.view.ITopTeacherView;
import com.tornevel.onlinestudy.utils.Constants;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TopTeacherPresenter extends BasePresenter<ITopTeacherView> {

    public void getTopTeacherVideo(Context mContext, String courseId) {

        getView().enableLoadingBar(mContext, true, mContext.getResources().getString(R.string.pleaseWait));
        // courseId is sent as a string together with Constants.ACCESS_TOKEN.
        Call<TopEducator> call = TorneVelApp.getInstance().getApiService().getTopTeacherVideo(Constants.ACCESS_TOKEN, courseId);
        call.enqueue(new Callback<TopEducator>() {
            @Override
            public void onResponse(@NotNull Call<TopEducator> call, @NotNull Response<TopEducator> response) {
                getView().enableLoadingBar(mContext, false, "");
                if (!handleError(response, mContext)) {

                    // A successful code other than 200 is ignored, so the view only sees the
                    // loading bar hidden.
                    if (response.isSuccessful() && response.code() == 200) {
                        try {
                            getView().onSuccess(response.body());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<TopEducator> call, @NotNull Throwable t) {
                getView().enableLoadingBar(mContext, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This check relies on the exception type or message text. Host resolution
                // failures (UnknownHostException) get the no-internet string; the rest pass null.
                if(t instanceof UnknownHostException || (t.getMessage()!= null && t.getMessage().contains("UnknownHostException"))) {
                    getView().onError(mContext.getResources().getString(R.string.internet_not_available_message));
                } else {
                    getView().onError(null);
                }
            }
        });

    }
}
