/*
 * Exposes a message text, an empty-winners text and a winners list as public final fields, each
 * set once by the constructor after ViewDataBinding is initialised.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentQuizzoBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView quizzoMessage;
    @NonNull
    public final android.widget.TextView emptyWinners;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerWinners;


    /**
     * The subclass passes slots 1, 2 and 3 in this order.
     */
    protected FragmentQuizzoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView quizzoMessage,
            android.widget.TextView emptyWinners,
            androidx.recyclerview.widget.RecyclerView recyclerWinners) {
        super(_bindingComponent, _root, _localFieldCount);
        this.quizzoMessage = quizzoMessage;
        this.emptyWinners = emptyWinners;
        this.recyclerWinners = recyclerWinners;
    }
}
