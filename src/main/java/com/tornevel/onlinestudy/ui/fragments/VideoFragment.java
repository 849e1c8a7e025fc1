/*
 * Shows the videos of one topic in a preparation package: it fetches them through
 * VideoDataPresenter and merges in the progress held by the multithread download library. onCreate
 * reads the three model items, the active status, the end date and the topic index from the
 * arguments. onActivityCreated builds the adapter, the layout manager and the swipe refresh, then
 * registers a local broadcast receiver. onResume either refreshes download progress for items
 * already loaded or calls getData, whose answer comes back through onSuccess or onfailure and
 * switches between the data, empty and network panes. DownloadReceiver applies per-item download
 * status broadcasts for this topic, and tapping a row's download area opens PlayVideoActivity with
 * the whole list.
 */
package com.tornevel.onlinestudy.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aspsine.multithreaddownload.DownloadInfo;
import com.aspsine.multithreaddownload.DownloadManager;
import com.google.android.material.snackbar.Snackbar;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.db.Utills;
import com.tornevel.onlinestudy.extra.Utilss;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.service.DownloadService;
import com.tornevel.onlinestudy.ui.activities.PlayVideoActivity;
import com.tornevel.onlinestudy.ui.activities.PreparationTopicDetailActivity;
import com.tornevel.onlinestudy.ui.adapter.VideoAdapter;
import com.tornevel.onlinestudy.ui.model.PreparationItem;
import com.tornevel.onlinestudy.ui.model.TopicItem;
import com.tornevel.onlinestudy.ui.model.VideoData;
import com.tornevel.onlinestudy.ui.model.VideoItem;
import com.tornevel.onlinestudy.ui.model.VideoPreparationItem;
import com.tornevel.onlinestudy.ui.presenter.VideoDataPresenter;
import com.tornevel.onlinestudy.ui.view.IVideoDataView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.utils.clevertab.CleverTapAnalytics;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.FragmentVideoBinding;

import fr.maxcom.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Serves as the presenter's view, the swipe refresh listener and the adapter's click listener, so
 * results, pull-to-refresh and row taps all come back into this fragment.
 */
public class VideoFragment extends BaseFragment implements IVideoDataView, SwipeRefreshLayout.OnRefreshListener, VideoAdapter.OnItemClickListener<VideoItem> {

