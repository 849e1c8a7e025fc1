/*
 * Base binding for the tour screen: public handles to a help TextView, the CoordinatorLayout, an
 * ImageView and two TextViews, each set once by the constructor, plus an abstract setter for the
 * TourActivity variable.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.ui.activities.TourActivity;

public abstract class ActivityTourBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnHelp;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final ImageView img;
    @NonNull
    public final TextView llEmail;
    @NonNull
    public final TextView llGoogle;

    /**
     * linearLayout2 and rlSocial are accepted so the argument order matches the subclass call, but
     * they are not stored and have no public field.
     */
    protected ActivityTourBinding(@Nullable Object _bindingComponent, @NonNull View _root,int _localFieldCount
        , TextView btnHelp
        , CoordinatorLayout coordinator
        , LinearLayout linearLayout2
        , ImageView img
        , TextView llEmail
        , TextView llGoogle
        , RelativeLayout rlSocial
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHelp = btnHelp;
        this.coordinator = coordinator;
        this.img = img;
        this.llEmail = llEmail;
        this.llGoogle = llGoogle;
    }
    /**
     * The subclass implements this; setVariable sends variable id 1 here.
     */
    public abstract void setActivity(@Nullable TourActivity Activity);

}
