/*
 * Loads a topic's concepts through ConceptPresenter on the first visible resume or on a pull to
 * refresh. It shows them in ConceptAdapter or, when there are none, puts a message in
 * emptyTextView. The presenter answers in onSuccess or onfailur, and each of them replaces the
 * whole list, so the list is never paged. The arguments read in onCreate supply the ids for the
 * request and for the intent that opens a concept.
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

import com.google.android.material.snackbar.Snackbar;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.ConceptVideoActivity;
import com.tornevel.onlinestudy.ui.activities.PreparationTopicDetailActivity;
import com.tornevel.onlinestudy.ui.adapter.ConceptAdapter;
import com.tornevel.onlinestudy.ui.model.ConceptData;
import com.tornevel.onlinestudy.ui.model.ConceptItem;
import com.tornevel.onlinestudy.ui.model.PreparationItem;
import com.tornevel.onlinestudy.ui.model.TopicItem;
import com.tornevel.onlinestudy.ui.model.VideoPreparationItem;
import com.tornevel.onlinestudy.ui.presenter.ConceptPresenter;
import com.tornevel.onlinestudy.ui.view.IConceptView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentConceptBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The concepts tab of a preparation topic (PreparationTopicDetailActivity). Arguments as the other tabs: PrepItem,
 * VideoItem (subject), TopicItem and KeyActiveStatus. A concept opens in ConceptVideoActivity only while the course
 * is active (KeyActiveStatus 1); otherwise its row keeps its lock and a tap says so.
 */
public class ConceptFragment extends BaseFragment implements IConceptView, ConceptAdapter.OnItemClickListener<ConceptItem>,
        SwipeRefreshLayout.OnRefreshListener {
    private FragmentConceptBinding binding;
    private ConceptPresenter presenter;
    /**
     * Shared with the adapter and filled only by onSuccess. An empty list means nothing has loaded
     * yet, so onResume tries again.
     */
    private final List<ConceptItem> list = new ArrayList<>();
    private ConceptAdapter adapter;
    private PreparationItem prepItem;
    private VideoPreparationItem videoItem;
    private TopicItem topicItem;
    /**
     * Read with a default of 0, so a missing KeyActiveStatus counts as inactive and every concept
     * stays locked.
     */
    private int activeStatus;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            prepItem = getArguments().getParcelable("PrepItem");
            videoItem = getArguments().getParcelable("VideoItem");
            topicItem = getArguments().getParcelable("TopicItem");
            activeStatus = getArguments().getInt("KeyActiveStatus", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_concept, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new ConceptPresenter();
        presenter.setView(this);
        adapter = new ConceptAdapter(getActivity(), list, this, activeStatus, "");
        binding.recyclerData.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(adapter);
        // The swipe colours come from the host only when it is PreparationTopicDetailActivity.
        if (getActivity() instanceof PreparationTopicDetailActivity) {
            ((PreparationTopicDetailActivity) getActivity()).setSwipeColorScheme(binding.swipeRefreshLayout);
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a pager the tab may already be resumed when it is shown; calling onResume here loads
        // it at that moment.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && list.isEmpty()) {
            getData();
        }
    }

    public void getData() {
        // Without all three items there are no ids to send, so nothing is requested and the list
        // stays empty.
        if (prepItem == null || videoItem == null || topicItem == null) {
            return;
        }
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getConceptData(getActivity(), AppPreferenceManager.getUserId(getActivity()), prepItem.getDlbXmId(),
                    prepItem.getDlbXmSlug(), prepItem.getDlbPkgId(), videoItem.getDlbCId(), topicItem.getDlbToId());
        } else {
            // Offline the pull-to-refresh spinner is stopped here, since no answer will come to
            // stop it.
            binding.swipeRefreshLayout.setRefreshing(false);
            showMessage(getString(R.string.no_internet));
        }
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void enableLoadingBar(android.content.Context context, boolean enable, String msg) {
        // During a pull to refresh the swipe spinner already shows progress, so the base loading
        // bar is shown only for other loads.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            super.enableLoadingBar(context, enable, msg);
        }
    }

    @Override
    public void onSuccess(ConceptData conceptData) {
        binding.swipeRefreshLayout.setRefreshing(false);
        list.clear();
        // A null concept list counts as empty and leads to the not-available message.
        if (conceptData.getConceptlist() != null) {
            list.addAll(conceptData.getConceptlist());
        }
        adapter.notifyDataSetChanged();
        if (list.isEmpty()) {
            showMessage(getString(R.string.data_not_available));
        } else {
            binding.emptyTextView.setVisibility(View.GONE);
            binding.recyclerData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onfailur(ConceptData conceptData) {
        binding.swipeRefreshLayout.setRefreshing(false);
        list.clear();
        adapter.notifyDataSetChanged();
        // Rows from an earlier success are dropped as well. The server's message is shown when it
        // has one, otherwise the stock text.
        showMessage(TextUtils.isEmpty(conceptData.getMsg()) ? getString(R.string.data_not_available) : conceptData.getMsg());
    }

    private void showMessage(String message) {
        binding.recyclerData.setVisibility(View.GONE);
        binding.emptyTextView.setVisibility(View.VISIBLE);
        binding.emptyTextView.setText(message);
    }

    @Override
    public void onItemClick(View view, int position, ConceptItem item) {
        // Only taps on the row's dataOuter view open a concept; taps on other views of the row are
        // ignored.
        if (view.getId() != R.id.dataOuter || item == null) {
            return;
        }
        if (activeStatus != 1) {
            Snackbar.make(binding.coordinator, R.string.package_locked, Snackbar.LENGTH_LONG).show();
            return;
        }
        // The list is filled only after getData found prepItem, videoItem and topicItem non-null,
        // so they can be read here.
        Intent intent = new Intent(getActivity(), ConceptVideoActivity.class);
        intent.putExtra("conceptId", item.getDlbCcId());
        // The title is getDlbCcTitleE, or getDlbCcTitleH when that is empty.
        intent.putExtra("conceptTitle", TextUtils.isEmpty(item.getDlbCcTitleE()) ? item.getDlbCcTitleH() : item.getDlbCcTitleE());
        intent.putExtra("examSlug", prepItem.getDlbXmSlug());
        intent.putExtra("examId", prepItem.getDlbXmId());
        intent.putExtra("pkgId", prepItem.getDlbPkgId());
        intent.putExtra("subjectId", videoItem.getDlbCId());
        intent.putExtra("topicId", topicItem.getDlbToId());
        startActivity(intent);
    }
}
