/*
 * Callbacks a screen implements so the presenter can toggle progress, mark one field as wrong, or
 * move on with the server message.
 */
package com.tornevel.onlinestudy.paidcontant.model;

public interface Uid_ConfirmView {

    void showProgress();

    void hideProgress();

    void setUsernameError();

    void setEmailError();

    void setPhoneError();

    void navigateToHome(String msg);

}
