/*
 * Declares the views and variables of a comment header row: date, like, dislike and reply counters
 * and an attached image, plus the bound CommentItem and a header click listener. The constructor
 * only stores the views it is given; the two protected fields are left for a subclass such as
 * ListItemReplyHeaderBindingImpl to fill through its setters.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.ReplyAdapter;
import com.tornevel.onlinestudy.ui.model.CommentItem;

public abstract class ListItemReplyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dislike;

  @NonNull
  public final AppCompatImageView imgFile;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView reply;

  protected CommentItem mItem;

  protected ReplyAdapter.OnHeaderClickListener mHeaderClickListener;

  protected ListItemReplyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, TextView dislike, AppCompatImageView imgFile, TextView like, TextView reply) {
    // _localFieldCount tells the base class how many observable fields will be registered.
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dislike = dislike;
    this.imgFile = imgFile;
    this.like = like;
    this.reply = reply;
  }
}
