/*
 * Shows a dialog that displays a phone number or email passed in the arguments and can send the
 * user to EmailActivity. onCreate reads "mobile", "fromScreen" and "type"; onCreateDialog binds
 * the text and type into the layout, hides the login button for the profile and home callers, and
 * sets letter spacing by type. onStart sizes, centers and dims the window. The login button starts
 * EmailActivity carrying the number and finishes the hosting activity, while the other buttons
 * only dismiss.
 */
package com.tornevel.onlinestudy.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.tornevel.onlinestudy.ui.activities.EmailActivity;
import com.tornevel.onlinestudy.ui.sweetdilaog.OptAnimationLoader;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.DialogFragmentMobileExistsBinding;

public class MobileExistsDialogFragment extends BaseDialogFragment
{
    DialogFragmentMobileExistsBinding binding;
    /**
     * Both stay null when their keys are missing; fromScreen is null-checked before use, and
     * mobileNo is passed to the layout and the intent as is.
     */
    String mobileNo, fromScreen;

    /**
     * Defaults to an empty string so the type comparison in onCreateDialog works when no "type"
     * argument is given; an empty type takes the non-phone spacing.
     */
    String type = "";

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Dialog);

        if (getArguments() != null) {
            if (getArguments().containsKey("mobile")) {
                mobileNo = getArguments().getString("mobile");
            }
            if (getArguments().containsKey("fromScreen")) {
                fromScreen = getArguments().getString("fromScreen");
            }

            if (getArguments().containsKey("type")) {
                type = getArguments().getString("type");
            }
        }
    }

    @Override
    public void onStart()
    {
        super.onStart();
        if (getDialog() != null)
        {
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            int width = display.getWidth();

            getDialog().getWindow().setBackgroundDrawable(null);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = getDialog().getWindow();
            lp.copyFrom(window.getAttributes());
            // Leaves 70 pixels of margin in total, centered, e.g. 1080 pixels gives 1010.
            lp.width = (width-70);
            lp.gravity = Gravity.CENTER;
            lp.dimAmount = 0.60f;

            // Transparent background so the frameless layout draws its own edges.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            getDialog().getWindow().setAttributes(lp);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_fragment_mobile_exists, null, false);
        binding.setFragment(this);
        // Feeds the number and type into the layout's binding variables.
        binding.setText(mobileNo);
        binding.setType(type);

        // Matching ignores case, so "Profile" or "HOME" also hide the login button; a null
        // fromScreen keeps it visible.
        if (fromScreen != null && (fromScreen.equalsIgnoreCase("profile") || fromScreen.equalsIgnoreCase("home")))
        {
            binding.btnLogin.setVisibility(View.GONE);
        }
        else
        {
            binding.btnLogin.setVisibility(View.VISIBLE);
        }

        // A "phone" type gets 0.05 em letter spacing and any other type 0.15 em; setLetterSpacing
        // exists only from API 21, hence the version guard.
        if (type.equalsIgnoreCase("phone"))
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                binding.mobileEmail.setLetterSpacing(0.05f);
        }
        else
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                binding.mobileEmail.setLetterSpacing(0.15f);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());

        AnimationSet animation = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(), R.anim.anim_dialog_in);
        // The entry animation starts on the content view before the dialog is shown.
        binding.mainContent.startAnimation(animation);

        return builder.create();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void onClick(View v)
    {
        // Dismisses the soft keyboard before handling any button.
        SystemUtility.hideVirtualKeyboard(getActivity());

        switch (v.getId())
        {
            case R.id.btn_ok:
                dismiss();
                break;
            // close button
            case 2131362008:
                dismiss();
                break;

            case R.id.btn_login:

                // startActivity from a fragment needs it to be attached, so nothing happens once
                // the fragment is detached.
                if (isAdded()) {
                    // EmailActivity receives the number under the "mobile" extra, and the host
                    // activity is finished so back does not return to it.
                    startActivity(new Intent(getActivity(), EmailActivity.class).putExtra("mobile", mobileNo));
                    if (getActivity() != null)
                        getActivity().finish();
                }

                break;
        }
    }
}
