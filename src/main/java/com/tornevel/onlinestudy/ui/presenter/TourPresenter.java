/*
 * Signs a user in through a Google account by sending email and name to the social login endpoint,
 * then tells the attached ITourView the result. Only a 200 response that handleError does not flag
 * is examined. A body status of 1 passes the user to onGoogleLoginSuccess, and any other status
 * shows the body's message through onError.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.LoginStatus;
import com.tornevel.onlinestudy.ui.view.ITourView;
import com.tornevel.onlinestudy.utils.Constants;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TourPresenter extends BasePresenter<ITourView> {

    public void socialLogin(final Context mContext, String email, String name) {
        getView().enableLoadingBar(mContext, true, mContext.getString(R.string.pleaseWait));
        // The provider is fixed to "google" and the access token from Constants is added, so every
        // call through this method is a Google sign-in.
        Call<LoginStatus> call = TorneVelApp.getInstance().getApiService().socialLogin(email, name, "google", Constants.ACCESS_TOKEN);
        call.enqueue(new Callback<LoginStatus>() {
            @Override
            public void onResponse(@NotNull Call<LoginStatus> call, @NotNull Response<LoginStatus> response) {
                getView().enableLoadingBar(mContext, false, "");
                if (!handleError(response, mContext)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body().getStatus() == 1) {
                            getView().onGoogleLoginSuccess(response.body().getUser());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<LoginStatus> call, @NotNull Throwable t) {
                // Hiding the bar, logging and reporting the error share one try block, so if the
                // view throws while the bar is hidden, onError is skipped.
                try {
                    getView().enableLoadingBar(mContext, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
