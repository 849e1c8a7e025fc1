/*
 * onCreate joins a non-swipeable pager to a tab bar, gives each tab a custom icon-and-title view
 * whose colour follows selection, adds the side menu fragment on first creation, and then opens
 * the tab named by EXTRA_TAB. Pages and menu items steer the screen through switchTab,
 * openSideMenu, closeSideMenu, badgeShowRemove and restartActivity. A connectivity receiver is
 * registered in onCreate and unregistered in onDestroy, guarded by a flag so that happens at most
 * once.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.tabs.TabLayout;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.customviews.WiFiViewPager;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.receiver.NetworkReceiver;
import com.tornevel.onlinestudy.ui.adapter.HomePagerAdapter;
import com.tornevel.onlinestudy.ui.fragments.NewSideMenuFragment;
import com.tornevel.onlinestudy.utils.clevertab.CleverTapAnalytics;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityHomeBinding;
import com.tornevel.onlinetest.databinding.BottomNavigationItemBinding;

/**
 * The main screen after sign-in: eight tabs in a bottom bar over HomePagerAdapter's pages (0 daily
 * feed, 1 live tests, 2 test series, 3 doubts, 4 menu, 5 community posts, 6 courses, 7 live classes), and the "more" menu (NewSideMenuFragment)
 * in a drawer opened from the home toolbar. It also asks for a mobile number when the account has
 * none, starts the device-token upload and listens for connectivity changes.
 */
public class HomeActivity extends BaseActivity {

    /**
     * Tab positions; TAB_TITLES and TAB_ICONS are read with the same index, so the order of those
     * arrays has to follow these values.
     */
    public static final int TAB_HOME = 0;
    public static final int TAB_LIVE = 1;
    public static final int TAB_SERIES = 2;
    public static final int TAB_DOUBTS = 3;
    public static final int TAB_MENU = 4;
    /** The community feed (DiscussFragment), after the menu so the other tabs keep their places. */
    public static final int TAB_COMMUNITY = 5;
    /** Preparation courses (PreparationFragment) and live classes (PlusFragment), which need this host too. */
    public static final int TAB_COURSES = 6;
    public static final int TAB_LIVE_CLASSES = 7;
    /** Tab to open, e.g. the menu tab again after a theme restart. */
    public static final String EXTRA_TAB = "tab";

    /** Players set this back to 0 when they start; kept for the full-screen state of players. */
    public static int full_screen_con = 0;

    /**
     * setupTabs stops at the smaller of this array's length and the tab count. TAB_ICONS is read
     * with the same index, so it must be at least as long as this array.
     */
    private static final int[] TAB_TITLES = {R.string.tab_home, R.string.tab_live_tests, R.string.tab_test_series,
            R.string.tab_doubts, R.string.tab_menu, R.string.tab_community, R.string.tab_courses, R.string.tab_live_classes};
    private static final int[] TAB_ICONS = {R.drawable.ic_tab_home, R.drawable.ic_tab_live, R.drawable.ic_tab_series,
            R.drawable.ic_tab_doubts, R.drawable.ic_tab_menu, R.drawable.ic_tab_community, R.drawable.ic_tab_courses,
            R.drawable.ic_tab_live_classes};

