/*
 * Declares the live class tab's views and its bindable fragment for the implementing subclass. The
 * two included layouts appear as nested bindings, emptyData and layoutNetwork, while the rest are
 * plain views cast from the mapped array. The fragment is kept in mFragment, which the subclass
 * reads when a view is clicked; setFragment is left abstract so the subclass can also mark itself
 * dirty and request a rebind.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * The plus (live class) tab: ongoing/upcoming switch, the class list and the links below it.
 */
public abstract class FragmentPlusBinding extends ViewDataBinding {
    /**
     * Nested binding of the included empty-data layout; its own views are reached through it.
     */
    @NonNull
    public final LayoutEmptyDataBinding emptyData;
    @NonNull
    public final LayoutNetworkBinding layoutNetwork;
    @NonNull
    public final android.widget.TextView onGoingTxt;
    @NonNull
    public final android.view.View ongoingView;
    @NonNull
    public final com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerOnlineTest;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final android.widget.TextView tvHelp;
    @NonNull
    public final android.widget.LinearLayout tvOnGoing;
    @NonNull
    public final android.widget.TextView tvSubscribe;
    @NonNull
    public final android.widget.LinearLayout tvUpComing;
    @NonNull
    public final android.widget.TextView tvViewMore;
    @NonNull
    public final android.widget.TextView upComingTxt;
    @NonNull
    public final android.view.View upcomingView;

    /**
     * Protected so the subclass's setFragment can write it and its click dispatch can read it;
     * null until set.
     */
    @Bindable
    protected com.tornevel.onlinestudy.ui.fragments.PlusFragment mFragment;

    /**
     * Arguments must come in this order; the subclass passes the array slots in a matching
     * sequence, so reordering one side alone swaps views between fields.
     */
    protected FragmentPlusBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutEmptyDataBinding emptyData,
            LayoutNetworkBinding layoutNetwork,
            android.widget.TextView onGoingTxt,
            android.view.View ongoingView,
            com.cooltechworks.views.shimmer.ShimmerRecyclerView recyclerOnlineTest,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout,
            android.widget.TextView tvHelp,
            android.widget.LinearLayout tvOnGoing,
            android.widget.TextView tvSubscribe,
            android.widget.LinearLayout tvUpComing,
            android.widget.TextView tvViewMore,
            android.widget.TextView upComingTxt,
            android.view.View upcomingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyData = emptyData;
        this.layoutNetwork = layoutNetwork;
        this.onGoingTxt = onGoingTxt;
        this.ongoingView = ongoingView;
        this.recyclerOnlineTest = recyclerOnlineTest;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.tvHelp = tvHelp;
        this.tvOnGoing = tvOnGoing;
        this.tvSubscribe = tvSubscribe;
        this.tvUpComing = tvUpComing;
        this.tvViewMore = tvViewMore;
        this.upComingTxt = upComingTxt;
        this.upcomingView = upcomingView;
    }

    public abstract void setFragment(@Nullable com.tornevel.onlinestudy.ui.fragments.PlusFragment fragment);

    /**
     * Returns whatever setFragment last stored, or null if it was never called.
     */
    @Nullable
    public com.tornevel.onlinestudy.ui.fragments.PlusFragment getFragment() {
        return mFragment;
    }
}
