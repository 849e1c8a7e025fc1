/*
 * Holds the two views of a list footer row, a ConstraintLayout root and a ProgressBar, with no
 * bindable variables; a subclass passes in the views it located.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ListItemFooterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ProgressBar progress;

    protected ListItemFooterBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , ConstraintLayout layout
        , ProgressBar progress
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.progress = progress;
    }
}
