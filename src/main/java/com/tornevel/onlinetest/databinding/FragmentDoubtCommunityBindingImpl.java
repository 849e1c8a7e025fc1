/*
 * Binds a header layout to a DoubtCommunityFragment: both image views forward clicks to the
 * fragment's onClick, the title and subtitle are passed to setFont with strings read from
 * resources, and the network and empty-data includes are bound as children. An eleven-slot view
 * array is mapped once. setFragment stores the fragment and sets bit 0x4, invalidateAll sets 0x8,
 * and executeBindings reads and clears the bits to decide which of these steps to redo.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentDoubtCommunityBindingImpl extends FragmentDoubtCommunityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes fill slots 5 and 6 under the root, and views found by id take slots 7 to
        // 10, so the list in slot 10 gets no setTag call below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"layout_network", "layout_empty_data"}, new int[] {5, 6}, new int[] {2131558630, 2131558629});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362132, 7);
        sViewsWithIds.put(2131362457, 8);
        sViewsWithIds.put(2131362989, 9);
        sViewsWithIds.put(2131362805, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * A single listener is reused across binds; setValue only swaps the fragment it forwards to.
     */
    private OnClickListenerImpl mFragmentOnClickAndroidViewViewOnClickListener;
    /**
     * Bits: 0x1 empty-data child, 0x2 network child, 0x4 fragment set, 0x8 full rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDoubtCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot order: 0 root, 1 title, 2 subtitle, 3 and 4 the two images, 5 and 6 the includes, 7
        // to 10 the id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDoubtCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.RelativeLayout) bindings[7]
            , (com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.tornevel.onlinetest.databinding.LayoutNetworkBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        setContainedBinding(this.emptyData);
        this.info.setTag(null);
        setContainedBinding(this.layoutNetwork);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myExercise.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        layoutNetwork.invalidateAll();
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
        if (layoutNetwork.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.DoubtCommunityFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.DoubtCommunityFragment Fragment) {
        this.mFragment = Fragment;
        // Setting 0x4 makes the next bind rebuild the listeners even when nothing else changed.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of property 12 before the rebind is scheduled.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Here slot 0 is the empty-data child and slot 1 the network child; only fieldId 0, all
        // properties, sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNetwork((com.tornevel.onlinetest.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding EmptyDataBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNetwork(com.tornevel.onlinetest.databinding.LayoutNetworkBinding LayoutNetworkBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        // The field is read after the snapshot, so a fragment stored later is picked up by the
        // next pass flagged 0x4.
        com.tornevel.onlinestudy.ui.fragments.DoubtCommunityFragment fragment = mFragment;
        android.view.View.OnClickListener fragmentOnClickAndroidViewViewOnClickListener = null;

        // 0xc covers both the fragment bit and the full-rebind bit. Example: after
        // setFragment(null) the snapshot is 0x4 and fragment is null, so the listener stays null
        // and both images lose their click handlers.
        if ((dirtyFlags & 0xcL) != 0) {
            if (fragment != null) {
                // read Fragment::onClick
                fragmentOnClickAndroidViewViewOnClickListener = (((mFragmentOnClickAndroidViewViewOnClickListener == null) ? (mFragmentOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mFragmentOnClickAndroidViewViewOnClickListener).setValue(fragment));
            }
        }
        // Both images share one listener, so the fragment's onClick must tell them apart by the
        // view it receives.
        if ((dirtyFlags & 0xcL) != 0) {
            this.info.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
            this.myExercise.setOnClickListener(fragmentOnClickAndroidViewViewOnClickListener);
        }
        // setFont runs only on a full rebind; a snapshot of 0x4 alone skips this block.
        if ((dirtyFlags & 0x8L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.subTitle, this.subTitle.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.title, this.title.getResources().getString(2131886391));
        }
        executeBindingsOn(layoutNetwork);
        executeBindingsOn(emptyData);
    }
    /**
     * Forwards each click to the held fragment; one instance is kept per binding and refilled on
     * each rebind.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.tornevel.onlinestudy.ui.fragments.DoubtCommunityFragment value;
        public OnClickListenerImpl setValue(com.tornevel.onlinestudy.ui.fragments.DoubtCommunityFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller can pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
