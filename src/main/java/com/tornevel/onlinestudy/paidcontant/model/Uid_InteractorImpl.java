/*
 * Validates the form and, when it passes, sends it together with device details to the API through
 * Retrofit. Fields are checked in the order name, email, phone, and the first empty one ends the
 * call through its own error callback, so at most one error is reported per attempt. The request
 * runs asynchronously via enqueue, and the raw JSON body string reaches the listener from
 * onResponse.
 */
package com.tornevel.onlinestudy.paidcontant.model;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.api.ApiService;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.utils.Constants;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Uid_InteractorImpl implements Uid_Interactor {
    /**
     * Set on every login call and read later by UidConfirmation to look up the device id, so login
     * must run before UidConfirmation.
     */
    private Context ctx;

    @Override
    public void login(Context ctx, String name, String email, String phone, final OnLoginFinishedListener listener, String txtUidSubscription) {
        this.ctx = ctx;

        // Validate UserName
        if (TextUtils.isEmpty(name)) {
            listener.onUsernameError();
            return;
        }

        // Validate Email
        if (TextUtils.isEmpty(email)) {
            listener.onEmailError();
            return;
        }

        // Validate Phone
        if (TextUtils.isEmpty(phone)) {
            listener.onPhoneError();
            return;
        }

        UidConfirmation(name, email, phone, listener, txtUidSubscription);
    }

    private void UidConfirmation(String name, String email, String phone, final OnLoginFinishedListener listener, String txtUidSubscription) {
        TorneVelApp appController = TorneVelApp.getInstance();
        ApiService apiService = appController.getApiService();

        String key = Constants.ACCESS_TOKEN;
        // These fields are built from android.os.Build values. For example, os becomes RELEASE
        // followed by the SDK level in parentheses, such as 11(30).
        String version = System.getProperty("os.version") + "(" + Build.VERSION.INCREMENTAL + ")";
        String os = Build.VERSION.RELEASE + "(" + Build.VERSION.SDK_INT + ")";
        // Prefixing with an empty string turns a null value into the text null instead of passing
        // null to the request.
        String device = "" + Build.DEVICE;
        String model = Build.MODEL + " (" + Build.PRODUCT + ")";
        String imei = "" + AppPreferenceManager.getDeviceId(ctx);
        String sdk = "" + Build.VERSION.SDK_INT;

        apiService.uidConfirmation(key, version, os, device, model, imei, sdk, txtUidSubscription,
                name, phone, email).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {

                try {
                    // The body is parsed only to read status. A null body, a body that is not
                    // JSON, or a missing or non-numeric status throws, the exception is printed in
                    // the catch below, and the listener is not called.
                    JSONObject jsonObject = new JSONObject(response.body());
                    int status = jsonObject.getInt("status");
                    // Status 1 and status 0 both hand the unparsed body string to onSuccess,
                    // leaving the screen to read it.
                    if (status == 1) {
                        listener.onSuccess(response.body());
                    } else if (status == 0) {
                        listener.onSuccess(response.body());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }


}
