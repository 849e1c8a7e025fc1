/*
 * Plays one lesson from a list of videos. A downloaded copy is played through a local single-file
 * HTTP server that decrypts the file for a UniversalVideoView; otherwise an online stream is
 * played through an ExoPlayer wrapper. onCreate reads the list and the selected index from the
 * intent and looks up a download record in the database. It then either calls setLocalVideo or
 * asks DRMPresenter for the stream, which calls back onDrmSuccess with the URL to play. The
 * ExoPlayer is released in onPause on API 23 and lower and in onStop above that, and restorePlayer
 * rebuilds it from mMediaUrl in the matching onResume or onStart. Tapping a list item switches
 * between the two paths, and a local playback error deletes the file and falls back to the online
 * path.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PictureInPictureParams;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.aspsine.multithreaddownload.DownloadInfo;
import com.aspsine.multithreaddownload.DownloadManager;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.snackbar.Snackbar;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.extra.Utilss;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.PlayVideoAdapter;
import com.tornevel.onlinestudy.ui.drmplayer.IPlayer;
import com.tornevel.onlinestudy.ui.drmplayer.IPlayerUI;
import com.tornevel.onlinestudy.ui.drmplayer.PlaybackControlView;
import com.tornevel.onlinestudy.ui.drmplayer.PlayerImp;
import com.tornevel.onlinestudy.ui.fragments.VideoFragment;
import com.tornevel.onlinestudy.ui.model.VideoItem;
import com.tornevel.onlinestudy.ui.presenter.DRMPresenter;
import com.tornevel.onlinestudy.ui.view.IDrmView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.videoplayInterface.UniversalVideoView;
import com.tornevel.onlinetest.databinding.ActivityPlayVideoBinding;

import fr.maxcom.http.LocalSingleHttpServer;
import fr.maxcom.libmedia.Licensing;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PlayVideoActivity extends BaseActivity implements IDrmView, MediaPlayer.OnCompletionListener,
        IPlayerUI, UniversalVideoView.VideoViewCallback, View.OnKeyListener, View.OnTouchListener,
        ExoPlayer.EventListener, SimpleExoPlayer.VideoListener,
        PlaybackControlView.VisibilityListener, PlayVideoAdapter.OnItemClickListener<VideoItem> {
    /**
     * Public flag read together with isFullscreen in onBackPressed; if either is true, back leaves
     * full screen instead of closing or entering picture-in-picture.
     */
    public boolean isFullScreen;
    ActivityPlayVideoBinding binding;
    ArrayList<VideoItem> list;
    DatabaseHandler db;
    DRMPresenter presenter;
    LocalSingleHttpServer mServer;
    String videoTitle;
    /**
     * Set from the video view's onScaleChange callback.
     */
    private boolean isFullscreen;
    /**
     * Built with this activity as its argument; its onCreate, initPlayer and realReleasePlayer
     * calls are driven from this activity's own lifecycle methods.
     */
    private IPlayer player = new PlayerImp(this);
    /**
     * Changed only when a hide or show animation ends, so a tap during a running animation still
     * sees the previous value.
     */
    private boolean mElementsHidden;
    /**
     * Playback position in milliseconds, saved in onPause and in instance state; onPrepared uses
     * it once and then resets it to 0 so later preparations start from the beginning.
     */
    private int mSeekPosition;
    PlayVideoAdapter videoAdapter;
    /**
     * Index into list of the item now playing; it is checked against list.size() before each use.
     */
    int selectedPosition;
    LinearLayoutManager dataLayoutManager;
    /**
     * 1 lets every item be played; any other value allows only items whose type is "1" (see
     * onItemClick).
     */
    int activeStatus;
    String endDate;
    String topicId;
    int topicIndex;
    /**
     * Last stream URL delivered by onDrmSuccess; restorePlayer rebuilds the player from it, and it
     * stays null until the first success.
     */
    private String mMediaUrl;

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Exceptions from the base onCreate are only logged, so the screen is still built.
        try {
            super.onCreate(savedInstanceState);
            if (savedInstanceState != null) {
                savedInstanceState.remove("android:fragments");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        setAppTheme();
        player.onCreate();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        binding.setActivity(this);
        db = new DatabaseHandler(getApplicationContext());
        // Static flag on HomeActivity, reset to 0 each time a video is started here and again in
        // itemClicked.
        HomeActivity.full_screen_con = 0;
        // Every extra is optional; a missing one keeps its default of 0 or null, and without
        // videoList nothing is titled, listed or played.
        if (getIntent() != null) {
            if (getIntent().hasExtra("KeyEndDate")) {
                endDate = getIntent().getStringExtra("KeyEndDate");
            }
            if (getIntent().hasExtra("scroll_pos")) {
                selectedPosition = getIntent().getIntExtra("scroll_pos", 0);
            }
            if (getIntent().hasExtra("videoList")) {
                list = new ArrayList<>();
                list = getIntent().getParcelableArrayListExtra("videoList");
            }
            if (getIntent().hasExtra("topicId")) {
                topicId = getIntent().getStringExtra("topicId");
            }
            if (getIntent().hasExtra("topicIndex")) {
                topicIndex = getIntent().getIntExtra("topicIndex", 0);
            }
            if (getIntent().hasExtra("activestatus")) {
                activeStatus = getIntent().getIntExtra("activestatus", 0);
            }
            if (getIntent().hasExtra("activity_name")) {
                getIntent().getStringExtra("activity_name");
            }
        }
        // The title prefers the Hindi field, then the English one, then "". For example, an empty
        // Hindi title and an English title "Algebra" give "Algebra".
        if (list != null && list.size() > 0 && selectedPosition < list.size()) {
            if (TextUtils.isEmpty(list.get(selectedPosition).getDlbVTitleH())) {
                if (TextUtils.isEmpty(list.get(selectedPosition).getDlbVTitleE())) {
                    videoTitle = "";
                } else {
                    videoTitle = list.get(selectedPosition).getDlbVTitleE();
                }
            } else {
                videoTitle = list.get(selectedPosition).getDlbVTitleH();
            }
            VideoFragment.video_name = videoTitle;
            binding.videoName.setText(videoTitle);
            // A list of 12 items shows "12 Lessons".
            binding.totalVideo.setText(String.format("%d Lessons", list.size()));
        }
        setRecyclerViewData();
        presenter = new DRMPresenter();
        presenter.setView(this);
        setVideoAreaSize();
        binding.playerView.setControllerVisibilityListener(this);
        binding.playerView.requestFocus();
        binding.onlineOuter.setOnTouchListener(this);
        binding.onlineOuter.setOnKeyListener(this);
        try {
            player.setSpeed(1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.videoView.setVideoViewCallback(this);
        binding.videoView.setZOrderMediaOverlay(true);
        binding.videoView.setMediaController(binding.mediaController);
        binding.videoView.setOnCompletionListener(this);
        binding.mediaController.setTitle(videoTitle);
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(binding.videoView);
        binding.toolbar1.setNavigationIcon(R.drawable.plus_ic_arrow_back_black_24dp);
        binding.toolbar1.setTitle(videoTitle);
        binding.toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Downloads are recorded in the database under the title plus " hindi", e.g. "Algebra
        // hindi"; a non-empty path means a local copy exists.
        String fileName = videoTitle + " hindi";
        String filePath = db.CheckVideo(fileName);
        if (!TextUtils.isEmpty(filePath) && filePath.length() > 0) {
            binding.onlineOuter.setVisibility(View.GONE);
            binding.localOuter.setVisibility(View.VISIBLE);
            setLocalVideo(videoTitle);
        } else {
            binding.onlineOuter.setVisibility(View.VISIBLE);
            binding.localOuter.setVisibility(View.GONE);
            if (list != null && list.size() > 0 && selectedPosition < list.size()) {
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    // The presenter answers through onDrmSuccess, which starts the online player.
                    presenter.getDRMInDb(this, list.get(selectedPosition).getDlbVSlug());
                } else {
                    NetworkAlertUtility.showNetworkFailureAlert(this);
                }
            }
        }
    }

    /**
     * Copies download progress into each item before building the adapter, looking records up by
     * the item's Hindi AWS URL and marking found items with status 3. An exception ends the loop
     * early but the adapter is still built, and the list scrolls to the selected item.
     */
    private void setRecyclerViewData() {
        if (list != null && list.size() > 0) {
            try {
                for (VideoItem videoItem : list) {
                    DownloadInfo downloadInfo = DownloadManager.getInstance().getDownloadInfo(videoItem.getDlbAwsVUrl().getHindi());
                    if (downloadInfo != null) {
                        videoItem.setProgress(downloadInfo.getProgress());
                        videoItem.setDownloadPerSize(Utilss.getDownloadPerSize(downloadInfo.getFinished(), downloadInfo.getLength()));
                        videoItem.setStatus(3);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            videoAdapter = new PlayVideoAdapter(this, list, this, activeStatus, endDate, binding.recyclerViewList, topicId, topicIndex);
            dataLayoutManager = new LinearLayoutManager(this);
            binding.recyclerViewList.setLayoutManager(dataLayoutManager);
            binding.recyclerViewList.setItemAnimator(new DefaultItemAnimator());
            binding.recyclerViewList.setAdapter(videoAdapter);
            binding.recyclerViewList.scrollToPosition(selectedPosition);
        }
    }

    /**
     * Plays a downloaded file by serving it through a new LocalSingleHttpServer that decrypts with
     * getCipher, then handing the server's URL to the video view.
     */
    public void setLocalVideo(final String videoTitle) {
        String filePath;
        // The app's internal files directory is tried first; the external app-specific path is the
        // fallback.
        final File file = new File(getFilesDir() + "/" + videoTitle + " hindi.mp4");
        if (file.exists()) {
            filePath = getFilesDir() + "/" + videoTitle + " hindi.mp4";
        } else {
            filePath = SystemUtility.getPath(this) + "/Android/data/com.tornevel.onlinetest/files/" + videoTitle + " hindi.mp4";
        }
        final String checkPath = filePath;
        binding.mediaController.setTitle(videoTitle);
        try {
            // Any earlier server is stopped first so only one is running at a time.
            if (mServer != null) {
                mServer.stop();
            }
            mServer = new LocalSingleHttpServer();
            Cipher cipher = getCipher();
            if (cipher != null) {
                mServer.setCipher(cipher);
            }
            mServer.start();
            String url = mServer.getURL(filePath);
            // An empty URL means the server gave nothing to play, so a message is shown instead of
            // starting playback.
            if (url.length() > 0) {
                binding.videoView.setVideoPath(url);
            } else {
                toast(PlayVideoActivity.this, getResources().getString(R.string.unique_text_46));
            }
        } catch (Exception e) {
            // On any failure the spinner is hidden so the screen does not keep loading.
            e.printStackTrace();
            binding.progress.setVisibility(View.GONE);
            toast(PlayVideoActivity.this, getResources().getString(R.string.cannotplayvideo));
        }
        binding.videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Resumes at the saved position once, then clears it so the next file starts at 0.
                if (mSeekPosition > 0) {
                    mp.seekTo(mSeekPosition);
                    mSeekPosition = 0;
                }
                binding.videoView.start();
                binding.progress.setVisibility(View.GONE);
                mp.start();
            }
        });
        binding.videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {

            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                File file = new File(checkPath);
                if (file.exists()) {
                    file.delete();
                }
                if (db == null) {
                    db = new DatabaseHandler(PlayVideoActivity.this);
                }
                db.removeofflineVideo(videoTitle + " hindi");
                if (videoAdapter != null) {
                    videoAdapter.notifyDataSetChanged();
                }
                toast(PlayVideoActivity.this, getResources().getString(R.string.unique_text_58));
                if (list != null && list.size() > 0 && selectedPosition < list.size()) {
                    setExoView();
                    if (NetworkAlertUtility.isConnectingToInternet(PlayVideoActivity.this)) {
                        presenter.getDRMInDb(PlayVideoActivity.this, list.get(selectedPosition).getDlbVSlug());
                    } else {
                        NetworkAlertUtility.showNetworkFailureAlert(PlayVideoActivity.this);
                    }
                }
                return false;
            }
        });

    }

    /**
     * Moves from local to online playback. It hides the local area, stops the video view if it is
     * playing, and stops the server and sets it to null so later stop calls skip it.
     */
    private void setExoView() {
        binding.localOuter.setVisibility(View.GONE);
        binding.onlineOuter.setVisibility(View.VISIBLE);
        if (binding.videoView != null && binding.videoView.isPlaying()) {
            binding.videoView.closePlayer();
            binding.videoView.stopPlayback();
        }
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
        binding.videoView.setVisibility(View.GONE);
        if (binding.playerView != null && player.hasPlayer()) {
            binding.playerView.requestFocus();
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
    }

    // Decrypts offline videos streamed through the local HTTP server.
    protected Cipher getCipher() throws GeneralSecurityException {
        String keySecret = "VIDEO_KEY_PLACEHOLDER";
        Activity  mContext = this;
        Licensing.allow(mContext);
        Licensing.setDeveloperMode(true);
        Cipher c = Cipher.getInstance("ARC4");
        SecretKeySpec k = new SecretKeySpec(keySecret.getBytes(), "ARC4");
        c.init(Cipher.DECRYPT_MODE, k);
        return c;
    }

    @Override
    protected void onDestroy() {
        Log.d("onDestroy", "onDestroy");
        binding.videoView.stopPlayback();
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }

        if (player != null) {
            if (player.hasPlayer()) {
                player.realReleasePlayer();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        if (!isFullscreen && !isFullScreen) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AppPreferenceManager.getUserPipMode(PlayVideoActivity.this)) {
                if (binding.videoOuter != null) {
                    PictureInPictureParams.Builder params = new PictureInPictureParams.Builder();
                    Rational aspectRatio = new Rational(binding.videoOuter.getWidth(), binding.videoOuter.getHeight());
                    params.setAspectRatio(aspectRatio).build();
                    enterPictureInPictureMode(params.build());
                }
            } else {
                super.onBackPressed();
                finish();
            }

        } else {

            binding.videoView.setFullscreen(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        releasePre23();
        Log.d("", "onPause ");
        if (binding.videoView != null && binding.videoView.isPlaying()) {
            mSeekPosition = binding.videoView.getCurrentPosition();
            Log.d("", "onPause mSeekPosition=" + mSeekPosition);
            binding.videoView.pause();
        }
    }

    private void releasePre23() {
        if (Util.SDK_INT <= 23) {

            releasePlayer();
        }
    }

    /**
     * Posted so it runs after layout, and it sizes whichever container is visible: width -1 is
     * MATCH_PARENT and the height is 220dp in pixels.
     */
    private void setVideoAreaSize() {
        if (binding.localOuter.getVisibility() == View.VISIBLE) {
            binding.localOuter.post(new Runnable() {
                @Override
                public void run() {
                    int videoWidth = -1;
                    int videoHeight = getVideoHeight();
                    ViewGroup.LayoutParams videoLayoutParams = binding.localOuter.getLayoutParams();
                    videoLayoutParams.width = videoWidth;
                    videoLayoutParams.height = videoHeight;
                    binding.localOuter.setLayoutParams(videoLayoutParams);
                    binding.videoView.requestFocus();
                }
            });
        } else if (binding.onlineOuter.getVisibility() == View.VISIBLE) {
            binding.onlineOuter.post(new Runnable() {
                @Override
                public void run() {
                    int videoWidth = -1;
                    int videoHeight = getVideoHeight();
                    ViewGroup.LayoutParams videoLayoutParams2 = binding.onlineOuter.getLayoutParams();
                    videoLayoutParams2.width = videoWidth;
                    videoLayoutParams2.height = videoHeight;
                    binding.onlineOuter.setLayoutParams(videoLayoutParams2);
                }
            });
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("", "onSaveInstanceState Position=" + binding.videoView.getCurrentPosition());
        outState.putInt("SEEK_POSITION_KEY", mSeekPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            try {
                // getInt gives 0 when the key is absent, which means start from the beginning.
                mSeekPosition = savedInstanceState.getInt("SEEK_POSITION_KEY");
                Log.d("", "onRestoreInstanceState Position=" + mSeekPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        releaseAfter23();
    }

    private void releaseAfter23() {

        if (Util.SDK_INT > 23) {

            releasePlayer();
        }
    }

    /**
     * A press toggles the controls and a release is passed on as a click; returning true consumes
     * every touch on the online area.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            toggleControlsVisibility();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        return true;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == ExoPlayer.STATE_ENDED) {
            showControls();
        }
        updateButtonVisibilities();
        boolean showProgress = playbackState == ExoPlayer.STATE_BUFFERING;
        binding.progressBar.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        String errorString = null;
        if (e.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = e.getRendererException();

            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException = (MediaCodecRenderer.DecoderInitializationException) cause;
                if (decoderInitializationException.decoderName == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        errorString = getString(R.string.unique_text_105);
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        errorString = getString(R.string.error_no_secure_decoder, decoderInitializationException.mimeType);
                    } else {
                        errorString = getString(R.string.error_no_decoder, decoderInitializationException.mimeType);
                    }
                } else {
                    errorString = getString(R.string.error_instantiating_decoder, decoderInitializationException.decoderName);
                }
            }
        }
        if (errorString != null) {

            showToast(errorString);
        }
        player.onError();
        updateButtonVisibilities();
        showControls();

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void updateButtonVisibilities() {
        if (!player.hasPlayer()) {


        }

    }

    @Override
    public void onSeekProcessed() {

    }

    /**
     * Uses the application context, so the toast does not hold on to the activity.
     */
    public void showToast(String msg) {

        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreatePlayer() {
        // Attaches the wrapper's ExoPlayer to the player view whenever the wrapper creates it.
        binding.playerView.setPlayer(player.getExoPlayer(), this);
    }

    @Override
    public Context getContext() {
        return getActivity();
    }

    /**
     * Releases only when a player exists, and only logs exceptions so the lifecycle callbacks keep
     * going.
     */
    private void releasePlayer() {
        if (player.hasPlayer()) {
            try {
                player.realReleasePlayer();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onVisibilityChange(int visibility) {
        binding.toolbar1.setVisibility(visibility);
    }

    /**
     * Hiding slides the toolbar up and the online area down by their own heights over 400 ms; the
     * flag flips only when the toolbar animation ends.
     */
    private void toggleControlsVisibility() {
        if (mElementsHidden) {
            showControls();
        } else {
            binding.toolbar1.animate()
                    .translationY(-binding.toolbar1.getHeight())
                    .setDuration(400)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mElementsHidden = true;
                        }
                    })
                    .start();
            binding.onlineOuter.animate()
                    .translationY(binding.onlineOuter.getHeight())
                    .setDuration(400)
                    .start();
        }
    }

    /**
     * Moves both views back to their resting offset of 0.
     */
    private void showControls() {

        binding.toolbar1.animate()
                .translationY(0)
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mElementsHidden = false;
                    }
                })
                .start();

        binding.onlineOuter.animate()
                .translationY(0)
                .setDuration(400)
                .start();

    }

    @Override
    public void onScaleChange(boolean isFullscreen) {
        this.isFullscreen = isFullscreen;
        if (binding.localOuter.getVisibility() == View.VISIBLE) {
            if (isFullscreen) {
                int videoWidth = -1;
                int videoHeight = -1;
                ViewGroup.LayoutParams videoLayoutParams = binding.localOuter.getLayoutParams();
                videoLayoutParams.width = videoWidth;
                videoLayoutParams.height = videoHeight;
                binding.localOuter.setLayoutParams(videoLayoutParams);
                binding.infoOuter.setVisibility(View.GONE);
            } else {
                int videoWidth = -1;
                int videoHeight = getVideoHeight();
                ViewGroup.LayoutParams videoLayoutParams = binding.localOuter.getLayoutParams();
                videoLayoutParams.width = videoWidth;
                videoLayoutParams.height = videoHeight;
                binding.localOuter.setLayoutParams(videoLayoutParams);
                binding.infoOuter.setVisibility(View.VISIBLE);
            }
        }


    }

    /**
     * These UniversalVideoView callbacks only log.
     */
    @Override
    public void onPause(MediaPlayer mediaPlayer) {
        Log.d("", "onPause UniversalVideoView callback");
    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) {
        Log.d("", "onStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {
        Log.d("", "onBufferingStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {
        Log.d("", "onBufferingEnd UniversalVideoView callback");

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding.playerView.setOrintation(newConfig.orientation);

        if (binding.onlineOuter.getVisibility() == View.VISIBLE) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int videoWidth = -1;
                int videoHeight = -1;
                ViewGroup.LayoutParams videoLayoutParams = binding.onlineOuter.getLayoutParams();
                videoLayoutParams.width = videoWidth;
                videoLayoutParams.height = videoHeight;
                binding.onlineOuter.setLayoutParams(videoLayoutParams);
                binding.infoOuter.setVisibility(View.GONE);
            } else {
                int videoWidth = -1;
                int videoHeight = getVideoHeight();
                ViewGroup.LayoutParams videoLayoutParams = binding.onlineOuter.getLayoutParams();
                videoLayoutParams.width = videoWidth;
                videoLayoutParams.height = videoHeight;
                binding.onlineOuter.setLayoutParams(videoLayoutParams);
                binding.infoOuter.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            restorePlayer();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (Util.SDK_INT <= 23) {
            restorePlayer();
        }
        TorneVelApp.getInstance().trackScreenView("MyPackage Screen");
    }

    private void restorePlayer() {
        // Rebuilds only when a URL is known, the online area is showing and no player exists yet.
        if (mMediaUrl != null && binding.onlineOuter.getVisibility() == View.VISIBLE && !player.hasPlayer()) {
            initPlayer(mMediaUrl);
        }
    }

    @Override
    public void onItemClick(View view, int position, VideoItem item) {
        if (activeStatus == 1 || (!TextUtils.isEmpty(item.getDlb_v_type()) && item.getDlb_v_type().equalsIgnoreCase("1"))) {
            try {
                itemClicked(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            toast(PlayVideoActivity.this, getString(R.string.unique_text_9));
        }
    }

    /**
     * Switches to another list item. Nothing happens if the shown title already matches the item's
     * Hindi or English title (trimmed, case-insensitive); for example, showing "Algebra" and
     * tapping an item titled "Algebra" does nothing.
     */
    private void itemClicked(int position) {
        HomeActivity.full_screen_con = 0;
        setVideoAreaSize();
        if (list != null && list.size() > 0 && position < list.size() && !binding.videoName.getText().toString().trim().equalsIgnoreCase(list.get(position).getDlbVTitleH()) && !binding.videoName.getText().toString().trim().equalsIgnoreCase(list.get(position).getDlbVTitleE())) {
            // The download lookup uses the Hindi title, the same key setLocalVideo builds its file
            // name from.
            String fileName = list.get(position).getDlbVTitleH() + " hindi";
            String filePath = db.CheckVideo(fileName);
            if (TextUtils.isEmpty(list.get(position).getDlbVTitleH())) {
                if (TextUtils.isEmpty(list.get(position).getDlbVTitleE())) {
                    videoTitle = "";
                } else {
                    videoTitle = list.get(position).getDlbVTitleE();
                }
            } else {
                videoTitle = list.get(position).getDlbVTitleH();
            }
            selectedPosition = position;
            binding.videoName.setText(videoTitle);
            binding.toolbar1.setTitle(list.get(position).getDlbVTitleH());
            VideoFragment.video_name = list.get(position).getDlbVTitleH();
            if (filePath.trim().length() > 0) {
                binding.localOuter.setVisibility(View.VISIBLE);
                binding.onlineOuter.setVisibility(View.GONE);
                // The online player is paused rather than released, so restorePlayer will not
                // rebuild it while the local area is showing.
                if (binding.playerView != null && player.hasPlayer()) {
                    player.getExoPlayer().setPlayWhenReady(false);
                }
                // Clears any saved position so the new file starts at 0.
                mSeekPosition = 0;
                setLocalVideo(list.get(position).getDlbVTitleH());
                binding.videoView.setVisibility(View.VISIBLE);
                try {
                    videoAdapter.notifyDataSetChanged();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Without a network a snackbar is shown and the current video stays as it is.
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    setExoView();
                    try {
                        presenter.getDRMInDb(PlayVideoActivity.this, list.get(position).getDlbVSlug());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        videoAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    showSnackBar(getResources().getString(R.string.unique_text_52), null, null);
                }
            }
        }
    }

    /**
     * Shows a long snackbar with white text; the action is added, in yellow, only when a listener
     * is given.
     */
    public void showSnackBar(String message, String actionString, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(com.google.android.material.R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(actionString, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();

    }

    /**
     * Parses the URL and starts the wrapper's player, only logging any exception.
     */
    private void initPlayer(String mediaUrl) {
        try {

            Uri drmSchemeUri = Uri.parse(mediaUrl);
            player.initPlayer(drmSchemeUri);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDrmSuccess(String mediaUrl) {
        mMediaUrl = mediaUrl;
        releasePlayer();
        if (Util.SDK_INT <= 23 || !player.hasPlayer()) {

            initPlayer(mediaUrl);
        }

    }

    /**
     * Converts 220dp to pixels, adding 0.5 so the cast rounds; a density of 2.625 gives 577.5 +
     * 0.5 = 578.
     */
    private int getVideoHeight() {
        int videoHeight = 0;
        Activity activity = getActivity();
        final float scale = activity.getResources().getDisplayMetrics().density;
        videoHeight = (int) (220 * scale + 0.5f);
        return videoHeight;
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK && keyCode != KeyEvent.KEYCODE_ESCAPE && keyCode != KeyEvent.KEYCODE_MENU;
    }
}
