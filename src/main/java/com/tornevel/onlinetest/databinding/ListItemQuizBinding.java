/*
 * Holds the views of one quiz list row, together with protected slots for the row's variables: a
 * Feed item, an index, a current date string, a click listener and four boolean flags. The
 * constructor passes the binding component, the root view and the local field count to
 * ViewDataBinding, then keeps each view in a final field for callers to reach directly.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.db.model.Feed;
import com.tornevel.onlinestudy.ui.adapter.QuizListAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ListItemQuizBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView bookmark;
    @NonNull
    public final TextView category;
    @NonNull
    public final LinearLayout icons;
    @NonNull
    public final AppCompatImageView pdfHome;
    @NonNull
    public final AppCompatImageView postImage;
    @NonNull
    public final AppCompatImageView quizHome;
    @NonNull
    public final TextView quizLive;
    @NonNull
    public final TextView quizTime;
    @NonNull
    public final LinearLayout rlQuiz;
    @NonNull
    public final CircleImageView teacherImage;
    @NonNull
    public final TextView teacherPostDate;
    @NonNull
    public final TextView teacherPostMonth;
    @NonNull
    public final LinearLayout timerInfo;
    @NonNull
    public final TextView txtHour;
    @NonNull
    public final TextView txtMin;
    @NonNull
    public final TextView txtSec;
    @NonNull
    public final AppCompatImageView videoHome;
    /**
     * No code in this class assigns these fields, so they keep the Java defaults of null, 0 and
     * false until something sets them.
     */
    protected String mCurrentDate;
    protected int mIndex;
    protected Feed mItem;
    protected QuizListAdapter.OnItemClickListener mItemClickListener;
    protected boolean mFromTeacher;
    protected boolean mFromBookmark;
    protected boolean mIsProfileShow;
    protected boolean mIsCategorySelected;

    /**
     * Views must be passed in exactly this parameter order, because several share a type and a
     * swapped argument would compile but leave a field holding the wrong view.
     */
    protected ListItemQuizBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatImageView bookmark, TextView category, LinearLayout icons,
        RelativeLayout likeComments, AppCompatImageView pdfHome, AppCompatImageView postImage,
        AppCompatImageView quizHome, TextView quizLive, TextView quizTime, LinearLayout rlQuiz,
        CircleImageView teacherImage, TextView teacherPostDate, TextView teacherPostMonth,
        LinearLayout timerInfo, TextView txtHour, TextView txtMin, TextView txtSec,
        AppCompatImageView videoHome) {
        // _localFieldCount tells ViewDataBinding how many observed fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmark = bookmark;
        this.category = category;
        this.icons = icons;
        this.pdfHome = pdfHome;
        this.postImage = postImage;
        this.quizHome = quizHome;
        this.quizLive = quizLive;
        this.quizTime = quizTime;
        this.rlQuiz = rlQuiz;
        this.teacherImage = teacherImage;
        this.teacherPostDate = teacherPostDate;
        this.teacherPostMonth = teacherPostMonth;
        this.timerInfo = timerInfo;
        this.txtHour = txtHour;
        this.txtMin = txtMin;
        this.txtSec = txtSec;
        this.videoHome = videoHome;
    }
}
