/*
 * Lists exams, each with a checkbox, and marks the selected ones. Selection lives on the GroupExam
 * objects: onBindViewHolder sets it to true when an exam's id matches the one stored by
 * AppPreferenceManager, setSelectedItem and removeAllSelected change it from outside, and the
 * bound row reads it to check the box and pick background and text colour. Neither setter notifies
 * the adapter, so rows redraw only after the caller triggers a refresh.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.model.GroupExam;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemSelectExamBinding;

import java.util.List;

public class ExamSelectAdapter extends RecyclerView.Adapter<ExamSelectAdapter.MyViewHolder> {


    Context context;

    /**
     * The same list objects are read for display and mutated by the selection methods.
     */
    List<GroupExam> mObjects;

    public ExamSelectAdapter(Context context, List<GroupExam> mObjects) {

		this.context = context;
        this.mObjects = mObjects;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_select_exam, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(binding);
        return myViewHolder;
    }

    // Replace the contents of a view (invoked by the layout manager)

    @Override
    public void onBindViewHolder(ExamSelectAdapter.MyViewHolder holder, final int position) {
        // Item and position go into the binding variables by numeric id; this adapter passes no
        // click listener.
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(19, position);
        ListItemSelectExamBinding binding = (ListItemSelectExamBinding) holder.getBinding();

        // Checkbox tint by state: unchecked uses rgb(226, 226, 226), checked uses rgb(6, 158,
        // 227).
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}

                },
                new int[]{
                        Color.rgb(226, 226, 226),
                        Color.rgb(6, 158, 227)

                }
        );

        // Built again on every bind and applied through the support tint setter.
        binding.selectedExamCB.setSupportButtonTintList(colorStateList);

        // The id comparison ignores case and only ever sets the flag to true; clearing it is left
        // to removeAllSelected.
        if(AppPreferenceManager.getSelectedExam(context).equalsIgnoreCase(getItem(position).getDlbXmId()) )
            getItem(position).setSelected(true);


        // Both branches set the checkbox, background and text colour, so a recycled row cannot
        // keep the previous exam's state.
        if (getItem(position).isSelected()) {
            binding.selectedExamCB.setChecked(true);

            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, 2131231186));
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, 2131099853));

        } else {
            binding.selectedExamCB.setChecked(false);

            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, 2131230835));
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, 2131099852));
        }
    }

    public GroupExam getItem(int position){
        return mObjects.get(position);
    }

    /**
     * contains and indexOf use GroupExam's equals; when nothing matches, nothing changes.
     */
    public void setSelectedItem(GroupExam exam)
    {
        if(mObjects.contains(exam))
            mObjects.get(mObjects.indexOf(exam)).setSelected(true);
    }

    /**
     * Clears the flag on every exam; a later bind sets it again for the exam matching the stored
     * preference.
     */
    public void removeAllSelected(){
        for(GroupExam exam: mObjects)
        {
            exam.setSelected(false);
        }
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Pending bindings run once at construction, before variables are set.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The view type is the position, so a holder is reused only for the position it was
        // created for.
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions.
        return position;
    }


}
