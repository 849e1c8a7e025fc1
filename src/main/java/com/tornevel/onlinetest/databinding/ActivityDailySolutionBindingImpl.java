/*
 * Binds the daily-solution screen layout to its views. The static tables map two include groups
 * and nine id-located views into a 15-slot bindings array. The constructor passes them to the
 * parent, links the empty-data, network and solution-layout bindings, and clears the view tags.
 * Each included binding has its own dirty bit, set by onFieldChange under the instance lock.
 * invalidateAll sets a full-rebind bit, and executeBindings clears all bits and runs the three
 * included bindings in a fixed order.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDailySolutionBindingImpl extends ActivityDailySolutionBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Group 1 puts network at slot 3 and empty-data at slot 4, both inside the view at slot 1;
        // group 2 puts the solution layout at slot 5, inside the view at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {3, 4},
            new int[] {2131558630,
                2131558629});
        sIncludes.setIncludes(2, 
            new String[] {"layout_solution"},
            new int[] {5},
            new int[] {2131558634});
        // Views located by their id get slots 6 to 14; the title view keys on its R id constant,
        // the others on numeric ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.title, 6);
        sViewsWithIds.put(2131361940, 7);
        sViewsWithIds.put(2131362373, 8);
        sViewsWithIds.put(2131362424, 9);
        sViewsWithIds.put(2131362937, 10);
        sViewsWithIds.put(2131362454, 11);
        sViewsWithIds.put(2131362453, 12);
        sViewsWithIds.put(2131362263, 13);
        sViewsWithIds.put(2131363244, 14);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityDailySolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 15-slot array the private constructor unpacks; 15 must match the
        // IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDailySolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, one per included binding, matching the cases 0 to 2 in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.tornevel.onlinetest.databinding.LayoutNetworkBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.tornevel.onlinetest.databinding.LayoutSolutionBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[14]
            );
        // Clears the tag that mapBindings used to find this view, now that a field holds it.
        this.dataOuter.setTag(null);
        setContainedBinding(this.emptyData);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.network);
        setContainedBinding(this.solutionLayout);
        this.solutionOuter.setTag(null);
        setRootTag(root);
        // Queues the first full bind once all views and included bindings are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
         synchronized(this) {
                // 0x10 is the full-rebind bit, above the change bits 0x1, 0x2 and 0x4 of
                // empty-data, network and solution layout.
                mDirtyFlags = 0x10L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        solutionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or any of the three included bindings still
            // has bindings to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        if (solutionLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.DailySolutionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field order is 0 empty-data, 1 network, 2 solution layout, which differs from
        // the include order; each case must keep its own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.tornevel.onlinetest.databinding.LayoutNetworkBinding) object, fieldId);
            case 2 :
                return onChangeSolutionLayout((com.tornevel.onlinetest.databinding.LayoutSolutionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        // Only fieldId 0 marks the empty-data bit 0x1; other field ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.tornevel.onlinetest.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSolutionLayout(com.tornevel.onlinetest.databinding.LayoutSolutionBinding SolutionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.DailySolutionActivity Activity) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the bits ends the pending state that hasPendingBindings reports; a change
            // arriving during the pass sets bits again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each pass runs all three included bindings, whichever bits were set.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(solutionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
