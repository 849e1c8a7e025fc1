/*
 * Holds the pager's tabs as two parallel lists, fragments and titles, kept the same length by
 * addFragment. Index i in both lists is tab i. The BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT flag
 * resumes only the visible tab, while the others stay started.
 */
package com.tornevel.onlinestudy.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of titled fragments (one tab each), filled with addFragment before it is set on the pager.
 */
public class ExtraPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragmentList = new ArrayList<>();
    private final List<String> mFragmentTitleList = new ArrayList<>();

    public ExtraPagerAdapter(FragmentManager manager) {
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return mFragmentList.size();
    }

    /**
     * The adapter never calls notifyDataSetChanged itself, so every fragment should be added
     * before the adapter is set on the pager.
     */
    public void addFragment(Fragment fragment, String title) {
        mFragmentList.add(fragment);
        mFragmentTitleList.add(title);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentTitleList.get(position);
    }
}
