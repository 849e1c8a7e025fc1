/*
 * Loads the list of live tests for the group id stored in preferences, with the loading bar up for
 * the whole call. The view gets the list together with the server's current date.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.model.SpeedTestData;
import com.tornevel.onlinestudy.ui.model.SpeedTestItem;
import com.tornevel.onlinestudy.ui.view.ILiveTestView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live tests of the user's group for LiveTestFragment.
 */
public class LiveTestPresenter extends BasePresenter<ILiveTestView> {

    /**
     * wifiapp/package/speed-test-content for the group in preferences; onSpeedTestListSuccess gets the list
     * (empty when none) and the server date.
     */
    public void getSpeedTestList(final Context context, String token, String userId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        // The group id is read from preferences when the call is made rather than passed in, so it
        // follows whatever group is saved at that moment.
        Call<SpeedTestData> call = TorneVelApp.getInstance().getApiService().getSpeedTestList(token, userId, AppPreferenceManager.getUserGroupId(context));
        call.enqueue(new Callback<SpeedTestData>() {
            @Override
            public void onResponse(@NotNull Call<SpeedTestData> call, @NotNull Response<SpeedTestData> response) {
                getView().enableLoadingBar(context, false, "");
                // When handleError returns true, the view gets neither a list nor onError from
                // this response.
                if (!handleError(response, context)) {
                    SpeedTestData body = response.body();
                    // No status field is checked, so any successful body counts; a missing list
                    // becomes a new empty ArrayList so the view never receives null.
                    if (response.isSuccessful() && body != null) {
                        getView().onSpeedTestListSuccess(body.getList() != null ? body.getList() : new ArrayList<SpeedTestItem>(), body.getCurrentDate());
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<SpeedTestData> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
