/*
 * Abstract binding base that exposes four views of its layout as final public fields, assigned
 * once by the constructor from subclass arguments. It also holds one bindable
 * ResultDeclareActivity in mActivity. Subclasses implement setActivity, and getActivity reads the
 * stored value back.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_result_declare.xml.
 */
public abstract class ActivityResultDeclareBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnHome;

    @NonNull
    public final android.widget.TextView btnResults;

    @NonNull
    public final android.widget.TextView declare;

    @NonNull
    public final android.widget.ImageView imgResult;

    /**
     * Stays null until a subclass's setActivity stores a value.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.activities.ResultDeclareActivity mActivity;

    protected ActivityResultDeclareBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount,
            android.widget.TextView btnHome,
            android.widget.TextView btnResults,
            android.widget.TextView declare,
            android.widget.ImageView imgResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHome = btnHome;
        this.btnResults = btnResults;
        this.declare = declare;
        this.imgResult = imgResult;
    }

    public abstract void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.ResultDeclareActivity activity);

    /**
     * May return null when no activity has been set.
     */
    @Nullable
    public com.tornevel.onlinestudy.ui.activities.ResultDeclareActivity getActivity() {
        return mActivity;
    }
}
