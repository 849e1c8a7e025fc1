/*
 * Shows a ranked list of TopperData rows and numbers each row from 1. The first three ranks each
 * get their own background and larger number text, and every later rank shares one background with
 * smaller black text. Rows reuse VideoTopicAdapter's holder type. A colour palette is loaded from
 * an asset once in the constructor and is read again on each bind.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.TopperData;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemTopperBinding;

import java.util.List;

import org.json.JSONArray;

public class TopperListAdapter extends RecyclerView.Adapter<VideoTopicAdapter.MyViewHolder> {
    List<TopperData> mObjects;
    Context context;
    private JSONArray mColors;

    public TopperListAdapter(final Context context, List<TopperData> yourObjects) {
        this.context=context;
        this.mObjects = yourObjects;
        // Read once; each bind indexes the palette's first array by position % 10 (position 13
        // reads index 3). That array needs at least ten entries, or the lookup throws and the
        // row's number and styling are skipped.
        mColors = SystemUtility.loadJSONFromAsset(context);
    }

    @Override
    public int getItemCount() {
        return mObjects.size();
    }


    @Override
    public VideoTopicAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_topper, parent, false);
        return new VideoTopicAdapter.MyViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final VideoTopicAdapter.MyViewHolder holder, final int position) {
        // Hands the item and the position to the layout by generated variable ids.
        holder.getBinding().setVariable(26, getItem(position));
        holder.getBinding().setVariable(19, position);
        final ListItemTopperBinding videoTopicBinding = (ListItemTopperBinding) holder.getBinding();
        try {
            String colorCode = "#" + mColors.getJSONArray(0).getString(position % 10);
            // Rank is position + 1, so the first row shows "1".
            videoTopicBinding.logo.setText(""+(position+1));
            // Colour and size 22 are set for every row first; the three top branches rely on this
            // and set only the background, and the last branch overrides both.
            videoTopicBinding.logo.setTextColor(ContextCompat.getColor(context,2131100062));
            videoTopicBinding.logo.setTextSize(22);
            // Positions 0, 1 and 2 (ranks 1 to 3) each pick a separate background; position 5, for
            // example, falls to the last branch.
            if(position==0){
                videoTopicBinding.layoutcolor.setBackgroundResource(2131230854);

            }else if(position==1){
                videoTopicBinding.layoutcolor.setBackgroundResource(2131230855);
            }else if(position==2){
                videoTopicBinding.layoutcolor.setBackgroundResource(2131230856);
            }else{
                videoTopicBinding.layoutcolor.setBackgroundResource(2131230857);
                videoTopicBinding.logo.setTextColor(ContextCompat.getColor(context,android.R.color.black));
                videoTopicBinding.logo.setTextSize(18);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public TopperData getItem(int position) {
        return mObjects.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Each position is its own view type, so holders are never shared between ranks.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
