/*
 * Runs the side menu: a RecyclerView backed by SideMenuAdapter reports taps by row position to
 * onItemClick. Each fixed position maps to one action: theme, notifications, a screen, the share
 * sheet, a store page or an external app. Position 2 and positions above 10 do nothing. The theme
 * change and turning notifications off go through a popup from showPopupDialog, whose button
 * writes the choice through AppPreferenceManager. The notification state also drives Firebase
 * topic subscriptions. onResume shows a one-time coach mark on the second row while the fragment
 * is visible.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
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

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.tornevel.onlinestudy.db.Utills;
import com.tornevel.onlinestudy.paidcontant.PaidContantConfirmation;
import com.tornevel.onlinestudy.paidcontant.PaidVideoListActvity;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.BaseActivity;
import com.tornevel.onlinestudy.ui.activities.DownloadedVideoActivity;
import com.tornevel.onlinestudy.ui.activities.HomeActivity;
import com.tornevel.onlinestudy.ui.activities.MyBookmarkActivity;
import com.tornevel.onlinestudy.ui.activities.MyDownloadsActivity;
import com.tornevel.onlinestudy.ui.activities.OtherActivity;
import com.tornevel.onlinestudy.ui.activities.SelectGroupActivity;
import com.tornevel.onlinestudy.ui.adapter.SideMenuAdapter;
import com.tornevel.onlinestudy.ui.fragments.dialogs.BottomShareFrament;
import com.tornevel.onlinestudy.ui.sweetdilaog.OptAnimationLoader;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentSideMenuBinding;

public class SideMenuFragment extends BaseFragment implements SideMenuAdapter.OnItemClickListener {
    public FragmentSideMenuBinding binding;
    /**
     * Null until onActivityCreated; onResume checks it before refreshing.
     */
    public SideMenuAdapter adapter1;
    /**
     * onResume uses it to find the laid-out view of row 1 for the coach mark.
     */
    LinearLayoutManager linearLayoutManager1;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_side_menu, container, false);
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        linearLayoutManager1 = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager1);

        // The adapter gets this fragment as its listener, so row taps and the user and group
        // setting taps all arrive here.
        adapter1 = new SideMenuAdapter(getActivity(), getActivity().getSupportFragmentManager(), this);
        binding.recyclerView.setAdapter(adapter1);
        // A zero change duration makes a row refreshed through notifyList redraw at once, with no
        // change animation.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);

    }

    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void onItemClick(int position) {
        switch (position) {
            case 0:
                // Passes true when the stored theme is anything but "day". The popup button then
                // stores the opposite, so "night" gives true, and confirming saves "day".
                showThemeAlert(!AppPreferenceManager.getAppTheme(getActivity()).equalsIgnoreCase("day"));
                break;
            case 1:
                // A confirmation popup appears only when notifications are on. When they are off,
                // the flag is set to true and the row is refreshed at once, with no dialog.
                if (AppPreferenceManager.getUserNotification(getActivity())) {
                    showNotificationAlert(AppPreferenceManager.getUserNotification(getActivity()), 1);
                } else {
                    subscribeNotifications(true);
                    AppPreferenceManager.setUserNotification(getActivity(), true);
                    adapter1.notifyList(position);
                }
                break;
            case 3:
                Intent intent = new Intent(getActivity(), OtherActivity.class);
                intent.putExtra("Screen", "my_package");
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case 4:
                Intent bookmark = new Intent(getActivity(), MyBookmarkActivity.class);
                // Started for a result with request code 378.
                startActivityForResult(bookmark, 378);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case 5:
                Intent downloads = new Intent(getActivity(), MyDownloadsActivity.class);
                startActivity(downloads);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case 6:
                Intent intent1;
                // The paid video list opens only when the activation key exists and its boolean is
                // true; otherwise the confirmation screen opens.
                if (AppPreferenceManager.getInstance(getActivity()).HasInt(Utills.ONLINE_ACTIVATION_SUCCESS) && AppPreferenceManager.getInstance(getActivity()).getBoolean(Utills.ONLINE_ACTIVATION_SUCCESS)) {
                    intent1 = new Intent(getActivity(), PaidVideoListActvity.class);

                } else {
                    intent1 = new Intent(getActivity(), PaidContantConfirmation.class);
                }
                startActivity(intent1);
                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case 7://download
                openFolder();
                break;
            case 8:
                BottomShareFrament sheetFragment = new BottomShareFrament();
                sheetFragment.show(getActivity().getSupportFragmentManager(), "BottomSheetFrament");
                break;
            case 9:
                rateApp();
                break;
            case 10:
                // If the app is installed it is launched. If not, a toast appears and the store
                // listing opens, and if no activity can handle that view intent a snackbar is
                // shown on the HomeActivity host.
                if(SystemUtility.unAcademyappInstalledOrNot(getActivity())){
                    openUnacademyApp();
                } else{
                    toast(getResources().getString(2131886431));
                    try {
                        Intent launchIntent1 = new Intent(Intent.ACTION_VIEW);
                        launchIntent1.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.unacademyapp"));
                        getActivity().startActivity(launchIntent1);
                    } catch (ActivityNotFoundException e) {
                        getParentActivity().showSnackBarHome(getResources().getString(2131886850), null, null);
                    }
                }
                break;

        }
    }

    private void openUnacademyApp(){

        // getLaunchIntentForPackage returns null when the package has no launch intent, in which
        // case nothing happens.
        Intent launchIntent = getActivity().getPackageManager().getLaunchIntentForPackage("com.unacademyapp");
        if (launchIntent != null) {
            startActivity(launchIntent);//null pointer check in case package name was not found
        }
    }

    @Override
    public void onUserSettingClick() {
        Intent intent1 = new Intent(getActivity(), OtherActivity.class);
        intent1.putExtra("Screen", "my_profile");
        startActivity(intent1);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onGroupSettingClick() {
        Intent intent1 = new Intent(getActivity(), SelectGroupActivity.class);
        intent1.putExtra("KeyFrom", "Setting");
        startActivity(intent1);
        getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private HomeActivity getParentActivity() {
        // The host must be a HomeActivity, or this cast throws ClassCastException.
        return (HomeActivity) getActivity();
    }

    private void showThemeAlert(boolean isTrue) {
        // Position 0 routes the popup button to the theme branch, and isTrue picks between two
        // sets of title and button strings.
        showPopupDialog(String.valueOf(Html.fromHtml("<font color =\"#7B6FF5\">" + getResources().getString(isTrue ? 2131886307 : 2131886340) + "</font>")),
                String.valueOf(Html.fromHtml(getResources().getString(2131886535))),
                getResources().getString(isTrue ? 2131886306 : 2131886339), 0, isTrue);
    }

    private void showNotificationAlert(boolean isOn, int position) {
        // Called with position 1, which sends the popup button to the notification branch; isOn
        // picks the description and button text.
        showPopupDialog(String.valueOf(Html.fromHtml("<font color =\"#7B6FF5\">" + getResources().getString(2131886841) + "</font>")),
                String.valueOf(Html.fromHtml(getResources().getString(isOn ? 2131886590 : 2131886680))),
                getResources().getString(isOn ? 2131886601 : 2131886606), position, isOn);
    }


    /**
     * Shared by the theme and notification popups: position 0 means theme, and any other value
     * means notifications and is also the row refreshed. isNightTheme carries the caller's flag.
     * The dialog cannot be cancelled, so only its button or the close icon closes it.
     */
    public void showPopupDialog(String title, String description, String buttonText, final int position, final boolean isNightTheme) {
        final Dialog finalPauseDialog = new Dialog(getActivity());
        finalPauseDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = finalPauseDialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        finalPauseDialog.setCancelable(false);
        finalPauseDialog.setContentView(R.layout.dialog_leave_mock_test);
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width = display.getWidth();
        finalPauseDialog.getWindow().setBackgroundDrawable(null);
        //setting layout params of window
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(finalPauseDialog.getWindow().getAttributes());
        // The dialog is centred and 70 px narrower than the display; a 1080-px-wide display gives
        // 1010.
        layoutParams.width = width - 70;
        layoutParams.gravity = Gravity.CENTER;
        finalPauseDialog.getWindow().setAttributes(layoutParams);
        if (finalPauseDialog.isShowing()) {
            finalPauseDialog.dismiss();
        }
        LinearLayout rootView = finalPauseDialog.findViewById(R.id.ll_root);
        rootView.startAnimation((AnimationSet) OptAnimationLoader.loadAnimation(getActivity(), R.anim.modal_in));
        TextView title_dialog = finalPauseDialog.findViewById(R.id.tv_title_dialog);
        title_dialog.setText(title);
        TextView description_dialog = finalPauseDialog.findViewById(R.id.tv_des_dialog);
        description_dialog.setText(description);
        TextView txtLeavreMock = finalPauseDialog.findViewById(R.id.txt_leavre_moch);
        txtLeavreMock.setText(buttonText);
        final ImageView close_popup = finalPauseDialog.findViewById(R.id.close_popup);
        txtLeavreMock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (position == 0) {
                    // The theme branch stores the opposite of the flag and restarts the host
                    // activity so the new theme applies.
                    AppPreferenceManager.setAppTheme(getActivity(), isNightTheme ? "day" : "night");
                    getParentActivity().restartActivity();
                } else {
                    // The notification branch runs when notifications were on: true unsubscribes
                    // the topics, the stored flag becomes false and the row is redrawn.
                    subscribeNotifications(isNightTheme);
                    AppPreferenceManager.setUserNotification(getActivity(), !isNightTheme);
                    adapter1.notifyList(position);
                    // The isAdded check avoids dismissing after the fragment has been detached.
                    if (isAdded() && finalPauseDialog.isShowing())
                        finalPauseDialog.dismiss();
                }
            }
        });
        close_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAdded() && finalPauseDialog.isShowing())
                    finalPauseDialog.dismiss();
            }
        });
        try {
            // Nothing is shown once the fragment is detached, and any exception from show is
            // printed rather than thrown.
            if (getActivity() == null) {
                return;
            }
            if (!finalPauseDialog.isShowing()) {
                finalPauseDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * true unsubscribes from the general topic and from the group topic (the same name with the
     * user group id appended); false subscribes to both. Example: group id 5 gives a second topic
     * ending in 5.
     */
    private void subscribeNotifications(boolean isDual) {
        if (isDual) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic("wifistudynew");
            FirebaseMessaging.getInstance().unsubscribeFromTopic("wifistudynew" + AppPreferenceManager.getUserGroupId(getActivity()));
        } else {
            FirebaseMessaging.getInstance().subscribeToTopic("wifistudynew");
            FirebaseMessaging.getInstance().subscribeToTopic("wifistudynew" + AppPreferenceManager.getUserGroupId(getActivity()));
        }
    }

    private void rateApp() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        // Opens this app's store listing through an ACTION_VIEW intent.
        i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.tornevel.onlinetest"));
        startActivity(i);
    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // When the page becomes visible while already resumed, onResume runs again so the
        // coach-mark check happens; onResume itself returns early while the hint is false.
        if (isVisibleToUser) {
            if (isResumed()) {
                onResume();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!getUserVisibleHint()) {
            return;
        }
        // The coach mark shows once: only while the stored flag is false and row 1 is laid out,
        // after which the flag is set. If row 1 has no view yet, the flag stays false and the
        // check repeats on the next resume; otherwise the whole adapter is refreshed.
        if (!AppPreferenceManager.getCoachMarkNightMode(getActivity()) && linearLayoutManager1.findViewByPosition(1) != null) {
            ((BaseActivity) getActivity()).showTapView(linearLayoutManager1.findViewByPosition(1).findViewById(2131362843), getResources().getString(2131886549), "", 40, null);
            AppPreferenceManager.setCoachMarkNightMode(getActivity(), true);
        } else if (adapter1 != null)
            adapter1.notifyDataSetChanged();
    }public void openFolder (){
        // Used by position 7 to open the downloaded-videos screen.
        Intent intent =  new Intent (getActivity(),DownloadedVideoActivity.class);
        startActivity(intent);
    }
}
