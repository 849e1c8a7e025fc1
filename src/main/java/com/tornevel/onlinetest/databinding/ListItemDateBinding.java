/*
 * Abstract binding for a date list row, exposing final references to its date TextView and the
 * View named dateTopView; it declares no variables.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemDateBinding extends ViewDataBinding {

  public final TextView date;

  public final View dateTopView;

  protected ListItemDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView date, View dateTopView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.dateTopView = dateTopView;
  }
}
