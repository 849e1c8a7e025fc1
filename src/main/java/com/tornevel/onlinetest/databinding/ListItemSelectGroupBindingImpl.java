/*
 * Binds one group-selection row. It shows the group name and child name, marks the row as selected
 * when its dlbGrpId equals the group id read from AppPreferenceManager, and forwards card clicks
 * to the listener. Setters set dirty bits and request a rebind; executeBindings recomputes the
 * selection, background and image visibility whenever the item bit or the full-refresh bit is set.
 * The selection test reads preferences only while binding, so a change to the saved group shows
 * only after the row is rebound. Clicks read the item, index and listener current at click time.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemSelectGroupBindingImpl extends ListItemSelectGroupBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // One view found by its id goes to slot 4, which the constructor passes up as the
        // RelativeLayout argument.
        sViewsWithIds.put(2131362520, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListItemSelectGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the card root, the title, the child-name text, the image view and the
        // view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemSelectGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The card, the second text view and the image are kept privately because the abstract
        // class exposes only testName.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.testName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        // Only 0x8 is set for the first pass, but 0x8 is also inside the 0x9 mask, so texts,
        // background and image visibility are computed then too; with no item, the id being
        // compared is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops other pending bits, which is harmless because 0x8 lies
                // inside both masks that update views.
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
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.GroupList) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.GroupListAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.GroupList Item) {
        // Registers the item as observed local field 0, so its notifications reach onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // No view shows the index; it is read when the row is clicked.
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.GroupListAdapter.OnItemClickListener ItemClickListener) {
        // Used only at click time, so bit 0x4 requests a rebind that changes no view.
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
                return onChangeItem((com.tornevel.onlinestudy.ui.model.GroupList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tornevel.onlinestudy.ui.model.GroupList Item, int fieldId) {
        // A notification with field id 0 marks the item dirty and returns true; any other id
        // returns false.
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
            // Copying and clearing under the lock leaves bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.GroupList item = mItem;
        java.lang.String itemDlbGrpName = null;
        java.lang.String itemChildName = null;
        java.lang.Object itemDlbGrpId = null;
        android.graphics.drawable.Drawable mboundView0Background = null;
        int mboundView3Visibility = 0;

        // Entered on an item change (0x1) or a full refresh (0x8); both texts, the selection, the
        // background and the visibility are recomputed together.
        if ((dirtyFlags & 0x9L) != 0) {



                if (item != null) {
                    // read item.dlbGrpName
                    itemDlbGrpName = item.getDlbGrpName();
                    // read item.childName
                    itemChildName = item.getChildName();
                    // read item.dlbGrpId
                    itemDlbGrpId = item.getDlbGrpId();
                }

                // the item is selected when it is the group saved for the user
                boolean itemSelected = com.tornevel.onlinestudy.preferences.AppPreferenceManager.getUserGroupId(getRoot().getContext()).equals(itemDlbGrpId);
            // Records the selection outcome as local bits: 0x20 and 0x80 when selected, 0x10 and
            // 0x40 otherwise.
            if((dirtyFlags & 0x9L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // Picks one of two drawable resources by the selection result. A row whose
                // dlbGrpId equals the saved id gets the first drawable and visibility 0
                // (View.VISIBLE); any other row gets the second drawable and 8 (View.GONE).
                mboundView0Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView0.getContext(), itemSelected ? 2131231186 : 2131230957);
                mboundView3Visibility = itemSelected ? 0 : 8;
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // Writes all four views from the values computed above; with no item, both texts
            // receive null.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0Background);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemChildName);
            this.mboundView3.setVisibility(mboundView3Visibility);
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.testName, itemDlbGrpName);
        }
        // Only a full refresh attaches the click listener and fonts, because no setter sets 0x8.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
            // Each text view gets setFont with a string resource looked up by id, using a
            // different id for each view.
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.testName, this.testName.getResources().getString(2131886391));
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.GroupList item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.GroupListAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        // With a null listener the click is ignored; the locals keep the check and the call on one
        // listener even if a setter runs in between.
        if (itemClickListenerJavaLangObjectNull) {



            // Sends the clicked view with the index and item current at click time; the item may
            // be null.
            itemClickListener.onItemClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
