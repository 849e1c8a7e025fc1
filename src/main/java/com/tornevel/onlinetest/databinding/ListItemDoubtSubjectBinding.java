/*
 * Abstract base for a doubt-subject row binding, holding the logo image, row layout and name text
 * view as public final fields, and the subject, click listener and row index as protected state
 * for a subclass to set.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemDoubtSubjectBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLogo;
    @NonNull
    public final android.widget.RelativeLayout rlQuiz;
    @NonNull
    public final android.widget.TextView tvQuizname;

    @Nullable
    protected com.tornevel.onlinestudy.ui.model.GroupSubject mItem;
    @Nullable
    protected com.tornevel.onlinestudy.ui.adapter.DoubtSubjectAdapter.OnItemClickListener mItemClickListener;
    /**
     * Starts at 0, and the item and listener start null, until a subclass assigns them.
     */
    protected int mIndex;

    protected ListItemDoubtSubjectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.appcompat.widget.AppCompatImageView ivLogo, android.widget.RelativeLayout rlQuiz,
        android.widget.TextView tvQuizname) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLogo = ivLogo;
        this.rlQuiz = rlQuiz;
        this.tvQuizname = tvQuizname;
    }
}
