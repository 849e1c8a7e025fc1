/*
 * Binds each OtsItem row to a single layout, passing the binding the item, the click listener, the
 * position and currentDate. getItemViewType is not overridden, so all rows share one view type and
 * holders recycle across positions.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.OtsItem;
import com.tornevel.onlinetest.BR;
import com.tornevel.onlinetest.R;

import java.util.List;

public class PlusOtsAdapter extends RecyclerView.Adapter<PlusOtsAdapter.MyViewHolder> {

    List<OtsItem> mObjects;
    private OnItemClickListener<OtsItem> onItemClickListener;
    private String currentDate;

    /**
     * The list is stored as given, so changes to it need a notify call from the caller before they
     * show.
     */
    public PlusOtsAdapter(Activity activity, List<com.tornevel.onlinestudy.ui.model.OtsItem> mObjects, OnItemClickListener onItemClickListener) {
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public PlusOtsAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_plus_ots, parent, false);
        return new PlusOtsAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PlusOtsAdapter.MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        holder.getBinding().setVariable(BR.currentDate, currentDate);

    }

    public com.tornevel.onlinestudy.ui.model.OtsItem getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Ids equal positions, so an id belongs to a slot rather than to an item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        /**
         * Pending bindings run at creation, ahead of the variables set in onBindViewHolder.
         */
        public MyViewHolder(ViewDataBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    /**
     * The type parameter is unused, and onItemClick names the model OtsItem in full.
     */
    public interface OnItemClickListener<OtsItem> {
        void onItemClick(View view, int position, com.tornevel.onlinestudy.ui.model.OtsItem obj);

    }
}
