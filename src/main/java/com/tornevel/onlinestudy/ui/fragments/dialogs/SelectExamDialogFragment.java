/*
 * Shows a bottom sheet where the user first picks an exam and then a topic, and reports each
 * choice to the hosting DoubtPostActivity. onCreateDialog reads the optional arguments, puts the
 * exam adapter in a two-column grid and calls getSubject. getSubject parses the group JSON cached
 * in preferences and fills the exam list with the exams of the user's group. Tapping an exam
 * reports its id and name. The sheet then either closes, when the subject has an empty topic list,
 * or swaps the same RecyclerView over to a topic adapter. A back button returns to the exam grid,
 * and tapping a topic closes the sheet and reports the topic id.
 */
package com.tornevel.onlinestudy.ui.fragments.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevel.onlinestudy.extra.AnimationItem;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.DoubtPostActivity;
import com.tornevel.onlinestudy.ui.adapter.DoubtExamAdapter;
import com.tornevel.onlinestudy.ui.adapter.TopicAdapter;
import com.tornevel.onlinestudy.ui.model.GroupExam;
import com.tornevel.onlinestudy.ui.model.GroupList;
import com.tornevel.onlinestudy.ui.model.GroupSubject;
import com.tornevel.onlinestudy.ui.model.TopicItem;
import com.tornevel.onlinestudy.ui.presenter.TopicListPresenter;
import com.tornevel.onlinestudy.ui.view.IView;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinestudy.utils.recyclerview.GridSpaceItemDecoration;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.DialogSelectExamBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SelectExamDialogFragment extends BaseDialogFragment implements DoubtExamAdapter.OnItemClickListener<GroupExam>, TopicAdapter.OnItemClickListener<TopicItem>, IView {

    DialogSelectExamBinding binding;
    List<GroupExam> listExam;
    List<TopicItem> listTopic;
    /**
     * Subject from the "object" argument; its topic list feeds the topic step and decides whether
     * that step is skipped. It stays null when the argument is absent.
     */
    GroupSubject subObject;
    DoubtExamAdapter doubtExamAdapter;
    TopicAdapter topicAdapter;
    TopicListPresenter presenter;
    /**
     * examId is used only to preselect an exam when isDoubtEdit is true; topicId preselects the
     * matching topic in the topic step.
     */
    String examId, topicId;
    boolean isDoubtEdit;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeHostWindowTransparent();
    }


    @Override
    public BottomSheetDialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_select_exam, null, false);
        binding.setFragment(this);
        BottomSheetDialog dialog = new BottomSheetDialog(getActivity(),R.style.BottomSheetDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The background is set three times; the transparent ColorDrawable at the end is the one
        // that stays.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setBackgroundDrawable(null);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // getArguments() must be non-null here. Each key is optional, and a missing key leaves its
        // field null or false.
        if(getArguments().containsKey("object")){
            subObject = getArguments().getParcelable("object");
        }

        if(getArguments().containsKey("exam_id")){
            examId = getArguments().getString("exam_id");
        }

        if(getArguments().containsKey("topic_id")){
            topicId = getArguments().getString("topic_id");
        }

        if (getArguments().containsKey("isDoubtEdit")) {
            isDoubtEdit = getArguments().getBoolean("isDoubtEdit", false);
        }

        listExam = new ArrayList<>();
        listTopic = new ArrayList<>();
        listExam = new ArrayList<>();

        // The adapter holds the same listExam instance, so getSubject fills that list in place and
        // only has to notify.
        doubtExamAdapter = new DoubtExamAdapter(getActivity(),listExam,this);
        binding.recyclerList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerList.setItemAnimator(new DefaultItemAnimator());
        // The spacing decoration is added only once. It stays on the RecyclerView when the topic
        // adapter is swapped in later.
        binding.recyclerList.addItemDecoration(new GridSpaceItemDecoration(2, 60, false));
        binding.recyclerList.setAdapter(doubtExamAdapter);
        // getSubject must run after the adapter is attached, because it notifies the adapter and
        // reads it back through binding.recyclerList.getAdapter().
        getSubject();

        presenter = new TopicListPresenter();
        presenter.setView(this);

        return dialog;
    }

    /**
     * Handles the back button in the topic step. It clears the exam selection, drops the back
     * icon, restores the exam title and puts the exam adapter back on the same two-column grid.
     */
    public void onClick(View v) {
        if (v.getId() == R.id.back_btn) {

            if(doubtExamAdapter!=null) {
                // Clearing the selection means no exam shows as chosen after returning. A new exam
                // tap will set it again.
                doubtExamAdapter.removeAllSelected();
                doubtExamAdapter.notifyDataSetChanged();
            }

            binding.backBtn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            binding.backBtn.setText(getResources().getString(R.string.title_select_exam));
            binding.recyclerList.setAdapter(doubtExamAdapter);
            doubtExamAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Keeps the exam selection single by clearing all selections before marking the tapped item,
     * then bounces the tapped cell. The exam is reported to the activity before the topic step is
     * shown.
     */
    @Override
    public void onItemClick(View view, int position, GroupExam item) {
        if(doubtExamAdapter!=null){
            doubtExamAdapter.removeAllSelected();
            doubtExamAdapter.setSelectedItem(item);
            doubtExamAdapter.notifyDataSetChanged();
        }
        Animation myAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
        view.startAnimation(myAnim);

        // This local shadows the examId field, so the preselection value from the arguments is
        // left unchanged.
        String examId = item.getDlbXmId();

        getParentActivity().getExamID(examId,item.getDlbXmName());

        // Only a non-null but empty topic list ends the flow here, reporting an empty topic id and
        // closing. A null subject or null topic list goes to the else branch and shows whatever
        // listTopic already holds.
        if (subObject != null && subObject.getTopics() != null && subObject.getTopics().size() == 0) {
            getParentActivity().getTopicID("");
            dismiss();
        } else {

            if (subObject != null && subObject.getTopics() != null) {
                // Clearing before addAll keeps repeated exam taps from stacking duplicate topics.
                listTopic.clear();
                listTopic.addAll(subObject.getTopics());
                // Marks every topic whose id equals topicId ignoring case, so an edited doubt
                // opens with its old topic highlighted.
                if (!TextUtils.isEmpty(topicId) && listTopic.size() > 0) {
                    for (int i = 0; i < listTopic.size(); i++) {
                        if (listTopic.get(i).getDlbToId().equalsIgnoreCase(topicId)) {
                            listTopic.get(i).setSelected(true);
                        }
                    }
                }
            }

            // Shows a back arrow at the start edge and switches the title, which signals the topic
            // step.
            binding.backBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_back, 0, 0, 0);
            binding.backBtn.setText(getResources().getString(R.string.title_select_topic));

            // A new TopicAdapter is built on every exam tap, over the refilled listTopic.
            topicAdapter = new TopicAdapter(getActivity(),listTopic,this);
            binding.recyclerList.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            binding.recyclerList.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerList.setAdapter(topicAdapter);
            if(topicAdapter!=null){
                // Uses the first entry of the animation list: the layout animation is set, the
                // data is notified and the animation is scheduled so the items animate in.
                AnimationItem animationList = StringUtility.getAnimationItems()[0];
                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.recyclerList.getContext(), animationList.getResourceId());
                binding.recyclerList.setLayoutAnimation(controller);
                binding.recyclerList.getAdapter().notifyDataSetChanged();
                binding.recyclerList.scheduleLayoutAnimation();
            }
        }
    }

    /**
     * Returns null when the host is not a DoubtPostActivity. Callers use the result directly, so
     * this sheet must be shown from that activity.
     */
    public DoubtPostActivity getParentActivity() {
        if (getActivity() instanceof DoubtPostActivity) {
            return (DoubtPostActivity) getActivity();
        }
        return null;
    }

    /**
     * Fills listExam from the cached group JSON. Every group whose id equals the user's group id
     * with equals (case-sensitive) adds all of its exams; for example, groups "5" with exams A and
     * B and "7" with exam C give A and B for user group "5".
     */
    private void getSubject() {
        try {

            // Clearing first keeps a repeated call from appending the same exams twice.
            if(listExam!=null && listExam.size() > 0) listExam.clear();

            // If the cached data is null or empty, the whole block is skipped, including the
            // notify, and the grid stays empty.
            if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(getActivity()))) {
                Gson gson = new Gson();
                Type listType = new TypeToken<List<GroupList>>() {
                }.getType();
                List<GroupList> list = new ArrayList<>();
                try {
                    list = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), listType);
                } catch (Exception e) {
                    // Retry with a raw list type if the typed parse fails
                    try {
                        list = gson.fromJson(AppPreferenceManager.getRawGroupData(getActivity()), TypeToken.get(new ArrayList<GroupList>().getClass()).getType());
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }

                } finally {
                    // The finally block runs after either parse attempt, and the null check covers
                    // a parse that produced no list.
                    if(list!=null) {
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getDlbGrpId().equals(AppPreferenceManager.getUserGroupId(getActivity())))
                                listExam.addAll(list.get(i).getExams());
                        }
                        // Preselection applies only in edit mode and compares exam ids ignoring
                        // case.
                        if (isDoubtEdit && !TextUtils.isEmpty(examId)) {
                            for (int i = 0; i < listExam.size(); i++) {
                                if (listExam.get(i).getDlbXmId().equalsIgnoreCase(examId))
                                    listExam.get(i).setSelected(true);
                            }
                        }
                    }
                    // Refreshes the grid and replays the same layout animation used for the topic
                    // step.
                    doubtExamAdapter.notifyDataSetChanged();
                    if(doubtExamAdapter!=null){
                        AnimationItem animationList = StringUtility.getAnimationItems()[0];
                        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.recyclerList.getContext(), animationList.getResourceId());
                        binding.recyclerList.setLayoutAnimation(controller);
                        binding.recyclerList.getAdapter().notifyDataSetChanged();
                        binding.recyclerList.scheduleLayoutAnimation();
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the sheet first, then marks the tapped topic as the single selection and reports its
     * id. Together with the earlier exam report, the activity receives both values.
     */
    @Override
    public void onItemTopicClick(View view, int position, TopicItem item) {
        dismiss();
        if(topicAdapter!=null){
            topicAdapter.removeAllSelected();
            topicAdapter.setSelectedItem(item);
            topicAdapter.notifyDataSetChanged();
        }

        getParentActivity().getTopicID(item.getDlbToId());
    }
}
