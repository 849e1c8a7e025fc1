/*
 * Holds the doubt guidelines sheet's close button and page container, along with the dialog object
 * the layout binds; subclasses supply the views and implement setFragment.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The doubt guidelines sheet: a close button over the guideline pages' container.
 */
public abstract class FragmentsDoubtGuidelinesBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cancel;
    @NonNull
    public final android.widget.FrameLayout container;

    /**
     * Null until set; getFragment returns it as is, and the subclass's click handling reads it
     * each time a click arrives.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtGuidelines mFragment;

    protected FragmentsDoubtGuidelinesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatImageView cancel,
            android.widget.FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.container = container;
    }

    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtGuidelines fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtGuidelines getFragment() {
        return mFragment;
    }
}
