/*
 * Shows one preparation course from the intent's PreparationItem and optional header colour text,
 * and closes at once when no item arrived. onCreate computes activeStatus a single time, before
 * setHeader and setupViewPager, because both read it. setHeader uses it to choose between the
 * validity line and the buy button. setupViewPager passes it, with the item, in one argument
 * bundle to all three tabs.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.binding.DataBindingAdapter;
import com.tornevel.onlinestudy.ui.adapter.ExtraPagerAdapter;
import com.tornevel.onlinestudy.ui.fragments.DoubtFragment;
import com.tornevel.onlinestudy.ui.fragments.PreparationOTSFragment;
import com.tornevel.onlinestudy.ui.fragments.PreparationVideoFragment;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.ui.model.PreparationItem;
import com.tornevel.onlinestudy.utils.DateUtility;
import com.tornevel.onlinetest.databinding.ActivityPreparationDetailBinding;

/**
 * One preparation course (extras "model" = PreparationItem, "color" = header colour text): a header
 * with logo, counts and validity, and the course's tabs. The test-series tab is a
 * PreparationOTSFragment, which takes its swipe colours from this activity. The course's active
 * status decides what its tabs unlock; a course that is not active shows the buy button.
 */
public class PreparationDetailActivity extends BaseActivity {

    private ActivityPreparationDetailBinding binding;
    private PreparationItem preparationItem;
    /**
     * Raw colour text from the "color" extra, parsed only in setHeader; when it is missing, empty
     * or cannot be parsed, the header uses colorPrimary.
     */
    private String color;
    /** 1 while the course is bought and not past its end date (server date), else 0. */
    private int activeStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_preparation_detail);
        // Both extras are optional; a missing "model" leaves preparationItem null, and the check
        // further down closes the screen.
        if (getIntent() != null) {
            if (getIntent().hasExtra("model")) {
                preparationItem = getIntent().getParcelableExtra("model");
            }
            if (getIntent().hasExtra("color")) {
                color = getIntent().getStringExtra("color");
            }
        }
        setSupportActionBar(binding.mToolbar.toolbar);
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Must come before setHeader and setupViewPager, which both dereference preparationItem
        // without checking it.
        if (preparationItem == null) {
            finish();
            return;
        }
        // Set here, ahead of the two calls that read the field; setHeader and the tab arguments
        // must see the same value.
        activeStatus = activeStatus(preparationItem);
        setHeader();
        setupViewPager();
    }

    private void setHeader() {
        // Fallback colour, kept when the colour text is empty or Color.parseColor rejects it.
        int headerColor = ContextCompat.getColor(this, R.color.colorPrimary);
        if (!TextUtils.isEmpty(color)) {
            // Color.parseColor throws IllegalArgumentException for text it cannot read; catching
            // it keeps the primary colour, so the screen still opens.
            try {
                headerColor = Color.parseColor(color);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        // One colour drives the status bar, both collapsing-toolbar scrims and the header
        // background, so the collapsed and expanded header match.
        setStatusBarColor(headerColor);
        binding.collapsingToolbar.setContentScrimColor(headerColor);
        binding.collapsingToolbar.setStatusBarScrimColor(headerColor);
        // Title order: package title, else group name, else "". For example, an empty package
        // title with group name "SSC" shows "SSC".
        binding.mToolbar.title.setText(TextUtils.isEmpty(preparationItem.getDlbPkgTitle())
                ? (TextUtils.isEmpty(preparationItem.getGroupName()) ? "" : preparationItem.getGroupName())
                : preparationItem.getDlbPkgTitle());
        binding.layoutHeader.headerOuter.setBackgroundColor(headerColor);
        DataBindingAdapter.setSrcUrl(binding.layoutHeader.ivLogo, preparationItem.getGroupLogo());

        // Each count shows as the server value, a line break, then the label. INVISIBLE rather
        // than GONE keeps the box's space, so the other box does not move when one is hidden.
        if (!TextUtils.isEmpty(preparationItem.getGroupVideo())) {
            binding.layoutHeader.videoOuter.setVisibility(View.VISIBLE);
            binding.layoutHeader.videoTxt.setText(preparationItem.getGroupVideo() + "\n" + getString(R.string.prep_videos));
        } else {
            binding.layoutHeader.videoOuter.setVisibility(View.INVISIBLE);
        }
        if (!TextUtils.isEmpty(preparationItem.getGroupTest())) {
            binding.layoutHeader.testOuter.setVisibility(View.VISIBLE);
            binding.layoutHeader.testText.setText(preparationItem.getGroupTest() + "\n" + getString(R.string.prep_tests));
        } else {
            binding.layoutHeader.testOuter.setVisibility(View.INVISIBLE);
        }
        // An active course hides the buy button and shows "valid till" with the formatted end
        // date, or no validity line when it has no end date.
        if (activeStatus == 1) {
            binding.layoutHeader.buyNow.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(preparationItem.getEndDate())) {
                binding.layoutHeader.expires.setVisibility(View.VISIBLE);
                binding.layoutHeader.expires.setText(getString(R.string.valid_till) + " "
                        + DateUtility.getFormattedDateTimeWithText(preparationItem.getEndDate()));
            } else {
                binding.layoutHeader.expires.setVisibility(View.GONE);
            }
        } else {
            // An inactive or expired course never shows a validity line. Its buy button only shows
            // a toast.
            binding.layoutHeader.expires.setVisibility(View.GONE);
            binding.layoutHeader.buyNow.setVisibility(View.VISIBLE);
            binding.layoutHeader.buyNow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No purchase flow in the app: buying is done outside it.
                    toast(PreparationDetailActivity.this, getString(R.string.prep_buy_info));
                }
            });
        }
    }

    /**
     * The item's active status, unless its end date (bought packages carry one) is not after the server's current
     * date: an expired course is locked again.
     */
    static int activeStatus(PreparationItem item) {
        // Any stored status other than 1 counts as not active, whatever the dates say.
        if (item.getActivstatus() != 1) {
            return 0;
        }
        // Runs only when both dates are present; without either, an active item stays active.
        // printDifference(current, end) must return integer text for parseInt. A result of zero or
        // less, meaning the end date is not after the current date, locks the course.
        if (!TextUtils.isEmpty(item.getEndDate()) && !TextUtils.isEmpty(item.getCurrentDate())
                && Integer.parseInt(SystemUtility.printDifference(item.getCurrentDate(), item.getEndDate())) <= 0) {
            return 0;
        }
        return 1;
    }

    private void setupViewPager() {
        ExtraPagerAdapter adapter = new ExtraPagerAdapter(getSupportFragmentManager());
        // One bundle carries the course ("KeyPreparation") and the status ("KeyActiveStatus") to
        // all three tabs, so every tab sees the same gate.
        Bundle args = new Bundle();
        args.putParcelable("KeyPreparation", preparationItem);
        args.putInt("KeyActiveStatus", activeStatus);
        PreparationVideoFragment subjects = new PreparationVideoFragment();
        subjects.setArguments(args);
        adapter.addFragment(subjects, getString(R.string.prep_subjects));
        PreparationOTSFragment testSeries = new PreparationOTSFragment();
        testSeries.setArguments(args);
        adapter.addFragment(testSeries, getString(R.string.prep_test_series));
        // Doubts to the course's teachers, one chat a subject; the chat keeps its own paid gate.
        DoubtFragment teachers = new DoubtFragment();
        teachers.setArguments(args);
        adapter.addFragment(teachers, getString(R.string.prep_ask_teacher));
        binding.pager.setAdapter(adapter);
        // Keeps every tab alive off screen: 3 tabs give a limit of 2. Math.max keeps the limit at
        // least 1 if fewer tabs were ever added.
        binding.pager.setOffscreenPageLimit(Math.max(1, adapter.getCount() - 1));
        // Tab labels come from the titles given to addFragment, through getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.pager);
    }
}
