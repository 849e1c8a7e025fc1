/*
 * Declares the view fields of the mobile-number screen that callers use: the submit button, the
 * cancel image, the number input and its layout, and the title. A subclass passes these views to
 * the constructor in a fixed order and supplies setActivity.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityMobileNumberBinding extends ViewDataBinding {

    @NonNull
    public final TextView btnSubmit;
    @NonNull
    public final AppCompatImageView cancel;
    @NonNull
    public final AppCompatEditText etNumber;
    @NonNull
    public final TextInputLayout tilName;
    @NonNull
    public final TextView title;
    protected ActivityMobileNumberBinding(Object bindingComponent, View root, int localFieldCount
            , TextView btnSubmit
            , AppCompatImageView cancel
            , FrameLayout container
            , AppCompatEditText etNumber
            , TextInputLayout tilName
            , TextView title
        ) {
        // The base constructor runs first with the root and the local field count, and the views
        // are then stored in the final fields.
        super(bindingComponent, root, localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cancel = cancel;
        this.etNumber = etNumber;
        this.tilName = tilName;
        this.title = title;
    }
    public abstract void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.MobileNumberActivity Activity);
}
