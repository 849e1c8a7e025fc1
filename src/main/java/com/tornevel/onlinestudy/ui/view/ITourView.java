/*
 * Declares one callback, onGoogleLoginSuccess, which receives a User object.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.User;

public interface ITourView extends IView {
    void onGoogleLoginSuccess(User user);
}
