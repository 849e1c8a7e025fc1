/*
 * Shows a list of CurrentLiveItem rows through data binding and styles each row's button by the
 * item's state. onCreateViewHolder inflates one binding per holder. onBindViewHolder hands that
 * binding the item, the click listener and the position, then sets the button's background, text
 * colour and label directly. An attempted item gets one style and label, and any other item gets a
 * second style whose label depends on whether the stored user group id matches the item's group
 * id. The constructor stores the list itself without copying it, so callers that change it must
 * notify the adapter.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.model.Article;
import com.tornevel.onlinestudy.ui.model.CurrentLiveItem;
import com.tornevel.onlinetest.BR;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemOtherLiveTestBinding;

import java.util.List;

public class OtherLiveTestAdapter extends RecyclerView.Adapter<OtherLiveTestAdapter.MyViewHolder> {

    Activity context;

    List<CurrentLiveItem> mObjects;

    /**
     * Declared with Article, but the interface's type parameter is not used by onItemClick, whose
     * last argument is always the model CurrentLiveItem.
     */
    private OtherLiveTestAdapter.OnItemClickListener<Article> onItemClickListener;

    public OtherLiveTestAdapter(Activity context, List<CurrentLiveItem> mObjects, OtherLiveTestAdapter.OnItemClickListener onItemClickListener) {
        this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;

    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public OtherLiveTestAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_other_live_test, parent, false);
        return new OtherLiveTestAdapter.MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OtherLiveTestAdapter.MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(19, position);

        // The cast holds because onCreateViewHolder only inflates list_item_other_live_test. An
        // item counts as attempted only when getAttempted equals "1" ignoring case. isEmpty
        // screens out null and "" before the compare, and values such as "0" or "2" take the else
        // branch.
        ListItemOtherLiveTestBinding itemBinder = (ListItemOtherLiveTestBinding) holder.getBinding();

        // Already attempted tests show the result button, others a practice or alternate label
        if (!TextUtils.isEmpty(getItem(position).getAttempted()) && getItem(position).getAttempted().equalsIgnoreCase("1")) {
            itemBinder.btn.setBackground(ContextCompat.getDrawable(context, 2131230824));
            itemBinder.btn.setTextColor(ContextCompat.getColor(context, 2131099927));
            itemBinder.btn.setText(context.getResources().getString(2131886170));
        } else {
            itemBinder.btn.setBackground(ContextCompat.getDrawable(context, 2131230828));
            itemBinder.btn.setTextColor(ContextCompat.getColor(context, 2131100759));

            // The group ids are compared ignoring case. A match picks one label and any other id
            // picks the second.
            if (AppPreferenceManager.getUserGroupId(context).equalsIgnoreCase(getItem(position).getGroupId()))
                itemBinder.btn.setText(context.getResources().getString(2131886168));
            else
                itemBinder.btn.setText(context.getResources().getString(2131886788));

        }

    }

    public CurrentLiveItem getItem(int position) {
        return mObjects.get(position);
    }

    /**
     * Ids equal positions, so an id belongs to a slot rather than to the item in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position gives every row its own view type, so a holder is reused only at the
     * position it was created for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        /**
         * executePendingBindings runs here, before onBindViewHolder has set any variable. The
         * values set later are applied by the binding's own scheduled pass.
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
     * The type parameter shadows the model's simple name, so the method names the model class in
     * full.
     */
    public interface OnItemClickListener<CurrentLiveItem> {
        void onItemClick(View view, int position, com.tornevel.onlinestudy.ui.model.CurrentLiveItem obj);

    }
}
