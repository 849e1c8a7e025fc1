/*
 * Lists preparation packages fetched through PreparationPresenter, with pull-to-refresh, a retry
 * layout, an empty layout, and handling of account settings that arrive in the same response.
 * onActivityCreated wires the presenter, the backing list and the adapter that shares it.
 * onResume, also called from setUserVisibleHint once the page is visible, calls setData and then
 * getData while the list is empty. onPreparationSuccess refills the list, hands offer text and
 * date to the adapter, then acts on the user status and soft-update flags. A start button opens
 * PreparationDetailActivity for result with request code 400, and an OK result makes the host
 * switch to tab 3.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.tornevel.onlinestudy.ui.activities.PreparationDetailActivity;
import com.tornevel.onlinestudy.ui.adapter.PreparationAdapter;
import com.tornevel.onlinestudy.ui.model.PreparationData;
import com.tornevel.onlinestudy.ui.model.PreparationItem;
import com.tornevel.onlinestudy.ui.presenter.PreparationPresenter;
import com.tornevel.onlinestudy.ui.view.IPreparationView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentPreparationBinding;

import java.util.ArrayList;

public class PreparationFragment extends BaseFragment implements IPreparationView,
        PreparationAdapter.OnItemClickListener<PreparationItem>,
        SwipeRefreshLayout.OnRefreshListener {
    FragmentPreparationBinding binding;
    PreparationPresenter presenter;
    /**
     * Shared by reference with the adapter, so it is cleared and refilled in place instead of
     * being reassigned.
     */
    ArrayList<PreparationItem> listPrep;
    PreparationAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding =  DataBindingUtil.inflate(inflater, R.layout.fragment_preparation, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getParentActivity().setAppTheme();

        presenter = new PreparationPresenter();
        presenter.setView(this);

        listPrep = new ArrayList<>();
        adapter = new PreparationAdapter(getActivity(), listPrep, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(linearLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * Only hides the soft keyboard.
     */
    public void onClick(View view) {
        SystemUtility.hideVirtualKeyboard(getActivity());
    }

    @Override
    public void onPreparationSuccess(PreparationData prepData) {
        // Guarantees a list exists for the clear and addAll calls below.
        if (listPrep == null) {
            listPrep = new ArrayList<>();
        }
        binding.recyclerOnlineTest.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);
        // Cleared before the result is checked, so a refresh that returns nothing leaves no stale
        // items behind.
        listPrep.clear();
        // A null response, a null info list and an empty info list all fall through to the empty
        // layout.
        if (prepData != null && prepData.getInfo() != null && prepData.getInfo().size() > 0) {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);

            listPrep.addAll(prepData.getInfo());

            // The offer text and date are set before notifyDataSetChanged, so the rebind that
            // follows already shows them.
            adapter.setLaunchOffer(prepData.getOfferText(), prepData.getOfferDate());
            adapter.notifyDataSetChanged();

        } else {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }

        // Account settings are applied even when the item list is empty, so a status change still
        // takes effect on an empty response.
        if (prepData != null && prepData.getConfigData() != null) {
            if (!TextUtils.isEmpty(prepData.getConfigData().getUserStatus())) {
                // A status of "1" calls onUserDeactivate and "2" calls onDeviceDeactivate; any
                // other non-empty value, or an empty one, does nothing.
                if (prepData.getConfigData().getUserStatus().equals("1")) {
                    onUserDeactivate();
                } else if (prepData.getConfigData().getUserStatus().equals("2")) {
                    onDeviceDeactivate();
                }
            }

            // The soft-update prompt needs both the server flag and the stored preference to be
            // true; if either is false, nothing happens.
            if (prepData.getConfigData().getSoftUpdate() && AppPreferenceManager.getSoftUpdate(getActivity())) {
                onSoftUpdate();
            }
        }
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
        TorneVelApp.getInstance().trackScreenView("Preparation Screen");
        if (!getUserVisibleHint()) {
            return;
        }
        // setData has an empty body, so only the getData call below changes anything.
        setData();
        // Loads only while the list is empty, so later visits reuse the loaded packages until a
        // pull-to-refresh.
        if (listPrep == null || listPrep.size() == 0) {
            getData();
        }
    }

    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity) {
            return  (HomeActivity) getActivity();
        }
        return null;
    }

    public void setData() {
    }

    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.recyclerOnlineTest.showShimmerAdapter();
            // The request carries the user id and user group id read from stored preferences, and
            // the shimmer shown just above stays until onPreparationSuccess hides it.
            presenter.getPreparationData(getActivity(), Constants.ACCESS_TOKEN,
                    AppPreferenceManager.getUserId(getActivity()), AppPreferenceManager.getUserGroupId(getActivity()));
        } else {
            // Stops the refresh spinner because no response will come, and shows the network
            // layout with its retry button.
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemClick(View view, int position, String value, PreparationItem model) {
        switch (view.getId()) {
            case R.id.btnStart:
                Intent intent = new Intent(getActivity(), PreparationDetailActivity.class);
                intent.putExtra("model", model);
                intent.putExtra("color", value);
                // Started on the host activity with request code 400, the same code
                // onActivityResult checks.
                getActivity().startActivityForResult(intent, 400);
                break;
        }
    }

    @Override
    public void onRefresh() {
        // The spinner stays on until onPreparationSuccess or the offline branch of getData turns
        // it off.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    /**
     * Left empty, so the presenter's loading-bar requests show nothing here; progress appears only
     * as the shimmer and the refresh spinner.
     */
    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 400 with RESULT_OK acts; since the request was started on the
        // activity, this runs only if HomeActivity passes the result on to this fragment.
        switch (requestCode) {
            case 400:
                if (resultCode == Activity.RESULT_OK) {
                    getParentActivity().switchTab(3);
                }
                break;
        }
    }
}
