/*
 * Shows a paged, pull-to-refresh list of doubt items for one group, fetched by DoubtListPresenter
 * and delivered through onDoubtSuccess into listCards, which the adapter shares. The loading flag
 * gates paging: getOnlineData clears it before each request, onDoubtSuccess sets it again, and it
 * is cleared for good when the list holds fewer than 15 items or a later page comes back null. A
 * downward scroll to the end asks for the next page only while the flag is set. Tapping a row
 * opens DoubtDetailAnswer for a result, and its returned status decides whether that row is
 * dropped or redrawn.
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

import com.tornevel.onlinetest.R;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.BaseActivity;
import com.tornevel.onlinestudy.ui.activities.DoubtDetailAnswer;
import com.tornevel.onlinestudy.ui.activities.MyExerciseListActivity;
import com.tornevel.onlinestudy.ui.adapter.DoubtListAdapter;
import com.tornevel.onlinestudy.ui.model.DoubtItem;
import com.tornevel.onlinestudy.ui.model.DoubtRawData;
import com.tornevel.onlinestudy.ui.presenter.DoubtListPresenter;
import com.tornevel.onlinestudy.ui.view.IDoubtListView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.databinding.FragmentMyAnswerDoubtsBinding;

import java.util.ArrayList;
import java.util.List;

public class MyAnswerDoubtFragment extends BaseFragment implements IDoubtListView,
        DoubtListAdapter.OnItemClickListener<DoubtItem>,
        SwipeRefreshLayout.OnRefreshListener{

    DoubtListAdapter adapter;
    LinearLayoutManager layoutManager;
    FragmentMyAnswerDoubtsBinding binding;
    DoubtListPresenter presenter;
    String grpId;
    String baseImageUrl;
    private List<DoubtItem> listCards;
    /**
     * Page counter sent to the presenter as its skiprows argument; it is reset to 0 for a first
     * load or a refresh and raised by one per scroll fetch.
     */
    int currentPage = 0;
    /**
     * True only when no request is pending and another page may exist.
     */
    boolean loading = true;

    /**
     * The group id is stored under "group_id", which onCreate reads back into grpId.
     */
    public static MyAnswerDoubtFragment newInstance(String groupId) {
        MyAnswerDoubtFragment myAnswerDoubtFragment = new MyAnswerDoubtFragment();
        Bundle bundle = new Bundle();
        bundle.putString("group_id", groupId);
        myAnswerDoubtFragment.setArguments(bundle);
        return myAnswerDoubtFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Enables vector drawables from resources before the base onCreate runs.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {

            if(getArguments().containsKey("group_id")) {
                grpId = getArguments().getString("group_id");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_answer_doubts, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new DoubtListPresenter();
        presenter.setView(this);
        
        listCards = new ArrayList<>();

        // The adapter holds the same listCards list, so changing the list and then calling a
        // notify method updates the rows.
        adapter = new DoubtListAdapter(getActivity(), listCards, this, false, true);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rvDoubts.setLayoutManager(layoutManager);
        binding.rvDoubts.setItemAnimator(new DefaultItemAnimator());
        binding.rvDoubts.setAdapter(adapter);

        getBaseActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);

        binding.rvDoubts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) {
                    // Fires when the visible children plus the first visible position reach the
                    // item count; for example, 5 rows visible from position 10 with 15 items gives
                    // 15 >= 15, so the next page is fetched.
                    if (loading && (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition() >= layoutManager.getItemCount())) {
                        getScrollData();
                    }
                }
            }
        });


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 100 matches the request in onItemClick. The "index" and "status" extras must be
        // numeric strings, since parseInt throws otherwise.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String index = data.getStringExtra("index");
                int status = Integer.parseInt(data.getStringExtra("status"));
                int index_int = Integer.parseInt(index);
                DoubtItem item = data.getParcelableExtra("item");
                // The returned item replaces the row first. With status 0 the row is then removed
                // and MyExerciseListActivity opens; with status 2 only that row is redrawn; with
                // any other status the list changes but no notify call is made.
                listCards.set(index_int, item);
                if(status == 0) {

                    listCards.remove(index_int);
                    adapter.notifyDataSetChanged();
                    Intent intent = new Intent(getActivity(), MyExerciseListActivity.class);
                    intent.putExtra("groupId", AppPreferenceManager.getUserGroupId(getActivity()));
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.wait, R.anim.activity_zoom_out);
                }else if(status == 2){
                    adapter.notifyItemChanged(index_int, item);
                }

            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            // This lets the empty-list load in onResume run when the fragment becomes visible
            // after it has already resumed.
            onResume(); //Only manually call onResume if fragment is already visible
        }
    }

    public void onClick(View view) {
        SystemUtility.hideVirtualKeyboard(getActivity());

        view.getId();
    }



    @Override
    public void onResume() {
        super.onResume();

        // While hidden from the user the load is put off until setUserVisibleHint reports the
        // fragment as visible.
        if (!getUserVisibleHint()) {
            return;
        }

        // Only an empty list triggers the first-page fetch, so coming back to a filled list does
        // not load it again.
        if(listCards == null || listCards.size() == 0) {
            loading = false;
            currentPage = 0;
            getOnlineData(currentPage);
        }
    }


    @Override
    public void onItemClick(View view, int position, DoubtItem item) {

        // The row and the question text both open the detail screen with the item, its position as
        // a string, and the base image URL.
        switch (view.getId()) {

            case R.id.layoutItem:
                Intent detail = new Intent(getActivity(), DoubtDetailAnswer.class);
                detail.putExtra("DoubtItem", item);
                detail.putExtra("index", "" + position);
                detail.putExtra("baseImageUrl", baseImageUrl);
                startActivityForResult(detail, 100);
                break;

            case R.id.ques_txt:
                Intent detai2 = new Intent(getActivity(), DoubtDetailAnswer.class);
                detai2.putExtra("DoubtItem", item);
                detai2.putExtra("index", "" + position);
                detai2.putExtra("baseImageUrl", baseImageUrl);
                startActivityForResult(detai2, 100);
                break;
        }
    }

    @Override
    public void onDoubtSuccess(DoubtRawData data) {

        // The base image URL is stored and given to the adapter before any views are updated.
        if(data != null && !TextUtils.isEmpty(data.getImageBaseUrl())) {
            baseImageUrl = ""+data.getImageBaseUrl();
            adapter.setBaseImageUrl(data.getImageBaseUrl());
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        loading = true;
        // Views are changed only while the fragment is attached to an activity.
        if(getActivity() != null && isAdded()) {
            if (data != null) {
                baseImageUrl = data.getImageBaseUrl();
                // A non-empty page is added after the existing rows; an empty page leaves the list
                // as it is.
                if (data.getList() != null && data.getList().size() > 0) {
                    binding.noText.setVisibility(View.GONE);
                    binding.rvDoubts.setVisibility(View.VISIBLE);
                    listCards.addAll(data.getList());
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A null result shows the no-results text when the list is empty; otherwise it
                // stops paging and removes the footer.
                if(listCards == null || listCards.size() == 0) {
                    binding.noText.setText(getResources().getString(R.string.str_no_result));
                    binding.noText.setVisibility(View.VISIBLE);
                    binding.rvDoubts.setVisibility(View.GONE);
                } else {
                    loading = false;
                    adapter.removeFooter();
                }
            }

            // Fewer than 15 items in total stops paging, so a first page of 12 items drops the
            // footer and blocks scroll fetches.
            if(listCards.size() < 15) {
                loading = false;
                adapter.removeFooter();
            }
        }
    }

    private void getScrollData() {
        // The counter is raised before the fetch, so the first scroll requests page 1.
        currentPage++;
        getOnlineData(currentPage);
    }

    private void getOnlineData(int skiprows) {
        // The flag is cleared first so that scroll events during the request cannot start another
        // fetch.
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            if(adapter != null) {
                // The footer is added before the request and removed when offline or when paging
                // ends.
                adapter.addFooter();
            }
            presenter.getMyDoubtList(getActivity(), Constants.ACCESS_TOKEN, grpId, AppPreferenceManager.getUserId(getActivity()), "1", skiprows);
        } else {
            if(adapter != null) {
                adapter.removeFooter();
            }
            // Offline, the refresh indicator stops, and the toast is shown only when the host is a
            // BaseActivity.
            binding.swipeRefreshLayout.setRefreshing(false);
            if(getBaseActivity() != null) {
                toast(getResources().getString(R.string.no_internet_error));
            }
        }
    }

    @Override
    public void onRefresh() {

        // Refresh empties the list, or creates it if it is null, then shows the indicator and
        // reloads from page 0.
        if(listCards != null) {
            listCards.clear();
        } else {
            listCards = new ArrayList<>();
        }
        binding.swipeRefreshLayout.setRefreshing(true);
        loading = false;
        currentPage = 0;
        getOnlineData(currentPage);
    }

    /**
     * Returns null when the host activity is not a BaseActivity.
     */
    private BaseActivity getBaseActivity() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        } else {
            return null;
        }
    }
}
