/*
 * Contract for checking the name, email and phone and submitting them with a subscription value.
 * Results come back through the nested listener, with one error method per field or onSuccess with
 * a message.
 */
package com.tornevel.onlinestudy.paidcontant.model;

import android.content.Context;

public interface Uid_Interactor {
    void login(Context ctx, String name, String email, String phone, OnLoginFinishedListener listener, String txtUidSubscription);

    interface OnLoginFinishedListener {
        void onUsernameError();

        void onEmailError();

        void onPhoneError();

        void onSuccess(String msg);
    }
}
