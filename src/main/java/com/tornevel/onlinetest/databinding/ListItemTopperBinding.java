/*
 * Abstract base for a topper row binding: it keeps public references to the card, the rounded
 * layout and the logo text view, and the bindable TopperData item that a subclass writes and
 * binds.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.customviews.RoundedCornerLayout;
import com.tornevel.onlinestudy.ui.model.TopperData;

public abstract class ListItemTopperBinding extends ViewDataBinding {
  @NonNull
  public final CardView dataOuter;

  @NonNull
  public final RoundedCornerLayout layoutcolor;

  @NonNull
  public final TextView logo;

  /**
   * Written by the subclass's setItem and read by its binding pass.
   */
  @Bindable
  protected TopperData mItem;

  protected ListItemTopperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout anim, CardView dataOuter, LinearLayout imageView, RoundedCornerLayout layoutcolor,
      TextView logo, RelativeLayout rlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.layoutcolor = layoutcolor;
    this.logo = logo;
  }
}
