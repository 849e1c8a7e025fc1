/*
 * RecyclerView adapter that lists the entries of the static list PaidSubVideoName.getSubList1, one
 * row per entry, numbered from 1. Every row gets the play icon and the entry's name. The row count
 * is read from the same static list, so that list must be set and non-null before the adapter is
 * attached, and changes to it must be followed by a notify call.
 */
package com.tornevel.onlinestudy.paidcontant.paidadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.paidcontant.PaidSubVideoName;
import com.tornevel.onlinestudy.paidcontant.paidfragment.dummy.DummyContent;

import java.util.List;

public class PaidSubVideoNameAdapter extends RecyclerView.Adapter<PaidSubVideoNameAdapter.ViewHolder> {

    public PaidSubVideoNameAdapter(List<DummyContent.DummyItem> items) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.tornevel.onlinestudy.R.layout.fragment_item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Positions are zero-based, so the first row shows 1.
        holder.mIdView.setText(String.valueOf(position + 1));

        long minutes = PaidSubVideoName.getSubList1.get(position).getTimeInSec() / 60L;
        long seconds = PaidSubVideoName.getSubList1.get(position).getTimeInSec() % 60L;

        holder.mContentView.setText(PaidSubVideoName.getSubList1.get(position).getName());
        holder.iv_back.setImageResource(com.tornevel.onlinestudy.R.drawable.ic_play_circle_filled_black_24dp);

    }

    @Override
    public int getItemCount() {
        // The static list is read directly, so it must be non-null whenever RecyclerView asks for
        // the count.
        return PaidSubVideoName.getSubList1.size();
    }

    /**
     * Finds the row views once per inflated layout, so binding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mIdView;
        public final TextView mContentView;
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
