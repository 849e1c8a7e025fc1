/*
 * Binds one discussion list row: a CommunityItem's text, counts, images and like/dislike state go
 * onto the row's views, and eleven clickable views report to one item-click listener. Setters and
 * observed property changes OR bits into mDirtyFlags and request a rebind. executeBindings then
 * takes and clears those bits and touches only the views whose bits are set. invalidateAll sets
 * bit 0x40, which every mask includes, so it forces one full bind, listeners and fonts included.
 * Clicks go through _internalCallbackOnClick, which reads item, index and listener at click time,
 * so index and listener changes need no view update.
 */
package com.tornevel.onlinetest.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

/**
 * Also acts as the click target for its own listener objects: each wraps this binding with a
 * source id, and each click comes back through _internalCallbackOnClick.
 */
public class ListItemDiscussBindingImpl extends ListItemDiscussBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The row includes no other layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Views found only by resource id land in bindings slots 28 to 50. Slots 0 to 27 hold the
        // views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362353, 28);
        sViewsWithIds.put(2131362699, 29);
        sViewsWithIds.put(2131363238, 30);
        sViewsWithIds.put(2131362754, 31);
        sViewsWithIds.put(2131362479, 32);
        sViewsWithIds.put(2131362486, 33);
        sViewsWithIds.put(2131363239, 34);
        sViewsWithIds.put(2131362755, 35);
        sViewsWithIds.put(2131362480, 36);
        sViewsWithIds.put(2131362487, 37);
        sViewsWithIds.put(2131363240, 38);
        sViewsWithIds.put(2131362756, 39);
        sViewsWithIds.put(2131362481, 40);
        sViewsWithIds.put(2131362488, 41);
        sViewsWithIds.put(2131363241, 42);
        sViewsWithIds.put(2131362757, 43);
        sViewsWithIds.put(2131362482, 44);
        sViewsWithIds.put(2131362489, 45);
        sViewsWithIds.put(2131363242, 46);
        sViewsWithIds.put(2131362758, 47);
        sViewsWithIds.put(2131362483, 48);
        sViewsWithIds.put(2131362490, 49);
        sViewsWithIds.put(2131362917, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Clickable view with source id 2. Aside from clicks it binds no data.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.widget.TextView mboundView26;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    /**
     * The number in each field name is its source id plus 21. For example, mCallback30 carries id
     * 9 and is set on dislike, and mCallback22 carries id 1 and is set on dataOuter.
     */
    private final android.view.View.OnClickListener mCallback30;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback31;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback22;

    public ListItemDiscussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the size of the bindings array, so slots 0 to 50 cover every mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private ListItemDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only item is observed, and setItem registers it as field
        // 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ProgressBar) bindings[31]
            , (android.widget.ProgressBar) bindings[35]
            , (android.widget.ProgressBar) bindings[39]
            , (android.widget.ProgressBar) bindings[43]
            , (android.widget.ProgressBar) bindings[47]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[46]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.comment.setTag(null);
        this.content.setTag(null);
        this.contentImg.setTag(null);
        this.dataOuter.setTag(null);
        this.dislike.setTag(null);
        this.like.setTag(null);
        this.llOption1.setTag(null);
        this.llOption2.setTag(null);
        this.llOption3.setTag(null);
        this.llOption4.setTag(null);
        this.llOption5.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView24 = (de.hdodenhof.circleimageview.CircleImageView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.more.setTag(null);
        this.tvMore.setTag(null);
        this.tvOption1.setTag(null);
        this.tvOption1Per.setTag(null);
        this.tvOption2.setTag(null);
        this.tvOption2Per.setTag(null);
        this.tvOption3.setTag(null);
        this.tvOption3Per.setTag(null);
        this.tvOption4.setTag(null);
        this.tvOption4Per.setTag(null);
        this.tvOption5.setTag(null);
        this.tvOption5Per.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback27 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 6);
        mCallback30 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 9);
        mCallback28 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 7);
        mCallback32 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 11);
        mCallback31 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 10);
        mCallback25 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 4);
        mCallback26 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 5);
        mCallback23 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 3);
        mCallback29 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 8);
        mCallback22 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. Without it, nothing would be shown until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x40 is part of every mask that
                // executeBindings checks.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one that no mask in executeBindings uses, such as 0x2, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 26, 19 and 27 are the binding ids of item, index and itemClickListener. Any other id
        // returns false, which tells the caller that the variable is not part of this layout.
        boolean variableSet = true;
        // item
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.CommunityItem) variable);
        }
        // index
        else if (19 == variableId) {
            // setIndex takes an int, so the Integer passed in is unboxed here.
            setIndex((java.lang.Integer) variable);
        }
        // itemClickListener
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.DiscussAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.CommunityItem Item) {
        // Moves the observer on local field 0 from the previous item to this one. From then on,
        // the new item's property changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings, so a new item rebinds every view that
            // shows item data.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bit 0x2 appears in no mask of executeBindings, so a new index updates no view. It is
            // read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.DiscussAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 is likewise in no view mask. The listener is looked up at click time, so a
            // replacement takes effect on the next click without a rebind.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is ever registered, so any other id is ignored.
                return onChangeItem((com.tornevel.onlinestudy.ui.model.CommunityItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tornevel.onlinestudy.ui.model.CommunityItem Item, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // myLke
        if (fieldId == 32) {
            synchronized(this) {
                    // Bit 0x8 re-reads only myLke and redraws only the like and dislike icons.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // totalLike
        if (fieldId == 49) {
            synchronized(this) {
                    // Bit 0x10 refreshes only the like count text.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // totalComment
        if (fieldId == 48) {
            synchronized(this) {
                    // Bit 0x20 refreshes only the comment count text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Changes to any other property return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and zeroed under the lock. A change that arrives during this pass
        // sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.CommunityItem item = mItem;
        java.lang.Integer itemMyLke = null;
        java.lang.String itemTotalLike = null;
        java.lang.String itemFile = null;
        java.lang.String itemTotalComment = null;
        java.lang.String itemUserName = null;
        java.lang.String itemFormattedPostDate = null;
        java.lang.String itemUserImage = null;
        boolean itemMyLkeNotNull = false;
        boolean itemMyLkeLike1 = false;
        boolean itemMyLkeDislike = false;
        int contentImgVisibility = 0;
        Drawable likeDrawable = null;
        Drawable dislikeDrawable = null;

        // 0x79 is bits 0x1, 0x8, 0x10, 0x20 and 0x40 together. The item is read only if one of
        // them is set.
        if ((dirtyFlags & 0x79L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                // With a null item, every read value stays null, so the text views get null text
                // and the icons fall back to unselected.
                if (item != null) {
                    // read item.totalLike
                    itemTotalLike = item.getTotalLike();
                }
            }
            if ((dirtyFlags & 0x41L) != 0) {
                if (item != null) {
                    // read item.file
                    itemFile = item.getFile();
                    // read item.userName
                    itemUserName = item.getUserName();
                    // read item.userImage
                    itemUserImage = item.getUserImage();
                    // read item.formattedPostDate
                    itemFormattedPostDate = item.getFormattedPostDate();
                }

                // read !item.file.empty
                boolean itemFileNotEmpty = !TextUtils.isEmpty(itemFile);
                // An empty or null file path hides contentImg with GONE, so it takes no space. Any
                // non-empty path makes it VISIBLE.
                dirtyFlags |= itemFileNotEmpty ? 0x1000L : 0x800L;
                // read !item.file.empty ? View.VISIBLE : View.GONE
                contentImgVisibility = itemFileNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (item != null) {
                    // read item.totalComment
                    itemTotalComment = item.getTotalComment();
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (item != null) {
                    // read item.myLke
                    itemMyLke = item.getMyLke();
                }
                // read item.myLke != null
                itemMyLkeNotNull = itemMyLke != null;
                if (itemMyLkeNotNull) {
                    // A non-null myLke sets 0x400 and 0x10000 so that the next block computes both
                    // comparisons. A null one sets 0x200 and 0x8000 instead, which skips that
                    // block.
                    dirtyFlags |= 0x400L | 0x10000L;
                } else {
                    dirtyFlags |= 0x200L | 0x8000L;
                }
            }
        }
        if ((dirtyFlags & 0x10400L) != 0) {
            // safeUnbox turns null into 0, so even a null value yields neither 1 nor -1.
            int itemMyLkeUnboxed = ViewDataBinding.safeUnbox(itemMyLke);
            if ((dirtyFlags & 0x400L) != 0) {
                // read item.myLke == 1
                itemMyLkeLike1 = itemMyLkeUnboxed == 1;
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // read item.myLke == -1
                itemMyLkeDislike = itemMyLkeUnboxed == -1;
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // Worked cases: myLke 1 selects the like icon only, myLke -1 selects the dislike icon
            // only, and null or 0 leaves both plain.
            boolean likeSelected = itemMyLkeNotNull ? itemMyLkeLike1 : false;
            boolean dislikeSelected = itemMyLkeNotNull ? itemMyLkeDislike : false;
            dirtyFlags |= likeSelected ? 0x4000L : 0x2000L;
            dirtyFlags |= dislikeSelected ? 0x100L : 0x80L;
            // selected or plain icon for the like and dislike buttons
            likeDrawable = AppCompatResources.getDrawable(this.like.getContext(), likeSelected ? 2131231100 : 2131231099);
            dislikeDrawable = AppCompatResources.getDrawable(this.dislike.getContext(), dislikeSelected ? 2131230910 : 2131230909);
        }
        // 0x40 is set only by invalidateAll, so listeners and fonts are applied once per full
        // invalidate and not on each item change. Each text view gets one of two font names read
        // from string resources.
        if ((dirtyFlags & 0x40L) != 0) {
            this.comment.setOnClickListener(mCallback31);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.comment, this.comment.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.content, this.content.getResources().getString(2131886390));
            this.dataOuter.setOnClickListener(mCallback22);
            this.dislike.setOnClickListener(mCallback30);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.dislike, this.dislike.getResources().getString(2131886391));
            this.like.setOnClickListener(mCallback29);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.like, this.like.getResources().getString(2131886391));
            this.llOption1.setOnClickListener(mCallback24);
            this.llOption2.setOnClickListener(mCallback25);
            this.llOption3.setOnClickListener(mCallback26);
            this.llOption4.setOnClickListener(mCallback27);
            this.llOption5.setOnClickListener(mCallback28);
            this.mboundView2.setOnClickListener(mCallback23);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView25, this.mboundView25.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView26, this.mboundView26.getResources().getString(2131886390));
            this.more.setOnClickListener(mCallback32);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvMore, this.tvMore.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption1, this.tvOption1.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption1Per, this.tvOption1Per.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption2, this.tvOption2.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption2Per, this.tvOption2Per.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption3, this.tvOption3.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption3Per, this.tvOption3Per.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption4, this.tvOption4.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption4Per, this.tvOption4Per.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption5, this.tvOption5.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvOption5Per, this.tvOption5Per.getResources().getString(2131886390));
        }
        // Runs for a new item, a totalComment change or a full invalidate. The comment count
        // becomes the text of the comment view.
        if ((dirtyFlags & 0x61L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.comment, itemTotalComment);
        }
        // Runs only for a new item or a full invalidate. The file, user image, user name and
        // formatted date are not observed one by one.
        if ((dirtyFlags & 0x41L) != 0) {
            // Visibility is applied before setDiscussImage, and the path is passed even when it is
            // empty.
            this.contentImg.setVisibility(contentImgVisibility);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDiscussImage(this.contentImg, itemFile);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setSrcUrl(this.mboundView24, itemUserImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, itemUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView26, itemFormattedPostDate);
        }
        // The like and dislike views show their state as left compound drawables, while their text
        // shows counts.
        if ((dirtyFlags & 0x49L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.dislike, dislikeDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.like, likeDrawable);
        }
        // The like view's text is totalLike and its left drawable shows the user's own choice, so
        // the two update on separate bits.
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.like, itemTotalLike);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.CommunityItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.DiscussAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // Source ids map as follows: 1 is dataOuter, 2 is mboundView2, 3 to 7 are llOption1 to
        // llOption5, 8 is like, 9 is dislike, 10 is comment and 11 is more. Every case makes the
        // same call, so the listener tells them apart by the view it receives.
        switch(sourceId) {
            case 1: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                // With no listener set, the click is dropped silently.
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 2: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 3: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 4: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 5: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 6: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 7: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 8: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 9: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 10: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
            case 11: {
                // itemClickListener != null
                itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
                if (itemClickListenerJavaLangObjectNull) {
                    itemClickListener.onItemClick(callbackArg_0, index, item);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
