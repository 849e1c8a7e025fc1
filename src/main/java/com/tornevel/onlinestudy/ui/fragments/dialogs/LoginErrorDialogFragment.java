/*
 * Shows a frameless, centered dialog for a login error with OK, cancel and login buttons wired
 * through data binding. OK and cancel only close it; login reports RESULT_OK with an empty Intent
 * to the target fragment through onActivityResult, then closes. Layout inflation and the entry
 * animation happen in onCreateDialog, and onStart sets the window width, centering and dim after
 * the dialog exists.
 */
package com.tornevel.onlinestudy.ui.fragments.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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

import com.tornevel.onlinestudy.ui.sweetdilaog.OptAnimationLoader;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.DialogFragmentLoginErrorBinding;

public class LoginErrorDialogFragment extends BaseDialogFragment
{
    DialogFragmentLoginErrorBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Must be set in onCreate, before onCreateDialog runs, for the style to apply.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Dialog);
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
            // Display width minus 70 pixels, e.g. 720 gives a 650-pixel dialog with 35 pixels each
            // side once centered.
            lp.width = (width-70);
            lp.gravity = Gravity.CENTER;
            lp.dimAmount = 0.60f;

            // The transparent background lets the layout's own shape show instead of the default
            // dialog frame.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            getDialog().getWindow().setAttributes(lp);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_fragment_login_error, null, false);
        // Lets the layout's click bindings call onClick on this fragment.
        binding.setFragment(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());

        AnimationSet animation = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(), R.anim.anim_dialog_in);
        // The animation is started on the content view before the dialog is shown, so it plays as
        // the dialog appears.
        binding.mainContent.startAnimation(animation);

        return builder.create();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void onClick(View v)
    {
        // Closes any open soft keyboard before acting on the button.
        SystemUtility.hideVirtualKeyboard(getActivity());

        switch (v.getId())
        {
            // OK and cancel fall through to the same plain dismiss.
            case R.id.btn_ok:
            case R.id.cancel:
                dismiss();
                break;

            case R.id.btn_login:
                Intent mIntent = new Intent();
                // Needs the caller to have set a target fragment and request code; the result is
                // delivered synchronously before the dialog closes.
                getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, mIntent);
                dismiss();
                break;
        }
    }
}
