/*
 * Binds the live class tab so its five clickable views forward clicks to the fragment. The
 * constructor maps fourteen slots, with the two included layouts in slots 6 and 7, wraps ids 1 to
 * 5 into click callbacks and invalidates everything; the first executeBindings then attaches those
 * callbacks. A click lands in _internalCallbackOnClick, which looks up the fragment at that
 * moment, so setting the fragment later needs no new listeners. Invalidation, pending checks and
 * the lifecycle owner are passed on to both nested bindings, and every binding pass runs them too.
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
import com.tornevel.onlinetest.generated.callback.OnClickListener;

// Slot 0 is the root (tag layout/fragment_plus_0); bound views carry tags binding_N, the others are
// found by id; included layouts keep their own root tag.
public class FragmentPlusBindingImpl extends FragmentPlusBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen matches the slot count given to mapBindings; the included layouts sit under the
        // root, slot 0, and their bindings are stored in slots 6 and 7 in the order of the names.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
                new String[] {"layout_network", "layout_empty_data"},
                new int[] {6, 7},
                new int[] {R.layout.layout_network, R.layout.layout_empty_data});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.onGoingTxt, 8);
        sViewsWithIds.put(R.id.ongoingView, 9);
        sViewsWithIds.put(R.id.upComingTxt, 10);
        sViewsWithIds.put(R.id.upcomingView, 11);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 12);
        sViewsWithIds.put(R.id.recyclerOnlineTest, 13);
    }
    // layout-root: androidx.coordinatorlayout.widget.CoordinatorLayout
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPlusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentPlusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LayoutEmptyDataBinding) bindings[7]
                , (LayoutNetworkBinding) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.view.View) bindings[9]
                , (com.cooltechworks.views.shimmer.ShimmerRecyclerView) bindings[13]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[11]);
        // mapBindings has already read these views' tags to fill slots 1 to 5; clearing them
        // leaves the tags free for other use.
        this.tvOnGoing.setTag(null);
        this.tvUpComing.setTag(null);
        this.tvViewMore.setTag(null);
        this.tvSubscribe.setTag(null);
        this.tvHelp.setTag(null);
        // Registers each nested binding as contained in this one so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.layoutNetwork);
        setContainedBinding(this.emptyData);
        setRootTag(root);
        // The second argument is the source id matched in _internalCallbackOnClick, so callback 3
        // reaches case 3.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // Must follow the callback creation, since the pass it schedules attaches mCallback1 to
        // mCallback5.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone gates attaching the listeners, while setFragment only ORs in 0x1, so a
            // new fragment does not reattach them.
            mDirtyFlags = 0x2L;
        }
        // The nested bindings are invalidated too, so a full refresh redraws the included layouts
        // as well.
        layoutNetwork.invalidateAll();
        emptyData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout counts, even if this binding's own flags are
        // clear.
        if (layoutNetwork.hasPendingBindings()) {
            return true;
        }
        if (emptyData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.fragment == variableId) {
            setFragment((com.tornevel.onlinestudy.ui.fragments.PlusFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.PlusFragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fragment);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included layouts follow the same lifecycle.
        layoutNetwork.setLifecycleOwner(lifecycleOwner);
        emptyData.setLifecycleOwner(lifecycleOwner);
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
        // Example: after the constructor the flags are 0x2, so the five listeners are set; after
        // only setFragment they are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvOnGoing.setOnClickListener(mCallback1);
            this.tvUpComing.setOnClickListener(mCallback2);
            this.tvViewMore.setOnClickListener(mCallback3);
            this.tvSubscribe.setOnClickListener(mCallback4);
            this.tvHelp.setOnClickListener(mCallback5);
        }
        // The nested bindings run on every pass, whatever bits were set here.
        executeBindingsOn(layoutNetwork);
        executeBindingsOn(emptyData);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the field once so the null check and the call use the same reference; with no
        // fragment set, a click is ignored.
        com.tornevel.onlinestudy.ui.fragments.PlusFragment fragment = mFragment;
        // Every case calls the same onClick, so the fragment tells the views apart by the view
        // passed in.
        switch (sourceId) {
            case 1: // tvOnGoing
                if (fragment != null) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            case 2: // tvUpComing
                if (fragment != null) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            case 3: // tvViewMore
                if (fragment != null) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            case 4: // tvSubscribe
                if (fragment != null) {
                    fragment.onClick(callbackArg_0);
                }
                break;
            case 5: // tvHelp
                if (fragment != null) {
                    fragment.onClick(callbackArg_0);
                }
                break;
        }
    }
}
