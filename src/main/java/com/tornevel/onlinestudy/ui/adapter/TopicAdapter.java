/*
 * Shows a list of TopicItem rows in a RecyclerView and styles each row's checkbox, background and
 * text colour from the item's selected flag. Each row is a data-binding layout that receives the
 * item, the click listener and the position as binding variables, so the layout handles clicks.
 * The adapter keeps the caller's list itself. setSelectedItem and removeAllSelected change the
 * flags in place, and the rows only show those changes after the caller notifies the adapter and
 * onBindViewHolder runs again.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.TopicItem;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemTopicBinding;

import java.util.List;

public class TopicAdapter extends RecyclerView.Adapter<TopicAdapter.MyViewHolder> {
    /**
     * Assigned by reference, so later edits the caller makes to this list are seen here but are
     * only drawn after a notify call.
     */
    List<TopicItem> mObjects;
    private OnItemClickListener<TopicItem> onItemClickListener;
    Context context;

    public TopicAdapter(Context context, List<TopicItem> yourObjects, OnItemClickListener onItemClickListener) {
        this.context=context;
        this.mObjects = yourObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Flushes pending bindings once when the holder is created; the variables set in
            // onBindViewHolder are not flushed here.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_topic, parent, false);
        return new MyViewHolder(binding);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Passes the item, the listener and the position to the layout by generated variable ids;
        // an id the layout does not declare is ignored by setVariable.
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        final ListItemTopicBinding listTopicitemBinding = (ListItemTopicBinding) holder.getBinding();
        // The states are matched in order: the first entry matches when state_checked is absent
        // and the second when it is present, so the grey tint shows when unchecked and the blue
        // tint when checked.
        int[][] states = new int[][] {
                new int[] { -android.R.attr.state_checked }, // unchecked
                new int[] { android.R.attr.state_checked }  // checked
        };

        int[] colors = new int[] {
                Color.rgb(226,226,226),
                Color.rgb(6,158,227)
        };
        ColorStateList myList = new ColorStateList(states, colors);

        listTopicitemBinding.selectedTopicCB.setSupportButtonTintList(myList);
        // Both branches set the checked state, background and text colour, so a row never keeps
        // the look it had for the previous item bound to it.
        if(getItem(position).isSelected()){
            listTopicitemBinding.selectedTopicCB.setChecked(true);
            listTopicitemBinding.rlQuiz.setBackground(ContextCompat.getDrawable(context,
                    2131231186));
            listTopicitemBinding.selectedTopicCB.setTextColor(
                    ContextCompat.getColor(context,2131099853));
        } else {
            listTopicitemBinding.selectedTopicCB.setChecked(false);
            listTopicitemBinding.rlQuiz.setBackground(ContextCompat.getDrawable(context,
                    2131230835));
            listTopicitemBinding.selectedTopicCB.setTextColor(
                    ContextCompat.getColor(context,R.color.colorPrimary));
        }


    }


    public TopicItem getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Finds the item with equals through contains and indexOf. If it is not in the list, nothing
     * changes; with duplicates, only the first equal item is marked. Earlier selections stay set
     * unless removeAllSelected runs.
     */
    public void setSelectedItem(TopicItem selectedItem){
        if(mObjects.contains(selectedItem)){
            mObjects.get(mObjects.indexOf(selectedItem)).setSelected(true);
        }

    }

    /**
     * Clears every flag but does not notify, so visible rows keep their checked look until they
     * are rebound.
     */
    public void removeAllSelected(){
        for(TopicItem item:mObjects){
            item.setSelected(false);
        }
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The type parameter named TopicItem is a generic placeholder that hides the model class
     * inside this interface.
     */
    public interface OnItemClickListener<TopicItem> {
        void onItemTopicClick(View view, int position, TopicItem data);
    }
}
