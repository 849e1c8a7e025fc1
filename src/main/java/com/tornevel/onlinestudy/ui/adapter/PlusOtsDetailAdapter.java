/*
 * Lists PlusOtsItem rows, giving each an icon and icon background chosen by its integer test type,
 * plus a divider under every row except the last. onBindViewHolder first hands the item, listener,
 * position and currentDate to the data binding. It then sets the icon, background and divider
 * directly on ListItemPlusOtsDetailBinding. setCurrentDate stores a new date and rebinds all rows
 * so their bindings see it.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.PlusOtsItem;
import com.tornevel.onlinetest.BR;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemPlusOtsDetailBinding;

import java.util.List;

public class PlusOtsDetailAdapter extends RecyclerView.Adapter<PlusOtsDetailAdapter.MyViewHolder> {

    Activity context;

    List<PlusOtsItem> mObjects;

    private String currentDate;
    private OnItemClickListener<PlusOtsItem> onItemClickListener;

    public PlusOtsDetailAdapter(Activity context, List<com.tornevel.onlinestudy.ui.model.PlusOtsItem> mObjects, PlusOtsDetailAdapter.OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public PlusOtsDetailAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_plus_ots_detail, parent, false);
        return new PlusOtsDetailAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PlusOtsDetailAdapter.MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        holder.getBinding().setVariable(BR.currentDate, currentDate);
        // The cast holds because onCreateViewHolder only inflates list_item_plus_ots_detail.
        ListItemPlusOtsDetailBinding itemBinder = (ListItemPlusOtsDetailBinding) holder.getBinding();

        // Icon and background depend on the test type
        switch (getItem(position).getDlbTestType()) {
            // Types 1 to 4 each set their own icon and outer background pair, and every case ends
            // in break, so only one pair applies.
            case 1:
                itemBinder.testIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131230971));
                itemBinder.iconOuter.setBackground(ContextCompat.getDrawable(context, 2131230822));
                break;
            case 2:
                itemBinder.testIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131231071));
                itemBinder.iconOuter.setBackground(ContextCompat.getDrawable(context, 2131230830));
                break;
            case 3:
                itemBinder.testIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131231079));
                itemBinder.iconOuter.setBackground(ContextCompat.getDrawable(context, 2131230831));
                break;
            case 4:
                itemBinder.testIcon.setImageDrawable(ContextCompat.getDrawable(context, 2131231087));
                itemBinder.iconOuter.setBackground(ContextCompat.getDrawable(context, 2131230832));
                break;
            // Types other than 1 to 4 clear both drawables, so a recycled holder drops the icon it
            // showed before.
            default:
                itemBinder.testIcon.setImageDrawable(null);
                itemBinder.iconOuter.setBackground(null);
                break;
        }
        // Hides the divider on the last row: with 5 items, only position 4 hides it. If items are
        // appended without a full rebind, the old last row keeps its hidden divider until it is
        // bound again.
        if (position == mObjects.size() - 1)
            itemBinder.dividerLine.setVisibility(View.GONE);
        else
            itemBinder.dividerLine.setVisibility(View.VISIBLE);

    }

    public com.tornevel.onlinestudy.ui.model.PlusOtsItem getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Unlike PlusAdapter.updateCurrentDate, this notifies. Every row is bound again with the new
     * date, which also refreshes each divider.
     */
    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
        notifyDataSetChanged();
    }

    /**
     * Ids equal positions, so they follow the slot, not the item.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        /**
         * Pending bindings run at creation, before onBindViewHolder sets the item and date.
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
     * The type parameter shadows the model's simple name and is unused, so the method names
     * PlusOtsItem in full.
     */
    public interface OnItemClickListener<PlusOtsItem> {
        void onItemClick(View view, int position, com.tornevel.onlinestudy.ui.model.PlusOtsItem obj);

    }
}
