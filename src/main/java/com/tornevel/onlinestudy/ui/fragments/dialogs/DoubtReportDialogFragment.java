/*
 * Asks the user to pick one of two reasons for reporting a post and sends the report through
 * ReportDialogPresenter, which answers through the IReportQuestionView callback. onCreate reads
 * the post id and report type from the arguments. onCreateDialog builds a fixed-width dialog that
 * cannot be cancelled, connects the presenter to this view, and keeps submit enabled only while a
 * reason button is checked. On submit the code checks connectivity and the selection. It then
 * passes the user id, the chosen button's label, the report type and the post id to the presenter,
 * and onReportSuccess toasts and dismisses.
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
import android.view.animation.AnimationSet;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.presenter.ReportDialogPresenter;
import com.tornevel.onlinestudy.ui.sweetdilaog.OptAnimationLoader;
import com.tornevel.onlinestudy.ui.view.IReportQuestionView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.DialogFragmentDoubtReportBinding;

public class DoubtReportDialogFragment extends BaseDialogFragment implements IReportQuestionView {

    DialogFragmentDoubtReportBinding binding;
    ReportDialogPresenter presenter;
    /**
     * Both stay null when the arguments lack their key.
     */
    String posted_id;
    /**
     * RadioMessage receives the label of the checked reason button at submit time.
     */
    String reportType, RadioMessage;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("posted_id"))
                posted_id = getArguments().getString("posted_id");
            if (getArguments().containsKey("reportType"))
                reportType = getArguments().getString("reportType");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_fragment_doubt_report, null, false);
        binding.setFragment(this);
        // String concatenation turns a missing reportType into the text "null" rather than a null
        // reference.
        binding.setMessge("" + reportType);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCancelable(false);
        dialog.setContentView(binding.getRoot());
        Display display = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = display.getWidth();
        dialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams wmlp = new WindowManager.LayoutParams();
        wmlp.copyFrom(dialog.getWindow().getAttributes());
        wmlp.width = width - 70;
        wmlp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(wmlp);
        presenter = new ReportDialogPresenter();
        presenter.setView(this);
        // Called once before any listener exists, so submit starts disabled at half opacity when
        // nothing is checked.
        enableContinueButton();
        // Both buttons share the same re-check, so every check change updates the submit button.
        binding.btn1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                enableContinueButton();
            }
        });

        binding.btn2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                enableContinueButton();
            }
        });

        AnimationSet set1 = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(), R.anim.em_simple_grow);
        // Plays the grow animation on the main content as the dialog is built.
        binding.mainContent.startAnimation(set1);
        return dialog;
    }

    public void onClick(View v) {
        if (getActivity() != null) {
            try {
                SystemUtility.hideVirtualKeyboard(getActivity());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        switch (v.getId()) {
            case R.id.btnSubmit:
                // Without a connection, a network alert is shown and nothing is sent.
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    if (validateAll()) {
                        // The first button wins if both are checked.
                        if (binding.btn1.isChecked()) {
                            RadioMessage = binding.btn1.getText().toString();
                        } else if (binding.btn2.isChecked()) {
                            RadioMessage = binding.btn2.getText().toString();
                        } else {
                            RadioMessage = "";
                        }
                        presenter.reportDobubtAnswer(getContext(), AppPreferenceManager.getUserId(getActivity()),
                                RadioMessage, reportType, posted_id);
                    }
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(getActivity());
                }
                break;
            case R.id.cancel:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Returns false, after a toast, only while attached with neither button checked; when detached
     * it returns true even if nothing is checked.
     */
    public boolean validateAll() {
        if ((getActivity() != null && isAdded()) && (!binding.btn1.isChecked() && !binding.btn2.isChecked())) {
            toast(getResources().getString(R.string.doubt_report_toast));
            return false;
        } else {
            return true;
        }
    }


    /**
     * Disabling both the clickable and enabled states and halving the alpha gives a dimmed button
     * that ignores taps.
     */
    private void enableContinueButton() {
        if (binding.btn1.isChecked() || binding.btn2.isChecked()) {
            binding.btnSubmit.setClickable(true);
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setAlpha(1.0f);
        } else {
            binding.btnSubmit.setClickable(false);
            binding.btnSubmit.setEnabled(false);
            binding.btnSubmit.setAlpha(0.5f);
        }
    }

    /**
     * The toast and dismiss happen only while the fragment is still attached; any exception is
     * only logged.
     */
    @Override
    public void onReportSuccess(String sucessMsg) {
        try {
            if (getActivity() != null && isAdded()) {
                toast("Your report Successfully post");
                dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
