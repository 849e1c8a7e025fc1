/*
 * Declares success and failure callbacks, and both of them receive a User object.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.User;

public interface ILoginView extends IView {
    void onLoginSuccess(User user);
    void onLoginFailure(User user);
}
