/*
 * Shows a bottom sheet that lists live tests from other groups and lets the user move into one of
 * those groups. Building the dialog creates an empty list that the adapter shares, then asks the
 * presenter for data. The result comes back through onListSuccess or onListFailure; an empty list
 * or a failure closes the sheet. A tap on an item's redirect control either closes the sheet,
 * switches the home tab, or runs redirectUser. redirectUser rewrites the stored group, moves the
 * push topic, logs an analytics event, clears cached feeds and restarts the home or tour screen.
 */
package com.tornevel.onlinestudy.ui.fragments.dialogs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.messaging.FirebaseMessaging;
import com.karumi.dexter.R;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinestudy.ui.activities.TourActivity;
import com.tornevel.onlinestudy.ui.adapter.OtherLiveTestAdapter;
import com.tornevel.onlinestudy.ui.model.ArticleData;
import com.tornevel.onlinestudy.ui.model.CurrentLiveItem;
import com.tornevel.onlinestudy.ui.presenter.OtherLiveTestPresenter;
import com.tornevel.onlinestudy.ui.view.IOtherLiveTestView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.clevertab.CleverTapAnalytics;
import com.tornevel.onlinetest.databinding.DialogOtherLiveTestBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OtherLiveTestDialogFragment extends BaseDialogFragment implements IOtherLiveTestView, OtherLiveTestAdapter.OnItemClickListener<ArticleData> {

	DialogOtherLiveTestBinding binding;

	OtherLiveTestPresenter presenter;
	/**
	 * The adapter holds this same list instance, so results are added into it in place rather than
	 * replacing it.
	 */
	List<CurrentLiveItem> listTest;
	OtherLiveTestAdapter adapter;


	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		makeHostWindowTransparent();

		if(getArguments() != null){
			if(getArguments().containsKey("CurrentDate")){
				String CurrentDate = getArguments().getString("CurrentDate");
			}
		}
	}




	@Override
	public BottomSheetDialog onCreateDialog(final Bundle savedInstanceState)
	{
		binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_other_live_test, null, false);

		final BottomSheetDialog dialog = new BottomSheetDialog(getActivity(), R.style.NewLiveTestAlertDialogTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		dialog.setContentView(binding.getRoot());
		dialog.getWindow().setBackgroundDrawable(null);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setCancelable(true);
		// This is the last of the three background calls, so the window ends up with a transparent
		// drawable.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


		// The list and adapter must exist before the request below starts, because its callbacks
		// write into them.
		listTest = new ArrayList<>();
		adapter = new OtherLiveTestAdapter(getActivity(), listTest, this);

		LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
		binding.recyclerTest.setLayoutManager(mLayoutManager);
		binding.recyclerTest.setItemAnimator(new DefaultItemAnimator());
		binding.recyclerTest.setAdapter(adapter);

		presenter = new OtherLiveTestPresenter();
        presenter.setView(this);
		// The request starts while the dialog is being built; its outcome arrives later through
		// onListSuccess or onListFailure.
		presenter.getOtherGroupTest(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()));


		return dialog;
	}





	@Override
	public void onListSuccess(List<CurrentLiveItem> list) {
		// The sheet may have been closed before the list came.
		if (!isAdded()) {
			return;
		}
		// A null or empty list counts as no data: the no-data text is set, but the sheet is
		// dismissed right after.
		if (list != null && list.size() > 0) {

			// Items are appended to whatever is already held, so a repeated success callback would
			// add the same tests again.
			listTest.addAll(list);
			adapter.notifyDataSetChanged();

			binding.recyclerTest.setVisibility(View.VISIBLE);
			binding.noData.setVisibility(View.GONE);

		} else {
			binding.recyclerTest.setVisibility(View.GONE);
			binding.noData.setVisibility(View.VISIBLE);
			binding.noData.setText(getResources().getString(R.string.no_data_found));
			dismiss();
		}
	}


	@Override
	public void onListFailure() {
		if (!isAdded()) {
			return;
		}
		binding.recyclerTest.setVisibility(View.GONE);
		binding.noData.setVisibility(View.VISIBLE);
		binding.noData.setText(getResources().getString(R.string.no_data_found));
		dismiss();
	}


	@Override
	public void onItemClick(final View view, int position, final CurrentLiveItem item) {

		// Only taps on the redirect view are handled; taps on other views of the row are ignored.
		if (view.getId() == R.id.txtRedirect) {

			// The check is case-insensitive, so an attempted value of "1" takes this branch, while
			// null, empty or any other value such as "0" falls through to the group check.
			if(!TextUtils.isEmpty(item.getAttempted()) && item.getAttempted().equalsIgnoreCase("1")){
				dismiss();
				toast(getResources().getString(R.string.app_name));
			} else {
				// If the item belongs to the stored group, tab index 1 is shown instead of
				// switching groups; the cast needs the host activity to be HomeActivity.
				if (AppPreferenceManager.getUserGroupId(getActivity()).equalsIgnoreCase(item.getGroupId())) {
					dismiss();
					((HomeActivity) getActivity()).switchTab(1);
				} else {
					redirectUser(item);
				}
			}
		}
	}



	/**
	 * Switches the user into the item's group and restarts the app flow, so the following screens
	 * load data for that group.
	 */
	private void redirectUser(CurrentLiveItem item){

		// The unsubscribe runs before the stored id changes and the subscribe after it, so both
		// use the right id; with stored group 5 and item group 9, the topic suffix goes from 5 to
		// 9.
		FirebaseMessaging.getInstance().unsubscribeFromTopic("wifistudynew" + AppPreferenceManager.getUserGroupId(getActivity()));
		AppPreferenceManager.setUserGroupId(getActivity(), item.getGroupId());
		AppPreferenceManager.setUserGroupName(getActivity(), item.getGroupName());
		AppPreferenceManager.setUserGroupSlug(getActivity(), item.getGroupSlug());
		AppPreferenceManager.setUserGroupImage(getActivity(), "");
		FirebaseMessaging.getInstance().subscribeToTopic("wifistudynew" + AppPreferenceManager.getUserGroupId(getActivity()));


		// The event values are read back from preferences after the update, so the group name and
		// id are the new ones.
		HashMap<String, Object> valuesArray = new HashMap<>();
		valuesArray.put("Name", AppPreferenceManager.getUserName(getActivity()));
		valuesArray.put("Email", AppPreferenceManager.getUserEmail(getActivity()));
		valuesArray.put("Phone", "91" + AppPreferenceManager.getUserPhone(getActivity()));
		valuesArray.put("Identity", AppPreferenceManager.getUserId(getActivity()));
		valuesArray.put("UserID", AppPreferenceManager.getUserId(getActivity()));
		valuesArray.put("Group Name", AppPreferenceManager.getUserGroupName(getActivity()));
		valuesArray.put("Group ID", AppPreferenceManager.getUserGroupId(getActivity()));
		valuesArray.put("Login Type", AppPreferenceManager.getLoginType(getActivity()));

		CleverTapAnalytics.sendEvent(getActivity(), "Select Group", valuesArray);


		// Cached feed and plus records belong to the old group; deleting them and resetting both
		// page numbers to 0 with the refresh flags set makes the home lists reload from the start.
		DatabaseHandler db = new DatabaseHandler(getActivity());
		db.deleteFeedRecords();
		db.deletePlusRecords();

		AppPreferenceManager.clearNeedToCheckData(getActivity());
		AppPreferenceManager.setHomePageNumber(getActivity(), 0);
		AppPreferenceManager.setPlusPageNumber(getActivity(), 0);
		AppPreferenceManager.setNeedToRefresh(getActivity(), true);
		AppPreferenceManager.setNeedToRefreshPlus(getActivity(), true);


		// A zero delay still posts to the main queue, so the screen change runs after the current
		// click handling returns.
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			public void run() {
				Intent intent;
				// A logged-in user goes back to HomeActivity, anyone else to TourActivity; both
				// intents clear the activities above the target.
				if (AppPreferenceManager.getIsUserLoggedIn(getActivity())) {
					intent = new Intent(getActivity(), HomeActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				} else {
					intent = new Intent(getActivity(), TourActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
				}
				startActivity(intent);
				dismiss();
			}
		}, 0);
	}

}
