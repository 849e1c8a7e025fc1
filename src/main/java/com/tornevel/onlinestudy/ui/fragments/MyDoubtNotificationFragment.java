/*
 * Shows a paged list of doubt notifications for one group, loaded through a presenter and appended
 * to a RecyclerView as each page arrives. The loading flag and currentPage are shared by the
 * scroll listener, pull-to-refresh, onResume and the success callback. Each request clears
 * loading, and onNotificationSuccess sets it again unless the result shows the list has run out.
 * Tapping a notification updates that row locally and opens its detail screen.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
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
import com.tornevel.onlinestudy.ui.activities.BaseActivity;
import com.tornevel.onlinestudy.ui.activities.DoubtDetailAnswer;
import com.tornevel.onlinestudy.ui.adapter.DoubtNotificationAdapter;
import com.tornevel.onlinestudy.ui.model.NotificationItem;
import com.tornevel.onlinestudy.ui.model.NotificationRawData;
import com.tornevel.onlinestudy.ui.presenter.DoubtNotificationPresenter;
import com.tornevel.onlinestudy.ui.view.INotificationListView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentMyDoubtNotificationBinding;

import java.util.ArrayList;
import java.util.List;

public class MyDoubtNotificationFragment extends BaseFragment implements INotificationListView, DoubtNotificationAdapter.OnItemClickListener<NotificationItem>, SwipeRefreshLayout.OnRefreshListener {
    FragmentMyDoubtNotificationBinding binding;
    DoubtNotificationPresenter presenter;
    DoubtNotificationAdapter adapter;
    LinearLayoutManager layoutManager;
    private List<NotificationItem> listCards;
    /**
     * Read from the "group_id" argument in onCreate; stays null when the fragment is built without
     * that argument.
     */
    String grpId;
    /**
     * Zero-based page index sent with each request; reset to 0 by the first load in onResume and
     * by onRefresh, and incremented only by getScrollData.
     */
    int currentPage = 0;
    /**
     * Gate for infinite scroll: true only between a successful response and the next request, so a
     * fast fling cannot request the same page twice.
     */
    boolean loading = true;

    public static MyDoubtNotificationFragment newInstance(String id) {
        MyDoubtNotificationFragment obj = new MyDoubtNotificationFragment();
        Bundle args = new Bundle();
        args.putString("group_id", id);
        obj.setArguments(args);
        return (obj);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            if (getArguments().containsKey("group_id")) {
                grpId = getArguments().getString("group_id");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_doubt_notification, container, false);
        binding.setFragment(this);

        return (binding.getRoot());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new DoubtNotificationPresenter();
        presenter.setView(this);
        listCards = new ArrayList<>();
        adapter = new DoubtNotificationAdapter(getActivity(), listCards, this);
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
                    // Fires once the last item is on screen, and only on downward scrolls (dy >
                    // 0): e.g. 10 visible children starting at position 5 with 15 items gives 15
                    // >= 15, so the next page is requested.
                    if (loading && (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >= (layoutManager.getItemCount())) {
                        getScrollData();
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When a pager makes this page visible after it is already resumed, onResume runs again so
        // the first load happens only once the page is visible.
        if (isVisibleToUser) {
            if (isResumed()) {
                onResume();
            }
        }
    }

    public void onClick(View view) {
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (view.getId()) {
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden pages skip loading; the load waits until setUserVisibleHint reports visibility.
        if (!getUserVisibleHint()) {
            return;
        }
        // Loads page 0 only while nothing is shown, so coming back from the detail screen keeps
        // the existing list.
        if (listCards == null || listCards.size() == 0) {
            loading = false;
            currentPage = 0;
            getOnlineData(currentPage);
        }
    }

    @Override
    public void onItemClick(View view, int position, NotificationItem obj) {
        switch (view.getId()) {
            case R.id.notification:
                if (adapter != null) {
                    if (listCards != null && listCards.size() > 0) {
                        if (position < listCards.size()) {
                            // The item is updated in place and only its row is redrawn, so the
                            // change shows on return without a reload; the bounds check covers a
                            // position from a list cleared by a refresh.
                            listCards.get(position).setIsUnread("1");
                            adapter.notifyItemChanged(position);
                        }
                    }
                }
                // The detail screen gets the notification id, the posted id as "doubt_id" and the
                // notification type.
                Intent mIntent = new Intent(getActivity(), DoubtDetailAnswer.class);
                mIntent.putExtra("notification_id", obj.getNotificationId());
                mIntent.putExtra("doubt_id", obj.getPostedId());
                mIntent.putExtra("notification_type", obj.getTypeOfNotification());
                startActivityForResult(mIntent, 100);
                break;
        }
    }

    private void getScrollData() {
        currentPage++;
        getOnlineData(currentPage);
    }

    private void getOnlineData(int i) {
        // Cleared before the request so the scroll listener stays idle until onNotificationSuccess
        // sets it again.
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            // The footer marks a pending load at the end of the list; when offline it is removed
            // and the refresh spinner stopped instead.
            if (adapter != null)
                adapter.addFooter();
            presenter.getNotificationList(getActivity(), Constants.ACCESS_TOKEN,
                    grpId, AppPreferenceManager.getUserId(getActivity()),
                    i);
        } else {
            if (adapter != null)
                adapter.removeFooter();
            binding.swipeRefreshLayout.setRefreshing(false);
            if (getBaseActivity() != null) {
                toast(getResources().getString(R.string.message_network));
            }
        }
    }

    @Override
    public void onRefresh() {
        if (listCards != null) {
            // The list is emptied before reloading from page 0; the new page is appended to the
            // empty list when onNotificationSuccess runs.
            listCards.clear();
        } else {
            listCards = new ArrayList<>();
        }
        binding.swipeRefreshLayout.setRefreshing(true);
        loading = false;
        currentPage = 0;
        getOnlineData(currentPage);
    }

    private BaseActivity getBaseActivity() {
        if (getActivity() instanceof BaseActivity) {
            return (BaseActivity) getActivity();
        }
        return (null);
    }

    @Override
    public void onNotificationSuccess(NotificationRawData notificationRawData) {
        binding.swipeRefreshLayout.setRefreshing(false);
        // Paging is re-enabled first; the branches below turn it off again when the data ends.
        loading = true;
        if (getActivity() != null && isAdded()) {
            if (notificationRawData != null) {
                // A non-null response with an empty list adds nothing here; the size check below
                // then stops paging if the total is under 15.
                if (notificationRawData.getList() != null && notificationRawData.getList().size() > 0) {
                    binding.noText.setVisibility(View.GONE);
                    binding.rvDoubts.setVisibility(View.VISIBLE);
                    listCards.addAll(notificationRawData.getList());
                    adapter.notifyDataSetChanged();
                }
            } else {
                // A null response on the first load shows the no-data text; on later pages it
                // stops paging and removes the footer.
                if (listCards == null || listCards.size() == 0) {
                    binding.noText.setText(getResources().getString(R.string.noDataAvailable));
                    binding.noText.setVisibility(View.VISIBLE);
                    binding.rvDoubts.setVisibility(View.GONE);
                } else {
                    loading = false;
                    adapter.removeFooter();
                }
            }
            // fewer items than one page means there is nothing more to load
            if (listCards.size() < 15) {
                // The count is the whole accumulated list, not the last page: once 15 or more
                // items are held, paging stops only through the null-response branch above.
                loading = false;
                adapter.removeFooter();
            }
        }
    }

}
