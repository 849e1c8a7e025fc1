/*
 * Abstract base for a list row binding. It keeps references to the row's views and declares the
 * index, flag, item and click-listener fields that a subclass fills in and binds.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.customviews.RoundedCornerLayout;
import com.tornevel.onlinestudy.ui.adapter.DoubtListAdapter;
import com.tornevel.onlinestudy.ui.model.DoubtItem;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemDoubtListBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout dataOuter;
    @NonNull
    public final AppCompatImageView imgQues;
    @NonNull
    public final TextView quesColor;
    @NonNull
    public final TextView quesStatus;
    @NonNull
    public final TextView sortname;
    @NonNull
    public final RoundedCornerLayout sortnameLayout;
    @NonNull
    public final RelativeLayout statusOuter;
    @NonNull
    public final CircleImageView teacherImage;
    @NonNull
    public final TextView txtQues;
    /**
     * Protected state that a subclass writes from its setters; until then these fields hold 0,
     * false and null.
     */
    protected int mIndex;

    protected boolean mIsMyQues;

    @Nullable
    protected DoubtItem mItem;

    @Nullable
    protected DoubtListAdapter.OnItemClickListener mItemClickListener;

    /**
     * The views arrive already taken from the inflated layout, and each is declared non-null. The
     * local field count goes to the superclass, which sizes its observer registrations from it.
     */
    protected ListItemDoubtListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull LinearLayout layout, @NonNull LinearLayout dataOuter, @NonNull AppCompatImageView imgQues,
        @NonNull TextView quesColor, @NonNull TextView quesStatus, @NonNull TextView sortname,
        @NonNull RoundedCornerLayout sortnameLayout, @NonNull RelativeLayout statusOuter,
        @NonNull CircleImageView teacherImage, @NonNull TextView txtQues) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataOuter = dataOuter;
        this.imgQues = imgQues;
        this.quesColor = quesColor;
        this.quesStatus = quesStatus;
        this.sortname = sortname;
        this.sortnameLayout = sortnameLayout;
        this.statusOuter = statusOuter;
        this.teacherImage = teacherImage;
        this.txtQues = txtQues;
    }
}
