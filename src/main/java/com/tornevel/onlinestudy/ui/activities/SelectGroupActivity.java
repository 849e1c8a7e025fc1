/*
 * Lets the user pick an exam group from a two-column grid. Once a different group is picked, it
 * resets the state tied to the old group and restarts the app at the home or tour screen. Groups
 * come from a JSON cache in preferences when one is present, otherwise from the presenter; that
 * result arrives in onGroupListSuccess and is written back to the cache. Picking a group swaps
 * messaging topics, stores the group, and clears feed and plus records. When online it then asks
 * the presenter for plus packages, and onPlusSuccess stores them and calls redirectUser; offline,
 * redirectUser is called directly.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.extra.AnimationItem;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.GroupListAdapter;
import com.tornevel.onlinestudy.ui.model.GroupList;
import com.tornevel.onlinestudy.ui.model.PlusItem;
import com.tornevel.onlinestudy.ui.presenter.SelectGroupPresenter;
import com.tornevel.onlinestudy.ui.view.ISelectGroupView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.StringUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.utils.recyclerview.GridSpaceItemDecoration;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivitySelectGroupBinding;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * The type Select group activity.
 */
public class SelectGroupActivity extends BaseActivity implements ISelectGroupView, GroupListAdapter.OnItemClickListener<GroupList> {

    /**
     * Bound in onCreate; every view method below reaches its widgets through it, so they all
     * depend on onCreate having run first.
     */
    ActivitySelectGroupBinding binding;
    /**
     * The Presenter.
     */
    SelectGroupPresenter presenter;
    /**
     * The List group.
     */
    List<GroupList> listGroup;
    /**
     * The M database handler.
     */
    DatabaseHandler mDatabaseHandler;

