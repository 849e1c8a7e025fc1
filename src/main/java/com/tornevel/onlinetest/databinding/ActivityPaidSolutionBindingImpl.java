/*
 * Binds the paid-solution screen, whose root is a DrawerLayout holding four included sub-layouts,
 * and owns no data expressions of its own. The work is forwarding: invalidation, pending-binding
 * checks and binding execution all go to the four child bindings. A child change reported through
 * onFieldChange sets one bit in mDirtyFlags so that a rebind is scheduled. The constructor must
 * finish wiring the children with setContainedBinding before invalidateAll runs, because
 * invalidateAll calls into each child.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.karumi.dexter.R;

public class ActivityPaidSolutionBindingImpl extends ActivityPaidSolutionBinding  {

    /**
     * Tells mapBindings which slots hold included layouts, so those slots receive child binding
     * objects rather than plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for 17 slots, the same count passed to mapBindings; slot 0 is the root drawer and
        // slots 1 to 16 are filled from the tables below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        // Layouts included inside the view in slot 1 get their bindings in slots 4 and 5; the
        // name, slot and layout arrays are matched by position.
        sIncludes.setIncludes(1, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {4, 5},
            new int[] {com.tornevel.onlinetest.R.layout.layout_network,
                com.tornevel.onlinetest.R.layout.layout_empty_data});
        // The one include under slot 2 goes to slot 6, which becomes solutionLayout in the
        // constructor.
        sIncludes.setIncludes(2, 
            new String[] {"layout_solution"},
            new int[] {6},
            new int[] {com.tornevel.onlinetest.R.layout.layout_solution});
        // The one include under slot 3 goes to slot 7, which becomes sideBar.
        sIncludes.setIncludes(3, 
            new String[] {"layout_solution_side_bar"},
            new int[] {7},
            new int[] {com.tornevel.onlinetest.R.layout.layout_solution_side_bar});
        // Maps view ids that carry no binding tag to their slot numbers, slots 8 through 16, so
        // mapBindings can find those views by id.
        sViewsWithIds = new android.util.SparseIntArray();
        // This id is read from the imported R class rather than the app's own R, and is placed in
        // slot 8, later cast to the TextView passed as title.
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(2131361940, 9);
        sViewsWithIds.put(2131362919, 10);
        sViewsWithIds.put(2131362424, 11);
        sViewsWithIds.put(2131362428, 12);
        sViewsWithIds.put(2131362373, 13);
        sViewsWithIds.put(2131362425, 14);
        sViewsWithIds.put(2131363244, 15);
        sViewsWithIds.put(2131362979, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the inflated tree from root and returns an Object array of 17 entries
     * indexed by slot, which the private constructor unpacks.
     */
    public ActivityPaidSolutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityPaidSolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 is the number of local fields, one per included binding, and it matches the
        // localFieldId cases 0 to 3 in onFieldChange; each cast has to match the view type found
        // in its slot, or a ClassCastException is thrown.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (com.tornevel.onlinetest.databinding.LayoutNetworkBinding) bindings[4]
            , (com.tornevel.onlinetest.databinding.LayoutSolutionSideBarBinding) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (com.tornevel.onlinetest.databinding.LayoutSolutionBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[15]
            );
        // Tags on bound views are cleared after mapping so that they are not mistaken for binding
        // markers later.
        this.dataOuter.setTag(null);
        this.drawer.setTag(null);
        // Registers each child so that its changes reach this binding through onFieldChange.
        setContainedBinding(this.emptyData);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.network);
        setContainedBinding(this.sideBar);
        setContainedBinding(this.solutionLayout);
        setRootTag(root);
        // Runs last, once every field and child is set, because invalidateAll touches all four
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, outside the four child bits 0 to 3; any nonzero value makes
                // hasPendingBindings report true until executeBindings clears it.
                mDirtyFlags = 0x20L;
        }
        // Invalidates each child as well, so the whole screen rebinds rather than only this
        // object.
        network.invalidateAll();
        emptyData.invalidateAll();
        solutionLayout.invalidateAll();
        sideBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock that writers use, and the children are only
            // asked if this binding itself has nothing pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child that has work pending, in the order network, emptyData,
        // solutionLayout, sideBar.
        if (network.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        if (solutionLayout.hasPendingBindings()) {
            return true;
        }
        if (sideBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is cast to PaidSolutionActivity, so an object of
        // another type throws; any other id returns false.
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.PaidSolutionActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.PaidSolutionActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child, in the same order as the flag mapping below, for example 2
        // for network; an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeSideBar((com.tornevel.onlinetest.databinding.LayoutSolutionSideBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeNetwork((com.tornevel.onlinetest.databinding.LayoutNetworkBinding) object, fieldId);
            case 3 :
                return onChangeSolutionLayout((com.tornevel.onlinetest.databinding.LayoutSolutionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSideBar(com.tornevel.onlinetest.databinding.LayoutSolutionSideBarBinding SideBar, int fieldId) {
        // Only fieldId 0 marks this binding dirty: with fieldId 0 the result is mDirtyFlags |= 0x1
        // and true, and any other fieldId returns false with the flags left unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.tornevel.onlinetest.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSolutionLayout(com.tornevel.onlinetest.databinding.LayoutSolutionBinding SolutionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, since this binding has no expressions of its
            // own to choose between.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in turn, in the same order used by invalidateAll.
        androidx.databinding.ViewDataBinding.executeBindingsOn(network);
        androidx.databinding.ViewDataBinding.executeBindingsOn(emptyData);
        androidx.databinding.ViewDataBinding.executeBindingsOn(solutionLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(sideBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sideBar
        flag 1 (0x2L): emptyData
        flag 2 (0x4L): network
        flag 3 (0x8L): solutionLayout
    flag mapping end*/
}
