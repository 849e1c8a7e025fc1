/*
 * Holds typed references to the views of a layout, plus a bindable DoubtItem, for use by a
 * concrete subclass. That subclass maps the views and passes them to the constructor in a fixed
 * order, and it also implements setItem. The constructor stores them in final public fields, so
 * callers reach each view directly without looking it up.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tornevel.onlinestudy.customviews.RoundedCornerLayout;
import com.tornevel.onlinestudy.ui.model.DoubtItem;

import de.hdodenhof.circleimageview.CircleImageView;

import xyz.hanks.library.bang.SmallBangView;

/**
 * Each view field is a final, non-null reference assigned once in the constructor and kept for the
 * life of the binding.
 */
public abstract class ActivityDoubtDetailAnswerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout acceptAnsLayout;
    @NonNull
    public final TextView acceptAnsNo;
    @NonNull
    public final TextView ansAcceptYes;
    @NonNull
    public final TextView ansDelete;
    @NonNull
    public final TextView ansEdit;
    @NonNull
    public final LinearLayout ansEditDeleteLayout;
    @NonNull
    public final AppCompatImageView bookmark;
    @NonNull
    public final RelativeLayout doubtAnsPostLayout;
    @NonNull
    public final RecyclerView doubtAnsswerList;
    @NonNull
    public final TextView doubtCount;
    @NonNull
    public final AppCompatEditText edtComment;
    @NonNull
    public final AppCompatImageView imgQuesDetail;
    @NonNull
    public final AppCompatImageView imgQuesOptions;
    @NonNull
    public final AppCompatImageView ivCamera;
    @NonNull
    public final SmallBangView likeText;
    @NonNull
    public final RelativeLayout rlSend;
    @NonNull
    public final TextView sortname;
    @NonNull
    public final RoundedCornerLayout sortnameLayout;
    @NonNull
    public final CircleImageView teacherImage;
    @NonNull
    public final TextView txtQues;
    @NonNull
    public final TextView whyTxt;
    @Bindable
    protected DoubtItem mItem;

    /**
     * Arguments arrive positionally, so the subclass must pass views in exactly this parameter
     * order; a swap of two same-typed views would bind them silently to the wrong fields.
     */
    protected ActivityDoubtDetailAnswerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout acceptAnsLayout
        , TextView acceptAnsNo
        , TextView ansAcceptYes
        , TextView ansDelete
        , TextView ansEdit
        , LinearLayout ansEditDeleteLayout
        , AppBarLayout appBar
        , AppCompatImageView bookmark
        , CollapsingToolbarLayout collapsingToolbarLayout
        , LinearLayout doubtAnswerLayout
        , LinearLayout doubtAnsswerFooterLayout
        , RelativeLayout doubtAnsswerPostLayout
        , RecyclerView doubtAnsswerList
        , LinearLayout doubtAnsswerlayout
        , TextView doubtCount
        , AppCompatImageView downvote
        , AppCompatEditText edtComment
        , AppCompatImageView imgQuesDetail
        , AppCompatImageView imgQuesOptions
        , AppCompatImageView ivCamera
        , SmallBangView likeText
        , RelativeLayout rlSend
        , TextView sortname
        , RoundedCornerLayout sortnameLayout
        , CircleImageView teacherImage
        , RelativeLayout toolbar
        , TextView txtQues
        , TextView whyTxt
    ) {
        // _localFieldCount is the number of observable fields the subclass may register; the
        // parent uses it to size its listener storage.
        super(_bindingComponent, _root, _localFieldCount);
        this.acceptAnsLayout = acceptAnsLayout;
        this.acceptAnsNo = acceptAnsNo;
        this.ansAcceptYes = ansAcceptYes;
        this.ansDelete = ansDelete;
        this.ansEdit = ansEdit;
        this.ansEditDeleteLayout = ansEditDeleteLayout;
        this.bookmark = bookmark;
        this.doubtAnsPostLayout = doubtAnsswerPostLayout;
        this.doubtAnsswerList = doubtAnsswerList;
        this.doubtCount = doubtCount;
        this.edtComment = edtComment;
        this.imgQuesDetail = imgQuesDetail;
        this.imgQuesOptions = imgQuesOptions;
        this.ivCamera = ivCamera;
        this.likeText = likeText;
        this.rlSend = rlSend;
        this.sortname = sortname;
        this.sortnameLayout = sortnameLayout;
        this.teacherImage = teacherImage;
        this.txtQues = txtQues;
        this.whyTxt = whyTxt;
    }
    /**
     * A null item is allowed; how the views bind in that case is left to the subclass.
     */
    public abstract void setItem(@Nullable DoubtItem Item);
}
