/*
 * Holds typed references to the test-credit dialog's views (a close image, a noText message, a
 * progress bar, a RecyclerView and a title) and the dialog fragment as its bindable variable. A
 * subclass supplies the views once through the constructor and implements setFragment; getFragment
 * only reads the stored value back.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_fragment_test_credit.xml.
 */
public abstract class DialogFragmentTestCreditBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView dialogClose;

    @NonNull
    public final android.widget.TextView noText;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recylerView;

    @NonNull
    public final android.widget.TextView title;

    /**
     * Written only by a subclass's setFragment, since the field is protected; null until then.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.dialogs.TestCreditDialogFragment mFragment;

    /**
     * Views are assigned in parameter order. noText and title are both TextView, so swapping them
     * compiles yet binds the wrong view.
     */
    protected DialogFragmentTestCreditBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.ImageView dialogClose,
            android.widget.TextView noText,
            android.widget.ProgressBar progressBar,
            androidx.recyclerview.widget.RecyclerView recylerView,
            android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dialogClose = dialogClose;
        this.noText = noText;
        this.progressBar = progressBar;
        this.recylerView = recylerView;
        this.title = title;
    }

    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.dialogs.TestCreditDialogFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.dialogs.TestCreditDialogFragment getFragment() {
        return mFragment;
    }
}
