package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.OtsDetailData;
import com.tornevel.onlinestudy.ui.view.IOtsDetailView;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Content (tabs of tests and papers) of a test-series package for OtsDetailActivity and ComboOtsActivity.
 */
public class OtsDetailPresenter extends BasePresenter<IOtsDetailView> {

    /**
     * Package content of a bought or listed package: wifiapp/package/content. xmId is not sent.
     */
    public void getOtsDetails(final Context context, String token, String userId, String xmId, String pkgId, String cntId, int activeStatus, String pkgShare) {
        load(context, TorneVelApp.getInstance().getApiService().getOtsDetails(token, userId, pkgId, cntId, String.valueOf(activeStatus), pkgShare));
    }

    /**
     * Series content of a preparation package: wifiapp/series-content.
     */
    public void getPreOtsDetails(final Context context, String token, String userId, String xmId, String pkgId, String cntId, int activeStatus) {
        load(context, TorneVelApp.getInstance().getApiService().getpreOtsDetails(token, userId, xmId, pkgId, cntId, String.valueOf(activeStatus)));
    }

    /**
     * Runs call with the loading bar up. A body with status 1 goes to onSuccess, any other status to
     * onError with the server's message; no body or a failed call to onError(null).
     */
    private void load(final Context context, Call<OtsDetailData> call) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        call.enqueue(new Callback<OtsDetailData>() {
            @Override
            public void onResponse(@NotNull Call<OtsDetailData> call, @NotNull Response<OtsDetailData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    OtsDetailData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        if (body.getStatus() == 1) {
                            getView().onSuccess(body);
                        } else {
                            getView().onError(body.getMsg());
                        }
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<OtsDetailData> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
