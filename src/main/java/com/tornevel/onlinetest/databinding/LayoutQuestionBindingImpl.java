/*
 * Binds the question page layout: a RelativeLayout root and seventeen views found by id fill an
 * eighteen-slot array, cast into the parent fields in its parameter order. Unlike the other
 * layouts here, it has one variable, item, set through setVariable or setItem. mDirtyFlags is
 * guarded by a lock on this object and uses bit 0x1 for a changed item and bit 0x2 for
 * invalidateAll. Either bit marks the binding pending, and executeBindings clears all bits without
 * writing anything to the views.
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

// Slot 0 is the root (tag layout/layout_question_0); bound views carry tags binding_N, the others are
// found by id; included layouts keep their own root tag.
public class LayoutQuestionBindingImpl extends LayoutQuestionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 17 in layout order; slot 0 is the root, which has no field.
        sViewsWithIds.put(R.id.dataOuter, 1);
        sViewsWithIds.put(R.id.currentPos, 2);
        sViewsWithIds.put(R.id.total, 3);
        sViewsWithIds.put(R.id.posMarks, 4);
        sViewsWithIds.put(R.id.negMarks, 5);
        sViewsWithIds.put(R.id.chronometer, 6);
        sViewsWithIds.put(R.id.review, 7);
        sViewsWithIds.put(R.id.clear, 8);
        sViewsWithIds.put(R.id.direction, 9);
        sViewsWithIds.put(R.id.editTextOuter, 10);
        sViewsWithIds.put(R.id.etJeeDecimal, 11);
        sViewsWithIds.put(R.id.info_jee_decimal, 12);
        sViewsWithIds.put(R.id.previousBtn, 13);
        sViewsWithIds.put(R.id.previousTxt, 14);
        sViewsWithIds.put(R.id.subbmit, 15);
        sViewsWithIds.put(R.id.nextBtn, 16);
        sViewsWithIds.put(R.id.nextTxt, 17);
    }
    // layout-root: android.widget.RelativeLayout
    // layout-ids: infoJeeDecimal=info_jee_decimal
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutQuestionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: the root plus seventeen ids, so slot 17 (nextTxt) is the last index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    private LayoutQuestionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, chronometer is slot 6 and clear is slot 8, because the parent lists fields
        // alphabetically while slots follow the id table.
        super(bindingComponent, root, 0
                , (android.widget.Chronometer) bindings[6]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[1]
                , (android.webkit.WebView) bindings[9]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.EditText) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[3]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2 so it does not clash with the item bit 0x1 that setItem ORs in. Before
            // the first call the flags hold all ones.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.item is accepted. A non-null value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (BR.item == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.QuestionItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.QuestionItem item) {
        this.mItem = item;
        synchronized (this) {
            // ORs rather than assigns, so a pending 0x2 from invalidateAll survives; for example,
            // flags of 0x2 become 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this observable binding that item changed, before a rebind is
        // requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
