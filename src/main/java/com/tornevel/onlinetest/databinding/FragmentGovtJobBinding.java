/*
 * Base type for a binding that exposes a progress bar and a web view, both non-null, plus the
 * GovtJobFragment as its one bindable variable.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/fragment_govt_job.xml.
 */
public abstract class FragmentGovtJobBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.webkit.WebView web;

    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.GovtJobFragment mFragment;

    /**
     * Stores the two resolved views and passes _localFieldCount on to ViewDataBinding.
     */
    protected FragmentGovtJobBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.ProgressBar progressBar,
            android.webkit.WebView web) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.web = web;
    }

    /**
     * getFragment returns the last fragment stored through this setter, or null.
     */
    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.GovtJobFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.GovtJobFragment getFragment() {
        return mFragment;
    }
}
