/*
 * Lists credit entries for a test as data-bound rows, one per TestCreditItem in the list given to
 * the constructor. All display work is left to the layout: onBindViewHolder only hands the binding
 * the item, the click listener and the position. The context argument is accepted but not stored.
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

import com.tornevel.onlinestudy.ui.model.ArticleTeacherData;
import com.tornevel.onlinestudy.ui.model.TestCreditItem;
import com.tornevel.onlinetest.R;

import java.util.List;

public class TestCreditAdapter extends RecyclerView.Adapter<TestCreditAdapter.MyViewHolder> {
    List<TestCreditItem> mObjects;
    /**
     * Handed to every row's binding; the layout decides when it is called.
     */
    private OnItemClickListener<ArticleTeacherData> onItemClickListener;

    public TestCreditAdapter(Context context, List<TestCreditItem> mObjects, OnItemClickListener onItemClickListener) {
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }
    @Override
    public TestCreditAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_test_credit,parent,false);
        return new TestCreditAdapter.MyViewHolder(binding);
    }
    @Override
    public void onBindViewHolder(@NonNull TestCreditAdapter.MyViewHolder holder, int position) {
        // No views are touched here, so everything shown in the row comes from the layout's
        // expressions over these three variables.
        holder.getBinding().setVariable(26,getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);

    }

    public TestCreditItem getItem(int position) {
        return mObjects.get(position);
    }
    public interface OnItemClickListener<TestCreditItem> {
        void onItemClick(View view, int position, com.tornevel.onlinestudy.ui.model.TestCreditItem model);
    }
    /**
     * Positions double as ids, so an id follows the slot, not the entry.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
    /**
     * One view type per position means holders are only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
    /*
        Create a MyViewHoledr* class which cache the views on a row
        */
    public static class MyViewHolder extends RecyclerView.ViewHolder{

        ViewDataBinding binding;
        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs pending bindings once at creation, before any variable has been set for a
            // position.
            binding.executePendingBindings();

        }
        public ViewDataBinding getBinding(){
            return binding;
        }


    }
}
