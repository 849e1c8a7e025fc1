/*
 * Lists the unanswered doubts for a group and subject, with paged loading, pull-to-refresh and a
 * detail screen that can send back a changed item. getOnlineData requests page 0 from onResume or
 * onRefresh, and getScrollData requests the next page when the user scrolls to the end.
 * onDoubtSuccess appends each page to listCards, which the adapter shares. The loading flag
 * controls scroll-triggered requests: getOnlineData clears it, and onDoubtSuccess sets it again
 * unless the page was short. Results from DoubtDetailAnswer under request code 100 update or
 * remove the row at the returned index.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatDelegate;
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
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentUnansweredDoubtsBinding;

import java.util.ArrayList;
import java.util.List;

public class UnansweredDoubtsFragment extends BaseFragment implements IDoubtListView, DoubtListAdapter.OnItemClickListener<DoubtItem>, SwipeRefreshLayout.OnRefreshListener {

    FragmentUnansweredDoubtsBinding binding;

    DoubtListAdapter adapter;

    String grpId;
    String subjectId;

    DoubtListPresenter presenter;
    LinearLayoutManager layoutManager;
    private List<DoubtItem> listCards;
    String baseImageUrl;

    /**
     * The two ids are stored under the same keys that onCreate reads back.
     */
    public static UnansweredDoubtsFragment newInstance(String grpId, String subjectId) {
        UnansweredDoubtsFragment fragment = new UnansweredDoubtsFragment();

        Bundle bundle = new Bundle();

        bundle.putString("group_id", grpId);
        bundle.putString("subject_id", subjectId);

        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them; the ids
     * travel in the arguments bundle instead.
     */
    public UnansweredDoubtsFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This is a process-wide AppCompat setting that allows vector drawables to be loaded from
        // resources. It is set before super.onCreate.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            if (getArguments().containsKey("group_id")) {
                grpId = getArguments().getString("group_id");
            }

            if (getArguments().containsKey("subject_id")) {
                subjectId = getArguments().getString("subject_id");
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unanswered_doubts, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new DoubtListPresenter();
        presenter.setView(this);

        // listCards is shared with the adapter, so the appends, replacements and removals made on
        // it elsewhere show up once the adapter is notified.
        listCards = new ArrayList<DoubtItem>();
        adapter = new DoubtListAdapter(getActivity(), listCards, this, false,false);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rvDoubts.setLayoutManager(layoutManager);
        binding.rvDoubts.setItemAnimator(new DefaultItemAnimator());
        binding.rvDoubts.setAdapter(adapter);

        // The swipe colours come from the host, which is expected to be a DoubtListActivity.
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        binding.rvDoubts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) //check for scroll down
                {
                    // The next page is fetched when loading is true and the visible child count
                    // plus the first visible position reaches the item count. For example, with 15
                    // items, the first visible at 10 and 5 visible, 5 + 10 = 15 ≥ 15, so a request
                    // is made.
                    if (loading && layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount()) {
                        getScrollData();
                    }
                }
            }


        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    /**
     * The only effect of a click is hiding the soft keyboard.
     */
    public void onClick(final View v) {
        SystemUtility.hideVirtualKeyboard(getActivity());
        v.getId();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (!getUserVisibleHint()) {
            return;
        }

        // A visible page with an empty list starts over at page 0. getOnlineData clears loading,
        // so scrolling cannot start a second request meanwhile.
        if (listCards == null || listCards.size() == 0) {
            loading = false;
            currentPage = 0;
            getOnlineData(currentPage);
        }
    }

    @Override
    public void onItemClick(View v, final int position, DoubtItem model) {
        // All three views open the same detail screen. The position is passed as a string, and
        // request code 100 is the one onActivityResult checks for.
        switch (v.getId()) {
            case R.id.btnAction:
            case R.id.layoutItem:
            case R.id.ques_txt:
                Intent detail = new Intent(getActivity(), DoubtDetailAnswer.class);
                detail.putExtra("DoubtItem", model);
                detail.putExtra("index", position + "");
                detail.putExtra("baseImageUrl", baseImageUrl);
                startActivityForResult(detail, 100);
                break;
        }
    }

    @Override
    public void onDoubtSuccess(DoubtRawData data) {
        binding.swipeRefreshLayout.setRefreshing(false);

        // Paging is re-enabled as soon as any response arrives, even before the attached check;
        // the short-page check below may turn it off again.
        loading = true;

        if (getActivity() == null || !isAdded()) {
            return;
        }

        // The base image url is replaced only by a non-empty value, so an earlier one is kept. New
        // items are appended, since a refresh or a restart from page 0 empties the list first.
        if (data != null) {
            if (!TextUtils.isEmpty(data.getImageBaseUrl())) {
                baseImageUrl = data.getImageBaseUrl();
                adapter.setBaseImageUrl(data.getImageBaseUrl());
            }

            if (data.getList() != null && data.getList().size() > 0) {
                binding.noText.setVisibility(View.GONE);
                binding.rvDoubts.setVisibility(View.VISIBLE);

                listCards.addAll(data.getList());
                adapter.notifyDataSetChanged();
            }
        } else {
            // Null data with nothing shown displays the "no unanswered" text. With items already
            // listed, it just stops paging and drops the footer.
            if (listCards == null || listCards.size() == 0) {
                binding.noText.setText(getResources().getString(R.string.no_unanswered_question));
                binding.noText.setVisibility(View.VISIBLE);
                binding.rvDoubts.setVisibility(View.GONE);
            } else {
                loading = false;
                adapter.removeFooter();
            }
        }

        // fewer items than a full page means there is nothing more to load
        if (data == null || data.getList() == null || data.getList().size() < 15) {
            // For example, a 15-item page keeps paging on, while a 14-item page, a null list or
            // null data turns it off.
            loading = false;
            adapter.removeFooter();
        }
    }


    /**
     * This is a zero-based page index. getScrollData advances it, and onResume and onRefresh reset
     * it to 0.
     */
    int currentPage = 0;

    /**
     * While true, a scroll to the end may request the next page.
     */
    boolean loading = true;

    private void getScrollData() {
        currentPage++;
        getOnlineData(currentPage);
    }

    private void getOnlineData(int page) {
        // The flag is cleared before the request so that further scroll events cannot ask again
        // until onDoubtSuccess runs. When offline it stays false, so paging resumes only after a
        // refresh or a resume with an empty list.
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {

            if (adapter != null) {
                // The footer is added before the request and removed in onDoubtSuccess once no
                // further pages are expected, or right away when offline.
                adapter.addFooter();
            }

            presenter.getDoubtList(getActivity(), Constants.ACCESS_TOKEN, grpId, subjectId, AppPreferenceManager.getUserId(getActivity()), "0", page);
        } else {
            if (adapter != null) {
                adapter.removeFooter();
            }

            binding.swipeRefreshLayout.setRefreshing(false);

            if (getParentActivity() != null) {
                getParentActivity().showSnackBar(getResources().getString(R.string.no_internet), null, null);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The result carries the index and status as strings, which are parsed as integers, plus
        // the updated item. The item is first written at that index. A status of 0 then refreshes
        // just that row, and any other status removes the row and redraws the list.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK && intent != null) {
                String s = intent.getStringExtra("index");

                int status = Integer.parseInt(intent.getStringExtra("status"));

                int index = Integer.parseInt(s);

                DoubtItem item = intent.getParcelableExtra("item");

                listCards.set(index, item);
                if (status == 0){
                    adapter.notifyItemChanged(index,item);
                }
                else {
                    listCards.remove(index);
                    adapter.notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    public void onRefresh() {
        // The list is emptied in place, or created if missing, so the adapter keeps the same
        // instance. The reload then starts again from page 0.
        if (listCards != null) {
            listCards.clear();
        } else {
            listCards = new ArrayList<DoubtItem>();
        }

        binding.swipeRefreshLayout.setRefreshing(true);
        loading = false;
        currentPage = 0;
        getOnlineData(currentPage);
    }

    /**
     * Returns null for any other host; getOnlineData checks for this before showing its snackbar.
     */
    private DoubtListActivity getParentActivity() {
        if (getActivity() instanceof DoubtListActivity) {
            return (DoubtListActivity) getActivity();
        }
        return null;
    }
}
