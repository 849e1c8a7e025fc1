/*
 * Requests the preparation tab for a user and group and passes the entire parsed answer to the
 * view. The call is queued without a loading bar. When handleError returns false, a parsed body of
 * a successful response goes to onPreparationSuccess and anything else goes to onError(null).
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.PreparationData;
import com.tornevel.onlinestudy.ui.view.IPreparationView;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Preparation courses of a group for PreparationFragment.
 */
public class PreparationPresenter extends BasePresenter<IPreparationView> {

    /**
     * wifiapp/preparation-tab; onPreparationSuccess gets the whole answer (courses, offer, config).
     */
    public void getPreparationData(final Context context, String token, String userId, String groupId) {
        Call<PreparationData> call = TorneVelApp.getInstance().getApiService().getPreparationList(token, userId, groupId);
        call.enqueue(new Callback<PreparationData>() {
            @Override
            public void onResponse(@NotNull Call<PreparationData> call, @NotNull Response<PreparationData> response) {
                if (!handleError(response, context)) {
                    PreparationData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        // The body's status is not checked, so the view also receives refused
                        // answers and must read their status itself.
                        getView().onPreparationSuccess(body);
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<PreparationData> call, @NotNull Throwable t) {
                t.printStackTrace();
                // A failed call gives the same onError(null) as a response without a body, so the
                // view cannot tell the two apart.
                getView().onError(null);
            }
        });
    }
}
