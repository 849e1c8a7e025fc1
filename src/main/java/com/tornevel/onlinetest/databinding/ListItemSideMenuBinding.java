/*
 * Declares the public view fields of a side menu row binding: the constructor receives six views
 * but keeps only the row layout and its text view, so those two are the only views callers can
 * reach through this type.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.customviews.rmswitches.RMSwitch;

public abstract class ListItemSideMenuBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout row;

  @NonNull
  public final TextView txt;

  protected ListItemSideMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgNext, AppCompatImageView imgRight, LinearLayout mainRow, RMSwitch rmSwitch,
      RelativeLayout row, TextView txt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.row = row;
    this.txt = txt;
  }
}
