/*
 * Base activity with shared UI helpers for detail screens: one reusable loading dialog, a modal
 * message popup whose OK button can close the screen, a tap-target highlight, a guarded toast, and
 * the moves to the upgrade or tour screen when the server forces an update or the session ends.
 * The helpers that take a Context cast it to Activity, so callers pass an activity. Exceptions
 * raised inside those helpers' try blocks are caught and logged.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.sweetdilaog.OptAnimationLoader;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinetest.R;

import dmax.dialog.SpotsDialog;

public class DetailBaseActivity extends AppCompatActivity {

    /**
     * One loading dialog per activity; it is kept while in use so repeated load calls reuse it,
     * and set back to null on dismissal.
     */
    SpotsDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void loadProgressBar(Context context, String msg, boolean isCancel) {

        try {
            // The message is fixed when the dialog is built, so a second call with a new msg while
            // the old dialog exists still shows the first text; dismissProgressBar clears the
            // field so the next call builds a fresh one.
            if (mProgressDialog == null) {

                mProgressDialog = new SpotsDialog(this, msg, R.style.Custom);

            }
            if (context != null) {
                // No dialog is shown for a finishing activity; a Context that is not an Activity
                // makes the cast throw, which the catch logs.
                if (!((Activity) context).isFinishing()) {
                    if (!mProgressDialog.isShowing()) {
                        mProgressDialog.show();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void dismissProgressBar(Context context) {
        try {
            if (mProgressDialog != null) {
                if ((context != null) && !((Activity) context).isFinishing()) {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                }
                // The field is cleared even when the activity is finishing and the dialog was left
                // as it was.
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One switch over the two helpers, for callers that track a loading flag.
     */
    public void enableLoadingBar(Context context, boolean enable, String msg) {
        if (enable)
            loadProgressBar(context, msg, false);
        else
            dismissProgressBar(context);
    }

    public void onError(final String error) {
        onError(error, false);
    }

    public void onError(final String error, boolean exit) {
        try{
            // Blank or invalid text, as validateString judges it, is replaced by the generic
            // some_error message; the title is the alert_success string in both cases. With exit
            // true, pressing OK finishes this activity.
            if(StringUtility.validateString(error)){

                showPopupDialog(error, getString(R.string.alert_success), exit);
            }else {
                showPopupDialog(getString(R.string.some_error), getString(R.string.alert_success), exit);
            }
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    public void onServerError(final Context objContext,
                              final String pErrorMessage) {

    }

    /**
     * Builds a non-cancelable dialog, so back presses and outside taps do not close it; only OK or
     * the cross do. The cross always just dismisses, while OK finishes the activity when status is
     * true. Width is the screen width minus 70 px, centred, so a 1080 px screen gives 1010.
     */
    public void showPopupDialog(String strMsg, String strDialogTitle,final Boolean status) {

        final Dialog dialog = new Dialog(this );
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.dialog_message_overflow);
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();

        dialog.getWindow().setBackgroundDrawable(null);

        int windowWidth = display.getWidth();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        layoutParams.width = windowWidth - 70;
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);

        if (dialog.isShowing()) dialog.dismiss();


        LinearLayout lytLayout = (LinearLayout) dialog
                .findViewById(R.id.lytLayout_DLGOV);


        // load animation...
        AnimationSet modalInAnim = (AnimationSet) OptAnimationLoader
                .loadAnimation(this, R.anim.excite_animation);


        // start animation...
        lytLayout.startAnimation(modalInAnim);
        final TextView tvTitle = (TextView) dialog
                .findViewById(R.id.txtTitle_DLGOV);
        final TextView txtDes = (TextView) dialog
                .findViewById(R.id.txtDes_DLGOV);
        final TextView tvOK = (TextView) dialog
                .findViewById(R.id.tvRight_DLGOV);
        final ImageView imgCross = (ImageView) dialog
                .findViewById(R.id.imgCross_DLGOV);

        tvTitle.setText(strDialogTitle);
        txtDes.setText(strMsg);
        tvOK.setText(getString(R.string.ok));


        tvOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(status){
                    finish();
                }else {
                    if (dialog.isShowing())
                        dialog.dismiss();
                }
            }
        });


        imgCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog.isShowing())
                    dialog.dismiss();
            }
        });

        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Highlights one view with a TapTargetView overlay in fixed colours and text sizes; padding
     * becomes the target radius and owner receives the overlay's callbacks. cancelable(true) lets
     * a tap outside the target close it.
     */
    public void showTapView(View view, String title, String desc, int padding, final TapTargetView.Listener owner) {

        TapTarget target = TapTarget.forView(view, title, desc);
            target.outerCircleColor(R.color.color_blue_sky);
            target.outerCircleAlpha(0.92f);
            target.targetCircleColor(R.color.white);
            target.transparentTarget(true);
            target.titleTextSize(18);
            target.titleTextColor(R.color.white);
            target.descriptionTextSize(16);
            target.descriptionTextColor(R.color.white);
            target.textTypeface(Typeface.SANS_SERIF);
            target.dimColor(R.color.semi_transparent_status_bar_color);
            target.drawShadow(true);
            target.cancelable(true);
            target.tintTarget(true);
            target.targetRadius(padding);

        TapTargetView.showFor(this, target, owner);

    }

    public void toast(final Context context, final String string) {
        try {
            // Null or finishing contexts are skipped, so a toast from a late callback is dropped
            // instead of shown.
            if (context == null || ((Activity) context).isFinishing()) {
                return;
            }
            Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Same as BaseActivity: the upgrade screen, told under "KeyLogout" whether to log out too.
     */
    public void onForceUpdate(boolean isShowInfo) {
        Intent intent = new Intent(TorneVelApp.getInstance(), ForceUpgradeActivity.class);
        intent.putExtra("KeyLogout", isShowInfo);
        startActivity(intent);
    }

    /**
     * Same as BaseActivity: the session is no longer accepted, so every stored preference is
     * cleared and the tour screen becomes the only activity.
     */
    public void onTokenExpired() {
        toast(this, getString(R.string.token_expored));
        AppPreferenceManager.clearAll(TorneVelApp.getInstance());
        Intent intent = new Intent(TorneVelApp.getInstance(), TourActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The current task is finished before the tour screen starts, and the intent flags make
        // that screen the root of a new task.
        ActivityCompat.finishAffinity(DetailBaseActivity.this);
        startActivity(intent);
        finish();
    }
}
