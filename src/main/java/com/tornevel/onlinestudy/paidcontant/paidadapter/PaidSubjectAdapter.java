/*
 * RecyclerView adapter for the subjects held in the static list PaidVideoSubjectList.getSubList.
 * Each row shows the subject number, its name and a count line built from nested getVideoList
 * calls, where the outer list counts as sections and each inner list as videos. If no section
 * holds an inner video, the line shows the outer size as videos. Otherwise it shows both the
 * section count and the summed video total.
 */
package com.tornevel.onlinestudy.paidcontant.paidadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.paidcontant.PaidVideoSubjectList;
import com.tornevel.onlinestudy.paidcontant.paidfragment.dummy.DummyContent;

import java.util.List;

public class PaidSubjectAdapter extends RecyclerView.Adapter<PaidSubjectAdapter.ViewHolder> {

    public PaidSubjectAdapter(List<DummyContent.DummyItem> items) {
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(com.tornevel.onlinestudy.R.layout.fragment_item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.mIdView.setText(String.valueOf(position + 1));
        // Sums the sizes of the sections' inner lists. For example, sections of sizes 3, 0 and 2
        // give 5.
        int videoCount = 0;
        for (int i = 0; i < PaidVideoSubjectList.getSubList.get(position).getVideoList().size(); i++) {
            if (PaidVideoSubjectList.getSubList.get(position).getVideoList().get(i).getVideoList().size() > 0) {
                videoCount += PaidVideoSubjectList.getSubList.get(position).getVideoList().get(i).getVideoList().size();
            }
        }
        // For example, two entries with empty inner lists give "2 Videos", while three sections
        // holding 3, 0 and 2 give "3 Sections | 5 Videos".
        if (videoCount == 0) {
            holder.mContentView.setText(PaidVideoSubjectList.getSubList.get(position).getName());
            holder.Video_count.setText(PaidVideoSubjectList.getSubList.get(position).getVideoList().size() + " Videos");
        } else {
            holder.mContentView.setText(PaidVideoSubjectList.getSubList.get(position).getName());
            holder.Video_count.setText(PaidVideoSubjectList.getSubList.get(position).getVideoList().size() + " Sections | " + videoCount + " Videos");
        }


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be attached before the data arrives and
        // onBindViewHolder is not called until it does.
        if (PaidVideoSubjectList.getSubList == null)
            return 0;
        else
            return PaidVideoSubjectList.getSubList.size();
    }

    /**
     * Video_count reuses the tv_time view from the shared row layout to show the section and video
     * counts.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mIdView;
        public final TextView mContentView;
        TextView Video_count;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mIdView = view.findViewById(com.tornevel.onlinestudy.R.id.item_number);
            mContentView = view.findViewById(com.clevertap.android.sdk.R.id.content);
            Video_count = view.findViewById(com.tornevel.onlinestudy.R.id.tv_time);

        }

        @Override
        public String toString() {
            return super.toString() + " '" + mContentView.getText() + "'";
        }
    }
}
