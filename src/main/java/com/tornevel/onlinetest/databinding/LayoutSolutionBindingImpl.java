/*
 * Finds the views of a solution page in an inflated tree and hands them to the abstract binding.
 * The layout has no bound expressions, so its binding cycle only sets and clears a single dirty
 * bit. The public constructor walks the tree once through mapBindings into a sixteen-slot array.
 * The private constructor casts each slot into the superclass order, tags the root and schedules a
 * first pass. setVariable refuses every variable and onFieldChange reports no change, because
 * nothing is observed.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.BR;
import com.tornevel.onlinetest.R;

// Slot 0 is the root (tag layout/layout_solution_0); bound views carry tags binding_N, the others are
// found by id; included layouts keep their own root tag.
public class LayoutSolutionBindingImpl extends LayoutSolutionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, 1 through 15. Slot 0 stays for the
        // root, which is why mapBindings is given 16 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currentPos, 1);
        sViewsWithIds.put(R.id.total, 2);
        sViewsWithIds.put(R.id.posMarks, 3);
        sViewsWithIds.put(R.id.markscomma, 4);
        sViewsWithIds.put(R.id.negMarks, 5);
        sViewsWithIds.put(R.id.txtTakenTime, 6);
        sViewsWithIds.put(R.id.more, 7);
        sViewsWithIds.put(R.id.txtQueDirection, 8);
        sViewsWithIds.put(R.id.direction, 9);
        sViewsWithIds.put(R.id.ivCheckmark, 10);
        sViewsWithIds.put(R.id.tvCheckmark, 11);
        sViewsWithIds.put(R.id.previous_btn, 12);
        sViewsWithIds.put(R.id.previousTxt, 13);
        sViewsWithIds.put(R.id.next_btn, 14);
        sViewsWithIds.put(R.id.nextTxt, 15);
    }
    // layout-root: android.widget.RelativeLayout
    // layout-ids: previousBtn=previous_btn nextBtn=next_btn
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutSolutionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private LayoutSolutionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor order, not slot order. For example, slot 9
        // is the web view, and slots 14 and 12 are the next and previous containers. The 0 tells
        // the base class no local fields are observed.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[1]
                , (android.webkit.WebView) bindings[9]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]);
        // Records this binding on the root view so it can later be recovered from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still due. executeBindings clears it under the same
            // lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
