/*
 * Holds five text views handed in by a subclass constructor and kept as final public fields, so
 * callers set their text directly; no bindable variable is declared here.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The instruction screen header: test name, questions, marks, duration and credits.
 */
public abstract class ItemInstructionHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView testCredits;
    @NonNull
    public final android.widget.TextView testDuration;
    @NonNull
    public final android.widget.TextView testMarks;
    @NonNull
    public final android.widget.TextView testQues;
    @NonNull
    public final android.widget.TextView testText;

    /**
     * Arguments arrive in alphabetical field order, so a subclass must pass the views in that same
     * order or fields receive the wrong views.
     */
    protected ItemInstructionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView testCredits,
            android.widget.TextView testDuration,
            android.widget.TextView testMarks,
            android.widget.TextView testQues,
            android.widget.TextView testText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.testCredits = testCredits;
        this.testDuration = testDuration;
        this.testMarks = testMarks;
        this.testQues = testQues;
        this.testText = testText;
    }
}
