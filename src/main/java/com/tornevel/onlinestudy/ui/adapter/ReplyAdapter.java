/*
 * Shows a comment thread: position 0 is a header for the parent CommentItem, and each later
 * position shows one ReplyItem. The view type is 0 for the header and 1 for a reply, and the reply
 * index is the position minus one. The header binds the parent comment and the header listener,
 * and a reply binds its item and the item listener. A reply with no comment id and a non-empty
 * comment file also loads that file into its image view.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.ui.model.CommentItem;
import com.tornevel.onlinestudy.ui.model.ReplyItem;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ListItemReplyBinding;

import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    List<ReplyItem> mObjects;
    private OnItemClickListener<ReplyItem> onItemClickListener;
    private OnHeaderClickListener<CommentItem> onHeaderClickListener;
    /**
     * The parent comment shown in the header row at position 0.
     */
    CommentItem item;


    public ReplyAdapter(Context context, CommentItem item, List<ReplyItem> objects, OnItemClickListener onItemClickListener, OnHeaderClickListener onHeaderClickListener) {
        this.item = item;
        this.mObjects = objects;
        this.onItemClickListener = onItemClickListener;
        this.onHeaderClickListener = onHeaderClickListener;
    }

    public interface OnItemClickListener<ReplyItem> {
        void onItemClick(View view, com.tornevel.onlinestudy.ui.model.ReplyItem replyItem);
    }

    public interface OnHeaderClickListener<CommentItem> {
        void onHeaderClick(View view, com.tornevel.onlinestudy.ui.model.CommentItem discussItem);
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so an empty reply list still shows the header.
        return mObjects.size() + 1;
    }

    // Determines the appropriate ViewType according to the sepecified position
    @Override
    public int getItemViewType(int position) {
        // Only the first position is the header; every other position is a reply.
        if (position == 0) {
            return 0;
        } else
            return 1;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    // Inflates the appropriate layout according to the ViewType.
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        // viewType 0 inflates the header layout by its raw resource id, and viewType 1 inflates
        // the reply layout.
        if (viewType == 0) {
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    2131558673, parent, false);
            holder = new MyViewHolder(binding);
        } else if (viewType == 1) {
            ViewDataBinding binding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.getContext()),
                    R.layout.list_item_reply, parent, false);
            holder = new MyViewHolder(binding);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        int viewType = getItemViewType(position);

        if (viewType == 0) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;

            // The header receives the parent comment and the header click listener, not the reply
            // listener.
            myViewHolder.getBinding().setVariable(26, item);
            myViewHolder.getBinding().setVariable(16, onHeaderClickListener);

        }
        // The two view types are exclusive, so at most one of these blocks runs for a given
        // position.
        if (viewType == 1) {

            MyViewHolder myViewHolder = (MyViewHolder) holder;

            // position 0 is the header, so replies are shifted by one
            myViewHolder.getBinding().setVariable(26, getItem(position - 1));
            myViewHolder.getBinding().setVariable(27, onItemClickListener);
            ListItemReplyBinding binding = (ListItemReplyBinding) myViewHolder.getBinding();

            // The image is set only for a reply without a comment id that has a file string, which
            // is parsed as a Uri. Other replies leave imgFile to whatever the binding sets.
            if (TextUtils.isEmpty(getItem(position - 1).getCommentId()) && !TextUtils.isEmpty(getItem(position - 1).getCommentFile()))
                binding.imgFile.setImageURI(Uri.parse(getItem(position - 1).getCommentFile()));
        }
    }

    public ReplyItem getItem(int position) {
        return mObjects.get(position);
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

}
