/*
 * Fetches the packages of one combo package for IComboPackageView with a single asynchronous call
 * that uses the app-wide access token; unlike the other loaders in these presenters, it shows no
 * loading bar.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.ComboPackageModel;
import com.tornevel.onlinestudy.ui.view.IComboPackageView;
import com.tornevel.onlinestudy.utils.Constants;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Packages inside a combo package for ComboPackageFragment.
 */
public class ComboPackagePresenter extends BasePresenter<IComboPackageView> {

    /**
     * wifiapp/como-package-details (xm_id = catId); onComboPackage gets the answer.
     */
    public void getComboData(final Context context, String catId, String userId, String pkgId) {
        // The API takes token, userId, catId, pkgId in that order, which differs from this
        // method's parameter order of catId before userId.
        Call<ComboPackageModel> call = TorneVelApp.getInstance().getApiService().getComboPackageData(Constants.ACCESS_TOKEN, userId, catId, pkgId);
        call.enqueue(new Callback<ComboPackageModel>() {
            @Override
            public void onResponse(@NotNull Call<ComboPackageModel> call, @NotNull Response<ComboPackageModel> response) {
                // When handleError returns true, this response is dropped and the view is not
                // called.
                if (!handleError(response, context)) {
                    ComboPackageModel body = response.body();
                    // No status field is checked, so any parsed body reaches onComboPackage; an
                    // unsuccessful code or a null body gives onError(null).
                    if (response.isSuccessful() && body != null) {
                        getView().onComboPackage(body);
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ComboPackageModel> call, @NotNull Throwable t) {
                // Network or parse failure: the view only gets onError(null).
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
