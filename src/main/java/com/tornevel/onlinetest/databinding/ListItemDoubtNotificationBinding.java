/*
 * Abstract base for a notification row binding that exposes three views and holds the index,
 * NotificationItem and click listener that a subclass is expected to bind to those views.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.tornevel.onlinestudy.ui.adapter.DoubtNotificationAdapter;
import com.tornevel.onlinestudy.ui.model.NotificationItem;

public abstract class ListItemDoubtNotificationBinding extends androidx.databinding.ViewDataBinding {
  protected int mIndex;
  protected NotificationItem mItem;
  protected DoubtNotificationAdapter.OnItemClickListener mItemClickListener;
  // Provide protected access to subclasses.
  protected ListItemDoubtNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout dataOuter,
        AppCompatImageView dot,
        TextView notText) {
    // The local field count tells the base class how many observable fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.dataOuter = dataOuter;
    this.dot = dot;
    this.notText = notText;
  };
  public final RelativeLayout dataOuter;
  public final AppCompatImageView dot;
  public final TextView notText;
}
