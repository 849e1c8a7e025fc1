/*
 * Requests the subjects of one preparation package, using the fixed access token, and gives the
 * view either the parsed answer or an error text. The loading bar goes up before the call is
 * queued and is cleared first in both callbacks. The activity state is sent as text, for example 1
 * as "1".
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.VideoPreparationData;
import com.tornevel.onlinestudy.ui.view.IPreparationVideoView;
import com.tornevel.onlinestudy.utils.Constants;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subjects of a preparation course for its subjects tab (PreparationVideoFragment).
 */
public class PreparationVideoPresenter extends BasePresenter<IPreparationVideoView> {

    /**
     * wifiapp/exam/preparation-subject; onPreparationVideoSuccess with the whole answer when status is 1, else
     * onError with its message.
     */
    public void getPreparationVideoData(final Context context, String userId, String pkgId, String groupId, String examId,
                                        String examSlug, int activeStatus) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        Call<VideoPreparationData> call = TorneVelApp.getInstance().getApiService().getPreparationVideoData(Constants.ACCESS_TOKEN,
                userId, pkgId, groupId, examId, examSlug, String.valueOf(activeStatus));
        call.enqueue(new Callback<VideoPreparationData>() {
            @Override
            public void onResponse(@NotNull Call<VideoPreparationData> call, @NotNull Response<VideoPreparationData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    VideoPreparationData body = response.body();
                    // response.isSuccessful() is not tested here. Retrofit gives a null body for
                    // non-2xx responses, so those fall into the error branch anyway. A null status
                    // also counts as failure.
                    if (body != null && body.getStatus() != null && body.getStatus() == 1) {
                        getView().onPreparationVideoSuccess(body);
                    } else {
                        // With no body there is no server message, so onError gets null.
                        getView().onError(body == null ? null : body.getMsg());
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<VideoPreparationData> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
