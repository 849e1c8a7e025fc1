/*
 * Two independent static helpers for lost connectivity. isConnectingToInternet asks
 * ConnectivityManager whether any network currently reports CONNECTED. showNetworkFailureAlert
 * builds and shows a custom, non-cancelable dialog from R.layout.alert_network. Neither keeps
 * state between calls.
 */
package com.tornevel.onlinestudy.utils;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.ui.sweetdilaog.OptAnimationLoader;

public class NetworkAlertUtility {





    // Method to manually check connection status
    public static boolean isConnectingToInternet(Context context) {
        // The result is false when the context or the connectivity service is null, when no
        // network is connected, or when the query throws. It returns true as soon as one entry is
        // CONNECTED.
        boolean isConnected = false;
        if (context != null) {

            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager != null) {
                try {
                    NetworkInfo[] networkInfo = connectivityManager
                            .getAllNetworkInfo();

                    if (networkInfo != null) {
                        for (NetworkInfo nInfo : networkInfo) {
                            // Only the CONNECTED state counts; a network that is still CONNECTING
                            // is treated as offline.
                            if (nInfo.getState() == NetworkInfo.State.CONNECTED) {
                                isConnected = true;
                                return true;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Any exception from the query is only logged, which leaves the result false.
                    e.printStackTrace();
                }
            }
        }
        return isConnected;
    }


    /* method to display the alerts : OnClick of Net failure handling */
    public static void showNetworkFailureAlert(final Context context) {
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent); // for rounded dialog corners

            // Back presses and outside touches cannot close the dialog, so the two click listeners
            // below are the only ways to dismiss it.
            dialog.setCancelable(false);
            // The content view must be set before the findViewById calls below, which look up
            // views in this layout.
            dialog.setContentView(R.layout.alert_network);


            WindowManager wm = (WindowManager) context
                    .getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            int width = display.getWidth();

            dialog.getWindow().setBackgroundDrawable(null);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // copyFrom keeps the window's other attributes, so only width and gravity change. The
            // width is the display width in pixels less 70 pixels, e.g. 1080 becomes 1010.
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = width - 70;
            lp.gravity = Gravity.CENTER;

            dialog.getWindow().setAttributes(lp);

            if (dialog.isShowing()) {
                dialog.dismiss();
            }
            LinearLayout mll_alert_bg = dialog.findViewById(R.id.mll_parentLL);

            // The cast requires push_bottom_in to load as an AnimationSet; any other animation
            // type throws ClassCastException. The entry animation starts on the root layout before
            // the dialog is shown.
            AnimationSet animation = (AnimationSet) OptAnimationLoader.loadAnimation(context,
                    R.anim.push_bottom_in);
            mll_alert_bg.startAnimation(animation);

            TextView mtv_alert_title = dialog.findViewById(R.id.mtv_title);
            mtv_alert_title.setText(context.getResources().getString(R.string.alert_net_connection_title_txt));

            TextView mtv_alert_msg = dialog.findViewById(R.id.mtv_message);
            mtv_alert_msg.setText(context.getResources().getString(R.string.alert_net_connection_msg_txt));

            TextView mtv_alert_action_btn = dialog.findViewById(R.id.mtv_actionButton);
            mtv_alert_action_btn.setText(context.getResources().getString(R.string.alert_net_connection_ok_txt)); //Positive Button

            ImageView miv_alert_action_close = dialog.findViewById(R.id.miv_close);

            // The action button and the close icon do the same thing: they dismiss the dialog if
            // it is still showing.
            mtv_alert_action_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });

            miv_alert_action_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });

            // Failures from show are only logged, so no alert appears and the caller is not told.
            try {
                if (context != null) {
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
    }

}
