/*
 * Sits between the confirmation screen and the interactor. validateCredentials shows progress and
 * hands the form values to a Uid_InteractorImpl, passing itself as the listener, so the
 * interactor's results come back into the callbacks below. Each callback checks loginView first,
 * because onDestroy sets it to null and a result that arrives later must then be dropped instead
 * of touching a destroyed view. Error callbacks also hide progress before returning.
 */
package com.tornevel.onlinestudy.paidcontant.model;

import android.content.Context;

public class UidPresenterImpl implements Uid_Presenter, Uid_Interactor.OnLoginFinishedListener {
    private Uid_ConfirmView loginView;
    private Uid_Interactor loginInteractor;

    /**
     * ctx is not stored. The interactor is created here, so each presenter owns its own instance.
     */
    public UidPresenterImpl(Context ctx, Uid_ConfirmView loginView) {
        this.loginView = loginView;
        this.loginInteractor = new Uid_InteractorImpl();
    }

    @Override
    public void validateCredentials(Context ctx, String name, String email, String phone, String txtUidSubscription) {
        if (loginView != null) {
            loginView.showProgress();
        }
        loginInteractor.login(ctx, name, email, phone, this, txtUidSubscription);
    }

    @Override
    public void onDestroy() {
        loginView = null;
    }

    @Override
    public void onUsernameError() {
        if (loginView != null) {
            loginView.setUsernameError();
            loginView.hideProgress();
        }
    }

    @Override
    public void onEmailError() {
        if (loginView != null) {
            loginView.setEmailError();
            loginView.hideProgress();
        }
    }

    @Override
    public void onPhoneError() {
        if (loginView != null) {
            loginView.setPhoneError();
            loginView.hideProgress();
        }
    }

    @Override
    public void onSuccess(String msg) {
        if (loginView != null) {
            loginView.navigateToHome(msg);
        }
    }
}
