/*
 * Asks the server for the live tests running now and sends the view either a list or a bare
 * failure signal. The call is queued asynchronously. The loading bar goes up before queueing and
 * comes down first in both callbacks. Only a parsed body with status 1 and a non-empty data list
 * counts as a list. Everything else, including a transport failure, ends in onListFailure with no
 * message.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.CurrentLiveData;
import com.tornevel.onlinestudy.ui.view.IOtherLiveTestView;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Live tests running now in other groups, for OtherLiveTestDialogFragment.
 */
public class OtherLiveTestPresenter extends BasePresenter<IOtherLiveTestView> {

    /**
     * wifiapp/package/current-live-test; onListSuccess with the tests, or onListFailure when there are none
     * or the call fails.
     */
    public void getOtherGroupTest(final Context context, String token, String userId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        Call<CurrentLiveData> call = TorneVelApp.getInstance().getApiService().getCurrentLiveTest(token, userId);
        call.enqueue(new Callback<CurrentLiveData>() {
            @Override
            public void onResponse(@NotNull Call<CurrentLiveData> call, @NotNull Response<CurrentLiveData> response) {
                getView().enableLoadingBar(context, false, "");
                // When handleError returns true the response is left to it, and the view gets
                // neither list callback.
                if (!handleError(response, context)) {
                    CurrentLiveData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        // The status is null-checked before it is compared with 1. An empty list
                        // is treated like a missing one, so status 1 with zero items still calls
                        // onListFailure.
                        if (body.getStatus() != null && body.getStatus() == 1 && body.getData() != null && body.getData().size() > 0) {
                            getView().onListSuccess(body.getData());
                        } else {
                            getView().onListFailure();
                        }
                    } else {
                        getView().onListFailure();
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<CurrentLiveData> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onListFailure();
            }
        });
    }
}
