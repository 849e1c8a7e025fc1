/*
 * Shows a pull-to-refresh list of test items fetched through PlusOtsPresenter, with separate
 * network-error and empty-state layouts switched on and off through the data binding.
 * onActivityCreated builds the presenter, the backing list and the adapter that shares it.
 * onResume, which setUserVisibleHint also calls when the page becomes visible, runs getData only
 * while that list is empty. getData either shows a shimmer placeholder and asks the presenter for
 * data, or switches to the offline layout. The presenter answers through onPlusOtsSuccess, which
 * refills the list in place, and tapping an item's start button opens the detail screen with that
 * item.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinestudy.ui.activities.PlusOtsDetailActivity;
import com.tornevel.onlinestudy.ui.adapter.PlusOtsAdapter;
import com.tornevel.onlinestudy.ui.model.OtsItem;
import com.tornevel.onlinestudy.ui.presenter.PlusOtsPresenter;
import com.tornevel.onlinestudy.ui.view.IPlusOtsView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentPlusOtsBinding;

import java.util.ArrayList;
import java.util.List;

public class PlusOtsFragment extends BaseFragment implements IPlusOtsView, PlusOtsAdapter.OnItemClickListener<OtsItem>,
        SwipeRefreshLayout.OnRefreshListener {
    /**
     * Set in onCreateView, so every other method that touches the layout relies on onCreateView
     * having already run.
     */
    FragmentPlusOtsBinding binding;
    PlusOtsPresenter presenter;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled rather than
     * replaced whenever new data arrives.
     */
    ArrayList<OtsItem> listSpeedTest;
    PlusOtsAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_plus_ots, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getParentActivity returns the host only when it is a HomeActivity, and the result is
        // used without a check, so this fragment expects a HomeActivity host.
        getParentActivity().setAppTheme();

        presenter = new PlusOtsPresenter();
        presenter.setView(this);

        listSpeedTest = new ArrayList<>();
        // Passing this fragment as the listener routes item clicks from the adapter to
        // onItemClick.
        adapter = new PlusOtsAdapter(getActivity(), listSpeedTest, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(linearLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry goes through getData, so connectivity is checked again before any layout
                // changes.
                getData();
            }
        });

        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            // The shimmer placeholder stays on until onPlusOtsSuccess hides it.
            binding.recyclerOnlineTest.showShimmerAdapter();
            presenter.getPlusOtsList(getActivity(), Constants.ACCESS_TOKEN,
                    AppPreferenceManager.getUserId(getActivity()));
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            // Clears any spinner that onRefresh turned on, because no response will arrive to
            // clear it.
            binding.swipeRefreshLayout.setRefreshing(false);
            getParentActivity().showSnackBarHome(getResources().getString(R.string.no_internet), null, null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A page can be resumed while still off screen; calling onResume here runs the
        // visibility-gated load once the user actually reaches the page.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TorneVelApp.getInstance().trackScreenView("OTS Screen");
        // A resumed but hidden page only records the screen view and makes no request.
        if (!getUserVisibleHint()) {
            return;
        }
        // Data is fetched only while the list is empty, so returning to the page reuses loaded
        // items and pull-to-refresh is the way to reload.
        if (listSpeedTest == null || listSpeedTest.size() == 0) {
            getData();
        }
    }

    @Override
    public void onPlusOtsSuccess(List<OtsItem> info, String otsInfoText) {
        binding.recyclerOnlineTest.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (listSpeedTest != null) {
            listSpeedTest.clear();
        } else {
            listSpeedTest = new ArrayList<>();
        }

        // A null or empty result shows the empty layout; on data, dataOuter is already visible
        // because getData showed it before the request.
        if (info != null && info.size() > 0) {
            listSpeedTest.addAll(info);
            adapter.notifyDataSetChanged();
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {
    }

    @Override
    public void onItemClick(View view, int position, OtsItem model) {
        // Only a click on the btnStart view opens the detail screen; clicks on any other view are
        // ignored.
        switch (view.getId()) {
            case R.id.btnStart:
                // The whole item travels under the key "object", so the detail screen reads it
                // back from that key.
                startActivity(new Intent(getActivity(), PlusOtsDetailActivity.class).putExtra("object", model));
                break;
        }
    }

    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity) {
            return  (HomeActivity) getActivity();
        }
        return null;
    }

    @Override
    public void onRefresh() {
        // Online, the spinner stays on until onPlusOtsSuccess turns it off; offline, getData turns it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
