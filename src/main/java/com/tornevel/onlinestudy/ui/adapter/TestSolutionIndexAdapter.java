/*
 * Drives the question index strip of a solutions view, with one data-bound row per QuestionItem,
 * each given the item, the tab listener and its position. Which tab is selected is a flag on the
 * items. removeAllSelected and setSelectedItem change only that flag and do not notify the
 * adapter, so the caller has to trigger a refresh before rows show the change.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.QuestionItem;
import com.tornevel.onlinetest.R;

import java.util.List;

public class TestSolutionIndexAdapter extends RecyclerView.Adapter<TestSolutionIndexAdapter.MyViewHolder> {
    List<QuestionItem> mObjects;
    /**
     * Handed to each row's binding, which calls onTabClick.
     */
    private OnItemClickListener<QuestionItem> onItemClickListener;

    public TestSolutionIndexAdapter(Context context, List<QuestionItem> mObjects, OnItemClickListener onItemClickListener) {
        this.mObjects = mObjects;
        this.onItemClickListener=onItemClickListener;
    }
    @Override
    public int getItemCount() {return mObjects.size();}

    @Override
    public TestSolutionIndexAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_sol_index,parent,false);
        return new TestSolutionIndexAdapter.MyViewHolder(binding);
    }
    @Override
    public void onBindViewHolder(@NonNull TestSolutionIndexAdapter.MyViewHolder holder, int position) {
        // Only binding variables are set; all styling comes from the layout's expressions.
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);

    }
    public QuestionItem getItem(int position) {
        return mObjects.get(position);
    }

    public interface OnItemClickListener<QuestionItem> {
        void onTabClick(View view, int position, com.tornevel.onlinestudy.ui.model.QuestionItem model);
    }

    /**
     * Matches by equals. Only the first equal item in the list is marked, and an item absent from
     * the list leaves everything unchanged.
     */
    public void setSelectedItem(QuestionItem item){
        if(mObjects.contains(item)){
            mObjects.get(mObjects.indexOf(item)).setSelected(true);
        }
    }
    /**
     * Resets every item's flag; pair it with setSelectedItem for a single selection.
     */
    public void removeAllSelected(){
        for (QuestionItem item:mObjects
        ) {
            item.setSelected(false);
        }
    }
    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row a distinct view type, so holders are reused only
        // at the same position.
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        ViewDataBinding binding;
        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Pending bindings run once here, before onBindViewHolder sets the row's variables.
            binding.executePendingBindings();

        }
        public ViewDataBinding getBinding(){
            return binding;
        }
    }

}
