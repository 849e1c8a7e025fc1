/*
 * Holds typed references to the other-live-test dialog's noData text, recyclerTest list and title
 * text. It declares no bindable variable, so these views are its whole interface.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_other_live_test.xml.
 */
public abstract class DialogOtherLiveTestBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView noData;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerTest;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Views are stored in parameter order. noData and title are both TextView, so swapping them
     * compiles but binds the wrong view.
     */
    protected DialogOtherLiveTestBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.TextView noData,
            androidx.recyclerview.widget.RecyclerView recyclerTest,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noData = noData;
        this.recyclerTest = recyclerTest;
        this.title = title;
    }
}
