/*
 * Binds one winner row. setItem and setIndex store a value and set a dirty bit, and
 * executeBindings reads and clears the bits to write the rank, name and points text. Bit 0x8 is
 * the full-rebind bit from invalidateAll, which also applies the fonts once. WinnerItem is not
 * observed, so the name or points change only through a new setItem call; the click listener is
 * stored without marking anything dirty.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;

public class ListItemQuizzoWinnerBindingImpl extends ListItemQuizzoWinnerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // rank has an id but no expression, so it takes slot 4 after the four bound views, which
        // gives mapBindings 5 slots.
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.rank, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ListItemQuizzoWinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemQuizzoWinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No fields are observed; slot 4 (rank) becomes the superclass's parent view and slot 3
        // becomes points.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.points.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both the 0x9 and 0xa masks, so a full rebind also writes the rank
                // and item text.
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
        // Unknown ids return false; a null index fails when it is unboxed into setIndex's int
        // parameter.
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.WinnerItem) variable);
        }
        else if (19 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (27 == variableId) {
            setItemClickListener((com.tornevel.onlinestudy.ui.adapter.QuizzoWinnerAdapter.OnItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.WinnerItem Item) {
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setItemClickListener(@Nullable com.tornevel.onlinestudy.ui.adapter.QuizzoWinnerAdapter.OnItemClickListener ItemClickListener) {
        // Only stores the value: no dirty bit, no notification and no rebind request.
        this.mItemClickListener = ItemClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock so that changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.tornevel.onlinestudy.ui.model.WinnerItem item = mItem;
        java.lang.String itemPoints = null;
        int index = mIndex;
        java.lang.String indexJavaLangStringInteger = null;
        java.lang.String itemName = null;
        java.lang.String itemJavaLangStringPt = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null item leaves name and points null, and the concatenation below then gives
                // "nullpt", because Java turns null into the text null; points "120" gives
                // "120pt".
                if (item != null) {
                    // read item.points
                    itemPoints = item.getPoints();
                    // read item.name
                    itemName = item.getName();
                }


                // read (itemPoints) + ("pt")
                itemJavaLangStringPt = (itemPoints) + ("pt");
        }
        // Index 0 becomes "1" and index 4 becomes "5".
        if ((dirtyFlags & 0xaL) != 0) {



                // ranks are shown starting at 1
                indexJavaLangStringInteger = ("") + ((index) + (1));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Fonts come from string resources and are applied only on a full rebind.
            DataBindingAdapter.setFont(this.mboundView1, mboundView1.getResources().getString(2131886389));
            DataBindingAdapter.setFont(this.mboundView2, mboundView2.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.points, points.getResources().getString(2131886389));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, indexJavaLangStringInteger);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.points, itemJavaLangStringPt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
