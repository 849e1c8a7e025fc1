/*
 * Lists live tests fetched by LiveTestPresenter in a shimmer-capable RecyclerView. The list is
 * reloaded from swipe-to-refresh, the retry button and a successful return from
 * TestInstructionActivity. A successful response replaces the contents of listSpeedTest, the same
 * list the adapter holds. It also stores the server date, which both the adapter and the click
 * handling use to decide each test's button label. When the first test's timer difference is
 * positive, its id, name and end date are saved to preferences under the user's group. Clicks are
 * routed by comparing the computed button label with string resources, leading to the instructions
 * screen, the result screen, a result-availability popup or a snackbar. Loading and tracking are
 * tied to onResume and the user-visible hint, so the first fetch happens only once the fragment is
 * visible.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.db.Utills;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinestudy.ui.activities.LiveResultActivity;
import com.tornevel.onlinestudy.ui.activities.TestInstructionActivity;
import com.tornevel.onlinestudy.ui.adapter.LiveTestAdapter;
import com.tornevel.onlinestudy.ui.model.SpeedTestItem;
import com.tornevel.onlinestudy.ui.presenter.LiveTestPresenter;
import com.tornevel.onlinestudy.ui.sweetdilaog.OptAnimationLoader;
import com.tornevel.onlinestudy.ui.view.ILiveTestView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.DateUtility;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.utils.clevertab.CleverTapAnalytics;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentLiveTestBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LiveTestFragment extends BaseFragment implements ILiveTestView, LiveTestAdapter.OnItemClickListener<SpeedTestItem>, SwipeRefreshLayout.OnRefreshListener {

    FragmentLiveTestBinding binding;

    LiveTestPresenter presenter;

    LiveTestAdapter adapter;

    /**
     * Filled and cleared in place, so the adapter, which was given this same instance, sees the
     * changes after notifyDataSetChanged.
     */
    ArrayList<SpeedTestItem> listSpeedTest;

    /**
     * Server date from the last successful fetch; it stays null until then. Both the button labels
     * and the popup's time check depend on it.
     */
    String currentDate;

    public LiveTestFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_live_test, container, false);
        binding.setFragment(this);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Requires the host to be HomeActivity, because getParentActivity returns null for any
        // other host and this call dereferences the result.
        getParentActivity().setAppTheme();

        presenter = new LiveTestPresenter();
        presenter.setView(this);

        listSpeedTest = new ArrayList<>();

        adapter = new LiveTestAdapter(getActivity(), listSpeedTest, this);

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
     * When online, hides the network and empty layouts and shows the shimmer before requesting;
     * onSpeedTestListSuccess later hides the shimmer. When offline, it also stops the refresh
     * spinner that onRefresh may have started.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            binding.recyclerOnlineTest.showShimmerAdapter();
            presenter.getSpeedTestList(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()));
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setRefreshing(false);
            getParentActivity().showSnackBarHome(getResources().getString(R.string.network_not_available), null, null);
        }
    }

    /**
     * Re-runs onResume when the fragment becomes visible after it has already resumed; onResume
     * itself skips the work while the fragment is hidden.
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
        // Runs before the visibility check, so the screen view is tracked on every resume,
        // including while the fragment is hidden.
        TorneVelApp.getInstance().trackScreenView("OTS Screen");

        if (!getUserVisibleHint()) {
            return;
        }

        // Fetches only while the list is empty, so becoming visible again keeps the loaded data.
        // Refresh, retry and a 678 result force a reload instead.
        if (listSpeedTest == null || listSpeedTest.size() == 0) {
            getData();
        }

        if (getActivity() != null) {
            TorneVelApp.mFirebaseAnalytics.setCurrentScreen(getActivity(), LiveTestFragment.class.getSimpleName(), LiveTestFragment.class.getSimpleName());
            Bundle countItem = new Bundle();
            countItem.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
            countItem.putString(FirebaseAnalytics.Param.ITEM_NAME, LiveTestFragment.class.getSimpleName());
            TorneVelApp.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, countItem);
        }
    }

    @Override
    public void onSpeedTestListSuccess(List<SpeedTestItem> listTest, String serverDate) {
        binding.recyclerOnlineTest.hideShimmerAdapter();
        binding.swipeRefreshLayout.setRefreshing(false);
        // The list is cleared even when the response is empty. The empty branch below only
        // switches layouts and does not notify the adapter.
        if (listSpeedTest != null) {
            listSpeedTest.clear();
        } else {
            listSpeedTest = new ArrayList<>();
        }
        if (listTest != null && listTest.size() > 0) {
            listSpeedTest.addAll(listTest);
            this.currentDate = serverDate;
            adapter.setSpeedCurrentDate(currentDate);
            adapter.notifyDataSetChanged();

            // Only the first test is checked. If its timer difference against the server date is
            // positive, its id, name and end date are stored for the current group id, and a blank
            // name is stored as "Live Test". A test type of 1 also marks that group's live test as
            // attempted.
            if (listTest.get(0).getTimerDiff(getActivity(), this.currentDate) > 0) {
                AppPreferenceManager.setCurrentGroupLiveTestId(getActivity(), AppPreferenceManager.getUserGroupId(getActivity()), listTest.get(0).getDlbTeId());
                AppPreferenceManager.setCurrentGroupLiveTestName(getActivity(), AppPreferenceManager.getUserGroupId(getActivity()), !TextUtils.isEmpty(listTest.get(0).getDlbTeName()) ? listTest.get(0).getDlbTeName() : "Live Test");
                AppPreferenceManager.setCurrentGroupLiveTestEndDate(getActivity(), AppPreferenceManager.getUserGroupId(getActivity()), listTest.get(0).getDlbEndDate());
                if (listTest.get(0).getDlbTestType() == 1) {
                    AppPreferenceManager.setIsCurrentGroupLiveTestAttempted(getActivity(), AppPreferenceManager.getUserGroupId(getActivity()), true);
                }
            }
        } else {
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
        // Sends one analytics event per listed test. For example, three tests produce three events
        // that share the user and group fields and differ only in Test ID and Test Status. Any
        // exception is printed and otherwise ignored.
        try {
            if (listSpeedTest != null && listSpeedTest.size() > 0) {
                for (int i = 0; i < listSpeedTest.size(); i++) {
                    HashMap<String, Object> profile = new HashMap<>();
                    profile.put("Identity", AppPreferenceManager.getUserId(getActivity()));
                    profile.put("UserID", AppPreferenceManager.getUserId(getActivity()));
                    profile.put("Group ID", AppPreferenceManager.getUserGroupId(getActivity()));
                    profile.put("Group Name", AppPreferenceManager.getUserGroupName(getActivity()));

                    profile.put("Test ID", listSpeedTest.get(i).getDlbTeId());
                    profile.put("Test Status", listSpeedTest.get(i).getDlbTestType());
                    CleverTapAnalytics.sendEvent(getActivity(), "LiveTest Attempt user", profile);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both the button and the info view take this path. The label from getButtonText is compared
     * case-insensitively with each resource in turn, the first match wins, and any other label is
     * treated as an upcoming test.
     */
    @Override
    public void onItemClick(View v, int position, SpeedTestItem item) {
        switch (v.getId()) {
            case R.id.button:
            case R.id.info: {
                String buttonName = item.getButtonText(getActivity(), currentDate);
                if (buttonName.equalsIgnoreCase(getResources().getString(R.string.txt_attempt_now))) {// attempt now
                    Intent intent = new Intent(getActivity(), TestInstructionActivity.class);
                    intent.putExtra("TestId", item.getDlbTeId());
                    intent.putExtra("TestName", item.getDlbTeName());
                    intent.putExtra("testType", "" + item.getDlbTestType());
                    intent.putExtra("teType", item.getDlbTeType());
                    intent.putExtra("total_time", item.getDlbTeDuration());
                    intent.putExtra("total_ques", item.getDlbTeNumberofquestion());
                    intent.putExtra("total_qmarks", item.getDlbTeMarks());
                    intent.putExtra("fromScreen", "LiveTest");
                    intent.putExtra("TestCredits", item.getDlbTeCredits());
                    // Request code 678 is matched in onActivityResult, which reloads the list when
                    // the activity finishes with RESULT_OK.
                    startActivityForResult(intent, 678);
                } else if (buttonName.equalsIgnoreCase(getResources().getString(R.string.text_result_awaited))) {// result awaited
                    getParentActivity().showSnackBarHome(getResources().getString(R.string.result_will_upadte_on) + " " + item.getDlbTeName() + " " + getResources().getString(R.string.text_exam_will_upadte_on) + " " + DateUtility.getFormattedDateTimeWithText(item.getDlbResultDate()), null, null);
                } else if (buttonName.equalsIgnoreCase(getResources().getString(R.string.result))) {
                    Intent intent = new Intent(getActivity(), LiveResultActivity.class);
                    intent.putExtra("testId", item.getDlbTeId());
                    intent.putExtra("teType", item.getDlbTeType());
                    startActivity(intent);
                } else if (buttonName.equalsIgnoreCase(getResources().getString(R.string.title_view_result))) {
                    showPopupDialog(item, buttonName);
                } else {//upcoming
                    getParentActivity().showSnackBarHome(getResources().getString(R.string.live_test_availability) + " " + item.getDlbTeName() + " " + getResources().getString(R.string.txt_starts_from) + " " + SystemUtility.getFormattedDate(item.getDlbStartDate()), null, null);
                }
                break;
            }
        }
    }

    /**
     * Returns null when the host is not HomeActivity; callers in this class dereference the result
     * without checking.
     */
    public HomeActivity getParentActivity() {
        if (getActivity() instanceof HomeActivity) {
            return (HomeActivity) getActivity();
        }
        return null;
    }

    /**
     * Waits 1500 ms, then re-binds every row so the adapter can show the changed state. Nothing is
     * scheduled once getContext is null.
     */
    @Override
    public void onTimeOver() {
        if (getContext() != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            }, 1500);
        }
    }

    /**
     * Left empty because loading is shown by the shimmer and the swipe spinner.
     */
    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {
    }

    @Override
    public void onRefresh() {
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    /**
     * Cancelled runs and other request codes leave the list as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == AppCompatActivity.RESULT_OK) {
            if (requestCode == 678) {
                getData();
            }
        }
    }

    /**
     * Builds a non-cancelable dialog 70 pixels narrower than the screen; for example, a display
     * 1080 pixels wide gives a width of 1010.
     */
    public void showPopupDialog(final SpeedTestItem modal, final String speedType) {
        final Dialog finalPauseDialog = new Dialog(getActivity());
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        finalPauseDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.dialog_instruction_onlinetest);
        int width = ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(finalPauseDialog.getWindow().getAttributes());
        params.width = width - 70;
        params.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(params);
        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }
        LinearLayout layout_main = finalPauseDialog.findViewById(R.id.layout_main);
        layout_main.startAnimation((AnimationSet) OptAnimationLoader.loadAnimation(getActivity(), R.anim.modal_in_out));
        TextView title = finalPauseDialog.findViewById(R.id.title);
        title.setText(getResources().getString(R.string.title_view_result));
        final TextView messageText = finalPauseDialog.findViewById(R.id.messageText);
        final TextView btnViewSolution = finalPauseDialog.findViewById(R.id.btnViewSolution);
        btnViewSolution.setText(getActivity().getString(R.string.view));
        // Uses the device clock only when automatic time is on; otherwise it uses the server date
        // from the last fetch. The view button is enabled only when that time is later than the
        // result date.
        long currentTime = Utills.isTimeAutomatic(getActivity()) ? System.currentTimeMillis() : SystemUtility.getTimeInMillis(currentDate);
        if (currentTime > SystemUtility.getTimeInMillis(modal.getDlbResultDate())) {
            btnViewSolution.setAlpha(1.0f);
            btnViewSolution.setEnabled(true);
            messageText.setText(getResources().getString(R.string.solution_show_msg));
        } else {
            btnViewSolution.setAlpha(0.5f);
            btnViewSolution.setEnabled(false);
            messageText.setText(getResources().getString(R.string.solution_available_msg) + " " + modal.getResultDate());
        }
        ImageView close_btn = finalPauseDialog.findViewById(R.id.close_btn);

        btnViewSolution.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdded() && finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
                Intent intent = new Intent(getActivity(), TestInstructionActivity.class);
                intent.putExtra("TestId", modal.getDlbTeId());
                intent.putExtra("TestName", modal.getDlbTeName());
                intent.putExtra("testType", modal.getDlbTestType());
                intent.putExtra("teType", modal.getDlbTeType());
                intent.putExtra("total_time", modal.getDlbTeDuration());
                intent.putExtra("total_ques", modal.getDlbTeNumberofquestion());
                intent.putExtra("total_qmarks", modal.getDlbTeMarks());
                intent.putExtra("fromScreen", "LiveTest");
                intent.putExtra("TestCredits", modal.getDlbTeCredits());
                // speedType carries the clicked button label through to TestInstructionActivity.
                intent.putExtra("speedType", speedType);
                startActivityForResult(intent, 678);
            }
        });
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdded() && finalPauseDialog.isShowing()) {
                    finalPauseDialog.dismiss();
                }
            }
        });

        try {
            // The dialog is shown only while an activity is attached. An exception from show is
            // printed, and the dialog then stays hidden.
            if (getActivity() != null && !finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
