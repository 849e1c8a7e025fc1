/*
 * Base binding for a section header row; it exposes its single TextView as tvSectionName to
 * callers and to the subclass that binds it.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemTestSectionBinding extends ViewDataBinding {
  public final TextView tvSectionName;

  protected ListItemTestSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSectionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSectionName = tvSectionName;
  }
}
