/*
 * Binds the TestActivity layout to typed fields. A static table gives the layout 20 binding slots:
 * six tagged views, five nested layouts and nine views matched by id. The constructor casts each
 * slot into the parent's fields. mDirtyFlags tracks pending work. Its five low bits are set when a
 * nested binding reports a change, and bit 0x40 is set by invalidateAll. executeBindings takes and
 * clears the flags, applies a font to two text views when 0x40 was set, then runs every nested
 * binding. Construction ends with invalidateAll so the first bind is scheduled.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTestBindingImpl extends ActivityTestBinding  {

    /**
     * Records which nested layouts sit inside which container slot; shared by every instance and
     * filled once in the static block.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their index in the bindings array, for views captured by id rather than by
     * a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 is the total slot count of the bindings array; every index set below and read in the
        // constructor must stay under it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // Container slot 3 holds two includes: layout_network lands in slot 6 and
        // layout_empty_data in slot 7. The three arrays are read in parallel, so their orders must
        // line up.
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
        // The side bar include inside container slot 5 lands at slot 10.
        sIncludes.setIncludes(5, 
            new String[] {"layout_test_side_bar"},
            new int[] {10},
            new int[] {com.tornevel.onlinetest.R.layout.layout_test_side_bar});
        // Id-matched views take slots 11 to 19, after the tagged views (0 to 5) and the includes
        // (6 to 10).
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
     * The include containers at slots 3 and 5 are kept here instead of being passed to the parent
     * constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // bit set of pending rebinds
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 20-slot array using sIncludes and sViewsWithIds; the
     * private constructor then unpacks it.
     */
    public ActivityTestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The 5 passed to super is the count of observed local fields, matching localFieldIds 0 to 4
     * in onFieldChange. Each cast must agree with what sits at that slot, or construction throws
     * ClassCastException.
     */
    private ActivityTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Clears the tags that mapBindings relied on to locate these views.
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
        // Tags root with this binding so it can be looked up from the view later. invalidateAll
        // then marks everything dirty and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x40 rather than OR-ing, so any include bits are dropped and the
     * next pass reapplies the fonts. It then invalidates all five includes and schedules a single
     * rebind.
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
     * Returns true as soon as this binding has any dirty bit or an include reports pending work.
     * The includes are checked in the order network, emptyData, question, psycho, side bar.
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
     * Returns true only for variable id 1, after handing the value to setActivity; any other id
     * reports the variable as not handled.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the activity
        if (1 == variableId) {
            // A non-null value that is not a TestActivity makes this cast throw
            // ClassCastException.
            setActivity((com.tornevel.onlinestudy.ui.activities.TestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.TestActivity Activity) {
    }

    /**
     * The localFieldId order is 0 side bar, 1 empty data, 2 network, 3 question, 4 psycho; any
     * other id returns false.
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
     * Only fieldId 0 counts. It ORs in bit 0x1 under the lock and returns true so the framework
     * schedules a rebind; other field ids return false and change nothing.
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
     * Same rule as the side bar, using bit 0x2.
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
     * Same rule, using bit 0x4.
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
     * Same rule, using bit 0x8.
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
     * Same rule, using bit 0x10.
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
     * Copies and clears the flags inside the lock, so a change that arrives during binding sets
     * fresh bits for the next pass instead of being wiped. For example, right after construction
     * the flags are 0x40, so the fonts are applied. A later side bar change leaves only 0x1, which
     * skips the font block and just runs the includes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Both text views get the font named by the same string resource.
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.subjectTimeStatus, this.subjectTimeStatus.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvTime, this.tvTime.getResources().getString(2131886391));
        }
        // The includes run on every pass whatever bits were set, and each one applies only its own
        // pending changes.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(queestionLayout);
        executeBindingsOn(psychoLayout);
        executeBindingsOn(sideBar);
    }
}
