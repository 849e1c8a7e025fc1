/*
 * Shows notification entries followed by one footer row with a progress indicator, using one more
 * slot than the list size and view types 1 for entries and 2 for the footer. Binding an entry puts
 * the item, listener and position into the layout, toggles a dot from the unread field and builds
 * the message text from the notification type, a message count and two string resources. addFooter
 * and removeFooter flip showFooter and rebind every row, which decides whether the footer's
 * progress view is visible.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.NotificationItem;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemDoubtNotificationBinding;
import com.tornevel.onlinetest.databinding.ListItemFooterBinding;

import java.util.List;

public class DoubtNotificationAdapter extends RecyclerView.Adapter<DoubtNotificationAdapter.MyViewHolder> {

    Context context;
    /**
     * Read only when the footer row binds.
     */
    private boolean showFooter = false;


    /**
     * The type parameter named NotificationItem hides the model class here, so the method uses the
     * fully qualified model type.
     */
    public interface OnItemClickListener<NotificationItem> {
        void onItemClick(View view, int position, com.tornevel.onlinestudy.ui.model.NotificationItem item);
    }

    List<NotificationItem> mObjects;
    private OnItemClickListener<NotificationItem> onItemClickListener;


    /**
     * The context is kept for reading the string resources that prefix message text.
     */
    public DoubtNotificationAdapter(Context context, List<NotificationItem> mObjects, DoubtNotificationAdapter.OnItemClickListener onItemClickListener) {
		this.context = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer; an empty list gives a count of 1.
        return mObjects.size()+1;
    }

    // 1 = notification item, 2 = footer after the last item
    @Override
    public int getItemViewType(int position)
    {
        // With 3 entries, position 3 is the footer and 0 to 2 are entries.
        if(position >= mObjects.size())
            return 2;
        return 1;
    }

    @Override
    public DoubtNotificationAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        ViewDataBinding binding;
        if(viewType == 1) {
             // create a new view
              binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_doubt_notification, parent, false);
                MyViewHolder myViewHolder = new MyViewHolder(binding);
            return myViewHolder;
        } else if(viewType == 2) {
            // create a new view
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_footer, parent, false);
            MyViewHolder myViewHolder = new MyViewHolder(binding);
            return myViewHolder;
        }

        // Not reached, since getItemViewType returns only 1 or 2.
        return null;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(DoubtNotificationAdapter.MyViewHolder holder, final int position) {
        if(getItemViewType(position) == 1) {
            // Item, listener and position go into the row's binding variables by numeric id.
            holder.getBinding().setVariable(26, getItem(position));
            holder.getBinding().setVariable(27, onItemClickListener);
            holder.getBinding().setVariable(19, position);
            ListItemDoubtNotificationBinding binding = (ListItemDoubtNotificationBinding) holder.getBinding();

            // The dot shows only when the unread field equals "0" ignoring case; null, empty or
            // any other value hides it, and both branches set visibility because holders are
            // recycled.
            if(!TextUtils.isEmpty(getItem(position).getIsUnread()) && getItem(position).getIsUnread().equalsIgnoreCase("0"))
                binding.dot.setVisibility(View.VISIBLE);
            else
                binding.dot.setVisibility(View.GONE);

            // A missing type or the types "10" and "11" show the notification text alone, parsed
            // as HTML.
            if(TextUtils.isEmpty(getItem(position).getTypeOfNotification()) || getItem(position).getTypeOfNotification().equalsIgnoreCase("10")  || getItem(position).getTypeOfNotification().equalsIgnoreCase("11")) {
                // SPANNABLE makes the TextView keep the parsed HTML as a Spannable.
                binding.notText.setText(Html.fromHtml(getItem(position).getNoticationText()), TextView.BufferType.SPANNABLE);
            }
            else {
                // A count other than "1" builds count, a string resource and the text, so "3"
                // gives "3 <resource> <text>"; a count of "1", null or empty uses a different
                // resource prefix instead.
                if(!TextUtils.isEmpty(getItem(position).getTotalMsg()) && (!getItem(position).getTotalMsg().equals("1")))
                    binding.notText.setText(Html.fromHtml(getItem(position).getTotalMsg() + " " + context.getResources().getString(2131886634) + " " + getItem(position).getNoticationText()), TextView.BufferType.SPANNABLE);
                else
                    binding.notText.setText(Html.fromHtml(context.getResources().getString(2131886766) + " " + getItem(position).getNoticationText()), TextView.BufferType.SPANNABLE);
            }

        } else if(getItemViewType(position) == 2) {
            ListItemFooterBinding binding = (ListItemFooterBinding)holder.getBinding();
            // The footer's progress view follows showFooter on every bind.
            if (showFooter) {
                binding.progress.setVisibility(View.VISIBLE);
            } else {
                binding.progress.setVisibility(View.GONE);
            }
        }



    }

    /**
     * Valid only for entry positions; the footer position is past the list.
     */
    public NotificationItem getItem(int position){
        return mObjects.get(position);
    }

    public void removeFooter() {
        showFooter = false;
        // Rebinds every row, entries included.
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }


    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Pending bindings run once at construction, before variables are set.
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they shift whenever the list changes order or size.
        return position;
    }


}
