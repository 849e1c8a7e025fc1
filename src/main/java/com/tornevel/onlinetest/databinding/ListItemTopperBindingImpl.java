/*
 * Binds one topper row: it writes a TopperData item's name, marks and time into three text views
 * and applies fonts from string resources to the logo and five text views. setItem sets bit 0x1
 * and requests a rebind. executeBindings takes and clears mDirtyFlags under the lock, reads the
 * item when 0x1 or the first-pass bit 0x4 is set, and sets fonts only on the 0x4 pass. Since the
 * item is never registered as observed, changes inside it appear only after setItem is called
 * again or the binding is invalidated.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;

public class ListItemTopperBindingImpl extends ListItemTopperBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four view ids map to slots 7 to 10; slots 0 to 6 are the views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362426, 7);
        sViewsWithIds.put(2131362504, 8);
        sViewsWithIds.put(2131363082, 9);
        sViewsWithIds.put(2131362000, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ListItemTopperBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the card, 1 the logo, 2 to 6 the text views kept here, and 7 to 10
        // the id-mapped views passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemTopperBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (com.tornevel.onlinestudy.customviews.RoundedCornerLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            );
        this.dataOuter.setTag(null);
        this.logo.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // 0x4 alone still covers both the font step and, through the 0x5 mask, the text step on
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 26 and 19 return true; any other id returns false and changes nothing.
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.TopperData) variable);
        }
        else if (19 == variableId) {
            setIndex((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.TopperData Item) {
        // No updateRegistration call comes first, so change notices from the item itself are not
        // watched.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    public void setIndex(int Index) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing under the lock keeps a bit set during this pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.TopperData item = mItem;
        java.lang.String stringValueOfItemTimeInMinsandSecs = null;
        java.lang.String itemTimeInMinsandSecs = null;
        java.lang.String itemName = null;
        java.lang.String stringValueOfItemUserMarks = null;
        java.lang.String itemUserMarks = null;

        // With item null the getters are skipped and each string stays null; "" + null then yields
        // the text "null" for marks and time, while the name view gets null directly, and a marks
        // value of "45" passes through as "45".
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.timeInMinsandSecs
                    stringValueOfItemTimeInMinsandSecs = item.getTimeInMinsandSecs();
                    // read item.name
                    itemName = item.getName();
                    // read item.userMarks
                    stringValueOfItemUserMarks = item.getUserMarks();
                }


                // read ("")+(item.timeInMinsandSecs)
                itemTimeInMinsandSecs = ("") + (stringValueOfItemTimeInMinsandSecs);


                // read ("")+(item.userMarks)
                itemUserMarks = ("") + (stringValueOfItemUserMarks);
        }
        // Fonts depend on no variable, so they are applied only on the first pass or after
        // invalidateAll; mboundView4 and mboundView6 get a font but no text here.
        if ((dirtyFlags & 0x4L) != 0) {
            DataBindingAdapter.setFont(this.logo, this.logo.getResources().getString(2131886389));
            DataBindingAdapter.setFont(this.mboundView2, this.mboundView2.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.mboundView3, this.mboundView3.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.mboundView4, this.mboundView4.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.mboundView5, this.mboundView5.getResources().getString(2131886391));
            DataBindingAdapter.setFont(this.mboundView6, this.mboundView6.getResources().getString(2131886390));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, itemUserMarks);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, itemTimeInMinsandSecs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
