/*
 * Fills the doubt-subject screen's views, including two included layouts with their own bindings,
 * and sets sliderBack's click listener from the bound fragment. Dirty bit 0x1 marks a new fragment
 * and bit 0x2 a full refresh. executeBindings takes and clears these bits, rebinds sliderBack when
 * either is set, and then runs both child bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to both children, so the whole tree refreshes together.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.R;

public class FragmentDoubtSubjectBindingImpl extends FragmentDoubtSubjectBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The RelativeLayout in slot 1 holds two includes whose bindings fill slots 2 and 3, and
        // the table is sized for all 9 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1,
            new String[] {"layout_empty_data", "layout_network"},
            new int[] {2, 3},
            new int[] {R.layout.layout_empty_data, R.layout.layout_network});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerOnlineTest, 4);
        sViewsWithIds.put(R.id.sliderBack, 5);
        sViewsWithIds.put(R.id.subTitle, 6);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 7);
        sViewsWithIds.put(R.id.title, 8);
    }

    public FragmentDoubtSubjectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDoubtSubjectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: emptyData comes from slot 2
        // before the container in slot 1, and layoutNetwork comes from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.tornevel.onlinetest.databinding.LayoutNetworkBinding) bindings[3]
            , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((android.view.View) bindings[0]).setTag(null);
        ((android.view.View) bindings[1]).setTag(null);
        // Each child records this binding as its parent, so a change inside an include is rebound
        // through this binding's pass.
        setContainedBinding(this.emptyData);
        setContainedBinding(this.layoutNetwork);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so the next pass rebinds the includes as well.
        emptyData.invalidateAll();
        layoutNetwork.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either child counts as pending here, even when this binding's own flags
        // are clear.
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        if (layoutNetwork.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 12 is handled, and the cast throws if a non-null object of another type is
        // passed.
        if (12 == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.DoubtSubjcetFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.DoubtSubjcetFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            // The bit is ORed in so that a pending 0x2 survives; observers of id 12 are then
            // notified and a pass is scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyData.setLifecycleOwner(lifecycleOwner);
        layoutNetwork.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.fragments.DoubtSubjcetFragment fragment = mFragment;
        // After setFragment the flags hold 0x1 and after invalidateAll they hold 0x2. Both give a
        // nonzero result with 0x3, so either one rebinds sliderBack, and a null fragment removes
        // its listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // sliderBack closes the drawer through the fragment's onClick.
            this.sliderBack.setOnClickListener(fragment == null ? null : fragment::onClick);
        }
        // The child passes run after this binding's own views are set.
        executeBindingsOn(emptyData);
        executeBindingsOn(layoutNetwork);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
