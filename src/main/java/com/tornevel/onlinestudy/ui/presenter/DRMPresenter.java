/*
 * Asks the DRM API service, a different one from the main API service, for a video's stream URL as
 * a plain string. It sends the user id stored in preferences, then passes a usable URL to IDrmView
 * or an error message otherwise.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.view.IDrmView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinetest.R;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the player service (DrmService) for the stream address of a topic video.
 */
public class DRMPresenter extends BasePresenter<IDrmView> {

    /**
     * Loads the playable URL of the video with this slug and hands it to onDrmSuccess. An empty
     * answer or a failed call ends in onError; the player is then not started.
     */
    public void getDRMInDb(final Context context, String videoSlug) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        // The user id is read from AppPreferenceManager when the call is made, not taken from the
        // caller.
        Call<String> call = TorneVelApp.getInstance().getDrmApiService()
                .getVideoUrl(Constants.ACCESS_TOKEN, videoSlug, AppPreferenceManager.getUserId(context));
        call.enqueue(new Callback<String>() {
            @Override
            public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // The body is trimmed so whitespace-only text counts as empty, and a null body
                    // becomes "" for the same check; for example, "  \n" trims to "" and takes the
                    // cannotplayvideo branch.
                    String url = response.body() == null ? "" : response.body().trim();
                    // Only code 200 exactly is accepted, so another 2xx such as 204 also takes the
                    // error branch.
                    if (response.isSuccessful() && response.code() == 200 && !TextUtils.isEmpty(url)) {
                        // An exception from onDrmSuccess is printed and swallowed, and no onError
                        // follows it.
                        try {
                            getView().onDrmSuccess(url);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        getView().onError(context.getResources().getString(R.string.cannotplayvideo));
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                // The test is on the message text: a message containing UnknownHostException gets
                // the no-internet string, and any other failure, including one with a null
                // message, gets onError(null).
                if (t.getMessage() != null && t.getMessage().contains("UnknownHostException")) {
                    getView().onError(context.getResources().getString(R.string.internet_not_available_message));
                } else {
                    getView().onError(null);
                }
            }
        });
    }
}
