/*
 * Base activity for the app's screens: it handles toasts, toolbar styling, fragment swaps, one
 * reusable loading dialog and custom popup dialogs, and it routes the session flows (login to
 * group selection, logout, token expiry, forced update). Image input runs in two steps.
 * pickImageFromGallery or pickImageFromCamera first checks runtime permissions, then starts an
 * activity for result with request code 1002 or 1001. The camera path keeps its output Uri in
 * captureMediaFile, and the crop helpers take a Uri from there onward. The loading dialog lives in
 * mProgressDialog, which loadProgressBar creates lazily and dismissProgressBar clears, so the two
 * are meant to be called in pairs. Most helpers catch and print exceptions rather than throw them,
 * so their failures appear only in the log.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.material.textfield.TextInputLayout;
import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.cropimage.CropImage;
import com.tornevel.onlinestudy.cropimage.CropImageView;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.model.User;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.utils.permission.PermissionCaller;

import dmax.dialog.SpotsDialog;

import io.branch.referral.Branch;

import java.io.File;
import java.util.List;

public class BaseActivity extends AppCompatActivity {


    /**
     * Content Uri of the file the camera app should write to. pickImageFromCamera sets it just
     * before launching the camera and resets it to null if the temp file or Uri cannot be made.
     * The gallery path never touches it. This class's onActivityResult only forwards to super, so
     * nothing here reads it back.
     */
    public Uri captureMediaFile = null;
    AlertDialog dialog = null;
    /**
     * One loading dialog shared across calls. Null means none has been built yet. Its message is
     * fixed when it is created, so a second loadProgressBar with a new text has no effect until
     * dismissProgressBar has nulled it.
     */
    SpotsDialog mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TorneVelApp app = ((TorneVelApp) getApplicationContext());

    }

    /**
     * Uses the runtime class, so a subclass such as FooActivity logs under "FooActivity" rather
     * than "BaseActivity".
     */
    public String tag() {
        return this.getClass().getSimpleName();
    }

    public void log(String info) {
        Log.d(tag(), info);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    public void toast(Context mContext, String title) {

        try {
            // The cast means a non-Activity context throws ClassCastException, which the catch
            // only prints, so no toast appears. A finishing activity is skipped so the toast is
            // not tied to a window that is going away.
            if (mContext != null && !((Activity) mContext).isFinishing()) {
                Toast.makeText(mContext, title, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void configureToolBar(Toolbar toolbar) {
        // Delegates with a fixed color resource id for the toolbar's text.
        configureToolBar(toolbar, 2131099921);
        setSupportActionBar(toolbar);
    }

    public void configureToolBar(Toolbar toolbar, int color) {
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar is non-null
        // here.
        getSupportActionBar().show();
        // remove title
        this.setTitle("");
        // Only direct children are visited. Every TextView among them gets the font from
        // assets/fonts/ named by the font_bge string and the given color resource; views nested
        // deeper keep their own styling.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                TextView textView = (TextView) child;
                Typeface myCustomFont = Typeface.createFromAsset(getAssets(), "fonts/" + getString(R.string.font_bge));
                textView.setTypeface(myCustomFont);
                textView.setTextColor(ContextCompat.getColor(this, color));
            }
        }
    }

    public void replaceFragment(int containerId, Fragment fragment) {
        // Same as the three-argument form, leaving the fragment's existing arguments in place.
        replaceFragment(containerId, fragment, null);
    }

    /**
     * Removes whatever sits in the container and adds fragment. Nothing is added to the back
     * stack, so Back does not bring the old fragment back. Unlike addFragment, the commit is not
     * wrapped in try/catch, so an exception it throws reaches the caller.
     */
    public void replaceFragment(int containerId, Fragment fragment, Bundle bundle) {
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(containerId, fragment);
        ft.commit();
    }

    /**
     * Stacks fragment on top of the container and records it on the back stack under its class
     * name, so Back pops it with the reverse slide. When the activity is finishing, nothing is
     * added. Any exception is printed and swallowed.
     */
    public void addFragment(int containerId, Fragment fragment, Bundle bundle) {
        try {
            if (bundle != null) {
                fragment.setArguments(bundle);
            }
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // The four animations cover enter, exit, pop-enter and pop-exit, so pushing and
            // popping use the same pair of slides.
            ft.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_from_right, R.anim.slide_in_left, R.anim.slide_out_from_right);
            if (!isFinishing()) {
                ft.add(containerId, fragment);
                ft.addToBackStack(fragment.getClass().getName());
                ft.commit();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The dialog is always built on this activity; context is only used to skip showing while it
     * finishes. The isShowing check keeps repeated calls from showing it twice.
     */
    public void loadProgressBar(Context context, String msg, boolean isCancelable) {
        try {
            try {
                if (mProgressDialog == null) {
                    mProgressDialog = new SpotsDialog(this, msg, R.style.DialogCustom);
                }
                if (context != null && !((Activity) context).isFinishing()) {
                    if (!mProgressDialog.isShowing()) {
                        mProgressDialog.show();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } finally {

        }
    }

    /**
     * The reference is cleared even when the dismiss was skipped because context was null or
     * finishing, so the next loadProgressBar builds a fresh dialog with its new message.
     */
    public void dismissProgressBar(Context context) {
        try {
            if (mProgressDialog != null) {
                if (context != null && !((Activity) context).isFinishing()) {
                    if (mProgressDialog.isShowing()) {
                        mProgressDialog.dismiss();
                    }
                }
                mProgressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Single switch for callers that track a loading flag: true shows the dialog with message,
     * false hides and drops it.
     */
    public void enableLoadingBar(Context context, boolean shouldShow, String message) {
        if (shouldShow) {
            loadProgressBar(context, message, false);
        } else {
            dismissProgressBar(context);
        }
    }

    /**
     * Shows the error popup and leaves the activity open when it is closed.
     */
    public void onError(final String message) {
        onError(message, false);
    }


    /**
     * A missing or invalid message falls back to the default API error text. When isFinish is
     * true, Done on the dialog shown from here finishes the activity.
     */
    public void onError(final String message, boolean isFinish) {

        try {

            // The message is shown only when StringUtility.validateString accepts it; otherwise
            // the generic api_default_error_message text is used. Both branches use the same title
            // resource id.
            if (StringUtility.validateString(message)) {

                showPopupDialog(message, getString(2131886609), isFinish);

            } else {

                showPopupDialog(getString(R.string.api_default_error_message), getString(2131886609), isFinish);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a new dialog on every call, so back-to-back calls stack popups rather than replace
     * one. It is not cancelable, so only the Done button or the close icon removes it.
     */
    public void showPopupDialog(final String message, String title, final Boolean isFinish) {

        final Dialog finalPauseDialog = new Dialog(BaseActivity.this);
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.layout_popup_s);


        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        int displaywidth = wm.getDefaultDisplay().getWidth();

        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(finalPauseDialog.getWindow().getAttributes());
        // Width is the display width in pixels minus 70, so a 1080 px wide screen gives a 1010 px
        // dialog, centred.
        wlp.width = displaywidth - 70;
        wlp.gravity = Gravity.CENTER;

        finalPauseDialog.getWindow().setAttributes(wlp);

        if (finalPauseDialog.isShowing()) finalPauseDialog.dismiss();

        LinearLayout layPopup = finalPauseDialog.findViewById(R.id.layPopup);
        // The loaded animation is cast to AnimationSet, so fade_in must load as a set; any other
        // type throws ClassCastException, which is not caught in this method.
        layPopup.startAnimation((AnimationSet) com.tornevel.onlinestudy.ui.sweetdilaog.OptAnimationLoader.loadAnimation(BaseActivity.this, R.anim.fade_in));

        TextView heading = finalPauseDialog.findViewById(R.id.txtDialogTitle);
        heading.setText(title);

        TextView question = finalPauseDialog.findViewById(R.id.txtDialogMessage);
        question.setText(message);

        TextView doneButton = finalPauseDialog.findViewById(R.id.txtDialogDone);
        doneButton.setText(getString(R.string.button_ok));


        ImageView dialog_close = finalPauseDialog.findViewById(R.id.dialog_close);

        doneButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                // With isFinish true, Done finishes the activity instead of dismissing the dialog.
                // Because isFinish is a boxed Boolean, passing null throws on unboxing when Done
                // is tapped.
                if (isFinish) {
                    finish();
                } else {
                    if (finalPauseDialog.isShowing()) {
                        finalPauseDialog.dismiss();
                    }

                }
            }
        });

        // The close icon only dismisses, even when isFinish is true, so finishing happens only
        // through Done.
        dialog_close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                if (finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });
        try {
            if (!finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onInfo(final String message) {
        onInfo(message, false);
    }

    /**
     * Same popup as onError with the button_info title. There is no fallback text here, so an
     * empty message shows an empty body.
     */
    public void onInfo(final String message, boolean isFinish) {

        showPopupDialog(message, getResources().getString(R.string.button_info), isFinish);

    }

    public void onForceUpdate(boolean isShowInfo) {
        // The intent is built from the application context but started from this activity, so no
        // new-task flag is needed. KeyLogout carries isShowInfo, and this activity stays open
        // underneath.
        Intent intent = new Intent(TorneVelApp.getInstance(), ForceUpgradeActivity.class);
        intent.putExtra("KeyLogout", isShowInfo);
        startActivity(intent);
    }

    /**
     * Order matters: the Branch session and every stored preference are cleared before any screen
     * changes. finishAffinity then closes this activity and those below it in the task. The tour
     * screen starts in a fresh, cleared task, so Back cannot return to a logged-in screen.
     */
    public void onLogout() {


        Branch.getInstance().logout();

        AppPreferenceManager.clearAll(TorneVelApp.getInstance());

        Intent intent = new Intent(TorneVelApp.getInstance(), TourActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityCompat.finishAffinity(BaseActivity.this);
        startActivity(intent);
        finish();
    }

    /**
     * Returns the activity itself, for code that needs an Activity-backed Context.
     */
    public Context getContext() {
        return this;
    }

    /**
     * The server no longer accepts the session: same reset as onLogout without the Branch logout,
     * with a toast first.
     */
    public void onTokenExpired() {
        toast(this, getString(R.string.token_expored));
        AppPreferenceManager.clearAll(TorneVelApp.getInstance());
        Intent intent = new Intent(TorneVelApp.getInstance(), TourActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActivityCompat.finishAffinity(BaseActivity.this);
        startActivity(intent);
        finish();
    }

    /**
     * Separate popup using the server-error layout. The context parameter is not read, and only
     * the close icon dismisses it because it is not cancelable.
     */
    public void onServerError(Context context, String errorMessage) {

        final Dialog finalPauseDialog = new Dialog(BaseActivity.this);

        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.layout_popup_server_error);


        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

        int displaywidth = wm.getDefaultDisplay().getWidth();

        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        wlp.copyFrom(finalPauseDialog.getWindow().getAttributes());
        wlp.width = displaywidth - 70;
        wlp.gravity = Gravity.CENTER;

        finalPauseDialog.getWindow().setAttributes(wlp);

        if (finalPauseDialog.isShowing()) finalPauseDialog.dismiss();

        ImageView dialogclose = finalPauseDialog.findViewById(R.id.dialog_close);


        TextView message = finalPauseDialog.findViewById(R.id.message);
        // TextUtils.isEmpty covers both null and "", so either case shows the fixed fallback
        // string resource in place of errorMessage.
        message.setText(TextUtils.isEmpty(errorMessage) ? TorneVelApp.getInstance().getResources().getString(2131886349) : errorMessage);


        dialogclose.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                try {

                    if (finalPauseDialog.isShowing()) {
                        finalPauseDialog.dismiss();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        try {
            finalPauseDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A message that StringUtility.validateString rejects turns the error off entirely, which also
     * removes the space reserved for it. A null layout is ignored.
     */
    public void setFieldError(TextInputLayout inputLayout, String strMessage) {
        if (inputLayout != null) {
            if (StringUtility.validateString(strMessage)) {
                inputLayout.setError(strMessage);
            } else {
                inputLayout.setErrorEnabled(false);
            }
        }
    }


    public void pickImageFromGallery() {

        // Storage and camera permissions are checked together. If the check with request code 1002
        // reports them missing, the method returns without starting the picker.
        if (!PermissionCaller.getInstance(this).isListOfPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1002)) {
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, getString(R.string.select_image)), 1002);
    }


    public void pickImageFromCamera() {

        // Same permission gate as the gallery, under request code 1001.
        if (!PermissionCaller.getInstance(this).isListOfPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1001)) {
            return;
        }
        Intent pictureActionIntent = null;
        pictureActionIntent = new Intent();
        pictureActionIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File dir = new File(SystemUtility.getTempMediaDirectory(this));
            // createTempFile adds a unique part between "image" and ".png", so each capture gets
            // its own file in the app's temp media directory.
            File image = File.createTempFile("image", ".png", dir);
            // The authority must match a FileProvider declared by the app. getUriForFile throws if
            // the file lies outside that provider's configured paths, and the catch below then
            // leaves captureMediaFile null.
            captureMediaFile = FileProvider.getUriForFile(BaseActivity.this, "com.tornevel.onlinetest.provider", image);

            pictureActionIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT, captureMediaFile);

            // Let every camera app that can handle the intent read and write the output file
            List<ResolveInfo> resInfoList = BaseActivity.this.getPackageManager().queryIntentActivities(pictureActionIntent, PackageManager.MATCH_DEFAULT_ONLY);

            for (ResolveInfo resolveInfo : resInfoList) {
                String packageName = resolveInfo.activityInfo.packageName;
                BaseActivity.this.grantUriPermission(packageName, captureMediaFile, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

        } catch (Exception e) {
            // When the file or Uri cannot be made, the camera is not launched, so there is never a
            // capture without an output target.
            e.printStackTrace();
            captureMediaFile = null;
            return;
        }

        // With EXTRA_OUTPUT set, the camera writes the photo to captureMediaFile, and the result
        // arrives under request code 1001.
        startActivityForResult(pictureActionIntent, 1001);
    }

    /**
     * Opens the crop screen for imagePath with guidelines hidden and no custom title.
     */
    public void startCropImage(final Uri imagePath) {
        CropImage.ActivityBuilder activity = CropImage.activity(imagePath);
        activity.setGuidelines(CropImageView.Guidelines.OFF);
        activity.start(this);
    }

    /**
     * Same as startCropImage except that the crop screen's activity title is set to "cropAns".
     */
    public void startCropImageOFF(final Uri imageUri) {
        CropImage.ActivityBuilder activity = CropImage.activity(imageUri);
        activity.setGuidelines(CropImageView.Guidelines.OFF);
        activity.setActivityTitle("cropAns");
        activity.start(this);

    }

    /**
     * Saves the logged-in user's profile fields to preferences, marks both refresh flags, sets the
     * Branch identity to the user id, and then opens group selection with from passed as KeyFrom,
     * finishing this screen.
     */
    public void navigateToHome(User userDetails, String from) {

        Branch.getInstance().setIdentity(userDetails.getDlbUId());
        AppPreferenceManager.setUserLoggedIn(BaseActivity.this, true);
        AppPreferenceManager.setUserAdmin(BaseActivity.this, userDetails.getDlbIsAdmin());
        AppPreferenceManager.setUserId(BaseActivity.this, userDetails.getDlbUId());
        AppPreferenceManager.setUserName(BaseActivity.this, userDetails.getDlbUName());
        AppPreferenceManager.setUserEmail(BaseActivity.this, userDetails.getDlbUEmail());
        AppPreferenceManager.setUserPhone(BaseActivity.this, userDetails.getDlbUPhone());
        AppPreferenceManager.setUserThumb(BaseActivity.this, userDetails.getDlbUImageThumb());
        AppPreferenceManager.setUserGender(BaseActivity.this, userDetails.getDlbUGender());
        AppPreferenceManager.setUserBirthday(BaseActivity.this, userDetails.getDlbUDob());
        AppPreferenceManager.setUserCity(BaseActivity.this, userDetails.getDlbUCity());
        AppPreferenceManager.setUserState(BaseActivity.this, userDetails.getDlbUState());
        AppPreferenceManager.setUserCountry(BaseActivity.this, userDetails.getDlbUCountry());
        AppPreferenceManager.setNeedToRefresh(BaseActivity.this, true);
        AppPreferenceManager.setNeedToRefreshPlus(BaseActivity.this, true);
        // Concatenating with "" turns the user type into a String, since the preference stores
        // text.
        AppPreferenceManager.setUserType(BaseActivity.this, userDetails.getUserType() + "");

        // If a different user logged in, clear the local database
        DatabaseHandler db = new DatabaseHandler(BaseActivity.this);
        // No wipe happens when no previous id is stored. The ids are compared ignoring case, so
        // "AB12" and "ab12" count as the same user.
        if (!TextUtils.isEmpty(AppPreferenceManager.getLastUserId(this)) && !AppPreferenceManager.getLastUserId(this).equalsIgnoreCase(userDetails.getDlbUId())) {
            db.deleteAll();
        }
        Intent intent = new Intent(BaseActivity.this, SelectGroupActivity.class);
        intent.putExtra("KeyFrom", from);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_from_right);
        finish();

    }


    public void setSwipeColorScheme(SwipeRefreshLayout swipeRefreshLayout) {
        // The refresh spinner cycles through these four colors in the order given.
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary),
                getResources().getColor(R.color.tab_common_orange),
                getResources().getColor(R.color.tab_common_yellow),
                getResources().getColor(R.color.tab_ology_green)
        );
    }

    public void setStatusBarColor(@ColorInt int statusBarColor) {
        // Below API 21 the call is skipped and the status bar keeps its current color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(statusBarColor);
        }
    }

    public void setAppTheme() {
        // Only the stored value "night", in any case, selects dark mode; any other value selects
        // light mode. setDefaultNightMode applies app-wide, not just to this activity.
        if (AppPreferenceManager.getAppTheme(this).equalsIgnoreCase("night")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Highlights view with a title and description overlay. targetSize sets the circle around it,
     * and listener receives the overlay's click and dismiss callbacks.
     */
    public void showTapView(View view, String title, String desc, int targetSize, TapTargetView.Listener listener) {

        TapTarget target = TapTarget.forView(view, title, desc);
        target.outerCircleColor(R.color.app_blue);      // Specify a color for the outer circle
        target.outerCircleAlpha(0.92f);
        target.targetCircleColor(R.color.white);   // Specify a color for the target circle
        target.transparentTarget(true);
        target.titleTextSize(18);
        target.titleTextColor(R.color.white);      // Specify the size (in sp) and color (from a resource) for the title text.
        target.descriptionTextSize(16);
        target.descriptionTextColor(R.color.white);  // Specify the size (in sp) and color (from a resource) for the description text.
        target.textTypeface(Typeface.SANS_SERIF);  // Specify a typeface for the text
        target.dimColor(R.color.colorPrimary);              // Dim behind the view with the given color
        target.drawShadow(true);                   // Specify whether to draw a drop shadow or not
        target.cancelable(true);                  // Specify whether tapping outside the outer circle dismisses the view
        target.tintTarget(true);                   // Specify whether to tint the target view
        target.targetRadius(targetSize);                 // Specify the target radius (in dp)
        TapTargetView.showFor(this, target, listener);

    }

}
