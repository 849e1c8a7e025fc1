/*
 * Binds one comment row. A CommentItem's author name, avatar, text, date, attached file, like
 * state and reply count are pushed into nine views, and clicks on the file image, like, dislike
 * and reply views all go to one CommentAdapter listener. Setters and change notifications from the
 * observed item OR bits into mDirtyFlags. executeBindings takes and clears those bits, derives
 * branch bits in a local copy, and uses them to compute only the values it needs. The item is the
 * only observed object: setItem registers it in slot 0, so its notifications arrive through
 * onFieldChange and onChangeItem.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemCommentBindingImpl extends ListItemCommentBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings locates all nine views by index alone, and the constructor
        // takes each one from its slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback80;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;

    public ListItemCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 9 slots, indexes 0 to 8, and each one is cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves the registration slot that setItem uses for the observed
        // item.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on every bound view; the root gets the binding's tag from setRootTag.
        this.date.setTag(null);
        this.dislike.setTag(null);
        this.imgFile.setTag(null);
        this.like.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.reply.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 3);
        mCallback83 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 4);
        mCallback80 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        mCallback81 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial value with 0x10, which every item mask below includes, so
        // the first pass reads the item, sets fonts and attaches all four click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Pending bits are overwritten, not kept; 0x10 alone satisfies both the 0x11 and
                // the 0x19 masks.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
        // Ids 26, 19 and 27 match the setters' notifyPropertyChanged calls; any other id returns
        // false.
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.CommentItem) variable);
        }
        else if (19 == variableId) {
            setIndex((int) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.CommentAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.CommentItem Item) {
        // Moves the slot-0 registration to the new item before storing it, so later change
        // notifications from that item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * mIndex and mItemClickListener are read only at click time; executeBindings tests neither bit
     * 0x2 nor bit 0x4.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.CommentAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is ever registered; anything else returns false and no rebind
        // follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tornevel.onlinestudy.ui.model.CommentItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tornevel.onlinestudy.ui.model.CommentItem Item, int fieldId) {
        // field id 0 means the whole item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // Field id 36 sets only bit 0x8, which passes the 0x19 mask but not the 0x11 mask.
            // executeBindings then re-reads item.reply and redraws just the reply button, leaving
            // name, comment, likes and file as they were.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other field ids mark nothing and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that bits set by a setter or notification
            // during this pass survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.CommentItem item = mItem;
        java.lang.String itemGetFormattedDate = null;
        java.lang.String itemCommenterName = null;
        java.lang.Integer itemCommentLikeCount = null;
        java.lang.String itemCommenterImage = null;
        java.lang.String itemComment = null;
        java.lang.Integer itemMyLike = null;
        java.lang.String itemCommentFile = null;
        java.util.List itemReply = null;
        boolean itemCommentLikeCountIsNotNull = false;
        boolean itemMyLikeIsNotNull = false;
        boolean itemReplyIsNotNull = false;
        boolean itemCommentFileIsEmpty = false;
        int itemCommentFileIsEmptyViewGONEViewVISIBLE = 0;
        boolean dislikeSelected = false;
        boolean likeSelected = false;
        java.lang.String likeCountText = null;
        int replySize = 0;
        boolean hasReplies = false;
        android.graphics.drawable.Drawable dislikeDrawable = null;
        android.graphics.drawable.Drawable likeDrawable = null;
        boolean showReply = false;
        int replyVisibility = 0;
        java.lang.String replySizeText = null;
        java.lang.String replyText = null;

        // Bit 0x1 or 0x10 reads every item property, while bit 0x8 alone reads only item.reply.
        // The branch bits ORed into the local copy below record which side of each later ternary
        // is needed; for example, 0x40 and 0x100000 mean myLike is non-null, so the like and
        // dislike comparisons must be computed.
        if ((dirtyFlags & 0x19L) != 0) {
            if ((dirtyFlags & 0x11L) != 0) {
                if (item != null) {
                    // read item.commenterName
                    itemCommenterName = item.getCommenterName();
                    // read item.commentLikeCount
                    itemCommentLikeCount = item.getCommentLikeCount();
                    // read item.commenterImage
                    itemCommenterImage = item.getCommenterImage();
                    // read item.comment
                    itemComment = item.getComment();
                    // read item.myLike
                    itemMyLike = item.getMyLike();
                    // read item.commentFile
                    itemCommentFile = item.getCommentFile();
                    // read item.getFormattedDate(getRoot().getContext())
                    itemGetFormattedDate = item.getFormattedDate(getRoot().getContext());
                }
                // read item.commentLikeCount != null
                itemCommentLikeCountIsNotNull = (itemCommentLikeCount) != (null);
                // read item.myLike != null
                itemMyLikeIsNotNull = (itemMyLike) != (null);
                // read TextUtils.isEmpty(item.commentFile)
                itemCommentFileIsEmpty = android.text.TextUtils.isEmpty(itemCommentFile);
                // Bit 0x400000 requests the like-count string later; a null count takes bit
                // 0x200000 instead and ends up as empty text.
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemCommentLikeCountIsNotNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemMyLikeIsNotNull) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(itemCommentFileIsEmpty) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // read TextUtils.isEmpty(item.commentFile) ? View.GONE : View.VISIBLE
                itemCommentFileIsEmptyViewGONEViewVISIBLE = ((itemCommentFileIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // This read sits outside the 0x11 block so that a bit-0x8 change on its own still
            // refreshes the reply list.
            if (item != null) {
                // read item.reply
                itemReply = item.getReply();
            }
            // read item.reply != null
            itemReplyIsNotNull = (itemReply) != (null);
            // Bit 0x400 means the list is present and its size must be read.
            if((dirtyFlags & 0x19L) != 0) {
                if(itemReplyIsNotNull) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // Runs only when myLike was non-null. Example: myLike 1 selects like but not dislike, -1
        // selects the reverse, and 0 or any other value selects neither.
        if ((dirtyFlags & 0x100040L) != 0) {
            int itemMyLikeUnboxed = safeUnbox(itemMyLike);
            // read item.myLike == -1
            dislikeSelected = ((dirtyFlags & 0x40L) != 0) && itemMyLikeUnboxed == -1;
            // read item.myLike == 1
            likeSelected = ((dirtyFlags & 0x100000L) != 0) && itemMyLikeUnboxed == 1;
        }
        // Example: a count of 12 becomes "12"; a null count skips this block and later yields "".
        if ((dirtyFlags & 0x400000L) != 0) {
            // read "" + item.commentLikeCount
            likeCountText = "" + itemCommentLikeCount;
        }
        // An empty list gives size 0, so hasReplies is false, the same result as a null list.
        if ((dirtyFlags & 0x400L) != 0) {
            if (itemReply != null) {
                // read item.reply.size()
                replySize = itemReply.size();
            }
            // read item.reply.size() > 0
            hasReplies = replySize > 0;
        }
        // Forces the derived values to false or "" for null inputs, then chooses between two
        // drawable resources for each icon; a null myLike leaves both icons in their unselected
        // form.
        if ((dirtyFlags & 0x11L) != 0) {
                dislikeSelected = ((itemMyLikeIsNotNull) ? (dislikeSelected) : (false));
                likeSelected = ((itemMyLikeIsNotNull) ? (likeSelected) : (false));
                likeCountText = ((itemCommentLikeCountIsNotNull) ? (likeCountText) : (""));
            if((dirtyFlags & 0x11L) != 0) {
                if(dislikeSelected) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(likeSelected) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // selected or unselected dislike icon
                dislikeDrawable = ((dislikeSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.dislike.getContext(), 2131230910)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.dislike.getContext(), 2131230909)));
                // selected or unselected like icon
                likeDrawable = ((likeSelected) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.like.getContext(), 2131231100)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(this.like.getContext(), 2131231099)));
        }
        else {
                // Outside the item pass the like text is never applied, because the block that
                // sets it needs the same 0x11 bits.
                likeCountText = null;
        }
        // hasReplies picks between 0x1000 and 0x4000, and 0x4000 requests the count text. Example:
        // three replies give text "3" and VISIBLE; no replies give "0", and the button stays
        // visible only if the admin preference equals "1". The preference is read again on every
        // pass through this block, including a field-36 change alone.
        if ((dirtyFlags & 0x19L) != 0) {
                hasReplies = ((itemReplyIsNotNull) ? (hasReplies) : (false));
            if((dirtyFlags & 0x19L) != 0) {
                if(hasReplies) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
            }
                // the reply button is shown when there are replies or the user is an admin
                showReply = ((hasReplies) ? (true) : (com.tornevel.onlinestudy.preferences.AppPreferenceManager.getIsUserAdmin(getRoot().getContext()).equals("1")));
            if((dirtyFlags & 0x19L) != 0) {
                if(showReply) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                replyVisibility = ((showReply) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Takes the size straight from the list when it is present, and otherwise falls back to
        // replySize.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read "" + item.reply.size()
            replySizeText = "" + ((itemReply != null) ? (itemReply.size()) : (replySize));
        }
        // A row with no replies always shows "0", even when the admin rule keeps the button
        // visible.
        if ((dirtyFlags & 0x19L) != 0) {
                replyText = ((hasReplies) ? (replySizeText) : ("0"));
        }
        // getFormattedDate was given the root view's context. commentFile goes to
        // DataBindingAdapter.setSrcUrl and also sets imgFile's visibility, so an empty or null
        // file hides the image. commenterImage goes to setblurimage on the circular avatar.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemGetFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.dislike, dislikeDrawable);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setSrcUrl(this.imgFile, itemCommentFile);
            this.imgFile.setVisibility(itemCommentFileIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.like, likeCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.like, likeDrawable);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setblurimage(this.mboundView1, itemCommenterImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCommenterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemComment);
        }
        // Runs once per full invalidate: passes string resources to DataBindingAdapter.setFont for
        // six text views and attaches the four callbacks. The callbacks read item, index and
        // listener at click time, so they need no re-attaching when those change.
        if ((dirtyFlags & 0x10L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.date, this.date.getResources().getString(2131886390));
            this.dislike.setOnClickListener(mCallback82);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.dislike, this.dislike.getResources().getString(2131886391));
            this.imgFile.setOnClickListener(mCallback80);
            this.like.setOnClickListener(mCallback81);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.like, this.like.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(2131886391));
            this.reply.setOnClickListener(mCallback83);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.reply, this.reply.getResources().getString(2131886391));
        }
        // Runs for item changes and for field 36 alone, keeping the reply text and visibility in
        // step with item.reply.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reply, replyText);
            this.reply.setVisibility(replyVisibility);
        }
    }
    /**
     * Every source id makes the same call, so the listener can tell the four views apart only by
     * the clicked view it receives. An id outside 1 to 4 does nothing, and a null listener drops
     * the click.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.CommentItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.CommentAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        switch(sourceId) {
        case 4: {



            if ((itemClickListener) != (null)) {




                itemClickListener.onItemClick(callbackArg_0, index, item);
            }
            break;
        }
        case 3: {



            if ((itemClickListener) != (null)) {




                itemClickListener.onItemClick(callbackArg_0, index, item);
            }
            break;
        }
        case 2: {



            if ((itemClickListener) != (null)) {




                itemClickListener.onItemClick(callbackArg_0, index, item);
            }
            break;
        }
        case 1: {



            if ((itemClickListener) != (null)) {




                itemClickListener.onItemClick(callbackArg_0, index, item);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): item field 36
        flag 4 (0x10L): null
    flag mapping end*/
}
