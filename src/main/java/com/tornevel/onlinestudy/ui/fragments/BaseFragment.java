/*
 * Shared base for the app's fragments, giving toasts, one reusable progress dialog, error and info
 * popups, update prompts, session-ending flows and image picking and cropping. The progress
 * helpers share mProgressDialog, and the two deactivation dialogs share the dialog field. Logout,
 * token expiry and deactivation all wipe preferences and restart the app at TourActivity as the
 * root of a new task. The camera flow stores the photo's target URI in captureMediaFile for
 * whatever code later handles the capture result. Gallery and camera intents are started on the
 * host activity, while cropping is started with this fragment passed in.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.android.material.textfield.TextInputLayout;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.cropimage.CropImage;
import com.tornevel.onlinestudy.cropimage.CropImageView;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.ForceUpgradeActivity;
import com.tornevel.onlinestudy.ui.activities.TourActivity;
import com.tornevel.onlinestudy.ui.sweetdilaog.OptAnimationLoader;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.utils.permission.PermissionCaller;
import com.tornevel.onlinetest.R;

import dmax.dialog.SpotsDialog;

import io.branch.referral.Branch;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class BaseFragment extends Fragment
{
    /**
     * Content URI the camera app is asked to write into; set just before the camera launches and
     * reset to null when the temp file cannot be created.
     */
    public Uri captureMediaFile = null;
    /**
     * Most recent deactivation dialog; both onUserDeactivate and onDeviceDeactivate overwrite it,
     * and their close icons act on whichever dialog it holds at click time.
     */
    AlertDialog dialog = null;
public BaseFragment()
{
    // Required empty public constructor
}

public String tag()
{
    // Uses the runtime subclass name, so a ComboPackageFragment logs under "ComboPackageFragment"
    // rather than "BaseFragment".
    return getClass().getSimpleName();
}

public void log(String msg)
{
    Log.d(tag(), msg);
}

@Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
{
    return super.onCreateView(inflater, container, savedInstanceState);
}

public void toast(String msg)
{
    try
    {
        // A detached fragment has no activity to show the toast in, so the message is dropped.
        if (isAdded() && getActivity() != null) Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    } catch (Exception e)
    {
        e.printStackTrace();
    }
}

/**
 * An existing dialog is reused as is, so msg only takes effect when no dialog is held yet; ctx is
 * only null-checked, and the dialog is built on getActivity().
 */
public void loadProgressBar(Context ctx, String msg, boolean cancelable)
{
    try
    {
        if (ctx != null)
        {
            if (isAdded())
            {
                if (mProgressDialog == null)
                {
                    mProgressDialog = new SpotsDialog(getActivity(), msg, R.style.Custom);
                }
                if (!mProgressDialog.isShowing())
                {
                    mProgressDialog.show();
                }
            }
        }
    } catch (Exception e)
    {
        e.printStackTrace();
    }
}

/**
 * The field is cleared even when the fragment is detached, so the next loadProgressBar call builds
 * a new dialog instead of reusing one bound to an old activity.
 */
public void dismissProgressBar(Context ctx)
{
    try
    {
        if (ctx != null)
        {
            if (mProgressDialog != null)
            {
                if (isAdded())
                {
                    if (mProgressDialog.isShowing())
                    {
                        mProgressDialog.dismiss();
                    }
                }
                mProgressDialog = null;
            }
        }
    } catch (Exception e)
    {
        e.printStackTrace();
    }

}

/**
 * Single progress dialog shared by loadProgressBar and dismissProgressBar; null means none is
 * held.
 */
SpotsDialog mProgressDialog;

/**
 * Returns the builder rather than a dialog so callers can add buttons before calling show().
 */
public AlertDialog.Builder getAlertDialogBuilder(String title, String strMsg, boolean cancelable)
{
    AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle);
    alertDialog.setTitle(title);
    alertDialog.setMessage(strMsg);
    alertDialog.setCancelable(cancelable);
    return alertDialog;
}

/**
 * Single switch point between showing and dismissing the progress dialog; does nothing while
 * detached, and subclasses can override it to suppress the dialog.
 */
