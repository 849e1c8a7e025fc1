/*
 * Binds the tour layout, which has no includes: mapBindings fills seven slots, three found by id
 * and the rest from tagged views, and the constructor passes them to ActivityTourBinding in the
 * declared order. No fields are observed, so the only dirty bit in use is 0x2, which invalidateAll
 * sets during construction. executeBindings reads and clears mDirtyFlags under the lock. When 0x2
 * was set, it applies one font string resource to the help, email and Google text views through
 * DataBindingAdapter.setFont.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.ui.activities.TourActivity;

public class ActivityTourBindingImpl extends ActivityTourBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4, 5 and 6 are found by id, and the constructor casts them to RelativeLayout,
        // LinearLayout and ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362708, 4);
        sViewsWithIds.put(2131362346, 5);
        sViewsWithIds.put(2131362411, 6);
    }

    public ActivityTourBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityTourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange returns false.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (RelativeLayout) bindings[4]
            );
        // Tags are cleared on the four views in slots 0 to 3, which mapBindings found by their
        // binding tags.
        this.btnHelp.setTag(null);
        this.coordinator.setTag(null);
        this.llEmail.setTag(null);
        this.llGoogle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the one bit executeBindings tests, so this forces the font pass.
                mDirtyFlags = 0x2L;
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
        // Id 1 goes to setActivity and returns true; every other id returns false.
        if (1 == variableId) {
            setActivity((TourActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable TourActivity Activity) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so an invalidate that arrives after
        // the copy sets a bit for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fonts are applied only when invalidateAll has run since the last pass. For example,
        // after construction the flags are 0x2, so this pass applies the fonts and leaves 0, and a
        // later pass with no new invalidate skips them.
        if ((dirtyFlags & 0x2L) != 0) {
            // Each call loads the same string resource from that view's own resources and passes
            // it to setFont.
            DataBindingAdapter.setFont(this.btnHelp, btnHelp.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.llEmail, llEmail.getResources().getString(2131886390));
            DataBindingAdapter.setFont(this.llGoogle, llGoogle.getResources().getString(2131886390));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
