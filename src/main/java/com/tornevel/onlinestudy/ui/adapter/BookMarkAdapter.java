/*
 * Lists bookmarked questions in a RecyclerView with a footer row always placed after the last
 * question. Each question row gets the click listener, its position and its item through data
 * binding, and its title is chosen from the first non-empty text field of the item. addFooter and
 * removeFooter only switch the footer's progress indicator on or off and rebind the whole list.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.db.model.FeedCustomItem;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemFooterBinding;
import com.tornevel.onlinetest.databinding.ListItemQuestionBookmarkBinding;

import java.util.List;

public class BookMarkAdapter extends RecyclerView.Adapter<BookMarkAdapter.MyViewHolder> {
    private List<FeedCustomItem> mQuestionList;
    private OnBookamrkItemClickListener onItemClickListener;
    /**
     * Controls only whether the footer's progress view shows; the footer row itself is always
     * counted.
     */
    private boolean showFooter = false;

    public BookMarkAdapter(Context activity, List<FeedCustomItem> mQuestionList, OnBookamrkItemClickListener onItemClickListener) {
        this.mQuestionList = mQuestionList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer: 3 bookmarks give 4 rows, with the footer at position 3.
        return mQuestionList.size()+1;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions from the list size onward are the footer (type 2); all others are questions
        // (type 1).
        if(position>=mQuestionList.size()){
            return 2;
        }else {
            return 1;
        }
    }

    @NonNull
    @Override
    public BookMarkAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType only yields 1 or 2, so those are the two layouts built here.
        if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_question_bookmark, parent, false);
            return new MyViewHolder(binding);
        }else if(viewType == 2){
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_footer, parent, false);
            return new MyViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BookMarkAdapter.MyViewHolder holder, int position) {
        if (getItemViewType(position) == 1) {
            // Sets the binding variables for the row's click listener, its position and its item.
            holder.getBinding().setVariable(27, onItemClickListener);
            holder.getBinding().setVariable(19, position);
            holder.getBinding().setVariable(31, getItem(position));
            ListItemQuestionBookmarkBinding question_detail_binding = (ListItemQuestionBookmarkBinding) holder.getBinding();
            // Title fallback order: English question, Hindi question, English direction, then
            // Hindi direction; each is tested after trimming.
            if(!TextUtils.isEmpty(getItem(position).getQuestionenglish().trim())){
                question_detail_binding.title.setText(Html.fromHtml(getItem(position).getQuestionenglish().trim()));
            }else if(!TextUtils.isEmpty(getItem(position).getQuestionhindi().trim())){
                question_detail_binding.title.setText(Html.fromHtml(getItem(position).getQuestionhindi().trim()));
            }else {
                if(!TextUtils.isEmpty(getItem(position).getDirection().trim())){
                    question_detail_binding.title.setText(Html.fromHtml(getItem(position).getDirection()));
                }else {
                    question_detail_binding.title.setText(Html.fromHtml(getItem(position).getDirectionhindi()));
                }
            }
        }else if(getItemViewType(position) == 2){
            ListItemFooterBinding test_paper_detail_binding = (ListItemFooterBinding) holder.getBinding();
            // The footer's progress is shown or hidden from showFooter each time the footer is
            // bound.
            if(showFooter) {
                test_paper_detail_binding.progress.setVisibility(View.VISIBLE);
            } else {
                test_paper_detail_binding.progress.setVisibility(View.GONE);
            }
        }
    }

    public FeedCustomItem getItem(int position) {
        return mQuestionList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they change when rows move.
        return position;
    }

    public void removeFooter() {
        showFooter = false;
        // A full refresh rebinds the footer so its progress view matches the new flag.
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }

    /**
     * Shared by both row layouts; pending bindings are run once when the holder is made.
     */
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

    public interface OnBookamrkItemClickListener {
        void onBookmarkItemClick(View view, int getPosition, FeedCustomItem feedCustomItem);
    }
}
