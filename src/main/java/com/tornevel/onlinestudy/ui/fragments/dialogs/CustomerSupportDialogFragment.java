/*
 * Shows a bottom sheet with three support contacts and turns a tap on each into an outgoing
 * intent: a chat link in a messaging app, an email draft, or the phone dialer. The layout gets
 * this fragment as a binding variable, and onClick routes each tap by view id to one private
 * launcher per channel. Each launcher catches a failed activity start and reports it through
 * showMessageSnackBar. That method anchors on the bound toplayout view, so onCreateDialog must
 * have inflated binding before any launcher runs.
 */
package com.tornevel.onlinestudy.ui.fragments.dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.DialogCustomerSupportBinding;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class CustomerSupportDialogFragment extends BaseDialogFragment {

    /**
     * Assigned in onCreateDialog; both the layout's fragment variable and the snackbar anchor come
     * from it.
     */
    DialogCustomerSupportBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This changes the host activity's window, not the dialog's. The previous background is
        // restored in onDestroy.
        makeHostWindowTransparent();
    }


    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because setContentView on the dialog later attaches the root.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_customer_support, null, false);
        binding.setFragment(this);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.GrayDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The window background is set three times; the transparent ColorDrawable applied after
        // setContentView is the one that stays.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(null);
        // Both a tap outside the sheet and the back key close it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return dialog;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_message:
                // The chat opens only when the install check passes; otherwise a toast is shown
                // and the app's store page is opened by whatever handles a web VIEW intent.
                if (getActivity() != null && SystemUtility.whatsappInstalledOrNot(getActivity())) {
                    openWhatsApp();
                } else {
                    toast(getResources().getString(R.string.toast_whatsapp));
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.whatsapp"));
                        // A failure here, such as no app for the URL, becomes an indefinite
                        // snackbar instead of a crash.
                        getActivity().startActivity(i);
                    } catch (Exception ex) {
                        showMessageSnackBar(getResources().getString(R.string.internet_connection_error_new));
                    }
                }
                break;
            case R.id.img_email:
                sendEmail();
                break;
            case R.id.img_call:
                callRequest();
                break;
            default:
                break;
        }
    }

    /**
     * Builds a chat link that carries a preset help message, and pins the intent to the messaging
     * app's package so no other app handles it.
     */
    private void openWhatsApp() {
        PackageManager packageManager = getActivity().getPackageManager();
        Intent i = new Intent(Intent.ACTION_VIEW);
        try {
            String phone_no = "915550000001";
            // URLEncoder makes the message safe inside a query string; for example "need help" is
            // encoded as "need+help".
            String url = "https://api.whatsapp.com/send?phone=" + phone_no + "&text=" + URLEncoder.encode(getString(R.string.whatsapp_query_help), "UTF-8");
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            // When nothing in that package resolves the intent, nothing starts and no message is
            // shown.
            if (i.resolveActivity(packageManager) != null) {
                getActivity().startActivity(i);
            }
        } catch (UnsupportedEncodingException e) {
            showMessageSnackBar(getResources().getString(R.string.internet_connection_error));
        } catch (ActivityNotFoundException e) {
            showMessageSnackBar(getResources().getString(R.string.internet_connection_error));
        }
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in, so no call permission is needed
     * and the user still places the call.
     */
    private void callRequest() {
        try {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", "+915550000002", null)));
        } catch (Exception e) {
            showMessageSnackBar(getResources().getString(R.string.internet_connection_error_call));
        }
    }

    /**
     * First targets one mail app's compose activity by explicit package and class name. If that
     * component is missing, startActivity throws and the catch sends a generic ACTION_SEND
     * instead.
     */
    protected void sendEmail() {
        String[] TO = {"help@support.example"};
        try {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setType("message/rfc822");
            // setDataAndType is needed because setData and setType each clear the other; with one
            // recipient the joined URI is just mailto: plus that address.
            sendIntent.setDataAndType(Uri.parse("mailto:" + TextUtils.join(",", TO)), "message/rfc822");
            sendIntent.setClassName("com.google.android.gm",
                    "com.google.android.gm.ComposeActivityGmail");
            sendIntent.putExtra(Intent.EXTRA_EMAIL, TO);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Query regarding Plus Courses");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "");
            getActivity().startActivity(sendIntent);
        } catch (Exception ex) {
            // Gmail not available: fall back to any app that can send
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_EMAIL, TO);
            intent.putExtra(Intent.EXTRA_SUBJECT, "Query regarding Plus Courses");
            intent.putExtra(Intent.EXTRA_TEXT, "");
            // If no app can take the intent, the tap does nothing.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                getActivity().startActivity(intent);
            }
        }
    }

    /**
     * The snackbar never times out. A tap anywhere on its view dismisses it because it has no
     * action button.
     */
    public void showMessageSnackBar(String message) {
        final Snackbar messageSnackbar = Snackbar.make(binding.toplayout, message, Snackbar.LENGTH_INDEFINITE);
        View sbView = messageSnackbar.getView();
        // Reaches into the library's own snackbar_text view to make the message white on the
        // LightBlack background set below.
        TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        sbView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageSnackbar.dismiss();
            }
        });
        sbView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.LightBlack));
        messageSnackbar.setActionTextColor(Color.GRAY);
        messageSnackbar.show();
    }
}
