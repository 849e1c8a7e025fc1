/*
 * Makes one Retrofit call for ICapsuleView with the loading bar up. handleError takes the session,
 * upgrade and server errors. Only a 200 answer with status exactly 1 reaches
 * onCapsuleOfflineSuccess; any other answer goes to onError with the body's message. A failure
 * caused by an unknown host shows the app's no-internet text, and every other failure shows
 * onError(null).
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.CapsuleData;
import com.tornevel.onlinestudy.ui.view.ICapsuleView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinetest.R;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads one daily capsule (wifiapp/category/view-capsule) for DailyCapsuleActivity.
 */
public class CapsuleDetailPresenter extends BasePresenter<ICapsuleView> {

    /**
     * A capsule with status 1 goes to onCapsuleOfflineSuccess with the id it was asked for (the
     * screen caches it under that id); any other answer ends in onError with the server's message.
     */
    public void getCapsuleOffline(final Context context, final String capsuleId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        Call<CapsuleData> call = TorneVelApp.getInstance().getApiService().getCapsuleOffline(Constants.ACCESS_TOKEN, capsuleId);
        call.enqueue(new Callback<CapsuleData>() {
            @Override
            public void onResponse(@NotNull Call<CapsuleData> call, @NotNull Response<CapsuleData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    CapsuleData data = response.body();
                    // Checking code 200 is narrower than isSuccessful, so a 201 or 204 falls to
                    // onError. The null check on status comes before the comparison, so unboxing
                    // cannot throw.
                    if (response.isSuccessful() && response.code() == 200 && data != null
                            && data.getStatus() != null && data.getStatus() == 1) {
                        // An exception thrown by the view while it caches or shows the capsule is
                        // caught and printed, so it does not escape the Retrofit callback; the bar
                        // is already down by then.
                        try {
                            getView().onCapsuleOfflineSuccess(data, capsuleId);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        getView().onError(data != null ? data.getMsg() : null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<CapsuleData> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                // Matches either the exception type itself or a failure whose message names it, so
                // a wrapped "UnknownHostException" also gets the no-internet message instead of
                // the generic error.
                if (t instanceof java.net.UnknownHostException || (t.getMessage() != null && t.getMessage().contains("UnknownHostException"))) {
                    getView().onError(context.getResources().getString(R.string.internet_not_available_message));
                } else {
                    getView().onError(null);
                }
            }
        });
    }
}
