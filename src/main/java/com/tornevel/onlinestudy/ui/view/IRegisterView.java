/*
 * Declares success and failure callbacks, and both of them receive a User object.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.User;

public interface IRegisterView extends IView {
    void onRegisterSuccess(User user);
    void onRegisterFailure(User user);
}
