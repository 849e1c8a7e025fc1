/*
 * Binds one question row of a test index list: a LinearLayout container, an image, an index
 * TextView and a marker View. Setters store the item, position and click listener, OR bits into
 * mDirtyFlags and request a rebind. The data binding library then calls executeBindings, which
 * snapshots and clears the bits and writes only the views whose masks match. Changes inside the
 * observed QuestionItem arrive through onFieldChange and set further bits. A click on the
 * container reaches _internalCallbackOnClick, which forwards the current item and index to the
 * listener.
 */
package com.tornevel.onlinetest.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.ui.adapter.TestIndexAdapter;
import com.tornevel.onlinestudy.ui.model.QuestionItem;
import com.tornevel.onlinetest.generated.callback.OnClickListener;

public class ListItemTestIndexBindingImpl extends ListItemTestIndexBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final View.OnClickListener mCallback84;

    public ListItemTestIndexBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTestIndexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[3]
            );
        this.dataOuter.setTag(null);
        this.img.setTag(null);
        this.tvIndex.setTag(null);
        this.view.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every view update in executeBindings tests a
                // mask that contains 0x20 (0x29, 0x31, 0x22 and 0x20), so this one bit refreshes
                // everything.
                mDirtyFlags = 0x20L;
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
        // changes nothing and returns false. A wrong object type fails the cast, and a null for id
        // 19 throws when unboxed to int.
        if (26 == variableId) {
            setItem((QuestionItem) variable);
        }
        else if (19 == variableId) {
            setIndex((Integer) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((TestIndexAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(QuestionItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 is in masks 0x29 and 0x31, so a new item refreshes the image and the marker
            // but not the index text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemClickListener(TestIndexAdapter.OnItemClickListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x4 is in no view mask: the listener is only read when a click happens, so the
            // rebind requested here writes no view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((QuestionItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(QuestionItem Item, int fieldId) {
        // fieldId 0 means the whole item changed and sets the same bit as setItem. Field 5 sets
        // 0x8, which only mask 0x29 (image) tests; field 37 sets 0x10, which only mask 0x31
        // (marker) tests. Returning true makes the library request a rebind, while other field ids
        // return false and cause none.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set by a setter while this pass runs
            // survive for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemDlbAwnserStatusEmpty = false;
        int viewViewVISIBLEViewINVISIBLE = 0;
        QuestionItem item = mItem;
        String itemDlbAwnserStatus = null;
        int index = mIndex;
        boolean itemSelected = false;
        String indexAddString = null;
        int imgViewAVISIBLEImgViewAINVISIBLE = 0;
        boolean itemDlbAwnserStatusEquals1 = false;

        // 0x39 joins 0x29 (bits 0x20, 0x8, 0x1) and 0x31 (bits 0x20, 0x10, 0x1), so the item is
        // read whenever either the image side or the marker side needs refreshing.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.dlbAwnserStatus
                    itemDlbAwnserStatus = item.getDlbAwnserStatus();
                }
                // read TextUtils.isEmpty(item.dlbAwnserStatus)
                itemDlbAwnserStatusEmpty = TextUtils.isEmpty(itemDlbAwnserStatus);
                // A null item or a null or "" status counts as empty. 0x800 marks the empty case
                // and 0x400 the non-empty one, and only 0x400 is tested below, to gate the
                // comparison with "1".
                if(itemDlbAwnserStatusEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.selected
                    itemSelected = item.isSelected();
                }
                if(itemSelected) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                // read (itemSelected) ? View.VISIBLE : View.INVISIBLE
                viewViewVISIBLEViewINVISIBLE = ((itemSelected) ? (View.VISIBLE) : (View.INVISIBLE));
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // read index + 1
                indexAddString = ((index + 1) + "");
        }
        // Reached only for a non-empty status. For an empty one the comparison stays false, and
        // the ternary below never reads it because it short-circuits to true.
        if (((dirtyFlags & 0x400L) != 0)) {
                if (itemDlbAwnserStatus != null) {
                    // read item.dlbAwnserStatus.equals("1")
                    itemDlbAwnserStatusEquals1 = itemDlbAwnserStatus.equals("1");
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
                // the image shows for an empty status or status "1"
                boolean imgVisible = itemDlbAwnserStatusEmpty ? true : itemDlbAwnserStatusEquals1;
            if(imgVisible) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
                // Example: status "1" gives VISIBLE, "2" gives INVISIBLE, and null gives VISIBLE
                // without any comparison.
                imgViewAVISIBLEImgViewAINVISIBLE = ((imgVisible) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // Full-pass work only, on the first bind and after invalidateAll: the container's click
        // listener and the index font are set once. The font name is read from a string resource
        // and handed to DataBindingAdapter.setFont.
        if ((dirtyFlags & 0x20L) != 0) {
            this.dataOuter.setOnClickListener(mCallback84);
            String tvIndexFont = this.tvIndex.getResources().getString(2131886391);
            DataBindingAdapter.setFont(this.tvIndex, tvIndexFont);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.img.setVisibility(imgViewAVISIBLEImgViewAINVISIBLE);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.tvIndex, indexAddString);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.view.setVisibility(viewViewVISIBLEViewINVISIBLE);
        }
    }
    /**
     * Called by the listener built with source id 1; sourceId is not checked because that is the
     * only callback. Fields are read at click time, so the listener gets the newest item and index
     * even before a rebind has run, and with no listener set the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        QuestionItem item = mItem;
        int index = mIndex;
        TestIndexAdapter.OnItemClickListener itemClickListener = mItemClickListener;
        boolean itemClickListenerJavaLangObjectNull;
        // itemClickListener != null
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);

        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onTabClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): item.dlbAwnserStatus
        flag 4 (0x10L): item.selected
        flag 5 (0x20L): all (invalidateAll)
        flag 10 (0x400L): item.dlbAwnserStatus not empty
    flag mapping end*/
}
