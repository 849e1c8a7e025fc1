/*
 * Builds its list view in code: a full-screen vertical RecyclerView whose adapter has no list of
 * its own and reads the static PaidVideoListActvity.getSubList each time it counts or binds rows.
 * The rows therefore show whatever that shared list holds when they are laid out, and a null list
 * shows no rows. The host is picked up as a listener on attach and dropped on detach. A tap first
 * notifies the host, when it is a listener, and then opens PaidVideoSubjectList with the subject's
 * zero-based position and name.
 */
package com.tornevel.onlinestudy.paidcontant.paidfragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.paidcontant.PaidVideoListActvity;
import com.tornevel.onlinestudy.paidcontant.PaidVideoSubjectList;
import com.tornevel.onlinestudy.paidcontant.model.PaidVideosSubject;
import com.tornevel.onlinestudy.paidcontant.paidfragment.dummy.DummyContent;
import com.tornevel.onlinetest.R;

import java.util.List;

/**
 * The "Video" tab of the SD-card content: the subjects of the course manifest
 * (PaidVideoListActvity.getSubList), each with its chapter count. A tap opens the subject's
 * chapters in PaidVideoSubjectList and tells the host activity.
 */
public class VideoFragment extends Fragment {

    /**
     * Null whenever the host context does not implement the interface; taps still open the chapter
     * screen in that case.
     */
    private OnListFragmentInteractionListener mListener;

    /**
     * The framework recreates fragments through this public no-argument constructor, so it must
     * stay.
     */
    public VideoFragment() {
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(inflater.getContext());
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The adapter gets no list; it reads the shared static list through subjects() on every
        // call.
        recyclerView.setAdapter(new SubjectAdapter());
        return recyclerView;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A host that does not implement the interface is accepted silently rather than failing
        // the attach.
        if (context instanceof OnListFragmentInteractionListener) {
            mListener = (OnListFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so that a click arriving after detach does not call back into the old activity.
        mListener = null;
    }

    private void onSubjectClicked(int position, PaidVideosSubject subject) {
        // The item carries the position as text, e.g. "2" for the third row, the subject name as
        // content and null details.
        if (mListener != null) {
            mListener.onListFragmentInteraction(new DummyContent.DummyItem(String.valueOf(position),
                    subject.getName(), null));
        }
        // Extras "pos" (zero-based, matching the index into getSubList) and "name" are what the
        // chapter screen receives.
        Intent intent = new Intent(getActivity(), PaidVideoSubjectList.class);
        intent.putExtra("pos", position);
        intent.putExtra("name", subject.getName());
        startActivity(intent);
    }

    /**
     * The host hears which subject was opened.
     */
    public interface OnListFragmentInteractionListener {
        void onListFragmentInteraction(DummyContent.DummyItem item);
    }

    private class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.ViewHolder> {

        /**
         * Read on each call instead of cached, so a list that PaidVideoListActvity reassigns is
         * picked up at the next count or bind.
         */
        private List<PaidVideosSubject> subjects() {
            return PaidVideoListActvity.getSubList;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_item_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
            final PaidVideosSubject subject = subjects().get(position);
            // Shown one-based: the row at position 0 reads "1".
            holder.idView.setText(String.valueOf(position + 1));
            holder.contentView.setText(subject.getName());
            // A subject with no chapter list counts as 0, e.g. "0 Chapters"; one with three
            // chapters reads "3 Chapters".
            int chapters = subject.getChapterList() == null ? 0 : subject.getChapterList().size();
            holder.countView.setText(chapters + " Chapters");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read at click time rather than captured at bind, so a row that
                    // moved since binding reports its current index; NO_POSITION (row being
                    // removed or not yet laid out) is ignored.
                    int adapterPosition = holder.getAdapterPosition();
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        onSubjectClicked(adapterPosition, subjects().get(adapterPosition));
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null shared list gives zero rows, so onBindViewHolder is never asked for an index
            // into it.
            return subjects() == null ? 0 : subjects().size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final TextView idView;
            final TextView contentView;
            final TextView countView;

            ViewHolder(View view) {
                super(view);
                idView = view.findViewById(R.id.item_number);
                contentView = view.findViewById(R.id.content);
                // countView is the layout's tv_time view, here filled with the chapter count.
                countView = view.findViewById(R.id.tv_time);
            }
        }
    }
}
