/*
 * Holds typed references to the fifteen views of a solution page, so callers reach them without
 * looking them up by id. The concrete subclass finds the views in an inflated tree and passes them
 * to the protected constructor in a fixed order. Each view is stored once in a final field. No
 * bindable variables are declared, so nothing in the binding itself writes to these views.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One solution page: position, marks, time taken, the question web view, the right/wrong mark and
 * the previous/next bar.
 */
public abstract class LayoutSolutionBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView currentPos;
    @NonNull
    public final android.webkit.WebView direction;
    @NonNull
    public final android.widget.ImageView ivCheckmark;
    @NonNull
    public final android.widget.TextView markscomma;
    @NonNull
    public final android.widget.ImageView more;
    @NonNull
    public final android.widget.TextView negMarks;
    /**
     * Previous and next are LinearLayout containers, with their labels held separately in
     * previousTxt and nextTxt. A click handler belongs on the container.
     */
    @NonNull
    public final android.widget.LinearLayout nextBtn;
    @NonNull
    public final android.widget.TextView nextTxt;
    @NonNull
    public final android.widget.TextView posMarks;
    @NonNull
    public final android.widget.LinearLayout previousBtn;
    @NonNull
    public final android.widget.TextView previousTxt;
    @NonNull
    public final android.widget.TextView total;
    @NonNull
    public final android.widget.TextView tvCheckmark;
    @NonNull
    public final android.widget.TextView txtQueDirection;
    @NonNull
    public final android.widget.TextView txtTakenTime;

    protected LayoutSolutionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView currentPos,
            android.webkit.WebView direction,
            android.widget.ImageView ivCheckmark,
            android.widget.TextView markscomma,
            android.widget.ImageView more,
            android.widget.TextView negMarks,
            android.widget.LinearLayout nextBtn,
            android.widget.TextView nextTxt,
            android.widget.TextView posMarks,
            android.widget.LinearLayout previousBtn,
            android.widget.TextView previousTxt,
            android.widget.TextView total,
            android.widget.TextView tvCheckmark,
            android.widget.TextView txtQueDirection,
            android.widget.TextView txtTakenTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentPos = currentPos;
        this.direction = direction;
        this.ivCheckmark = ivCheckmark;
        this.markscomma = markscomma;
        this.more = more;
        this.negMarks = negMarks;
        this.nextBtn = nextBtn;
        this.nextTxt = nextTxt;
        this.posMarks = posMarks;
        this.previousBtn = previousBtn;
        this.previousTxt = previousTxt;
        this.total = total;
        this.tvCheckmark = tvCheckmark;
        this.txtQueDirection = txtQueDirection;
        this.txtTakenTime = txtTakenTime;
    }
}
