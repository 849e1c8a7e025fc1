/*
 * Base type for the doubt-post error dialog's binding. It exposes a submit text view and a message
 * text view, and holds the DoubtPostErrorFragment as its one bindable variable.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_doubtpost_error.xml.
 */
public abstract class FragmentDoubtpostErrorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSubmit;

    @NonNull
    public final android.widget.TextView message;

    /**
     * Protected so that a subclass can assign it directly.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtPostErrorFragment mFragment;

    protected FragmentDoubtpostErrorBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.TextView btnSubmit,
            android.widget.TextView message) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.message = message;
    }

    /**
     * Implementations store the fragment and schedule a rebind; getFragment below returns whatever
     * was last stored, or null.
     */
    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtPostErrorFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtPostErrorFragment getFragment() {
        return mFragment;
    }
}
