/*
 * Shows the user's own submitted doubts for one group in a paged list with swipe-to-refresh. The
 * group id comes in through newInstance arguments. onActivityCreated wires the presenter, adapter
 * and scroll listener. Page 0 is requested from onResume, when the list is empty, or from
 * onRefresh; scrolling to the end requests the next page, and the presenter's onDoubtSuccess
 * callback merges each page into listCards. The shared loading flag gates paging: it is cleared
 * when a request starts and set again when a response arrives. Tapping a row opens the detail
 * screen with request code 100, and onActivityResult then removes, updates or reloads entries.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentMyQuestionDoubtsBinding;

import java.util.ArrayList;
import java.util.List;

/*---fragment class for my questions class--*/
public class MyQuestionDoubtFragment extends BaseFragment implements IDoubtListView, DoubtListAdapter.OnItemClickListener<DoubtItem>, SwipeRefreshLayout.OnRefreshListener {
    /**
     * List handed to the adapter; code here changes it in place and then calls the adapter's
     * notify methods so rows match.
     */
    private List<DoubtItem> listCards;
    FragmentMyQuestionDoubtsBinding binding;
    DoubtListAdapter adapter;
    LinearLayoutManager layoutManager;
    /**
     * Zero-based page last requested. It is reset to 0 by onResume (when the list is empty) and by
     * onRefresh, and advanced by getScrollData.
     */
    int currentPage = 0;

    DoubtListPresenter presenter;
    /**
     * Paging gate. It is true only between a response and the next request, so scrolling cannot
     * start a second fetch while one is pending. It is forced false once the list is too short to
     * have more pages.
     */
    boolean loading = true;

    /**
     * grpId is sent with every list request. baseImageUrl comes from the latest response and is
     * forwarded to the detail screen.
     */
    String grpId, baseImageUrl;

    /*--static call class---*/
    public static MyQuestionDoubtFragment newInstance(String arg) {
        // The group id is stored under "group_id", the key onCreate reads back.
        MyQuestionDoubtFragment fragment = new MyQuestionDoubtFragment();
        Bundle bundle = new Bundle();
        bundle.putString("group_id", arg);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //vector drawable
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
        // Without arguments grpId stays null and is passed as null to the presenter.
        if (getArguments() != null && getArguments().containsKey("group_id")) {
            grpId = getArguments().getString("group_id");
        }
    }

