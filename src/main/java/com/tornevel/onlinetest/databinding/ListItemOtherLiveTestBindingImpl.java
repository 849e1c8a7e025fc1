/*
 * Binds one row of another live-test list from a CurrentLiveItem, showing the value of
 * getDlbTeName in one text view and getGroupName in the time view. A click on the outer layout is
 * passed to the adapter's listener with the row index and item. Setters mark dirty bits and
 * request a rebind, and executeBindings reads and clears them under the lock. Fonts and the click
 * listener are applied only on the full rebind that invalidateAll schedules.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.generated.callback.OnClickListener;

public class ListItemOtherLiveTestBindingImpl extends ListItemOtherLiveTestBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback57;

    /**
     * mapBindings returns 4 slots, all used: 0 the outer layout, 1 an unnamed text view, 2 the
     * time view and 3 the button.
     */
    public ListItemOtherLiveTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemOtherLiveTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go to the superclass by position; localFieldCount 0 means nothing observable is
        // watched.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.btn.setTag(null);
        this.dataOuter.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback57 = new OnClickListener(this, 1);
        // Placed after mCallback57 is assigned, since the full rebind attaches it to dataOuter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x8. Both masks below (0x9 and 0x8) contain it, so
                // every view is refreshed.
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

    /**
     * Ids 26, 19 and 27 select item, index and listener; any other id returns false. A null index
     * throws when unboxed.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.CurrentLiveItem) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.OtherLiveTestAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(com.tornevel.onlinestudy.ui.model.CurrentLiveItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bit 0x2 matches no mask, so the index affects only what a click reports.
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
     * Bit 0x4 matches no mask, because the listener is fetched when a click arrives.
     */
    public void setItemClickListener(com.tornevel.onlinestudy.ui.adapter.OtherLiveTestAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Clearing under the lock keeps any bit set mid-pass for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.CurrentLiveItem item = mItem;
        java.lang.String itemTeamName = null;
        java.lang.String itemGroupName = null;

        // 0x9 means the item changed or a full rebind is pending.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item both strings stay null, and both text views get null text.
                if (item != null) {
                    // read item.dlbTeName
                    itemTeamName = item.getDlbTeName();
                    // read Item.GroupName
                    itemGroupName = item.getGroupName();
                }
        }
        // Fonts and the click listener depend on no variable, so they are set once per full
        // rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.btn, this.btn.getResources().getString(2131886390));
            this.dataOuter.setOnClickListener(mCallback57);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.time, this.time.getResources().getString(2131886390));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, itemGroupName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.tornevel.onlinestudy.ui.model.CurrentLiveItem item = mItem;
        // Read at click time, so the values handed over are the latest set.
        int index = mIndex;
        com.tornevel.onlinestudy.ui.adapter.OtherLiveTestAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // The click is dropped when no listener is set.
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
        0x4L: itemClickListener
        0x8L: full rebind
    */
}
