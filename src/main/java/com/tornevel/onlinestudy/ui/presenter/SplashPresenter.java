package com.tornevel.onlinestudy.ui.presenter;

import android.os.Handler;
import android.os.Looper;

import com.tornevel.onlinestudy.ui.view.ISplashView;

/**
 * Holds the splash on screen for SPLASH_TIME_OUT, then tells the view to move on. The start needs
 * no server call.
 */
public class SplashPresenter extends BasePresenter<ISplashView> {

    /** How long the splash animation shows, in milliseconds. */
    public static final long SPLASH_TIME_OUT = 2000L;

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void moveToNextScreen(final boolean isUserLoggedIn) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getView() != null) {
                    getView().onSplashTimeOut(isUserLoggedIn, null, "");
                }
            }
        }, SPLASH_TIME_OUT);
    }
}
