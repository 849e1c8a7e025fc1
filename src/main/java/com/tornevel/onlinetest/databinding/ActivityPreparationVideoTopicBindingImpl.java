/*
 * Connects an inflated activity layout to its views and three nested layout bindings, and puts a
 * divider on its RecyclerView whenever a full refresh is pending. The public constructor has
 * mapBindings fill an eight-slot array with tagged views, id-matched views and included-layout
 * bindings. The private constructor casts those slots into the superclass fields and then calls
 * invalidateAll. mDirtyFlags is shared state guarded by the instance lock. The onChange methods OR
 * in one bit per nested binding, invalidateAll resets it to the full-refresh bit, and
 * executeBindings swaps it for zero before acting on the value it read.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevel.onlinestudy.ui.activities.PreparationVideoTopicActivity;

public class ActivityPreparationVideoTopicBindingImpl extends ActivityPreparationVideoTopicBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the size passed to mapBindings, and every slot used below and in the
        // private constructor (0 to 7) must fit inside it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // The view in slot 0 hosts one included layout, whose binding mapBindings stores in slot
        // 3.
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_back"},
            new int[] {3},
            new int[] {2131558801});
        // The view in slot 1 hosts two includes, and their bindings go into slots 4 and 5 in the
        // same order as the names.
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {4, 5},
            new int[] {2131558630,
                2131558629});
        // These views are found by resource id rather than by binding tag, and each id maps to the
        // slot, 6 or 7, where mapBindings puts that view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362132, 6);
        sViewsWithIds.put(2131362989, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPreparationVideoTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs as an argument to this(), so the array is already filled when the
        // private constructor starts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPreparationVideoTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, one per nested binding, and it matches
        // the three cases in onFieldChange. Each cast takes a fixed slot by position, so this list
        // has to stay in step with the static tables and the superclass parameter order.
        super(bindingComponent, root, 3
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) bindings[5]
            , (com.tornevel.onlinetest.databinding.ToolBarBackBinding) bindings[3]
            , (com.tornevel.onlinetest.databinding.LayoutNetworkBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        // Clears the binding tag that mapBindings read from this view now that the view has been
        // resolved to a field.
        this.cordinatorLayout.setTag(null);
        // Links the nested binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.emptyData);
        setContainedBinding(this.mToolbar);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.network);
        this.recyclerOnlineTest.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, so every field above is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses assignment rather than OR, so any pending child bits are replaced by the
                // single full-refresh bit. The children are invalidated directly on the lines that
                // follow.
                mDirtyFlags = 0x10L;
        }
        mToolbar.invalidateAll();
        network.invalidateAll();
        emptyData.invalidateAll();
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first under the lock. Only when they are zero are the
        // nested bindings asked, in the order toolbar, network, emptyData, and the check stops at
        // the first one that is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is recognised, and any other id returns false so the caller can tell
        // the variable does not belong here. A non-null value that is not a
        // PreparationVideoTopicActivity throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((PreparationVideoTopicActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable PreparationVideoTopicActivity Activity) {
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the position under which each nested binding is observed: 0 network, 1
        // mToolbar, 2 emptyData. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeNetwork((com.tornevel.onlinetest.databinding.LayoutNetworkBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.tornevel.onlinetest.databinding.ToolBarBackBinding) object, fieldId);
            case 2 :
                return onChangeEmptyData((com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNetwork(com.tornevel.onlinetest.databinding.LayoutNetworkBinding NetworkobjInvalidated, int fieldId) {
        // Only fieldId 0 sets this binding's bit and returns true, which asks for a rebind, and
        // other ids are ignored. The toolbar and empty-data handlers below follow the same pattern
        // with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(com.tornevel.onlinetest.databinding.ToolBarBackBinding MToolbarobjInvalidated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding EmptyDataobjInvalidated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives while
        // bindings run sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the 0x10 bit triggers the divider. For example, after construction the flags are
        // 0x10, so 0x10 & 0x10 is non-zero and the divider is set. A later network change leaves
        // 0x1, and 0x1 & 0x10 is 0, so the divider is not applied again.
        if ((dirtyFlags & 0x10L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recyclerOnlineTest, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerOnlineTest.getContext(), 2131230911));
        }
        // The nested bindings are driven on every pass, whichever bits were read above.
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): network
        flag 1 (0x2L): mToolbar
        flag 2 (0x4L): emptyData
        flag 4 (0x10L): null
    flag mapping end*/
}
