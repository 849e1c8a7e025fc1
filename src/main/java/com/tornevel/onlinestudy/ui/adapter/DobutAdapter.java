/*
 * Lists doubt categories in a RecyclerView and leaves all display and click handling to the row
 * layout's data binding. Each bind sets only three binding variables: the category, the click
 * listener and the position. Each position has its own view type, so a holder is only reused for
 * the row it was created for.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.DoubtCategory;

import java.util.List;

public class DobutAdapter extends RecyclerView.Adapter<DobutAdapter.MyViewHolder> {
    List<DoubtCategory.CategoryList> mObjects;
    private OnItemClickListener<DoubtCategory.CategoryList> onItemClickListener;

    public DobutAdapter(Context context, List<DoubtCategory.CategoryList> mObjects,
                        OnItemClickListener onItemClickListener) {
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(parent.getContext()),
                        2131558643, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(binding);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // binding variables: item, click listener, position
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public DoubtCategory.CategoryList getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * The constructor flushes bindings left pending from inflation. The variables set in
     * onBindViewHolder are applied later by data binding.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }

    /**
     * The method names the model class directly and does not use the type parameter, so modelItem
     * is always a DoubtCategory.CategoryList.
     */
    public interface OnItemClickListener<CategoryList> {
        void onItemClick(View view, int position, DoubtCategory.CategoryList modelItem);
    }
}
