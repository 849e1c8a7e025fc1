/*
 * Shows one topic of a course in three tabs: videos, tests and concepts. onCreate copies the six
 * extras into fields, sets the toolbar title from the topic, and then builds the pager.
 * tabArguments packs the same values, under the same keys, into a new bundle for each tab. The
 * fragments therefore read exactly what this screen was started with.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.ui.adapter.ExtraPagerAdapter;
import com.tornevel.onlinestudy.ui.fragments.ConceptFragment;
import com.tornevel.onlinestudy.ui.fragments.TestFragment;
import com.tornevel.onlinestudy.ui.fragments.VideoFragment;
import com.tornevel.onlinestudy.ui.model.PreparationItem;
import com.tornevel.onlinestudy.ui.model.TopicItem;
import com.tornevel.onlinestudy.ui.model.VideoPreparationItem;
import com.tornevel.onlinetest.databinding.ActivityTopicDetailBinding;

/**
 * One topic of a preparation course, with a videos tab (VideoFragment), a tests tab
 * (TestFragment) and a concepts tab (ConceptFragment). Extras: PrepItem, VideoItem (subject), TopicItem, KeyActiveStatus (1 = course
 * active), KeyEndDate, TopicIndex and color; the tabs get the same values and take their swipe
 * colours from this activity.
 */
public class PreparationTopicDetailActivity extends BaseActivity {

    private ActivityTopicDetailBinding binding;
    private PreparationItem prepItem;
    private VideoPreparationItem videoItem;
    private TopicItem topicItem;
    private int activeStatus;
    private String endDate;
    private int topicIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_topic_detail);
        if (getIntent() != null) {
            // Each extra is read without a hasExtra check: missing parcelables stay null, and the
            // ints default to 0. A missing KeyActiveStatus therefore treats the course as not
            // active.
            prepItem = getIntent().getParcelableExtra("PrepItem");
            videoItem = getIntent().getParcelableExtra("VideoItem");
            topicItem = getIntent().getParcelableExtra("TopicItem");
            activeStatus = getIntent().getIntExtra("KeyActiveStatus", 0);
            endDate = getIntent().getStringExtra("KeyEndDate");
            // Topic position 0 is both the default and a real first index, so a missing extra
            // cannot be told apart from the first topic.
            topicIndex = getIntent().getIntExtra("TopicIndex", 0);
        }
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The screen stays open without a topic; the title is then empty.
        String title = "";
        if (topicItem != null) {
            // Uses the E name, or the H name when the E name is empty. The H name may itself be
            // null, which the next line turns into "".
            title = TextUtils.isEmpty(topicItem.getDlbToNameE()) ? topicItem.getDlbToNameH() : topicItem.getDlbToNameE();
        }
        binding.mToolbar.title.setText(title == null ? "" : title);
        setupViewPager();
    }

    /**
     * Builds a fresh bundle on every call, so each of the three fragments gets its own arguments
     * object with identical contents.
     */
    private Bundle tabArguments() {
        Bundle args = new Bundle();
        args.putParcelable("PrepItem", prepItem);
        args.putParcelable("VideoItem", videoItem);
        args.putParcelable("TopicItem", topicItem);
        args.putInt("KeyActiveStatus", activeStatus);
        args.putString("KeyEndDate", endDate);
        args.putInt("TopicIndex", topicIndex);
        return args;
    }

    private void setupViewPager() {
        ExtraPagerAdapter adapter = new ExtraPagerAdapter(getSupportFragmentManager());
        VideoFragment videoFragment = new VideoFragment();
        videoFragment.setArguments(tabArguments());
        adapter.addFragment(videoFragment, getString(R.string.prep_videos));
        TestFragment testFragment = new TestFragment();
        testFragment.setArguments(tabArguments());
        adapter.addFragment(testFragment, getString(R.string.prep_tests));
        ConceptFragment conceptFragment = new ConceptFragment();
        conceptFragment.setArguments(tabArguments());
        adapter.addFragment(conceptFragment, getString(R.string.prep_concepts));
        binding.pager.setAdapter(adapter);
        // A limit of 2 keeps all three tabs in memory, so switching tabs does not rebuild them.
        binding.pager.setOffscreenPageLimit(2);
        binding.tabLayout.setupWithViewPager(binding.pager);
    }
}
