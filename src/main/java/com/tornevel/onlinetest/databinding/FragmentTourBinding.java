/*
 * Holds the views and bindable values of one tour page. The views are a background, an action text
 * and a thumbnail image. The five variables are the fragment, an item and three strings. Each
 * variable has an abstract setter for the subclass to implement and a getter that returns the last
 * value set, which is null until a setter runs. Only the three views are fixed at construction,
 * and the variables are filled afterwards through the setters.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * One page of the plus tour: a coloured page with the class title, its date line and the video
 * thumbnail, and the join button.
 */
public abstract class FragmentTourBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View bg;
    @NonNull
    public final android.widget.TextView btnAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView thumbImage;

    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.TourPageFragment mFragment;

    /**
     * This field and the string fields below start null and change only through their setters.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.model.PlusItem mItem;

    @Bindable
    protected java.lang.String mCurrentDate;

    @Bindable
    protected java.lang.String mSubTitle;

    @Bindable
    protected java.lang.String mVideoThumbnial;

    /**
     * Only the three views are passed in. None of the five variables is part of construction.
     */
    protected FragmentTourBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.view.View bg,
            android.widget.TextView btnAction,
            androidx.appcompat.widget.AppCompatImageView thumbImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bg = bg;
        this.btnAction = btnAction;
        this.thumbImage = thumbImage;
    }

    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.TourPageFragment fragment);

    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.TourPageFragment getFragment() {
        return mFragment;
    }

    public abstract void setItem(@Nullable com.tornevel.onlinestudy.ui.model.PlusItem item);

    @Nullable
    public com.tornevel.onlinestudy.ui.model.PlusItem getItem() {
        return mItem;
    }

    public abstract void setCurrentDate(@Nullable java.lang.String currentDate);

    @Nullable
    public java.lang.String getCurrentDate() {
        return mCurrentDate;
    }

    public abstract void setSubTitle(@Nullable java.lang.String subTitle);

    @Nullable
    public java.lang.String getSubTitle() {
        return mSubTitle;
    }

    /**
     * The getter below returns this value unchanged.
     */
    public abstract void setVideoThumbnial(@Nullable java.lang.String videoThumbnial);

    @Nullable
    public java.lang.String getVideoThumbnial() {
        return mVideoThumbnial;
    }
}
