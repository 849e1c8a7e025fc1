/*
 * Binds the live-result screen's layout to ActivityLiveResultBinding. It resolves 54 view slots
 * from the inflated root, keeps six unnamed text views privately, and nests the header and toolbar
 * bindings of two included layouts. mDirtyFlags records what needs rebinding: 0x8 for a full
 * invalidation, and 0x1 and 0x2 for changes reported by the header and toolbar. On a full
 * invalidation executeBindings applies fonts to the text views and dividers to the four recycler
 * lists. On every pass it then rebinds both children.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

public class ActivityLiveResultBindingImpl extends ActivityLiveResultBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 54 slots split into three groups: 0 to 25 are views tagged for binding, 26 and 27
        // hold the included bindings, and 28 to 53 are views found by id, as the map below lists.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // Both layouts are included inside the view at slot 1, the collapsing toolbar. Their
        // bindings land in slots 26 and 27, and the third array gives their layout ids in the same
        // order.
        sIncludes.setIncludes(1,
                        new String[]{"item_result_header", "tool_bar_trans"},
                        new int[]{26, 27},
                        new int[]{2131558627, 2131558804});
        // Keys are view ids and values are the slot each view is stored in. These views carry no
        // binding tag, so the constructor does not clear them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363244, 28);
        sViewsWithIds.put(2131362041, 29);
        sViewsWithIds.put(2131362036, 30);
        sViewsWithIds.put(2131362972, 31);
        sViewsWithIds.put(2131362320, 32);
        sViewsWithIds.put(2131362548, 33);
        sViewsWithIds.put(2131362868, 34);
        sViewsWithIds.put(2131362037, 35);
        sViewsWithIds.put(2131362038, 36);
        sViewsWithIds.put(2131362033, 37);
        sViewsWithIds.put(2131361871, 38);
        sViewsWithIds.put(2131362039, 39);
        sViewsWithIds.put(2131363074, 40);
        sViewsWithIds.put(2131362040, 41);
        sViewsWithIds.put(2131362034, 42);
        sViewsWithIds.put(2131362821, 43);
        sViewsWithIds.put(2131362075, 44);
        sViewsWithIds.put(2131362074, 45);
        sViewsWithIds.put(2131361931, 46);
        sViewsWithIds.put(2131361928, 47);
        sViewsWithIds.put(2131361929, 48);
        sViewsWithIds.put(2131361930, 49);
        sViewsWithIds.put(2131361932, 50);
        sViewsWithIds.put(2131362035, 51);
        sViewsWithIds.put(2131363207, 52);
        sViewsWithIds.put(2131362505, 53);
    }
    /**
     * Tagged text views with no public field. They are kept only so that executeBindings can set
     * their fonts.
     */
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView8;

    public ActivityLiveResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings traverses the root once and fills the 54-element array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }

    private ActivityLiveResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the header (id 0) and the toolbar (id 1)
        // in onFieldChange. The slots must follow the base constructor's parameter order exactly;
        // any shift passes the wrong view or throws ClassCastException.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[9]
                , (com.tornevel.onlinestudy.extra.HoloCircleSeekBar) bindings[38]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[47]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[23]
                , (com.github.mikephil.charting.charts.PieChart) bindings[37]
                , (com.github.mikephil.charting.charts.PieChart) bindings[42]
                , (com.github.mikephil.charting.charts.BarChart) bindings[51]
                , (com.github.mikephil.charting.charts.PieChart) bindings[30]
                , (com.github.mikephil.charting.charts.PieChart) bindings[35]
                , (android.view.View) bindings[36]
                , (com.github.mikephil.charting.charts.PieChart) bindings[39]
                , (android.view.View) bindings[41]
                , (androidx.cardview.widget.CardView) bindings[29]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
                , (androidx.cardview.widget.CardView) bindings[45]
                , (androidx.cardview.widget.CardView) bindings[44]
                , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.TextView) bindings[5]
                , (ItemResultHeaderBinding) bindings[26]
                , (android.widget.LinearLayout) bindings[53]
                , (android.widget.TextView) bindings[24]
                , (android.widget.LinearLayout) bindings[33]
                , (ToolBarTransBinding) bindings[27]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[15]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.TextView) bindings[7]
                , (com.tornevel.onlinestudy.extra.HoloCircleSeekBar) bindings[34]
                , (androidx.cardview.widget.CardView) bindings[31]
                , (android.widget.TextView) bindings[11]
                , (com.tornevel.onlinestudy.extra.HoloCircleSeekBar) bindings[40]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[52]
                , (android.view.View) bindings[28]
        );
        // Each of slots 0 to 25 has its locating tag cleared once it is stored. The included
        // bindings and the id-only views are left as they are.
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
        this.listTitle.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.noAttemptedCount.setTag(null);
        this.recyclerLeader.setTag(null);
        this.recyclerSubject.setTag(null);
        this.recyclerSubjectsTopic.setTag(null);
        this.recyclerTopicDetail.setTag(null);
        this.scoreValue.setTag(null);
        this.timeValue.setTag(null);
        this.totalAttempt.setTag(null);
        this.tvTopicReportAnalysis.setTag(null);
        // Makes the two included bindings children, so their rebind requests route through this
        // binding.
        setContainedBinding(this.layoutHeader);
        setContainedBinding(this.mToolbar);
        setRootTag(root);
        // Comes last so that every field touched by invalidateAll and the first binding pass is
        // already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any 0x1 or 0x2 bit is dropped; both children are
                // invalidated next and rebound on every pass anyway.
                mDirtyFlags = 0x8L;
        }
        layoutHeader.invalidateAll();
        mToolbar.invalidateAll();
        // Runs after the children are marked, so the scheduled pass finds all of them dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flags. The children are queried after it is
        // released, and the check stops at the first pending one.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 1 is accepted and cast to LiveResultActivity, so a different type
        // throws ClassCastException. Other ids return false to show the variable was not consumed.
        boolean variableSet = true;
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.LiveResultActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(com.tornevel.onlinestudy.ui.activities.LiveResultActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the header binding and 1 is the toolbar. Any other id returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutHeader((ItemResultHeaderBinding) object, fieldId);
            case 1 :
                return onChangeMToolbar((ToolBarTransBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutHeader(ItemResultHeaderBinding LayoutHeader, int fieldId) {
        // Field id 0 marks the whole header as changed: it sets bit 0x1 and returns true so that a
        // rebind is requested. Other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMToolbar(ToolBarTransBinding MToolbar, int fieldId) {
        // Same rule as the header, recorded as bit 0x2.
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
            // The flags are copied and cleared under the lock, so a change arriving during binding
            // sets fresh bits for the next pass rather than being lost.
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x8, so 0x8 & 0x8 is nonzero and every font
        // and divider is applied. If only the toolbar changes afterwards, the flags are 0x2, 0x2 &
        // 0x8 is 0, and the pass goes straight to the children.
        if ((dirtyFlags & 0x8L) != 0) {
            // Each font is passed as a string read from resources on every full rebind. The bar
            // labels use one resource, tvTopicReportAnalysis another, and the remaining value and
            // count views a third.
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
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView17, this.mboundView17.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView18, this.mboundView18.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.mboundView8, this.mboundView8.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.noAttemptedCount, this.noAttemptedCount.getResources().getString(2131886391));
            // The two lists given argument 1 share one drawable, and the two given 0 share
            // another.
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recyclerLeader, 1, AppCompatResources.getDrawable(this.recyclerLeader.getContext(), 2131230919));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recyclerSubject, 0, AppCompatResources.getDrawable(this.recyclerSubject.getContext(), 2131230922));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recyclerSubjectsTopic, 0, AppCompatResources.getDrawable(this.recyclerSubjectsTopic.getContext(), 2131230922));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setDivider(this.recyclerTopicDetail, 1, AppCompatResources.getDrawable(this.recyclerTopicDetail.getContext(), 2131230919));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.scoreValue, this.scoreValue.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.timeValue, this.timeValue.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.totalAttempt, this.totalAttempt.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvTopicReportAnalysis, this.tvTopicReportAnalysis.getResources().getString(2131886389));
        }
        // The children are bound after this binding's own views, header before toolbar, even when
        // no parent bit is set.
        executeBindingsOn(layoutHeader);
        executeBindingsOn(mToolbar);
    }
    /**
     * Starts with every bit set so that any check before the constructor's invalidateAll sees
     * pending work; that call narrows the value to 0x8. Afterwards only bits 0x1, 0x2 and 0x8 are
     * ever set.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
