/*
 * Loads topic video data for a student, filtered by continent, subject, chapter, topic, level and
 * video id with an offset, and reports it to the attached IPreprationVideoTopic view. Each
 * callback hides the loading bar before anything else. When handleError does not flag the
 * response, a body status of 1 goes to onSuccess, and any other value sends the body's message to
 * onError. Transport failures call onError with null.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.TopicData;
import com.tornevel.onlinestudy.ui.view.IPreprationVideoTopic;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VideoTopicPresenter extends BasePresenter<IPreprationVideoTopic> {

    public void getTopicData(Context mContext, String studentId, String continent,
                             String subject, String chapterId, String topicId, String level, String videoId, String offset) {

        getView().enableLoadingBar(mContext, true, mContext.getResources().getString(R.string.pleaseWait));
        // No access token is sent, and the eight arguments are forwarded in the order received.
        Call<TopicData> call = TorneVelApp.getInstance().getApiService().getVideoTopic(studentId, continent, subject, chapterId, topicId, level, videoId, offset);
        call.enqueue(new Callback<TopicData>() {
            @Override
            public void onResponse(@NotNull Call<TopicData> call, @NotNull Response<TopicData> response) {
                getView().enableLoadingBar(mContext, false, "");
                if (!handleError(response, mContext)) {
                    if (response.body().getStatus() == 1) {
                        getView().onSuccess(response.body());
                    } else {
                        getView().onError(response.body().getMsg());
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<TopicData> call, @NotNull Throwable t) {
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
