/*
 * Requests the test series of one preparation package and hands the whole parsed answer to the
 * view, which must inspect its status and contents. The exam, package, activity state, user and
 * group values go straight into the API call. No loading bar is used. A missing body or a failed
 * call both end in onError(null).
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.OtsData;
import com.tornevel.onlinestudy.ui.view.IPreparationOTSView;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Test series of a preparation course for PreparationOTSFragment.
 */
public class PreparationOTSPresenter extends BasePresenter<IPreparationOTSView> {

    /**
     * wifiapp/exam/preparation-series; onPreparationOTSSuccess gets the answer.
     */
    public void getPreparationOTSData(final Context context, String token, String xmId, String pkgId, int activeStatus, String userId, String groupId) {
        Call<OtsData> call = TorneVelApp.getInstance().getApiService().getPreprationOnlineTestSeries(token, xmId, pkgId, activeStatus, userId, groupId);
        call.enqueue(new Callback<OtsData>() {
            @Override
            public void onResponse(@NotNull Call<OtsData> call, @NotNull Response<OtsData> response) {
                if (!handleError(response, context)) {
                    OtsData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        // No status check is made here, so a body that reports a refusal still
                        // reaches onPreparationOTSSuccess.
                        getView().onPreparationOTSSuccess(body);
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
