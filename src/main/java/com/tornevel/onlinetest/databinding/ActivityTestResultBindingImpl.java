/*
 * Builds the concrete binding for the test-result screen: it maps the inflated view tree into a
 * fixed 50-slot array, hands the slots to the base class, and applies fonts and list dividers when
 * rebinding. A long field, mDirtyFlags, records pending work. invalidateAll sets the full-rebind
 * bit, the two included bindings raise their own bits through onFieldChange, and executeBindings
 * reads and clears the flags before doing any work. Each pass then flushes the header and toolbar
 * bindings, and hasPendingBindings reports pending work in any of the three.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityTestResultBindingImpl extends ActivityTestResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifty slots cover every view the binding needs: slots 0 to 23 are views found through
        // their binding tags, 24 and 25 hold the included bindings, and 26 to 49 come from the id
        // table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // Both includes sit inside the view in slot 1, the collapsing toolbar; the two layout
        // names map in order to slots 24 and 25 and to the two layout resources, so the three
        // arrays must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"item_result_header", "tool_bar_trans"},
            new int[] {24, 25},
            new int[] {com.tornevel.onlinetest.R.layout.item_result_header,
                com.tornevel.onlinetest.R.layout.tool_bar_trans});
        // Each key is a view id and each value is the slot that mapBindings stores that view in;
        // for example the first entry goes to slot 26, which the constructor passes on as viewTab.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363244, 26);
        sViewsWithIds.put(2131362041, 27);
        sViewsWithIds.put(2131362036, 28);
        sViewsWithIds.put(2131362320, 29);
        sViewsWithIds.put(2131362548, 30);
        sViewsWithIds.put(2131362868, 31);
        sViewsWithIds.put(2131362037, 32);
        sViewsWithIds.put(2131362038, 33);
        sViewsWithIds.put(2131362033, 34);
        sViewsWithIds.put(2131361871, 35);
        sViewsWithIds.put(2131362039, 36);
        sViewsWithIds.put(2131363074, 37);
        sViewsWithIds.put(2131362040, 38);
        sViewsWithIds.put(2131362034, 39);
        sViewsWithIds.put(2131362074, 40);
        sViewsWithIds.put(2131361931, 41);
        sViewsWithIds.put(2131361928, 42);
        sViewsWithIds.put(2131361929, 43);
        sViewsWithIds.put(2131361930, 44);
        sViewsWithIds.put(2131361932, 45);
        sViewsWithIds.put(2131362035, 46);
        sViewsWithIds.put(2131363207, 47);
        sViewsWithIds.put(2131362000, 48);
        sViewsWithIds.put(2131362505, 49);
    }
    /**
     * It starts with all bits set until the constructor's invalidateAll replaces it with 0x8; bit
     * 0x1 marks a header change, 0x2 a toolbar change and 0x8 a full rebind.
     */
    private long mDirtyFlags = -1L;
    /**
     * The five mboundView fields hold the TextViews from slots 8, 10, 12, 13 and 14, which have no
     * public field but still need a font, so the binding keeps its own private references to them.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityTestResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 50-entry array that the private
        // constructor unpacks; the count must match sIncludes and cover the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityTestResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching the two cases in onFieldChange;
        // each cast after it reads one slot in the base constructor's parameter order, for example
        // the root coordinator from slot 0 and accuracyValue from slot 9.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[9]
            , (com.tornevel.onlinestudy.extra.HoloCircleSeekBar) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[43]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[48]
            , (com.github.mikephil.charting.charts.PieChart) bindings[34]
            , (com.github.mikephil.charting.charts.PieChart) bindings[39]
            , (com.github.mikephil.charting.charts.BarChart) bindings[46]
            , (com.github.mikephil.charting.charts.PieChart) bindings[28]
            , (com.github.mikephil.charting.charts.PieChart) bindings[32]
            , (android.view.View) bindings[33]
            , (com.github.mikephil.charting.charts.PieChart) bindings[36]
            , (android.view.View) bindings[38]
            , (android.widget.LinearLayout) bindings[27]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[40]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (com.tornevel.onlinetest.databinding.ItemResultHeaderBinding) bindings[24]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (com.tornevel.onlinetest.databinding.ToolBarTransBinding) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.tornevel.onlinestudy.extra.HoloCircleSeekBar) bindings[31]
            , (android.widget.TextView) bindings[11]
            , (com.tornevel.onlinestudy.extra.HoloCircleSeekBar) bindings[37]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[26]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view,
        // which leaves the tag free for other code.
        this.accuracyValue.setTag(null);
        this.barAccuracy.setTag(null);
        this.barAttempt.setTag(null);
        this.barCorrect.setTag(null);
        this.barScore.setTag(null);
        this.barTime.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.coordinator.setTag(null);
        this.correctCount.setTag(null);
        this.incorrectCount.setTag(null);
        // Links the included binding to this one, so its rebind requests go through this binding
        // and it is flushed by this binding's executeBindings.
        setContainedBinding(this.layoutHeader);
        this.listTitle.setTag(null);
        setContainedBinding(this.mToolbar);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.noAttemptedCount.setTag(null);
        this.recyclerLeader.setTag(null);
        this.recyclerSubject.setTag(null);
        this.scoreValue.setTag(null);
        this.timeValue.setTag(null);
        this.totalAttempt.setTag(null);
        this.tvReattempt.setTag(null);
        this.tvSolution.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding can find it later
        // from the root view.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first pass, so fonts and dividers are applied
        // even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here instead of OR-ing drops any pending header or toolbar bits; the
                // included bindings are invalidated next, and 0x8 already covers all of this
                // binding's own work.
                mDirtyFlags = 0x8L;
        }
        // Each included binding gets its own full rebind too, so one call refreshes the whole
        // screen.
        layoutHeader.invalidateAll();
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own flags are checked under the lock and then each included binding in
        // turn; the first one with pending work returns true, so false means none of the three has
        // anything pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutHeader.hasPendingBindings()) {
            return true;
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.TestResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.TestResultActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the header and 1 is the toolbar, matching the local field count of 2
        // passed to the base constructor; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((com.tornevel.onlinetest.databinding.ItemResultHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((com.tornevel.onlinetest.databinding.ToolBarTransBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 from the header counts as a change: it ORs in 0x1 and returns true, which
     * lets the library request a rebind, while any other field id returns false and marks nothing.
     */
    private boolean onChangeLayoutHeader(com.tornevel.onlinetest.databinding.ItemResultHeaderBinding LayoutHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The toolbar follows the same rule, using bit 0x2.
     */
    private boolean onChangeMToolbar(com.tornevel.onlinetest.databinding.ToolBarTransBinding MToolbar, int fieldId) {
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
        // The flags are copied and zeroed in one locked step, so a change that arrives during this
        // pass sets fresh bits and is handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit applies fonts and dividers. For example, after invalidateAll
        // and a header change the flags are 0x8 | 0x1 = 0x9, and 0x9 & 0x8 is nonzero, so this
        // block runs; flags of just 0x1 skip it, and only the included bindings are flushed.
        if ((dirtyFlags & 0x8L) != 0) {
            // Each font name is a string resource read through the view's own resources and
            // applied by DataBindingAdapter.setFont; the five bar views use one resource id and
            // the other views use a second.
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.accuracyValue, this.accuracyValue.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.barAccuracy, this.barAccuracy.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.barAttempt, this.barAttempt.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.barCorrect, this.barCorrect.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.barScore, this.barScore.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.barTime, this.barTime.getResources().getString(2131886390));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.correctCount, this.correctCount.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.incorrectCount, this.incorrectCount.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.listTitle, this.listTitle.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView10, this.mboundView10.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView12, this.mboundView12.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView13, this.mboundView13.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView14, this.mboundView14.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView8, this.mboundView8.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.noAttemptedCount, this.noAttemptedCount.getResources().getString(2131886391));
            // The two lists get dividers through DataBindingAdapter.setDivider, each with its own
            // int argument and its own drawable, which AppCompatResources loads from the list's
            // context.
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recyclerLeader, 1, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerLeader.getContext(), 2131230919));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recyclerSubject, 0, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.recyclerSubject.getContext(), 2131230922));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.scoreValue, this.scoreValue.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.timeValue, this.timeValue.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.totalAttempt, this.totalAttempt.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvReattempt, this.tvReattempt.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvSolution, this.tvSolution.getResources().getString(2131886391));
        }
        // The included bindings are flushed on every pass whatever the flags are, so pending
        // header or toolbar work does not depend on this binding's own bits.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(mToolbar);
    }
}
