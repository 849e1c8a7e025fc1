/*
 * Declares the result header binding type, which exposes the test name and rank text views as
 * final fields set once by the subclass constructor.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemResultHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView testName;
    @NonNull
    public final android.widget.TextView rankText;


    /**
     * testName comes before rankText here, and the implementation passes slots 1 and 2 in that
     * order.
     */
    protected ItemResultHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView testName,
            android.widget.TextView rankText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.testName = testName;
        this.rankText = rankText;
    }
}
