/*
 * Maps six slots and routes clicks on the sync icon to the bound SelectGroupActivity's onClick.
 * setActivity stores the activity and sets dirty bit 0x1, while invalidateAll sets bit 0x2. Both
 * request a rebind. When executeBindings sees either bit, it points one reusable listener at the
 * current activity and installs it on the sync icon, or removes the listener when no activity is
 * bound.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.R;

public class ActivitySelectGroupBindingImpl extends ActivitySelectGroupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The list, progress bar and two text views are mapped by id into slots 2 to 5; slot 0,
        // the root, and slot 1, the sync icon, are not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.grouplist, 2);
        sViewsWithIds.put(R.id.progressWheel, 3);
        sViewsWithIds.put(R.id.tvHello, 4);
        sViewsWithIds.put(R.id.tvWhichExam, 5);
    }
    @Nullable
    private OnClickListenerImplActivity mActivityOnClick;

    public ActivitySelectGroupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySelectGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot layout: 0 coordinator, 1 sync, 2 grouplist, 3 progressWheel, 4
        // tvHello, 5 tvWhichExam.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Only the root and the sync icon have their tags cleared; the id-mapped views keep
        // theirs.
        this.coordinator.setTag(null);
        this.sync.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation, distinct from bit 0x1 used for the activity.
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
        // Only id 1 is accepted, and any other id returns false without storing anything.
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.SelectGroupActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.SelectGroupActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            // OR-ing keeps a pending 0x2 from an earlier invalidateAll instead of replacing it.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tornevel.onlinestudy.ui.activities.SelectGroupActivity activity = mActivity;
        OnClickListenerImplActivity activityOnClick = null;
        // Example: setActivity(a) leaves the flags at 0x1, and 0x1 & 0x3 = 0x1. On first use the
        // listener is created, then given a and set on sync. If a is null, setValue is skipped and
        // sync's listener becomes null.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            if (mActivityOnClick == null) {
                mActivityOnClick = new OnClickListenerImplActivity();
            }
            activityOnClick = mActivityOnClick.setValue(activity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.sync.setOnClickListener(activityOnClick);
        }
    }

    public static class OnClickListenerImplActivity implements android.view.View.OnClickListener {
        private com.tornevel.onlinestudy.ui.activities.SelectGroupActivity value;

        /**
         * Returns this for a non-null activity and null otherwise, so a null activity yields no
         * listener.
         */
        public OnClickListenerImplActivity setValue(com.tornevel.onlinestudy.ui.activities.SelectGroupActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
