/*
 * Keeps one play-video row in step with its VideoItem, index and click listener through a bit mask
 * of pending changes. Each setter stores its value, sets its bit and requests a rebind;
 * executeBindings then reads and clears the mask and updates only the views whose inputs changed.
 * A row click goes through mCallback38 to _internalCallbackOnClick, which hands the clicked view,
 * index and item to the listener.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;

public class ListItemPlayVideoBindingImpl extends ListItemPlayVideoBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values 3 to 6 are the slots of the bindings array that the private constructor casts to
        // the image layout, layoutcolor, videoLayout and playText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362426, 3);
        sViewsWithIds.put(2131362504, 4);
        sViewsWithIds.put(2131363082, 5);
        sViewsWithIds.put(2131362732, 6);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    public ListItemPlayVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemPlayVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setItem registers the item on slot 0.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (com.tornevel.onlinestudy.customviews.RoundedCornerLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.dataOuter.setTag(null);
        this.logo.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        // This sets only the full-rebind bit 0x8 and replaces the all-ones initial mask, so the
        // first executeBindings sets the fonts and the click listener and reads the item.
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
        // Ids 26, 19 and 27 go to setItem, setIndex and setItemClickListener; any other id changes
        // nothing and returns false.
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.VideoItem) variable);
        }
        else if (19 == variableId) {
            // If a null Object arrives for id 19, casting it to int throws NullPointerException
            // while unboxing.
            setIndex((int) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.PlayVideoAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.VideoItem Item) {
        // Registers this item on observable slot 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Bits 0x2 and 0x4 are never tested in executeBindings, so these two setters update no view;
     * index and listener are read live when a click happens.
     */
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.PlayVideoAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        // Only fieldId 0 marks the item dirty and returns true; any other property id is ignored.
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
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemDlbVTitleH = null;
        com.tornevel.onlinestudy.ui.model.VideoItem item = mItem;
        android.content.res.Resources logoResources = null;
        android.content.res.Resources nameResources = null;

        // 0x9 means the item or the full-rebind bit is set; with a null item the title stays null
        // and name is given null text.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.dlbVTitleH
                    itemDlbVTitleH = item.getDlbVTitleH();
                }
        }
        // Resources are fetched only on a full rebind, and they are dereferenced only under the
        // same 0x8 test, so their null defaults are never used.
        if ((dirtyFlags & 0x8L) != 0) {

                // read logo.getResources()
                logoResources = logo.getResources();
                // read name.getResources()
                nameResources = name.getResources();
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener and fonts depend on no variable, so they are applied once per
            // invalidateAll.
            this.dataOuter.setOnClickListener(mCallback38);
            DataBindingAdapter.setFont(this.logo, logoResources.getString(2131886389));
            DataBindingAdapter.setFont(this.name, nameResources.getString(2131886391));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, itemDlbVTitleH);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
                // item
        com.tornevel.onlinestudy.ui.model.VideoItem item = mItem;
                // index
        int index = mIndex;
                // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
                // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.PlayVideoAdapter.OnItemClickListener itemClickListener = mItemClickListener;


        // Fields are read at click time, so the latest index and item are passed on; with no
        // listener set, the click does nothing.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {


            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
