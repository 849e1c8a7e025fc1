/*
 * Exposes the select-exam dialog's back button and recycler list as final fields, plus a bindable
 * fragment variable. The subclass supplies the views at construction and implements setFragment;
 * getFragment returns whatever was last set, which may be null.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_select_exam.xml.
 */
public abstract class DialogSelectExamBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView backBtn;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerList;

    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.dialogs.SelectExamDialogFragment mFragment;

    protected DialogSelectExamBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.TextView backBtn,
            androidx.recyclerview.widget.RecyclerView recyclerList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backBtn = backBtn;
        this.recyclerList = recyclerList;
    }

    /**
     * Implementations store the fragment, mark it dirty and schedule a rebind that wires the back
     * button's clicks to it.
     */
    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.dialogs.SelectExamDialogFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.dialogs.SelectExamDialogFragment getFragment() {
        return mFragment;
    }
}
