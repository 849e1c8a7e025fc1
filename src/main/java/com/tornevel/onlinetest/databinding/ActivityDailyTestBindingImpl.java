/*
 * Binds the daily-test screen layout to its views. Two include groups and nine id-located views
 * are mapped into a 16-slot bindings array. The constructor passes them to the parent, links the
 * empty-data, network and question bindings, and clears the view tags. One long of dirty bits,
 * guarded by the instance lock, records changes from each included binding plus a full-rebind bit.
 * executeBindings uses the full-rebind bit to set the timer text font and then runs the three
 * included bindings.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDailyTestBindingImpl extends ActivityDailyTestBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Group 2 puts network at slot 4 and empty-data at slot 5 inside the view at slot 2; group
        // 3 puts the question layout at slot 6 inside the view at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(2, 
            new String[] {"layout_network", "layout_empty_data"},
            new int[] {4, 5},
            new int[] {2131558630,
                2131558629});
        sIncludes.setIncludes(3, 
            new String[] {"layout_question"},
            new int[] {6},
            new int[] {2131558632});
        // Views located by their id get slots 7 to 15 of the same array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363076, 7);
        sViewsWithIds.put(2131362759, 8);
        sViewsWithIds.put(2131362719, 9);
        sViewsWithIds.put(2131362424, 10);
        sViewsWithIds.put(2131362373, 11);
        sViewsWithIds.put(2131363244, 12);
        sViewsWithIds.put(2131362454, 13);
        sViewsWithIds.put(2131362453, 14);
        sViewsWithIds.put(2131362263, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityDailyTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 16-slot array the private constructor unpacks; 16 must match the
        // IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDailyTestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields are observed, matching the cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.RelativeLayout) bindings[3]
            , (com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.tornevel.onlinetest.databinding.LayoutNetworkBinding) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[8]
            , (com.tornevel.onlinetest.databinding.LayoutQuestionBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            );
        // Clears the tag that mapBindings used to find this view, now that a field holds it.
        this.dataOuter.setTag(null);
        setContainedBinding(this.emptyData);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.network);
        setContainedBinding(this.queestionLayout);
        this.textOuter.setTag(null);
        // tvTime keeps a field and is the target of the font binding in executeBindings.
        this.tvTime.setTag(null);
        setRootTag(root);
        // Queues the first full bind, which is what applies the font to tvTime.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
         synchronized(this) {
                // 0x10 is the full-rebind bit; 0x1, 0x2 and 0x4 are the change bits of empty-data,
                // network and question layout.
                mDirtyFlags = 0x10L;
        }
        network.invalidateAll();
        emptyData.invalidateAll();
        queestionLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or any included binding still has bindings to
            // run.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.DailyTestActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field order is 0 empty-data, 1 network, 2 question layout; each case sets its
        // own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyData((com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.tornevel.onlinetest.databinding.LayoutNetworkBinding) object, fieldId);
            case 2 :
                return onChangeQueestionLayout((com.tornevel.onlinetest.databinding.LayoutQuestionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyData(com.tornevel.onlinetest.databinding.LayoutEmptyDataBinding EmptyData, int fieldId) {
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
    private boolean onChangeQueestionLayout(com.tornevel.onlinetest.databinding.LayoutQuestionBinding QueestionLayout, int fieldId) {
        // Only fieldId 0 marks the question-layout bit 0x4; other field ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.DailyTestActivity Activity) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step keeps a change signalled during the
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after invalidateAll the flags are 0x10, so the font is set. If later only the
        // question layout changes, the flags are 0x4, and 0x4 & 0x10 is zero, so the font is not
        // set again.
        if ((dirtyFlags & 0x10L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvTime, this.tvTime.getResources().getString(2131886391));
        }
        // The included bindings run on every pass, after the font step.
        executeBindingsOn(network);
        executeBindingsOn(emptyData);
        executeBindingsOn(queestionLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
