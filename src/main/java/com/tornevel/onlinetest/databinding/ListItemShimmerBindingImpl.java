/*
 * Applies fonts to a row layout that binds no variables and observes nothing. Its single dirty bit
 * 0x1 is set by invalidateAll in the constructor and cleared by the first executeBindings, after
 * which nothing is pending unless invalidateAll runs again. mapBindings finds five views through
 * the id table and the rest through their binding tags.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.karumi.dexter.R;

public class ListItemShimmerBindingImpl extends ListItemShimmerBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(2131362426, 5);
        sViewsWithIds.put(2131363082, 6);
        sViewsWithIds.put(2131362835, 7);
        sViewsWithIds.put(2131362769, 8);
        // This entry takes its id from the R class of the imported com.karumi.dexter package
        // rather than a numeric literal; it fills slot 9, which the constructor passes on as Info.
        sViewsWithIds.put(R.id.info, 9);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ListItemShimmerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots hold five views found by binding tags and five found through the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemShimmerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.dataOuter.setTag(null);
        // The text view in slot 1 is kept privately because the abstract class exposes no field
        // for it.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.offerprice.setTag(null);
        this.price.setTag(null);
        this.tvMockTest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only after invalidateAll has set 0x1. Each text view gets setFont with a string
        // resource looked up by id: tvMockTest uses one id, and the other three texts share
        // another.
        if ((dirtyFlags & 0x1L) != 0) {

            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView1, this.mboundView1.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.offerprice, this.offerprice.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.price, this.price.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvMockTest, this.tvMockTest.getResources().getString(2131886390));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
