/*
 * Fills a horizontal list of PlusItem rows plus one trailing "view all" item. getItemViewType
 * picks the layout from each item's type, and positions past the list are the footer. Every row
 * gets the click listener. Data rows also get the item, its index and the current date, which must
 * be set through setCurrentDate before binding to reach the rows.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.BR;
import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.ui.model.PlusItem;

import java.util.List;

/**
 * Horizontal strip of live-class packages on the home screens: a plain row for type "0", a
 * promotion row for any other type, and a trailing "view all" item that calls onFooterClick.
 */
public class HomePlusAdapter extends RecyclerView.Adapter<HomePlusAdapter.MyViewHolder> implements HomePlusListeners {

    private static final int TYPE_PLUS = 1;
    private static final int TYPE_PROMOTION = 2;
    private static final int TYPE_VIEW_ALL = 3;

    private final Context context;
    private final List<PlusItem> mObjects;
    private final OnItemClickListener<PlusItem> onItemClickListener;
    /**
     * Null until setCurrentDate is called. Rows bound earlier receive null, and a later change
     * needs a notify before it shows.
     */
    private String currentDate;

    public HomePlusAdapter(Context context, List<PlusItem> mObjects, OnItemClickListener<PlusItem> onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    /** Server date the rows compare their start / end dates with. */
    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    @Override
    public int getItemCount() {
        // The footer is counted only when there are items: 4 packages give 5 positions, with the
        // footer at 4. An empty list gives 0 positions, not a lone footer.
        return mObjects.isEmpty() ? 0 : mObjects.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position >= mObjects.size()) {
            return TYPE_VIEW_ALL;
        }
        String type = mObjects.get(position).getDlbLivcType();
        // Only the exact type "0" uses the plain row; null or any other value uses the promotion
        // layout.
        return type != null && type.equals("0") ? TYPE_PLUS : TYPE_PROMOTION;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_VIEW_ALL ? R.layout.list_item_view_all
                : viewType == TYPE_PLUS ? R.layout.list_item_home_plus : R.layout.list_item_home_plus_promotion;
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layout, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ViewDataBinding binding = holder.getBinding();
        // The footer gets the listener too, since its layout is also wired to it.
        binding.setVariable(BR.itemClickListener, onItemClickListener);
        // The footer position equals mObjects.size(), so calling getItem for it would go out of
        // range; only data rows get the item, index and date.
        if (getItemViewType(position) != TYPE_VIEW_ALL) {
            binding.setVariable(BR.item, getItem(position));
            binding.setVariable(BR.index, position);
            binding.setVariable(BR.currentDate, currentDate);
        }
        binding.executePendingBindings();
    }

    public PlusItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id changes whenever a row moves.
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private final ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
}
