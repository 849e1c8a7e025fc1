package com.tornevel.onlinetest.generated.callback;

/**
 * The click callback of the lambda listeners in the app's layouts
 * ({@code android:onClick="@{() -> handler.onClick(...)}"}): it forwards each click with the
 * callback's source id to the binding, which calls the handler.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0);
    }
}
