/*
 * Loads the test list of one package and hands it to the view together with the server's current
 * date. The loading bar covers the queued call and is cleared first in each callback. Three
 * outcomes reach the view: onSuccess for status 1, onFailure with the server message for any other
 * status, and onError(null) when there is no parsed body or the call fails.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.PlusOtsData;
import com.tornevel.onlinestudy.ui.model.PlusOtsItem;
import com.tornevel.onlinestudy.ui.view.IPlusOtsDetailView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Tests of one test-series package for PlusOtsDetailActivity.
 */
public class PlusOtsDetailPresenter extends BasePresenter<IPlusOtsDetailView> {

    /**
     * wifiapp/package/contentlist; onSuccess(list, server date), or onFailure(message) when the server refuses.
     */
    public void getPlusOtsDetailList(final Context context, String token, String userId, String cntId, String pkgId, int activeStatus) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        // The API takes cntId before pkgId, with userId after them, which is not the order of this
        // method's own parameters.
        Call<PlusOtsData> call = TorneVelApp.getInstance().getApiService().getPlusOtsDetailList(token, cntId, pkgId, userId, activeStatus);
        call.enqueue(new Callback<PlusOtsData>() {
            @Override
            public void onResponse(@NotNull Call<PlusOtsData> call, @NotNull Response<PlusOtsData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    PlusOtsData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        if (body.getStatus() == 1) {
                            // A missing list is replaced by an empty one, so on success the view
                            // always gets a non-null list.
                            getView().onSuccess(body.getList() != null ? body.getList() : new ArrayList<PlusOtsItem>(), body.getCurrentDate());
                        } else {
                            getView().onFailure(body.getMsg());
                        }
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<PlusOtsData> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
