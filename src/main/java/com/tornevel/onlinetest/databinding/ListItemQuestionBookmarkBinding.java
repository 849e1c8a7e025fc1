/*
 * Holds the views and bindable values for one bookmarked-question row. The constructor stores the
 * card, the bookmark icon and two text views in public fields. A subclass supplies the model, the
 * index and the click listener through the protected @Bindable fields.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.customviews.RoundedCornerLayout;
import com.tornevel.onlinestudy.db.model.FeedCustomItem;
import com.tornevel.onlinestudy.ui.adapter.BookMarkAdapter;

public abstract class ListItemQuestionBookmarkBinding extends ViewDataBinding {
  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final ImageView ivBookmark;

  @NonNull
  public final TextView logo;

  @NonNull
  public final TextView title;

  /**
   * Until a subclass sets them, the model is null, the index is 0 and the listener is null.
   */
  @Bindable
  protected FeedCustomItem mModel;

  @Bindable
  protected int mIndex;

  @Bindable
  protected BookMarkAdapter.OnBookamrkItemClickListener mItemClickListener;

  protected ListItemQuestionBookmarkBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView dataOuter, ImageView ivBookmark, RoundedCornerLayout layout,
      TextView logo, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.ivBookmark = ivBookmark;
    this.logo = logo;
    this.title = title;
  }
}
