/*
 * Shows a refreshable list of tests for the preparation, video and topic items passed in as
 * arguments, and opens a result screen or a test-taking screen when an item's action button is
 * tapped. onCreate reads the arguments and onActivityCreated builds the presenter, the list and
 * the adapter. Data is requested from onResume only while the fragment is visible and the list is
 * empty, or from a swipe refresh or the retry button. getData passes ids from all three argument
 * items to the presenter. The onSuccess and onfailure callbacks then switch between the list,
 * empty and no-network layouts.
 */
package com.tornevel.onlinestudy.ui.fragments;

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
import com.tornevel.onlinestudy.ui.activities.DailyTestActivity;
import com.tornevel.onlinestudy.ui.activities.PreparationTopicDetailActivity;
import com.tornevel.onlinestudy.ui.activities.TestResultActivity;
import com.tornevel.onlinestudy.ui.adapter.TestAdapter;
import com.tornevel.onlinestudy.ui.model.PreparationItem;
import com.tornevel.onlinestudy.ui.model.TestData;
import com.tornevel.onlinestudy.ui.model.TestItem;
import com.tornevel.onlinestudy.ui.model.TopicItem;
import com.tornevel.onlinestudy.ui.model.VideoPreparationItem;
import com.tornevel.onlinestudy.ui.presenter.TestDataPresenter;
import com.tornevel.onlinestudy.ui.view.ITestView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentTestBinding;

import java.util.ArrayList;

public class TestFragment extends BaseFragment implements ITestView, SwipeRefreshLayout.OnRefreshListener, TestAdapter.OnItemClickListener<TestItem> {
    FragmentTestBinding binding;

    TestAdapter adapter;

    ArrayList<TestItem> list;

    TestDataPresenter presenter;

    /**
     * These three items are filled only from arguments in onCreate. onActivityCreated, getData and
     * onItemClick read from them, so this fragment depends on the "PrepItem", "VideoItem" and
     * "TopicItem" keys being supplied.
     */
    PreparationItem prepItem;
    TopicItem topicItem;
    VideoPreparationItem videoPrepItem;

    /**
     * Stays 0 when no "KeyActiveStatus" argument is given. It is handed to the adapter, and in
     * onItemClick a value of 1 lets the action button work for every item whatever its type.
     */
    int activeStatus = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            if (getArguments().containsKey("PrepItem")) {
                prepItem = getArguments().getParcelable("PrepItem");
            }

            if (getArguments().containsKey("VideoItem")) {
                videoPrepItem = getArguments().getParcelable("VideoItem");
            }

            if (getArguments().containsKey("TopicItem")) {
                topicItem = getArguments().getParcelable("TopicItem");
            }

