/*
 * Binds a single clickable row whose taps call onFooterClick on a HomePlusAdapter listener. The
 * constructor maps three views, clears their tags and calls invalidateAll, which sets bit 0x2. The
 * first executeBindings then attaches the shared click callback to the root layout and applies a
 * font to the text view. Setting the listener only stores it and sets bit 0x1, which
 * executeBindings never tests, because the callback reads the listener field when a tap arrives.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

public class ListItemViewAllBindingImpl extends ListItemViewAllBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // One ID-mapped view goes to slot 2, the inner container, which gets no bound value.
        sViewsWithIds.put(2131362132, 2);
    }
    // views
    private final android.widget.TextView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback10;

    public ListItemViewAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemViewAllBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, so onFieldChange has nothing to handle and always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.layout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only variable id 27 belongs to this layout, and every other id returns false.
        if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.HomePlusAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 triggers a rebind pass that does no view work, since executeBindings acts only on
     * 0x2.
     */
    public void setItemClickListener(com.tornevel.onlinestudy.ui.adapter.HomePlusAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // The flags are snapshotted and cleared under the lock, so bits set during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll. The callback object never changes, so attaching it once
        // is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.layout.setOnClickListener(mCallback10);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(2131886391));
        }

    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.HomePlusAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // Without a listener the tap is ignored.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            // Unlike the item rows, the footer callback passes no view, index or item.
            itemClickListener.onFooterClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
