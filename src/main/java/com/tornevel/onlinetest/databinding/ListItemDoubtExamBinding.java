/*
 * Abstract base for an exam row binding. It holds the row's container, radio button and name text
 * view, plus the index, item and click listener that a subclass's setters fill in and its bindings
 * read.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.adapter.DoubtExamAdapter;
import com.tornevel.onlinestudy.ui.model.GroupExam;

public abstract class ListItemDoubtExamBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rlQuiz;
    @NonNull
    public final AppCompatRadioButton selectedExamCB;
    @NonNull
    public final TextView tvQuizname;
    /**
     * These stay 0 and null until the subclass setters run, and a tap before then passes these
     * defaults on.
     */
    protected int mIndex;

    @Nullable
    protected GroupExam mItem;

    @Nullable
    protected DoubtExamAdapter.OnItemClickListener mItemClickListener;

    protected ListItemDoubtExamBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull LinearLayout rlQuiz, @NonNull AppCompatRadioButton selectedExamCB, @NonNull TextView tvQuizname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlQuiz = rlQuiz;
        this.selectedExamCB = selectedExamCB;
        this.tvQuizname = tvQuizname;
    }
}
