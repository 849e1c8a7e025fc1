/*
 * Lists TopicDetailReport rows using the list_item_live_result_topic_detail layout. The adapter
 * only hands each row its item, the click listener and its position under numeric variable ids.
 * What a row shows and when it calls onTopicDetailClick are decided in the layout.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.TopicDetailReport;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemLiveResultTopicDetailBinding;

import java.util.List;

//Result Topic adapter
public class LiveTopicDetailAdapter extends RecyclerView.Adapter<LiveTopicDetailAdapter.MyViewHolder> {
    private OnItemClickListener<TopicDetailReport> onItemClickListener;
    /**
     * Held as given; the adapter has no method that changes it.
     */
    List<TopicDetailReport> mObjects;

    public LiveTopicDetailAdapter(Context context, List<TopicDetailReport> mObjects, OnItemClickListener mItemClickListener) {
        this.mObjects = mObjects;
        this.onItemClickListener = mItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final ViewDataBinding binding;
        binding = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_live_result_topic_detail, parent, false);
        // viewType is not used to pick a layout; all rows share one.
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        final ListItemLiveResultTopicDetailBinding binding = (ListItemLiveResultTopicDetailBinding) holder.getBinding();

    }

    public TopicDetailReport getItem(int position) {
        return mObjects.get(position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs before any variable is set; values set in onBindViewHolder go through the
            // binding's normal pending update.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, not a property of the report, so it changes when items shift.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused at the position it was
        // created for.
        return position;
    }

    public interface OnItemClickListener<TopicDetailReport> {
        /**
         * Uses the model class by full name because the type parameter TopicDetailReport hides it.
         */
        void onTopicDetailClick(View view, int position, com.tornevel.onlinestudy.ui.model.TopicDetailReport item);
    }
}
