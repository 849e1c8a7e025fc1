/*
 * Abstract binding for a winner list row. It keeps the row index, the WinnerItem and the winner
 * adapter's click listener for a subclass to bind, and exposes the points TextView; the parent
 * layout passed to the constructor is not stored.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevel.onlinestudy.ui.adapter.QuizzoWinnerAdapter;
import com.tornevel.onlinestudy.ui.model.WinnerItem;

public abstract class ListItemQuizzoWinnerBinding extends androidx.databinding.ViewDataBinding {

    // variables
    protected int mIndex;
    protected WinnerItem mItem;
    protected QuizzoWinnerAdapter.OnItemClickListener mItemClickListener;

    protected ListItemQuizzoWinnerBinding(@Nullable java.lang.Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull android.widget.RelativeLayout parent, @NonNull android.widget.TextView points) {
        super(bindingComponent, root, localFieldCount);
        this.points = points;
    }
    @NonNull
    public final android.widget.TextView points;

}