public void enableLoadingBar(Context ctx, boolean loading, String msg)
{
    if (isAdded())
    {
        if (loading)
        {
            loadProgressBar(ctx, msg, false);
        } else
        {
            dismissProgressBar(ctx);
        }
    }
}

public void onError(String msg)
{
    // The guard matters because the two-argument overload calls getActivity() without checking it.
    if (getActivity() != null && isAdded()) onError(msg, false);
}

public void onError(String msg, boolean isExit)
{
    // A message that fails StringUtility.validateString is replaced by the generic common_error
    // text.
    if (StringUtility.validateString(msg))
    {
        showPopupDialog(msg, getActivity().getString(R.string.sweet_error_title), isExit);
    } else
    {
        showPopupDialog(getString(R.string.common_error), getActivity().getString(R.string.sweet_error_title), isExit);
    }
}

/**
 * Builds a non-cancelable, untitled dialog from custom_crouton_view; OK finishes the host activity
 * when isExit is true and otherwise only dismisses, while the close icon only ever dismisses.
 */
public void showPopupDialog(final String msg, String title, final Boolean isExit)
{



    final Dialog popupDialog = new Dialog(getActivity());
    popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    popupDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    popupDialog.setCancelable(false);
    popupDialog.setContentView(R.layout.custom_crouton_view);
    WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    int displayWidth = display.getWidth();
    popupDialog.getWindow().setBackgroundDrawable(null);
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    // Copies the window's current attributes first so that only width and gravity change.
    layoutParams.copyFrom(popupDialog.getWindow().getAttributes());
    // Width is the display width less 70 px, e.g. a 1080 px display gives a 1010 px dialog.
    layoutParams.width = displayWidth - 70;
    layoutParams.gravity = Gravity.CENTER;
    popupDialog.getWindow().setAttributes(layoutParams);
    if (popupDialog.isShowing())
    {
        popupDialog.dismiss();
    }

    LinearLayout animOuter = popupDialog.findViewById(R.id.animOuter);
    Animation anim = OptAnimationLoader.loadAnimation(getActivity(), R.anim.popup_alert);
    // The loaded animation is cast to AnimationSet, so popup_alert must have a set at its root or
    // this cast throws.
    AnimationSet set = (AnimationSet) anim;
    animOuter.startAnimation(set);

    TextView tvTitle = popupDialog.findViewById(R.id.tvTitle);
    tvTitle.setText(title);
    TextView tvMsg = popupDialog.findViewById(R.id.tvMsg);
    tvMsg.setText(msg);
    TextView btnOk = popupDialog.findViewById(R.id.btnSubmit);
    btnOk.setText(getActivity().getString(R.string.sweet_btn_ok));
    ImageView imgCancel = popupDialog.findViewById(R.id.imgCancel);
    btnOk.setOnClickListener(new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // isExit is a Boolean object and is unboxed here, so callers must pass a non-null
            // value.
            if (isExit)
            {
                getActivity().finish();
            } else if (isAdded() && popupDialog.isShowing())
            {
                popupDialog.dismiss();
            }
        }
    });
    imgCancel.setOnClickListener(new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            if (isAdded() && popupDialog.isShowing())
            {
                popupDialog.dismiss();
            }
        }
    });
    try
    {
        // Any exception thrown by show() is printed rather than passed to the caller.
        if (getActivity() != null && !popupDialog.isShowing())
        {
            popupDialog.show();
        }
    } catch (Exception e)
    {
        e.printStackTrace();
    }

}

public void onInfo(String msg)
{
    onInfo(msg, false);
}

