/*
 * Binds one quiz feed row to its views. Each setter stores a value, sets a dirty bit and asks for
 * a rebind; executeBindings later takes and clears those bits and updates only the views that
 * depend on them. The bound Feed is also observed, so a change to the whole Feed, to topicBookmark
 * or to testIsAttempted sets its own bit through onChangeItem. Bit 0x400 means a full rebind:
 * invalidateAll sets it from the constructor, and it also drives one-time work such as fonts and
 * click listeners. Clicks on the row, the teacher image and the bookmark all come back through
 * _internalCallbackOnClick and go to the adapter's listener.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinetest.generated.callback.OnClickListener;

/**
 * Implements OnClickListener.Listener so the three callback objects can send clicks back here,
 * each tagged with a numeric source id.
 */
public class ListItemQuizBindingImpl extends ListItemQuizBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings gets null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These views have ids but no binding expressions, so they take the slots after the bound
        // views: slots 19 to 21 hold info, rl_teacher_date and test_attempted_tick.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.info, 19);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.rl_teacher_date, 20);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.test_attempted_tick, 21);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public ListItemQuizBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 22 views, one per slot, which the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ListItemQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the Feed, as local field 0, is
        // watched, and the views follow in the order the superclass constructor expects.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            );
        // Clearing each tag removes the marker mapBindings used to find that view; setRootTag
        // below ties this binding to root.
        this.bookmark.setTag(null);
        this.category.setTag(null);
        this.icons.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.pdfHome.setTag(null);
        this.quizHome.setTag(null);
        this.quizLive.setTag(null);
        this.quizTime.setTag(null);
        this.rlQuiz.setTag(null);
        this.teacherImage.setTag(null);
        this.teacherPostDate.setTag(null);
        this.teacherPostMonth.setTag(null);
        this.txtHour.setTag(null);
        this.txtMin.setTag(null);
        this.txtSec.setTag(null);
        this.videoHome.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 2);
        // Starts with the full-rebind bit, so the first executeBindings sets fonts, listeners and
        // every derived value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the bits instead of ORing into them, which is enough because 0x400
                // is in every mask executeBindings checks, so every group of views still updates.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the bits for index and the click listener, which no
            // view reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.db.model.Feed) variable);
        }
        else if (25 == variableId) {
            setIsProfileShow((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (15 == variableId) {
            setFromTeacher((java.lang.Boolean) variable);
        }
        else if (4 == variableId) {
            setCurrentDate((java.lang.String) variable);
        }
        else if (20 == variableId) {
            setIsCategorySelected((java.lang.Boolean) variable);
        }
        else if (13 == variableId) {
            setFromBookmark((java.lang.Boolean) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.QuizListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.db.model.Feed Item) {
        // Registers the Feed as observed local field 0 so its property changes arrive in
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        // This lock pairs with the one in executeBindings, so a bit set here is either seen by the
        // pass in progress or kept for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding under variable id 26, then schedules executeBindings.
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIsProfileShow(boolean IsProfileShow) {
        this.mIsProfileShow = IsProfileShow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * The index bit triggers no view update; the click callback reads mIndex directly when a click
     * happens.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setFromTeacher(boolean FromTeacher) {
        this.mFromTeacher = FromTeacher;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setCurrentDate(@Nullable java.lang.String CurrentDate) {
        this.mCurrentDate = CurrentDate;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIsCategorySelected(boolean IsCategorySelected) {
        this.mIsCategorySelected = IsCategorySelected;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setFromBookmark(boolean FromBookmark) {
        this.mFromBookmark = FromBookmark;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.QuizListAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tornevel.onlinestudy.db.model.Feed) object, fieldId);
        }
        return false;
    }
    /**
     * Maps Feed property ids to dirty bits: 0 for the whole object, 47 for topicBookmark and 43
     * for testIsAttempted. Returning true asks the base class to rebind, while an unknown id
     * returns false so nothing is redrawn.
     */
    private boolean onChangeItem(com.tornevel.onlinestudy.db.model.Feed Item, int fieldId) {
        // whole item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // topicBookmark changed
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // testIsAttempted changed
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the lock, so a setter that runs during binding marks
            // a fresh set and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tornevel.onlinestudy.db.model.Feed item = mItem;
        boolean isProfileShow = mIsProfileShow;
        boolean fromTeacher = mFromTeacher;
        java.lang.String currentDate = mCurrentDate;
        boolean isCategorySelected = mIsCategorySelected;
        boolean fromBookmark = mFromBookmark;
        java.lang.String postedTime = null;
        int isBookmark = 0;
        boolean notBookmarked = false;
        java.lang.String teacherImage = null;
        java.lang.String topicName = null;
        java.lang.String testId = null;
        boolean quizSeleceted = false;
        java.lang.String videoId = null;
        java.lang.String topicDesc = null;
        int contentVisibilityOfProfile = 0;
        int userVisibility = 0;
        int isTestIsAttemptedToDb = 0;
        java.lang.String capsulId = null;
        boolean videoEmpty = false;
        int videoVisibility = 0;
        int capsulVisibility = 0;
        boolean capsulEmpty = false;
        boolean testEmpty = false;
        int quizVisibility = 0;
        android.graphics.drawable.Drawable quizHomeDrawable = null;
        android.graphics.drawable.Drawable profileBackground = null;
        boolean isCountNeed = false;
        int bookmarkVisibility = 0;
        java.lang.String catName = null;
        int iconsVisibility = 0;
        int quizTimeVisibility = 0;

        // 0x759 combines every bit the item-derived values below can depend on: full rebind, item,
        // topicBookmark, testIsAttempted, currentDate, fromTeacher and fromBookmark.
        if (((dirtyFlags & 0x759L) != 0)) {


            // The bookmark icon shows for any non-zero topicBookmark, so 2 gives VISIBLE and 0
            // gives GONE; a null item reads as 0 and hides it.
            if (((dirtyFlags & 0x501L) != 0)) {

                    // read item != null ? item.getTopicBookmark() : 0
                    isBookmark = (((item != null) ? (item.getTopicBookmark()) : (0)));

                    notBookmarked = ((isBookmark) == (0));

                if (((dirtyFlags & 0x501L) != 0)) {
                    if (notBookmarked) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                }

                    // read notBookmarked ? View.GONE : View.VISIBLE
                    bookmarkVisibility = ((notBookmarked) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Recomputed only when the item itself changes or on a full rebind. Each id that is
            // null or empty hides its icon, so an item with only a videoId shows only videoHome.
            if (((dirtyFlags & 0x401L) != 0)) {

                    // read item != null ? item.getVideoId() : null
                    videoId = (((item != null) ? (item.getVideoId()) : (null)));
                    // read item != null ? item.getCapsuleId() : null
                    capsulId = (((item != null) ? (item.getCapsuleId()) : (null)));
                    // read item != null ? item.getPostedTime() : null
                    postedTime = (((item != null) ? (item.getPostedTime()) : (null)));
                    // read item != null ? item.getTeacherImage() : null
                    teacherImage = (((item != null) ? (item.getTeacherImage()) : (null)));
                    // read item != null ? item.getTopicName() : null
                    topicName = (((item != null) ? (item.getTopicName()) : (null)));
                    // read item != null ? item.getTestId() : null
                    testId = (((item != null) ? (item.getTestId()) : (null)));
                    // read item != null ? item.getTopicDesc() : null
                    topicDesc = (((item != null) ? (item.getTopicDesc()) : (null)));
                    // read item != null ? item.getCategoryName() : null
                    catName = (((item != null) ? (item.getCategoryName()) : (null)));

                    // read TextUtils.isEmpty(videoId)
                    videoEmpty = (android.text.TextUtils.isEmpty(videoId));
                    // read TextUtils.isEmpty(capsulId)
                    capsulEmpty = (android.text.TextUtils.isEmpty(capsulId));
                    // read TextUtils.isEmpty(testId)
                    testEmpty = (android.text.TextUtils.isEmpty(testId));

                if (((dirtyFlags & 0x401L) != 0)) {
                    if (videoEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if (((dirtyFlags & 0x401L) != 0)) {
                    if (capsulEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if (((dirtyFlags & 0x401L) != 0)) {
                    if (testEmpty) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read isEmpty(videoId)? View.GONE : View.VISIBLE
                    videoVisibility = ((videoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read isEmpty(capsulId) ? View.GONE : View.VISIBLE
                    capsulVisibility = ((capsulEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                    // read isEmpty(testId) ? View.GONE : View.VISIBLE
                    quizVisibility = ((testEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Only exactly 1 counts as attempted; 0, 2 or a null item select the other drawable.
            if (((dirtyFlags & 0x601L) != 0)) {

                    // read item != null ? item.getTestIsAttempted() : 0
                    isTestIsAttemptedToDb = (((item != null) ? (item.getTestIsAttempted()) : (0)));

                    // read (isTestIsAttemptedToDb) == (1)
                    quizSeleceted = ((isTestIsAttemptedToDb) == (1));

                if (((dirtyFlags & 0x601L) != 0)) {
                    if (quizSeleceted) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // attempted and not attempted quizzes get different drawables
                    quizHomeDrawable = ((quizSeleceted) ? (AppCompatResources.getDrawable(quizHome.getContext(), 2131230879)) : (AppCompatResources.getDrawable(quizHome.getContext(), 2131231062)));
            }
        }
        // isProfileShow swaps two sets of views: true hides the teacher image and shows the post
        // date and month, false does the reverse, and it also picks one of two backgrounds for the
        // frame.
        if (((dirtyFlags & 0x402L) != 0)) {

                // read (isProfileShow) ? View.GONE : View.VISIBLE
                userVisibility = ((isProfileShow) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // background of the item depends on isProfileShow
                profileBackground = ((isProfileShow) ? (AppCompatResources.getDrawable(mboundView1.getContext(), 2131231168)) : (AppCompatResources.getDrawable(mboundView1.getContext(), 2131230850)));
                // read (isProfileShow) ? View.VISIBLE : View.GONE
                contentVisibilityOfProfile = ((isProfileShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            if (((dirtyFlags & 0x402L) != 0)) {
                if (isProfileShow) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x20000000L;
                }
            }
        }
        // isCountNeed depends on currentDate as well as the item, and is false for a null item;
        // the mask also covers fromBookmark and fromTeacher because the chain below builds on this
        // value.
        if (((dirtyFlags & 0x459L) != 0)) {

                // read isCountNeed(currentDate)
                isCountNeed = ((item != null) ? (item.isCountNeed(currentDate)) : (false));

            if (((dirtyFlags & 0x459L) != 0)) {
                if (isCountNeed) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // The icons strip hides whenever a count is needed; this step uses only the item and
            // date bits, since fromBookmark and fromTeacher do not affect it.
            if (((dirtyFlags & 0x411L) != 0)) {
                if (isCountNeed) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }

                    // read (isCountNeed) ? View.GONE : View.VISIBLE
                    iconsVisibility = ((isCountNeed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if (((dirtyFlags & 0x420L) != 0)) {
            if (isCategorySelected) {
                    dirtyFlags |= 0x100000000L;
            }
            else {
                    dirtyFlags |= 0x80000000L;
            }
        }
        if (((dirtyFlags & 0x459L) != 0)) {

                // read isCountNeed || fromBookmark
                fromBookmark = ((isCountNeed) || (fromBookmark));

            if (((dirtyFlags & 0x459L) != 0)) {
                if (fromBookmark) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
        }
        if (((dirtyFlags & 0x459L) != 0)) {

                // read fromBookmark || fromTeacher
                fromTeacher = ((fromBookmark) || (fromTeacher));

            if (((dirtyFlags & 0x459L) != 0)) {
                if (fromTeacher) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


                // read (fromTeacher) ? View.GONE : View.VISIBLE
                quizTimeVisibility = ((fromTeacher) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The listener objects are final and never change, so they are attached only on a full
            // rebind.
            this.bookmark.setOnClickListener(mCallback4);
            this.rlQuiz.setOnClickListener(mCallback2);
            this.teacherImage.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            ViewBindingAdapter.setBackground(this.mboundView1, profileBackground);
            this.teacherImage.setVisibility(userVisibility);
            this.teacherPostDate.setVisibility(contentVisibilityOfProfile);
            this.teacherPostMonth.setVisibility(contentVisibilityOfProfile);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Font names come from string resources and are applied only on a full rebind;
            // mboundView10 gets a font but no bound text.
            DataBindingAdapter.setFont(this.mboundView10, mboundView10.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.mboundView7, mboundView7.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.mboundView9, mboundView9.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.quizLive, quizLive.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.quizTime, quizTime.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.teacherPostDate, teacherPostDate.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.teacherPostMonth, teacherPostMonth.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.txtHour, txtHour.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.txtMin, txtMin.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.txtSec, txtSec.getResources().getString(2131886391));

        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.bookmark.setVisibility(bookmarkVisibility);
        }
        if ((dirtyFlags & 0x459L) != 0) {

            this.quizTime.setVisibility(quizTimeVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            // Set to VISIBLE whenever isCategorySelected changes, whatever its value.
            this.category.setVisibility(android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x411L) != 0) {

            this.icons.setVisibility(iconsVisibility);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Runs for item or testIsAttempted changes, so marking a quiz attempted swaps only
            // this drawable.
            ImageViewBindingAdapter.setImageDrawable(this.quizHome, quizHomeDrawable);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.category, catName);
            this.pdfHome.setVisibility(capsulVisibility);
            this.quizHome.setVisibility(quizVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.quizTime, postedTime);
            // The teacher image is loaded from its URL through the app's adapter only when the
            // item changes or on a full rebind, not on flag-only changes.
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setQuizSrcUrl(this.teacherImage, teacherImage);
            this.videoHome.setVisibility(videoVisibility);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, topicName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, topicDesc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        int index = mIndex;
        com.tornevel.onlinestudy.ui.adapter.QuizListAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        com.tornevel.onlinestudy.db.model.Feed item = mItem;

        switch(sourceId) {
            // rlQuiz
            case 1: {
                if (itemClickListener != null ) {
                    itemClickListener.onQuizClick(callbackArg_0, index, item);
                }
                break;
            }
            // teacherImage
            case 2: {
                if (itemClickListener != null ) {
                    itemClickListener.onQuizClick(callbackArg_0, index, item);
                }
                break;
            }
            // bookmark
            case 3: {
                if (itemClickListener != null ) {
                    itemClickListener.onQuizClick(callbackArg_0, index, item);
                }
                break;
            }
        }
    }

}
