/*
 * Lists VideoItem rows numbered from 01 and marks the row whose title matches the video named in
 * VideoFragment.video_name. The constructor keeps the context, list and listener and loads a
 * colour table through SystemUtility.loadJSONFromAsset. onBindViewHolder passes the item, listener
 * and position to the row's binding. It then sets the row number and the playing marker inside a
 * try block whose exceptions are printed.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.ui.fragments.VideoFragment;
import com.tornevel.onlinestudy.ui.model.VideoItem;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.BR;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemPlayVideoBinding;

import java.util.List;

import org.json.JSONArray;

public class PlayVideoAdapter extends RecyclerView.Adapter<PlayVideoAdapter.MyViewHolder> {
    Context context1;
    List<VideoItem> mObjects;
    private JSONArray mColors;
    private OnItemClickListener<VideoItem> onItemClickListener;

    public PlayVideoAdapter(Context context, List<VideoItem> mObjects, PlayVideoAdapter.OnItemClickListener onItemClickListener, int dlbTopicId, String playVideoId, RecyclerView video_pencliv, String playItemId, int currentPlayingPosition) {
        this.context1 = context;
        this.mObjects = mObjects;
        this.onItemClickListener = onItemClickListener;
        mColors = SystemUtility.loadJSONFromAsset(context);
        new DatabaseHandler(context);

    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }

    @Override
    public PlayVideoAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_play_video, parent, false);
        return new PlayVideoAdapter.MyViewHolder(binding);
    }

    public VideoItem getItem(int position) {
        return mObjects.get(position);
    }

    @Override
    public void onBindViewHolder(PlayVideoAdapter.MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.getBinding().setVariable(BR.item, getItem(position));
        holder.getBinding().setVariable(BR.itemClickListener, onItemClickListener);
        holder.getBinding().setVariable(19, position);
        ListItemPlayVideoBinding itemBinder = (ListItemPlayVideoBinding) holder.getBinding();
        try {
            // A missing table or entry throws here, before the number and marker are set, and the
            // catch leaves both as the view already had them.
            String c = "#" + mColors.getJSONArray(0).getString(position % 10);

            itemBinder.layoutcolor.setBackgroundColor(ContextCompat.getColor(context1, 2131100759));
            itemBinder.logo.setText("" + (position + 1));
            itemBinder.logo.setTextColor(ContextCompat.getColor(context1, 2131100062));

            // Pads to two digits: position 0 shows "01", position 8 shows "09", and position 9
            // keeps "10".
            if (position < 9) {
                itemBinder.logo.setText("0" + (position + 1));
            }

            // Mark the video that is currently playing
            if (VideoFragment.video_name.equalsIgnoreCase(getItem(position).getDlbVTitleH())) {
                // The match reads the static video_name shared with VideoFragment and ignores
                // case. A null video_name throws, and the catch skips both branches. Rows reflect
                // a new video_name only when they are bound again.
                itemBinder.playText.setVisibility(View.VISIBLE);
            } else {

                itemBinder.playText.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so a holder is reused only at the position it was built
     * for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        ViewDataBinding binding;

        /**
         * Pending bindings run at creation. The values from onBindViewHolder arrive afterwards
         * through the binding's scheduled pass.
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
     * Here obj is typed by the interface's own parameter VideoItem, which shadows the model name.
     * Its real type is whatever type argument the listener is declared with, and the adapter's
     * field uses the model VideoItem.
     */
    public interface OnItemClickListener<VideoItem> {
        void onItemClick(View view, int position, VideoItem obj);
    }
}
