/*
 * Makes one call for IChangePasswordView with the loading bar up. It passes email, phone, both
 * passwords and the user id to the server as given, so this code does not check that the new and
 * confirmed passwords match. handleError takes the 401, 426 and 5xx answers; other answers are
 * decided by the body's status.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.api.response.StatusMsgResponse;
import com.tornevel.onlinestudy.ui.view.IChangePasswordView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sets a new password (wifiapp/change-password). Status 1 passes the server message on as success;
 * any other status shows it as an error.
 */
public class ChangePasswordPresenter extends BasePresenter<IChangePasswordView> {

    public void changePassword(final Context context, String token, String email, String phone,
                               String newPassword, String confirmPassword, String userId) {
        getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        Call<StatusMsgResponse> call = TorneVelApp.getInstance().getApiService()
                .changePassword(token, email, phone, newPassword, confirmPassword, userId);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.body() != null) {
                        Integer status = response.body().getStatus();
                        // A null status counts as failure and is never unboxed; in both branches
                        // the server's msg is what the view gets.
                        if (status != null && status == 1) {
                            getView().onChangePasswordSuccess(response.body().getMsg());
                        } else {
                            getView().onError(response.body().getMsg());
                        }
                    } else {
                        // An answer that is not 2xx and not taken by handleError, for example a
                        // 400 or 404, or one with an empty body, reaches onError with no server
                        // message.
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                // The try covers the whole failure path, so an exception raised here, including
                // one from a null view, is printed instead of thrown from the callback.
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
