/*
 * Lists TopicItem rows, each numbered, tinted and labelled with counts of videos, concepts and
 * tests. The constructor loads a colour table once through SystemUtility.loadJSONFromAsset, and
 * onBindViewHolder reads it for every row. Binding runs in two stages. The first is a try block
 * that sets icons, the table colour and the row number, and any exception there is printed and the
 * rest of that block skipped. The second sets the name and count labels, and it runs regardless of
 * how the first stage ended.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.TopicItem;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.BR;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.PendriveTopicBinding;

import java.util.ArrayList;

import org.json.JSONArray;

public class PendrivePkgAdapter extends RecyclerView.Adapter<PendrivePkgAdapter.MyViewHolder> {

    private OnItemClickListener<Object> onItemClickListener;
    private ArrayList<TopicItem> arrTestList;
    /**
     * The colour table read while binding. Only its first inner array is used, at indexes 0 to 9.
     */
    private JSONArray mColors;
    Activity activity;

    /**
     * The list is stored as given, not copied, so later changes to it show up in getItemCount and
     * onBindViewHolder.
     */
    public PendrivePkgAdapter(Activity activity, ArrayList<TopicItem> arrayList,  OnItemClickListener listener) {
        arrTestList = arrayList;
        this.activity = activity;
        this.onItemClickListener = listener;

        mColors = SystemUtility.loadJSONFromAsset(activity);
    }


    @Override
    public PendrivePkgAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.pendrive_topic, parent, false);
        return new PendrivePkgAdapter.MyViewHolder(binding);
    }

    /**
     * Delegating to super keeps RecyclerView's defaults for ids and view type. With a single view
     * type, holders are recycled across all positions.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {

        return super.getItemViewType(position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(PendrivePkgAdapter.MyViewHolder holder, int position) {
        holder.getBinding().setVariable(BR.item, arrTestList.get(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        PendriveTopicBinding itemBinder = (PendriveTopicBinding) holder.getBinding();
        TopicItem topicItem = arrTestList.get(position);
        try {
            // Colours repeat every ten rows: position 13 reads entry 3, and "#" is prefixed before
            // Color.parseColor below. A missing table or entry, or an unparsable colour, throws
            // and skips the rest of this block.
            String c = "#" + mColors.getJSONArray(0).getString(position % 10);
            // Three label icons share one tint from the same colour resource, and the lock image
            // gets a second colour.
            Drawable testdate = SystemUtility.DrawableChange(activity, 2131231233,
                    (ContextCompat.getColor(activity, 2131100061)));
            Drawable conecept = SystemUtility.DrawableChange(activity, 2131231191,
                    (ContextCompat.getColor(activity, 2131100061)));
            Drawable tests = SystemUtility.DrawableChange(activity, 2131231117,
                    (ContextCompat.getColor(activity, 2131100061)));

            Drawable unblockedDrawable = SystemUtility.DrawableChange(activity, 2131231044,
                    (ContextCompat.getColor(activity, 2131099852)));

            itemBinder.testDate.setCompoundDrawablesWithIntrinsicBounds(testdate, null, null, null);
            itemBinder.conecpt.setCompoundDrawablesWithIntrinsicBounds(conecept, null, null, null);
            itemBinder.test.setCompoundDrawablesWithIntrinsicBounds(tests, null, null, null);
            itemBinder.lockStstus.setImageDrawable(unblockedDrawable);

            // The parsed table colour reaches the layout only through the cl binding variable.
            // layoutcolor gets a fixed colour resource instead.
            holder.getBinding().setVariable(BR.cl, Color.parseColor(c));
            itemBinder.layoutcolor.setBackgroundColor(ContextCompat.getColor(activity, 2131100759));
            // Shows the 1-based row number. After the padding step below, position 0 shows "01"
            // and position 9 shows "10".
            itemBinder.colottxt.setText("" + (position + 1));
            itemBinder.colottxt.setTextColor(ContextCompat.getColor(activity, 2131100062));

            // Two-digit numbering for the first nine items
            if (position < 9) {
                itemBinder.colottxt.setText("0" + (position + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Uses getDlbToNameE when it has any non-space character and falls back to getDlbToNameH
        // otherwise. Either one is rendered as HTML through Html.fromHtml.
        if (topicItem.getDlbToNameE().trim().length() > 0) {
            itemBinder.testName.setText(Html.fromHtml(topicItem.getDlbToNameE()));
        } else {
            itemBinder.testName.setText(Html.fromHtml(topicItem.getDlbToNameH()));
        }

        // Counts arrive as strings. A blank string shows " 0 Video". Above 1 takes the plural, so
        // "3" gives " 3 Videos", while "1" and "0" keep the singular. A non-numeric value throws
        // from parseInt here, outside the try.
        if (topicItem.getDlbToVideo().trim().equals("")) {
            itemBinder.testDate.setText(" " + "0 Video");
        } else if (Integer.parseInt(topicItem.getDlbToVideo()) > 1) {
            itemBinder.testDate.setText(" " + topicItem.getDlbToVideo() + " Videos");
        } else {
            itemBinder.testDate.setText(" " + topicItem.getDlbToVideo() + " Video");
        }

        // The same blank, plural and singular rule as the video count, applied to getDlbToConcept.
        if (topicItem.getDlbToConcept().trim().equals("")) {
            itemBinder.conecpt.setText(" " + "0 Conecpt");
        } else if (Integer.parseInt(topicItem.getDlbToConcept()) > 1) {
            itemBinder.conecpt.setText(" " + topicItem.getDlbToConcept() + " Concepts");
        } else {
            itemBinder.conecpt.setText(" " + topicItem.getDlbToConcept() + " Concept");
        }

        // The same rule once more, applied to getDlbToTest.
        if (topicItem.getDlbToTest().trim().equals("")) {
            itemBinder.test.setText(" " + "0 Test");
        } else if (Integer.parseInt(topicItem.getDlbToTest()) > 1) {
            itemBinder.test.setText(" " + topicItem.getDlbToTest() + " Tests");
        } else {
            itemBinder.test.setText(" " + topicItem.getDlbToTest() + " Test");
        }
    }

    @Override
    public int getItemCount() {
        return arrTestList.size();
    }


    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        /**
         * executePendingBindings runs at creation, before onBindViewHolder sets the item, listener
         * and position.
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
     * The type parameter is not used by onListItemClick, which names the model TopicItem in full
     * and takes an extra int click argument.
     */
    public interface OnItemClickListener<TopicItem> {
        void onListItemClick(View view, int position, com.tornevel.onlinestudy.ui.model.TopicItem obj, int click);

    }
}
