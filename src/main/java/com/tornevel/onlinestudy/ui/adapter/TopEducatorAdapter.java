/*
 * Lists educators as data-bound rows, one per TopEducator.Data in the ArrayList given to the
 * constructor. Rows are inflated from a layout given by its raw resource id. onBindViewHolder
 * casts each holder to MyViewHolder before handing the binding the item, the click listener and
 * the position.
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

import com.tornevel.onlinestudy.ui.model.TopEducator;

import java.util.ArrayList;

public class TopEducatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<TopEducator.Data> mObjects;
    /**
     * Handed to every row's binding; its callback is onEducatorClick.
     */
    OnItemClickListener onItemClickListener;
    public TopEducatorAdapter(Context context, ArrayList<TopEducator.Data> mObjects, OnItemClickListener onItemClickListener) {
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {return mObjects.size();}

    @Override
    public int getItemViewType(int position) {
        // Defers to the base class, so all rows share one view type and holders can be recycled
        // across positions.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        2131558649, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever builds MyViewHolder.
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        myViewHolder.getBinding().setVariable(26, getItem(position));
        myViewHolder.getBinding().setVariable(27, onItemClickListener);
        // Only binding variables are set; what the row shows is decided by the layout.
        myViewHolder.getBinding().setVariable(19, position);

    }

    public TopEducator.Data getItem(int position) {
        return mObjects.get(position);
    }

    public interface OnItemClickListener{
        void onEducatorClick(View view, int position, TopEducator.Data model);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so an id follows the slot, not the educator.
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        ViewDataBinding binding;
        /*
        With data binding, you can forgo view caching code that improves ListView s and
        RecyclerView s performance. Data Binding uses an efficient technique for caching views and avoiding the more expensive findViewById() calls.
        */
        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs pending bindings once at creation, before the row's variables are set.
            binding.executePendingBindings();

        }
        public ViewDataBinding getBinding(){
            return binding;
        }


    }
}
