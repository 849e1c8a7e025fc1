/*
 * Base binding for a screen built from an included back toolbar and a WebView; both are final
 * fields set by the constructor, and an abstract setter takes the URLActivity variable.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.activities.URLActivity;

public abstract class ActivityUrlBinding extends ViewDataBinding {
    @NonNull
    public final ToolBarBackBinding mToolbar;
    @NonNull
    public final WebView web;

    protected ActivityUrlBinding(@Nullable Object _bindingComponent, @NonNull View _root,int _localFieldCount
        , ToolBarBackBinding mToolbar
        , WebView web
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mToolbar = mToolbar;
        this.web = web;
    }
    /**
     * The subclass implements this; setVariable reaches it with variable id 1.
     */
    public abstract void setActivity(@Nullable URLActivity Activity);

}
