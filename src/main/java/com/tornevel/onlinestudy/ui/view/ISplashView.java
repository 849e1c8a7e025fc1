/*
 * Declares one callback that passes a logged-in flag, ConfigData and a type string.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.ConfigData;

public interface ISplashView extends IView {
    void onSplashTimeOut(boolean isUserLoggedIn, ConfigData configData, String type);
}
