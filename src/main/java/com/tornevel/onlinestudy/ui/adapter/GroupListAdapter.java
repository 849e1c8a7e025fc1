/*
 * Lists groups purely through data binding: each row's layout gets its item, the click listener
 * and its position and handles display and clicks itself. There is no footer or selection state,
 * and the count is the list size.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.GroupList;

import java.util.List;

public class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.GroupViewHolder> {
    /**
     * The type parameter named GroupList hides the model class inside this interface.
     */
    public interface OnItemClickListener<GroupList> {
        void onItemClick(View view, int position, GroupList item);
    }

    private List<GroupList> mObjects;
    private OnItemClickListener<GroupList> onItemClickListener;

    public GroupListAdapter(Context context, List<GroupList> mObjects, OnItemClickListener onItemClickListener) {
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public GroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is inflated by numeric resource id and not attached to the parent,
        // because RecyclerView adds the view itself.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558676, parent, false);
        GroupViewHolder myViewHolder = new GroupViewHolder(binding);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(GroupViewHolder holder, int position) {
        // Item, listener and position go into the binding variables by numeric id; no views are
        // set by hand.
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
    }

    public GroupList getItem(int position) {
        // Throws for positions outside the list.
        return mObjects.get(position);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift when the list changes.
        return position;
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public GroupViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Pending bindings run once at construction, before onBindViewHolder sets variables.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

}
