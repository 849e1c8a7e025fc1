/*
 * Binds one answer row of a doubt thread. The setters store an observable answer item, a row
 * index, a flag string and a click listener, set a dirty bit and request a rebind; executeBindings
 * later turns those bits into view text, colors, visibility and clickability. Property changes on
 * the observed item come in through onFieldChange and set narrower bits, so only the affected
 * blocks run again. Seven click wrappers call back into _internalCallbackOnClick, which passes the
 * clicked view, the current index and the item to the listener. Bit 0x40 from invalidateAll marks
 * a full bind and also gates one-time listener and font setup.
 */
package com.tornevel.onlinetest.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinetest.generated.callback.OnClickListener;

/**
 * Implements the click-listener callback, so each wrapper built in the constructor routes to
 * _internalCallbackOnClick with its own source id.
 */
public class DoubtAnsListItemBindingImpl extends DoubtAnsListItemBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no bound expression are mapped to binding slots 17 to 21 of
        // the array that mapBindings fills.
        sViewsWithIds.put(2131362701, 17);
        sViewsWithIds.put(2131362458, 18);
        sViewsWithIds.put(2131362457, 19);
        sViewsWithIds.put(2131362940, 20);
        sViewsWithIds.put(2131363282, 21);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView16;
    // listeners
    private final View.OnClickListener mCallback20;
    private final View.OnClickListener mCallback16;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback18;
    private final View.OnClickListener mCallback14;
    private final View.OnClickListener mCallback17;
    private final View.OnClickListener mCallback15;

    public DoubtAnsListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 22-slot array, using the layout tags and
        // the id table above; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private DoubtAnsListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is only the item, registered as
        // field 0 in setItem.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.tornevel.onlinestudy.extra.customCardView.AppCardView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (com.tornevel.onlinestudy.customviews.RoundedCornerLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.TextView) bindings[21]
            );
        // Each bound view's layout tag is cleared once mapBindings has used it to fill its slot.
        this.doubtAnsComments.setTag(null);
        this.doubtAnsReport.setTag(null);
        this.dountAnsUser.setTag(null);
        this.downvote.setTag(null);
        this.imgAns.setTag(null);
        this.markedBestLayout.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.name.setTag(null);
        this.sortnameLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.time.setTag(null);
        this.txtAns.setTag(null);
        this.upvote.setTag(null);
        this.verifiedAnsInfo.setTag(null);
        // setRootTag ties the root view to this binding, so the binding can be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback20 = new OnClickListener(this, 6);
        // Source ids and the views they end up on are 1 verifiedAnsInfo, 2 doubtAnsReport, 3
        // imgAns, 4 upvote, 5 downvote, 6 doubtAnsComments and 7 markedBestLayout; ids 4 and 5 are
        // attached in the vote block, the rest in the full-bind block.
        mCallback16 = new OnClickListener(this, 2);
        mCallback22 = new OnClickListener(this, 7);
        mCallback18 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 4);
        mCallback15 = new OnClickListener(this, 5);
        // Replaces the all-ones start value with only 0x40, so the first executeBindings runs
        // every block, including the one-time listener and font setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops any pending narrower bits, because the masks 0x41,
        // 0x61 and 0x55 all include 0x40 anyway.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setter call or item change until executeBindings clears the flags.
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
        // The ids matched are the same ones each setter passes to notifyPropertyChanged; an
        // unknown id returns false and changes nothing.
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.DoubtAnsItem) variable);
        }
        else if (19 == variableId) {
            // The Integer is unboxed for setIndex, so a null value for this id throws
            // NullPointerException.
            setIndex((java.lang.Integer) variable);
        }
        else if (10 == variableId) {
            setDtsFlag((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.DobutAnswerAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.DoubtAnsItem Item) {
        // Registering the item as local field 0 makes its property-change notifications come back
        // through onFieldChange; passing a new item replaces the earlier registration.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, but no block in executeBindings tests it: the index is read only when a click
     * is handled, so a new value takes effect on the next click.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is part of mask 0x55 only, so a new flag re-runs only the marked-best visibility
     * computation.
     */
    public void setDtsFlag(@Nullable java.lang.String DtsFlag) {
        this.mDtsFlag = DtsFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Like the index, the listener bit 0x8 is in no bind mask; the listener is read at click time.
     */
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.DobutAnswerAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tornevel.onlinestudy.ui.model.DoubtAnsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tornevel.onlinestudy.ui.model.DoubtAnsItem Item, int fieldId) {
        // fieldId 0 is the id the library uses when the whole object changed, so it marks the item
        // fully dirty (0x1); 9 marks only the marked-best visibility (0x10, in mask 0x55); 28
        // marks only the vote state (0x20, in mask 0x61); any other property returns false and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter that runs during binding sets
        // fresh bits and leads to another pass instead of being lost; the bits ORed in below live
        // only in this local copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.DoubtAnsItem item = mItem;
        java.lang.String dtsFlag = mDtsFlag;
        java.lang.String itemDlbUId = null;
        java.lang.String itemDlbUImage = null;
        java.lang.String itemDlbUName = null;
        java.lang.String itemDtsAnsMarked = null;
        java.lang.String downvoteText = null;
        java.lang.String upvoteText = null;
        java.lang.String commentsText = null;
        java.lang.String answeredText = null;
        int doubtAnsReportVisibility = 0;
        int dountAnsUserVisibility = 0;
        int sortnameLayoutVisibility = 0;
        int downvoteTextColor = 0;
        int upvoteTextColor = 0;
        boolean itemLikeIsDownvote = false;
        boolean itemLikeIsUpvote = false;
        boolean dtsFlagIsTwo = false;
        boolean isNotOwnAnswer = false;
        boolean downvoteClickable = false;
        boolean upvoteClickable = false;
        int itemMarkedVisibility = 0;
        int mboundView1Visibility = 0;

        // Mask 0x61 covers a new item, a change of its property 28 or a full bind; the inner 0x41
        // narrows this to the item-wide cases that need text and avatar values.
        if ((dirtyFlags & 0x61L) != 0) {
            if ((dirtyFlags & 0x41L) != 0) {
                java.lang.String itemDtsAnsDownvote = null;
                java.lang.String itemDtsAnsUpvote = null;
                java.lang.String itemDtsAnsCommentCount = null;
                java.lang.String itemFormattedPostDate = null;
                // With a null item every value stays null, so the texts read for example
                // "Upvote(null)" and the own-answer check compares against null.
                if (item != null) {
                    itemDlbUId = item.getDlbUId();
                    itemDtsAnsDownvote = item.getDtsAnsDownvote();
                    itemDtsAnsUpvote = item.getDtsAnsUpvote();
                    itemDtsAnsCommentCount = item.getDtsAnsCommentCount();
                    itemDlbUImage = item.getDlbUImage();
                    itemFormattedPostDate = item.getFormattedPostDate();
                    itemDlbUName = item.getDlbUName();
                }
                // Matching ignores case: for example, a stored id "abc" and an answer id "ABC"
                // count as the user's own answer, which hides the report action and, through the
                // same check repeated further down, makes both vote views unclickable.
                boolean isOwnAnswer = AppPreferenceManager.getUserId(getRoot().getContext()).equalsIgnoreCase(itemDlbUId);
                // For example, a downvote count "4", an upvote count "1" and a comment count "0"
                // give "Downvote(4)", "Upvote(1)" and "Comments(0)".
                downvoteText = "Downvote(" + itemDtsAnsDownvote + ")";
                upvoteText = "Upvote(" + itemDtsAnsUpvote + ")";
                commentsText = "Comments(" + itemDtsAnsCommentCount + ")";
                // TextUtils.isEmpty treats null and "" alike, so either one shows sortnameLayout
                // and hides dountAnsUser; a non-empty image value does the reverse.
                boolean hasUserImage = !TextUtils.isEmpty(itemDlbUImage);
                answeredText = "Answered " + itemFormattedPostDate;
                if ((dirtyFlags & 0x22000L) != 0) {
                    if (isOwnAnswer) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x41L) != 0) {
                    dirtyFlags |= isOwnAnswer ? 0x100000L : 0x80000L;
                }
                // the report action is hidden on the user's own answer
                doubtAnsReportVisibility = isOwnAnswer ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x41L) != 0) {
                    if (hasUserImage) {
                            dirtyFlags |= 0x400L | 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200L | 0x200000L;
                    }
                }
                dountAnsUserVisibility = hasUserImage ? View.VISIBLE : View.GONE;
                sortnameLayoutVisibility = hasUserImage ? View.GONE : View.VISIBLE;
            }

            java.lang.String itemLike = null;
            if (item != null) {
                itemLike = item.getLike();
            }
            if (itemLike != null) {
                // The like value "2" drives the downvote state and "1" the upvote state; null or
                // any other value leaves both false.
                itemLikeIsDownvote = itemLike.equalsIgnoreCase("2");
                itemLikeIsUpvote = itemLike.equalsIgnoreCase("1");
            }
            // Bit 0x2000 is set when the item is not downvoted and 0x20000 when it is not upvoted;
            // a value can't equal both "1" and "2", so at least one of these bits is always set
            // here, which lets the own-answer block below run whenever this block does.
            if ((dirtyFlags & 0x61L) != 0) {
                if (itemLikeIsDownvote) {
                        dirtyFlags |= 0x4000L | 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L | 0x8000L;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (itemLikeIsUpvote) {
                        dirtyFlags |= 0x40000L | 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x20000L | 0x2000000L;
                }
            }
            // The vote that matches the like gets one color resource and the other vote gets the
            // second one; for example, like "1" colors upvote with the first resource and downvote
            // with the second.
            downvoteTextColor = itemLikeIsDownvote
                    ? getColorFromResource(this.downvote, 2131099910)
                    : getColorFromResource(this.downvote, 2131099852);
            upvoteTextColor = itemLikeIsUpvote
                    ? getColorFromResource(this.upvote, 2131099910)
                    : getColorFromResource(this.upvote, 2131099852);
        }
        // Mask 0x55 covers a new item, a new flag, item property 9 or a full bind; a null flag
        // counts as not "2".
        if ((dirtyFlags & 0x55L) != 0) {

                if (dtsFlag != null) {
                    dtsFlagIsTwo = dtsFlag.equalsIgnoreCase("2");
                }
            // Bit 0x1000000 is set only when the flag equals "2" ignoring case, and only that bit
            // gates reading the marked value below.
            if((dirtyFlags & 0x55L) != 0) {
                if(dtsFlagIsTwo) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }

        // Entered when bit 0x2000 or 0x20000 came from the vote block, or 0x1000000 came from the
        // flag block.
        if ((dirtyFlags & 0x1022000L) != 0) {
                if ((dirtyFlags & 0x22000L) != 0) {
                        // With a null item the id is null and equalsIgnoreCase returns false, so
                        // the answer does not count as the user's own.
                        java.lang.String answerUserId = item != null ? item.getDlbUId() : itemDlbUId;
                        boolean isOwnAnswer = AppPreferenceManager.getUserId(getRoot().getContext()).equalsIgnoreCase(answerUserId);
                    if((dirtyFlags & 0x22000L) != 0) {
                        if(isOwnAnswer) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x41L) != 0) {
                        dirtyFlags |= isOwnAnswer ? 0x100000L : 0x80000L;
                    }
                    isNotOwnAnswer = !isOwnAnswer;
                }
                if ((dirtyFlags & 0x1000000L) != 0) {

                        if (item != null) {
                            itemDtsAnsMarked = item.getDtsAnsMarked();
                        }
                        // Only the exact string "1" counts as marked; null or any other value
                        // hides the best-answer container.
                        boolean isMarked = false;
                        if (itemDtsAnsMarked != null) {
                            isMarked = itemDtsAnsMarked.equals("1");
                        }
                    if((dirtyFlags & 0x1000000L) != 0) {
                        if(isMarked) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    itemMarkedVisibility = isMarked ? View.VISIBLE : View.GONE;
                }
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // voting is only possible on others' answers and not again in the same direction
                downvoteClickable = itemLikeIsDownvote ? false : isNotOwnAnswer;
                upvoteClickable = itemLikeIsUpvote ? false : isNotOwnAnswer;
        }
        if ((dirtyFlags & 0x55L) != 0) {
                // The container shows only when both conditions hold: flag "2" with marked "1"
                // gives VISIBLE, flag "2" with marked "0" gives GONE, and any other flag gives
                // GONE without the marked value being read.
                mboundView1Visibility = dtsFlagIsTwo ? itemMarkedVisibility : View.GONE;
        }

        // Bit 0x40 comes only from invalidateAll, so these click listeners and fonts are applied
        // on the first bind and not on each item change; the vote views get their listeners in the
        // 0x61 block instead.
        if ((dirtyFlags & 0x40L) != 0) {
            this.doubtAnsComments.setOnClickListener(mCallback20);
            DataBindingAdapter.setFont(this.doubtAnsComments, this.doubtAnsComments.getResources().getString(2131886390));
            this.doubtAnsReport.setOnClickListener(mCallback16);
            DataBindingAdapter.setFont(this.downvote, this.downvote.getResources().getString(2131886390));
            this.imgAns.setOnClickListener(mCallback18);
            this.markedBestLayout.setOnClickListener(mCallback22);
            DataBindingAdapter.setFont(this.mboundView16, this.mboundView16.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.name, this.name.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.textView1, this.textView1.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.textView2, this.textView2.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.time, this.time.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.txtAns, this.txtAns.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.upvote, this.upvote.getResources().getString(2131886390));
            this.verifiedAnsInfo.setOnClickListener(mCallback14);
        }
        // Text, avatar value and visibility depend only on the item, so a change of property 9 or
        // 28 alone leaves them as they are.
        if ((dirtyFlags & 0x41L) != 0) {
            TextViewBindingAdapter.setText(this.doubtAnsComments, commentsText);
            this.doubtAnsReport.setVisibility(doubtAnsReportVisibility);
            this.dountAnsUser.setVisibility(dountAnsUserVisibility);
            DataBindingAdapter.setQuizSrcUrl(this.dountAnsUser, itemDlbUImage);
            TextViewBindingAdapter.setText(this.downvote, downvoteText);
            TextViewBindingAdapter.setText(this.name, itemDlbUName);
            this.sortnameLayout.setVisibility(sortnameLayoutVisibility);
            TextViewBindingAdapter.setText(this.time, answeredText);
            TextViewBindingAdapter.setText(this.upvote, upvoteText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.downvote.setTextColor(downvoteTextColor);
            // setOnClick attaches the listener and then applies the clickable flag, so a vote
            // already cast, or any vote on the user's own answer, leaves the view shown but
            // unclickable.
            ViewBindingAdapter.setOnClick(this.downvote, mCallback15, downvoteClickable);
            this.upvote.setTextColor(upvoteTextColor);
            ViewBindingAdapter.setOnClick(this.upvote, mCallback17, upvoteClickable);
        }
        if ((dirtyFlags & 0x55L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tornevel.onlinestudy.ui.model.DoubtAnsItem Item = mItem;
        // The fields are read once into locals, so the null check and the call below see the same
        // listener, index and item even if a setter runs in the meantime.
        com.tornevel.onlinestudy.ui.adapter.DobutAnswerAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        int Index = mIndex;


        // Each source id takes the same path: if a listener is set, it receives the clicked view,
        // the index and the item, so the listener must tell the actions apart by the view; with no
        // listener the click is dropped.
        switch(sourceId) {
            case 6: {
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, Index, Item);
                }
                break;
            }
            case 2: {
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, Index, Item);
                }
                break;
            }
            case 7: {
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, Index, Item);
                }
                break;
            }
            case 3: {
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, Index, Item);
                }
                break;
            }
            case 1: {
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, Index, Item);
                }
                break;
            }
            case 4: {
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, Index, Item);
                }
                break;
            }
            // Source id 5 comes from downvote, which the vote block leaves unclickable once the
            // answer is downvoted or when it is the user's own.
            case 5: {
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, Index, Item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
