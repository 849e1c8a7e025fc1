/*
 * Shows a notification dialog that cannot be cancelled by back or an outside touch, filled from
 * optional arguments: a heading, an HTML message with inline images, a button label and an image
 * URL loaded with Glide. onCreateDialog builds a plain untitled Dialog, sizes it and calls SetData
 * to fill the views. Both the close and submit buttons read "offer_link": "live", "plus" and
 * "setting" send request codes 100, 200 and 300 to the target fragment's onActivityResult with the
 * host's intent, any other non-blank value is opened with ACTION_VIEW, and the dialog is
 * dismissed.
 */
package com.tornevel.onlinestudy.ui.fragments.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.utils.imageparser.URLImageParser;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.DialogFragmentNotificationBinding;

public class NotificationDialogFragment extends BaseDialogFragment
{
    DialogFragmentNotificationBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // The binding must exist before SetData runs at the end of onCreateDialog.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_fragment_notification, null, false);
        binding.setFragment(this);

        // A plain Dialog with no title; the transparent background lets the layout draw its own
        // card.
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Both flags off means only a dismiss() call from a button handler can close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());

        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();

        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        // Width is display width minus 70 pixels, e.g. 1440 gives 1370; unlike the other dialogs
        // this is set here rather than in onStart, and no dim amount is changed.
        lp.width = (width-70);
        lp.gravity = Gravity.CENTER;

        dialog.getWindow().setAttributes(lp);

        // Fills the views from the arguments now that the content view is attached.
        SetData();
        return dialog;
    }

    /**
     * Each argument is optional; a view whose key is absent keeps whatever its layout sets.
     */
    void SetData()
    {
        if (getArguments() != null)
        {
            if (getArguments().containsKey("offer_heading"))
            {
                binding.heading.setText(getArguments().getString("offer_heading"));
                // A heading of only spaces, e.g. "   ", trims to length 0 and is hidden like an
                // empty one.
                if (TextUtils.isEmpty(getArguments().getString("offer_heading")) || getArguments().getString("offer_heading").trim().length() == 0)
                {
                    binding.heading.setVisibility(View.GONE);
                }
            }

            if (getArguments().containsKey("offer_msg"))
            {
                // The message is parsed as HTML with URLImageParser as the image getter, so img
                // tags are loaded into the message view; no tag handler is given.
                binding.mesage.setText(Html.fromHtml(getArguments().getString("offer_msg"), new URLImageParser(binding.mesage, getActivity()), null));
                if (TextUtils.isEmpty(getArguments().getString("offer_msg")) || getArguments().getString("offer_msg").trim().length() == 0)
                {
                    binding.mesage.setVisibility(View.GONE);
                }
            }

            if (getArguments().containsKey("offer_button"))
            {
                // The submit button is shown with the given label only when the label is not
                // blank.
                if (getArguments().getString("offer_button").trim().length() > 0)
                {
                    binding.btnSubmit.setVisibility(View.VISIBLE);
                    binding.btnSubmit.setText(getArguments().getString("offer_button"));
                }
                else
                {
                    binding.btnSubmit.setVisibility(View.GONE);
                }
            }
        }

        // Glide is only started while the fragment is attached to an activity, since it is bound
        // to that activity's lifecycle.
        if (getActivity() != null && isAdded() && getArguments() != null && getArguments().containsKey("offer_img"))
        {
            String imgUrl = getArguments().getString("offer_img");
            if (!TextUtils.isEmpty(imgUrl) && imgUrl.trim().length() > 0)
            {
                binding.offerImg.setVisibility(View.VISIBLE);
                // Caches both source and resized images on disk and shows the logo while loading
                // or if loading fails.
                Glide.with(getActivity())
                        .load(imgUrl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.logo_new)
                        .error(R.drawable.logo_new)
                        .into(binding.offerImg);
            }
            else
            {
                binding.offerImg.setVisibility(View.GONE);
            }
        }

    }

    public void onClick(View v)
    {
        if (getActivity() != null)
        {
            // A failure while hiding the keyboard is caught so the button's action still runs.
            try
            {
                SystemUtility.hideVirtualKeyboard(getActivity());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }

        switch (v.getId())
        {
            case R.id.btn_close:
                if (getArguments() != null && getArguments().containsKey("offer_link"))
                {
                    // Link names are matched ignoring case, so "Live" and "LIVE" both map to
                    // request code 100.
                    if (getArguments().getString("offer_link").equalsIgnoreCase("live"))
                    {
                        // The target fragment's onActivityResult is called directly with the host
                        // activity's own intent as data; a target fragment must have been set by
                        // the caller.
                        getTargetFragment().onActivityResult(100, Activity.RESULT_OK, getActivity().getIntent());
                        dismiss();
                    }
                    else if (getArguments().getString("offer_link").equalsIgnoreCase("plus"))
                    {
                        getTargetFragment().onActivityResult(200, Activity.RESULT_OK, getActivity().getIntent());
                        dismiss();
                    }
                    else if (getArguments().getString("offer_link").equalsIgnoreCase("setting"))
                    {
                        getTargetFragment().onActivityResult(300, Activity.RESULT_OK, getActivity().getIntent());
                        dismiss();
                    }
                    else
                    {
                        // A link that is blank after trimming just closes the dialog.
                        if (!TextUtils.isEmpty(getArguments().getString("offer_link").trim()))
                        {
                            try
                            {
                                Intent intent = new Intent(Intent.ACTION_VIEW);

                                // Any other link is opened as a URL
                                intent.setData(Uri.parse(getArguments().getString("offer_link").trim()));
                                // Any exception from parsing or starting the viewer, such as no
                                // app being able to handle the link, is caught and printed.
                                startActivity(intent);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                            finally
                            {
                                // The finally block closes the dialog whether or not the link
                                // could be opened.
                                dismiss();
                            }
                        }
                        else
                        {
                            dismiss();
                        }
                    }
                }
                else
                {
                    dismiss();
                }

                break;

            // Uses the same link-to-request-code mapping as the close button.
            case R.id.btn_submit:
                if (getArguments() != null && getArguments().containsKey("offer_link"))
                {
                    if (getArguments().getString("offer_link").equalsIgnoreCase("live"))
                    {
                        getTargetFragment().onActivityResult(100, Activity.RESULT_OK, getActivity().getIntent());
                        dismiss();
                    }

                    else if (getArguments().getString("offer_link").equalsIgnoreCase("plus"))
                    {
                        getTargetFragment().onActivityResult(200, Activity.RESULT_OK, getActivity().getIntent());
                        dismiss();
                    }

                    else if (getArguments().getString("offer_link").equalsIgnoreCase("setting"))
                    {
                        getTargetFragment().onActivityResult(300, Activity.RESULT_OK, getActivity().getIntent());
                        dismiss();
                    }

                    else
                    {
                        // A blank link closes the dialog without opening anything.
                        if (!TextUtils.isEmpty(getArguments().getString("offer_link").trim()))
                        {
                            try
                            {
                                Intent intent = new Intent(Intent.ACTION_VIEW);

                                // Any other link is opened as a URL
                                intent.setData(Uri.parse(getArguments().getString("offer_link").trim()));
                                startActivity(intent);
                            }
                            catch (Exception e)
                            {
                                e.printStackTrace();
                            }
                            finally
                            {
                                // Dismisses even when starting the viewer throws.
                                dismiss();
                            }
                        }
                        else
                        {
                            dismiss();
                        }

                    }

                }
                break;
        }
    }

    /**
     * Window sizing was already applied in onCreateDialog, so nothing is added here.
     */
    @Override
    public void onStart()
    {
        super.onStart();
    }
}
