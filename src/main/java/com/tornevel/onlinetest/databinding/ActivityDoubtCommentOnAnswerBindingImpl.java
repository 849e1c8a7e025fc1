/*
 * Binds a DoubtAnsItem answer and a DtsFlag string onto a fixed set of views. The constructor maps
 * the inflated view tree into a 36-slot array and hands the slots to the parent binding. Setters
 * and item change events record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits, then pushes only the affected texts,
 * visibilities, clickability and colours. The item is observed as local field 0, so its own change
 * events reach onFieldChange and set narrower bits. Every access to mDirtyFlags synchronizes on
 * this, because setters and change events can arrive while a binding pass takes its snapshot of
 * the flags.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDoubtCommentOnAnswerBindingImpl extends ActivityDoubtCommentOnAnswerBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view resource ids and values are their slot indexes in the bindings array.
        // These 13 views fill slots 23 to 35 by id; slots 0 to 22 come from the layout's tagged
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362701, 23);
        sViewsWithIds.put(2131362183, 24);
        sViewsWithIds.put(2131363222, 25);
        sViewsWithIds.put(2131362940, 26);
        sViewsWithIds.put(2131362417, 27);
        sViewsWithIds.put(2131362132, 28);
        sViewsWithIds.put(2131362175, 29);
        sViewsWithIds.put(2131362178, 30);
        sViewsWithIds.put(2131361834, 31);
        sViewsWithIds.put(2131361918, 32);
        sViewsWithIds.put(2131362172, 33);
        sViewsWithIds.put(2131362068, 34);
        sViewsWithIds.put(2131362837, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    /**
     * mapBindings walks root and fills an array of 36 slots, so every index used below, 0 to 35,
     * must stay under that size.
     */
    public ActivityDoubtCommentOnAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityDoubtCommentOnAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the count of observed local fields; only field 0, the item, is ever
        // registered. Each slot is cast to the view type the parent constructor expects, in its
        // parameter order, so reordering either side binds the wrong views or throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[33]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (com.tornevel.onlinestudy.customviews.RoundedCornerLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.TextView) bindings[21]
            );
        // The tags on bound views served only for mapping and are reset to null once the views are
        // stored.
        this.acceptAnsNo.setTag(null);
        this.ansAcceptYes.setTag(null);
        this.ansDelete.setTag(null);
        this.ansEdit.setTag(null);
        this.commentCount.setTag(null);
        this.doubtAnsComments.setTag(null);
        this.doubtAnsReport.setTag(null);
        this.doubtback.setTag(null);
        this.dountAnsUser.setTag(null);
        this.downvote.setTag(null);
        this.edtComment.setTag(null);
        // These views are bound here but not exposed by the parent, so this class holds them in
        // private fields.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.sortnameLayout.setTag(null);
        this.textView1.setTag(null);
        this.txtAns.setTag(null);
        this.upvote.setTag(null);
        this.whyTxt.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then schedules the first
        // pass, which is the only one that sets the fonts.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are replaced, not OR-ed: 0x20 alone is enough because every top-level mask tested
     * in executeBindings (0x31, 0x21, 0x2d, 0x20) contains it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Work counts as pending while any bit is set; the bits are cleared only at the start of
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            setItem((com.tornevel.onlinestudy.ui.model.DoubtAnsItem) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setDtsFlag((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.DoubtAnsItem Item) {
        // Moves the observer on local field 0 to the new item, so only the current item's change
        // events reach onFieldChange. This happens before mItem is replaced.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 means the whole item was replaced, and every item-dependent block in
            // executeBindings tests it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIndex(int Index) {
    }
    @Override
    public void setDtsFlag(@Nullable String DtsFlag) {
        this.mDtsFlag = DtsFlag;
        synchronized(this) {
            // Bit 0x4 appears only in mask 0x2d, so a new DtsFlag recomputes just the doubtback
            // and mboundView1 visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tornevel.onlinestudy.ui.model.DoubtAnsItem) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole item dirty (0x1). Id 9 sets 0x8, which only mask 0x2d contains,
     * so it redoes just the marked-answer visibilities. Id 28 sets 0x10, which only mask 0x31
     * contains, so it redoes just vote clickability and colour. Other ids return false and no
     * rebind follows.
     */
    private boolean onChangeItem(com.tornevel.onlinestudy.ui.model.DoubtAnsItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one synchronized step. A change that lands during
        // this pass therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.DoubtAnsItem item = mItem;
        java.lang.String dtsFlag = mDtsFlag;
        // Derived values start at null, false or 0. A block that doesn't run leaves these defaults
        // in place, but its apply step uses the same mask, so defaults are never written to views.
        java.lang.String itemDtsAnsDownvote = null;
        java.lang.String itemDtsAnsUpvote = null;
        java.lang.String itemDtsAnsCommentCount = null;
        java.lang.String itemDtsAnsText = null;
        java.lang.String itemDlbUImage = null;
        java.lang.String itemDlbUId = null;
        java.lang.String itemFormattedPostDate = null;
        java.lang.String itemDlbUName = null;
        java.lang.String downvoteText = null;
        java.lang.String upvoteText = null;
        java.lang.String commentsText = null;
        java.lang.String answeredText = null;
        boolean itemDlbUImageIsEmpty = false;
        boolean itemDlbUIdIsLoggedUser = false;
        int doubtAnsReportVisibility = 0;
        int dountAnsUserVisibility = 0;
        int sortnameLayoutVisibility = 0;
        java.lang.String itemLike = null;
        boolean itemLikeEqualsOne = false;
        boolean itemLikeEqualsTwo = false;
        boolean upvoteClickable = false;
        boolean downvoteClickable = false;
        int upvoteTextColor = 0;
        int downvoteTextColor = 0;
        boolean dtsFlagEqualsTwo = false;
        java.lang.String itemDtsAnsMarked = null;
        boolean itemDtsAnsMarkedEqualsOne = false;
        int markedDoubtbackVisibility = 0;
        int unmarkedLayoutVisibility = 0;
        int doubtbackVisibility = 0;
        int mboundView1Visibility = 0;

        // Mask 0x31 covers a replaced item, field 28 and a full rebind. The inner 0x21 part leaves
        // out field 28 and refreshes texts, the avatar and report visibility; the vote state after
        // it runs for all three.
        if ((dirtyFlags & 0x31L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {

                if (item != null) {
                    itemDtsAnsDownvote = item.getDtsAnsDownvote();
                    itemDtsAnsText = item.getDtsAnsText();
                    itemDtsAnsUpvote = item.getDtsAnsUpvote();
                    itemDtsAnsCommentCount = item.getDtsAnsCommentCount();
                    itemDlbUImage = item.getDlbUImage();
                    itemDlbUId = item.getDlbUId();
                    itemFormattedPostDate = item.getFormattedPostDate();
                    itemDlbUName = item.getDlbUName();
                }
                // A count of "5" gives Downvote(5). With a null item the values stay null, and
                // concatenation renders them as the text null.
                downvoteText = ("Downvote(") + (itemDtsAnsDownvote) + (")");
                upvoteText = ("Upvote(") + (itemDtsAnsUpvote) + (")");
                commentsText = ("Comments(") + (itemDtsAnsCommentCount) + (")");
                itemDlbUImageIsEmpty = android.text.TextUtils.isEmpty(itemDlbUImage);
                // the report action is hidden on the logged-in user's own answer
                itemDlbUIdIsLoggedUser = com.tornevel.onlinestudy.preferences.AppPreferenceManager.getUserId(getRoot().getContext()).equalsIgnoreCase(itemDlbUId);
                answeredText = ("Answered ") + (itemFormattedPostDate);
                // Bits from 0x40 upward are set only in this local copy. They record which branch
                // each condition took, and a few of them are tested further down to decide whether
                // later values need computing.
                if((dirtyFlags & 0x21L) != 0) {
                    if(itemDlbUIdIsLoggedUser) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // The user-id comparison ignores case, and a null itemDlbUId compares false, so an
                // answer with no author id keeps the report action visible.
                doubtAnsReportVisibility = ((itemDlbUIdIsLoggedUser) ? (View.GONE) : (View.VISIBLE));
                if((dirtyFlags & 0x21L) != 0) {
                    if(!itemDlbUImageIsEmpty) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                }
                // the user image is shown when there is one, the short-name badge otherwise
                dountAnsUserVisibility = ((itemDlbUImageIsEmpty) ? (View.GONE) : (View.VISIBLE));
                // Exactly one of the user image and the short-name badge is visible; a null or ""
                // image URL gives GONE and VISIBLE.
                sortnameLayoutVisibility = ((itemDlbUImageIsEmpty) ? (View.VISIBLE) : (View.GONE));
            }

            // item is read again here because this part also runs when only field 28 changed and
            // the 0x21 block was skipped.
            if (item != null) {
                itemLike = item.getLike();
            }

            // Like "1" means upvoted and "2" downvoted, ignoring case. Null or any other value
            // leaves both false, so both buttons stay clickable in the default colour.
            if(itemLike != null) {
                itemLikeEqualsOne = itemLike.equalsIgnoreCase("1");
                itemLikeEqualsTwo = itemLike.equalsIgnoreCase("2");
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(itemLikeEqualsOne) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(itemLikeEqualsTwo) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            // a vote already cast can't be cast again and is highlighted
            upvoteClickable = !itemLikeEqualsOne;
            // Each colour is looked up through the view's own resources; the first resource marks
            // the cast vote and the second is the default.
            upvoteTextColor = ((itemLikeEqualsOne) ? (getColorFromResource(this.upvote, 2131099910)) : (getColorFromResource(this.upvote, 2131099852)));
            downvoteClickable = !itemLikeEqualsTwo;
            downvoteTextColor = ((itemLikeEqualsTwo) ? (getColorFromResource(this.downvote, 2131099910)) : (getColorFromResource(this.downvote, 2131099852)));
        }

        if ((dirtyFlags & 0x2dL) != 0) {
            // A null DtsFlag counts as not equal to "2".
            dtsFlagEqualsTwo = ((dtsFlag)!=null) && (((dtsFlag).equalsIgnoreCase("2")));
            if((dirtyFlags & 0x2dL) != 0) {
                if(dtsFlagEqualsTwo) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000000L;
                }
            }
        }
        // 0x800 and 0x2000000 are set above only when DtsFlag equals "2", so the marked value is
        // read only then. Otherwise both visibilities keep their default 0, View.VISIBLE, and the
        // selection below ignores them.
        if ((dirtyFlags & 0x2000800L) != 0) {

                if (item != null) {
                    itemDtsAnsMarked = item.getDtsAnsMarked();
                }
            if(itemDtsAnsMarked !=null) {
                itemDtsAnsMarkedEqualsOne = (itemDtsAnsMarked).equals("1");
            }
            if((dirtyFlags & 0x800L) != 0) {
                if(itemDtsAnsMarkedEqualsOne) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x2000000L) != 0) {
                if(itemDtsAnsMarkedEqualsOne) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // With DtsFlag "2", marked "1" gives markedDoubtbackVisibility GONE and
            // unmarkedLayoutVisibility VISIBLE. Marked "0" or null gives VISIBLE and GONE. This
            // compare uses equals, so case matters.
            markedDoubtbackVisibility = (((dirtyFlags & 0x800L) != 0 && itemDtsAnsMarkedEqualsOne) ? (View.GONE) : (View.VISIBLE));
            unmarkedLayoutVisibility = (((dirtyFlags & 0x2000000L) != 0 && !itemDtsAnsMarkedEqualsOne) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            // mboundView1 shows only when DtsFlag is "2" and the answer is marked "1", and
            // doubtback is then hidden. In every other case mboundView1 is GONE and doubtback
            // VISIBLE.
            mboundView1Visibility = ((dtsFlagEqualsTwo) ? (unmarkedLayoutVisibility) : (View.GONE));
            doubtbackVisibility = ((dtsFlagEqualsTwo) ? (markedDoubtbackVisibility) : (View.VISIBLE));
        }
        // Fonts depend on no variable, so they are set only on a full rebind (0x20); a new item or
        // flag leaves them alone. commentCount and mboundView7 take the second font resource, and
        // the rest take the first.
        if ((dirtyFlags & 0x20L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.acceptAnsNo, this.acceptAnsNo.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.ansAcceptYes, this.ansAcceptYes.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.ansDelete, this.ansDelete.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.ansEdit, this.ansEdit.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.commentCount, this.commentCount.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.doubtAnsComments, this.doubtAnsComments.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.downvote, this.downvote.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.edtComment, this.edtComment.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView15, this.mboundView15.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView18, this.mboundView18.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView7, this.mboundView7.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView8, this.mboundView8.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.textView1, this.textView1.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.txtAns, this.txtAns.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.upvote, this.upvote.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.whyTxt, this.whyTxt.getResources().getString(2131886390));
        }
        // Each apply step uses the same mask as its compute step, so views change only when their
        // inputs were recomputed in this pass.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doubtAnsComments, commentsText);
            this.doubtAnsReport.setVisibility(doubtAnsReportVisibility);
            this.dountAnsUser.setVisibility(dountAnsUserVisibility);
            // setQuizSrcUrl is called even when the URL is empty; in that case the view was
            // already set GONE just above.
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setQuizSrcUrl(this.dountAnsUser, itemDlbUImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downvote, downvoteText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, itemDlbUName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, answeredText);
            this.sortnameLayout.setVisibility(sortnameLayoutVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtAns, itemDtsAnsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upvote, upvoteText);
        }
        if ((dirtyFlags & 0x2dL) != 0) {
            this.doubtback.setVisibility(doubtbackVisibility);
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
        // Clickability and colour are applied together for both buttons, so a button's look always
        // matches whether it can be clicked.
        if ((dirtyFlags & 0x31L) != 0) {
            this.downvote.setClickable(downvoteClickable);
            this.downvote.setTextColor(downvoteTextColor);
            this.upvote.setClickable(upvoteClickable);
            this.upvote.setTextColor(upvoteTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
