/*
 * Fetches the packages the user has bought with a single call and passes the whole body to the
 * view, with no loading bar and no status check.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.PackageData;
import com.tornevel.onlinestudy.ui.view.IMyPackageView;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Packages the user bought, for MyPackageFragment.
 */
public class MyPackagePresenter extends BasePresenter<IMyPackageView> {

    /**
     * wifiapp/my-package; onMyPackageSuccess gets the answer.
     */
    public void getMyPackageData(final Context context, String token, String userId) {
        Call<PackageData> call = TorneVelApp.getInstance().getApiService().getMyPackages(token, userId);
        call.enqueue(new Callback<PackageData>() {
            @Override
            public void onResponse(@NotNull Call<PackageData> call, @NotNull Response<PackageData> response) {
                // When handleError returns true, neither of the view's callbacks is called.
                if (!handleError(response, context)) {
                    PackageData body = response.body();
                    // Any successful non-empty body reaches onMyPackageSuccess whatever its
                    // status; only a non-2xx answer or an empty body goes to onError(null).
                    if (response.isSuccessful() && body != null) {
                        getView().onMyPackageSuccess(body);
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<PackageData> call, @NotNull Throwable t) {
                // A failed call is reported the same way as an error answer, with onError(null).
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
