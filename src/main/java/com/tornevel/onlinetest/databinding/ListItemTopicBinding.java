/*
 * Base binding for a topic row: a LinearLayout container, an AppCompatRadioButton and a name
 * TextView, plus index, TopicItem and click-listener variables.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.TopicAdapter;
import com.tornevel.onlinestudy.ui.model.TopicItem;

public abstract class ListItemTopicBinding extends ViewDataBinding {
  public final LinearLayout rlQuiz;

  public final AppCompatRadioButton selectedTopicCB;

  public final TextView tvTopicName;

  /**
   * Protected fields with no setter in this class, so only subclasses can write them.
   */
  protected int mIndex;

  protected TopicItem mItem;

  protected TopicAdapter.OnItemClickListener mItemClickListener;

  /**
   * Stores each passed view in its final public field for callers.
   */
  protected ListItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlQuiz, AppCompatRadioButton selectedTopicCB, TextView tvTopicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlQuiz = rlQuiz;
    this.selectedTopicCB = selectedTopicCB;
    this.tvTopicName = tvTopicName;
  }
}
