/*
 * Maps eight slots, including an included toolbar binding, and sends clicks on the camera icon and
 * the send frame to the bound ReplyCommentActivity's onClick. setActivity sets dirty bit 0x1, and
 * invalidateAll sets bit 0x2 and also invalidates the toolbar. executeBindings consumes the flags
 * and, when either bit is set, gives both views one shared listener. It then runs the toolbar's
 * own bindings. The toolbar is also checked by hasPendingBindings and receives the lifecycle
 * owner.
 */
package com.tornevel.onlinetest.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tornevel.onlinetest.R;

public class ActivityReplyBindingImpl extends ActivityReplyBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes the toolbar layout, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
            new String[] {"tool_bar_back"},
            new int[] {3},
            new int[] {R.layout.tool_bar_back});
        // Views found by id go to slots 4 to 7; slots 1 and 2, used for imgCam and send, are not
        // listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emptyText, 4);
        sViewsWithIds.put(R.id.etComment, 5);
        sViewsWithIds.put(R.id.imgSend, 6);
        sViewsWithIds.put(R.id.recylerView, 7);
    }
    @Nullable
    private OnClickListenerImplActivity mActivityOnClick;

    public ActivityReplyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityReplyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.tornevel.onlinetest.databinding.ToolBarBackBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.coordinator.setTag(null);
        this.imgCam.setTag(null);
        this.send.setTag(null);
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
        // routed through this binding.
        setContainedBinding(this.mToolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The included toolbar is invalidated too, so a full rebind covers both bindings.
        mToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (mToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id stores nothing and returns false.
        if (1 == variableId) {
            setActivity((com.tornevel.onlinestudy.ui.activities.ReplyCommentActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.ReplyCommentActivity activity) {
        this.mActivity = activity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mToolbar.setLifecycleOwner(lifecycleOwner);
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
        com.tornevel.onlinestudy.ui.activities.ReplyCommentActivity activity = mActivity;
        OnClickListenerImplActivity activityOnClick = null;
        // Mask 0x3 covers both the activity bit and the invalidateAll bit. For example, after
        // setActivity(a) the flags are 0x1, and 0x1 & 0x3 is nonzero. The listener is then created
        // on first use, pointed at a, and set on both views. With a null activity the listener
        // stays null and both views lose their click handlers.
        if ((dirtyFlags & 0x3L) != 0 && activity != null) {
            if (mActivityOnClick == null) {
                mActivityOnClick = new OnClickListenerImplActivity();
            }
            activityOnClick = mActivityOnClick.setValue(activity);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgCam.setOnClickListener(activityOnClick);
            this.send.setOnClickListener(activityOnClick);
        }
        // Runs the toolbar's pending bindings after this binding's own views are updated.
        executeBindingsOn(mToolbar);
    }

    public static class OnClickListenerImplActivity implements android.view.View.OnClickListener {
        private com.tornevel.onlinestudy.ui.activities.ReplyCommentActivity value;

        /**
         * Returns this for a non-null activity and null otherwise, so the result can be passed
         * straight to setOnClickListener.
         */
        public OnClickListenerImplActivity setValue(com.tornevel.onlinestudy.ui.activities.ReplyCommentActivity value) {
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
