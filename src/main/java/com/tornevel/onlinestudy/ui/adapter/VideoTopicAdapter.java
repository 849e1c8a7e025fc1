/*
 * Shows a list of TopicItem models as RecyclerView rows inflated from list_item_video_topic
 * through data binding. The constructor keeps the list by reference and loads a colour palette
 * from assets once. onBindViewHolder then puts the item, the click listener and the position into
 * each row's binding. It also styles each row with a palette colour, a two-digit number and tinted
 * icons.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.TopicItem;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemVideoTopicBinding;

import java.util.List;

import org.json.JSONArray;

public class VideoTopicAdapter extends RecyclerView.Adapter<VideoTopicAdapter.MyViewHolder> {

    private OnItemClickListener<Object> onItemClickListener;
    private JSONArray mColors;
    Context context;

    List<TopicItem> mObjects;

    public interface OnItemClickListener<TopicItem> {
        void onItemClick(View view, int position, com.tornevel.onlinestudy.ui.model.TopicItem model, int viewid);
    }

    public VideoTopicAdapter(Context contxt, List<TopicItem> lessonItems, OnItemClickListener onItemClickListener) {
        context = contxt;
        mObjects = lessonItems;
        this.onItemClickListener = onItemClickListener;
        // Loaded once and read on every bind; its first element is used as an array of colour
        // strings that lack the leading '#'.
        mColors =   SystemUtility.loadJSONFromAsset(context);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only recycled for the position it
        // was created for.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @NonNull
    @Override
    public VideoTopicAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored, and every type inflates the same layout.
        ViewDataBinding mbinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_video_topic, parent, false);
        VideoTopicAdapter.MyViewHolder myViewHolder = new VideoTopicAdapter.MyViewHolder(mbinding);
        return myViewHolder;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public MyViewHolder(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.executePendingBindings();

        }

        public ViewDataBinding getBinding() {
            return binding;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull VideoTopicAdapter.MyViewHolder holder, int position) {

        // Variables 26, 27 and 19 are set before the try block, so the item, listener and position
        // still reach the row even if the styling below fails.
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);

        ListItemVideoTopicBinding binding = (ListItemVideoTopicBinding) holder.getBinding();
        try {
            // Colours cycle through the first ten entries of the asset palette
            String colorvalue = "#" + mColors.getJSONArray(0).getString(position % 10);
            binding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, 2131100759));
            binding.logo.setText("" + (position + 1));
            binding.logo.setTextColor(ContextCompat.getColor(context, 2131100062));
            // Pads single digits: position 0 shows "01" and position 8 shows "09", while position
            // 9 keeps the "10" set above.
            if (position < 9) {
                binding.logo.setText("0" + (position + 1));
            }

            Drawable img1 = SystemUtility.DrawableChange(context, 2131231233, ContextCompat.getColor(context, 2131100061));
            Drawable img2 = SystemUtility.DrawableChange(context, 2131231191, ContextCompat.getColor(context, 2131100061));
            Drawable img3 = SystemUtility.DrawableChange(context, 2131231117, ContextCompat.getColor(context, 2131100061));

            binding.tvVideo.setCompoundDrawablesWithIntrinsicBounds(img1, null, null, null);
            binding.tvConcept.setCompoundDrawablesWithIntrinsicBounds(img2, null, null, null);
            binding.tvTest.setCompoundDrawablesWithIntrinsicBounds(img3, null, null, null);
            // Parsed last, so an entry that Color.parseColor rejects still leaves the number and
            // icons applied before the exception is caught.
            holder.getBinding().setVariable(3, Color.parseColor(colorvalue));
        } catch (Exception e) {
            // Failures such as a missing palette array or index are only logged, and the row keeps
            // whatever was set before the failure.
            e.printStackTrace();
        }

    }

    public TopicItem getItem(int position) {
        return mObjects.get(position);
    }

}
