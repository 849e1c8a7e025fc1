/*
 * Shows the test series of one preparation package inside PreparationDetailActivity, with
 * pull-to-refresh and a network layout that also serves as the empty state. onCreate reads the
 * package and an active-status value from the arguments, and onActivityCreated builds the
 * presenter, the list and an adapter that also receives that status. onResume, also called from
 * setUserVisibleHint, runs getData while the list is empty. getData sends the package's ids and
 * status, the stored user id and the group id to PreparationOTSPresenter and attaches the retry
 * listener. onPreparationOTSSuccess refills the list, and tapping a start button opens
 * OtsDetailActivity with the package, the test and related values.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.OtsDetailActivity;
import com.tornevel.onlinestudy.ui.activities.PreparationDetailActivity;
import com.tornevel.onlinestudy.ui.adapter.PreparationOTSAdapter;
import com.tornevel.onlinestudy.ui.model.OtsData;
import com.tornevel.onlinestudy.ui.model.OtsItem;
import com.tornevel.onlinestudy.ui.model.PreparationItem;
import com.tornevel.onlinestudy.ui.model.VideoPreparationItem;
import com.tornevel.onlinestudy.ui.presenter.PreparationOTSPresenter;
import com.tornevel.onlinestudy.ui.view.IPreparationOTSView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentPreparationOtsBinding;

import java.util.ArrayList;

public class PreparationOTSFragment extends BaseFragment implements IPreparationOTSView, SwipeRefreshLayout.OnRefreshListener,
        PreparationOTSAdapter.OnItemClickListener<VideoPreparationItem> {
    FragmentPreparationOtsBinding binding;
    PreparationOTSPresenter presenter;
    /**
     * Set only from the "KeyPreparation" argument; getData and onItemClick read it directly, so
     * the fragment has to be created with that argument.
     */
    PreparationItem preparationItem;
    ArrayList<OtsItem> listTests;
    PreparationOTSAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Stays 0 when the "KeyActiveStatus" argument is absent; the value goes to the adapter and to
     * the detail screen.
     */
    int activeStatus = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("KeyPreparation")) {
                preparationItem = getArguments().getParcelable("KeyPreparation");
            }
            if (getArguments().containsKey("KeyActiveStatus")) {
                activeStatus = getArguments().getInt("KeyActiveStatus");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_preparation_ots, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new PreparationOTSPresenter();
        presenter.setView(this);

        listTests = new ArrayList<>();
        // onCreate runs before this, so the adapter receives the active status taken from the
        // arguments.
        adapter = new PreparationOTSAdapter(getActivity(), listTests, this, activeStatus);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerData.setLayoutManager(layoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);

        // getParentActivity returns the host only when it is a PreparationDetailActivity, and the
        // result is used directly here.
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TorneVelApp.getInstance().trackScreenView("MyPackage Screen");
        if (!getUserVisibleHint()) {
            return;
        }
        // Fetches only while no tests are loaded, so revisiting the page keeps the current list.
        if (listTests == null || listTests.size() == 0) {
            getData();
        }
    }

    public PreparationDetailActivity getParentActivity() {
        if (getActivity() instanceof PreparationDetailActivity) {
            return  (PreparationDetailActivity) getActivity();
        }
        return null;
    }

    @Override
    public void onPreparationOTSSuccess(OtsData prepData) {
        // The spinner is stopped whether or not any tests came back.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (listTests == null) {
            listTests = new ArrayList<>();
        }
        listTests.clear();
        // With no test series, the list is hidden and the network layout is shown in its place, so
        // an empty result looks the same as being offline.
        if (prepData.getTestSerice() != null && prepData.getTestSerice().size() > 0) {
            binding.recyclerData.setVisibility(View.VISIBLE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            listTests.addAll(prepData.getTestSerice());
            adapter.notifyDataSetChanged();
        } else {
            binding.recyclerData.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // No spinner is set here because getData turns it on itself when online.
        getData();
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {
        // While the refresh spinner is showing, loading-bar requests are ignored, so progress is
        // never shown twice; for example, a pull-to-refresh turns the spinner on in getData, and a
        // later enableLoadingBar(true) then does nothing.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            super.enableLoadingBar(context, enable, msg);
        }
    }

    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            // The spinner is turned on before the request, so any loading-bar request made during
            // it is suppressed by enableLoadingBar.
            binding.swipeRefreshLayout.setRefreshing(true);
            presenter.getPreparationOTSData(getActivity(), Constants.ACCESS_TOKEN, preparationItem.getDlbXmId(),
                    preparationItem.getDlbPkgId(), preparationItem.getActivstatus(), AppPreferenceManager.getUserId(getContext()),
                    preparationItem.getGroupId());
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.recyclerData.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
        }

        // The retry listener is attached here, so the button works only after getData has run
        // once, and each call replaces the earlier listener. Offline, a retry shows a snackbar
        // instead of changing the layout.
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    binding.swipeRefreshLayout.setRefreshing(true);
                    presenter.getPreparationOTSData(getActivity(), Constants.ACCESS_TOKEN, preparationItem.getDlbXmId(),
                            preparationItem.getDlbPkgId(), preparationItem.getActivstatus(),
                            AppPreferenceManager.getUserId(getContext()), preparationItem.getGroupId());
                } else {
                    showSnackBar(getResources().getString(R.string.no_internet),null,null);
                }
            }
        });
    }

    public void showSnackBar(String message, String actionName, View.OnClickListener listener) {
        // Anchored to the coordinator layout, with the message text recoloured white through the
        // standard snackbar_text view.
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        // An action is added only when a listener is given; with a null listener, actionName is
        // ignored and only the message shows.
        if (listener != null) {
            snackbar.setAction(actionName, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    public void onItemClick(View view, int position, String value, OtsItem model) {
        // Only a click on the btnStart view opens the test; clicks on any other view do nothing.
        switch (view.getId()) {
            case R.id.btnStart:
                Intent intent = new Intent(getActivity(), OtsDetailActivity.class);
                intent.putExtra("prepItem", preparationItem);
                intent.putExtra("model", model);
                // The end date comes from the package, not from the chosen test, and the colour
                // value is passed through from the adapter unchanged.
                intent.putExtra("KeyendDate", preparationItem.getEndDate());
                intent.putExtra("KeyActiveStatus", activeStatus);
                intent.putExtra("color", value);
                intent.putExtra("fromParent", "prep");
                startActivity(intent);
                break;
        }
    }
}
