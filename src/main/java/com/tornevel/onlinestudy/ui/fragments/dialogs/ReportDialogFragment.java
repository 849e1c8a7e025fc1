/*
 * Shows a centred, non-cancelable dialog where the user reports a question by choosing one of four
 * reasons and typing optional text. The question id, type and category are read from the arguments
 * in onCreate and sent unchanged with the report. The submit button stays disabled until at least
 * one reason is checked, and each reason button re-runs that check when it changes. Submitting
 * needs a network connection and passing validateAll. It then sends the first checked reason's
 * label through the presenter, and onReportSuccess shows the reply and closes the dialog.
 */
package com.tornevel.onlinestudy.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.tornevel.onlinetest.databinding.DialogFragmentReportBinding;

public class ReportDialogFragment extends BaseDialogFragment implements IReportQuestionView {

	DialogFragmentReportBinding binding;
	/**
	 * Holds the chosen reason's label for the current submit; it is set again on every submit.
	 */
	String RadioMessage = "";
	ReportDialogPresenter presenter;

	/**
	 * Each of these stays null when its argument key is absent and is passed to the presenter as
	 * it is.
	 */
	String quesId, quesType, categoryId;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null) {

			if (getArguments().containsKey("QuesId")) {
				quesId = getArguments().getString("QuesId");
			}

			if (getArguments().containsKey("categoryId")) {
				categoryId = getArguments().getString("categoryId");
			}

			if (getArguments().containsKey("QuesType")) {
				quesType = getArguments().getString("QuesType");
			}

		}

	}



	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {

		binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_fragment_report, null, false);
		// Gives the layout this fragment, from which its click bindings can reach onClick, since
		// onClick is not registered anywhere else here.
		binding.setFragment(this);
		final Dialog dialog = new Dialog(getActivity());
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		// With cancel turned off, back presses and outside taps do nothing; only btnMaybe or a
		// successful report closes the dialog.
		dialog.setCancelable(false);
		dialog.setContentView(binding.getRoot());

		WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		@SuppressWarnings("deprecation")
		int width = display.getWidth();
		dialog.getWindow().setBackgroundDrawable(null);
		WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
		lp.copyFrom(dialog.getWindow().getAttributes());
		// The width is given in pixels: on a 1080-pixel-wide display the dialog becomes 1010
		// pixels wide.
		lp.width = width - 70;
		lp.gravity = Gravity.CENTER;
		dialog.getWindow().setAttributes(lp);


		presenter = new ReportDialogPresenter();
		presenter.setView(this);


		// Runs once before the listeners exist, so a freshly opened dialog with nothing checked
		// shows submit disabled at half opacity.
		enableContinueButton();



		// All four reason buttons share this listener body, so checking or unchecking any of them
		// re-evaluates the submit button.
		binding.btn1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				enableContinueButton();
			}
		});


		binding.btn2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				enableContinueButton();
			}
		});


		binding.btn3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				enableContinueButton();
			}
		});


		binding.btn4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				enableContinueButton();
			}
		});


		binding.etEmail.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {

			}

		});


		// This calls the listener above only if btn4 was checked, because the change listener
		// fires only on a real state change.
		binding.btn4.setChecked(false);

		AnimationSet set = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(), R.anim.dialog_enter);
		binding.mainContent.startAnimation(set);

		return dialog;
	}


	public void onClick(View v) {

		// Errors while hiding the keyboard are caught, so the click is still handled.
		if (getActivity() != null) {
			try {
				SystemUtility.hideVirtualKeyboard(getActivity());
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		switch (v.getId()) {

			case R.id.btnSubmit:

				// Without a connection, a network alert is shown and nothing is validated or sent.
				if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {

					if(validateAll()) {

						// If several reasons are checked, the first in the order btn1, btn2, btn3,
						// btn4 wins; if none is checked, an empty message is sent.
						if (binding.btn1.isChecked()) {
							RadioMessage = binding.btn1.getText().toString();
						} else if (binding.btn2.isChecked()) {
							RadioMessage = binding.btn2.getText().toString();
						} else if (binding.btn3.isChecked()) {
							RadioMessage = binding.btn3.getText().toString();
						} else if (binding.btn4.isChecked()) {
							RadioMessage = binding.btn4.getText().toString();
						} else {
							RadioMessage = "";
						}

						// The typed text is trimmed before sending, so text made only of spaces is
						// sent as an empty string.
						presenter.reportQuestion(getContext(), binding.etEmail.getText().toString().trim(), AppPreferenceManager.getUserId(getActivity()), quesId, quesType, RadioMessage, categoryId);
					}

				} else {

					NetworkAlertUtility.showNetworkFailureAlert(getActivity());

				}

				break;


			case R.id.btnMaybe:

				dismiss();

				break;
		}

	}




	public boolean validateAll() {

		boolean valid = true;

		// When the fragment is detached, the check is skipped and the method returns true.
		if (getActivity() != null && isAdded()) {

			if (!binding.btn1.isChecked() && !binding.btn2.isChecked() && !binding.btn3.isChecked() && !binding.btn4.isChecked()) {
				toast(getResources().getString(R.string.report_validation));
				valid = false;
			}
		}

		return valid;

	}


	private void enableContinueButton() {

		// Any one checked reason is enough to enable submit; unchecking the last one turns it off
		// again.
		if (binding.btn1.isChecked() || binding.btn2.isChecked() || binding.btn3.isChecked() || binding.btn4.isChecked()) {
			binding.btnSubmit.setClickable(true);
			binding.btnSubmit.setEnabled(true);
			binding.btnSubmit.setAlpha(1.0f);
		} else {
			binding.btnSubmit.setClickable(false);
			binding.btnSubmit.setEnabled(false);
			binding.btnSubmit.setAlpha(0.5f);
		}
	}


	@Override
	public void onReportSuccess(String message) {

		try {

			// A reply that arrives after the dialog is detached is dropped without a toast.
			if (getActivity() != null && isAdded()) {

				toast(message);
				dismiss();

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
