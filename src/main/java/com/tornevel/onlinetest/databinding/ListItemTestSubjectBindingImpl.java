/*
 * Binds one subject row from a MockTestSubject: the name goes into the TextView, and the selected
 * state switches a marker View between VISIBLE and INVISIBLE. The item is observed in slot 0, so a
 * change to the whole item or to field 37 sets dirty bits through onChangeItem, and setters set
 * their own bits. executeBindings writes only the views whose masks match. A click on the
 * container forwards the current item and index to onSubjectClick.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.ui.adapter.TestSubjectAdapter;
import com.tornevel.onlinestudy.ui.model.MockTestSubject;
import com.tornevel.onlinetest.generated.callback.OnClickListener;

public class ListItemTestSubjectBindingImpl extends ListItemTestSubjectBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final View.OnClickListener mCallback76;

    public ListItemTestSubjectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemTestSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (View) bindings[2]
            );
        this.rlQuiz.setTag(null);
        this.tvQuizname.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback76 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every view mask here (0x10, 0x11, 0x19), so it refreshes
                // everything.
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
        // Ids 26, 19 and 27 route to setItem, setIndex and setItemClickListener; any other id
        // returns false.
        if (26 == variableId) {
            setItem((MockTestSubject) variable);
        }
        else if (19 == variableId) {
            setIndex((Integer) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((TestSubjectAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(MockTestSubject Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in masks 0x11 and 0x19, so a new item refreshes both the name and the
            // marker.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bits 0x2 and 0x4 are in no view mask; index and listener matter only when the row is
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemClickListener(TestSubjectAdapter.OnItemClickListener ItemClickListener) {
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
                return onChangeItem((MockTestSubject) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(MockTestSubject Item, int fieldId) {
        // fieldId 0 means the whole item changed. Field 37 sets 0x8, which only mask 0x19 tests,
        // so it refreshes the marker without re-reading the name. Other ids return false and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MockTestSubject item = mItem;
        boolean itemSelected = false;
        String itemDlbSjName = null;
        int viewViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x19L) != 0) {
                // The name is read only for 0x11, an item change or a full pass. A field-37 change
                // alone (0x8) leaves itemDlbSjName null, but the name view is not written then
                // either, since 0x8 is not in 0x11.
                if ((dirtyFlags & 0x11L) != 0) {
                    if (item != null) {
                        // read item.dlbSjName
                        itemDlbSjName = item.getDlbSjName();
                    }
                }
                // selected is read on every 0x19 pass; a null item leaves it false, so the marker
                // becomes INVISIBLE but keeps its layout space.
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(itemSelected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read (itemSelected) ? View.VISIBLE : View.INVISIBLE
                viewViewVISIBLEViewINVISIBLE = ((itemSelected) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Full-pass only: the container's click listener and the name font are set once, with the
        // font name taken from a string resource and handed to DataBindingAdapter.setFont.
        if ((dirtyFlags & 0x10L) != 0) {
            this.rlQuiz.setOnClickListener(mCallback76);
            String tvQuiznameFont = this.tvQuizname.getResources().getString(2131886391);
            DataBindingAdapter.setFont(this.tvQuizname, tvQuiznameFont);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.tvQuizname, itemDlbSjName);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.view.setVisibility(viewViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Reads item, index and listener at click time, and ignores the click when no listener is set.
     * sourceId is not checked because callback 1 is the only one.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        MockTestSubject item = mItem;
        int index = mIndex;
        TestSubjectAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        boolean itemClickListenerJavaLangObjectNull;
        // itemClickListener != null
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);

        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onSubjectClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): item.selected
        flag 4 (0x10L): all (invalidateAll)
        flag 5 (0x20L): item.selected is false
        flag 6 (0x40L): item.selected is true
    flag mapping end*/
}
