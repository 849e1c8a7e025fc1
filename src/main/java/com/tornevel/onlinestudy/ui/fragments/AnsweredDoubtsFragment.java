/*
 * Lists answered doubts a page at a time through DoubtListPresenter, which answers in
 * onDoubtSuccess. listCards is the adapter's own list, so every change to it is followed by a
 * notify call. currentPage and loading keep paging in step. getOnlineData clears loading before it
 * asks, onDoubtSuccess sets it again only when a full page came back, and the offline branch rolls
 * currentPage back. onRefresh always starts again from page 0, and onResume or setUserVisibleHint
 * do so when the list is still empty.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.DoubtDetailAnswer;
import com.tornevel.onlinestudy.ui.activities.DoubtListActivity;
import com.tornevel.onlinestudy.ui.adapter.DoubtListAdapter;
import com.tornevel.onlinestudy.ui.model.DoubtItem;
import com.tornevel.onlinestudy.ui.model.DoubtRawData;
import com.tornevel.onlinestudy.ui.presenter.DoubtListPresenter;
import com.tornevel.onlinestudy.ui.view.IDoubtListView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentAnsweredDoubtsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged list of a subject's answered doubts (doubts/list with listType "1"), the second tab of
 * DoubtListActivity. Works like UnansweredDoubtsFragment: 15 doubts a page, the next page on
 * scrolling to the end, pull to refresh, and a tap opens DoubtDetailAnswer (request 100).
 */
