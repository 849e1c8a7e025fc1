/*
 * Requests one page of live-class subscriptions for the group stored in preferences and forwards
 * the status, message, items and server date to the view. No loading bar is raised. The status is
 * not judged here; it is handed over as text for the view to interpret. A missing body or a failed
 * call ends in onError(null).
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.model.PlusData;
import com.tornevel.onlinestudy.ui.model.PlusItem;
import com.tornevel.onlinestudy.ui.view.IPlusView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live-class subscriptions of the user's group, page by page, for PlusFragment.
 */
public class PlusPresenter extends BasePresenter<IPlusView> {

    /**
     * wifiapp/live-classes-subscription?page=; onPlusSuccess(status, message, list, server date).
     */
    public void getPlusPkgList(final Context context, String token, int page) {
        Call<PlusData> call = TorneVelApp.getInstance().getApiService().getPlusPackageList(token, page, AppPreferenceManager.getUserGroupId(context));
        call.enqueue(new Callback<PlusData>() {
            @Override
            public void onResponse(@NotNull Call<PlusData> call, @NotNull Response<PlusData> response) {
                if (!handleError(response, context)) {
                    PlusData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        // String.valueOf turns the status into text, so 1 becomes "1". A missing
                        // list becomes an empty one, so the view never gets a null list here.
                        getView().onPlusSuccess(String.valueOf(body.getStatus()), body.getMsg(), body.getList() != null ? body.getList() : new ArrayList<PlusItem>(), body.getCurrentDate());
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<PlusData> call, @NotNull Throwable t) {
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
