/*
 * Binds the live-topic solution screen. A static table maps fifteen view slots, and three of those
 * slots hold included sub-layouts: network, empty data and solution. The constructor pulls the
 * views out of that table and hands them to the base binding. This binding keeps no data variables
 * of its own; its work is keeping the three included bindings in step. A whole-object change in
 * any child sets a dirty bit, and executeBindings clears the bits and runs each child's pending
 * bindings. invalidateAll, hasPendingBindings and setLifecycleOwner all forward to the same three
 * children.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevel.onlinetest.BR;

public class ActivityLiveTopicSolutionBindingImpl extends ActivityLiveTopicSolutionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The table has 15 slots, the same count passed to mapBindings. The network and empty-data
        // layouts are included inside the view at slot 1, and their bindings are stored at slots 3
        // and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(1, new String[]{"layout_network", "layout_empty_data"},
                new int[]{3, 4}, new int[]{com.tornevel.onlinetest.R.layout.layout_network, com.tornevel.onlinetest.R.layout.layout_empty_data});
        // The solution layout is included inside the view at slot 2, and its binding is stored at
        // slot 5.
        sIncludes.setIncludes(2, new String[]{"layout_solution"},
                new int[]{5}, new int[]{com.tornevel.onlinetest.R.layout.layout_solution});
        // Views found by resource id go in slots 6 to 14. These indices must match the bindings[]
        // casts in the private constructor; for example, R.id.back at 7 becomes the back image
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.title, 6);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.back, 7);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.imgTitle, 8);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.img_language, 9);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.search, 10);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.lytFilter, 11);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.rclyMock, 12);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.imgDateFilter, 13);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.shimmerView, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityLiveTopicSolutionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills an Object[15] from the two tables, and that
        // array goes straight to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ActivityLiveTopicSolutionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, one per included binding, matching cases 0
        // to 2 in onFieldChange. Slot 0 is the root LinearLayout, while slot 1 is not passed up
        // and is kept here as mboundView1.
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
        this.dataOuter.setTag(null);
        // Registers the included binding as a child of this one. This happens before invalidateAll
        // at the end of the constructor, which calls into every child.
        setContainedBinding(this.emptyData);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.network);
        setContainedBinding(this.solutionLayout);
        this.solutionOuter.setTag(null);
        // Stores this binding on the root view so a lookup from the root returns it.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is flag 4, which has no variable, so setting it alone makes mDirtyFlags
            // non-zero without marking any child bit; the children are then invalidated directly.
            mDirtyFlags = 0x10L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        solutionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or any of the three children has some, checking
            // the children in the same order executeBindings runs them.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; any other id leaves variableSet false, so the caller
        // learns the variable is not known here.
        boolean variableSet = true;
        // 1 is the id of the "activity" variable
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.LiveTopicSolutionActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.LiveTopicSolutionActivity Activity) {
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child so all four bindings observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        network.setLifecycleOwner(lifecycleOwner);
        emptyData.setLifecycleOwner(lifecycleOwner);
        solutionLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each child was registered under: 0 emptyData, 1 network, 2
        // solutionLayout. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeEmptyData((com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1:
                return onChangeNetwork((com.tornevel.onlinetest.databinding.LayoutNetworkBinding) object, fieldId);
            case 2:
                return onChangeSolutionLayout((com.tornevel.onlinetest.databinding.LayoutSolutionBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEmptyData(com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        // Only a whole-object change (BR._all) of the child sets bit 0x1. A change to a single
        // field returns false and is left to the child itself.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNetwork(com.tornevel.onlinetest.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x2 marks the network child.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSolutionLayout(com.tornevel.onlinetest.databinding.LayoutSolutionBinding SolutionLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x4 marks the solution child.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears all bits before the children run, so a change arriving during their bindings
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in the order network, emptyData, solutionLayout.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(solutionLayout);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyData
        flag 1 (0x2L): network
        flag 2 (0x4L): solutionLayout
        flag 4 (0x10L): null
    flag mapping end*/
}
