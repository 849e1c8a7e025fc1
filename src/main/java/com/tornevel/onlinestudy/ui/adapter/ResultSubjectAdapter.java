/*
 * Lists result subjects and marks the selected one with a different text color, bold text and a
 * visible hint line. The selection lives on the ResultSubject objects themselves through
 * isSelected, not in the adapter. To change it, a caller typically clears all flags with
 * removeAllSelected and then marks one with setSelectedItem. Neither method notifies the adapter,
 * so the caller must trigger a rebind to see the change.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.ResultSubject;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemResultSubjectBinding;

import java.util.List;

public class ResultSubjectAdapter extends RecyclerView.Adapter<ResultSubjectAdapter.MyViewHolder> {

    /**
     * The caller's list is kept as passed; the selection methods change its items in place.
     */
    List<ResultSubject> mObjects;

    private OnItemClickListener<ResultSubject> onItemClickListener;
    Context context;


    public ResultSubjectAdapter(Context context, List<ResultSubject> objects, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = objects;
        this.onItemClickListener = onItemClickListener;

    }

    public interface OnItemClickListener<ResultSubject> {
        void onItemClick(View view, int position, com.tornevel.onlinestudy.ui.model.ResultSubject rankItem);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    // Determines the appropriate ViewType according to the sepecified position
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder created for one position is only ever
        // reused at that same position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Inflates the appropriate layout according to the ViewType.
    @Override
    public ResultSubjectAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ResultSubjectAdapter.MyViewHolder holder = null;

        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_result_subject, parent, false);
        holder = new ResultSubjectAdapter.MyViewHolder(binding);

        return holder;
    }

    @Override
    public void onBindViewHolder(ResultSubjectAdapter.MyViewHolder holder, final int position) {

        ResultSubjectAdapter.MyViewHolder myViewHolder = (ResultSubjectAdapter.MyViewHolder) holder;

        myViewHolder.getBinding().setVariable(26, getItem(position));
        myViewHolder.getBinding().setVariable(27, onItemClickListener);
        myViewHolder.getBinding().setVariable(19, position);
        final ListItemResultSubjectBinding binding = (ListItemResultSubjectBinding) myViewHolder.getBinding();

        // Both branches set the color, the typeface and the hint line, so a row that loses its
        // selection is fully reset.
        if (getItem(position).isSelected()) {
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, 2131099852));
            binding.tvQuizname.setTypeface(null, Typeface.BOLD);
            binding.hintLine.setVisibility(View.VISIBLE);
        } else {
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, 2131100061));
            binding.tvQuizname.setTypeface(null, Typeface.NORMAL);
            binding.hintLine.setVisibility(View.GONE);
        }


    }

    public ResultSubject getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * contains and indexOf use ResultSubject.equals. Only the first equal item is marked, and an
     * item not in the list changes nothing.
     */
    public void setSelectedItem(ResultSubject item) {
        if (mObjects.contains(item)) {
            mObjects.get(mObjects.indexOf(item)).setSelected(true);
        }
    }

    /**
     * Clears every item's flag but does not rebind; the views change only after the caller
     * notifies the adapter.
     */
    public void removeAllSelected(){
        for (ResultSubject item : mObjects) {
            item.setSelected(false);
        }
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


}
