/*
 * Binds a CommentItem and a ReplyAdapter.OnHeaderClickListener to a comment header row. The row
 * shows the avatar and name, date, text, an optional image, like and dislike counters and a reply
 * count. Setters and item notifications set bits in mDirtyFlags and request a rebind: 0x1 for the
 * item, 0x2 for the listener, 0x4 for an item notification with property id 36, and 0x8 for a full
 * invalidation. executeBindings takes and clears the bits under the lock and redraws only the view
 * groups they select. Four click callbacks, on the image, like, dislike and reply views, all
 * forward the clicked view and the current item to the listener.
 */
package com.tornevel.onlinetest.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.ui.adapter.ReplyAdapter;
import com.tornevel.onlinestudy.ui.model.CommentItem;

import java.util.List;

public class ListItemReplyHeaderBindingImpl extends ListItemReplyHeaderBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    @Nullable
    private final android.view.View.OnClickListener mCallback52;

    public ListItemReplyHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine views are collected. Indexes 3, 7, 5, 6 and 8 become date, dislike, imgFile, like
        // and reply in the superclass, while 0, 1, 2 and 4 stay here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemReplyHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.date.setTag(null);
        this.dislike.setTag(null);
        this.imgFile.setTag(null);
        this.like.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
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
        mCallback50 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 2);
        mCallback51 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 3);
        mCallback49 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        mCallback52 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 4);
        // Full invalidation replaces the all-ones start value with 0x8, so the first pass fills
        // every view and also attaches the listeners and fonts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        // Variable id 26 sets the item and 16 the header listener; any other id returns false.
        if (26 == variableId) {
            setItem((CommentItem) variable);
        }
        else if (16 == variableId) {
            setHeaderClickListener((ReplyAdapter.OnHeaderClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable CommentItem Item) {
        // Registers the item at local field slot 0 so its notifications come back through
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setHeaderClickListener(@Nullable ReplyAdapter.OnHeaderClickListener HeaderClickListener) {
        this.mHeaderClickListener = HeaderClickListener;
        synchronized(this) {
            // Bit 0x2 selects no branch in executeBindings; the listener is read only when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CommentItem) object, fieldId);
        }
        return false;
    }
    /**
     * Id 0, all properties, marks the whole item dirty. Id 36 sets only 0x4, which under mask 0xd
     * re-reads just the reply list and rewrites the reply count text, leaving the other views
     * untouched. Any other id returns false.
     */
    private boolean onChangeItem(CommentItem Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped out under the lock so a setter running during this pass keeps its
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemCommentLikeCount = null;
        java.lang.String
    itemCommenterName = null;
        java.lang.String
    itemCommenterImage = null;
        java.lang.String
    itemComment = null;
        java.lang.String
    itemCommentFile = null;
        java.lang.String
    itemFormattedDate = null;
        java.lang.Integer itemMyLike = null;
        List<?>
    itemReply = null;
        boolean itemCommentLikeCountNotNull = false;
        boolean itemMyLikeNotNull = false;
        boolean itemReplyNotNull = false;
        boolean itemReplySizeGreaterThan0 = false;
        boolean itemMyLikeIntegerOne = false;
        boolean itemMyLikeIntegerMinusOne = false;
        int
    itemCommentFileEmptyFoundInt = 0;
        java.lang.String
    itemCommentLikeCountText = null;
        java.lang.String
    itemReplySizeText = null;
        Drawable dislikeDrawable = null;
        Drawable likeDrawable = null;
        CommentItem Item = mItem;

        // Mask 0xd covers the item, property 36 and full invalidation. The inner 0x9 block calls
        // the other getters only when the item itself changed or on full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {


            if((dirtyFlags & 0x9L) != 0) {
                if (Item != null) {
                    // read  Item.getCommenterName()
                    itemCommenterName = Item.getCommenterName();
                    // read  Item.getCommentLikeCount()
                    itemCommentLikeCount = Item.getCommentLikeCount();
                    // read  Item.getCommenterImage()
                    itemCommenterImage = Item.getCommenterImage();
                    // read  Item.getComment()
                    itemComment = Item.getComment();
                    // read  Item.getMyLike()
                    itemMyLike = Item.getMyLike();
                    // read  Item.getCommentFile()
                    itemCommentFile = Item.getCommentFile();
                    // read  Item.getFormattedDate(getRoot().getContext())
                    itemFormattedDate = Item.getFormattedDate(getRoot().getContext());
                }
                // The null checks are taken here so the later branches work even when the item or
                // any of these values is null.
                itemCommentLikeCountNotNull = (itemCommentLikeCount) != (null);
                itemMyLikeNotNull = (itemMyLike) != (null);

                // read TextUtils.isEmpty(Item.getCommentFile()) ? View.GONE : View.VISIBLE
                itemCommentFileEmptyFoundInt = ((TextUtils.isEmpty(itemCommentFile)) ? (View.GONE) : (View.VISIBLE));
            }
            // getReply is read under all three bits, so a property 36 notification still picks up
            // the current list.
            if (Item != null) {
                // read  Item.getReply()
                itemReply = Item.getReply();
            }
            itemReplyNotNull = (itemReply) != (null);
        }
        // Example: a like count of 12 becomes the text "12", and a null count becomes an empty
        // string.
        if ((dirtyFlags & 0x9L) != 0) {

            // A null myLike leaves both match flags false. A value of 1 picks the first like
            // drawable, -1 the first dislike drawable, and 0 or null the second drawable of each.
            if (itemMyLikeNotNull) {
                int myLike = ViewDataBinding.safeUnbox(itemMyLike);
                // read Item.getMyLike() == -1
                itemMyLikeIntegerMinusOne = myLike == -1;
                // read Item.getMyLike() == 1
                itemMyLikeIntegerOne = myLike == 1;
            }

            // read Item.getCommentLikeCount() != null ? "" + Item.getCommentLikeCount() : ""
            itemCommentLikeCountText = (itemCommentLikeCountNotNull) ? ("" + itemCommentLikeCount) : ("");

            // Both icons depend on myLike alone, and since it cannot be both 1 and -1, at most one
            // of them shows its first drawable.
            dislikeDrawable = AppCompatResources.getDrawable(this.dislike.getContext(), (itemMyLikeIntegerMinusOne) ? (2131230910) : (2131230909));
            likeDrawable = AppCompatResources.getDrawable(this.like.getContext(), (itemMyLikeIntegerOne) ? (2131231100) : (2131231099));
        }
        // Example: a reply list of 3 elements gives "3", and a null or empty list gives "0".
        if ((dirtyFlags & 0xdL) != 0) {

                // read Item.getReply() != null && Item.getReply().size() > 0
                itemReplySizeGreaterThan0 = (itemReplyNotNull) && (itemReply.size() > 0);

                // read Item.getReply().size() > 0 ? "" + Item.getReply().size() : "0"
                itemReplySizeText = (itemReplySizeGreaterThan0) ? ("" + itemReply.size()) : ("0");
        }
        if ((dirtyFlags & 0x9L) != 0) {

            TextViewBindingAdapter.setText(this.date, itemFormattedDate);
            TextViewBindingAdapter.setDrawableLeft(this.dislike, dislikeDrawable);
            // Visibility is set before the URL is loaded; a null or empty file hides the image.
            this.imgFile.setVisibility(itemCommentFileEmptyFoundInt);
            DataBindingAdapter.setSrcUrl(this.imgFile, itemCommentFile);
            TextViewBindingAdapter.setDrawableLeft(this.like, likeDrawable);
            TextViewBindingAdapter.setText(this.like, itemCommentLikeCountText);
            DataBindingAdapter.setSrcUrl(this.mboundView1, itemCommenterImage);
            TextViewBindingAdapter.setText(this.mboundView2, itemCommenterName);
            TextViewBindingAdapter.setText(this.mboundView4, itemComment);
        }
        // Once-only setup on full invalidation: click callbacks on the image, like, dislike and
        // reply views, and fonts taken from string resources, none of which depend on the item.
        if ((dirtyFlags & 0x8L) != 0) {

            DataBindingAdapter.setFont(this.date, this.date.getResources().getString(2131886390));
            this.dislike.setOnClickListener(mCallback51);
            DataBindingAdapter.setFont(this.dislike, this.dislike.getResources().getString(2131886391));
            this.imgFile.setOnClickListener(mCallback49);
            this.like.setOnClickListener(mCallback50);
            DataBindingAdapter.setFont(this.like, this.like.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(2131886391));
            this.reply.setOnClickListener(mCallback52);
            DataBindingAdapter.setFont(this.reply, this.reply.getResources().getString(2131886391));
        }
        // The reply text sits in its own 0xd block so a property 36 notification reaches it
        // without the 0x9 writes.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.reply, itemReplySizeText);
        }
    }
    /**
     * Callback ids 1 to 4 all end in the same call, onHeaderClick with the clicked view and the
     * item bound at that moment, so the listener tells the sources apart by the view. With no
     * listener set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        CommentItem Item;
        ReplyAdapter.OnHeaderClickListener headerClickListener;
        boolean headerClickListenerJavaLangObjectNull;
        boolean headerClickListenerJavaLangObjectNull1 = false;
        // Item
        Item = mItem;
        // headerClickListener
        headerClickListener = mHeaderClickListener;
        // headerClickListener != null
        headerClickListenerJavaLangObjectNull1 = (headerClickListener) != (null);
        switch(sourceId) {
            case 1: {
                // headerClickListener != null
                headerClickListenerJavaLangObjectNull = headerClickListenerJavaLangObjectNull1;
                if (headerClickListenerJavaLangObjectNull) {

                    headerClickListener.onHeaderClick(callbackArg_0, Item);
                }
                break;
            }
            case 2: {
                // headerClickListener != null
                headerClickListenerJavaLangObjectNull = headerClickListenerJavaLangObjectNull1;
                if (headerClickListenerJavaLangObjectNull) {

                    headerClickListener.onHeaderClick(callbackArg_0, Item);
                }
                break;
            }
            case 3: {
                // headerClickListener != null
                headerClickListenerJavaLangObjectNull = headerClickListenerJavaLangObjectNull1;
                if (headerClickListenerJavaLangObjectNull) {

                    headerClickListener.onHeaderClick(callbackArg_0, Item);
                }
                break;
            }
            case 4: {
                // headerClickListener != null
                headerClickListenerJavaLangObjectNull = headerClickListenerJavaLangObjectNull1;
                if (headerClickListenerJavaLangObjectNull) {

                    headerClickListener.onHeaderClick(callbackArg_0, Item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
