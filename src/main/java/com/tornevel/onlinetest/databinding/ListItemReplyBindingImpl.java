/*
 * Binds a ReplyItem and a ReplyAdapter.OnItemClickListener to a reply row of six views: avatar,
 * name, date, comment text and an attached image. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock, then writes only the view groups the bits select. The item is registered as an
 * observed field, so its own change notifications return through onFieldChange and mark it dirty
 * again. A click on the image calls whichever listener is set at that moment, passing the bound
 * item.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.ui.adapter.ReplyAdapter;
import com.tornevel.onlinestudy.ui.model.ReplyItem;

public class ListItemReplyBindingImpl extends ListItemReplyBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final de.hdodenhof.circleimageview.CircleImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;

    public ListItemReplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns six views by binding index; indexes 3 and 5 go to the
        // superclass as date and imgFile, and the rest are kept in this class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemReplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; only the item uses it, at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.date.setTag(null);
        this.imgFile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback35 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        // Every construction ends with a full invalidation, which replaces the all-ones initial
        // flags with 0x4. The first pass therefore sets fonts and the click listener as well as
        // the item data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside the 0x5 mask, so a full invalidation rewrites the
                // item-driven views as well as the once-only setup.
                mDirtyFlags = 0x4L;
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

    /**
     * Maps variable id 26 to setItem and 27 to setItemClickListener; any other id returns false,
     * meaning this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((ReplyItem) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((ReplyAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ReplyItem Item) {
        // Ties this item's change notifications to local field slot 0, so they arrive in
        // onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item data dirty; the rebind runs later, so several setter calls
            // before a frame end in one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable ReplyAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings, because no view shows the listener; the
            // click handler reads the field when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ReplyItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(ReplyItem Item, int fieldId) {
        // Field id 0 is the all-properties notification; any other property id returns false and
        // leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits for the next pass rather than losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

            java.lang.String
    itemCommenterName = null;
            java.lang.String
    itemCommenterImage = null;
            java.lang.String
    itemCommentFile = null;
            java.lang.String
    itemComment = null;
            java.lang.String
    itemFormattedDate = null;
            boolean
    itemCommentFileEmpty = false;
        ReplyItem Item = mItem;
                int itemCommentFileFoundInt = 0;

        // Runs when the item changed (0x1) or on full invalidation (0x4). With a null item every
        // string stays null and the empty file hides the image.
        if ((dirtyFlags & 0x5L) != 0) {

                if (Item != null) {
                    // read  Item.getCommentFile()
                    itemCommentFile = Item.getCommentFile();
                    // read  Item.getFormattedDate(getRoot().getContext())
                    itemFormattedDate = Item.getFormattedDate(getRoot().getContext());
                    // read  Item.getCommenterName()
                    itemCommenterName = Item.getCommenterName();
                    // read  Item.getCommenterImage()
                    itemCommenterImage = Item.getCommenterImage();
                    // read  Item.getComment()
                    itemComment = Item.getComment();
                }


                    // read TextUtils.isEmpty( Item.getCommentFile())
                    itemCommentFileEmpty = android.text.TextUtils.isEmpty( itemCommentFile);
            // Bits 0x10 and 0x8 only record, in the local copy, which visibility branch was taken.
            if((dirtyFlags & 0x5L) != 0) {
                if(itemCommentFileEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                    // read TextUtils.isEmpty( Item.getCommentFile()) ? View.GONE : View.VISIBLE
                    itemCommentFileFoundInt = ((itemCommentFileEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Example: a comment file "a.png" makes imgFile VISIBLE and loads that URL into it; a null
        // or empty file makes it GONE.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemFormattedDate);
            DataBindingAdapter.setSrcUrl(this.imgFile, itemCommentFile);
            this.imgFile.setVisibility(itemCommentFileFoundInt);
            DataBindingAdapter.setSrcUrl(this.mboundView1, itemCommenterImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemCommenterName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemComment);
        }
        // Runs only on full invalidation. Fonts come from string resources and the shared click
        // callback is attached once, since none of these depend on the item.
        if ((dirtyFlags & 0x4L) != 0) {

            DataBindingAdapter.setFont(this.date, this.date.getResources().getString(2131886390));
            this.imgFile.setOnClickListener(mCallback35);
            DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(2131886391));
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // Item
        ReplyItem Item = mItem;
        // itemClickListener
        ReplyAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // Item and listener are copied into locals first. A click with no listener does nothing,
        // and the item passed is whatever is bound at click time, possibly null.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onItemClick(callbackArg_0, Item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
