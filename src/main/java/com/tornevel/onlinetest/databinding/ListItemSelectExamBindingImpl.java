/*
 * Binds one select-exam row by writing the GroupExam's dlbXmName into tvQuizname and applying a
 * font through the app's setFont adapter. setItem sets bit 0x1 and requests a rebind,
 * invalidateAll sets 0x4 for a full refresh, and executeBindings consumes the bits under the lock.
 * There is no click handling: the radio button and the container are reachable only as fields.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListItemSelectExamBindingImpl extends ListItemSelectExamBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Two views found by id go to slots 2 and 3, which the constructor passes up as rlQuiz and
        // selectedExamCB.
        sViewsWithIds.put(2131362836, 2);
        sViewsWithIds.put(2131362899, 3);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ListItemSelectExamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root scroll view, the title and the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListItemSelectExamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root NestedScrollView is kept privately and bound to no data; only its tag is
        // cleared.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuizname.setTag(null);
        setRootTag(root);
        // The constructor body runs after the field initialiser at the bottom of the class, so
        // this call replaces the all-ones start value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is inside both masks that executeBindings tests (0x5 and 0x4), so a full
                // refresh rewrites the text and the font.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (26 == variableId) {
            setItem((com.tornevel.onlinestudy.ui.model.GroupExam) variable);
        }
        else if (19 == variableId) {
            // Id 19 is accepted and returns true, but setIndex ignores the value; a null Integer
            // still throws when it is unboxed.
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.tornevel.onlinestudy.ui.model.GroupExam Item) {
        // Observed as local field 0, so a whole-item notification reaches onChangeItem and sets
        // 0x1 again.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setIndex(int Index) {
        // not used
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.tornevel.onlinestudy.ui.model.GroupExam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.tornevel.onlinestudy.ui.model.GroupExam Item, int fieldId) {
        // Only field id 0 marks the item dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps changes made during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.model.GroupExam item = mItem;
        java.lang.String itemDlbXmName = null;

        // 0x5 means the item bit or the full-refresh bit is set; with no item, itemDlbXmName stays
        // null and that null is passed to setText.
        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.dlbXmName
                    itemDlbXmName = item.getDlbXmName();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuizname, itemDlbXmName);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a full refresh, since no setter sets 0x4: it looks up a string resource
            // by id and passes it to setFont.
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvQuizname, this.tvQuizname.getResources().getString(2131886391));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
