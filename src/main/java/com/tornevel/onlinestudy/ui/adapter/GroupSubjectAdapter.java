/*
 * Displays a list of GroupSubject rows in a RecyclerView, inflating each row with data binding and
 * passing it the item, the click listener and its position under numeric variable ids. The
 * selection flag lives on the GroupSubject objects themselves. onBindViewHolder reads that flag to
 * style the row. setSelectedItem and removeAllSelected change the flag without notifying the
 * adapter, so a caller must trigger a rebind to see the new look. getSelectedItems collects every
 * flagged item in list order.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.GroupSubject;
import com.tornevel.onlinestudy.utils.ColorUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemSubjectBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

//Subject list adapter
public class GroupSubjectAdapter extends RecyclerView.Adapter<GroupSubjectAdapter.MyViewHolder> {
    /**
     * Used only for drawable and color lookups while binding rows.
     */
    Context context;
    private OnItemClickListener<GroupSubject> onItemClickListener;
    /**
     * Kept as the caller's own list, so item changes and selection flags are shared with the
     * caller.
     */
    List<GroupSubject> mObjects;

    public GroupSubjectAdapter(Context context, List<GroupSubject> mObjects, OnItemClickListener mItemClickListener) {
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
        // viewType is ignored; every row uses the same layout.
        binding = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()),
                        R.layout.list_item_subject, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        holder.getBinding().setVariable(26, getItem(position));
        // The listener is never called here; the row layout receives it and decides when to fire
        // it.
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        final ListItemSubjectBinding binding = (ListItemSubjectBinding) holder.getBinding();

        // The logo resource is chosen from the subject's slug, then tinted below.
        binding.ivLogo.setImageResource(ColorUtility.getDrawable(getItem(position).getSlug()));
        // Both branches set background, logo tint and text color, so a holder rebound in the other
        // state never keeps old styling.
        if (getItem(position).isSelected()) {
            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.live_quiz_selsected_bg));
            binding.ivLogo.setColorFilter(context.getResources().getColor(R.color.color_white), PorterDuff.Mode.MULTIPLY);
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.color_white));
        } else {
            binding.rlQuiz.setBackground(ContextCompat.getDrawable(context, R.drawable.live_quiz_list_item_background));
            binding.tvQuizname.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
            binding.ivLogo.setColorFilter(context.getResources().getColor(R.color.colorPrimaryDark), PorterDuff.Mode.MULTIPLY);
        }
    }

    public GroupSubject getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Returns a new list, so removing from it does not touch the adapter; it is empty when nothing
     * is selected.
     */
    public List<GroupSubject> getSelectedItems() {
        List<GroupSubject> selected = new ArrayList<>();
        GroupSubject item;
        for (Iterator<GroupSubject> iterator = mObjects.iterator(); iterator.hasNext(); ) {
            item = iterator.next();
            if (item.isSelected()) {
                selected.add(item);
            }
        }
        return selected;
    }

    /**
     * Matches by equals through contains and indexOf, so with equal duplicates only the first is
     * marked. Other selections stay set, so several items can be selected at once.
     */
    public void setSelectedItem(GroupSubject subject) {
        if (mObjects.contains(subject)) {
            mObjects.get(mObjects.indexOf(subject)).setSelected(true);
        }
    }

    public void removeAllSelected() {
        for (GroupSubject subject : mObjects) {
            subject.setSelected(false);
        }
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Runs before onBindViewHolder sets any variable, so the values set there are applied
            // by the binding's normal pending update.
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public long getItemId(int position) {
        // The id belongs to the position, not the item, so after an insert or removal the same
        // item reports a different id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder made for one position is only reused for
        // that same position.
        return position;
    }

    /**
     * The type parameter named GroupSubject is a type variable that hides the model class inside
     * this interface.
     */
    public interface OnItemClickListener<GroupSubject> {
        void onItemClick(View view, int position, GroupSubject item);
    }
}