    FragmentVideoBinding binding;
    TopicItem topicItem;
    PreparationItem prepItem;
    /**
     * Supplies the category id for the video request in getData.
     */
    VideoPreparationItem videoPrepItem;
    VideoDataPresenter presenter;
    VideoAdapter adapter;
    DatabaseHandler db;
    /**
     * The adapter holds this same instance, so onSuccess clears and refills it in place and then
     * notifies. The same list is also handed whole to PlayVideoActivity.
     */
    ArrayList<VideoItem> list;
    /**
     * Read from KeyActiveStatus; when it is 1, VideoPlay opens every video, otherwise only videos
     * whose type is "1".
     */
    int activeStatus = 0;
    /**
     * Passed to the adapter and the player, and stored with each finished download record in the
     * database.
     */
    String KeyEndDate = "";
    int topicIndex = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the arguments are read, because both onItemClick and DownloadReceiver
        // query this handler.
        db = new DatabaseHandler(getActivity());
        // Each key is read only when present, so a missing key keeps the default declared above:
        // null for the three items, 0 for the status and index, "" for the end date.
        if (getArguments() != null) {
            if (getArguments().containsKey("PrepItem")) {
                prepItem = getArguments().getParcelable("PrepItem");
            }
            if (getArguments().containsKey("VideoItem")) {
                videoPrepItem = getArguments().getParcelable("VideoItem");
            }
            if (getArguments().containsKey("TopicItem")) {
                topicItem = getArguments().getParcelable("TopicItem");
            }
            if (getArguments().containsKey("KeyActiveStatus")) {
                activeStatus = getArguments().getInt("KeyActiveStatus");
            }
            if (getArguments().containsKey("KeyEndDate")) {
                KeyEndDate = getArguments().getString("KeyEndDate");
            }
            if (getArguments().containsKey("TopicIndex")) {
                topicIndex = getArguments().getInt("TopicIndex", 0);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_video, container, false);
        // Gives the layout's data-binding expressions a reference to this fragment.
        binding.setFragment(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter gets its view here, before register or any getData call, so its callbacks
        // always have a target.
        presenter = new VideoDataPresenter();
        presenter.setView(this);
        list = new ArrayList<>();
        video_name = "";
        // The adapter receives the list reference, the recycler, the topic id and the status
        // fields, so topicItem must already be set from the arguments.
        adapter = new VideoAdapter(getActivity(), list, this, activeStatus, KeyEndDate, binding.recyclerOnlineTest, topicItem.getDlbToId(), topicIndex);
        // Kept in a field because the receiver finds rows and the visible range through it.
        dataLayoutManager = new LinearLayoutManager(getActivity());
        binding.recyclerOnlineTest.setLayoutManager(dataLayoutManager);
        binding.recyclerOnlineTest.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerOnlineTest.setAdapter(adapter);
        binding.network.btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData();
            }
        });
        // Requires the host to be PreparationTopicDetailActivity, since getParentActivity returns
        // null for any other host.
        getParentActivity().setSwipeColorScheme(binding.swipeRefreshLayout);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        // Registering here and again in onResume keeps a single receiver, because register removes
        // the previous one first.
        register();
    }

    /**
     * With a connection, asks the presenter for the topic's videos using ids taken from prepItem,
     * videoPrepItem and topicItem; the result arrives later in onSuccess or onfailure. Without a
     * connection, it shows only the network pane, stops the refresh spinner and shows a snackbar.
     */
    public void getData() {
        if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
            presenter.getVideoData(getActivity(), Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(getActivity()), prepItem.getDlbXmId(), prepItem.getDlbXmSlug(), prepItem.getDlbPkgId(), videoPrepItem.getDlbCId(), topicItem.getDlbToId());
        } else {
            binding.network.layoutNetwork.setVisibility(View.VISIBLE);
            binding.dataOuter.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.swipeRefreshLayout.setRefreshing(false);
            showSnackBar(getResources().getString(2131886564), null, null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When the fragment becomes visible while it is already resumed, onResume runs again, so
        // its visibility-gated reload and registration happen.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isResumed()) {
            onResume();
        }

    }

    /**
     * Shows a long snackbar on the coordinator with white text. An action, in yellow, is added
     * only when a listener is given, so callers may pass null for both action and listener.
     */
    public void showSnackBar(String message, String action, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar
                .make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView
                .findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(action, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    public void onResume() {
        super.onResume();
        TorneVelApp.getInstance().trackScreenView("MyPackage Screen");
        video_name = "";
        // Redraws rows on every resume, including for a hidden fragment, because this runs before
        // the visibility check.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // A fragment that isn't visible returns here without loading data or registering the
        // receiver.
        if (!getUserVisibleHint()) {
            return;
        } else if (list != null && list.size() != 0) {
            try {
                for (VideoItem item : list) {
                    DownloadInfo downloadInfo = DownloadManager.getInstance().getDownloadInfo(item.getDlbAwsVUrl().getHindi());
                    if (downloadInfo != null) {
                        // Only entries with progress above zero change the item: they get status 3
                        // and a finished-of-length size text.
                        if (downloadInfo.getProgress() > 0) {
                            item.setProgress(downloadInfo.getProgress());
                            item.setDownloadPerSize(Utills.getDownloadPerSize(downloadInfo.getFinished(), downloadInfo.getLength()));
                            item.setStatus(3);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            adapter.notifyDataSetChanged();
        } else {
            getData();
        }
        // Re-registers on each visible resume, since onPause removed the receiver.
        register();
    }

    @Override
    public void onPause() {
        super.onPause();
        // While paused, broadcasts are no longer applied to the list or the rows.
        unRegister();
    }

    public PreparationTopicDetailActivity getParentActivity() {
        if (this.getActivity() instanceof PreparationTopicDetailActivity) {
            return (PreparationTopicDetailActivity) getActivity();
        }
        return null;
    }

    @Override
    public void onSuccess(final VideoData data) {
        if (list == null) {
            list = new ArrayList<>();
        }
        // Cleared first, so a response with an empty list leaves no stale rows behind.
        list.clear();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (data.getList() != null && data.getList().size() > 0) {
            binding.emptyData.emptyLayoutOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.dataOuter.setVisibility(View.VISIBLE);
            // Items are copied into the shared list in response order. Any item with download info
            // under its Hindi URL becomes status 3, even when its progress is 0. For example, info
            // with progress 0 marks the item 3 here, while onResume would leave that item
            // unchanged.
            for (int index = 0; index < data.getList().size(); index++) {
                DownloadInfo downloadInfo = DownloadManager.getInstance().getDownloadInfo(data.getList().get(index).getDlbAwsVUrl().getHindi());
                if (downloadInfo != null) {
                    data.getList().get(index).setProgress(downloadInfo.getProgress());
                    data.getList().get(index).setDownloadPerSize(Utilss.getDownloadPerSize(downloadInfo.getFinished(), downloadInfo.getLength()));
                    data.getList().get(index).setStatus(3);
                }
                list.add(data.getList().get(index));
            }
            adapter.notifyDataSetChanged();
        } else {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onfailure(VideoData message) {
        // Only a response with no list switches to the empty pane; any other failure leaves panes
        // untouched.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (message != null && message.getList() == null) {
            binding.dataOuter.setVisibility(View.GONE);
            binding.network.layoutNetwork.setVisibility(View.GONE);
            binding.emptyData.emptyLayoutOuter.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Sets refreshing to true explicitly so that enableLoadingBar sees it and skips the
        // full-screen loading bar.
        binding.swipeRefreshLayout.setRefreshing(true);
        getData();
    }


    @Override
    public void onItemClick(View v, final int position, VideoItem item) {

        // Only taps on layoutDownload are handled; taps on any other view id are ignored.
        switch (v.getId()) {
            case R.id.layoutDownload:
                // Downloads are recorded under the Hindi title plus " hindi", as their files are
                // named, e.g. "Algebra" is checked as "Algebra hindi".
                String getVideoName = db.CheckVideo(item.getDlbVTitleH() + " hindi");
                    /* Online the video is always playable.
                    *  Offline it is only playable when a downloaded copy exists */
                if (NetworkAlertUtility.isConnectingToInternet(getActivity())) {
                    VideoPlay(position, item);
                } else if (!TextUtils.isEmpty(getVideoName) && getVideoName.length() > 0) {
                    VideoPlay(position, item);
                } else {
                    showSnackBar(getResources().getString(2131886564), null, null);
                }
                break;
        }

    }

    void VideoPlay(final int position, final VideoItem item) {

        // Because && binds tighter than ||, this reads as activeStatus == 1 or (a type that is
        // present and equal to "1"). For example, status 0 with type "2" does nothing and shows no
        // message.
        if (activeStatus == 1 || !TextUtils.isEmpty(item.getDlb_v_type()) && item.getDlb_v_type().equalsIgnoreCase("1")) {
            Intent videoPlayIntent = new Intent(getActivity(), PlayVideoActivity.class);
            // The player receives the tapped position and the full list, so it can start at this
            // item.
            videoPlayIntent.putExtra("scroll_pos", position);
            videoPlayIntent.putParcelableArrayListExtra("videoList", list);
            videoPlayIntent.putExtra("KeyEndDate", KeyEndDate);
            videoPlayIntent.putExtra("activestatus", activeStatus);
            videoPlayIntent.putExtra("topicId", topicItem.getDlbToId());
            videoPlayIntent.putExtra("topicIndex", topicIndex);
            videoPlayIntent.putExtra("activity_name", AppPreferenceManager.getClickedTopic(getActivity()));
            startActivity(videoPlayIntent);
            // The analytics event is sent after the player starts, and its errors are caught, so a
            // failed event never stops playback.
            try {
                HashMap<String, Object> map = new HashMap<>();
                map.put("Identity", AppPreferenceManager.getUserId(getActivity()));
                map.put("UserID", AppPreferenceManager.getUserId(getActivity()));
                map.put("Group ID", AppPreferenceManager.getUserGroupId(getActivity()));
                map.put("Topic ID", list.get(position).getDlbVId());
                map.put("Video Name", list.get(position).getDlbVTitleE());
                map.put("payment Status", activeStatus);
                map.put("Login Type", AppPreferenceManager.getLoginType(getActivity()));
                CleverTapAnalytics.sendEvent(getActivity(), "Video Watched", map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean b, String message) {
        // The base loading bar is suppressed while a pull-to-refresh is active, so only one
        // indicator shows.
        if (!binding.swipeRefreshLayout.isRefreshing())
            super.enableLoadingBar(context, b, message);
    }

    /**
     * Each broadcast carries a list position and a VideoItem snapshot, and the snapshot's status
     * picks the branch below.
     */
    class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (action != null && action.equals("com.aspsine.multithreaddownload.demo:action_download_broad_cast" + topicItem.getDlbToId())) {
                int pos = intent.getIntExtra("extra_position", -1);
                VideoItem appInfo = (VideoItem) intent.getParcelableExtra("extra_app_info");
                // A missing snapshot or a position of -1 means the extras were absent, so nothing
                // is applied.
                if (appInfo == null || pos == -1) return;
                // A position beyond the current list, for example after a refresh returned fewer
                // items, is ignored.
                if (list != null && pos < list.size()) {
                    VideoItem item = list.get(pos);
                    // Statuses other than 1, 3, 5, 6 and 8 change nothing.
                    int status = appInfo.getStatus();
                    // The handler is recreated if it is missing, because case 6 reads and writes
                    // download records.
                    if (db == null)
                        db = new DatabaseHandler(getActivity());
                    // Updates are only applied while the row's view is laid out
                    View convertView = getViewHolder(pos);
                    if (convertView != null) {
                        final TextView txtStatus = convertView.findViewById(R.id.txtStatus);
                        final ImageView imageViewDownload = convertView.findViewById(R.id.imageViewDownload);
                        final ImageView imageViewPlay = convertView.findViewById(R.id.imageViewPlay);
                        final LinearLayout layoutProgress = convertView.findViewById(R.id.layoutProgress);
                        final ProgressBar progressBar = convertView.findViewById(R.id.progress);
                        // Since this switch sits inside the view null check, a row that isn't laid
                        // out also gets no model update.
                        switch (status) {
                            case 1:
                                // Shows the item's status text in place of both icons, with the
                                // progress bar hidden.
                                item.setStatus(1);
                                if (isCurrentListViewItemVisible(pos)) {
                                    imageViewDownload.setVisibility(View.GONE);
                                    imageViewPlay.setVisibility(View.GONE);
                                    layoutProgress.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.GONE);
                                    txtStatus.setVisibility(View.VISIBLE);
                                    txtStatus.setText(item.getStatusText());
                                }
                                break;
                            case 3:
                                // In progress: copies progress and size text from the snapshot and
                                // shows the bar with the play icon.
                                item.setStatus(3);
                                item.setProgress(appInfo.getProgress());
                                item.setDownloadPerSize(appInfo.getDownloadPerSize());
                                if (isCurrentListViewItemVisible(pos)) {
                                    imageViewDownload.setVisibility(View.GONE);
                                    imageViewPlay.setVisibility(View.VISIBLE);
                                    layoutProgress.setVisibility(View.VISIBLE);
                                    progressBar.setVisibility(View.VISIBLE);
                                    txtStatus.setVisibility(View.VISIBLE);
                                    progressBar.setProgress(item.getProgress());
                                    txtStatus.setText(item.getDownloadPerSize());
                                }
                                break;
                            case 8:
                                // Copies the snapshot's values, resets the row to the download
                                // icon and deletes the partial file named by the Hindi title. A
                                // delete error is only logged.
                                item.setStatus(8);
                                item.setProgress(appInfo.getProgress());
                                item.setDownloadPerSize(appInfo.getDownloadPerSize());
                                if (isCurrentListViewItemVisible(pos)) {
                                    imageViewDownload.setVisibility(View.VISIBLE);
                                    imageViewPlay.setVisibility(View.GONE);
                                    layoutProgress.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.GONE);
                                    txtStatus.setVisibility(View.GONE);
                                    imageViewDownload.setImageResource(2131231036);
                                }
                                try {
                                    DownloadService.deleteVideoFile(getActivity(), item.getDlbVTitleH());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            case 6: {
                                // Both candidates are named "<Hindi title> hindi.mp4": one in the
                                // app's external files folder, one in the internal files
                                // directory.
                                String externalPath = SystemUtility.getPath(TorneVelApp.getInstance()) + "/Android/data/com.tornevel.onlinetest/files/" + item.getDlbVTitleH() + " hindi.mp4";
                                String internalPath = context.getFilesDir() + "/" + item.getDlbVTitleH() + " hindi.mp4";
                                // A finished file of 10 KB or less counts as a failed download
                                if (new File(externalPath).exists() && Integer.parseInt(String.valueOf(new File(externalPath).length() / 1024L)) > 10
                                        || new File(internalPath).exists() && Integer.parseInt(String.valueOf(new File(internalPath).length() / 1024L)) > 10) {
                                    // Sizes are whole KB rounded down, so 10,752 bytes gives 10
                                    // and fails, while 11,264 bytes gives 11 and passes. Only an
                                    // external copy sets status 6; a copy that exists only
                                    // internally keeps the earlier status but still updates icons
                                    // and records.
                                    if (new File(externalPath).exists() && Integer.parseInt(String.valueOf(new File(externalPath).length() / 1024L)) > 10) {
                                        item.setStatus(6);
                                    }
                                    item.setProgress(appInfo.getProgress());
                                    item.setDownloadPerSize(appInfo.getDownloadPerSize());
                                    // Unlike the other cases, these row changes are made without
                                    // checking the visible range.
                                    imageViewDownload.setVisibility(View.VISIBLE);
                                    imageViewPlay.setVisibility(View.GONE);
                                    layoutProgress.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.GONE);
                                    txtStatus.setVisibility(View.GONE);
                                    imageViewDownload.setImageResource(2131231002);
                                    imageViewDownload.setEnabled(false);
                                    // A download record is added only when CheckVideo returns
                                    // blank for this title; a null duration is stored as "".
                                    if (db.CheckVideo(item.getDlbVTitleH() + " hindi").trim().length() == 0) {
                                        db.addvideodownloads(item.getDlbVTitleH() + " hindi", item.getDuration() != null ? item.getDuration() : "", KeyEndDate);
                                    }
                                } else {
                                    // Deletes the file and resets the library's entry for the
                                    // Hindi URL: progress set to 0, then cancelled and deleted.
                                    try {
                                        DownloadService.deleteVideoFile(getActivity(), item.getDlbVTitleH());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    if (DownloadManager.getInstance() != null) {
                                        if (DownloadManager.getInstance().getDownloadInfo(item.getDlbAwsVUrl().getHindi()) != null)
                                            DownloadManager.getInstance().getDownloadInfo(item.getDlbAwsVUrl().getHindi()).setProgress(0);
                                        DownloadManager.getInstance().cancel(item.getDlbAwsVUrl().getHindi());
                                        DownloadManager.getInstance().delete(item.getDlbAwsVUrl().getHindi());
                                    }
                                }
                            }
                            break;
                            case 5: {
                                // Clears the size text, resets the row to the download icon and
                                // deletes the file, without copying progress as case 8 does.
                                item.setStatus(5);
                                item.setDownloadPerSize("");
                                if (isCurrentListViewItemVisible(pos)) {
                                    imageViewDownload.setVisibility(View.VISIBLE);
                                    imageViewPlay.setVisibility(View.GONE);
                                    layoutProgress.setVisibility(View.GONE);
                                    progressBar.setVisibility(View.GONE);
                                    txtStatus.setVisibility(View.GONE);
                                    imageViewDownload.setImageResource(2131231036);
                                }
                                try {
                                    DownloadService.deleteVideoFile(getActivity(), item.getDlbVTitleH());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Registers only when prepItem has an exam id. The action ends with the topic id, so each
     * topic's fragment receives only its own broadcasts.
     */
    private void register() {
        if (prepItem != null && prepItem.getDlbXmId() != null) {
            unRegister();
            mReceiver = new DownloadReceiver();
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.aspsine.multithreaddownload.demo:action_download_broad_cast" + topicItem.getDlbToId());
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(mReceiver, intentFilter);
        }
    }


    private void unRegister() {
        // mReceiver is not cleared here, so register and unRegister can run again later with the
        // same field.
        if (mReceiver != null)
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(mReceiver);
    }

    private DownloadReceiver mReceiver;

    /**
     * Inclusive range: with first 2 and last 6, positions 2 through 6 count as visible. With no
     * rows, both ends are RecyclerView.NO_POSITION (-1), so every real position counts as hidden.
     */
    private boolean isCurrentListViewItemVisible(int position) {
        int first = dataLayoutManager.findFirstVisibleItemPosition();
        int last = dataLayoutManager.findLastVisibleItemPosition();
        return (first <= position && position <= last);
    }

    /**
     * Returns null when the row at this position isn't currently laid out.
     */
    private View getViewHolder(int position) {
        return dataLayoutManager.findViewByPosition(position);
    }

    LinearLayoutManager dataLayoutManager;

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode);
        // On leaving picture-in-picture, the host activity's own class is started with
        // REORDER_TO_FRONT, which brings the existing task instance forward rather than stacking a
        // new one.
        if (!isInPictureInPictureMode) {
            Log.e("VideoFragment", "false");
            getActivity().startActivity(new Intent(getActivity(), getActivity().getClass())
                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        } else {
            Log.e("VideoFragment", "true");
        }
    }

    /**
     * Static, so all instances share one value; this fragment only resets it to "" in
     * onActivityCreated and onResume.
     */
    public static String video_name = "";
}
