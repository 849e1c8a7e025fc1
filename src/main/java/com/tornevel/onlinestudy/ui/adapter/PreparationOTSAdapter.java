/*
 * Shows test-series items as cards from list_item_ots_preparation, passing each card its item, the
 * click listener, its position and a color string from a six-color cycle in a JSON asset through
 * data binding. The card background, progress bar and icons always use fixed resource colors, not
 * the cycled one. The active status given to the constructor applies to every row and decides
 * whether progress is shown at all.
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

import com.tornevel.onlinestudy.ui.model.OtsItem;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemOtsPreparationBinding;

import java.util.List;

import org.json.JSONArray;

public class PreparationOTSAdapter extends RecyclerView.Adapter<PreparationOTSAdapter.MyViewHolder> {
    Context context;
    List<OtsItem> mObjects;
    /**
     * Fixed for the adapter's lifetime; any value other than 1 hides the progress area on every
     * row.
     */
    int activeStatus;
    private OnItemClickListener<OtsItem> onItemClickListener;
    /**
     * Color table; only indexes 0 to 5 of its first inner array are read.
     */
    private JSONArray mColors;


    public PreparationOTSAdapter(Context context, List<OtsItem> mObjects, OnItemClickListener onItemClickListener, int activeStatus) {
        this.context = context;
        this.mObjects = mObjects;
        this.activeStatus = activeStatus;
        this.onItemClickListener = onItemClickListener;

        mColors = SystemUtility.loadJSONFromOTSAsset(context);
    }

    // Click callback for list items
    public interface OnItemClickListener<OtsItem> {
        /**
         * The fully qualified name makes the last argument the model class, since the interface's
         * type parameter shadows the simple name OtsItem.
         */
        void onItemClick(View itemView, int position, String permission, com.tornevel.onlinestudy.ui.model.OtsItem otsItem);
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

        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_ots_preparation,
                parent, false);

        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        // data-binding variable ids: item, click listener, position
        holder.getBinding().setVariable(26, getItem((position)));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);

        try {
            String backgroundColor = "#" + mColors.getJSONArray(0)
                    .getString(position % 6);

            String progressColor = "#" + "55" + mColors.getJSONArray(0)
                    .getString(position % 6);

            // data-binding variable id of the color
            holder.getBinding().setVariable(3, backgroundColor);

            ListItemOtsPreparationBinding iBinding = ((ListItemOtsPreparationBinding) holder.getBinding());

            // Uses the fixed progress_color resource for every row, regardless of the cycled color
            // above.
            iBinding.layoutcolor.setBackgroundColor(ContextCompat.getColor(context, R.color.progress_color));
            SystemUtility.setProgressColor(iBinding.progressBar, iBinding.progressView, ContextCompat.getColor(context,
                            R.color.progress_color),
                    ContextCompat.getColor(context,
                            R.color.progress_bgcolor));

            // Progress is only hidden, never shown again here, so with activeStatus fixed the
            // whole list either shows or hides it.
            if (activeStatus != 1) {
                iBinding.rlProgress.setVisibility(View.GONE);
            }

            Drawable mockIcon = SystemUtility.DrawableChange(context, R.drawable.ic_svg_play, ContextCompat.getColor(context,
                    R.color.white));
            Drawable PDFIcon = SystemUtility.DrawableChange(context, R.drawable.ic_svg_pdf, ContextCompat.getColor(context,
                    R.color.white));
            iBinding.tvMockTest.setCompoundDrawablesWithIntrinsicBounds(mockIcon, null, null, null);
            // Mock test and section test share the same tinted play icon.
            iBinding.tvSectionTest.setCompoundDrawablesWithIntrinsicBounds(mockIcon, null, null, null);
            iBinding.tvPrevPaper.setCompoundDrawablesWithIntrinsicBounds(PDFIcon, null, null, null);

        } catch (Exception e) {
            // Any failure, such as a missing or short color array, skips the remaining styling for
            // that row only.
            e.printStackTrace();
        }

    }

    @Override
    public int getItemViewType(int position) {

        // Each position gets its own view type, so RecyclerView only reuses a holder for the same
        // position.
        return position;
    }

    public OtsItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


}
