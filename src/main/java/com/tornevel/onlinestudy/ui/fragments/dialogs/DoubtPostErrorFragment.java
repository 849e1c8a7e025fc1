/*
 * Shows a centred dialog that cannot be cancelled and whose only action is a retry on the host
 * screen. On submit it hides the keyboard, dismisses itself and calls getTextinImageTryAgainCall
 * on the host activity. The host type comes from the "fromScreen" argument: the DoubtPostActivity
 * simple name selects that activity, and any other value selects AnswerEditActivity. The host must
 * match that choice, because the two getters return null for any other activity type.
 */
package com.tornevel.onlinestudy.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.ui.activities.AnswerEditActivity;
import com.tornevel.onlinestudy.ui.activities.DoubtPostActivity;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentDoubtpostErrorBinding;

public class DoubtPostErrorFragment extends BaseDialogFragment {

    FragmentDoubtpostErrorBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.fragment_doubtpost_error, null, false);
        binding.setFragment(this);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Neither the back key nor an outside tap closes it, so only the submit button leads out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog's window pass through to the
        // windows behind it.
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        // Width is the display width in pixels minus 70; on a 1080-pixel-wide display the dialog
        // is 1010 pixels wide.
        wmlp.width = width - 70;
        wmlp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(wmlp);
        return dialog;
    }

    public void onClick(View v) {
        if (getActivity() != null) {
            try {
                // A failure to hide the keyboard is only logged, so the button still does its
                // work.
                SystemUtility.hideVirtualKeyboard(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        switch (v.getId()) {
            case R.id.btnSubmit:
                // With no "fromScreen" argument the tap does nothing and the dialog stays open.
                if (getArguments().containsKey("fromScreen")) {
                    if (getArguments().getString("fromScreen").equalsIgnoreCase(DoubtPostActivity.class.getSimpleName())) {
                        dismiss();
                        getParentActivity().getTextinImageTryAgainCall();
                    } else {

                        dismiss();
                        getParentActivityAnsEdit().getTextinImageTryAgainCall();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Returns the host cast to DoubtPostActivity, or null when the host is any other type.
     */
    public DoubtPostActivity getParentActivity() {
        if (getActivity() instanceof DoubtPostActivity) {
            return (DoubtPostActivity) getActivity();
        } else {
            return null;
        }
    }

    public AnswerEditActivity getParentActivityAnsEdit() {
        if (getActivity() instanceof AnswerEditActivity) {
            return (AnswerEditActivity) getActivity();
        } else {
            return null;
        }
    }
}
