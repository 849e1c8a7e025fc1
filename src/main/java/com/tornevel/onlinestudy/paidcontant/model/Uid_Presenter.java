package com.tornevel.onlinestudy.paidcontant.model;

import android.content.Context;

/**
 * Entry point for the UID form. Call onDestroy when the view goes away so late replies are
 * dropped.
 */
public interface Uid_Presenter {
    void validateCredentials(Context ctx, String name, String email, String phone, String txtUidSubscription);

    void onDestroy();
}
