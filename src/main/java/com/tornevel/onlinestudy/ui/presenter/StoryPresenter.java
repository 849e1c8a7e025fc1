/*
 * Loads the story board for a group, using the stored user id and showing a loading bar for the
 * whole call. A response with code 200 and a body goes unfiltered to onStorySuccess. Other results
 * go to onError, with the no-internet message when the host could not be resolved.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import java.net.UnknownHostException;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.model.StoryModel;
import com.tornevel.onlinestudy.ui.view.IStoryView;
import com.tornevel.onlinetest.R;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the stories of the user's group (wifiapp/stories).
 */
public class StoryPresenter extends BasePresenter<IStoryView> {

    /**
     * token is the API access token (StoryActivity passes the literal value of
     * Constants.ACCESS_TOKEN); the user id is the logged-in user's. The whole answer goes to
     * onStorySuccess, which decides from its status what to show.
     */
    public void getstory(final Context context, String token, String groupId) {
        // The bar is shown unconditionally, and both callbacks hide it first.
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        Call<StoryModel> call = TorneVelApp.getInstance().getApiService()
                .storyBoard(token, AppPreferenceManager.getUserId(context), groupId);
        call.enqueue(new Callback<StoryModel>() {
            @Override
            public void onResponse(@NotNull Call<StoryModel> call, @NotNull Response<StoryModel> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // The body's status is not checked here; it requires exactly code 200, so
                    // another 2xx such as 204 goes to onError.
                    if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                        try {
                            // An exception thrown by the view while showing the stories is only
                            // logged, and no error reaches the screen.
                            getView().onStorySuccess(response.body());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<StoryModel> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                // No network is detected either by the exception type or by the class name inside
                // its message, which also covers a wrapped exception. For example, an
                // UnknownHostException shows internet_not_available_message, while a timeout gives
                // onError(null).
                if (t instanceof UnknownHostException
                        || (t.getMessage() != null && t.getMessage().contains("UnknownHostException"))) {
                    getView().onError(context.getResources().getString(R.string.internet_not_available_message));
                } else {
                    getView().onError(null);
                }
            }
        });
    }
}
