/*
 * Side navigation menu whose rows come from NewSideMenuAdapter, which calls back into this
 * fragment for row taps by position and for the user-setting and group-setting taps. onItemClick
 * maps positions 0 to 7 to destinations. These are native screens, in-app FinestWebView pages,
 * WebViewActivity pages, and an external browser link preceded by an analytics event. Several URLs
 * start from the "site.base.url" system property, with a built-in fallback when it is unset.
 * Positions outside 0 to 7 do nothing, and reordering adapter rows changes which destination each
 * row opens.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.thefinestartist.finestwebview.FinestWebView;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.activities.OtherActivity;
import com.tornevel.onlinestudy.ui.activities.SelectGroupActivity;
import com.tornevel.onlinestudy.ui.activities.StoryActivity;
import com.tornevel.onlinestudy.ui.activities.TopEducatorActivity;
import com.tornevel.onlinestudy.ui.activities.WebViewActivity;
import com.tornevel.onlinestudy.ui.adapter.NewSideMenuAdapter;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.NewFragmentSideMenuBinding;

/*---fragment class for the side menu---*/
public class NewSideMenuFragment extends BaseFragment implements NewSideMenuAdapter.OnItemClickListener {
    /**
     * Public so other code can reach the binding and the menu adapter directly.
     */
    public NewFragmentSideMenuBinding binding;
    public NewSideMenuAdapter adapter1;
    LinearLayoutManager linearLayoutManager1;

