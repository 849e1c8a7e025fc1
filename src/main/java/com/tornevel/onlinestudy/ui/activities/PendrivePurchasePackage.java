/*
 * Shows the topic list of one pendrive package. onCreate reads the package and category ids from
 * the launching intent, sets up the list, and asks PendrivePurchasePresenter for the package data
 * using the stored user id; pull-to-refresh repeats the same request. The presenter answers
 * through onPendriveSucess, which fills a new PendrivePkgAdapter. A tap on a topic card opens
 * PreparationTopicDetailActivity and passes along the package item, the video item and the topic.
 * Because pack_id, cat_id and pack_name are static, they outlive this activity and are shared by
 * every instance of it.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.db.Utills;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.PendrivePkgAdapter;
import com.tornevel.onlinestudy.ui.model.PendrivePackageModel;
import com.tornevel.onlinestudy.ui.model.PreparationItem;
import com.tornevel.onlinestudy.ui.model.TopicItem;
import com.tornevel.onlinestudy.ui.model.VideoPreparationItem;
import com.tornevel.onlinestudy.ui.presenter.PendrivePurchasePresenter;
import com.tornevel.onlinestudy.ui.view.IPendrivePackageView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentPreprationTestBinding;

import java.util.ArrayList;

public class PendrivePurchasePackage extends BaseActivity implements IPendrivePackageView, PendrivePkgAdapter.OnItemClickListener {
    FragmentPreprationTestBinding binding;
    PendrivePurchasePresenter presenter;
    PreparationItem prepItem;
    /**
     * Static, so a later launch without the PrepItem extra reuses the id left by an earlier
     * launch; it stays null until some launch supplies it.
     */
    public static  String pack_id;
    public static  String cat_id;
    /**
     * Starts as an empty string so initToolbar can call trim() on it even when no package item was
     * passed.
     */
    public static  String pack_name="";
    /**
     * Set only when the VideoItem extra is present, and forwarded unchanged to the topic detail
     * screen.
     */
    VideoPreparationItem videoPrepItem;

    @Override
    public void onResume() {
        super.onResume();
        TorneVelApp.getInstance().trackScreenView("MyPackage Screen");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The title feature has to be requested before any content view is set, and the content
        // view is set further down through DataBindingUtil.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setTheme(2131951638);
        // Both extras are optional. When PrepItem is absent, pack_id and pack_name keep whatever
        // values the static fields already hold.
        if (getIntent().hasExtra("PrepItem")) {
            prepItem =getIntent().getParcelableExtra("PrepItem");
            pack_id = prepItem.getDlbPkgId();
            pack_name = prepItem.getDlbPkgTitle();
        }
        if (getIntent().hasExtra("VideoItem")) {
            videoPrepItem =getIntent().getParcelableExtra("VideoItem");
            cat_id = videoPrepItem.getDlbCId();
        }
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_prepration_test);
        presenter = new PendrivePurchasePresenter();
        presenter.setView(this);
        binding.quizList.setNestedScrollingEnabled(false);
        binding.noTest.setVisibility(View.GONE);
        LinearLayoutManager dataLayoutManager = new LinearLayoutManager(getApplicationContext());
        binding.quizList.setHasFixedSize(true);
        binding.quizList.setLayoutManager(dataLayoutManager);
        // The first load runs only when a connection is found. Otherwise a toast is shown and the
        // list stays empty until the user pulls to refresh.
        if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
            presenter.PendrivePackageData(PendrivePurchasePackage.this,
                    pack_id,
                    cat_id,
                    AppPreferenceManager.getInstance(getApplicationContext()).getString(Utills.User_ID));
        } else {
            Toast.makeText(getApplicationContext(),getString(2131886768), Toast.LENGTH_SHORT).show();
        }

        binding.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (NetworkAlertUtility.isConnectingToInternet(getApplicationContext())) {
                    presenter.PendrivePackageData(PendrivePurchasePackage.this,
                            pack_id,
                            cat_id,
                            AppPreferenceManager.getInstance(getApplicationContext()).getString(Utills.User_ID));
                } else {
                    Toast.makeText(getApplicationContext(),getString(2131886768), Toast.LENGTH_SHORT).show();
                }
                // The spinner is stopped as soon as the request is issued or refused, regardless
                // of when onPendriveSucess is called.
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
        // Scheme colors for animation
        binding.swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        initToolbar();
        setStatusBarColor(ContextCompat.getColor(PendrivePurchasePackage.this, 2131100759));
    }

    @SuppressLint("SetTextI18n")
    private void initToolbar() {
        // A blank or whitespace-only name such as "  " trims to length 0 and falls back to the
        // fixed title.
        if(pack_name.trim().length()>0){
            binding.title.setText(pack_name);
        }else
            binding.title.setText("Pendrive Package");
        binding.mtoolbar.setVisibility(View.VISIBLE);
        binding.mtoolbar.setBackgroundColor(ContextCompat.getColor(PendrivePurchasePackage.this, 2131099791));
        binding.title.setTextColor(ContextCompat.getColor(PendrivePurchasePackage.this, 2131099852));
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onPendriveSucess(PendrivePackageModel pendrivePackageModel) {
        // Any exception while building the list, for example a null topic list passed to addAll,
        // is printed and swallowed, and the previous adapter stays in place.
        try {
            // The topics are copied into a fresh list and a new adapter is built for each
            // response, so every refresh replaces the whole list.
            ArrayList<TopicItem> topic_list= new ArrayList<>();
            topic_list.addAll(pendrivePackageModel.getTopiclist());
            PendrivePkgAdapter pendrivePkgAdapter = new PendrivePkgAdapter(PendrivePurchasePackage.this, topic_list,PendrivePurchasePackage.this);
            binding.quizList.setAdapter(pendrivePkgAdapter);
            pendrivePkgAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onListItemClick(View view, int position, TopicItem topicItem,int color) {
        // Only taps on the topic card act; any other clicked view id is ignored.
        switch (view.getId()) {
            case R.id.card_layout:
                Intent intent = new Intent(PendrivePurchasePackage.this, PreparationTopicDetailActivity.class);
                intent.putExtra("PrepItem", prepItem);
                intent.putExtra("VideoItem", videoPrepItem);
                intent.putExtra("TopicItem", topicItem);
                intent.putExtra("color", color);
                // prepItem is read here without a null check, so this path relies on the activity
                // having been started with the PrepItem extra.
                intent.putExtra("KeyActiveStatus", prepItem.getActivstatus());
                intent.putExtra("KeyEndDate", prepItem.getEndDate());
                intent.putExtra("TopicIndex", position);
                // The clicked topic name is saved before the detail screen starts. It prefers
                // getDlbToNameH() and falls back to getDlbToNameE() when the first is null or
                // empty.
                AppPreferenceManager.setClickedTopic(PendrivePurchasePackage.this,
                        TextUtils.isEmpty(topicItem.getDlbToNameH()) ? topicItem.getDlbToNameE() : topicItem.getDlbToNameH());
                startActivity(intent);
                break;
            default:
                break;
        }
    }


}
