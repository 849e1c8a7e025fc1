/*
 * Lists LocalVideodownload records in a RecyclerView with one data-binding layout per row. Each
 * row gets the record, the click listener and the position as binding variables, so all content
 * and clicks are handled by the layout and not by adapter code. The adapter keeps the given
 * ArrayList and reads from it for both the count and the items.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.LocalVideodownload;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.LocalVideoDownloadedBinding;

import java.util.ArrayList;

public class VideoDownloadAdapter extends RecyclerView.Adapter<VideoDownloadAdapter.MyViewHolder> {
    ArrayList<LocalVideodownload> mObjects;
    private OnItemClickListener onItemClickListener;

    /**
     * The context argument is accepted but not stored, so nothing in this adapter depends on it.
     */
    public VideoDownloadAdapter(Context context, ArrayList<LocalVideodownload> yourObjects, OnItemClickListener onItemClickListener) {
        // Kept by reference, so the caller must notify the adapter after changing the list.
        this.mObjects = yourObjects;
        this.onItemClickListener = onItemClickListener;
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
            this.binding.executePendingBindings();
        }

        public ViewDataBinding getBinding() {
            return binding;
        }
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.local_video_downloaded, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Passes the record, the listener and the position to the layout by generated variable
        // ids; an id the layout does not declare is ignored.
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(27, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        final LocalVideoDownloadedBinding localVideodownloadedbinding = (LocalVideoDownloadedBinding) holder.getBinding();
    }

    public LocalVideodownload getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an id follows the row's place rather than the record itself.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder is reused only for the same row.
        return position;
    }

    /**
     * Unlike the other adapters' listeners, this one is not generic and takes the record type
     * directly.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, LocalVideodownload data);
    }
}
