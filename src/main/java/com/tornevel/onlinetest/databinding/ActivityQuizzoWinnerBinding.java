/*
 * Declares public references to a winner screen's back button, coordinator and winner list, plus
 * the abstract activity setter. The subclass resolves the views and passes them in, and the
 * constructor stores them after ViewDataBinding is initialised with the root and local-field
 * count.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.activities.QuizzoWinnerActivity;

public abstract class ActivityQuizzoWinnerBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView back;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView winnerList;
    /**
     * The parameter order must match the slot order the subclass uses when it casts from its
     * bindings array.
     */
    protected ActivityQuizzoWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView back
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.TextView title
        , androidx.recyclerview.widget.RecyclerView winnerList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.coordinator = coordinator;
        this.winnerList = winnerList;
    }
    public abstract void setActivity(@Nullable QuizzoWinnerActivity Activity);
}