public void onInfo(String msg, boolean isExit)
{
    // Same popup as onError, but with the info title and no message check.
    showPopupDialog(msg, getActivity().getResources().getString(R.string.info), isExit);
}
public void onForceUpdate(boolean isLogOut)
{
    // Built on the application context; ForceUpgradeActivity receives the logout choice under
    // "KeyLogout".
    Intent intent=new Intent(TorneVelApp.getInstance(), ForceUpgradeActivity.class);
    intent.putExtra("KeyLogout",isLogOut);
    startActivity(intent);

}
public void onSoftUpdate()
{
    // Non-cancelable prompt: Upgrade opens the store listing through ACTION_VIEW, and Cancel
    // stores false through setShowSoftUpdate.
    getAlertDialogBuilder(getString(R.string.sweet_update_available),  getString(R.string.upgrade_soft),  false)
            .setPositiveButton(getString(R.string.upgrade), new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface arg0, int arg1)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.tornevel.onlinetest")));

                }
            }).setNegativeButton(getString(R.string.sweet_btn_cancel), new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                    AppPreferenceManager.setShowSoftUpdate(getActivity(),false);
                }
            }).show();

}
public void onLogout()
{
    // Ends the Branch session, then wipes every stored preference before TourActivity starts, so
    // the new screen starts with no saved values.
    Branch.getInstance().logout();
    AppPreferenceManager.clearAll(TorneVelApp.getInstance());
    final Intent intent = new Intent(TorneVelApp.getInstance(), TourActivity.class);
    // These three flags together start TourActivity as the root of a fresh task with the old back
    // stack cleared.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    // finishAffinity only marks the activities to finish, so getActivity() is still usable for the
    // two calls that follow.
    ActivityCompat.finishAffinity(getActivity());
    startActivity(intent);
    getActivity().finish();
}

public void onTokenExpired()
{
    // Same reset as onLogout, preceded by a toast, but without the Branch logout.
    toast(getResources().getString(R.string.token_expored));
    AppPreferenceManager.clearAll(TorneVelApp.getInstance());
    final Intent intent = new Intent(TorneVelApp.getInstance(), TourActivity.class);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    ActivityCompat.finishAffinity(getActivity());
    startActivity(intent);
    getActivity().finish();
}

public void onUserDeactivate()
{

    // The dialog cannot be cancelled, so its close icon is the only way out, and that icon
    // dismisses the dialog and then logs out.
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
    View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popup_centre, null);
    dialogBuilder.setCancelable(false);
    ImageView imgCancel = dialogView.findViewById(R.id.imgCancel);
    TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
    TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
    tvTitle.setText(TorneVelApp.getInstance().getResources().getString(R.string.account_deactivate));
    tvMessage.setText(TorneVelApp.getInstance().getResources().getString(R.string.account_deactivate_desc));
    imgCancel.setOnClickListener(new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            // Reads the shared field at click time, so if a newer deactivation dialog replaced it,
            // this icon dismisses that one instead.
            if (dialog != null && dialog.isShowing())
            {
                dialog.dismiss();
                onLogout();

            }
        }
    });
    dialogBuilder.setView(dialogView);
    dialog = dialogBuilder.create();
    dialog.show();
}


public void onDeviceDeactivate()
{

    // Same flow as onUserDeactivate, differing only in the device title and description.
    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());
    View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_popup_centre, null);
    dialogBuilder.setCancelable(false);
    ImageView imgCancel = dialogView.findViewById(R.id.imgCancel);
    TextView tvTitle = dialogView.findViewById(R.id.tvTitle);
    TextView tvMessage = dialogView.findViewById(R.id.tvMessage);
    tvTitle.setText(TorneVelApp.getInstance().getResources().getString(R.string.device_deactivate));
    tvMessage.setText(TorneVelApp.getInstance().getResources().getString(R.string.device_deactivate_desc));
    imgCancel.setOnClickListener(new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            if (dialog != null && dialog.isShowing())
            {
                dialog.dismiss();
                onLogout();

            }
        }
    });
    dialogBuilder.setView(dialogView);
    dialog = dialogBuilder.create();
    dialog.show();
}

