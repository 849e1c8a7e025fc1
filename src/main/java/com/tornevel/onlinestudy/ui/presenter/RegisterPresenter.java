/*
 * Sends the sign-up fields to the registration endpoint and turns the answer into one of three
 * view callbacks. The loading bar spans the queued call. A parsed body with status 1 and a user
 * goes to onRegisterSuccess. Any other parsed body goes to onRegisterFailure with whatever user it
 * holds. A missing body or a failed call gives onError(null).
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.LoginStatus;
import com.tornevel.onlinestudy.ui.view.IRegisterView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * New account (wifiapp/registration). Status 1 returns the new user; any other answer means the
 * phone or email is already registered.
 */
public class RegisterPresenter extends BasePresenter<IRegisterView> {

    /**
     * Name, email, phone and password go to the API in that order; no token is sent and no field
     * is checked here.
     */
    public void userRegister(final Context context, String name, String email, String phone, String password) {
        getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        Call<LoginStatus> call = TorneVelApp.getInstance().getApiService().userRegister(name, email, phone, password);
        call.enqueue(new Callback<LoginStatus>() {
            @Override
            public void onResponse(Call<LoginStatus> call, Response<LoginStatus> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.body() != null) {
                        if (response.body().getStatus() == 1 && response.body().getUser() != null) {
                            getView().onRegisterSuccess(response.body().getUser());
                        } else {
                            getView().onRegisterFailure(response.body().getUser());
                        }
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginStatus> call, Throwable t) {
                // Anything the view throws while it handles the failure is caught and printed, so
                // it does not escape the callback.
                try {
                    getView().enableLoadingBar(context, false, "");
                    t.printStackTrace();
                    getView().onError(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
