/*
 * Connects the test screen layout to its views, five nested layout bindings and two text views
 * that get a font on each full refresh. mapBindings fills a twenty-slot array from tags, includes
 * and an id table, and the private constructor casts the slots into the superclass fields, links
 * the nested bindings and calls invalidateAll. Child change callbacks set one bit each in
 * mDirtyFlags, and invalidateAll sets bit 0x40. executeBindings reads and clears these bits under
 * the instance lock, applies fonts only when 0x40 was set, and then drives all five nested
 * bindings.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tornevel.onlinestudy.ui.activities.PsychoTestActivity;

public class ActivityPsychoTestBindingImpl extends ActivityPsychoTestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots: slots 0 to 10 are filled from tags and includes, and slots 11 to 19 from
        // the id table below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The view in slot 3 hosts the network and empty-data includes, which are bound into slots
        // 6 and 7.
        sIncludes.setIncludes(3, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {6, 7},
            new int[] {2131558630,
                2131558629});
        // The view in slot 4, which also becomes dataOuter, hosts the question and psycho includes
        // in slots 8 and 9.
        sIncludes.setIncludes(4, 
            new String[] {"layout_question", "layout_psycho"},
            new int[] {8, 9},
            new int[] {2131558632,
                2131558631});
        // The view in slot 5 hosts the side-bar include in slot 10.
        sIncludes.setIncludes(5, 
            new String[] {"layout_test_side_bar"},
            new int[] {10},
            new int[] {2131558636});
        // Nine ids, each mapped to one slot from 11 to 19, for views located by resource id.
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
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ActivityPsychoTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityPsychoTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, one per nested binding, matching the
        // five cases in onFieldChange. Each argument is a fixed slot, so this list must stay in
        // step with the superclass parameter order and the static tables.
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
        this.dataOuter.setTag(null);
        this.drawer.setTag(null);
        setContainedBinding(this.emptyData);
        // The two include containers have no public field, so they are resolved here only so that
        // their tags can be cleared.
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
        setRootTag(root);
        // Called after every field is assigned, so the first scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit. Assignment drops any child bits, and each nested
                // binding is invalidated directly below.
                mDirtyFlags = 0x40L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        queestionLayout.invalidateAll();
        psychoLayout.invalidateAll();
        sideBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then the nested bindings in the order network,
        // emptyData, queestionLayout, psychoLayout, sideBar, and returns true at the first one
        // that is pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is handled, and any other id returns false. A non-null value of
        // another type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((PsychoTestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable PsychoTestActivity Activity) {
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field ids follow the order in which the nested bindings are observed: 0 sideBar, 1
        // emptyData, 2 network, 3 queestionLayout, 4 psychoLayout. This differs from the order
        // used in invalidateAll and executeBindings.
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
    private boolean onChangeSideBar(com.tornevel.onlinetest.databinding.LayoutTestSideBarBinding SideBarobjInvalidated, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and requests a rebind. The four handlers below repeat this
        // with bits 0x2, 0x4, 0x8 and 0x10, and none of them uses bit 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyData(com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding EmptyDataobjInvalidated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNetwork(com.tornevel.onlinetest.databinding.LayoutNetworkBinding NetworkobjInvalidated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQueestionLayout(com.tornevel.onlinetest.databinding.LayoutQuestionBinding QueestionLayoutobjInvalidated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePsychoLayout(com.tornevel.onlinetest.databinding.LayoutPsychoBinding PsychoLayoutobjInvalidated, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a change that arrives during
        // binding is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both text views get the font named by the same string resource, but only on a full
        // refresh. For example, a side-bar change alone leaves the flags at 0x1, and 0x1 & 0x40 is
        // 0, so the fonts are not applied again.
        if ((dirtyFlags & 0x40L) != 0) {
                com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.subjectTimeStatus, this.subjectTimeStatus.getResources().getString(2131886391));
                com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvTime, this.tvTime.getResources().getString(2131886391));
        }
        // The nested bindings are driven on every pass, in the same order as invalidateAll,
        // whichever bits were set.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(queestionLayout);
        executeBindingsOn(psychoLayout);
        executeBindingsOn(sideBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sideBar
        flag 1 (0x2L): emptyData
        flag 2 (0x4L): network
        flag 3 (0x8L): queestionLayout
        flag 4 (0x10L): psychoLayout
        flag 6 (0x40L): null
    flag mapping end*/
}
