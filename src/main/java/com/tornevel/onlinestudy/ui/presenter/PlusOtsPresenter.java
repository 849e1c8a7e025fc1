/*
 * Requests the test-series packages for the group id stored in preferences and passes them to the
 * view along with the note text. No loading bar is shown. Any parsed body of a successful response
 * is forwarded without a status check. A missing body or a failed call gives onError(null).
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.model.OtsData;
import com.tornevel.onlinestudy.ui.view.IPlusOtsView;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Test-series packages of the user's group for PlusOtsFragment.
 */
public class PlusOtsPresenter extends BasePresenter<IPlusOtsView> {

    /**
     * wifiapp/exam/test-series for the group in preferences; onPlusOtsSuccess gets the packages and the note text.
     */
    public void getPlusOtsList(final Context context, String token, String userId) {
        // The group id is read from AppPreferenceManager each time the method runs, so a group
        // changed in preferences applies to the next call.
        Call<OtsData> call = TorneVelApp.getInstance().getApiService().getPlusOtsList(token, userId, AppPreferenceManager.getUserGroupId(context));
        call.enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(@NotNull Call<OtsData> call, @NotNull Response<OtsData> response) {
                if (!handleError(response, context)) {
                    OtsData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        // Both values are forwarded unchanged, with no null or empty check here.
                        getView().onPlusOtsSuccess(body.getTestSerice(), body.getText());
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<OtsData> call, @NotNull Throwable t) {
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
