/*
 * Binds a list of WinnerItem objects to one row layout, one row per item, with no header or
 * footer. Each bind hands the item, the listener and the position to the binding, and the layout
 * does the rest of the display. The listener interface declares no methods.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.WinnerItem;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemQuizzoWinnerBinding;

import java.util.List;

public class QuizzoWinnerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list is kept as passed, so changes to it appear only after a notify call.
     */
    List<WinnerItem> mObjects;

    private OnItemClickListener<WinnerItem> onItemClickListener;

    public QuizzoWinnerAdapter(Context context, List<WinnerItem> objects, OnItemClickListener onItemClickListener) {
        this.mObjects = objects;
        this.onItemClickListener = onItemClickListener;

    }

    public interface OnItemClickListener<WinnerItem> {
    }

    @Override
    public int getItemCount() {
        // Exactly one row per item; an empty list shows nothing.
        return mObjects.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Inflates the appropriate layout according to the ViewType.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only one layout exists, so viewType is ignored.
        RecyclerView.ViewHolder holder = null;

        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.list_item_quizzo_winner, parent, false);
        holder = new MyViewHolder(binding);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        MyViewHolder myViewHolder = (MyViewHolder) holder;

        // The numeric ids choose variables in the generated binding; an id the layout does not
        // declare is ignored by setVariable.
        myViewHolder.getBinding().setVariable(26, getItem(position));
        myViewHolder.getBinding().setVariable(27, onItemClickListener);
        myViewHolder.getBinding().setVariable(19, position);
        final ListItemQuizzoWinnerBinding binding = (ListItemQuizzoWinnerBinding) myViewHolder.getBinding();


    }

    public WinnerItem getItem(int position) {
        return mObjects.get(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs before any variable is set, so it only flushes bindings that are already
            // pending.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

}