            if (getArguments().containsKey("KeyActiveStatus")) {
                activeStatus = getArguments().getInt("KeyActiveStatus");
            }
        }
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated with attachToRoot false because the fragment manager adds the
        // returned root to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_test, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new TestDataPresenter();
        presenter.setView(this);
        // The list is created once and shared with the adapter. onSuccess clears and refills this
        // same instance so the adapter sees the new rows after notifyDataSetChanged.
        list = new ArrayList<TestItem>();
        // A null end date on the preparation item is passed to the adapter as an empty string.
        adapter = new TestAdapter(getActivity(), list, this, activeStatus, (prepItem.getEndDate() == null ? "" : prepItem.getEndDate()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(layoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });

        // The swipe colours come from the host, which is expected to be a
        // PreparationTopicDetailActivity.
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * When online, it sends the access token, the stored user id and the exam, slug, package,
     * category and topic ids to the presenter. When offline, it stops any swipe spinner and shows
     * only the network layout with its retry button.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getTestData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), prepItem.getDlbXmId(), prepItem.getDlbXmSlug(), prepItem.getDlbPkgId(), videoPrepItem.getDlbCId(), topicItem.getDlbToId());
        } else {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
        }
    }

    /**
     * When a pager makes an already resumed page visible, onResume is called by hand so that its
     * load-if-empty check also runs for that page.
     */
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

        // The screen view is tracked on every resume, including resumes while hidden, because the
        // visibility check comes after it.
        TorneVelApp.getInstance().trackScreenView("MyPackage Screen");
        if (!getUserVisibleHint()) {
            return;
        }

        // Data is fetched only while nothing has been loaded, so returning to a filled page does
        // not refetch; a swipe refresh reloads explicitly.
        if (list == null || list.size() == 0) {
            getData();
        }
    }

    public PreparationTopicDetailActivity getParentActivity() {
        if (getActivity() instanceof PreparationTopicDetailActivity) {
            return (PreparationTopicDetailActivity) getActivity();
        }
        return null;
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    /**
     * The base loading bar is skipped while the swipe spinner is already showing, so a
     * pull-to-refresh shows one indicator rather than two.
     */
    @Override
    public void enableLoadingBar(Context context, boolean enable, String message) {
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            super.enableLoadingBar(context, enable, message);
        }
    }

    @Override
    public void onItemClick(View v, int position, TestItem model) {
        if (v.getId() == R.id.btnAction) {
            // The tap acts only when activeStatus is 1 or the item's type string equals "1";
            // otherwise nothing happens. isEmpty guards against a null type before equals is
            // called.
            if (activeStatus == 1 || (!TextUtils.isEmpty(model.getDlbTeType()) && model.getDlbTeType().equals("1"))) {
                // A test type of 1 opens TestResultActivity with the test's id, name, category and
                // type. Any other value opens DailyTestActivity with its duration, question count,
                // marks, and the package, category, topic and exam ids from the argument items.
                if (model.getDlbTestType() == 1) {
                    Intent intent = new Intent(getActivity(), TestResultActivity.class);
                    intent.putExtra("fromScreen", "PreparationTest");
                    intent.putExtra("fromRequiedScreen", "TopicTest");
                    intent.putExtra("testId", model.getDlbTeId());
                    intent.putExtra("title", model.getDlbTeName());
                    intent.putExtra("category_id", model.getDlbCId());
                    intent.putExtra("testType", model.getDlbTeType());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), DailyTestActivity.class);
                    intent.putExtra("TestId", model.getDlbTeId());
                    intent.putExtra("TestName", model.getDlbTeName());
                    intent.putExtra("testType", model.getDlbTestType());
                    intent.putExtra("teType", model.getDlbTeType());
                    intent.putExtra("total_time", model.getDlbTeDuration());
                    intent.putExtra("total_ques", model.getDlbTeNumberofquestion());
                    intent.putExtra("total_qmarks", model.getDlbTeMarks());
                    intent.putExtra("SubCatID", videoPrepItem.getDlbCId());
                    intent.putExtra("fromScreen", "PreparationTest");
                    intent.putExtra("fromRequiedScreen", "TopicTest");

                    intent.putExtra("pkgId", prepItem.getDlbPkgId());
                    intent.putExtra("CId", videoPrepItem.getDlbCId());
                    intent.putExtra("TopicId", topicItem.getDlbToId());
                    intent.putExtra("XmId", prepItem.getDlbXmId());

                    // Only this branch finishes the host activity after launching, so pressing
                    // back from the test does not return to this list.
                    getActivity().startActivity(intent);
                    getActivity().finish();

                }
            }
        }
    }

    @Override
    public void onSuccess(TestData data) {
        // The list is emptied before the response is checked, so a response with no tests also
        // leaves the list empty.
        list.clear();

        binding.swipeRefreshLayout.setRefreshing(false);
        // A non-empty test list shows the data layout and fills the adapter; a null or empty list
        // shows the empty layout instead.
        if (data.getTestlist() != null && data.getTestlist().size() > 0) {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);

            list.addAll(data.getTestlist());
            adapter.notifyDataSetChanged();
        } else {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onfailure(TestData data) {
        // Only a body with no test list switches to the empty state. Any other failure leaves the
        // current layouts as they are.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (data != null && data.getTestlist() == null) {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }
}
