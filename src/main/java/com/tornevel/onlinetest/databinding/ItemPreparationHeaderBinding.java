/*
 * Declares the package header binding type, which exposes ten views as final fields that the
 * subclass constructor fills once and that are never reassigned.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The package header: logo, expiry, buy button and the test and video counts.
 */
public abstract class ItemPreparationHeaderBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView buyNow;
    @NonNull
    public final android.widget.TextView expires;
    /**
     * A plain View, not a widget subclass; it comes from slot 2 of the implementation's id table.
     */
    @NonNull
    public final android.view.View halfView;
    @NonNull
    public final android.widget.RelativeLayout headerOuter;
    /**
     * Holds the layout root itself: the implementation passes slot 0 here, not a view found by id.
     */
    @NonNull
    public final android.widget.LinearLayout headerOuterMost;
    @NonNull
    public final android.widget.ImageView ivLogo;
    @NonNull
    public final android.widget.LinearLayout testOuter;
    @NonNull
    public final android.widget.TextView testText;
    @NonNull
    public final android.widget.LinearLayout videoOuter;
    @NonNull
    public final android.widget.TextView videoTxt;

    /**
     * Views arrive in alphabetical order of field name, which is the order the implementation
     * casts its slots in. A mismatch would put the wrong view in a field or fail a cast.
     */
    protected ItemPreparationHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView buyNow,
            android.widget.TextView expires,
            android.view.View halfView,
            android.widget.RelativeLayout headerOuter,
            android.widget.LinearLayout headerOuterMost,
            android.widget.ImageView ivLogo,
            android.widget.LinearLayout testOuter,
            android.widget.TextView testText,
            android.widget.LinearLayout videoOuter,
            android.widget.TextView videoTxt) {
        // Passes the component, root and local-field count up before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buyNow = buyNow;
        this.expires = expires;
        this.halfView = halfView;
        this.headerOuter = headerOuter;
        this.headerOuterMost = headerOuterMost;
        this.ivLogo = ivLogo;
        this.testOuter = testOuter;
        this.testText = testText;
        this.videoOuter = videoOuter;
        this.videoTxt = videoTxt;
    }
}
