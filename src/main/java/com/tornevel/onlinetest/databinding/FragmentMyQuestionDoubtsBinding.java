/*
 * Declares the view fields for the question-doubts fragment layout, a text view, a RecyclerView
 * and a SwipeRefreshLayout, which the constructor stores.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevel.onlinestudy.ui.fragments.MyQuestionDoubtFragment;

public abstract class FragmentMyQuestionDoubtsBinding extends ViewDataBinding {
    public final TextView noText;
    public final RecyclerView rvDoubts;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * _localFieldCount is the number of observable fields the subclass watches.
     */
    protected FragmentMyQuestionDoubtsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, TextView noText, RecyclerView rvDoubts,
        SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noText = noText;
        this.rvDoubts = rvDoubts;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    /**
     * Subclasses decide what the fragment variable binds; this class keeps no fragment field of
     * its own.
     */
    public abstract void setFragment(MyQuestionDoubtFragment Fragment);
}
