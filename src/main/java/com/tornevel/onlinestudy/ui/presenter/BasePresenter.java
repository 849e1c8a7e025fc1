package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.ui.view.IView;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Base of every presenter: holds the view it drives and turns the HTTP answers that end a screen's
 * work (expired session, forced upgrade, server failure) into the matching view calls.
 */
public class BasePresenter<V> {

    /** The session token is no longer accepted: the user must log in again. */
    public static final int CODE_TOKEN_EXPIRED = 401;
    /** This app version is no longer served: the user must upgrade. */
    public static final int CODE_FORCE_UPDATE = 426;

    private V view;

    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    /** Reads one field of a call's body. */
    protected interface Field<T, R> {
        R of(T body);
    }

    /** What an answer tells the view. */
    protected interface Success<T> {
        void on(T body);
    }

    /**
     * For presenters of an IView: runs call with the loading bar up. A body with status 1 goes to
     * success, any other answer to onError with the server's message (null without a body); a
     * failed call to onError(null). Answers that end the screen's work go to handleError.
     */
    protected <T> void enqueue(final Context context, Call<T> call, final Field<T, Integer> status,
                               final Field<T, String> msg, final Success<T> success) {
        final IView iView = (IView) view;
        iView.enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                iView.enableLoadingBar(context, false, "");
                if (handleError(response, context)) {
                    return;
                }
                T body = response.isSuccessful() ? response.body() : null;
                if (body != null && Integer.valueOf(1).equals(status.of(body))) {
                    success.on(body);
                } else {
                    iView.onError(body != null ? msg.of(body) : null);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                iView.enableLoadingBar(context, false, "");
                t.printStackTrace();
                iView.onError(null);
            }
        });
    }

    /**
     * Returns true when the response was an error handled here, so the caller does nothing more
     * with it. Only a view that is an IView is told: 401 → onTokenExpired, 426 → onForceUpdate
     * (logging out when the server says so), 5xx → onServerError with the server's message if it
     * sent one. Any other response is left to the caller. context may be null.
     */
    public boolean handleError(Response<?> response, Context context) {
        if (response == null || response.isSuccessful()) {
            return false;
        }
        if (!(view instanceof IView)) {
            return false;
        }
        IView iView = (IView) view;
        int code = response.code();
        try {
            if (code == CODE_TOKEN_EXPIRED) {
                iView.onTokenExpired();
                return true;
            }
            if (code == CODE_FORCE_UPDATE) {
                iView.onForceUpdate(isLogoutRequested(errorBody(response)));
                return true;
            }
            if (code >= 500) {
                iView.onServerError(context != null ? context : iView.getContext(), errorMessage(errorBody(response)));
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
        return false;
    }

    private static String errorBody(Response<?> response) {
        try {
            if (response.errorBody() != null) {
                return response.errorBody().string();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** The "msg" (or "message") field of a JSON error body, or null. */
    private static String errorMessage(String body) {
        try {
            JSONObject object = new JSONObject(body);
            String msg = object.optString("msg", object.optString("message", ""));
            return msg.isEmpty() ? null : msg;
        } catch (Exception e) {
            return null;
        }
    }

    /** A JSON error body with "logout" true or 1 asks for a logout with the upgrade. */
    private static boolean isLogoutRequested(String body) {
        try {
            JSONObject object = new JSONObject(body);
            String logout = object.optString("logout", "");
            return logout.equalsIgnoreCase("true") || logout.equals("1");
        } catch (Exception e) {
            return false;
        }
    }
}
