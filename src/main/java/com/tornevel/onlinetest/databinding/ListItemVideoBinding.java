/*
 * Abstract base for a video row binding: it keeps public references to nine of the row's views and
 * three bindable values, the row index, the VideoItem and the VideoAdapter click listener. The
 * subclass's setters write these values, and its binding and click code read them. The constructor
 * receives every view slot but stores only those exposed as fields.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.customviews.RoundedCornerLayout;
import com.tornevel.onlinestudy.ui.adapter.VideoAdapter;
import com.tornevel.onlinestudy.ui.model.VideoItem;

public abstract class ListItemVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final AppCompatImageView download;

  @NonNull
  public final RoundedCornerLayout layoutcolor;

  @NonNull
  public final AppCompatImageView lock;

  @NonNull
  public final TextView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView playText;

  @NonNull
  public final LinearLayout progressOuter;

  @NonNull
  public final AppCompatImageView stop;

  /**
   * Shown in no view; it is handed to the click listener together with mItem.
   */
  @Bindable
  protected int mIndex;

  @Bindable
  protected VideoItem mItem;

  /**
   * May be null, in which case the subclass's click handler does nothing.
   */
  @Bindable
  protected VideoAdapter.OnItemClickListener mItemClickListener;

  protected ListItemVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataOuter, AppCompatImageView download, RelativeLayout dataInner,
      LinearLayout imgBackground, RoundedCornerLayout layoutcolor, AppCompatImageView lock,
      TextView logo, TextView name, AppCompatImageView play, TextView playText,
      ProgressBar progressBar, LinearLayout progressOuter, AppCompatImageView stop,
      RelativeLayout videoContainer, TextView videoCount) {
    // _localFieldCount is passed up unchanged; the subclass passes 1 for its observed item.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.download = download;
    this.layoutcolor = layoutcolor;
    this.lock = lock;
    this.logo = logo;
    this.name = name;
    this.playText = playText;
    this.progressOuter = progressOuter;
    this.stop = stop;
  }
}
