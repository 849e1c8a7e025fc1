/*
 * Declares the typed handles for a play-video row's views and the three variables the row binds: a
 * VideoItem, its index and a PlayVideoAdapter click listener. The view fields are public final
 * once the constructor assigns them. ListItemPlayVideoBindingImpl passes the views in and fills
 * the protected variables through its setters.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.customviews.RoundedCornerLayout;
import com.tornevel.onlinestudy.ui.adapter.PlayVideoAdapter;
import com.tornevel.onlinestudy.ui.model.VideoItem;

public abstract class ListItemPlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final RoundedCornerLayout layoutcolor;

  @NonNull
  public final TextView logo;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView playText;

  protected VideoItem mItem;

  protected int mIndex;

  protected PlayVideoAdapter.OnItemClickListener mItemClickListener;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 1, which is its one
   * observed slot, the item.
   */
  protected ListItemPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataOuter, LinearLayout image, RoundedCornerLayout layoutcolor, TextView logo,
      TextView name, TextView playText, RelativeLayout videoLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.layoutcolor = layoutcolor;
    this.logo = logo;
    this.name = name;
    this.playText = playText;
  }
}
