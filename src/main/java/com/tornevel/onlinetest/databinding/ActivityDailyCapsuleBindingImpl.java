/*
 * Binds the daily-capsule screen layout to its views. The static tables tell mapBindings where
 * each view and each of the two included layouts sits in the bindings array. The constructor hands
 * the found views to the parent, links the included bindings and clears their tags. One long of
 * dirty bits, read and written only under the instance lock, decides what executeBindings redoes.
 * Changes from the toolbar and network bindings arrive through onFieldChange, while invalidateAll
 * sets the bit that reapplies a font to four text views.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityDailyCapsuleBindingImpl extends ActivityDailyCapsuleBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The count 16 is the length of the bindings array. setIncludes(0, ...) places the toolbar
        // include at slot 6 inside the view at slot 0, and setIncludes(1, ...) places the network
        // include at slot 7 inside the view at slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"tool_bar_back"},
            new int[] {6},
            new int[] {2131558801});
        sIncludes.setIncludes(1, 
            new String[] {"layout_network"},
            new int[] {7},
            new int[] {2131558630});
        // Views located by their id rather than by a binding tag get slots 8 to 15 of the same
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362753, 8);
        sViewsWithIds.put(2131362188, 9);
        sViewsWithIds.put(2131362496, 10);
        sViewsWithIds.put(2131362131, 11);
        sViewsWithIds.put(2131362567, 12);
        sViewsWithIds.put(2131362424, 13);
        sViewsWithIds.put(2131362187, 14);
        sViewsWithIds.put(2131363263, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityDailyCapsuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 16-slot array the private
        // constructor unpacks; this count must match the IncludedLayouts size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDailyCapsuleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, one per included binding, matching the
        // localFieldId cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.tornevel.onlinetest.databinding.ToolBarBackBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tornevel.onlinetest.databinding.LayoutNetworkBinding) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.webkit.WebView) bindings[15]
            );
        // Clears the tag that mapBindings used to find this view, once the view is held in a
        // field.
        this.downloadPdf.setTag(null);
        // Links the included toolbar binding to this one, so invalidateAll, hasPendingBindings and
        // executeBindings can drive it.
        setContainedBinding(this.mToolbar);
        this.mainLayout.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.network);
        this.tvPdfName.setTag(null);
        this.viewPdf.setTag(null);
        this.viewPdfviewer.setTag(null);
        // Stores this binding on the root view so it can be found from the view later;
        // invalidateAll then queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
         synchronized(this) {
                // Field initializers run before the constructor body, so the all-ones start value
                // is replaced here by the single full-rebind bit 0x8.
                mDirtyFlags = 0x8L;
        }
        mToolbar.invalidateAll();
        network.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any own bit is set or either included binding still has bindings
            // to run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        if (network.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false so the caller learns it is
        // not a variable of this layout.
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.DailyCapsuleActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar and 1 is the network binding; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeMToolbar((com.tornevel.onlinetest.databinding.ToolBarBackBinding) object, fieldId);
            case 1 :
                return onChangeNetwork((com.tornevel.onlinetest.databinding.LayoutNetworkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMToolbar(com.tornevel.onlinetest.databinding.ToolBarBackBinding MToolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit 0x1; other field ids return false and schedule
        // nothing.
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

    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.DailyCapsuleActivity Activity) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change signalled while
            // binding runs sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: invalidateAll leaves 0x8 and a toolbar change then makes 0x9; 0x9 & 0x8 is
        // nonzero, so fonts are set. With only 0x1 or 0x2 set, the fonts are skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.downloadPdf, this.downloadPdf.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.tvPdfName, this.tvPdfName.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.viewPdf, this.viewPdf.getResources().getString(2131886391));
            com.tornevel.onlinestudy.binding.DataBindingAdapter.setFont(this.viewPdfviewer, this.viewPdfviewer.getResources().getString(2131886391));
        }
        // The included bindings run on every pass, after this layout's own work, whichever bits
        // were set.
        executeBindingsOn(mToolbar);
        executeBindingsOn(network);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
