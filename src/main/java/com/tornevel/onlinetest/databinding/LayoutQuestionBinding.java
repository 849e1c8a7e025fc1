/*
 * Declares the question page binding type: seventeen views as final fields plus one bindable item
 * of type QuestionItem. The subclass constructor fills the fields once. setItem, implemented by
 * the subclass, stores the item and requests a rebind, and getItem returns whatever was stored
 * last.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One test question: position, marks, timer, the question web view, the numeric answer box and the
 * previous/next/submit bar.
 */
public abstract class LayoutQuestionBinding extends ViewDataBinding {
    /**
     * A Chronometer, so its timing runs through its own base and start or stop calls; the binding
     * sets nothing on it.
     */
    @NonNull
    public final android.widget.Chronometer chronometer;
    @NonNull
    public final android.widget.ImageView clear;
    @NonNull
    public final android.widget.TextView currentPos;
    @NonNull
    public final android.widget.LinearLayout dataOuter;
    @NonNull
    public final android.webkit.WebView direction;
    @NonNull
    public final android.widget.LinearLayout editTextOuter;
    /**
     * An EditText, the only input view here; the binding neither reads nor writes its text.
     */
    @NonNull
    public final android.widget.EditText etJeeDecimal;
    @NonNull
    public final android.widget.ImageView infoJeeDecimal;
    @NonNull
    public final android.widget.TextView negMarks;
    /**
     * nextBtn and previousBtn are LinearLayouts whose labels are the separate nextTxt and
     * previousTxt views.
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
    public final android.widget.ImageView review;
    @NonNull
    public final android.widget.TextView subbmit;
    @NonNull
    public final android.widget.TextView total;

    /**
     * Protected and bindable: the subclass setItem writes it, getItem reads it, and changes are
     * announced under BR.item.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.model.QuestionItem mItem;

    /**
     * Views arrive in alphabetical order of field name, and the implementation maps them from
     * slots such as 6 for chronometer and 3 for total. A change to either list must keep both in
     * step.
     */
    protected LayoutQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Chronometer chronometer,
            android.widget.ImageView clear,
            android.widget.TextView currentPos,
            android.widget.LinearLayout dataOuter,
            android.webkit.WebView direction,
            android.widget.LinearLayout editTextOuter,
            android.widget.EditText etJeeDecimal,
            android.widget.ImageView infoJeeDecimal,
            android.widget.TextView negMarks,
            android.widget.LinearLayout nextBtn,
            android.widget.TextView nextTxt,
            android.widget.TextView posMarks,
            android.widget.LinearLayout previousBtn,
            android.widget.TextView previousTxt,
            android.widget.ImageView review,
            android.widget.TextView subbmit,
            android.widget.TextView total) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chronometer = chronometer;
        this.clear = clear;
        this.currentPos = currentPos;
        this.dataOuter = dataOuter;
        this.direction = direction;
        this.editTextOuter = editTextOuter;
        this.etJeeDecimal = etJeeDecimal;
        this.infoJeeDecimal = infoJeeDecimal;
        this.negMarks = negMarks;
        this.nextBtn = nextBtn;
        this.nextTxt = nextTxt;
        this.posMarks = posMarks;
        this.previousBtn = previousBtn;
        this.previousTxt = previousTxt;
        this.review = review;
        this.subbmit = subbmit;
        this.total = total;
    }

    /**
     * The implementation in this package stores the item, sets its dirty bit and requests a
     * rebind; null is accepted.
     */
    public abstract void setItem(@Nullable com.tornevel.onlinestudy.ui.model.QuestionItem item);

    @Nullable
    public com.tornevel.onlinestudy.ui.model.QuestionItem getItem() {
        // Returns the last item passed to setItem, or null before any call.
        return mItem;
    }
}
