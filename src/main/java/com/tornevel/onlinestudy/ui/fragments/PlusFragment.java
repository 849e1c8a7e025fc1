/*
 * Shows a paged list of Plus items split into an ongoing tab and an upcoming tab, with a
 * pull-to-refresh list and a few action links. Loading starts in onResume or onRefresh, which call
 * initList; it fetches page 0 either through the presenter (getOnlineData) or from the local
 * database (getOfflineData). A fetched page is handled in onPlusSuccess, which writes each item to
 * the database and then re-reads that page from the database. Each database page goes to
 * onOfflineDataSuccess, which sorts the items by date into the two tab lists and shows the
 * highlighted one. The page counter, the loading flag and the page number stored in preferences
 * together decide whether the next page comes from the network or from the database.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinestudy.ui.activities.PlusDetailActivity;
import com.tornevel.onlinestudy.ui.activities.WebViewActivity;
import com.tornevel.onlinestudy.ui.adapter.PlusAdapter;
import com.tornevel.onlinestudy.ui.fragments.dialogs.CustomerSupportDialogFragment;
import com.tornevel.onlinestudy.ui.model.PlusItem;
import com.tornevel.onlinestudy.ui.presenter.PlusPresenter;
import com.tornevel.onlinestudy.ui.view.IPlusView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.DateUtility;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.utils.clevertab.CleverTapAnalytics;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentPlusBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PlusFragment extends BaseFragment implements IPlusView, PlusAdapter.OnItemClickListener<PlusItem>, SwipeRefreshLayout.OnRefreshListener {
    FragmentPlusBinding binding;
    PlusPresenter presenter;
    /**
     * The list the adapter displays; the same instance is handed to the adapter, so it is cleared
     * and refilled in place and then followed by notifyDataSetChanged.
     */
    ArrayList<PlusItem> listSpeedTest;
    PlusAdapter adapter;
    LinearLayoutManager dataLayoutManager;
    /**
     * Gate for scroll-triggered paging: each fetch sets it false and handling a result sets it
     * back to true, so scrolling cannot start a second request while one is pending.
     */
    boolean loading = true;
    /**
     * Zero-based index of the last page requested; initList resets it to 0 and getScrollData
     * increments it.
     */
    int page = 0;
    /**
     * Partitions rebuilt by onOfflineDataSuccess from every loaded item; tab clicks copy one of
     * them into listSpeedTest.
     */
    List<PlusItem> upComingList;
    List<PlusItem> ongoingList;
    DatabaseHandler mDatabaseHandler;
    /**
     * Reference date used to decide whether an item is ongoing or upcoming; it is taken from the
     * fetched response when present and otherwise from the device clock.
     */
    String currentDate;
    /**
     * Ends up holding the group URL of the last item scanned in onOfflineDataSuccess, because the
     * loops overwrite it for every item.
     */
    String subscriptionLink;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_plus, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void enableLoadingBar(Context context, boolean isLoading, String msg) {

    }

    /**
     * Click handler for the tab headers and action links. Switching tabs recolours both headers,
     * copies the chosen partition into the displayed list and shows the empty message when that
     * partition has no items.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvOnGoing: {
                binding.onGoingTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                binding.upComingTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_darkest));
                binding.ongoingView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.green));
                binding.upcomingView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_darkest));
                listSpeedTest.clear();
                listSpeedTest.addAll(ongoingList);
                adapter.notifyDataSetChanged();
                binding.recyclerOnlineTest.setVisibility(View.VISIBLE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                if (ongoingList != null && ongoingList.size() == 0) {
                    binding.recyclerOnlineTest.setVisibility(View.GONE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                    binding.emptyData.description.setVisibility(View.GONE);
                    binding.emptyData.title.setText(getResources().getString(R.string.empty_ongoing_text));
                }
                // When offline the empty layout is hidden even for an empty tab, so it is not
                // shown together with the no-network state.
                if (!NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.tvUpComing: {
                binding.onGoingTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_darkest));
                binding.upComingTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
                binding.ongoingView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_darkest));
                binding.upcomingView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.green));
                listSpeedTest.clear();
                listSpeedTest.addAll(upComingList);
                adapter.notifyDataSetChanged();
                binding.recyclerOnlineTest.setVisibility(View.VISIBLE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                if (upComingList != null && upComingList.size() == 0) {
                    binding.recyclerOnlineTest.setVisibility(View.GONE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                    binding.emptyData.description.setVisibility(View.GONE);
                    binding.emptyData.title.setText(getResources().getString(R.string.empty_upComing_text));
                }
                if (!NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                }
                break;
            }
            case R.id.tvViewMore: {
                // Chooses the night or day asset page from the saved theme name, compared without
                // regard to case.
                boolean isNightMode = AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("night");
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("URL", isNightMode ? "file:///android_asset/Plus-Learn-More-Night.html" : "file:///android_asset/Plus-Learn-More.html");
                intent.putExtra("TITLE", getResources().getString(R.string.plus_package_title));
                startActivity(intent);
                break;
            }
            case R.id.tvSubscribe: {
                // With no link yet (no items loaded, or the last item had none), the click does
                // nothing.
                if (TextUtils.isEmpty(subscriptionLink)) {
                    break;
                }
                Intent i = new Intent(android.content.Intent.ACTION_VIEW);
                i.setData(Uri.parse(subscriptionLink));
                startActivity(i);
                break;
            }
            case R.id.tvHelp: {
                CustomerSupportDialogFragment customerSupportDialogFragment = new CustomerSupportDialogFragment();
                customerSupportDialogFragment.show(getActivity().getSupportFragmentManager(), "CustomerSupportDialogFragment");
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a HomeActivity, because getParentActivity returns null for any other
        // activity and its result is used here without a check.
        getParentActivity().setAppTheme();
        presenter = new PlusPresenter();
        presenter.setView(this);
        listSpeedTest = new ArrayList<>();
        upComingList = new ArrayList<>();
        ongoingList = new ArrayList<>();
        // Keeps a date already received from a response; only when none is set does it fall back
        // to today's date from the device clock.
        currentDate = TextUtils.isEmpty(currentDate) ? DateUtility.getDefaultDateFromMilli(System.currentTimeMillis()) : currentDate;
        adapter = new PlusAdapter(getActivity(), listSpeedTest, this, currentDate);
        dataLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(dataLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());

        binding.recyclerOnlineTest.setAdapter(adapter);
        // The retry button on the no-network layout goes through the same path as a swipe refresh.
        binding.layoutNetwork.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();

            }
        });

        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.recyclerOnlineTest.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can trigger paging.
                if (dy > 0) {
                    // Loads the next page when the last item is visible. For example, 5 visible
                    // children starting at position 15 with 20 items gives 5 + 15 >= 20, so
                    // getScrollData runs; at position 14 it would not.
                    if (loading && (dataLayoutManager.getChildCount() + dataLayoutManager.findFirstVisibleItemPosition() >= dataLayoutManager.getItemCount())) {
                        getScrollData();
                    }
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible while already resumed (as happens in a pager), the
        // onResume logic is run again, because the system would not call it.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        TorneVelApp.getInstance().trackScreenView("Plus Course Screen");
        // The screen view is tracked on every resume, but the list work below only runs while the
        // fragment is visible.
        if (!getUserVisibleHint()) {
            return;
        }
        if (isAdded()) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // A pending refresh flag clears the cached records and resets the stored page number
            // to 0, so every page is fetched online again. Otherwise the database is read only
            // when nothing is shown yet.
            if (AppPreferenceManager.getNeedToRefreshPlus(getActivity())) {
                if (mDatabaseHandler == null) {
                    mDatabaseHandler = new DatabaseHandler(getActivity());
                }
                mDatabaseHandler.deletePlusRecords();
                AppPreferenceManager.setPlusPageNumber(getActivity(), 0);
                initList(true);
            } else if (listSpeedTest == null || listSpeedTest.size() == 0) {
                initList(false);
            }
            if (isAdded())
                getParentActivity().badgeShowRemove("");
        }

        if (getActivity() != null) {
            TorneVelApp.mFirebaseAnalytics.setCurrentScreen(getActivity(),
                    PlusFragment.class.getSimpleName(), PlusFragment.class.getSimpleName());

            //track event
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, PlusFragment.class.getSimpleName());
            TorneVelApp.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
        }
    }

    /**
     * Resets paging and highlights the ongoing tab before loading page 0, either from the network
     * or from the database. It returns early if the fragment is detached or has no view binding.
     */
    private void initList(boolean isFromOnline) {
        if (getActivity() == null || !isAdded() || binding == null) {
            return;
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        loading = true;
        page = 0;
        binding.onGoingTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.green));
        binding.upComingTxt.setTextColor(ContextCompat.getColor(getActivity(), R.color.grey_darkest));
        binding.ongoingView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.green));
        binding.upcomingView.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.grey_darkest));
        if (listSpeedTest != null)
            listSpeedTest.clear();

        if (listSpeedTest == null)
            listSpeedTest = new ArrayList<>();
        // The footer goes in before the fetch; it is removed when a fetch turns up no more data or
        // fails for lack of a connection.
        adapter.addFooter();
        adapter.notifyDataSetChanged();

        if (isFromOnline) {
            getOnlineData(page);
        } else {
            getOfflineData(page);
        }
        binding.recyclerOnlineTest.getLayoutManager().scrollToPosition(0);
    }

    /**
     * Handles a fetched page. It is also called with all-null arguments by getOfflineData, to mark
     * that no more pages exist.
     */
    @Override
    public void onPlusSuccess(String status, String message, List<PlusItem> list, String currentDate) {
        loading = true;
        if (page == 0)
            binding.recyclerOnlineTest.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (listSpeedTest == null)
            listSpeedTest = new ArrayList<>();

        // The stored page number tracks the highest page handled here. For example, with 2 stored
        // and page 3 it becomes 3, so later scrolls past page 3 fetch online again and earlier
        // pages come from the database.
        if (page > AppPreferenceManager.getPlusPageNumber(getActivity()))
            AppPreferenceManager.setPlusPageNumber(getActivity(), page);

        if (page == 0) {
            if (listSpeedTest != null)
                listSpeedTest.clear();
        }
        // For a non-empty page, each item is written to the database and the display is then
        // filled by re-reading the same page through getOfflineData, so the shown items always
        // come from the database.
        if (list != null && list.size() > 0) {
            if (page == 0)
                AppPreferenceManager.setNeedToRefreshPlus(getActivity(), false);
            if (mDatabaseHandler == null) {
                mDatabaseHandler = new DatabaseHandler(getActivity());
            }
            long plus_last_update_time = AppPreferenceManager.getPlusLastUpdateTime(getActivity());
            for (int i = 0; i < list.size(); i++) {
                // Only page 0 advances the stored last-update time, keeping the largest item
                // timestamp found.
                if (page == 0) {
                    if (plus_last_update_time < SystemUtility.getTimeInMillis(list.get(i).getDlbVqcLastupdate())) {
                        plus_last_update_time = SystemUtility.getTimeInMillis(list.get(i).getDlbVqcLastupdate());
                        AppPreferenceManager.setPlusLastUpdateTime(getActivity(), plus_last_update_time);
                    }
                }
                mDatabaseHandler.addPlusPackage(list.get(i));
            }
            // The parameter shadows the field; an empty date from the response falls back to
            // today, and the field and the adapter are then updated with it.
            currentDate = TextUtils.isEmpty(currentDate) ? DateUtility.getDefaultDateFromMilli(System.currentTimeMillis()) : currentDate;
            this.currentDate = currentDate;
            adapter.updateCurrentDate(currentDate);
            getOfflineData(page);
            adapter.notifyDataSetChanged();
        } else {
            // An empty or null page ends paging: loading stays false, so scrolling requests
            // nothing more. The view shows the empty message if nothing was loaded and the list
            // otherwise.
            loading = false;
            adapter.removeFooter();
            if (listSpeedTest == null || listSpeedTest.size() == 0) {
                binding.recyclerOnlineTest.setVisibility(View.GONE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
                binding.emptyData.description.setVisibility(View.GONE);
                binding.emptyData.title.setText(getResources().getString(R.string.empty_ongoing_text));
                binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);

            } else {
                binding.recyclerOnlineTest.setVisibility(View.VISIBLE);
                binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);
            }
        }
        // Analytics are sent inside a try, so a failure there cannot interrupt the display update
        // above.
        try {
            HashMap<String, String> mapEvent = new HashMap<>();
            mapEvent.put("Identity", AppPreferenceManager.getUserId(getActivity()));
            mapEvent.put("UserID", AppPreferenceManager.getUserId(getActivity()));
            mapEvent.put("Group ID", AppPreferenceManager.getUserGroupId(getActivity()));
            mapEvent.put("Group Name", AppPreferenceManager.getUserGroupName(getActivity()));
            CleverTapAnalytics.sendEvent(getActivity(), "Plus Course Visitor", mapEvent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The join button opens the item's live URL with ACTION_VIEW, and nothing happens when the URL
     * is empty. Any other click opens the detail screen with the item, the reference date and a
     * subtitle built from it.
     */
    @Override
    public void onItemClick(View view, int i, PlusItem item) {
        int id = view.getId();

        if (R.id.tvJoin == id) {
            if (!TextUtils.isEmpty(item.getDlbLivcUrl())) {
                try {
                    Intent i1 = new Intent(Intent.ACTION_VIEW);
                    i1.setData(Uri.parse(item.getDlbLivcUrl()));
                    startActivity(i1);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } else {
            Intent detail = new Intent(getActivity(), PlusDetailActivity.class);
            detail.putExtra("item", item);
            detail.putExtra("currentDate", currentDate);
            detail.putExtra("subTitle", item.getDateMessage(getActivity(), currentDate));
            startActivity(detail);
        }
    }

    /**
     * Returns null when the host is not a HomeActivity; callers in this class use the result
     * without checking.
     */
    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity)
            return (HomeActivity) getActivity();
        return null;
    }

    /**
     * Online, it shows the spinner and reloads page 0 from the network. Offline, it stops the
     * spinner and shows a snackbar whose action runs this method again.
     */
    @Override
    public void onRefresh() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.swipeRefreshLayout.setRefreshing(true);
            initList(true);
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            getParentActivity().showSnackBarHome(getResources().getString(R.string.snackbar_internet_availability), getResources().getString(R.string.label_settings), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onRefresh();
                }
            });
        }
    }

    /**
     * Moves to the next page. A page above the stored page number has never been fetched online,
     * so it goes to the network; any other page is read from the database. For example, with 1
     * stored, page 2 is fetched online.
     */
    private void getScrollData() {
        page++;
        if (AppPreferenceManager.getPlusPageNumber(getActivity()) < page) {
            getOnlineData(page);
        } else {
            getOfflineData(page);
        }
    }

    /**
     * Clears loading first, so no scroll-triggered request can start until a result is handled.
     * Offline, it removes the footer and shows the no-network layout only for page 0 with nothing
     * displayed. The snackbar action retries the same page.
     */
    private void getOnlineData(int page) {
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getPlusPkgList(getActivity(), Constants.ACCESS_TOKEN, page);
        } else {
            if (adapter != null)
                adapter.removeFooter();
            if (page == 0) {
                if (listSpeedTest == null || listSpeedTest.size() == 0) {
                    binding.layoutNetwork.layoutNetwork.setVisibility(View.VISIBLE);
                    binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
                    binding.recyclerOnlineTest.setVisibility(View.GONE);
                }
            }
            getParentActivity().showSnackBarHome(getResources().getString(R.string.snackbar_internet_availability), getResources().getString(R.string.label_settings), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getOnlineData(page);
                }
            });
        }
    }

    /**
     * Reads one page from the database. If it is empty, a page beyond those fetched online is
     * requested from the network; otherwise the data is treated as exhausted by calling
     * onPlusSuccess with nulls, which takes its empty branch.
     */
    private void getOfflineData(int page) {
        loading = false;
        if (mDatabaseHandler == null) {
            mDatabaseHandler = new DatabaseHandler(getActivity());
        }
        List<PlusItem> list = mDatabaseHandler.getPlusPackages(page);

        if (list != null && list.size() != 0) {
            log("title1 = " + list.get(0).getDlbLivcTitle());
            onOfflineDataSuccess(list);
        } else {
            if (AppPreferenceManager.getPlusPageNumber(getActivity()) < page) {
                getOnlineData(page);
            } else {
                onPlusSuccess(null, null, null, null);
            }
        }
    }


    /**
     * Adds a page of items and rebuilds both tab partitions from all the items loaded so far, then
     * shows the highlighted tab.
     */
    public void onOfflineDataSuccess(List<PlusItem> list) {
        binding.recyclerOnlineTest.setVisibility(View.VISIBLE);
        binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        binding.layoutNetwork.layoutNetwork.setVisibility(View.GONE);

        int size = 0;
        if (list != null) {
            size = list.size();
        }

        if (list != null) {
            // After page 0 the displayed list holds only one tab, so the combined list is rebuilt
            // from both partitions before the new page is appended.
            if (page > 0) {
                listSpeedTest.clear();
                listSpeedTest.addAll(ongoingList);
                listSpeedTest.addAll(upComingList);
            }
            listSpeedTest.addAll(list);

            if (ongoingList != null) {
                ongoingList.clear();
            }
            if (listSpeedTest != null) {
                for (int i = 0; i < listSpeedTest.size(); i++) {
                    subscriptionLink = listSpeedTest.get(i).getDlb_grp_url();
                    // An item counts as ongoing when the reference date falls within its start and
                    // end dates, both ends included. Items that lack either date, or that have
                    // already ended, go into neither list.
                    if (!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(listSpeedTest.get(i).getDlbLivcStartDate())
                            && !TextUtils.isEmpty(listSpeedTest.get(i).getDlbLivcEndDate())
                            && (SystemUtility.getTimeInMillis(currentDate) >= SystemUtility.getTimeInMillis(listSpeedTest.get(i).getDlbLivcStartDate())
                            && SystemUtility.getTimeInMillis(currentDate) <= SystemUtility.getTimeInMillis(listSpeedTest.get(i).getDlbLivcEndDate()))) {
                        {
                            ongoingList.add(listSpeedTest.get(i));
                        }
                    }
                }
            }

            if (upComingList != null) {
                upComingList.clear();
            }
            if (listSpeedTest != null) {
                for (int i = 0; i < listSpeedTest.size(); i++) {
                    subscriptionLink = listSpeedTest.get(i).getDlb_grp_url();
                    // An item counts as upcoming when the reference date is before its start date;
                    // the end-date condition is also required as written.
                    if (!TextUtils.isEmpty(currentDate) && !TextUtils.isEmpty(listSpeedTest.get(i).getDlbLivcStartDate())
                            && !TextUtils.isEmpty(listSpeedTest.get(i).getDlbLivcEndDate())
                            && (SystemUtility.getTimeInMillis(currentDate) < SystemUtility.getTimeInMillis(listSpeedTest.get(i).getDlbLivcStartDate())
                            && SystemUtility.getTimeInMillis(currentDate) <= SystemUtility.getTimeInMillis(listSpeedTest.get(i).getDlbLivcEndDate()))) {
                        {
                            upComingList.add(listSpeedTest.get(i));
                        }
                    }
                }
            }
            // After the split the adapter list holds the items of the highlighted tab.
            listSpeedTest.clear();
            // The highlighted tab is found by checking whether the upcoming header currently has
            // the green text colour, the colour set when that tab is selected.
            listSpeedTest.addAll(binding.upComingTxt.getCurrentTextColor() == ContextCompat.getColor(getActivity(), R.color.green) ? upComingList : ongoingList);
            adapter.notifyDataSetChanged();
        }
        // Re-enables scroll paging, since getScrollData below may run the load chain again.
        loading = true;
        // Keeps fetching further pages while the shown tab has fewer than 6 items, or when its
        // size equals the size of the page just read. For example, 4 ongoing items trigger another
        // page. The chain stops when a page comes back empty and onPlusSuccess clears loading.
        if (listSpeedTest.size() < 6 || size == listSpeedTest.size())
            getScrollData();
    }
}
