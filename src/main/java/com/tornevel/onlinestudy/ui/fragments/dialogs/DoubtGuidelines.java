/*
 * Shows community guidelines as four swipeable onboarding pages in a bottom sheet that opens fully
 * expanded. onCreateDialog builds the sheet, and onCreateView inflates the same layout a second
 * time and returns it, so binding ends up holding that later copy. onActivityCreated then puts a
 * PaperOnboardingFragment, built from getDataForOnboarding, into the container view through the
 * child fragment manager. The first page greets the user by the first word of the stored name. The
 * overridden setCancelable works directly on the sheet's views, so it can only run once the dialog
 * exists and has its content.
 */
package com.tornevel.onlinestudy.ui.fragments.dialogs;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tornevel.onlinestudy.doubtslider.PaperOnboardingFragment;
import com.tornevel.onlinestudy.doubtslider.PaperOnboardingPage;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentsDoubtGuidelinesBinding;

import java.util.ArrayList;

public class DoubtGuidelines extends BaseDialogFragment {

    /**
     * Written in onCreateDialog and again in onCreateView; the later assignment is the one kept.
     */
    FragmentsDoubtGuidelinesBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeHostWindowTransparent();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.fragments_doubt_guidelines, null, false);
        binding.setFragment(this);
        // Closes any soft keyboard still open from the host screen before the pages appear.
        SystemUtility.hideVirtualKeyboard(getActivity());
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // create data for the onboarding screens
        ArrayList<PaperOnboardingPage> elements = getDataForOnboarding();

        // create fragment
        final PaperOnboardingFragment onBoardingFragment = PaperOnboardingFragment.newInstance(elements);

        // get fragment manager
        androidx.fragment.app.FragmentManager fragmentManager = getChildFragmentManager();

        // a restored child fragment is already in place after recreation
        if (fragmentManager.findFragmentById(R.id.container) == null) {
            // begin fragment transaction
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // add fragment
            fragmentTransaction.add(R.id.container, onBoardingFragment);
            // The commit is asynchronous, so the onboarding pages are added when the transaction
            // runs, not at this line.
            fragmentTransaction.commit();
        }
    }

    @Override
    public BottomSheetDialog onCreateDialog(Bundle savedInstanceState) {
        // Inflates the same layout that onCreateView inflates.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.fragments_doubt_guidelines, null, false);
        binding.setFragment(this);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.GrayDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // A bottom sheet starts collapsed at its peek height. Forcing STATE_EXPANDED when it is
        // shown reveals the whole page at once. design_bottom_sheet is the library's id for the
        // container that wraps the content.
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BottomSheetDialog d = (BottomSheetDialog) dialog;
                FrameLayout bottomSheet = d.findViewById(com.google.android.material.R.id.design_bottom_sheet);
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
        });
        return dialog;
    }

    /**
     * Does not call super, so the fragment's own cancelable flag is left as it is. When true, a
     * tap on the touch_outside overlay cancels a showing dialog and the sheet can be swiped away;
     * when false, both are switched off. getDialog() and both looked-up views are dereferenced, so
     * this must run after the dialog has been created and given its content.
     */
    @Override
    public void setCancelable(boolean cancelable) {
        final Dialog dialog = getDialog();
        View view = dialog.getWindow().getDecorView().findViewById(com.google.android.material.R.id.touch_outside);
        View bottomSheet = dialog.getWindow().getDecorView().findViewById(com.google.android.material.R.id.design_bottom_sheet);

        if (cancelable) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (dialog.isShowing()) {
                        dialog.cancel();
                    }
                }
            });

            BottomSheetBehavior.from(bottomSheet).setHideable(true);
        } else {
            view.setOnClickListener(null);
            BottomSheetBehavior.from(bottomSheet).setHideable(false);
        }
    }

    /**
     * Builds the four pages in swipe order. Each page takes a title, a body, a background colour
     * and two drawables, here the same icon twice.
     */
    private ArrayList<PaperOnboardingPage> getDataForOnboarding() {
        String userName = "";

        // Only the text before the first space is used: a stored name "first last" gives the title
        // "Dear first", and a name without spaces is used whole.
        if (AppPreferenceManager.getUserName(getActivity()).contains(" ")) {
            userName = AppPreferenceManager.getUserName(getActivity()).split(" ")[0];
        } else {
            userName = AppPreferenceManager.getUserName(getActivity());
        }
        PaperOnboardingPage scr1 = new PaperOnboardingPage("Dear " + userName, "• This is a vibrant community for helping the candidates.\n\n" +
                "• Going against our community guidelines can result in blocking of account.\n\n" +
                "• In case you find any content violating the guidelines, please report.\n\n",
                Color.parseColor("#9B90BC"), R.drawable.ic_doubt_introduction, R.drawable.ic_doubt_introduction);
        PaperOnboardingPage scr2 = new PaperOnboardingPage("While asking a question", "• Share only clear and understandable photos and texts.\n\n" +
                "• Be polite and patient while asking a question.\n\n" +
                "• Promotion of other educational platforms is not allowed.\n\n" +
                "• Post only exams related questions.\n",
                Color.parseColor("#678FB4"), R.drawable.ic_doubt_while_asking_a_question, R.drawable.ic_doubt_while_asking_a_question);
        PaperOnboardingPage scr3 = new PaperOnboardingPage("While answering a question", "• Be polite and try to help aspirants patiently.\n\n" +
                "• Share authentic information only.\n\n" +
                "• Mention the source of your answer if available.\n\n" +
                "• Write the answer in a meaningful and genuine way.\n",
                Color.parseColor("#65B0B4"), R.drawable.ic_doubt_while_answering_a_question, R.drawable.ic_doubt_while_answering_a_question);
        PaperOnboardingPage scr4 = new PaperOnboardingPage("While commenting on an answer", "• Keep your comments factual and answer related.\n\n" +
                "• If a given answer is wrong, criticize answer, not answerer.\n\n" +
                "• Hateful, inflammatory, or harassing comments are prohibited.\n\n" +
                "• Treat others the way you would like to be treated.\n",
                Color.parseColor("#9B90BC"), R.drawable.ic_doubt_while_commenting, R.drawable.ic_doubt_while_commenting);
        // The order of these adds is the order in which the pages appear.
        ArrayList<PaperOnboardingPage> elements = new ArrayList<>();
        elements.add(scr1);
        elements.add(scr2);
        elements.add(scr3);
        elements.add(scr4);
        return elements;
    }

    /**
     * Only the cancel view is handled; taps on any other id are ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            default:
                break;
        }
    }
}
