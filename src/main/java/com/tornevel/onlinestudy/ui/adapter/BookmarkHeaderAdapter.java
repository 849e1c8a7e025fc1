/*
 * Shows a list of bookmark section titles, one row per string. Each bound row gets its position
 * and the shared click listener as layout variables, so the layout itself reports which row was
 * tapped. The title text is set directly on the row's view.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.BR;
import com.tornevel.onlinestudy.R;
import com.tornevel.onlinetest.databinding.BookmarkHeadItemBinding;

import java.util.List;

/**
 * Row of bookmark section titles (for example feeds, questions, doubts); a tap reports the position.
 */
public class BookmarkHeaderAdapter extends RecyclerView.Adapter<BookmarkHeaderAdapter.MyViewHolder> implements BookmarkHeaderListeners {

    /**
     * The caller's list is stored as given, so the caller must notify the adapter after changing
     * it.
     */
    private final List<String> titles;
    private final OnItemClickListener onItemClickListener;

    public BookmarkHeaderAdapter(List<String> titles, OnItemClickListener onItemClickListener) {
        this.titles = titles;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BookmarkHeadItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.bookmark_head_item, parent, false);
        return new MyViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The layout receives the index and the listener. Its click binding therefore reports the
        // row position that was bound here.
        holder.binding.setVariable(BR.index, position);
        holder.binding.setVariable(BR.itemClickListener, onItemClickListener);
        holder.binding.tvQuizname1.setText(titles.get(position));
        // Applies the variables at once, so a recycled row does not keep its old position until
        // the next frame.
        holder.binding.executePendingBindings();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        final BookmarkHeadItemBinding binding;

        public MyViewHolder(BookmarkHeadItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
