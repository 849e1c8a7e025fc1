/*
 * Declares the typed handle for a layout whose coordinator root holds a collapsing toolbar with
 * two included bindings, an ItemPreparationHeaderBinding and a ToolBarTransBinding. Public final
 * fields are set once by the constructor, and the subclass decides how setActivity is handled.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tornevel.onlinestudy.ui.activities.OtherActivity;

public abstract class ActivityOtherBinding extends ViewDataBinding {

    protected ActivityOtherBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CollapsingToolbarLayout collapsingToolbar, FrameLayout container, CoordinatorLayout cordinatorLayout
        , ItemPreparationHeaderBinding layoutHeader, ToolBarTransBinding mToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.collapsingToolbar = collapsingToolbar;
        this.cordinatorLayout = cordinatorLayout;
        // Included layouts are kept as their own binding objects, so their views are reached
        // through these fields rather than directly.
        this.layoutHeader = layoutHeader;
        this.mToolbar = mToolbar;
    }
    public abstract void setActivity(@Nullable OtherActivity activity);
    public final CollapsingToolbarLayout collapsingToolbar;
    public final CoordinatorLayout cordinatorLayout;
    public final ItemPreparationHeaderBinding layoutHeader;
    public final ToolBarTransBinding mToolbar;
}
