/*
 * Asks the server whether an email address is known, through checkEmail on the shared API service,
 * and hands the resulting EmailStatus to an IEmailView, with the loading bar shown during the
 * request.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.EmailStatus;
import com.tornevel.onlinestudy.ui.view.IEmailView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmailPresenter extends BasePresenter<IEmailView> {

    public void checkEmailInDb(final Context context, String email) {
        //show custom loading dialog
        getView().enableLoadingBar(context, true, context.getResources().getString(2131886453));
        final Call<EmailStatus> emailCheckCall = TorneVelApp.getInstance().getApiService().checkEmail(email);
        emailCheckCall.enqueue(new Callback<EmailStatus>() {
            @Override
            public void onResponse(Call<EmailStatus> call, Response<EmailStatus> response) {
                //hide custom loading dialog
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        // The body is passed on without its status being read, so the view decides
                        // what the EmailStatus means.
                        getView().onEmailSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<EmailStatus> call, Throwable t) {
                // The whole failure path sits in the try, so an exception thrown by the view while
                // hiding the bar or handling onError is only logged.
                try {
                    //hide custom loading dialog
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