public class AnsweredDoubtsFragment extends BaseFragment implements IDoubtListView,
        DoubtListAdapter.OnItemClickListener<DoubtItem>, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Rows per page; a page shorter than this ends paging in onDoubtSuccess.
     */
    private static final int PAGE_SIZE = 15;

    FragmentAnsweredDoubtsBinding binding;
    DoubtListAdapter adapter;
    DoubtListPresenter presenter;
    LinearLayoutManager layoutManager;
    /**
     * Backing list of the adapter, created in onActivityCreated; it is null before that, which
     * onResume checks.
     */
    private List<DoubtItem> listCards;
    String grpId;
    String subjectId;
    /**
     * Image base URL from the latest answer that carried one; it is handed to the adapter and to
     * DoubtDetailAnswer.
     */
    String baseImageUrl;
    /** 0-based page last asked for. */
    int currentPage = 0;
    /** True when a scroll to the end may ask for the next page. */
    boolean loading = true;

    /**
     * The keys "group_id" and "subject_id" are read back in onCreate; arguments stay with the
     * fragment when the system recreates it.
     */
    public static AnsweredDoubtsFragment newInstance(String grpId, String subjectId) {
        AnsweredDoubtsFragment fragment = new AnsweredDoubtsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("group_id", grpId);
        bundle.putString("subject_id", subjectId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Empty public constructor the framework needs to recreate the fragment; the data arrives
     * through the arguments set in newInstance.
     */
    public AnsweredDoubtsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            grpId = getArguments().getString("group_id");
            subjectId = getArguments().getString("subject_id");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_answered_doubts, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new DoubtListPresenter();
        presenter.setView(this);

        listCards = new ArrayList<>();
        // The adapter keeps listCards itself, so rows are added or removed through that list.
        adapter = new DoubtListAdapter(getActivity(), listCards, this, false, false);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rvDoubts.setLayoutManager(layoutManager);
        binding.rvDoubts.setItemAnimator(new DefaultItemAnimator());
        binding.rvDoubts.setAdapter(adapter);

        if (getParentActivity() != null) {
            getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        }
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.rvDoubts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Asks for the next page once the end of the list is on screen while scrolling
                // down. With 15 rows and 6 visible from position 9, 6 + 9 = 15 reaches the count.
                // loading stays false while a request is out, so one burst of scrolling makes one
                // call.
                if (dy > 0 && loading
                        && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                    currentPage++;
                    getOnlineData(currentPage);
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a pager this tab can be resumed before it is shown; running onResume again when it
        // becomes visible makes the first page load at that moment.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tab does not load.
        if (!getUserVisibleHint()) {
            return;
        }
        // The first visible resume with an empty list loads page 0.
        if (listCards != null && listCards.size() == 0) {
            currentPage = 0;
            getOnlineData(currentPage);
        }
    }

    /**
     * Every tappable part of a row opens the doubt; the list shows no status chip.
     */
    @Override
    public void onItemClick(View v, int position, DoubtItem model) {
        Intent detail = new Intent(getActivity(), DoubtDetailAnswer.class);
        detail.putExtra("DoubtItem", model);
        detail.putExtra("index", position + "");
        detail.putExtra("baseImageUrl", baseImageUrl);
        startActivityForResult(detail, 100);
    }

    @Override
    public void onDoubtSuccess(DoubtRawData data) {
        // The answer can arrive after the fragment is detached, and resources are unavailable
        // then.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        // Drops the loading row that getOnlineData added.
        adapter.removeFooter();
        if (data != null) {
            if (!TextUtils.isEmpty(data.getImageBaseUrl())) {
                baseImageUrl = data.getImageBaseUrl();
                adapter.setBaseImageUrl(baseImageUrl);
            }
            binding.noText.setVisibility(View.GONE);
            binding.rvDoubts.setVisibility(View.VISIBLE);
            listCards.addAll(data.getList());
            adapter.notifyDataSetChanged();
            // A short page is the last one.
            loading = data.getList().size() >= PAGE_SIZE;
        } else {
            loading = false;
            // A null answer keeps rows already shown; the no-result text appears only when nothing
            // has been loaded.
            if (listCards.size() == 0) {
                binding.noText.setText(getResources().getString(R.string.str_no_result));
                binding.noText.setVisibility(View.VISIBLE);
                binding.rvDoubts.setVisibility(View.GONE);
            }
        }
    }

    private void getOnlineData(int page) {
        // Cleared first so scrolling cannot ask again until the answer decides.
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            adapter.addFooter();
            presenter.getDoubtList(getActivity(), Constants.ACCESS_TOKEN, grpId, subjectId,
                    AppPreferenceManager.getUserId(getActivity()), "1", page);
        } else {
            adapter.removeFooter();
            binding.swipeRefreshLayout.setRefreshing(false);
            // Offline the page is not counted, so a later scroll or refresh asks for it again.
            loading = page > 0;
            // From page 2 offline, currentPage falls back to 1 and loading is true, so the next
            // scroll asks for page 2 again. On page 0 loading stays false, and only a refresh or
            // resume retries.
            if (page > 0) {
                currentPage--;
            }
            if (getParentActivity() != null) {
                getParentActivity().showSnackBar(getResources().getString(R.string.no_internet), null, null);
            }
        }
    }

    /**
     * Result of DoubtDetailAnswer: "itemDeleted" drops the row; otherwise the returned doubt
     * replaces it (an answered doubt stays in this list whatever its "status").
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode != 100 || resultCode != Activity.RESULT_OK || intent == null || !intent.hasExtra("index")) {
            return;
        }
        int index;
        try {
            // The index went out as a string (position + "") in onItemClick, so it is parsed back;
            // an unreadable value ends here.
            index = Integer.parseInt(intent.getStringExtra("index"));
        } catch (NumberFormatException e) {
            return;
        }
        // The list may have been refreshed while the detail screen was open, so the index is
        // checked against the current size.
        if (index < 0 || index >= listCards.size()) {
            return;
        }
        if (intent.getBooleanExtra("itemDeleted", false)) {
            listCards.remove(index);
            adapter.notifyDataSetChanged();
        } else if (intent.getParcelableExtra("item") != null) {
            listCards.set(index, (DoubtItem) intent.getParcelableExtra("item"));
            adapter.notifyItemChanged(index);
        }
    }

    @Override
    public void onRefresh() {
        // Cleared first because onDoubtSuccess appends to whatever listCards holds.
        listCards.clear();
        adapter.notifyDataSetChanged();
        binding.swipeRefreshLayout.setRefreshing(true);
        currentPage = 0;
        getOnlineData(currentPage);
    }

    private DoubtListActivity getParentActivity() {
        if (getActivity() instanceof DoubtListActivity) {
            return (DoubtListActivity) getActivity();
        }
        return null;
    }
}
