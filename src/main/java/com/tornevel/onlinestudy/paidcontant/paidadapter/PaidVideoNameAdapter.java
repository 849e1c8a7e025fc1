/*
 * RecyclerView adapter over the static list PaidVideoName.getSubList that marks each entry as a
 * single video or a folder. An entry whose own getVideoList is empty gets the play icon and its
 * name, and is logged with its time in seconds under the tag video. An entry with children gets
 * the folder icon. Rows are numbered from 1, and the count comes from the same static list, which
 * must be non-null while the adapter is attached.
 */
package com.tornevel.onlinestudy.paidcontant.paidadapter;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.paidcontant.PaidVideoName;
import com.tornevel.onlinestudy.paidcontant.paidfragment.dummy.DummyContent;

import java.util.List;

public class PaidVideoNameAdapter extends RecyclerView.Adapter<PaidVideoNameAdapter.ViewHolder> {

    public PaidVideoNameAdapter(List<DummyContent.DummyItem> items) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent,
                                         int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.tornevel.onlinestudy.R.layout.fragment_item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mIdView.setText(String.valueOf(position + 1));
        // An empty inner list marks a single video, and a non-empty one marks a group, so the icon
        // tells the two kinds of row apart.
        if (PaidVideoName.getSubList.get(position).getVideoList().size() == 0) {
            int minutes = (int) PaidVideoName.getSubList.get(position).getTimeInSec() / 60;
            int seconds = (int) PaidVideoName.getSubList.get(position).getTimeInSec() % 60;

            // For an entry named Intro lasting 125 seconds, this logs "Intro,125".
            Log.d("video", PaidVideoName.getSubList.get(position).getName() + "," + PaidVideoName.getSubList.get(position).getTimeInSec());
            holder.mContentView.setText(PaidVideoName.getSubList.get(position).getName());
            holder.iv_back.setImageResource(com.tornevel.onlinestudy.R.drawable.ic_play_circle_filled_black_24dp);
        } else {
            holder.mContentView.setText(PaidVideoName.getSubList.get(position).getName());
            holder.iv_back.setImageResource(com.tornevel.onlinestudy.R.drawable.ic_folder_black_24dp);
        }
    }

    @Override
    public int getItemCount() {
        // The static list is read directly, so it must be set before RecyclerView asks for the
        // count.
        return PaidVideoName.getSubList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mIdView;
        public final TextView mContentView;
        /**
         * Shows the play or folder icon chosen in onBindViewHolder, and is set again on every bind
         * because row views are recycled.
         */
        ImageView iv_back;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mIdView = view.findViewById(com.tornevel.onlinestudy.R.id.item_number);
            mContentView = view.findViewById(com.clevertap.android.sdk.R.id.content);
            TextView tv_time = view.findViewById(com.tornevel.onlinestudy.R.id.tv_time);
            iv_back = view.findViewById(com.tornevel.onlinestudy.R.id.iv_back);

        }

        @Override
        public String toString() {
            return super.toString() + " '" + mContentView.getText() + "'";
        }
    }
}
