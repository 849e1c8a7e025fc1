/*
 * Shows video preparation items as cards from list_item_video_preparation, passing each card its
 * item, the click listener and its position through data binding. Each row gets a logo picked by
 * ColorUtility from the item's slug, fixed resource colors for the background and progress bar,
 * and white-tinted video, PDF and test icons. The active status given to the constructor applies
 * to every row and decides whether progress is shown.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.VideoPreparationItem;
import com.tornevel.onlinestudy.utils.ColorUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemVideoPreparationBinding;

import java.util.List;

public class PreparationVideoAdapter extends RecyclerView.Adapter<PreparationVideoAdapter.MyViewHolder> {
    Context context;
    List<VideoPreparationItem> mObjects;
    /**
     * Set once in the constructor; any value other than 1 hides the progress area on every row.
     */
    int activeStatus;
    private OnItemClickListener<VideoPreparationItem> onItemClickListener;


    public PreparationVideoAdapter(Context context, List<VideoPreparationItem> mObjects, OnItemClickListener onItemClickListener, int activeStatus) {
        this.context = context;
        this.mObjects = mObjects;
        this.activeStatus = activeStatus;
        this.onItemClickListener = onItemClickListener;

    }

    // Click callback for list items
    public interface OnItemClickListener<VideoPreparationItem> {
        /**
         * The last argument uses the fully qualified model class, since the interface's type
         * parameter shadows the simple name VideoPreparationItem.
         */
        void onItemClick(View itemView, int position, com.tornevel.onlinestudy.ui.model.VideoPreparationItem otsItem);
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
            binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_video_preparation,
                parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // data-binding variable ids: item, click listener, position
        holder.getBinding().setVariable(26, getItem((position)));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);

        ListItemVideoPreparationBinding iBinding = ((ListItemVideoPreparationBinding) holder.getBinding());

        // Unlike the other preparation adapters, no color table is loaded; every row uses the same
        // progress_color background.
        iBinding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.progress_color));

        // The logo is a drawable resource id chosen by ColorUtility from the item's slug, so rows
        // of the same slug show the same logo.
        iBinding.logo.setImageResource(ColorUtility.getDrawable(getItem((position)).getDlbCSlug()));
        SystemUtility.setProgressColor(iBinding.progressBar, iBinding.progressView, ContextCompat.getColor(context,
                        R.color.progress_color),
                ContextCompat.getColor(context,
                        R.color.progress_bgcolor));

        // Only ever hidden here, so with activeStatus fixed the whole list either shows progress
        // or hides it.
        if (activeStatus != 1) {
            iBinding.rlProgress.setVisibility(View.GONE);
        }
        // Each bind creates new tinted drawables for the video, PDF and test labels.
        Drawable videoIcon = SystemUtility.DrawableChange(context, R.drawable.ic_svg_video_icon, ContextCompat.getColor(context,
                R.color.white));
        Drawable mockIcon = SystemUtility.DrawableChange(context, R.drawable.ic_svg_play, ContextCompat.getColor(context,
                R.color.white));
        Drawable PDFIcon = SystemUtility.DrawableChange(context, R.drawable.ic_svg_pdf, ContextCompat.getColor(context,
                R.color.white));
        iBinding.tvVideo.setCompoundDrawablesWithIntrinsicBounds(videoIcon, null, null, null);
        iBinding.tvConcept.setCompoundDrawablesWithIntrinsicBounds(PDFIcon, null, null, null);
        iBinding.tvTest.setCompoundDrawablesWithIntrinsicBounds(mockIcon, null, null, null);
    }

    @Override
    public int getItemViewType(int position) {

        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    public VideoPreparationItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if the list shifts.
        return position;
    }


}
