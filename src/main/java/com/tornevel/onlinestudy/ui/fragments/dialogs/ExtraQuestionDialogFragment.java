/*
 * Shows a grid of question index buttons in a dialog and hands a tapped question back to the
 * hosting activity. onCreate reads the question list, the selected index and the calling screen's
 * name from the arguments; onCreateDialog inflates the data-bound layout and starts the entry
 * animation; onActivityCreated builds the grid adapter on that binding and scrolls to the selected
 * question; onStart then sizes and dims the window. onItemClick picks which activity receives the
 * tap from fromScreen and the host's type, then dismisses, so the calls depend on this lifecycle
 * order to find binding and fields already set.
 */
package com.tornevel.onlinestudy.ui.fragments.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.activities.DailySolutionActivity;
import com.tornevel.onlinestudy.ui.activities.DailyTestActivity;
import com.tornevel.onlinestudy.ui.activities.LiveTopicSolutionActivity;
import com.tornevel.onlinestudy.ui.adapter.ExtraQuestionIndexAdapter;
import com.tornevel.onlinestudy.ui.model.QuestionItem;
import com.tornevel.onlinestudy.ui.sweetdilaog.OptAnimationLoader;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.utils.recyclerview.GridSpaceItemDecoration;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.DialogFragmentExtraQuestionBinding;

import java.util.ArrayList;
import java.util.List;

public class ExtraQuestionDialogFragment extends BaseDialogFragment implements ExtraQuestionIndexAdapter.OnItemClickListener<QuestionItem>
{
    /**
     * Read from the "list" argument; stays null when the key is absent until onActivityCreated
     * swaps in an empty list.
     */
    List<QuestionItem> listQuestion;
    DialogFragmentExtraQuestionBinding binding;

    ExtraQuestionIndexAdapter adapter;
    /**
     * -1 is the default when no "current" argument is given; it is passed to the adapter and used
     * as the initial scroll target.
     */
    int currentSelected = -1;
    /**
     * Holds a simple class name that onItemClick compares with the simple names of the receiving
     * activities.
     */
    String fromScreen;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before onCreateDialog builds the dialog, for the frameless
        // style to take effect.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Dialog);
        if (getArguments() != null) {
            if (getArguments().containsKey("list")) {
                listQuestion = getArguments().getParcelableArrayList("list");
            }
            if (getArguments().containsKey("current")) {
                currentSelected = getArguments().getInt("current", -1);
            }
            if (getArguments().containsKey("fromScreen"))
            {
                fromScreen = getArguments().getString("fromScreen");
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
            // Full width of the default display in pixels, used as the base for the dialog width
            // below.
            int width = display.getWidth();

            getDialog().getWindow().setBackgroundDrawable(null);
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            Window window = getDialog().getWindow();
            // Copying the current attributes first keeps everything except width, gravity and dim
            // amount unchanged.
            lp.copyFrom(window.getAttributes());
            // Leaves 70 pixels of margin in total, so on a 1080-pixel screen the dialog is 1010
            // wide with 35 pixels each side once centered.
            lp.width = (width-70);
            lp.gravity = Gravity.CENTER;
            lp.dimAmount = 0.60f;

            // Replaces the null background set above with a transparent one, so only the layout's
            // own drawn content is visible.
            getDialog().getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            getDialog().getWindow().setAttributes(lp);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Kept in a field because onActivityCreated configures the RecyclerView on this same
        // binding after the dialog exists.
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_fragment_extra_question, null, false);
        // Gives the layout a reference to this fragment so its click bindings can reach onClick.
        binding.setFragment(this);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(binding.getRoot());

        AnimationSet animation = (AnimationSet) OptAnimationLoader.loadAnimation(getActivity(), R.anim.anim_dialog_in);
        binding.mainContent.startAnimation(animation);

        return builder.create();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (listQuestion == null)
        {
            listQuestion = new ArrayList<>();
        }
        // The adapter gets this fragment as its click listener, plus the selected index and caller
        // name to decide how items look.
        adapter = new ExtraQuestionIndexAdapter(getActivity(), listQuestion, this, currentSelected, fromScreen);
        // Six columns: with 0-based positions, question 13 lands in row 13 / 6 = 2, column 13 % 6
        // = 1.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 6);
        binding.recycler.setLayoutManager(mLayoutManager);
        binding.recycler.addItemDecoration(new GridSpaceItemDecoration(6, 25, false));
        binding.recycler.setItemAnimator(new DefaultItemAnimator());
        binding.recycler.setAdapter(adapter);
        // Brings the selected question into view when the list is longer than the dialog.
        binding.recycler.scrollToPosition(currentSelected);
    }

    public void onClick(View v)
    {
        // Hides any open soft keyboard before the click is handled.
        SystemUtility.hideVirtualKeyboard(getActivity());

        switch (v.getId())
        {
            case R.id.btn_close:
                break;

        }
    }

    @Override
    public void onItemClick(View view, int position, QuestionItem item)
    {
        switch (view.getId())
        {
            case R.id.item_indexed_button:
                // Checked in order: a LiveTopicSolutionActivity host named by fromScreen wins;
                // otherwise a DailyTestActivity host is used unless fromScreen names
                // DailySolutionActivity; everything else goes to the DailySolutionActivity host.
                // Each branch passes the position and item, then closes the dialog.
                if (getParentActivityTopicSolution() != null && fromScreen.equals(LiveTopicSolutionActivity.class.getSimpleName()))
                {
                    getParentActivityTopicSolution().indexClicked(position, item);
                    dismiss();
                }
                else if (getParentActivity() != null && !fromScreen.equals(DailySolutionActivity.class.getSimpleName()))
                {
                    getParentActivity().indexClicked(position, item);
                    dismiss();
                }
                else
                {
                    getParentActivityAnother().indexClicked(position, item);
                    dismiss();
                }

                break;
        }
    }

    /**
     * Returns the host cast to DailyTestActivity, or null when the host is another type, so
     * callers can test the type without a cast failure.
     */
    private DailyTestActivity getParentActivity()
    {
        if (getActivity() instanceof DailyTestActivity)
        {
            return (DailyTestActivity) getActivity();
        }
        else
        {
            return null;
        }
    }
    private DailySolutionActivity getParentActivityAnother()
    {
        if (getActivity() instanceof DailySolutionActivity)
        {
            return (DailySolutionActivity) getActivity();
        }
        else
        {
            return null;
        }
    }

    private LiveTopicSolutionActivity getParentActivityTopicSolution()
    {
        if (getActivity() instanceof LiveTopicSolutionActivity)
        {
            return (LiveTopicSolutionActivity) getActivity();
        }
        else
        {
            return null;
        }
    }
}