    ActivityHomeBinding binding;
    HomePagerAdapter adapter;
    private WiFiViewPager pager;
    private TabLayout tabLayout;
    private DrawerLayout drawerLayout;
    private final NetworkReceiver networkReceiver = new NetworkReceiver();
    /**
     * Set only after a successful registration and cleared on unregistering, so onDestroy never
     * unregisters twice.
     */
    private boolean receiverRegistered;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        pager = binding.getRoot().findViewById(R.id.pager);
        tabLayout = binding.getRoot().findViewById(R.id.tab_layout);
        drawerLayout = binding.getRoot().findViewById(R.id.drawer_layout);
        // Only on first creation, because after recreation the fragment manager restores the menu
        // fragment itself; it is also skipped when the layout has no menu container.
        if (savedInstanceState == null && binding.getRoot().findViewById(R.id.side_menu_container) != null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.side_menu_container, new NewSideMenuFragment())
                    .commit();
        }

        adapter = new HomePagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        // Keeps every page alive while another one is shown: with 8 pages the limit is 7, so
        // switching tabs does not rebuild any of them.
        pager.setOffscreenPageLimit(adapter.getCount() - 1);
        // Pages change through the bottom bar only.
        pager.setPagingEnabled(false);
        // setupWithViewPager rebuilds the tabs from the adapter, so the custom views have to be
        // set after it.
        tabLayout.setupWithViewPager(pager);
        setupTabs();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                styleTab(tab, true);
                if (tab.getPosition() == TAB_LIVE) {
                    // Opening the live-tests tab clears its badge.
                    badgeShowRemove("");
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                styleTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Defaults to the home tab; a position outside the adapter's range is ignored by
        // switchTab.
        int tab = getIntent() != null ? getIntent().getIntExtra(EXTRA_TAB, TAB_HOME) : TAB_HOME;
        switchTab(tab);

        // Failures in the analytics profile or the token fetch are caught and logged, so they
        // cannot stop the screen from opening.
        try {
            CleverTapAnalytics.cleverTapUserProfile(getApplicationContext());
            TorneVelApp.getInstance().fetchDeviceToken("home");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A system broadcast, delivered to a not-exported receiver too.
        ContextCompat.registerReceiver(this, networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        receiverRegistered = true;
        // Runs last, after the home screen is set up, because it may start another activity on top
        // of it.
        askMobileNumberIfMissing();
    }

    private void setupTabs() {
        for (int i = 0; i < tabLayout.getTabCount() && i < TAB_TITLES.length; i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab == null) {
                continue;
            }
            BottomNavigationItemBinding item = DataBindingUtil.inflate(LayoutInflater.from(this),
                    R.layout.bottom_navigation_item, tabLayout, false);
            View view = item.getRoot();
            ((ImageView) view.findViewById(R.id.icon)).setImageResource(TAB_ICONS[i]);
            ((TextView) view.findViewById(R.id.title)).setText(TAB_TITLES[i]);
            // Badges start hidden; only badgeShowRemove shows one.
            view.findViewById(R.id.badge).setVisibility(View.GONE);
            tab.setCustomView(view);
            tab.setContentDescription(TAB_TITLES[i]);
            // The selection listener fires only on later changes, so each tab is styled here
            // according to its current state.
            styleTab(tab, tab.isSelected());
        }
    }

    private void styleTab(TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        // Icon and title share one colour: the primary colour when selected, otherwise the
        // unselected tab colour.
        int color = ContextCompat.getColor(this, selected ? R.color.colorPrimary : R.color.tab_unselected);
        ((ImageView) view.findViewById(R.id.icon)).setColorFilter(color);
        ((TextView) view.findViewById(R.id.title)).setTextColor(color);
    }

    /**
     * A signed-in account without a mobile number must add one before using the app.
     */
    private void askMobileNumberIfMissing() {
        // Both conditions are needed; a signed-out user is never sent to the number screen.
        if (AppPreferenceManager.getIsUserLoggedIn(this) && TextUtils.isEmpty(AppPreferenceManager.getUserPhone(this))) {
            Intent intent = new Intent(this, MobileNumberActivity.class);
            // Passed as extras to MobileNumberActivity.
            intent.putExtra("requiredVerification", true);
            intent.putExtra("fromScreen", "home");
            startActivity(intent);
        }
    }

    /** Opens the "more" menu drawer. */
    public void openSideMenu() {
        if (drawerLayout != null) {
            drawerLayout.openDrawer(GravityCompat.START);
        }
    }

    public void closeSideMenu() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawer(GravityCompat.START);
        }
    }

    public void switchTab(int position) {
        // Positions outside the pages are ignored; for example 8 with 8 pages does nothing.
        if (position >= 0 && position < adapter.getCount()) {
            // Moves without the scroll animation.
            pager.setCurrentItem(position, false);
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            // Keeps the bar in step when the pager is moved from code; selecting a tab that is
            // already selected is skipped.
            if (tab != null && !tab.isSelected()) {
                tab.select();
            }
        }
    }

    /**
     * Shows text on the live-tests tab (new live tests); "" hides it.
     */
    public void badgeShowRemove(String text) {
        // Does nothing until the tabs and their custom views exist.
        TabLayout.Tab tab = tabLayout != null ? tabLayout.getTabAt(TAB_LIVE) : null;
        if (tab == null || tab.getCustomView() == null) {
            return;
        }
        TextView badge = tab.getCustomView().findViewById(R.id.badge);
        // Null or empty hides the badge; any other text is shown as given.
        if (TextUtils.isEmpty(text)) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setText(text);
            badge.setVisibility(View.VISIBLE);
        }
    }

    public void showSnackBarHome(String message, String action, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.getRoot(), message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (textView != null) {
            textView.setTextColor(Color.WHITE);
        }
        if (listener != null) {
            snackbar.setAction(action, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    /**
     * Applies a changed day/night theme: the screen is built again on the tab that was open.
     */
    public void restartActivity() {
        // Remembered before finishing, so the new instance opens on the same tab through
        // EXTRA_TAB.
        int current = pager != null ? pager.getCurrentItem() : TAB_HOME;
        setAppTheme();
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra(EXTRA_TAB, current);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // This screen is finished before the new one starts, so only one home screen remains in
        // the task.
        finish();
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onBackPressed() {
        // Back first closes the drawer, then returns to the home tab, and only on the home tab
        // leaves the screen.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(GravityCompat.START)) {
            closeSideMenu();
        } else if (pager != null && pager.getCurrentItem() != TAB_HOME) {
            switchTab(TAB_HOME);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (receiverRegistered) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException,
            // which is ignored here.
            try {
                unregisterReceiver(networkReceiver);
            } catch (IllegalArgumentException e) {
                // Already unregistered by the system (e.g. when the activity is recreated).
            }
            receiverRegistered = false;
        }
        super.onDestroy();
    }
}
