/*
 * Gives dialog fragments a shared set of helpers: short toasts, a single spots progress dialog,
 * alert builders, error popups and navigation that ends the session. Error handling goes through
 * onError, which picks either the custom popup built in showPopupDialog or a plain AlertDialog.
 * mProgressDialog is the one piece of state the progress helpers share: loadProgressBar creates it
 * lazily and shows it, and dismissProgressBar hides it and drops the reference so the next load
 * builds a new one. A subclass that calls makeHostWindowTransparent gets the host activity's
 * background back when the fragment is destroyed.
 */
package com.tornevel.onlinestudy.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.DialogFragment;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.ForceUpgradeActivity;
import com.tornevel.onlinestudy.ui.activities.TourActivity;
import com.tornevel.onlinestudy.ui.sweetdilaog.OptAnimationLoader;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinetest.R;

import dmax.dialog.SpotsDialog;

public class BaseDialogFragment extends DialogFragment {
    /**
     * The host decor view's background, saved before it is replaced with a transparent drawable so
     * that onDestroy can put it back.
     */
    private Drawable hostBackground;
    /**
     * Set only by makeHostWindowTransparent, so onDestroy leaves the host window alone in
     * fragments that never changed it.
     */
    private boolean hostMadeTransparent;

    /**
     * Makes the host activity's window transparent, not the dialog's; onDestroy gives the host its
     * background back.
     */
    protected void makeHostWindowTransparent() {
        hostBackground = getActivity().getWindow().getDecorView().getBackground();
        hostMadeTransparent = true;
        getActivity().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onDestroy() {
        // getActivity is null once the fragment is detached, so the restore is skipped then; it
        // runs before super.onDestroy.
        if (hostMadeTransparent && getActivity() != null) {
            getActivity().getWindow().setBackgroundDrawable(hostBackground);
        }
        super.onDestroy();
    }


    /**
     * Shared by loadProgressBar and dismissProgressBar; null means no progress dialog exists yet
     * or the last one was dismissed.
     */
    SpotsDialog mProgressDialog;


    public void toast(String msg) {
        // Skipped when the fragment is not attached, because getActivity would return null.
        if (isAdded()) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Creates the spots dialog on first use and shows it unless it is already showing, so repeated
     * calls leave one dialog on screen; while a dialog exists, a later call keeps the first
     * message. It returns without doing anything when the context is null or the fragment is
     * detached, and any exception is printed rather than thrown.
     */
    public void loadProgressBar(Context context, String message, boolean isFlag) {
        try {
            if (context == null || !isAdded()) {
                return;
            }
            if (mProgressDialog == null) {
                mProgressDialog = new SpotsDialog(getActivity(), message, 2131951985);
            }
            if (!mProgressDialog.isShowing()) {
                mProgressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgressBar(Context context) {
        try {
            if (context == null || !isAdded()) {
                return;
            }
            if (mProgressDialog != null) {
                if (mProgressDialog.isShowing()) {
                    mProgressDialog.dismiss();
                }
                // Clearing the reference makes the next loadProgressBar build a new dialog with
                // its own message.
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the builder unshown, with title, message and cancelability set, so callers can add
     * buttons before calling show.
     */
    public AlertDialog.Builder getAlertDialogBuilder(String str, String str2, boolean z) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), 2131951633);
        builder.setTitle(str);
        builder.setMessage(str2);
        builder.setCancelable(z);
        return builder;
    }

    /**
     * Turns the shared progress dialog on, with a fixed string resource as its message, or off;
     * the context is passed on for the null and attachment checks in the two helpers.
     */
    public void enableLoadingBar(Context context, boolean z, String str) {
        if (z) {
            try {
                loadProgressBar(context, getString(2131886453), false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                dismissProgressBar(context);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * Returns silently when detached; otherwise it shows the error without finishing the activity.
     */
    public void onError(String str) {
        if (getActivity() == null || !isAdded()) {
            return;
        }
        onError(str, false);
    }

    /**
     * A message that passes validateString gets the custom popup, whose OK finishes the
     * activity when isFinish is true. Any other message gets a generic alert.
     */
    public void onError(String message, final boolean isFinish) {
        if (StringUtility.validateString(message)) {
            showPopupDialog(message, getString(2131886609), isFinish);
        } else {
            // The listener is attached only when isFinish is true; with a null listener the
            // positive button just closes the alert.
            getAlertDialogBuilder(null, getString(2131886289),
                    false).setPositiveButton(getString(2131886604),
                    isFinish ? new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface anInterface, int i) {
                            getActivity().finish();
                        }
                    } : null).show();
        }
    }

    /**
     * Builds an untitled Dialog from a custom layout that the user cannot cancel, plays the
     * modal_in animation on its content, and shows it. OK either finishes the host activity or
     * closes the popup, depending on isFinishActivity; the cross icon only closes it.
     */
    public void showPopupDialog(String message, String buttonText, Boolean isFinishActivity) {
        final Dialog dialogg = new Dialog(getActivity());
        dialogg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialogg.setCancelable(false);
        dialogg.setContentView(2131558541);

        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int screenWidth = display.getWidth();

        dialogg.getWindow().setBackgroundDrawable(null);


        WindowManager.LayoutParams lpAlert = new WindowManager.LayoutParams();
        // Copying the current attributes keeps every other window setting; only width and gravity
        // change. On a 1080-pixel-wide display the popup is 1010 pixels wide.
        lpAlert.copyFrom(dialogg.getWindow().getAttributes());
        lpAlert.width = screenWidth - 70;
        lpAlert.gravity = Gravity.CENTER;
        dialogg.getWindow().setAttributes(lpAlert);

        if (dialogg.isShowing()) {
            dialogg.dismiss();
        }
        LinearLayout mainLayout = dialogg.findViewById(R.id.content_dialog);
        final AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(), R.anim.modal_in);
        mainLayout.startAnimation(set);


        TextView tvTitle = dialogg.findViewById(R.id.alert_title_tv);
        tvTitle.setText(message);

        TextView tvAlert = dialogg.findViewById(R.id.alert_msg_tv);
        tvAlert.setText(buttonText);

        final TextView tvOk = dialogg.findViewById(R.id.alert_btn);
        tvOk.setText(getString(2131886604));
        ImageView ivCross = dialogg.findViewById(R.id.alert_cancel_imv);

        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFinishActivity) {
                    getActivity().finish();
                } else {
                    if (dialogg.isShowing()) {
                        dialogg.dismiss();
                    }
                }

            }
        });
        ivCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogg.isShowing()) {
                    dialogg.dismiss();
                }

            }
        });


        try {
            // Any exception thrown by show is printed rather than passed on.
            if (getActivity() != null) {
                if (!dialogg.isShowing()) {
                    dialogg.show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }




    /**
     * Opens the force-upgrade screen and passes isLogOut as the boolean extra KeyLogout; the
     * current screen is not finished.
     */
    public void onForceUpdate(boolean isLogOut) {
        Intent intent = new Intent(TorneVelApp.getInstance(), ForceUpgradeActivity.class);
        intent.putExtra("KeyLogout", isLogOut);
        startActivity(intent);
    }

    /**
     * The server no longer accepts the session: stored data is cleared and the tour screen becomes
     * the only screen.
     */
    public void onTokenExpired() {
        // An attached activity is needed for both the toast and finishAffinity below.
        if (getActivity() == null) {
            return;
        }
        toast(getString(R.string.token_expored));
        // Preferences are cleared before the tour screen starts, so it opens with no stored user
        // data.
        AppPreferenceManager.clearAll(TorneVelApp.getInstance());
        Intent intent = new Intent(TorneVelApp.getInstance(), TourActivity.class);
        // CLEAR_TASK together with NEW_TASK starts the tour screen in a new task with nothing
        // under it; finishAffinity closes the current activity and the ones under it in the same
        // task.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityCompat.finishAffinity(getActivity());
        startActivity(intent);
    }

    public void onServerError(Context context, String str){

    }

}
