/*
 * Shows a toolbar screen with three swipeable tabs listing the user's doubt questions, doubt
 * answers and doubt notifications, each built for the group id from the launching intent. onCreate
 * sets the theme, binds the layout and configures the toolbar. Next it reads the optional
 * "groupId" extra, and only after that does it build the pager, so every tab fragment is created
 * with that id. The pager and the tab strip are linked in both directions so that swiping and
 * tapping a tab stay in step.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevel.onlinestudy.ui.adapter.TabsPagerAdapter;
import com.tornevel.onlinestudy.ui.fragments.MyAnswerDoubtFragment;
import com.tornevel.onlinestudy.ui.fragments.MyDoubtNotificationFragment;
import com.tornevel.onlinestudy.ui.fragments.MyQuestionDoubtFragment;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityMyExerciseListBinding;

public class MyExerciseListActivity extends BaseActivity implements View.OnClickListener {

    ActivityMyExerciseListBinding binding;
    TabsPagerAdapter adapter;
    /**
     * Set from the "groupId" extra. It stays null when the extra is missing, and each tab fragment
     * is then created with null.
     */
    String grpId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_exercise_list);
        binding.setActivity(this);
        setStatusBarColor(ContextCompat.getColor(this, R.color.colorBackground));
        // The back arrow behaves like the system back button rather than calling finish directly.
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.mToolbar.title.setText(getResources().getString(R.string.mydoubts_my_exercise));
        binding.mToolbar.back.setVisibility(View.VISIBLE);
        binding.mToolbar.title.setVisibility(View.VISIBLE);
        binding.mToolbar.overflow.setVisibility(View.GONE);
        setSupportActionBar(binding.mToolbar.toolbar);


        // This must run before setData, because setupViewPager passes grpId to the fragments when
        // it constructs them, and a later change would not reach them.
        if (getIntent() != null && getIntent().hasExtra("groupId")) {
            grpId = getIntent().getStringExtra("groupId");
        }
        setData();
    }


    private void setData() {
        setupViewPager(binding.pager);
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void setupViewPager(ViewPager viewPager) {
        // Tab order follows the order of the addFragment calls: questions, answers, then
        // notifications. Each tab title is read from string resources.
        adapter = new TabsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(MyQuestionDoubtFragment.newInstance(grpId), getResources().getString(R.string.mydoubts_question));
        adapter.addFragment(MyAnswerDoubtFragment.newInstance(grpId), getResources().getString(R.string.mydoubt_answer));
        adapter.addFragment(MyDoubtNotificationFragment.newInstance(grpId), getResources().getString(R.string.mydoubts_notifications));
        viewPager.setAdapter(adapter);
        // The page change listener moves the tab selection when the user swipes, and
        // setupWithViewPager switches pages when a tab is tapped.
        binding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.setupWithViewPager(binding.pager);
    }

}
