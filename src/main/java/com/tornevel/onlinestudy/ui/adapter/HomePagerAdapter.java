/*
 * Serves a fixed set of eight fragment pages to a ViewPager, built once in the constructor so each
 * position always returns the same instance. It also records which page the pager last made
 * primary, so callers can reach the visible fragment through getCurrentFragment.
 */
package com.tornevel.onlinestudy.ui.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tornevel.onlinestudy.ui.fragments.DiscussFragment;
import com.tornevel.onlinestudy.ui.fragments.DoubtCommunityFragment;
import com.tornevel.onlinestudy.ui.fragments.HomeFragment;
import com.tornevel.onlinestudy.ui.fragments.LiveTestFragment;
import com.tornevel.onlinestudy.ui.fragments.PlusFragment;
import com.tornevel.onlinestudy.ui.fragments.PlusOtsFragment;
import com.tornevel.onlinestudy.ui.fragments.PreparationFragment;
import com.tornevel.onlinestudy.ui.fragments.SideMenuFragment;

import java.util.ArrayList;

public class HomePagerAdapter extends FragmentPagerAdapter {

    /**
     * Page position equals index in this list, so reordering the adds below changes which fragment
     * each position shows.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private Fragment currentFragment;

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
        fragments.clear();
        fragments.add(new HomeFragment());
        fragments.add(new LiveTestFragment());
        fragments.add(new PlusOtsFragment());
        fragments.add(new DoubtCommunityFragment());
        fragments.add(new SideMenuFragment());
        fragments.add(new DiscussFragment());
        // Courses and live classes cast their host to HomeActivity as the other pages do.
        fragments.add(new PreparationFragment());
        fragments.add(new PlusFragment());
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // Reference comparison; the field only changes when the pager reports a different fragment
        // object.
        if (getCurrentFragment() != object) {
            currentFragment = (Fragment) object;
        }
        super.setPrimaryItem(container, position, object);
    }

    /**
     * Null until the pager first calls setPrimaryItem.
     */
    public Fragment getCurrentFragment() {
        return currentFragment;
    }
}
