/*
 * Binds one header row of a live-test list, turning a SpeedTestItem, a current-date string, a row
 * index and a click listener into text, visibility and fonts on the row's views. Each setter
 * stores its value, ORs its bit into mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the lock and refreshes only the views whose inputs changed. Fonts
 * and the click listener are applied on a full rebind, which the constructor schedules through
 * invalidateAll. A click on the info view comes back through _internalCallbackOnClick to the
 * adapter's listener, with the latest index and item.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.generated.callback.OnClickListener;

/**
 * Implementing the OnClickListener.Listener interface lets the OnClickListener built in the
 * constructor forward clicks to _internalCallbackOnClick, tagged with the source id it was given.
 */
public class ListItemLiveTestHeaderBindingImpl extends ListItemLiveTestHeaderBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings collects only the bound views and no included layouts or
     * extra ID-only views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views without a public field; each numeric suffix is that view's index in the bindings
     * array, as the constructor's casts show.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView8;
    // listeners
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the root and returns an array of 14 slots. The count must cover every
     * index 0 to 13 that the private constructor casts.
     */
    public ListItemLiveTestHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ListItemLiveTestHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five TextViews go to the superclass by position, so this order must match its
        // parameter list. localFieldCount is 0 because no observable fields are watched, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        this.info.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.txtDay.setTag(null);
        this.txtHour.setTag(null);
        this.txtMin.setTag(null);
        this.txtSec.setTag(null);
        // Associates this binding with its root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Runs after mCallback18 is assigned, because the full rebind it schedules attaches that
        // listener to the info view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with only 0x20. Every mask
                // tested in executeBindings (0x21, 0x29, 0x20) contains 0x20, so all views are
                // refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings zeroes the field when it
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id: 26 item, 19 index, 3 color, 4 currentDate and 27 listener. Any
     * other id returns false so the caller knows it was not consumed. The index is cast to Integer
     * and unboxed, so a null index throws NullPointerException, and a wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.SpeedTestItem) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (4 == variableId) {
            setCurrentDate((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.LiveTestAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 is in both the 0x21 and 0x29 masks, so a new item refreshes the names, dates, button
     * and timer heading.
     */
    public void setItem(com.tornevel.onlinestudy.ui.model.SpeedTestItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is in no executeBindings mask, so the requested rebind changes no view. The index is
     * only read when a click arrives.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setColor(java.lang.String Color) {
    }
    /**
     * Example: setting only the date leaves dirty bits 0x8. 0x8 & 0x21 is 0, while 0x8 & 0x29 is
     * 0x8, so only the button text, its visibility and the timer heading are recomputed.
     */
    public void setCurrentDate(java.lang.String CurrentDate) {
        this.mCurrentDate = CurrentDate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * Bit 0x10 matches no mask. The listener is read at click time, so replacing it needs no view
     * update.
     */
    public void setItemClickListener(com.tornevel.onlinestudy.ui.adapter.LiveTestAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of having them wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals, so the whole pass uses one consistent item and
        // date.
        com.tornevel.onlinestudy.ui.model.SpeedTestItem item = mItem;
        java.lang.String currentDate = mCurrentDate;

        java.lang.String itemGetFromToDate = null;
        java.lang.String itemGetDlbTeName = null;
        int mboundView2AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE = 0;
        boolean itemGetButtonTextJavaLangObjectNull = false;
        int itemGetButtonTextJavaLangObjectNullInfoAndroidViewViewGONEInfoAndroidViewViewVISIBLE = 0;
        int mboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE = 0;
        java.lang.String itemResultDate = null;
        java.lang.String itemGetButtonText = null;
        boolean stringUtilsIsEmptyItemGetFromToDate = false;
        java.lang.String itemGetTimerHeading = null;
        boolean stringUtilsIsEmptyMboundView3AndroidStringModelPreviewResultItemResultDate = false;
        java.lang.String mboundView3AndroidStringModelPreviewResultItemResultDateJavaLangObjectNull = null;

        // 0x21 means the item changed or a full rebind is pending.
        if ((dirtyFlags & 0x21L) != 0) {



                // With a null item all three strings stay null. TextUtils.isEmpty treats null as
                // empty, so both date views end up GONE.
                if (item != null) {
                    // read item.getFromToDate(getRoot().getContext())
                    itemGetFromToDate = item.getFromToDate(getRoot().getContext());
                    // read item.dlbTeName
                    itemGetDlbTeName = item.getDlbTeName();
                    // read item.resultDate
                    itemResultDate = item.getResultDate();
                }


                stringUtilsIsEmptyItemGetFromToDate = android.text.TextUtils.isEmpty(itemGetFromToDate);
                // Example: if resultDate is null, the concatenation below yields the label
                // followed by " null". The view is still hidden, because this check makes its
                // visibility GONE.
                stringUtilsIsEmptyMboundView3AndroidStringModelPreviewResultItemResultDate = android.text.TextUtils.isEmpty(itemResultDate);
                // label text followed by the result date
                mboundView3AndroidStringModelPreviewResultItemResultDateJavaLangObjectNull = mboundView3.getResources().getString(2131886708) + " "+itemResultDate;
            if((dirtyFlags & 0x21L) != 0) {
                if(stringUtilsIsEmptyItemGetFromToDate) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(stringUtilsIsEmptyMboundView3AndroidStringModelPreviewResultItemResultDate) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // hidden when the from-to date is empty
                mboundView2AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE = ((stringUtilsIsEmptyItemGetFromToDate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // hidden when the result date is empty
                mboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE = ((stringUtilsIsEmptyMboundView3AndroidStringModelPreviewResultItemResultDate) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x29 adds the currentDate bit, because both getters take the date. A new date with the
        // same item still refreshes the button and heading.
        if ((dirtyFlags & 0x29L) != 0) {



                if (item != null) {
                    // read item.getButtonText(getRoot().getContext(),currentDate)
                    itemGetButtonText = item.getButtonText(getRoot().getContext(),currentDate);
                    // read item.getTimerHeading(getRoot().getContext(),currentDate)
                    itemGetTimerHeading = item.getTimerHeading(getRoot().getContext(),currentDate);
                }


                // A non-empty button text makes the info view VISIBLE. A null item leaves the text
                // null and the view GONE.
                itemGetButtonTextJavaLangObjectNull = !android.text.TextUtils.isEmpty(itemGetButtonText);
            if((dirtyFlags & 0x29L) != 0) {
                if(itemGetButtonTextJavaLangObjectNull) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // button shown only when it has text
                itemGetButtonTextJavaLangObjectNullInfoAndroidViewViewGONEInfoAndroidViewViewVISIBLE = ((itemGetButtonTextJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // This runs only on a full rebind, because the listener and fonts depend on no variable.
        // Each setFont call gets a string resource read from that view's own resources.
        if ((dirtyFlags & 0x20L) != 0) {
            this.info.setOnClickListener(mCallback18);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.info, this.info.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView10, this.mboundView10.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView12, this.mboundView12.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView8, this.mboundView8.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.txtDay, this.txtDay.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.txtHour, this.txtHour.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.txtMin, this.txtMin.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.txtSec, this.txtSec.getResources().getString(2131886390));
        }
        // Skipped entirely when only the index or listener changed, since neither is in 0x29.
        if ((dirtyFlags & 0x29L) != 0) {
            this.info.setVisibility(itemGetButtonTextJavaLangObjectNullInfoAndroidViewViewGONEInfoAndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.info, itemGetButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, itemGetTimerHeading);
        }
        // The date views get their text and visibility together, so a hidden view still holds the
        // latest string.
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemGetDlbTeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemGetFromToDate);
            this.mboundView2.setVisibility(mboundView2AndroidViewViewGONEMboundView2AndroidViewViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3AndroidStringModelPreviewResultItemResultDateJavaLangObjectNull);
            this.mboundView3.setVisibility(mboundView3AndroidViewViewGONEMboundView3AndroidViewViewVISIBLE);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tornevel.onlinestudy.ui.model.SpeedTestItem item = mItem;
        // sourceId is not checked because only callback 1 exists. The fields are read at click
        // time, so the listener gets the latest index and item, not those of the last rebind.
        int index = mIndex;
        com.tornevel.onlinestudy.ui.adapter.LiveTestAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // With no listener set, the click does nothing.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {

            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: index
        0x8L: currentDate
        0x10L: itemClickListener
        0x20L: full rebind
    */
}
