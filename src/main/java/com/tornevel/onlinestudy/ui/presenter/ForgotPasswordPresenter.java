/*
 * Sends a forgot-password request for an email and user type together with the shared access
 * token, and reports nothing back to any view.
 */
package com.tornevel.onlinestudy.ui.presenter;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.LoginStatus;
import com.tornevel.onlinestudy.utils.Constants;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The view type is Object and nothing here calls getView, so no screen is told whether the request
 * succeeded.
 */
public class ForgotPasswordPresenter extends BasePresenter<Object> {

    public void forgotPassword(String email, int userType) {
        final Call<LoginStatus> forgotCall = TorneVelApp.getInstance().getApiService().forgotPassword(email, Constants.ACCESS_TOKEN, userType);
        forgotCall.enqueue(new Callback<LoginStatus>() {
            @Override
            public void onResponse(Call<LoginStatus> call, Response<LoginStatus> response) {
                // handleError gets a null Context, since this method is given none.
                if (!handleError(response, null)) {
                    if (response.isSuccessful()) {
                        response.code();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginStatus> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
