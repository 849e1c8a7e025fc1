/*
 * Shows GroupExam rows with a checkbox, where each exam's selected flag drives the checkbox state,
 * the card background and the title colour. Selection is stored on the GroupExam objects, not in
 * the adapter. setSelectedItem and removeAllSelected change those flags without notifying the
 * adapter, so rows on screen change only when they are bound again.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.GroupExam;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemDoubtExamBinding;

import java.util.List;

public class DoubtExamAdapter extends RecyclerView.Adapter<DoubtExamAdapter.MyViewHolder> {
    List<GroupExam> mObjects;
    private OnItemClickListener<GroupExam> onItemClickListener;
    Context context;

    public DoubtExamAdapter(Context context, List<GroupExam> mArrayList, OnItemClickListener onClickListener) {
        this.context = context;
        this.mObjects = mArrayList;
        this.onItemClickListener = onClickListener;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position has its own view type, so a holder is never reused for a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    public GroupExam getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.list_item_doubt_exam, parent, false);

        return new MyViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        ListItemDoubtExamBinding viewBinding = ((ListItemDoubtExamBinding) holder.getBinding());
        // The entry without state_checked comes first, so unchecked boxes are tinted light gray
        // (226,226,226) and checked ones blue (6,158,227). A new list is built on every bind.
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
        viewBinding.selectedExamCB.setSupportButtonTintList(colorStateList);

        // Both branches set the checkbox, background and text colour, so a rebind fully replaces
        // the previous selection look.
        if (getItem(position).isSelected()) {
            viewBinding.selectedExamCB.setChecked(true);
            viewBinding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.white_box_shadow_chk_new));
            viewBinding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.appthemecolor));

        } else {
            viewBinding.selectedExamCB.setChecked(false);
            viewBinding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.white_box_shadow_chk));
            viewBinding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.honecolor));

        }

    }

    public interface OnItemClickListener<GroupExam> {
        void onItemClick(View view, int position, GroupExam item);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }


    /**
     * Matching uses GroupExam.equals, and only the first equal item is marked; an exam not in the
     * list is ignored. Other items keep their flags, so for a single selection call
     * removeAllSelected first.
     */
    public void setSelectedItem(GroupExam exam) {
        if (mObjects.contains(exam))
            mObjects.get(mObjects.indexOf(exam)).setSelected(true);
    }


    public void removeAllSelected() {
        for (GroupExam exam : mObjects) {
            exam.setSelected(false);
        }
    }

}
