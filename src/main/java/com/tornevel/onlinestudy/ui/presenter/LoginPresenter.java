/*
 * Both login methods build a different Retrofit call and pass it to one shared routine. That
 * routine shows the loading bar, runs the call and sorts the answer into a login, a failed login
 * or an error.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.LoginStatus;
import com.tornevel.onlinestudy.ui.view.ILoginView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Password login by phone number or by email (wifiapp/finalattempt). Status 1 is a login; any
 * other answer is a failed login (wrong password).
 */
public class LoginPresenter extends BasePresenter<ILoginView> {

    public void userMobileLogin(Context context, String mobile, String password) {
        login(context, TorneVelApp.getInstance().getApiService().mobileLogin(mobile, password));
    }

    public void userEmailLogin(Context context, String email, String password) {
        login(context, TorneVelApp.getInstance().getApiService().emailLogin(email, password));
    }

    private void login(final Context context, Call<LoginStatus> call) {
        getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        call.enqueue(new Callback<LoginStatus>() {
            @Override
            public void onResponse(Call<LoginStatus> call, Response<LoginStatus> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.body() != null) {
                        // Status 1 alone is not enough: a status-1 body without a user also goes
                        // to onLoginFailure.
                        if (response.body().getStatus() == 1 && response.body().getUser() != null) {
                            getView().onLoginSuccess(response.body().getUser());
                        } else {
                            // onLoginFailure gets whatever user the body holds, which may be null.
                            getView().onLoginFailure(response.body().getUser());
                        }
                    } else {
                        // A non-2xx answer or an empty body counts as a general error, not a
                        // failed login.
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<LoginStatus> call, Throwable t) {
                // Any exception thrown by the view calls while reporting a failure is caught and
                // printed so it does not escape the callback.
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
