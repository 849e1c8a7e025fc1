/*
 * Backs a strip of question index tabs, in which each QuestionItem becomes a data-bound row that
 * receives the item, the tab listener and its position. Selection is stored on the items
 * themselves: callers clear it with removeAllSelected and mark one item with setSelectedItem.
 * Neither method refreshes the list, so the caller must notify the adapter afterwards for the rows
 * to redraw.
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

public class TestIndexAdapter extends RecyclerView.Adapter<TestIndexAdapter.MyViewHolder> {
    List<QuestionItem> mObjects;
    /**
     * Handed to each row's binding; its callback is onTabClick.
     */
    private OnItemClickListener<QuestionItem> onItemClickListener;

    public TestIndexAdapter(Context context, List<QuestionItem> mObjects, OnItemClickListener onItemClickListener) {
        this.mObjects = mObjects;
        this.onItemClickListener=onItemClickListener;
    }

    @Override
    public int getItemCount() {return mObjects.size();}

    @Override
    public TestIndexAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_test_index,parent,false);
        return new TestIndexAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull TestIndexAdapter.MyViewHolder holder, int position) {

        // Only variables are set here; the row's look, including any selected state, comes from
        // the layout.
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
     * Finds the item with equals. When several equal items exist, only the first in the list is
     * marked, and an item not in the list changes nothing.
     */
    public void setSelectedItem(QuestionItem item){
        if(mObjects.contains(item)){
            mObjects.get(mObjects.indexOf(item)).setSelected(true);
        }
    }
    /**
     * Clears the flag on every item; call this before setSelectedItem to keep at most one
     * selected.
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
        // Each position gets its own view type, so holders are not shared between positions.
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        ViewDataBinding binding;
        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();

        }
        public ViewDataBinding getBinding(){
            return binding;
        }
    }

}
