/*
 * Lists the topics of one video preparation item and opens a topic's detail screen when a row is
 * tapped. onCreate reads the prep item, video item, active status and end date from the launching
 * intent, then wires the presenter and a RecyclerView adapter over a shared list, and finally
 * calls getData. getData either shows the offline layout or asks the presenter for topics. The
 * presenter's answer arrives in onSuccess, which refills that same list and switches between the
 * data and empty layouts. Pull-to-refresh and the retry button both run getData again.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.VideoTopicAdapter;
import com.tornevel.onlinestudy.ui.model.PreparationItem;
import com.tornevel.onlinestudy.ui.model.TopicData;
import com.tornevel.onlinestudy.ui.model.TopicItem;
import com.tornevel.onlinestudy.ui.model.VideoPreparationItem;
import com.tornevel.onlinestudy.ui.presenter.VideoTopicPresenter;
import com.tornevel.onlinestudy.ui.view.IPreprationVideoTopic;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityPreparationVideoTopicBinding;

import java.util.ArrayList;

/**
 * This activity is used to show the topic list
 * of video preparation data
 */
public class PreparationVideoTopicActivity extends BaseActivity implements IPreprationVideoTopic, SwipeRefreshLayout.OnRefreshListener, VideoTopicAdapter.OnItemClickListener<TopicItem>
{
    VideoTopicAdapter adapter;
    /**
     * The adapter keeps this list, so onSuccess edits it in place and notifies the adapter rather
     * than replacing it.
     */
    ArrayList<TopicItem> list;
    VideoTopicPresenter presenter;
    private PreparationItem prepIem;
    private VideoPreparationItem videoPrepItem;
    /**
     * Defaults to 0 when no "KeyActiveStatus" extra is passed. Like KeyEndDate, it is only
     * forwarded to the detail screen in onItemClick.
     */
    private int activeStaus=0;
    private String KeyEndDate;
    ActivityPreparationVideoTopicBinding binding;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setAppTheme();

        binding= DataBindingUtil.setContentView(this, R.layout.activity_preparation_video_topic);
        binding.setActivity(this);

        configureToolBar(binding.mToolbar.toolbar);

        if (getIntent()!= null)
        {
           if (getIntent().hasExtra("prepData"))
               prepIem = getIntent().getParcelableExtra("prepData");

            // The toolbar is restyled (title, colours, hidden overflow) only when "videoData" is
            // present. Without it the default toolbar stays, and getData later refuses to load.
            if (getIntent().hasExtra("videoData"))
            {
                videoPrepItem = getIntent().getParcelableExtra("videoData");
                binding.mToolbar.title.setText(videoPrepItem.getDlbCName());
                binding.mToolbar.title.setTextColor(ContextCompat.getColor(this, R.color.yellow));
                binding.mToolbar.rlOuter.setBackgroundColor(ContextCompat.getColor(this, R.color.controller_background_color));
                binding.mToolbar.overflow.setVisibility(View.GONE);
                setStatusBarColor(ContextCompat.getColor(this, R.color.controller_background_color));
            }
            if (getIntent().hasExtra("KeyActiveStatus"))
                activeStaus=getIntent().getIntExtra("KeyActiveStatus",0);

            if (getIntent().hasExtra("KeyEndDate"))
                KeyEndDate=getIntent().getStringExtra("KeyEndDate");

        }

        // The presenter, list and adapter must exist before the getData call at the end of
        // onCreate, because the presenter's callback onSuccess uses list, adapter and binding.
        presenter = new VideoTopicPresenter();
        presenter.setView(this);

        list = new ArrayList<>();
        adapter = new VideoTopicAdapter(this, list,  this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.recyclerOnlineTest.setLayoutManager(mLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);

        binding.mToolbar.back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });

        binding.network.btnRetry.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getData();
            }
        });

        setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        getData();
    }

    @Override
    public void onSuccess(TopicData data)
    {
        // Clearing first means a later load with an empty or missing topic list also drops the
        // rows from an earlier load.
        list.clear();

        // Stops the spinner that onRefresh turned on, so any response that reaches here ends the
        // refresh.
        binding.swipeRefreshLayout.setRefreshing(false);
        // A null list and a zero-size list are treated alike and show the empty layout. Each
        // branch leaves exactly one of the three layouts (data, empty, network) visible.
        if (data.getTopiclist() != null && data.getTopiclist().size() > 0)
        {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            list.addAll(data.getTopiclist());
            adapter.notifyDataSetChanged();
        }
        else
        {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each branch that does not reach the presenter stops the refresh spinner itself, since
     * onSuccess will not run to do it. Both prepIem and videoPrepItem are required: the request
     * mixes the exam, slug, package and group values of the prep item with the id of the video
     * item. The active status sent is the prep item's own, turned into a string, not the
     * activeStaus extra.
     */
    public void getData()
    {
        if (!NetworkAlertUtility.isConnectingToInternet(this))
        {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            showSnackBar(getResources().getString(R.string.network_failure_message), null, null);
            binding.swipeRefreshLayout.setRefreshing(false);
        }
        else
        {
            if (prepIem == null || videoPrepItem == null)
            {
                binding.swipeRefreshLayout.setRefreshing(false);
                toast(this, "data error");
            }
            else
                presenter.getTopicData(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this), prepIem.getDlbXmId(), prepIem.getDlbXmSlug(), prepIem.getDlbPkgId(), videoPrepItem.getDlbCId(), prepIem.getGroupId(),""+prepIem.getActivstatus());
        }
    }

    /**
     * The message text is forced to white. An action button with yellow text is added only when a
     * listener is given, so the offline call in getData shows a plain message.
     */
    public void showSnackBar(String message, String btnText, View.OnClickListener listener)
    {
        Snackbar snackBar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        View view = snackBar.getView();
        TextView tv = view.findViewById(com.google.android.material.R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);

        if (listener != null)
        {
            snackBar.setAction(btnText, listener);
            snackBar.setActionTextColor(Color.YELLOW);
        }

        snackBar.show();
    }

    @Override
    public void onItemClick(View callerView, int position, TopicItem item, int color)
    {
        // Only taps on the view with id outer open the detail screen; other views the adapter
        // reports are ignored. Before starting the activity, the topic name is stored in
        // preferences. It uses getDlbToNameH, and falls back to getDlbToNameE when that is null or
        // empty.
        if (callerView.getId() == R.id.outer)
        {
            Intent intent = new Intent(PreparationVideoTopicActivity.this, PreparationTopicDetailActivity.class);
            intent.putExtra("PrepItem", prepIem);
            intent.putExtra("VideoItem", videoPrepItem);
            intent.putExtra("TopicItem", item);
            intent.putExtra("color", color);
            intent.putExtra("KeyActiveStatus", activeStaus);
            intent.putExtra("KeyEndDate", KeyEndDate);
            intent.putExtra("TopicIndex", position);
            String topicName=TextUtils.isEmpty(item.getDlbToNameH())?item.getDlbToNameE():item.getDlbToNameH();
            AppPreferenceManager.setClickedTopic(this,topicName);
            startActivity(intent);
        }
    }

    @Override
    public void onRefresh()
    {
        // Turning refreshing on here also makes enableLoadingBar skip the base loading bar for
        // this request.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg)
    {
        // While the swipe spinner shows, calls with either enable value are ignored, so the two
        // loading indicators never appear together.
        if (!binding.swipeRefreshLayout.isRefreshing()) {
            super.enableLoadingBar(context, enable, msg);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        TorneVelApp.getInstance().trackScreenView("MyPackage Screen");
    }
}
