/*
 * Holds the story layout's root container in a final field that is assigned once from the
 * constructor. The layout declares no variables, so there are no setters or getters.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_story.xml.
 */
public abstract class ActivityStoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;

    protected ActivityStoryBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            androidx.constraintlayout.widget.ConstraintLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
}
