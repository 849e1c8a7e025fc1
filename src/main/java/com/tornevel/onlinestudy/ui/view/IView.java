package com.tornevel.onlinestudy.ui.view;

import android.content.Context;

/**
 * this Interface is common for all other personal views
 * in which data is loaded asynchronously
 */
public interface IView {

    /**
     * isEnable chooses between showing and hiding the loading bar; loadingTxt is its message.
     */
    void enableLoadingBar(Context context, boolean isEnable, String loadingTxt);

    Context getContext();

    void onError(String message);

    void onServerError(Context context, String message);

    void onForceUpdate(boolean isForced);

    void onTokenExpired();

}
