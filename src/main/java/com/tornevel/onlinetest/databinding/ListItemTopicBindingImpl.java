/*
 * Binds one topic list row: it sets tvTopicName's text from a TopicItem and wires rlQuiz so that a
 * click reaches the item click listener with the row's index and item. Setters for item, index and
 * listener set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and updates only the views whose inputs changed. The item is also
 * registered as observed field 0, so a change it reports sets the same bit as setItem, while the
 * click path reads index, item and listener at click time.
 */
package com.tornevel.onlinetest.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;

public class ListItemTopicBindingImpl extends ListItemTopicBinding implements com.tornevel.onlinetest.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * One view id maps to slot 3, the view the constructor passes up as the radio button; slots 0
     * to 2 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362900, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ListItemTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root NestedScrollView; 1, 3 and 2 go to the base class as a
        // LinearLayout, the radio button and a TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, used only by item as field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rlQuiz.setTag(null);
        this.tvTopicName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.tornevel.onlinetest.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with 0x8 alone, dropping any pending bits; the
        // first pass still attaches the click listener, sets the font and, because 0x9 includes
        // 0x8, computes the topic name.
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

    /**
     * Ids 26, 19 and 27 go to the three setters and any other id returns false; a wrong type
     * throws ClassCastException, and null for id 19 throws NullPointerException on unboxing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.TopicItem) variable);
        }
        else if (19 == variableId) {
            setIndex((int) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.TopicAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.TopicItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        this.mIndex = Index;
        synchronized(this) {
            // Bits 0x2 and 0x4 are never tested in executeBindings; index and listener matter only
            // when a click is handled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.TopicAdapter.OnItemClickListener ItemClickListener) {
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
                return onChangeItem((com.tornevel.onlinestudy.ui.model.TopicItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tornevel.onlinestudy.ui.model.TopicItem Item, int fieldId) {
        // Only field id 0 marks the item dirty; any other id returns false and schedules no
        // rebind.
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
        // Taking and clearing under the setters' lock means a bit set during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.TopicItem item = mItem;
        java.lang.String itemDlbToNameH = null;
        java.lang.String itemDlbToName = null;
        boolean itemDlbToNameHNotEmpty = false;
        java.lang.String itemDlbToNameWithH = null;
        java.lang.String topicNameText = null;

        // 0x9 means the item changed or everything was invalidated; whether dlbToNameH is empty
        // picks a local bit, 0x20 for the combined text or 0x10 for the plain name.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.dlbToNameH
                    itemDlbToNameH = item.getDlbToNameH();
                }
                // read !android.text.TextUtils.isEmpty(item.dlbToNameH)
                itemDlbToNameHNotEmpty = !TextUtils.isEmpty(itemDlbToNameH);
            if (itemDlbToNameHNotEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // Example: dlbToName "A" with dlbToNameH "B" gives "A (B)", while an empty or null
        // dlbToNameH gives "A"; a null dlbToName with "B" concatenates to "null (B)".
        if ((dirtyFlags & 0x30L) != 0) {
                if (item != null) {
                    // read item.dlbToName
                    itemDlbToName = item.getDlbToName();
                }
            if ((dirtyFlags & 0x20L) != 0) {
                    // read item.dlbToName + " (" + item.dlbToNameH + ")"
                    itemDlbToNameWithH = itemDlbToName + " (" + itemDlbToNameH + ")";
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
                // read !isEmpty(item.dlbToNameH) ? item.dlbToName + " (" + item.dlbToNameH + ")" : item.dlbToName
                topicNameText = itemDlbToNameHNotEmpty ? itemDlbToNameWithH : itemDlbToName;
        }
            // Runs only on the first pass or after invalidateAll: attaches mCallback33 to rlQuiz
            // and sets the font from a string resource.
            if ((dirtyFlags & 0x8L) != 0) {
                this.rlQuiz.setOnClickListener(mCallback33);
                DataBindingAdapter.setFont(this.tvTopicName, this.tvTopicName.getResources().getString(2131886391));
            }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopicName, topicNameText);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.tornevel.onlinestudy.ui.model.TopicItem item = mItem;
        // index
        int index = mIndex;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;
        // itemClickListener
        com.tornevel.onlinestudy.ui.adapter.TopicAdapter.OnItemClickListener itemClickListener = mItemClickListener;



        // Locals keep the null check and the call on the same listener; sourceId is not checked,
        // since mCallback33 is built with id 1 only, and with no listener the click does nothing.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {





            itemClickListener.onItemTopicClick(callbackArg_0, index, item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): index
        flag 2 (0x4L): itemClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): !android.text.TextUtils.isEmpty(item.dlbToNameH) ? ... : false
        flag 5 (0x20L): !android.text.TextUtils.isEmpty(item.dlbToNameH) ? ... : true
    flag mapping end*/
}
