/*
 * Lists PlusItem rows in two layouts chosen per item and ends the list with one footer row holding
 * a progress indicator. getItemViewType maps each position to 1, 2 or 3, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder repeats the same mapping to fill the binding.
 * Item rows get the item, listener, position and currentDate, while the footer only shows or hides
 * its progress view according to showFooter. Callers toggle the footer through addFooter and
 * removeFooter and change the date through updateCurrentDate.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.PlusItem;
import com.tornevel.onlinestudy.ui.model.SpeedTestItem;
import com.tornevel.onlinetest.BR;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemFooterBinding;
import com.tornevel.onlinetest.databinding.ListItemPlusBinding;

import java.util.List;

public class PlusAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<PlusItem> mObjects;
    /**
     * Read on each footer bind. Assigning it directly does not rebind anything, unlike addFooter
     * and removeFooter.
     */
    public boolean showFooter = true;
    private OnItemClickListener<SpeedTestItem> onItemClickListener;
    private String currentDate;

    public PlusAdapter(Activity activity, List<PlusItem> mObjects, OnItemClickListener onItemClickListener, String currentDate) {
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        this.currentDate = currentDate;
    }

    // One extra row for the loading footer
    @Override
    public int getItemCount() {
        // The footer row is always counted, even when showFooter is false. An empty list still
        // gives a count of 1, and that one row is the footer.
        return mObjects.size() + 1;
    }


    @Override
    public int getItemViewType(int position) {
        // A position at or past the list size is the footer: with 3 items, position 3 is type 3.
        // Type 1 needs getDlbLivcType to equal "0", and null or any other value gives type 2.
        if (position >= mObjects.size())
            return 3;
        else if (getItem(position).getDlbLivcType() != null && getItem(position).getDlbLivcType().equals("0"))
            return 1;
        else return 2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_plus, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 2) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558667, parent, false);
            return new MyViewHolder(binding);
        } else if (viewType == 3) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            return new MyViewHolder(binding);
        } else {
            // This branch is not reached by the adapter's own types, which are only 1, 2 and 3.
            return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            MyViewHolder mHol = (MyViewHolder) holder;
            mHol.getBinding().setVariable(BR.item, getItem(position));
            mHol.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            mHol.getBinding().setVariable(19, position);
            mHol.getBinding().setVariable(BR.currentDate, currentDate);
            ListItemPlusBinding itemBinder = (ListItemPlusBinding) mHol.getBinding();

        } else if (getItemViewType(position) == 2) {
            MyViewHolder mHol = (MyViewHolder) holder;
            mHol.getBinding().setVariable(BR.item, getItem(position));
            mHol.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
            mHol.getBinding().setVariable(19, position);
            mHol.getBinding().setVariable(BR.currentDate, currentDate);

        } else if (getItemViewType(position) == 3) {
            MyViewHolder mHol = (MyViewHolder) holder;
            ListItemFooterBinding itemBinder = (ListItemFooterBinding) mHol.getBinding();
            // Only the progress view's visibility changes, and the footer row itself stays in the
            // list.
            if (showFooter)
                itemBinder.progress.setVisibility(View.VISIBLE);
            else
                itemBinder.progress.setVisibility(View.GONE);
        }

    }

    public com.tornevel.onlinestudy.ui.model.PlusItem getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Stores the date without notifying, so rows already bound keep the old date until they are
     * bound again.
     */
    public void updateCurrentDate(String date) {
        this.currentDate = date;
    }

    /**
     * notifyDataSetChanged rebinds every row, and that rebind is what hides the footer's progress
     * view.
     */
    public void removeFooter() {
        showFooter = false;
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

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
     * PlusItem in full.
     */
    public interface OnItemClickListener<PlusItem> {
        void onItemClick(View view, int position, com.tornevel.onlinestudy.ui.model.PlusItem obj);

    }
}
