/*
 * Fills a purchased-package row from a PackageItem, putting the pack name, a labelled order id,
 * date and amount into four text views. A click on the card reaches the adapter's listener with
 * the index, item and colour. Setters OR a bit into mDirtyFlags and request a rebind.
 * executeBindings clears the bits and recomputes texts only when the item bit or the full-rebind
 * bit is set. Fonts and the card listener are set on the full rebind that invalidateAll schedules.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.generated.callback.OnClickListener;

public class ListItemMyPackageBindingImpl extends ListItemMyPackageBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gathers only the tagged bound views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback47;

    /**
     * mapBindings returns 5 slots, and every index is used: 0 is the card, 2 the date, and 1, 3
     * and 4 the unnamed text views.
     */
    public ListItemMyPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMyPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card and date are passed to the superclass in its parameter order. localFieldCount 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.dataOuter.setTag(null);
        this.date.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new OnClickListener(this, 1);
        // Follows the mCallback47 assignment, because the full rebind attaches that listener to
        // the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit. It is contained in both masks used below (0x11 and
                // 0x10), so every view is refreshed.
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

    /**
     * Ids 26, 19, 3 and 27 map to item, index, colour and listener; other ids return false. A null
     * index fails when the Integer is unboxed for setIndex.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.PackageItem) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (3 == variableId) {
            setColor((java.lang.String) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.MyPackageAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.tornevel.onlinestudy.ui.model.PackageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask; the index is only read on click.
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
     * Bit 0x4 matches no mask, so a colour change refreshes nothing. The colour is only read when
     * a click is forwarded.
     */
    public void setColor(java.lang.String Color) {
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Bit 0x8 matches no mask, because the listener is looked up at click time.
     */
    public void setItemClickListener(com.tornevel.onlinestudy.ui.adapter.MyPackageAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock keeps bits set during this pass for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.PackageItem item = mItem;
        java.lang.String itemPackName = null;
        java.lang.String itemOrderId = null;
        java.lang.String itemFormattedDate = null;
        java.lang.String itemAmount = null;
        java.lang.String mboundView3JavaLangObjectNullItemOrderId = null;
        java.lang.String dateJavaLangObjectNullItemFormattedDate = null;
        java.lang.String mboundView4JavaLangObjectNullItemAmount = null;

        // 0x11 means the item changed or a full rebind is pending. Only then are the four texts
        // rebuilt.
        if ((dirtyFlags & 0x11L) != 0) {



                // A null item leaves all four values null, so the pack name view gets null text.
                if (item != null) {
                    // read Item.PackName
                    itemPackName = item.getPackName();
                    // read Item.OrderId
                    itemOrderId = item.getOrderId();
                    // read Item.FormattedDate
                    itemFormattedDate = item.getFormattedDate();
                    // read Item.Amount
                    itemAmount = item.getAmount();
                }


                // labelled order id, purchase date and amount
                mboundView3JavaLangObjectNullItemOrderId = mboundView3.getResources().getString(2131886611) + ": "+itemOrderId;
                dateJavaLangObjectNullItemFormattedDate = date.getResources().getString(2131886375) + ": "+itemFormattedDate;
                // Unlike the order id and date, the amount is appended straight after its label,
                // with no separator.
                mboundView4JavaLangObjectNullItemAmount = mboundView4.getResources().getString(2131886714) +itemAmount;
        }
        // Runs once per full rebind, because the card listener and the fonts depend on no
        // variable.
        if ((dirtyFlags & 0x10L) != 0) {
            this.dataOuter.setOnClickListener(mCallback47);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.date, this.date.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(2131886391));
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, dateJavaLangObjectNullItemFormattedDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemPackName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3JavaLangObjectNullItemOrderId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4JavaLangObjectNullItemAmount);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tornevel.onlinestudy.ui.model.PackageItem item = mItem;
        // Read at click time, so the listener sees the newest index and item rather than those of
        // the last rebind.
        int index = mIndex;
        com.tornevel.onlinestudy.ui.adapter.MyPackageAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // The colour is read here, too, and handed to the listener as the fourth argument.
        java.lang.String color = mColor;



        // A missing listener turns the click into a no-op.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onItemClick(callbackArg_0, index, item, color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: item
        0x2L: index
        0x4L: color
        0x8L: itemClickListener
        0x10L: full rebind
    */
}
