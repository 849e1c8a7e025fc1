/*
 * Abstract binding for a concept list row. It holds final references to four of the row's views
 * and three protected variables: an index, a ConceptItem and a ConceptAdapter click listener. A
 * subclass sets these variables when binding and reads them when a click is handled.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.customviews.RoundedCornerLayout;
import com.tornevel.onlinestudy.ui.adapter.ConceptAdapter;
import com.tornevel.onlinestudy.ui.model.ConceptItem;

public abstract class ListItemConceptBinding extends ViewDataBinding {

  public final CardView dataOuter;

  public final RoundedCornerLayout layoutcolor;

  public final ImageView lock;

  public final TextView logo;

  /**
   * Protected so the subclass can write these in its setters and read them inside its click
   * callback.
   */
  protected int mIndex;

  protected ConceptItem mItem;

  protected ConceptAdapter.OnItemClickListener mItemClickListener;

  protected ListItemConceptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView dataOuter, RelativeLayout layoutRelativeTop, LinearLayout layoutLinear,
      RoundedCornerLayout layoutcolor, ImageView lock, TextView logo,
      RelativeLayout layoutRelativeBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.layoutcolor = layoutcolor;
    this.lock = lock;
    this.logo = logo;
  }
}