public void onServerError(Context ctx, String msg)
{
    // Same layout and sizing steps as showPopupDialog, but with layout_server_error and only a
    // close icon.
    final Dialog popupDialog = new Dialog(getActivity());
    popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    popupDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    popupDialog.setCancelable(false);
    popupDialog.setContentView(R.layout.layout_server_error);
    WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
    Display display = wm.getDefaultDisplay();
    int displayWidth = display.getWidth();
    popupDialog.getWindow().setBackgroundDrawable(null);
    WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
    layoutParams.copyFrom(popupDialog.getWindow().getAttributes());
    layoutParams.width = displayWidth - 70;
    layoutParams.gravity = Gravity.CENTER;
    popupDialog.getWindow().setAttributes(layoutParams);
    if (popupDialog.isShowing())
    {
        popupDialog.dismiss();
    }

    ImageView imgCancel = popupDialog.findViewById(R.id.imgCancel);
    TextView txtTitle = popupDialog.findViewById(R.id.txtTitle);
    // TextUtils.isEmpty treats both null and "" as empty, and either case shows the server_issue
    // text.
    txtTitle.setText(TextUtils.isEmpty(msg) ? TorneVelApp.getInstance().getResources().getString(R.string.server_issue) : msg);

    imgCancel.setOnClickListener(new View.OnClickListener()
    {
        @Override
        public void onClick(View view)
        {
            if (popupDialog.isShowing())
            {
                popupDialog.dismiss();
            }
        }
    });
    try
    {
        popupDialog.show();
    } catch (Exception e)
    {
        e.printStackTrace();
    }
}

public void setFieldError(TextInputLayout inputLayout, String errorMsg, EditText editText)
{
    // Sets the error only when there is an EditText and the message validates; otherwise any
    // earlier error stays. inputLayout is not read.
    if (editText != null)
    {
        if (StringUtility.validateString(errorMsg))
        {
            editText.setError(errorMsg);
        }
    }
}



public void pickImageFromGallery()
{

    // Stops here unless PermissionCaller reports all three permissions for request code 1002, and
    // the picker is not launched later from this method.
    if (!PermissionCaller.getInstance(getActivity()).isListOfPermission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 1002))
    {

        return;
    }
    Intent pickImage = new Intent();
    pickImage.setAction(Intent.ACTION_GET_CONTENT);//action for media opener
    pickImage.setType("image/*");
    // Started on the activity, so the result arrives in the activity's onActivityResult under code
    // 1002.
    getActivity().startActivityForResult(Intent.createChooser(pickImage, getString(R.string.media_picker_title)), 1002);
}

public void pickImageFromCamera()
{

    if (!PermissionCaller.getInstance(getActivity()).isListOfPermission(new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, 1001))
    {

        return;
    }
    Intent pickImage = new Intent();
    pickImage.setAction(MediaStore.ACTION_IMAGE_CAPTURE); //action for camera
    try
    {
        // Creates a unique "image…png" file in the app's temp media directory; the authority
        // string on the next line must match the FileProvider declared for the app.
        File tempMediaFile = File.createTempFile("image", ".png", new File(SystemUtility.getTempMediaDirectory(getActivity())));
        captureMediaFile = FileProvider.getUriForFile(getActivity(), "com.tornevel.onlinetest.provider", tempMediaFile);
        pickImage.putExtra(MediaStore.EXTRA_OUTPUT, captureMediaFile);
        // Each camera app able to handle the intent gets read and write access to the URI so it
        // can save the photo through it.
        List<ResolveInfo> resInfoList = getActivity().getPackageManager().queryIntentActivities(pickImage, PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo resolveInfo : resInfoList)
        {
            String packageName = resolveInfo.activityInfo.packageName;
            getActivity().grantUriPermission(packageName, captureMediaFile, Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
    } catch (IOException e)
    {
        e.printStackTrace();
        // Cleared so no stale URI remains after the camera was never launched.
        captureMediaFile = null;
        return;
    }
    // Not launched when the temp file could not be made.
    // Request code 1001 marks the camera flow.
    getActivity().startActivityForResult(pickImage, 1001);
}

public void startCropImage(Uri uri)
{
    // Opens the crop screen with guidelines and a 1:1 aspect ratio, passing this fragment to
    // start().
    CropImage.ActivityBuilder tempBuilder = CropImage.activity(uri);
    tempBuilder.setGuidelines(CropImageView.Guidelines.ON);
    tempBuilder.setAspectRatio(1, 1);
    tempBuilder.start(getContext(), this);
}
}
