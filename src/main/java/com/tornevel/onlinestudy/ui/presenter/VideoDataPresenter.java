/*
 * Loads video data for a student, filtered by continent, subject, chapter, level and video id,
 * with offset for paging, and reports it to the attached IVideoDataView. Both callbacks hide the
 * loading bar first. The body's status field, not the HTTP code, picks the branch. Status 1 goes
 * to onSuccess, and anything else goes to onfailure followed by onError with the body's message.
 * Transport failures call onError with null.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.VideoData;
import com.tornevel.onlinestudy.ui.view.IVideoDataView;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoDataPresenter extends BasePresenter<IVideoDataView> {

    public void getVideoData(Context mContext, String studentId, String continent,
                             String subject, String chapterId, String level, String videoId, String offset) {
        getView().enableLoadingBar(mContext, true, mContext.getResources().getString(R.string.pleaseWait));
        // The request carries no access token, and the arguments go to the API in the order
        // received.
        Call<VideoData> call = TorneVelApp.getInstance().getApiService().getVideoData(studentId, continent, subject, chapterId, level, videoId, offset);
        call.enqueue(new Callback<VideoData>() {
            @Override
            public void onResponse(@NotNull Call<VideoData> call, @NotNull Response<VideoData> response) {
                getView().enableLoadingBar(mContext, false, "");
                if (!handleError(response, mContext)) {

                    if (response.body().getStatus() == 1) {
                        getView().onSuccess(response.body());
                    } else {
                        // onfailure receives the whole body before onError receives only its
                        // message.
                        getView().onfailure(response.body());
                        getView().onError(response.body().getMsg());
                    }
                }

            }

            @Override
            public void onFailure(@NotNull Call<VideoData> call, @NotNull Throwable t) {
                getView().enableLoadingBar(mContext, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });

    }
}
