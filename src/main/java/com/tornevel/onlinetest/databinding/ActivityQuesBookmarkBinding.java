/*
 * Declares public references to a bookmark list screen's coordinator, empty-state text, list and
 * nested toolbar binding, plus an abstract activity setter. The subclass resolves each view and
 * passes it to the constructor, which initialises ViewDataBinding with the root and local-field
 * count before storing the references.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.activities.MyBookmarkQueList;

public abstract class ActivityQuesBookmarkBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final android.widget.TextView nobookmark;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerBookList;
    /**
     * A nested toolbar binding, which the subclass observes as its only local field.
     */
    @NonNull
    public final com.tornevel.onlinetest.databinding.ToolBarBackSyncBinding toolbar;
    /**
     * The parameter order must match the slot order the subclass uses when it casts from its
     * bindings array.
     */
    protected ActivityQuesBookmarkBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , android.widget.TextView nobookmark
        , androidx.recyclerview.widget.RecyclerView recyclerBookList
        , com.tornevel.onlinetest.databinding.ToolBarBackSyncBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinator = coordinator;
        this.nobookmark = nobookmark;
        this.recyclerBookList = recyclerBookList;
        this.toolbar = toolbar;
    }
    public abstract void setActivity(@Nullable MyBookmarkQueList Activity);
}
