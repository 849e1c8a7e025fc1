/*
 * Binds the package-list fragment layout, including two nested layouts, and sends clicks on the
 * back view to the fragment. A four-bit dirty mask records what changed: 0x1 and 0x2 mark changes
 * in the empty-data and network nested bindings, 0x4 a new fragment, and 0x8 a full invalidation.
 * executeBindings reads and clears the mask and rebuilds the click listener when 0x4 or 0x8 is
 * set. It applies the text font and the RecyclerView divider only on 0x8, and it always finishes
 * by running both nested bindings.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class FragmentMyPackageBindingImpl extends FragmentMyPackageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Slot 0, the root, includes two layouts, each given with its layout resource id, which go
        // into slots 4 and 5; 8 is the total slot count.
        sIncludes.setIncludes(0, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {4, 5},
            new int[] {2131558630,
                2131558629});
        sViewsWithIds = new android.util.SparseIntArray();
        // These two views are found by id into slot 6 (the LinearLayout) and slot 7 (the
        // SwipeRefreshLayout).
        sViewsWithIds.put(2131362132, 6);
        sViewsWithIds.put(2131362989, 7);
    }
    // views
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;

    public FragmentMyPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMyPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 matches the two nested bindings watched in onFieldChange: id 0
        // is emptyData and id 1 is networkLayout.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (LayoutEmptyDataBinding) bindings[5]
            , (LayoutNetworkBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.back.setTag(null);
        this.coordinator.setTag(null);
        // Makes this binding the container of the nested one, so a rebind the nested binding
        // requests goes through this binding.
        setContainedBinding(this.emptyData);
        // The text view in slot 2 has no public field; it is held here so executeBindings can set
        // its font.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.networkLayout);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Only 0x8 is set here, but both nested bindings are invalidated too, so each redoes its
        // own pass when executeBindingsOn reaches it.
        networkLayout.invalidateAll();
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, because executeBindings runs them on
        // every pass.
        if (networkLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the "fragment" variable
        if (12 == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.MyPackageFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(com.tornevel.onlinestudy.ui.fragments.MyPackageFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // Only bit 0x4 is marked, so the next pass rebinds the listener but skips the font and
            // divider work guarded by 0x8.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeNetworkLayout((LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(LayoutEmptyDataBinding EmptyData, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the bit and asks for a rebind; any other id returns false and
            // is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNetworkLayout(LayoutNetworkBinding NetworkLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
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
        com.tornevel.onlinestudy.ui.fragments.MyPackageFragment fragment = mFragment;
        java.lang.String fragmentGetStringBoldFontStringMyPlanTab1886389 = null;
        android.graphics.drawable.Drawable boundViewRecyclerViewContextGetDrawableR2CdrawableDivider = null;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // 0xc is 0x4 | 0x8, meaning a new fragment or a full invalidation. For example, after
        // setFragment alone the mask is 0x4, and 0x4 & 0xc = 4, so the listener is rebuilt while
        // the 0x8 block below is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                if (fragment != null) {
                    // One listener object is created on first need and then reused. With a null
                    // fragment this branch is skipped, the local stays null, and the back view's
                    // listener is cleared.
                    fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.back.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            fragmentGetStringBoldFontStringMyPlanTab1886389 = mboundView2.getResources().getString(2131886389);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView2, fragmentGetStringBoldFontStringMyPlanTab1886389);

            boundViewRecyclerViewContextGetDrawableR2CdrawableDivider = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recycler.getContext(), 2131230911);
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recycler, 1, boundViewRecyclerViewContextGetDrawableR2CdrawableDivider);
        }
        // Runs after this binding's own updates, on every pass, whatever bits were set.
        executeBindingsOn(networkLayout);
        executeBindingsOn(emptyData);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the fragment that clicks are forwarded to; each setValue replaces it.
         */
        private com.tornevel.onlinestudy.ui.fragments.MyPackageFragment value;
        public OnClickListenerImpl setValue(com.tornevel.onlinestudy.ui.fragments.MyPackageFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller clear a listener in a single
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
