/*
 * Shows the video subjects of one preparation item as a pull-to-refresh list, loaded through a
 * presenter that reports back to this fragment through the view callbacks. The arguments are read
 * in onCreate. The presenter, adapter and refresh listener are only created in onActivityCreated,
 * so loading must not start before then. A load starts on resume or when the tab becomes visible,
 * but only while the list is still empty, and again on every swipe. A success refills the list,
 * while errors and empty results hide the list behind a message.
 */
package com.tornevel.onlinestudy.ui.fragments;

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

import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.BaseActivity;
import com.tornevel.onlinestudy.ui.activities.PreparationVideoTopicActivity;
import com.tornevel.onlinestudy.ui.adapter.PreparationVideoAdapter;
import com.tornevel.onlinestudy.ui.model.PreparationItem;
import com.tornevel.onlinestudy.ui.model.VideoPreparationData;
import com.tornevel.onlinestudy.ui.model.VideoPreparationItem;
import com.tornevel.onlinestudy.ui.presenter.PreparationVideoPresenter;
import com.tornevel.onlinestudy.ui.view.IPreparationVideoView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentPreparationVideoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The subjects tab of a preparation course (PreparationDetailActivity; arguments KeyPreparation = PreparationItem and
 * KeyActiveStatus). A subject opens its topics in PreparationVideoTopicActivity, which carries the course's active
 * status and end date on to the topic screens.
 */
public class PreparationVideoFragment extends BaseFragment implements IPreparationVideoView,
        PreparationVideoAdapter.OnItemClickListener<VideoPreparationItem>, SwipeRefreshLayout.OnRefreshListener {
    private FragmentPreparationVideoBinding binding;
    private PreparationVideoPresenter presenter;
    /**
     * Created once and handed to the adapter, so results are cleared and re-added in place rather
     * than replacing the reference. Whether the list is empty also decides whether onResume starts
     * a load.
     */
    private final List<VideoPreparationItem> list = new ArrayList<>();
    private PreparationVideoAdapter adapter;
    private PreparationItem prepItem;
    private int activeStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            prepItem = getArguments().getParcelable("KeyPreparation");
            // Falls back to 0 when the key is absent. With no arguments at all, activeStatus keeps
            // its field default of 0 and prepItem stays null.
            activeStatus = getArguments().getInt("KeyActiveStatus", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_preparation_video, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new PreparationVideoPresenter();
        presenter.setView(this);
        // The adapter gets the same active status that is later sent with the request and passed
        // on to the topic screen.
        adapter = new PreparationVideoAdapter(getActivity(), list, this, activeStatus);
        binding.recyclerData.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).setSwipeColorScheme(binding.swipeRefreshLayout);
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes can arrive before the fragment has resumed, when the presenter and
        // binding may not exist yet. Replaying onResume only for an already resumed fragment lets
        // a tab that becomes visible start its load.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A failed or empty load leaves the list empty, so the next resume or visibility change
        // tries again. A filled list is not reloaded except by swiping.
        if (getUserVisibleHint() && list.isEmpty()) {
            getData();
        }
    }

    public void getData() {
        if (prepItem == null) {
            return;
        }
        // When offline, no request is made. The swipe spinner is stopped and the message view is
        // shown instead.
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getPreparationVideoData(getActivity(), AppPreferenceManager.getUserId(getActivity()), prepItem.getDlbPkgId(),
                    prepItem.getGroupId(), prepItem.getDlbXmId(), prepItem.getDlbXmSlug(), activeStatus);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            showMessage(getString(R.string.no_internet));
        }
    }

    @Override
    public void onRefresh() {
        // The spinner is turned on before the request, so enableLoadingBar sees it and skips the
        // second loading indicator.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void enableLoadingBar(android.content.Context context, boolean enable, String msg) {
        // Suppresses the base loading bar during a swipe refresh, so only one indicator is shown
        // at a time.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            super.enableLoadingBar(context, enable, msg);
        }
    }

    @Override
    public void onError(String msg) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // An empty or null error text falls back to the generic no-data message.
        showMessage(TextUtils.isEmpty(msg) ? getString(R.string.data_not_available) : msg);
    }

    @Override
    public void onPreparationVideoSuccess(VideoPreparationData data) {
        binding.swipeRefreshLayout.setRefreshing(false);
        list.clear();
        // A null category list is treated like an empty one and leads to the no-data message
        // below.
        if (data.getCategorylist() != null) {
            list.addAll(data.getCategorylist());
        }
        adapter.notifyDataSetChanged();
        if (list.isEmpty()) {
            showMessage(getString(R.string.data_not_available));
        } else {
            binding.emptyTextView.setVisibility(View.GONE);
            binding.recyclerData.setVisibility(View.VISIBLE);
        }
    }

    private void showMessage(String message) {
        // Shared by errors, offline and empty results: it hides the recycler and shows the text in
        // its place.
        binding.recyclerData.setVisibility(View.GONE);
        binding.emptyTextView.setVisibility(View.VISIBLE);
        binding.emptyTextView.setText(message);
    }

    @Override
    public void onItemClick(View itemView, int position, VideoPreparationItem item) {
        // Only clicks reported for the dataOuter view open topics. Clicks on other child views, or
        // with no item, are ignored.
        if (itemView.getId() != R.id.dataOuter || item == null) {
            return;
        }
        Intent intent = new Intent(getActivity(), PreparationVideoTopicActivity.class);
        intent.putExtra("prepData", prepItem);
        intent.putExtra("videoData", item);
        intent.putExtra("KeyActiveStatus", activeStatus);
        // Sends the course end date alongside the active status, so the topic screens receive both
        // values.
        intent.putExtra("KeyEndDate", prepItem.getEndDate());
        startActivity(intent);
    }
}
