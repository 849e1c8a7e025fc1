/*
 * Binds the splash layout and tracks its one activity variable with a dirty-flag word. The public
 * constructor walks the inflated tree once to collect the root and the logo, then marks everything
 * stale and asks for a rebind. setActivity raises bit 0x1, notifies observers and schedules
 * another rebind. executeBindings later reads and clears the flags under the instance lock, and
 * bit 0x2 stands for a full invalidation.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The logo is found by its view id and placed in slot 1 of the bindings array; slot 0 is
        // the layout root.
        sViewsWithIds.put(R.id.logo, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are reserved: the root and the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // This clears the tag the root carried while the tree was being mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are overwritten rather than OR-ed, so any pending variable bit is absorbed
            // by the full-invalidation bit.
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
        boolean variableSet = true;
        // Only id 1 is accepted, the same id that setActivity passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows nothing was stored. A value that is not a
        // SplashActivity throws ClassCastException.
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.SplashActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.SplashActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and reset inside the lock so that a setter running at the same time
        // cannot lose its bit between the two steps.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.activities.SplashActivity activity = mActivity;
    }

    /**
     * The field starts with every bit set. The private constructor's body then replaces it with
     * 0x2 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
