/*
 * Sends one mobile number to the server through the app's API service and routes the asynchronous
 * answer to the attached IMobileCheckView, keeping a loading bar up only while the call is in
 * flight.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.api.response.StatusMsgResponse;
import com.tornevel.onlinestudy.ui.view.IMobileCheckView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Saves a mobile number for the user (wifiapp/checkmobile). Status 1: the number is the user's
 * now and goes back to the view; any other status: it belongs to someone else, the server
 * message goes back.
 */
public class CheckMobilePresenter extends BasePresenter<IMobileCheckView> {

    /**
     * mobile is final because the success branch hands back this same string, not a value read
     * from the server; getView() is called again inside each callback rather than captured here.
     */
    public void CheckMobileExist(final Context context, String token, String userId, final String mobile) {
        getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        Call<StatusMsgResponse> call = TorneVelApp.getInstance().getApiService().checkMobileInDb(token, userId, mobile);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                // When handleError returns true, the view gets nothing more than the hidden bar.
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.body() != null) {
                        Integer status = response.body().getStatus();
                        // Only the exact value 1 succeeds: a null status, 0 or 2 all go to
                        // onCheckNumberError with the server's msg.
                        if (status != null && status == 1) {
                            getView().onCheckNumberSuccess(mobile);
                        } else {
                            getView().onCheckNumberError(response.body().getMsg());
                        }
                    } else {
                        // Retrofit leaves body() null on a non-2xx code, so an HTTP failure and an
                        // empty body both end here with no message.
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                // Any exception thrown by these view calls is printed and dropped, so it never
                // leaves the Retrofit callback.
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