    //view inflate
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_question_doubts, container, false);
        //binding fragment
        binding.setFragment(this);
        return binding.getRoot();
    }

    /*--for click events if any---*/
    public void onClick(View v) {
        SystemUtility.hideVirtualKeyboard(getActivity());
        switch (v.getId()) {

        }

    }

    //on activity created---
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        /*--load list of data --*/
        presenter = new DoubtListPresenter();
        // The presenter reports results back through the IDoubtListView callbacks, such as
        // onDoubtSuccess.
        presenter.setView(this);
        listCards = new ArrayList<>();
        adapter = new DoubtListAdapter(getActivity(), listCards, this, true, true);
        layoutManager = new LinearLayoutManager(getActivity());
        binding.rvDoubts.setLayoutManager(layoutManager);
        binding.rvDoubts.setItemAnimator(new DefaultItemAnimator());
        binding.rvDoubts.setAdapter(adapter);
        getBaseActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // Loads the next page only while scrolling down and the last visible row reaches the item
        // count. For example, 5 visible rows starting at position 10 give 15 >= 15 items.
        binding.rvDoubts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) // check for scroll down
                {
                    if (loading && (layoutManager.getChildCount() + layoutManager.findFirstVisibleItemPosition()) >= layoutManager.getItemCount()) {
                        getScrollData();
                    }
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the detail screen, started with request code 100, that return
        // RESULT_OK are handled.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK && data != null) {
            if (data != null && data.hasExtra("itemDeleted") && data.getBooleanExtra("itemDeleted", false)) {
                //item deleted
                String index = data.getStringExtra("index");
                // The index travels as a string extra; a missing or non-numeric value makes
                // parseInt throw NumberFormatException.
                int in = Integer.parseInt(index);
                // The bounds check skips removal when the index no longer fits the current list.
                if (listCards != null && listCards.size() > in) {
                    listCards.remove(in);
                    adapter.notifyDataSetChanged();
                    // Removing the last entry switches the screen to the "no questions" message.
                    if (listCards.size() == 0) {
                        binding.noText.setText(getResources().getString(R.string.no_questions_left));
                        binding.noText.setVisibility(View.VISIBLE);
                        binding.rvDoubts.setVisibility(View.GONE);
                    }
                }
            } else if (data != null && data.hasExtra("status")) {
                //item edited
                String index = data.getStringExtra("index");
                String status = data.getStringExtra("status");
                // The status code picks the action. 0 removes the row and opens the exercise list
                // for the group id stored in preferences. 2 redraws only that row. Any other value
                // just replaces the entry without notifying the adapter.
                int f = Integer.parseInt(status);
                int in = Integer.parseInt(index);
                DoubtItem item = data.getParcelableExtra("item");
                listCards.set(in, item);
                if (f == 0) {
                    //item removed from the list
                    listCards.remove(in);
                    adapter.notifyDataSetChanged();
                    Intent intent = new Intent(getActivity(), MyExerciseListActivity.class);
                    intent.putExtra("groupId", AppPreferenceManager.getUserGroupId(getActivity()));
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.slide_left_to_right_in, R.anim.slide_right_to_left_out);
                } else if (f == 2) {
                    adapter.notifyItemChanged(in, item);
                }
            } else {
                //refresh whole
                onRefresh();
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the fragment becomes visible while already resumed, onResume runs again so a newly
        // shown tab can load.
        if (isVisibleToUser && isResumed()) {
            //load new question list from server
            onResume();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hidden fragments load nothing. A visible one fetches page 0 only when its list is empty,
        // so later resumes keep the data already shown.
        if (!getUserVisibleHint()) {
            return;
        }

        if (listCards == null || listCards.size() == 0) {
            loading = false;
            currentPage = 0;
            getOnlineData(0);
        }
    }

    @Override
    public void onItemClick(View v, int position, DoubtItem item) {
        switch (v.getId()) {
            // The row body and the question text both open the detail screen. The position is sent
            // as a string and comes back as "index" in onActivityResult.
            case R.id.layoutItem:
                startActivityForResult(new Intent(getActivity(), DoubtDetailAnswer.class).putExtra("DoubtItem", item).putExtra("index", "" + position).putExtra("baseImageUrl", baseImageUrl), 100);
                break;
            case R.id.icon_option_overflow:
                // Status "0" shows the pending message, and other values show the reject message
                // with the reason in red via HTML. Status "1" builds the dialog but never shows
                // it.
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
                builder.setMessage(item.getDlbDtsStatus().equalsIgnoreCase("0") ? getResources().getString(R.string.question_pending) : Html.fromHtml(getResources().getString(R.string.question_reject) + " " + "<font color='#e00f0f'>" + item.getDlb_tds_rejectText() + "</font>"));
                builder.setCancelable(true);
                Dialog dialog = builder.create();
                if (!item.getDlbDtsStatus().equalsIgnoreCase("1")) {
                    dialog.show();
                }
                break;
            case R.id.ques_txt:
                startActivityForResult(new Intent(getActivity(), DoubtDetailAnswer.class).putExtra("DoubtItem", item).putExtra("index", "" + position).putExtra("baseImageUrl", baseImageUrl), 100);
                break;
        }
    }

    @Override
    public void onDoubtSuccess(DoubtRawData enntry) {
        // A page-0 response replaces the old content; later pages are appended.
        if (currentPage == 0) {
            if (listCards != null && listCards.size() > 0)
                listCards.clear();
        }
        binding.swipeRefreshLayout.setRefreshing(false);
        loading = true;
        // A response that arrives after the fragment is detached is dropped once the spinner is
        // stopped and the gate reopened.
        if (getActivity() == null || !isAdded()) return;
        if (enntry != null) {
            // The image base URL is overwritten only by a non-empty value, so a page without one
            // keeps the previous URL.
            if (!TextUtils.isEmpty(enntry.getImageBaseUrl())) {
                baseImageUrl = "" + enntry.getImageBaseUrl();
                adapter.setBaseImageUrl(enntry.getImageBaseUrl());
            }
            if (enntry.getList() != null && enntry.getList().size() > 0) {
                binding.noText.setVisibility(View.GONE);
                binding.rvDoubts.setVisibility(View.VISIBLE);
                listCards.addAll(enntry.getList());
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null response shows the empty message when nothing is loaded; otherwise it stops
            // paging and drops the footer.
            if (listCards == null || listCards.size() == 0) {
                binding.noText.setText(getResources().getString(R.string.no_questions_left));
                binding.noText.setVisibility(View.VISIBLE);
                binding.rvDoubts.setVisibility(View.GONE);
            } else {
                loading = false;
                adapter.removeFooter();
            }
        }
        // A total below 15 counts as no further pages. For example, a first page of 9 items closes
        // the gate and removes the footer.
        if (listCards.size() < 15) {
            loading = false;
            adapter.removeFooter();
        }
    }

    private void getScrollData() {
        currentPage = currentPage + 1;
        getOnlineData(currentPage);
    }

    private void getOnlineData(int currentPage) {
        // Closing the gate here blocks scroll-triggered requests until onDoubtSuccess reopens it.
        loading = false;
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            if (adapter != null) {
                // The footer row is shown while the request is pending.
                adapter.addFooter();
            }
            // Sends the access token, the group id, the stored user id, "0" and the page index.
            presenter.getMyDoubtList(getActivity(), Constants.ACCESS_TOKEN, grpId, AppPreferenceManager.getUserId(getActivity()), "0", currentPage);
        } else {
            // With no network the footer and spinner are cleared and a toast is shown. The gate
            // stays closed until a refresh or resume starts a new request.
            if (adapter != null) {
                adapter.removeFooter();
            }
            binding.swipeRefreshLayout.setRefreshing(false);
            if (getBaseActivity() != null) {
                toast(getResources().getString(R.string.no_internet));
            }
        }
    }

    @Override
    public void onRefresh() {
        // The list is emptied before reloading so the page-0 response fills it from scratch.
        if (listCards != null) {
            listCards.clear();

        } else {
            listCards = new ArrayList<>();
        }
        binding.swipeRefreshLayout.setRefreshing(true);
        loading = false;
        currentPage = 0;
        getOnlineData(0);

    }

    /*---get base activity--*/
    private BaseActivity getBaseActivity() {
        //take hold of base activity---
        if (getActivity() instanceof BaseActivity) {
            // Returns null when the host is not a BaseActivity; getOnlineData checks for this
            // before showing its toast.
            return (BaseActivity) getActivity();
        } else {
            return null;
        }
    }
}
