/*
 * Declares the bound view fields for a list screen (a text view, a RecyclerView and a
 * SwipeRefreshLayout) and leaves the fragment setter abstract for the subclass that implements it.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevel.onlinestudy.ui.fragments.AnsweredDoubtsFragment;

public abstract class FragmentAnsweredDoubtsBinding extends ViewDataBinding {
  @NonNull
  public final TextView noText;

  @NonNull
  public final RecyclerView rvDoubts;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Subclasses pass in the views already found in the inflated layout, and the local field count
   * goes to ViewDataBinding unchanged.
   */
  protected FragmentAnsweredDoubtsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noText, RecyclerView rvDoubts, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noText = noText;
    this.rvDoubts = rvDoubts;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setFragment(@Nullable AnsweredDoubtsFragment Fragment);
}
