/*
 * Holds typed references to the report dialog's views (four radio buttons inside a radio group, an
 * email edit field, the btnMaybe and btnSubmit texts, a title and the content container) and the
 * dialog fragment as its only bindable variable. A subclass locates the views and passes them to
 * the constructor once. The public final fields expose the views so callers can read the selected
 * radio button or the entered email. setFragment is abstract, so storing the fragment and
 * refreshing views happens in the subclass, and getFragment only reads back the stored value.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_fragment_report.xml.
 */
public abstract class DialogFragmentReportBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RadioButton btn1;

    @NonNull
    public final android.widget.RadioButton btn2;

    @NonNull
    public final android.widget.RadioButton btn3;

    @NonNull
    public final android.widget.RadioButton btn4;

    @NonNull
    public final android.widget.TextView btnMaybe;

    @NonNull
    public final android.widget.TextView btnSubmit;

    @NonNull
    public final android.widget.EditText etEmail;

    @NonNull
    public final android.widget.LinearLayout mainContent;

    @NonNull
    public final android.widget.TextView popupTitle;

    @NonNull
    public final android.widget.RadioGroup radioGroup;

    /**
     * Protected so the subclass setter can write it; null until a fragment is set.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.dialogs.ReportDialogFragment mFragment;

    /**
     * Ten views are assigned in parameter order. The four RadioButton arguments share a type, so a
     * swapped pair compiles yet binds the wrong buttons.
     */
    protected DialogFragmentReportBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.RadioButton btn1,
            android.widget.RadioButton btn2,
            android.widget.RadioButton btn3,
            android.widget.RadioButton btn4,
            android.widget.TextView btnMaybe,
            android.widget.TextView btnSubmit,
            android.widget.EditText etEmail,
            android.widget.LinearLayout mainContent,
            android.widget.TextView popupTitle,
            android.widget.RadioGroup radioGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btnMaybe = btnMaybe;
        this.btnSubmit = btnSubmit;
        this.etEmail = etEmail;
        this.mainContent = mainContent;
        this.popupTitle = popupTitle;
        this.radioGroup = radioGroup;
    }

    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.dialogs.ReportDialogFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.dialogs.ReportDialogFragment getFragment() {
        return mFragment;
    }
}
