/*
 * Fetches the topics of one category of a pendrive package, using the fixed access token from
 * Constants, and gives the view either the parsed model or an error text. The loading bar spans
 * the queued call. Only an HTTP 200 with a parsed body whose status is 1 counts as success. A
 * refused or unreadable answer passes the body's msg, or null, to onError. A failed call maps a
 * host-lookup error to the no-internet string.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.PendrivePackageModel;
import com.tornevel.onlinestudy.ui.view.IPendrivePackageView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinetest.R;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads the topics of one category of a pendrive package (wifiapp/category/topics).
 */
public class PendrivePurchasePresenter extends BasePresenter<IPendrivePackageView> {

    /**
     * Status 1 hands the topics to onPendriveSucess; any other answer ends in onError with the
     * server's message.
     */
    public void PendrivePackageData(final Context context, String packageId, String categoryId, String userId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        Call<PendrivePackageModel> call = TorneVelApp.getInstance().getApiService()
                .getPendrivePackage(Constants.ACCESS_TOKEN, packageId, categoryId, userId);
        call.enqueue(new Callback<PendrivePackageModel>() {
            @Override
            public void onResponse(@NotNull Call<PendrivePackageModel> call, @NotNull Response<PendrivePackageModel> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    PendrivePackageModel model = response.body();
                    if (response.isSuccessful() && response.code() == 200 && model != null
                            && model.getStatus() != null && model.getStatus() == 1) {
                        // An exception thrown by the view while it shows the topics is caught and
                        // printed here, so it cannot escape the callback.
                        try {
                            getView().onPendriveSucess(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        getView().onError(model != null ? model.getMsg() : null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<PendrivePackageModel> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                // The host-lookup failure is matched either by its type or by the text of its
                // message, for example a wrapping exception whose message mentions
                // UnknownHostException. Every other failure gives onError(null).
                if (t instanceof java.net.UnknownHostException
                        || (t.getMessage() != null && t.getMessage().contains("UnknownHostException"))) {
                    getView().onError(context.getResources().getString(R.string.internet_not_available_message));
                } else {
                    getView().onError(null);
                }
            }
        });
    }
}
