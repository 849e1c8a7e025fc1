/*
 * Gives typed access to the splash screen layout. It holds the logo image view in a final field
 * that the constructor sets once, and a bindable activity variable. A subclass supplies the
 * setter, and the getter simply returns the stored field.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_splash.xml.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView logo;

    @Bindable
    protected com.tornevel.onlinestudy.ui.activities.SplashActivity mActivity;

    protected ActivitySplashBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.ImageView logo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logo = logo;
    }

    /**
     * An implementation must write the value into mActivity, because getActivity reads only that
     * field.
     */
    public abstract void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.SplashActivity activity);

    @Nullable
    public com.tornevel.onlinestudy.ui.activities.SplashActivity getActivity() {
        return mActivity;
    }
}
