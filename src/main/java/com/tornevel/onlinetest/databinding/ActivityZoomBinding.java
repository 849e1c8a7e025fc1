/*
 * Base binding for a zoom screen: two TouchImageViews and an AppCompatImageView as final fields,
 * the image string held in mImage for subclasses to read, and abstract setters for the image and
 * the ZoomActivity.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.extra.TouchImageView;
import com.tornevel.onlinestudy.ui.activities.ZoomActivity;

public abstract class ActivityZoomBinding extends ViewDataBinding {
    /**
     * setImage writes this and executeBindings reads it; it may be null.
     */
    @Nullable
    protected String mImage;
    @NonNull
    public final TouchImageView doubtImage;
    @NonNull
    public final TouchImageView imageview;
    @NonNull
    public final AppCompatImageView plusImage;

    /**
     * The argument order must match the casts in the subclass constructor.
     */
    protected ActivityZoomBinding(@Nullable Object _bindingComponent, @NonNull View _root,int _localFieldCount
        , TouchImageView doubtImage
        , TouchImageView imageview
        , AppCompatImageView plusImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.doubtImage = doubtImage;
        this.imageview = imageview;
        this.plusImage = plusImage;
    }
    public abstract void setImage(@Nullable String Image);
    public abstract void setActivity(@Nullable ZoomActivity Activity);

}
