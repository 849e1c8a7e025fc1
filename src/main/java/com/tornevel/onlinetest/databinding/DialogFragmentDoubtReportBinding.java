/*
 * Holds typed references to the views of the doubt-report dialog (two radio buttons in a radio
 * group, a submit text, a cancel image, title and subtitle texts, and the content container) plus
 * two bindable variables: the dialog fragment and a message string. A subclass finds the views and
 * passes them to the constructor once, and the final fields keep those references for the
 * binding's whole life. Both setters are abstract, so storing a variable and refreshing views is
 * left to the subclass. The getters here only read the protected fields back.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_fragment_doubt_report.xml.
 */
public abstract class DialogFragmentDoubtReportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton btn1;

    @NonNull
    public final android.widget.RadioButton btn2;

    @NonNull
    public final android.widget.TextView btnSubmit;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView cancel;

    @NonNull
    public final android.widget.LinearLayout mainContent;

    @NonNull
    public final android.widget.TextView popupSubTitle;

    @NonNull
    public final android.widget.TextView popupTitle;

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    /**
     * Protected so a subclass setter can store it; getFragment returns null until one does.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtReportDialogFragment mFragment;

    /**
     * Written only by a subclass, since setMessge is abstract; getMessge returns null until then.
     */
    @Bindable
    protected java.lang.String mMessge;

    /**
     * The eight views are assigned in parameter order, so a caller must pass them in exactly this
     * sequence; _localFieldCount goes unchanged to ViewDataBinding.
     */
    protected DialogFragmentDoubtReportBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.RadioButton btn1,
            android.widget.RadioButton btn2,
            android.widget.TextView btnSubmit,
            androidx.appcompat.widget.AppCompatImageView cancel,
            android.widget.LinearLayout mainContent,
            android.widget.TextView popupSubTitle,
            android.widget.TextView popupTitle,
            android.widget.RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btnSubmit = btnSubmit;
        this.cancel = cancel;
        this.mainContent = mainContent;
        this.popupSubTitle = popupSubTitle;
        this.popupTitle = popupTitle;
        this.radioGroup = radioGroup;
    }

    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtReportDialogFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.dialogs.DoubtReportDialogFragment getFragment() {
        return mFragment;
    }

    public abstract void setMessge(@Nullable java.lang.String messge);

    @Nullable
    public java.lang.String getMessge() {
        return mMessge;
    }
}