    //view inflate
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.new_fragment_side_menu, container, false);
        //binding fragment
        binding.setFragment(this);
        return binding.getRoot();
    }

    /*--for click events if any---*/
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    //on activity created---
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //load list of data
        linearLayoutManager1 = new LinearLayoutManager(getActivity());
        binding.recyclerView.setLayoutManager(linearLayoutManager1);
        // The adapter receives the activity's support fragment manager and this fragment as its
        // click listener.
        adapter1 = new NewSideMenuAdapter(getActivity(), getActivity().getSupportFragmentManager(), this);
        binding.recyclerView.setAdapter(adapter1);
        // A zero change duration makes updated rows redraw without the default crossfade.
        binding.recyclerView.getItemAnimator().setChangeDuration(0);
    }

    @Override
    public void onResume() {
        // Does nothing beyond super; setUserVisibleHint calls it again when the menu becomes
        // visible.
        super.onResume();
    }


    @Override
    public void onItemClick(int position) {
        // Each case is tied to a fixed adapter position, so menu order and this switch must stay
        // in step.
        switch (position) {
            case 0:
                startActivity(new Intent(getActivity(), TopEducatorActivity.class));
                break;
            case 1:
                startActivity(new Intent(getActivity(), StoryActivity.class));
                break;
            case 2:
                // Youtube
                FinestWebView.Builder builder = new FinestWebView.Builder(getActivity());
                builder.theme(R.style.FinestWebViewTheme);
                builder.titleDefault("YouTube Channels");
                builder.showUrl(false);
                builder.statusBarColorRes(R.color.colorPrimaryDark);
                builder.toolbarColorRes(R.color.colorPrimary);
                builder.titleColorRes(R.color.finestWhite);
                builder.urlColorRes(R.color.colorPrimaryDark);
                builder.iconDefaultColorRes(R.color.finestWhite);
                builder.progressBarColorRes(R.color.finestWhite);
                builder.stringResCopiedToClipboard(R.string.copied_to_clipboard);
                builder.stringResCopiedToClipboard(R.string.copied_to_clipboard);
                builder.stringResCopiedToClipboard(R.string.copied_to_clipboard);
                builder.showSwipeRefreshLayout(true);
                builder.showIconMenu(false);
                builder.swipeRefreshColorRes(R.color.colorPrimaryDark);
                builder.menuSelector(R.drawable.selector_light_theme);
                builder.menuTextGravity(Gravity.CENTER);
                builder.menuTextPaddingRightRes(R.dimen.defaultMenuTextPaddingLeft);
                builder.dividerHeight(0);
                builder.gradientDivider(false);
                builder.setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down);
                builder.show("https://www.youtube.com/c/LearnPortal/featured");
                break;
            case 3:
                // The page address is the base URL plus "current-affairs", the same value later
                // given to the in-app browser.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("URL", System.getProperty("site.base.url", "https://www.learnportal.example/") + "current-affairs");
                intent.putExtra("TITLE", "Current affairs");
                FinestWebView.Builder builder1 = new FinestWebView.Builder(getActivity());
                // Uses the same FinestWebView styling as case 2, so a change to one should be
                // matched in the other.
                builder1.theme(R.style.FinestWebViewTheme);
                builder1.titleDefault("Current affairs");
                builder1.showUrl(false);
                builder1.statusBarColorRes(R.color.colorPrimaryDark);
                builder1.toolbarColorRes(R.color.colorPrimary);
                builder1.titleColorRes(R.color.finestWhite);
                builder1.urlColorRes(R.color.colorPrimaryDark);
                builder1.iconDefaultColorRes(R.color.finestWhite);
                builder1.progressBarColorRes(R.color.finestWhite);
                builder1.stringResCopiedToClipboard(R.string.copied_to_clipboard);
                builder1.stringResCopiedToClipboard(R.string.copied_to_clipboard);
                builder1.stringResCopiedToClipboard(R.string.copied_to_clipboard);
                builder1.showSwipeRefreshLayout(true);
                builder1.showIconMenu(false);
                builder1.swipeRefreshColorRes(R.color.colorPrimaryDark);
                builder1.menuSelector(R.drawable.selector_light_theme);
                builder1.menuTextGravity(Gravity.CENTER);
                builder1.menuTextPaddingRightRes(R.dimen.defaultMenuTextPaddingLeft);
                builder1.dividerHeight(0);
                builder1.gradientDivider(false);
                builder1.setCustomAnimations(R.anim.slide_up, R.anim.hold, R.anim.hold, R.anim.slide_down);
                builder1.show(System.getProperty("site.base.url", "https://www.learnportal.example/") + "current-affairs");
                break;
            case 4:
                // WebViewActivity reads TITLE as a String.
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("URL", System.getProperty("site.base.url", "https://www.learnportal.example/") + "youtube-live-classes-new-schedule?type=app").putExtra("TITLE", getString(R.string.meta_title)));
                break;
            case 5:
                // Logs an analytics event carrying a fixed name plus the stored email and phone,
                // then opens an external page with ACTION_VIEW.
                Bundle bundle = new Bundle();
                bundle.putString("name", "Unacademy Plus");
                bundle.putString("email", AppPreferenceManager.getUserEmail(getActivity()));
                bundle.putString("phone", AppPreferenceManager.getUserPhone(getActivity()));
                TorneVelApp.mFirebaseAnalytics.logEvent("Unacademy_Plus", bundle);
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse("https://unacademy.com/explore"));
                // If no app can handle the view intent, startActivity throws
                // ActivityNotFoundException.
                startActivity(intent1);
                break;
            case 6:
                // The about page uses the base URL plus "about-us", with its title taken from a
                // string resource.
                startActivity(new Intent(getActivity(), WebViewActivity.class).putExtra("URL", System.getProperty("site.base.url", "https://www.learnportal.example/") + "about-us").putExtra("TITLE", getString(R.string.about_tornevel)));
                break;

            case 7:
                //quizzo
                startActivity(new Intent(getActivity(), OtherActivity.class).putExtra("Screen", "quizzo"));
                break;
        }
    }


    @Override
    public void onUserSettingClick() {
        // Opens the profile screen through OtherActivity, then applies the same slide transition
        // used for group settings.
        Intent intent = new Intent(getActivity(), OtherActivity.class);
        intent.putExtra("Screen", "my_profile");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_left_to_right_in, R.anim.slide_right_to_left_out);

    }

    @Override
    public void onGroupSettingClick() {
        Intent intent = new Intent(getActivity(), SelectGroupActivity.class);
        // The "KeyFrom" extra set to "Setting" is passed on to SelectGroupActivity.
        intent.putExtra("KeyFrom", "Setting");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_left_to_right_in, R.anim.slide_right_to_left_out);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Re-runs onResume when the menu becomes visible while resumed, matching the pattern in
        // MyQuestionDoubtFragment.
        if (isVisibleToUser && isResumed()) {
            onResume();
        }
    }
}
