/*
 * Lists ResultSubject rows with data binding, passing each row the item, the click listener and
 * its position under numeric variable ids. A row whose item is flagged selected gets the selected
 * background and shows its arrow. All other rows get the default background with the arrow removed
 * from the layout. setSelectedItem and removeAllSelected only change the flags on the shared items
 * and do not notify the adapter, so the caller has to request a rebind afterwards.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.ResultSubject;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemLiveResultTopicBinding;

import java.util.List;

//Result Subject adapter
public class LiveResultTopicAdapter extends RecyclerView.Adapter<LiveResultTopicAdapter.MyViewHolder> {
    Context context;
    private OnItemClickListener<ResultSubject> onItemClickListener;
    /**
     * Held as given, so selection flags set here are visible to whoever owns the list.
     */
    List<ResultSubject> mObjects;

    public LiveResultTopicAdapter(Context context, List<ResultSubject> mObjects, OnItemClickListener mItemClickListener) {
        this.context = context;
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
                        R.layout.list_item_live_result_topic, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        final ListItemLiveResultTopicBinding binding = (ListItemLiveResultTopicBinding) holder.getBinding();
        // Both branches set background and arrow visibility, so a reused holder never shows the
        // other state.
        if (getItem(position).isSelected()){
            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.live_quizresult_selected_bg));
            binding.icArrowImage.setVisibility(View.VISIBLE);

        }else {
            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.live_quizresult_default_bg));
            // GONE rather than INVISIBLE, so the arrow takes no space when the row is not
            // selected.
            binding.icArrowImage.setVisibility(View.GONE);

        }
    }

    public ResultSubject getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Looks the item up by equals and marks only the first match. Earlier selections are kept
     * unless removeAllSelected runs first.
     */
    public void setSelectedItem(ResultSubject subject) {
        if (mObjects.contains(subject)) {
            mObjects.get(mObjects.indexOf(subject)).setSelected(true);
        }
    }

    public void removeAllSelected() {
        for (ResultSubject subject : mObjects) {
            subject.setSelected(false);
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so holders are never shared between positions.
        return position;
    }

    public interface OnItemClickListener<ResultSubject> {
        /**
         * The method takes the model class by full name because the type parameter ResultSubject
         * hides it.
         */
        void onSubjectTopicClick(View view, int position, com.tornevel.onlinestudy.ui.model.ResultSubject item);
    }
}
