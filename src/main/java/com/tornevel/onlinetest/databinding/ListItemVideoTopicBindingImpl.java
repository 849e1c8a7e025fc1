/*
 * Binds one video-topic list row. A TopicItem's name and three count strings (concept, test,
 * video) are written into text views, and each count view is hidden when its string is empty. Taps
 * on the card are forwarded together with the row's index, item and color. Each setter sets a bit
 * in mDirtyFlags and requests a rebind, and executeBindings takes and clears those bits under the
 * object lock, then recomputes only what they require. Bit 0x10, set by invalidateAll from the
 * constructor, applies fonts and installs the click listener. The item is observed as local field
 * 0, so an all-properties change on it marks the row dirty again.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import com.karumi.dexter.R;

/**
 * Implementing the callback Listener lets the OnClickListener built in the constructor call back
 * into _internalCallbackOnClick with its source id.
 */
public class ListItemVideoTopicBindingImpl extends ListItemVideoTopicBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    /**
     * Null because the row's layout includes no other layouts, so mapBindings has no nested
     * bindings to create.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the array filled by mapBindings, for views found by ID rather than
     * by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 14 receive views that are looked up by ID but get no bound value or listener
        // from this class.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362426, 7);
        sViewsWithIds.put(2131362504, 8);
        sViewsWithIds.put(2131363082, 9);
        sViewsWithIds.put(2131362835, 10);
        sViewsWithIds.put(2131362769, 11);
        sViewsWithIds.put(2131362759, 12);
        sViewsWithIds.put(R.id.info, 13);
        sViewsWithIds.put(2131362659, 14);
    }
    // views
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback64;

    /**
     * mapBindings walks the root view and fills a 15-slot array (indices 0 to 14) before the
     * private constructor casts each slot.
     */
    public ListItemVideoTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ListItemVideoTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable fields, namely the item at local id 0. The casts must
        // follow the superclass parameter order, and each slot index must match the one
        // mapBindings used for that view.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.tornevel.onlinestudy.customviews.RoundedCornerLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on the bound views once they have been located, so those tags no longer
        // carry binding markers.
        this.dataOuter.setTag(null);
        this.logo.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressText.setTag(null);
        this.tvConcept.setTag(null);
        this.tvTest.setTag(null);
        this.tvVideo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback64 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10 so the first executeBindings pass applies fonts, attaches the click
        // listener and fills every item-driven view, even while the item is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.TopicItem) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setColor((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.VideoTopicAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.tornevel.onlinestudy.ui.model.TopicItem Item) {
        // Moves the observer from the previous item to this one under local field 0, so
        // property-change events from the new item reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 does not gate any view update. The index is read only when a click arrives and is
     * passed to the listener.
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
     * Like the index, the color only feeds the click callback, and bit 0x4 is not tested in
     * executeBindings.
     */
    public void setColor(int Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * The listener is read from this field at click time, so replacing it takes effect on the next
     * tap without any rebind work. Bit 0x8 gates nothing.
     */
    public void setItemClickListener(com.tornevel.onlinestudy.ui.adapter.VideoTopicAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed, so every other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tornevel.onlinestudy.ui.model.TopicItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tornevel.onlinestudy.ui.model.TopicItem Item, int fieldId) {
        // field id 0 means "all properties changed"
        if (fieldId == 0) {
            // A specific property id returns false and leaves the row as it is, so only a
            // whole-object change refreshes the texts.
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
        // Taking a snapshot and clearing the flags under the lock means a setter that runs during
        // this pass sets fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDlbToNameE = null;
        com.tornevel.onlinestudy.ui.model.TopicItem item = mItem;
        java.lang.String itemDlbToConcept = null;
        java.lang.String itemDlbToVideo = null;
        java.lang.String itemDlbToTest = null;
        boolean itemDlbToConceptNotNull = false;
        boolean itemDlbToVideoNotNull = false;
        boolean itemDlbToTestNotNull = false;
        boolean itemDlbToConceptEmpty = false;
        boolean itemDlbToVideoEmpty = false;
        boolean itemDlbToTestEmpty = false;
        boolean itemDlbToConceptEqual1 = false;
        boolean itemDlbToVideoEqual1 = false;
        boolean itemDlbToTestEqual1 = false;
        int itemDlbToConceptEmptyViewGONEViewVISIBLE = 0;
        int itemDlbToVideoEmptyViewGONEViewVISIBLE = 0;
        int itemDlbToTestEmptyViewGONEViewVISIBLE = 0;

        // Mask 0x11 means either the item was replaced or a full invalidate happened. With a null
        // item all four strings stay null, and TextUtils.isEmpty(null) is true, so all three count
        // views end up GONE.
        if ((dirtyFlags & 0x11L) != 0) {



                if (item != null) {
                    // read item.dlbToConcept
                    itemDlbToConcept = item.getDlbToConcept();
                    // read item.dlbToVideo
                    itemDlbToVideo = item.getDlbToVideo();
                    // read item.dlbToTest
                    itemDlbToTest = item.getDlbToTest();
                    // read item.dlbToNameE
                    itemDlbToNameE = item.getDlbToNameE();
                }


                // read TextUtils.isEmpty(item.dlbToConcept)
                itemDlbToConceptEmpty = android.text.TextUtils.isEmpty(itemDlbToConcept);
                // read item.dlbToConcept != null
                itemDlbToConceptNotNull = (itemDlbToConcept) != (null);
                // read TextUtils.isEmpty(item.dlbToVideo)
                itemDlbToVideoEmpty = android.text.TextUtils.isEmpty(itemDlbToVideo);
                // read item.dlbToVideo != null
                itemDlbToVideoNotNull = (itemDlbToVideo) != (null);
                // read item.dlbToTest != null
                itemDlbToTestNotNull = (itemDlbToTest) != (null);
                // read TextUtils.isEmpty(item.dlbToTest)
                itemDlbToTestEmpty = android.text.TextUtils.isEmpty(itemDlbToTest);
            // Each of these blocks records which side of a condition was taken as an extra bit in
            // the local dirtyFlags copy. Later blocks test those bits to decide which strings to
            // build. Only the not-null bits 0x100000, 0x400000 and 0x1000 are read again.
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDlbToConceptEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDlbToConceptNotNull) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDlbToVideoEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDlbToVideoNotNull) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDlbToTestNotNull) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDlbToTestEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtils.isEmpty(item.dlbToConcept) ? View.GONE : View.VISIBLE
                itemDlbToConceptEmptyViewGONEViewVISIBLE = ((itemDlbToConceptEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read TextUtils.isEmpty(item.dlbToVideo) ? View.GONE : View.VISIBLE
                itemDlbToVideoEmptyViewGONEViewVISIBLE = ((itemDlbToVideoEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));

                // read TextUtils.isEmpty(item.dlbToTest) ? View.GONE : View.VISIBLE
                itemDlbToTestEmptyViewGONEViewVISIBLE = ((itemDlbToTestEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The equals("1") checks run only when the matching not-null bit was set. A null count
        // therefore skips the comparison and keeps false.
        if ((dirtyFlags & 0x400000L) != 0) {
                // read item.dlbToVideo.equals("1")
                itemDlbToVideoEqual1 = (itemDlbToVideo != null) ? itemDlbToVideo.equals("1") : false;
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // read item.dlbToTest.equals("1")
                itemDlbToTestEqual1 = (itemDlbToTest != null) ? itemDlbToTest.equals("1") : false;
        }
        if ((dirtyFlags & 0x100000L) != 0) {
                // read item.dlbToConcept.equals("1")
                itemDlbToConceptEqual1 = (itemDlbToConcept != null) ? itemDlbToConcept.equals("1") : false;
        }

        if ((dirtyFlags & 0x11L) != 0) {

                // Forces the result to false whenever the count string is null, so a null count
                // always falls back to the plural-label path.
                itemDlbToTestEqual1 = ((itemDlbToTestNotNull) ? (itemDlbToTestEqual1) : (false));
                itemDlbToConceptEqual1 = ((itemDlbToConceptNotNull) ? (itemDlbToConceptEqual1) : (false));
                itemDlbToVideoEqual1 = ((itemDlbToVideoNotNull) ? (itemDlbToVideoEqual1) : (false));
            // The equal-to-"1" results select which label string gets built. For test, 0x10000
            // means one and 0x8000 means many. For concept, 0x400 means one and 0x200 means many.
            // For video, 0x40000 means one and 0x20000 means many.
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDlbToTestEqual1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDlbToConceptEqual1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(itemDlbToVideoEqual1) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
        }
        java.lang.String itemDlbToVideoMany = null;
        java.lang.String itemDlbToVideoOne = null;
        java.lang.String itemDlbToTestOne = null;
        java.lang.String itemDlbToTestMany = null;
        java.lang.String itemDlbToConceptMany = null;
        java.lang.String itemDlbToConceptOne = null;
        // the count text uses a different label when the count is "1"
        if ((dirtyFlags & 0x60000L) != 0) {
                // Java concatenation turns a null count into "null ", but that text is never
                // visible because isEmpty(null) has already made the view GONE. For example,
                // dlbToVideo "3" is not "1", so bit 0x20000 is set and the text becomes "3 "
                // followed by the first string resource.
                java.lang.String itemDlbToVideoPrefix = itemDlbToVideo + " ";
            if ((dirtyFlags & 0x20000L) != 0) {
                // The label comes from the view's own resources, so it follows the device locale
                // and configuration at bind time.
                itemDlbToVideoMany = itemDlbToVideoPrefix + tvVideo.getResources().getString(2131886891);
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                itemDlbToVideoOne = itemDlbToVideoPrefix + tvVideo.getResources().getString(2131886884);
            }
        }
        if ((dirtyFlags & 0x18000L) != 0) {
                // For example, a test count of "1" sets 0x10000, so only the one-form is built, as
                // "1 " followed by its label.
                java.lang.String itemDlbToTestPrefix = itemDlbToTest + " ";
            if ((dirtyFlags & 0x10000L) != 0) {
                itemDlbToTestOne = itemDlbToTestPrefix + tvTest.getResources().getString(2131886798);
            }
            if ((dirtyFlags & 0x8000L) != 0) {
                itemDlbToTestMany = itemDlbToTestPrefix + tvTest.getResources().getString(2131886809);
            }
        }
        if ((dirtyFlags & 0x600L) != 0) {
                java.lang.String itemDlbToConceptPrefix = itemDlbToConcept + " ";
            if ((dirtyFlags & 0x200L) != 0) {
                itemDlbToConceptMany = itemDlbToConceptPrefix + tvConcept.getResources().getString(2131886251);
            }
            if ((dirtyFlags & 0x400L) != 0) {
                itemDlbToConceptOne = itemDlbToConceptPrefix + tvConcept.getResources().getString(2131886252);
            }
        }
        java.lang.String itemDlbToConceptText = null;
        java.lang.String itemDlbToTestText = null;
        java.lang.String itemDlbToVideoText = null;
        if ((dirtyFlags & 0x11L) != 0) {

                // Only the chosen form was built, and the other one stays null. A concept count of
                // "1" therefore yields the text built under bit 0x400.
                itemDlbToConceptText = ((itemDlbToConceptEqual1) ? (itemDlbToConceptOne) : (itemDlbToConceptMany));
                itemDlbToTestText = ((itemDlbToTestEqual1) ? (itemDlbToTestOne) : (itemDlbToTestMany));
                itemDlbToVideoText = ((itemDlbToVideoEqual1) ? (itemDlbToVideoOne) : (itemDlbToVideoMany));
        }
        // Runs only when a full invalidate is pending. The listener is a fixed field that does not
        // depend on any variable, and the font names come from string resources, so neither has to
        // be reapplied when the item changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.dataOuter.setOnClickListener(mCallback64);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.logo, this.logo.getResources().getString(2131886389));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.progressText, this.progressText.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvConcept, this.tvConcept.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvTest, this.tvTest.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvVideo, this.tvVideo.getResources().getString(2131886390));
        }
        // The name text may be set to null when the item or its name is null. Each count view is
        // shown only when its count string is non-empty.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemDlbToNameE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConcept, itemDlbToConceptText);
            this.tvConcept.setVisibility(itemDlbToConceptEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTest, itemDlbToTestText);
            this.tvTest.setVisibility(itemDlbToTestEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideo, itemDlbToVideoText);
            this.tvVideo.setVisibility(itemDlbToVideoEmptyViewGONEViewVISIBLE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.TopicItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.VideoTopicAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // color
        int color = mColor;



        // If no listener has been set, the tap is dropped without any effect.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            // Passes the tapped view and the index, item and color that are current at tap time,
            // which need not be the values from the last bind.
            itemClickListener.onItemClick(callbackArg_0, index, item, color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): color
        flag 3 (0x8L): itemClickListener
        flag 4 (0x10L): null
    flag mapping end*/
}
