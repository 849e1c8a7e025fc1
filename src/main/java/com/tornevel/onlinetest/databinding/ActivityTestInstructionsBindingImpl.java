/*
 * Binds the test instructions layout. A 10-slot mapping places the header include at slot 3 and
 * six id-matched views at slots 4 to 9, and the constructor hands them to the parent. The header
 * is the single observed field, and a change in it sets bit 0x1. invalidateAll sets 0x4, which
 * makes executeBindings apply a font to the checkbox. Every pass also runs the header's own
 * bindings.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityTestInstructionsBindingImpl extends ActivityTestInstructionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 is the total slot count. The include sits inside container slot 1 and is mapped to
        // slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"item_instruction_header"},
            new int[] {3},
            new int[] {com.tornevel.onlinetest.R.layout.item_instruction_header});
        // Id-matched views fill slots 4 to 9, after the tagged views 0 to 2 and the include at 3.
        // One key comes from R by name and the rest are numeric ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361940, 4);
        sViewsWithIds.put(2131362644, 5);
        sViewsWithIds.put(com.tornevel.onlinetest.R.id.container, 6);
        sViewsWithIds.put(2131363261, 7);
        sViewsWithIds.put(2131361967, 8);
        sViewsWithIds.put(2131361996, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // bit set of pending rebinds
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once, fills a 10-slot array from the two static tables, and passes it
     * to the private constructor.
     */
    public ActivityTestInstructionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the single observed field: the header, at localFieldId 0.
     */
    private ActivityTestInstructionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.CheckBox) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tornevel.onlinetest.databinding.ItemInstructionHeaderBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.webkit.WebView) bindings[7]
            );
        // Clears the tags mapBindings used to find the tagged views at slots 0, 1 and 2.
        this.cbTerms.setTag(null);
        this.cordinatorLayout.setTag(null);
        setContainedBinding(this.instructionHeader);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Ties root to this binding, then marks everything dirty so the first bind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 rather than OR-ing, invalidates the header, then schedules a
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        instructionHeader.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has dirty bits or the header still has pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (instructionHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for variable id 1; a non-null value of another type throws
     * ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is the activity
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.TestInstructionActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.TestInstructionActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInstructionHeader((com.tornevel.onlinetest.databinding.ItemInstructionHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 of the header sets bit 0x1 and returns true. That bit is not tested in
     * executeBindings, but it keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onChangeInstructionHeader(com.tornevel.onlinetest.databinding.ItemInstructionHeaderBinding InstructionHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock so changes during binding survive to the next
     * pass. For example, the first pass sees 0x4 and sets the checkbox font. A header change alone
     * gives 0x1, so only the header rebinds.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.cbTerms, this.cbTerms.getResources().getString(2131886390));
        }
        executeBindingsOn(instructionHeader);
    }
}
