/*
 * Binds the JeeTestActivity layout to typed fields. The layout has 20 binding slots: six tagged
 * views, five nested layouts and nine views matched by id. The private constructor casts each slot
 * into the parent's fields. mDirtyFlags holds one bit per nested binding that reported a change
 * (0x1 to 0x10) plus 0x40 from invalidateAll. executeBindings clears the flags, applies a font to
 * the timer and status text when 0x40 was set, and always runs the five nested bindings.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTestJeeBindingImpl extends ActivityTestJeeBinding  {

    /**
     * Nested layout placement per container slot, shared by all instances and filled once below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View id to slot index, for views captured by id instead of a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array holds 20 slots. Container slot 3 carries the network include at slot 6 and the
        // empty-data include at slot 7, with the name, slot and layout arrays read in parallel.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(3, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {6, 7},
            new int[] {com.tornevel.onlinetest.R.layout.layout_network,
                com.tornevel.onlinetest.R.layout.layout_empty_data});
        // Container slot 4 holds the question include at slot 8 and the psycho include at slot 9.
        sIncludes.setIncludes(4, 
            new String[] {"layout_question", "layout_psycho"},
            new int[] {8, 9},
            new int[] {com.tornevel.onlinetest.R.layout.layout_question,
                com.tornevel.onlinetest.R.layout.layout_psycho});
        // The side bar include inside container slot 5 goes to slot 10.
        sIncludes.setIncludes(5, 
            new String[] {"layout_test_side_bar"},
            new int[] {10},
            new int[] {com.tornevel.onlinetest.R.layout.layout_test_side_bar});
        // Nine id-matched views take slots 11 to 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363076, 11);
        sViewsWithIds.put(2131362720, 12);
        sViewsWithIds.put(2131362759, 13);
        sViewsWithIds.put(2131362719, 14);
        sViewsWithIds.put(2131362424, 15);
        sViewsWithIds.put(2131362373, 16);
        sViewsWithIds.put(2131362425, 17);
        sViewsWithIds.put(2131363244, 18);
        sViewsWithIds.put(2131362979, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * The containers at slots 3 and 5 are only held here and are not passed to the parent.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // bit set of pending rebinds
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once to fill the 20-slot array that the private constructor unpacks.
     */
    public ActivityTestJeeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the observed field count, matching localFieldIds 0 to 4. A view
     * whose type differs from its cast makes construction throw ClassCastException.
     */
    private ActivityTestJeeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (com.tornevel.onlinetest.databinding.LayoutNetworkBinding) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[13]
            , (com.tornevel.onlinetest.databinding.LayoutPsychoBinding) bindings[9]
            , (com.tornevel.onlinetest.databinding.LayoutQuestionBinding) bindings[8]
            , (com.tornevel.onlinetest.databinding.LayoutTestSideBarBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[18]
            );
        // Clears the binding tags on the tagged views once they have been located.
        this.dataOuter.setTag(null);
        this.drawer.setTag(null);
        // Links the include to this binding as its containing binding.
        setContainedBinding(this.emptyData);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        setContainedBinding(this.network);
        setContainedBinding(this.psychoLayout);
        setContainedBinding(this.queestionLayout);
        setContainedBinding(this.sideBar);
        this.subjectTimeStatus.setTag(null);
        this.tvTime.setTag(null);
        // Associates root with this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 0x40, dropping any include bits, invalidates every include, then
     * requests one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        queestionLayout.invalidateAll();
        psychoLayout.invalidateAll();
        sideBar.invalidateAll();
        requestRebind();
    }

    /**
     * Stops at the first sign of pending work, either its own flags or any include's, checked
     * network first and side bar last.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (queestionLayout.hasPendingBindings()) {
            return true;
        }
        if (psychoLayout.hasPendingBindings()) {
            return true;
        }
        if (sideBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted and reported as set; every other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the activity
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.JeeTestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.JeeTestActivity Activity) {
    }

    /**
     * Dispatches by observed-field index: 0 side bar, 1 empty data, 2 network, 3 question, 4
     * psycho. Unknown indexes return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSideBar((com.tornevel.onlinetest.databinding.LayoutTestSideBarBinding) object, fieldId);
            case 1 :
                return onChangeEmptyData((com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 2 :
                return onChangeNetwork((com.tornevel.onlinetest.databinding.LayoutNetworkBinding) object, fieldId);
            case 3 :
                return onChangeQueestionLayout((com.tornevel.onlinetest.databinding.LayoutQuestionBinding) object, fieldId);
            case 4 :
                return onChangePsychoLayout((com.tornevel.onlinetest.databinding.LayoutPsychoBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets bit 0x1 under the lock and returns true so a rebind is scheduled; other field
     * ids are ignored.
     */
    private boolean onChangeSideBar(com.tornevel.onlinetest.databinding.LayoutTestSideBarBinding SideBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x2.
     */
    private boolean onChangeEmptyData(com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x4.
     */
    private boolean onChangeNetwork(com.tornevel.onlinetest.databinding.LayoutNetworkBinding Network, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x8.
     */
    private boolean onChangeQueestionLayout(com.tornevel.onlinetest.databinding.LayoutQuestionBinding QueestionLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x10.
     */
    private boolean onChangePsychoLayout(com.tornevel.onlinetest.databinding.LayoutPsychoBinding PsychoLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the flags atomically, so bits set during this pass wait for the next one.
     * For example, flags 0x48 (a full invalidate plus a question change) apply the fonts and then
     * run every include; flags 0x8 alone skip the fonts.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Both text views are given the font named by one shared string resource.
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.subjectTimeStatus, this.subjectTimeStatus.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvTime, this.tvTime.getResources().getString(2131886391));
        }
        // The nested bindings run on every pass, in the same order hasPendingBindings checks them.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(queestionLayout);
        executeBindingsOn(psychoLayout);
        executeBindingsOn(sideBar);
    }
}
