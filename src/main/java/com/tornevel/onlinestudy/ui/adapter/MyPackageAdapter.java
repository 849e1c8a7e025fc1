/*
 * Binds a list of PackageItem rows through data binding, handing each row its item, the listener
 * and its position as binding variables 26, 27 and 19.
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

import com.tornevel.onlinestudy.ui.model.PackageItem;

import java.util.ArrayList;

/**
 * The list passed in is kept without copying, so changes the caller makes show up after the next
 * rebind.
 */
public class MyPackageAdapter extends RecyclerView.Adapter<MyPackageAdapter.MyViewHolder> {
    private ArrayList<PackageItem> mObjects;
    private OnItemClickListener<PackageItem> onItemClickListener;

    public MyPackageAdapter(Context context, ArrayList<PackageItem> mObjects, OnItemClickListener onItemClickListener) {
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public long getItemId(int position) {
        // Position serves as both id and view type, so each position is its own view type and no
        // holder moves between positions.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                2131558659, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Only these three variables are set here; anything else the row shows comes from the
        // layout's own expressions.
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
    }

    public PackageItem getItem(int i) {
        return mObjects.get(i);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
            // Runs before any variable is set, so the row's values appear only once
            // onBindViewHolder sets them.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }

    /**
     * The adapter never calls this itself; it is only handed to each row as a binding variable.
     */
    public interface OnItemClickListener<S> {
        void onItemClick(View view, int position, S object, String isComingFrom);

    }
}
