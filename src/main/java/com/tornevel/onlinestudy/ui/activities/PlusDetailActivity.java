/*
 * Shows a swipeable pager of plus packages loaded through DatabaseHandler, opened on the page
 * whose id matches the item passed in the intent. onCreate reads the intent extras, loads the
 * first page of packages, wires the toolbar, and then builds one TourPageFragment per package
 * through TourPageAdapter. The toolbar offers a customer-support dialog and back navigation.
 * onClick opens the selected item's group link in whatever app can view it.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.ui.fragments.TourPageFragment;
import com.tornevel.onlinestudy.ui.fragments.dialogs.CustomerSupportDialogFragment;
import com.tornevel.onlinestudy.ui.model.PlusItem;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityPlusDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class PlusDetailActivity extends BaseActivity {

    ActivityPlusDetailBinding binding;
    PlusItem plusItem;
    int scrollIndex;
    /**
     * Optional extra that is forwarded to every page fragment; it stays null when the extra is
     * absent.
     */
    String currentDate;
    DatabaseHandler mDatabaseHandler;
    ArrayList<PlusItem> plusList;
    /**
     * Page number passed to getPlusPackages. It is never changed here, so only page 0 is loaded.
     */
    int page =0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plus_detail);

        if (getIntent().hasExtra("item")) {
            plusItem = getIntent().getParcelableExtra("item");
        }
        if(getIntent().hasExtra("currentDate")){
            currentDate = getIntent().getStringExtra("currentDate");
        }
        if(getIntent().hasExtra("subTitle")){
            getIntent().getStringExtra("subTitle");
        }

        if (mDatabaseHandler == null) {
            mDatabaseHandler = new DatabaseHandler(getApplicationContext());
        }

        plusList = new ArrayList<>();
        plusList = mDatabaseHandler.getPlusPackages(page);

        // plusList has to be loaded before initIKViewPager runs, because the pager is built
        // entirely from it.
        initView();
        initIKViewPager();
    }



    private void initIKViewPager() {
        TourPageAdapter tourPageAdapter = new TourPageAdapter(getSupportFragmentManager());
        // Each page receives its index, the shared current date and its own package item as
        // fragment arguments.
        for (int i = 0; i < plusList.size(); i++) {
            Bundle b = new Bundle();
            b.putInt("pos", i);
            b.putString("currentDate", currentDate);
            b.putParcelable("object", plusList.get(i));
            TourPageFragment fragment = new TourPageFragment();
            fragment.setArguments(b);
            tourPageAdapter.addFragment(fragment, "" + i);
            // Ids are compared case-insensitively. If none matches, scrollIndex keeps its default
            // 0 and the pager opens on the first page; if several match, the last match wins.
            // plusItem is read on every pass, so the item extra is required.
            if(plusList.get(i).getDlbLivcId().equalsIgnoreCase(plusItem.getDlbLivcId())){
                scrollIndex = i;
            }
        }
        binding.pager.setAdapter(tourPageAdapter);
        binding.pager.setAnimationEnabled(true);
        binding.pager.setFadeEnabled(true);
        binding.pager.setFadeFactor(0.6f);
        // Keeps every page alive off screen, so all fragments stay created however far the user
        // swipes.
        binding.pager.setOffscreenPageLimit(plusList.size());
        binding.pager.setCurrentItem(scrollIndex);

    }

    private void initView() {
        binding.mToolbar.support.setVisibility(View.VISIBLE);
        binding.mToolbar.support.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomerSupportDialogFragment supportDialogFragment = new CustomerSupportDialogFragment();
                supportDialogFragment.show(getSupportFragmentManager(),"CustomerSupportDialogFragment");
            }
        });
        binding.mToolbar.title.setText("");
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    /**
     * Handler for the group button. If no app can open the URL, the ActivityNotFoundException is
     * logged and the screen stays as it is.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.whatsapp_btn:
                try {
                    Intent browse = new Intent( Intent.ACTION_VIEW , Uri.parse( plusItem.getDlb_grp_url()) );
                    startActivity(browse);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }

    }


    /**
     * Keeps fragments built up front in a list alongside their titles. Both lists grow together in
     * addFragment, so the same index gives a page and its title.
     */
    public class TourPageAdapter extends FragmentPagerAdapter {
        List<Fragment> mFrags;
        private final List<String> mFragmentTitleList = new ArrayList<>();

        TourPageAdapter(FragmentManager fm) {
            super(fm);
            mFrags = new ArrayList<>();
        }
        @Override
        public Fragment getItem(int pos) {
            return mFrags.get(pos);
        }

        @Override
        public int getCount() {
            return mFrags.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFrags.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }

        /**
         * Removes the page fragment outright through a new transaction on the fragment's own
         * manager, rather than using the default implementation.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            Fragment fragment = (Fragment)object;
            FragmentTransaction trans = fragment.getFragmentManager().beginTransaction();
            trans.remove(fragment);
            trans.commit();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
