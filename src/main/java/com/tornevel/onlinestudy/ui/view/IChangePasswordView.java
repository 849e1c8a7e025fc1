/*
 * Declares one callback that hands the implementer a plain message string.
 */
package com.tornevel.onlinestudy.ui.view;

public interface IChangePasswordView extends IView {
    void onChangePasswordSuccess(String message);
}
