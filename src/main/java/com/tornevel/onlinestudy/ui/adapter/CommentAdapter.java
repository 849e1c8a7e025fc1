/*
 * Lists comments in a RecyclerView of data-bound rows, with an optional footer row added after the
 * last comment while showFooter is true. Each comment row gets its item, the click listener and
 * its position through binding variables; a comment with no id but with a file shows that file
 * from its URI. addFooter and removeFooter change the row count and refresh the whole list.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.CommentItem;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemCommentBinding;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<CommentItem> mObjects;
    private OnItemClickListener<CommentItem> onItemClickListener;
    /**
     * When true, the list has one extra footer row after the last comment.
     */
    public boolean showFooter = false;

    public CommentAdapter(Context context, List<CommentItem> commentList, OnItemClickListener onItemClickListener) {
        mObjects = commentList;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        if(showFooter){
            // With 5 comments and the footer on, there are 6 rows and the footer is at position 5.
            return mObjects.size()+1;
        }else {
            return mObjects.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Both conditions are needed: with the footer off, every position is a comment row.
        if(position>=mObjects.size() && showFooter){
            return 2;
        }else {
            return 1;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            ViewDataBinding mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_comment, parent, false);
            return new MyViewHolder(mViewBinding);
        }else if(viewType == 2){
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_footer, parent, false);
            return new MyViewHolder(binding);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer rows have nothing to bind; only comment rows are filled.
        if (getItemViewType(position) ==1) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Sets the binding variables for the comment, the click listener and the row position.
            myViewHolder.getBinding().setVariable(26,getItem(position));
            myViewHolder.getBinding().setVariable(27, onItemClickListener);
            myViewHolder.getBinding().setVariable(19, position);

            ListItemCommentBinding mViewBinding = (ListItemCommentBinding) myViewHolder.getBinding();
            // The image is set from the comment's file only for comments without an id that do
            // have a file; other rows leave imgFile as the binding set it.
            if(TextUtils.isEmpty(getItem(position).getCommentId()) && !TextUtils.isEmpty(getItem(position).getCommentFile())){
                mViewBinding.imgFile.setImageURI(Uri.parse(getItem(position).getCommentFile()));
            }
        }
    }

    public void removeFooter() {
        showFooter = false;
        // The row count changes, so the whole list is refreshed rather than one row.
        notifyDataSetChanged();
    }

    public void addFooter() {
        showFooter = true;
        notifyDataSetChanged();
    }

    public CommentItem getItem(int index) {
        return mObjects.get(index);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when comments are added or removed.
        return position;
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

    public interface OnItemClickListener<CommentItem> {
        /**
         * The fully qualified name makes this parameter the model class, not the interface's type
         * variable of the same name.
         */
        void onItemClick(View view, int getPosition, com.tornevel.onlinestudy.ui.model.CommentItem commentItem);
    }
}