    /**
     * The Adapter.
     */
    GroupListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_group);
        binding.setActivity(this);
        presenter = new SelectGroupPresenter();
        presenter.setView(this);
        // A launch with the extra KeyFrom equal to Setting (in any case) gets the change-group
        // layout with a manual sync button. Any other launch, including one with no extra, gets
        // the first-time prompt.
        if (getIntent() != null && getIntent().hasExtra("KeyFrom") && getIntent().getStringExtra("KeyFrom").equalsIgnoreCase("Setting")) {
            binding.progressWheel.setVisibility(View.GONE);
            binding.sync.setVisibility(View.VISIBLE);
            binding.tvHello.setText(R.string.change_group_title);
            binding.tvHello.setVisibility(View.VISIBLE);
            binding.tvWhichExam.setVisibility(View.GONE);
            // The sync coach mark shows only until this preference flag is set, and the flag is
            // set right after the first showing.
            if (!AppPreferenceManager.getCoachMarkSelectGroup(this)) {
                showTapView(binding.sync, getResources().getString(R.string.cm_change_group_sync), "", 30, null);
                AppPreferenceManager.setCoachMarkSelectGroup(SelectGroupActivity.this, true);
            }
        } else {
            binding.progressWheel.setVisibility(View.GONE);
            binding.sync.setVisibility(View.GONE);
            // The greeting is filled in but stays hidden in this branch; only the which-exam
            // prompt is visible.
            binding.tvHello.setText(getResources().getString(R.string.hello_title) + " " + AppPreferenceManager.getUserName(getApplicationContext()) + "!");
            binding.tvHello.setVisibility(View.GONE);
            binding.tvWhichExam.setText(getResources().getString(R.string.what_are_you_perparing_for_title));
            binding.tvWhichExam.setVisibility(View.VISIBLE);
        }

        //Call the group list here
        listGroup = new ArrayList<>();
        // The adapter holds this same list object, so parseGroupData refills it in place with
        // clear and addAll. Assigning a new list to listGroup would leave the adapter showing the
        // old one. The cast holds because listGroup was just created as an ArrayList.
        adapter = new GroupListAdapter(SelectGroupActivity.this, (ArrayList<GroupList>) listGroup, this);
        binding.grouplist.setLayoutManager(new GridLayoutManager(SelectGroupActivity.this, 2));
        binding.grouplist.setItemAnimator(new DefaultItemAnimator());
        // Two columns with a spacing of 20, matching the span count of the grid manager above.
        binding.grouplist.addItemDecoration(new GridSpaceItemDecoration(2, 20, false));
        binding.grouplist.setAdapter(adapter);
        getGroupData();
    }

    /**
     * On click.
     *
     * @param v the v
     */
    public void onClick(View v) {
        // Shared click handler for the close and sync buttons; any other id does nothing.
        int id = v.getId();
        if (id == R.id.btn_close) {
            finish();
        } else if (id == R.id.sync) {
            if (NetworkAlertUtility.isConnectingToInternet(SelectGroupActivity.this)) {
                binding.progressWheel.setVisibility(View.VISIBLE);
                // The sync button stays hidden while the fetch runs, and onGroupListSuccess keeps
                // it hidden after a non-null result.
                binding.sync.setVisibility(View.GONE);
                presenter.getGroups(this, false);
            } else {
                // The snackbar action clicks the sync button again, so tapping it repeats the same
                // connectivity check and fetch.
                showSnackBar(getResources().getString(R.string.error_message_username_blank), getResources().getString(R.string.action_ok), v1 -> binding.sync.performClick());
            }
        }
    }

    private void getGroupData() {
        // Cache first: a non-empty stored JSON list is shown without any network call, and the
        // presenter is asked only when the cache is empty. After that, the list is refreshed from
        // the server only through the sync button.
        if (!TextUtils.isEmpty(AppPreferenceManager.getRawGroupData(this))) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<GroupList>>() {
            }.getType();
            List<GroupList> groupList = gson.fromJson(AppPreferenceManager.getRawGroupData(this), type);
            parseGroupData(groupList);
            String grpID = groupList.isEmpty() ? null : groupList.get(0).getDlbGrpId();
        } else {
            if (NetworkAlertUtility.isConnectingToInternet(SelectGroupActivity.this)) {
                presenter.getGroups(this, true);
            } else {
                showSnackBar(getResources().getString(R.string.error_message_username_blank), null, null);
            }
        }
    }

    /**
     * Rewrites the adapter's backing list and then replays the grid's entry animation.
     */
    private void parseGroupData(List<GroupList> groupList) {
        listGroup.clear();
        listGroup.addAll(groupList);
        ListAnimation();
    }

    @Override
    public void onGroupListSuccess(List<GroupList> listGroups) {
        binding.progressWheel.setVisibility(View.GONE);
        // A null result leaves the displayed list and the cache unchanged.
        if (listGroups != null) {
            // Sizes are compared before the list is replaced. With 5 cached and 5 fetched, the
            // latest-groups message shows; with 5 cached and 7 fetched, the new-groups message
            // shows; with 0 cached, as on a first load, neither shows. Equal sizes with different
            // contents still count as latest.
            if (listGroup.size() == listGroups.size()) {
                showSnackBar(getResources().getString(R.string.latest_groups), null, null);
            } else if (listGroup.size() > 0) {
                showSnackBar(getResources().getString(R.string.new_groups), null, null);
            }
            // Storing the JSON here lets getGroupData show this list on the next launch without
            // fetching.
            AppPreferenceManager.setRawGroupData(SelectGroupActivity.this, new Gson().toJson(listGroups));
            parseGroupData(listGroups);
            binding.sync.setVisibility(View.GONE);
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean show, String msg) {
    }

    @Override
    public void onItemClick(View view, int viewId, GroupList item) {
        // Tapping the group that is already stored does nothing.
        if (!AppPreferenceManager.getUserGroupId(SelectGroupActivity.this).equals(item.getDlbGrpId())) {
            loadProgressBar(SelectGroupActivity.this, getResources().getString(R.string.initialising_message), false);
            List<String> topicList = Arrays.asList("wifistudynew" + AppPreferenceManager.getUserGroupId(getApplicationContext()), "wifistudynew");
            // The topic name is built from the stored group id, so unsubscribing must happen
            // before setUserGroupId below and subscribing after it. Swapping either step would
            // leave the device on the wrong topic.
            FirebaseMessaging.getInstance().unsubscribeFromTopic("wifistudynew" + AppPreferenceManager.getUserGroupId(getApplicationContext()));
            // Redraws the previously selected cell from the old stored position, read before it is
            // overwritten with viewId. viewId is then used as the adapter position of the new
            // choice.
            adapter.notifyItemChanged(AppPreferenceManager.getUserGroupPosition(SelectGroupActivity.this));
            AppPreferenceManager.setUserGroupPosition(SelectGroupActivity.this, viewId);
            AppPreferenceManager.setUserGroupId(SelectGroupActivity.this, item.getDlbGrpId());
            AppPreferenceManager.setUserGroupName(SelectGroupActivity.this, item.getDlbGrpName());
            AppPreferenceManager.setUserGroupSlug(SelectGroupActivity.this, item.getDlbGrpSlug());
            AppPreferenceManager.setUserGroupImage(SelectGroupActivity.this, item.getDlbGrpImage());
            FirebaseMessaging.getInstance().subscribeToTopic("wifistudynew" + AppPreferenceManager.getUserGroupId(getApplicationContext()));
            // These properties are read back from preferences after the update, so Group Name and
            // Group ID describe the new group.
            HashMap<String, Object> prop = new HashMap<>();
            prop.put("Name", AppPreferenceManager.getUserName(getApplicationContext()));
            prop.put("Email", AppPreferenceManager.getUserEmail(getApplicationContext()));
            prop.put("Phone", "91" + AppPreferenceManager.getUserPhone(getApplicationContext()));
            prop.put("Identity", AppPreferenceManager.getUserId(getApplicationContext()));
            prop.put("UserID", AppPreferenceManager.getUserId(getApplicationContext()));
            prop.put("Group Name", AppPreferenceManager.getUserGroupName(getApplicationContext()));
            prop.put("Group ID", AppPreferenceManager.getUserGroupId(getApplicationContext()));
            prop.put("Login Type", AppPreferenceManager.getLoginType(getApplicationContext()));
            com.tornevel.onlinestudy.utils.clevertab.CleverTapAnalytics.sendEvent(getApplicationContext(), "Select Group", prop);
            // Feed and plus records belong to the old group, so they are deleted and both page
            // counters go back to 0. The refresh flag is also set and the selected exam cleared.
            DatabaseHandler mHandler = new DatabaseHandler(this);
            mHandler.deleteFeedRecords();
            mHandler.deletePlusRecords();
            AppPreferenceManager.clearNeedToCheckData(this);
            AppPreferenceManager.setHomePageNumber(SelectGroupActivity.this, 0);
            AppPreferenceManager.setPlusPageNumber(SelectGroupActivity.this, 0);
            AppPreferenceManager.setNeedToRefresh(SelectGroupActivity.this, true);
            AppPreferenceManager.setSelectedExam(SelectGroupActivity.this, "");
            adapter.notifyItemChanged(viewId);
            // Online, the plus list is fetched first and onPlusSuccess does the redirect; offline,
            // the need-to-refresh-plus flag is set and the redirect happens at once.
            if (NetworkAlertUtility.isConnectingToInternet(SelectGroupActivity.this)) {
                presenter.getPlusPkgList(SelectGroupActivity.this, Constants.ACCESS_TOKEN, 0);
            } else {
                AppPreferenceManager.setNeedToRefreshPlus(SelectGroupActivity.this, true);
                redirectUser();
            }
        }
    }

    /**
     * Show snack bar.
     *
     * @param msg         the msg
     * @param btn         the btn
     * @param clickAction the click action
     */
    public void showSnackBar(String msg, String btn, View.OnClickListener clickAction) {
        // The action button and its yellow colour are added only when clickAction is non-null.
        // Otherwise btn is ignored, so callers pass null for both to get a plain message.
        final Snackbar snackbar = Snackbar.make(binding.coordinator, msg, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView tv = sbView.findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        if (clickAction != null) {
            snackbar.setAction(btn, clickAction);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    public void onPlusSuccess(List<PlusItem> listPlus, String message) {
        // Also runs for a null or empty result, and the redirect below happens either way. The
        // need-to-refresh-plus flag is cleared only when at least one item arrived.
        AppPreferenceManager.setPlusPageNumber(this, 0);
        if (listPlus != null && listPlus.size() > 0) {
            AppPreferenceManager.setNeedToRefreshPlus(SelectGroupActivity.this, false);
            // Create DB Handler Instance
            if (mDatabaseHandler == null) {
                mDatabaseHandler = new DatabaseHandler(this);
            }
            // Each item newer than the latest time seen so far writes its own update time. Every item is
            // stored in the database whatever its time.
            long updateTime = AppPreferenceManager.getPlusLastUpdateTime(this);
            for (int i = 0; i < listPlus.size(); i++) {
                if (updateTime < SystemUtility.getTimeInMillis(listPlus.get(i).getDlbVqcLastupdate())) {
                    updateTime = SystemUtility.getTimeInMillis(listPlus.get(i).getDlbVqcLastupdate());
                    AppPreferenceManager.setPlusLastUpdateTime(SelectGroupActivity.this, updateTime);
                }
                mDatabaseHandler.addPlusPackage(listPlus.get(i));
            }
        }
        redirectUser();
    }

    private void redirectUser() {
        // Dismisses the progress bar opened in onItemClick before leaving.
        dismissProgressBar(SelectGroupActivity.this);
        //Go back to Main
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // finishAffinity closes this activity and those below it in the task with the same
                // affinity. The login flag then picks home or tour, and both intents start with
                // the same clear-top, new-task and single-top flags.
                finishAffinity();
                Intent i;
                if (AppPreferenceManager.getIsUserLoggedIn(SelectGroupActivity.this)) {
                    i = new Intent(SelectGroupActivity.this, HomeActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                } else {
                    i = new Intent(SelectGroupActivity.this, TourActivity.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                }
                startActivity(i);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        }, 0);
    }

    /**
     * List Animation.
     */
    public void ListAnimation() {
        // Always uses the first entry of the shared animation set.
        AnimationItem animationItem = StringUtility.getAnimationItems()[0];
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(binding.grouplist.getContext(), animationItem.getResourceId());
        binding.grouplist.setLayoutAnimation(controller);
        // The data change is announced before scheduleLayoutAnimation so that the animation plays
        // on the layout holding the new items.
        binding.grouplist.getAdapter().notifyDataSetChanged();
        binding.grouplist.scheduleLayoutAnimation();
    }
}
