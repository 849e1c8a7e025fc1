/*
 * Binds one row of a downloads list: a one-based position counter, a title, a checkbox that
 * mirrors the item's selected state, and a duration label whose text, colour and visibility follow
 * the item's playing state. It observes the VideoItem passed to setItem, and change notifications
 * for property ids 34 and 37 set narrower dirty bits, so only the matching views refresh. Three
 * clickable views share one listener, and each click forwards the view, position, item and
 * isMainList flag. executeBindings first derives values under bit masks, then writes views under
 * the same masks.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinetest.generated.callback.OnClickListener;

public class ListItemDownloadBindingImpl extends ListItemDownloadBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Four views are found by id into slots 7 to 10; slots 0 to 6 are the views this class
        // updates.
        sViewsWithIds.put(2131362842, 7);
        sViewsWithIds.put(2131362376, 8);
        sViewsWithIds.put(2131362384, 9);
        sViewsWithIds.put(2131362556, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ListItemDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are built: 0 to 6 for views updated here, 7 to 10 for the id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matters: the base stores its last two arguments, slots 1 and 3, as
        // roundColorLayout and roundColorLayout1, which are the views given click callbacks; slots
        // 9 and 7 are passed in the earlier RelativeLayout positions.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            );
        this.cbDelete.setTag(null);
        this.count.setTag(null);
        this.dataOuter.setTag(null);
        this.duration.setTag(null);
        // Slot 4 is the title text view, held only in this class.
        this.mboundView3 = (android.widget.TextView) bindings[4];
        this.mboundView3.setTag(null);
        this.roundColorLayout.setTag(null);
        this.roundColorLayout1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings (0xe1, 0xa1, 0xc1, 0x81, 0x88), so
                // a full invalidation refreshes every view.
                mDirtyFlags = 0x80L;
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
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.VideoItem) variable);
        }
        else if (39 == variableId) {
            setShowCheckBox((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setIsMainList((java.lang.Boolean) variable);
        }
        else if (19 == variableId) {
            setIndex((int) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.MyDownloadsAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.VideoItem Item) {
        // Registers the item as observed field 0, replacing the previous one, so its property
        // notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x4 appears in no mask of executeBindings; the value only travels with clicks.
     */
    public void setIsMainList(@Nullable java.lang.Boolean IsMainList) {
        this.mIsMainList = IsMainList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    /**
     * Bit 0x10 appears in no mask either, so a new listener changes no view and takes effect on
     * the next click.
     */
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.MyDownloadsAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tornevel.onlinestudy.ui.model.VideoItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tornevel.onlinestudy.ui.model.VideoItem Item, int fieldId) {
        // field id 0 means the whole item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Any other property id returns false and triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits set by other threads after this snapshot survive for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.VideoItem item = mItem;
        int index = mIndex;
        // These defaults apply when item is null: itemPlaying false and itemDuration null make
        // isEmpty true, so the duration view ends up GONE.
        boolean itemPlaying = false;
        java.lang.String countToString = null;
        java.lang.String itemDuration = null;
        boolean itemSelected = false;
        java.lang.String itemDlbVTitleE = null;
        int durationJavaLangStringEMPTYDurationViewColor = 0;
        int countJavaLangAddInt = 0;
        boolean durationJavaLangStringIsEmptyItemDuration = false;
        boolean durationVISIBLEDurationViewGONE = false;
        java.lang.String durationJavaLangStringEMPTYDuration = null;
        int durationVISIBLEDurationViewGONE1 = 0;

        // The outer mask covers item, both property bits and full invalidation; the inner 0xa1
        // narrows it to the inputs of the duration view.
        if ((dirtyFlags & 0xe1L) != 0) {

                if ((dirtyFlags & 0xa1L) != 0) {

                    if (item != null) {
                        // read item.playing
                        itemPlaying = item.isPlaying();
                        // read item.duration
                        itemDuration = item.getDuration();
                    }

                    // Branch bits go only into the local copy; of 0x100 to 0x8000, only 0x2000 is
                    // tested later.
                    if(itemPlaying) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }


                    // text colour depends on item.playing
                    durationJavaLangStringEMPTYDurationViewColor = itemPlaying ? getColorFromResource(duration, 2131099920) : getColorFromResource(duration, 2131100070);


                    // read item.duration is empty
                    durationJavaLangStringIsEmptyItemDuration = android.text.TextUtils.isEmpty(itemDuration);
                    if(durationJavaLangStringIsEmptyItemDuration) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
        }
        if ((dirtyFlags & 0x81L) != 0) {

                if (item != null) {
                    // read item.dlbVTitleE
                    itemDlbVTitleE = item.getDlbVTitleE();
                }
        }
        if ((dirtyFlags & 0x88L) != 0) {

                    // read index + 1
                    countJavaLangAddInt = index + 1;

                    // read (index + 1) + ""
                    countToString = (countJavaLangAddInt) + (((java.lang.String) (""))) ;
        }
        if ((dirtyFlags & 0x2000L) != 0) {

                    // an empty duration is hidden unless the item is playing
                    durationVISIBLEDurationViewGONE = !itemPlaying;
        }
        if ((dirtyFlags & 0xa1L) != 0) {

                // read item.playing ? playing text : item.duration
                durationJavaLangStringEMPTYDuration = (itemPlaying) ? (duration.getResources().getString(2131886600)) : (itemDuration);

                // Trace: an empty duration while not playing gives GONE; an empty duration while
                // playing stays VISIBLE with the resource string; any non-empty duration forces
                // VISIBLE.
                if (!durationJavaLangStringIsEmptyItemDuration) {
                    durationVISIBLEDurationViewGONE = false;
                }
                if(durationVISIBLEDurationViewGONE) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }


                durationVISIBLEDurationViewGONE1 = (durationVISIBLEDurationViewGONE) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Writing phase: each block repeats a mask from the derive phase, so a view changes only
        // when its inputs were marked.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbDelete, itemSelected);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, countToString);
        }
        // Fonts and click callbacks depend on no variable, so they are set only on full
        // invalidation.
        if ((dirtyFlags & 0x80L) != 0) {

            DataBindingAdapter.setFont(this.count, this.count.getResources().getString(2131886390));
            this.dataOuter.setOnClickListener(mCallback4);
            DataBindingAdapter.setFont(this.duration, this.duration.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(2131886390));
            this.roundColorLayout.setOnClickListener(mCallback6);
            this.roundColorLayout1.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.duration, durationJavaLangStringEMPTYDuration);
            this.duration.setTextColor(durationJavaLangStringEMPTYDurationViewColor);
            this.duration.setVisibility(durationVISIBLEDurationViewGONE1);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemDlbVTitleE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases make the same call; the listener can tell them apart only by the clicked
        // view it receives.
        switch(sourceId) {
            case 1: {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.VideoItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.MyDownloadsAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // isMainList
        java.lang.Boolean isMainList = mIsMainList;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // Values are read at click time; a null listener drops the click, and isMainList may reach
        // it as null.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0,index,item,isMainList);
        }
            break;
            }
            case 2: {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.VideoItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.MyDownloadsAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // isMainList
        java.lang.Boolean isMainList = mIsMainList;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0,index,item,isMainList);
        }
            break;
            }
            case 3: {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.VideoItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.MyDownloadsAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // isMainList
        java.lang.Boolean isMainList = mIsMainList;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(callbackArg_0,index,item,isMainList);
        }
            break;
            }
        }
    }

    public void setShowCheckBox(@Nullable java.lang.Boolean ShowCheckBox) {
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): isMainList
        flag 3 (0x8L): index
        flag 4 (0x10L): itemClickListener
        flag 5 (0x20L): item.selected
        flag 6 (0x40L): item.dlbVTitleE
        flag 7 (0x80L): null
        flags 8-15 (0x100L-0x8000L): branches on item.playing and item.duration
    flag mapping end*/
}
