package com.tornevel.onlinestudy.ui.drmplayer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.Util;
import com.tornevel.onlinetest.R;

import java.io.File;

/**
 * Plays a video file of the device (the YouTube videos saved in the "tornevel video" folder) full
 * screen with the app's ExoPlayer view. The file is plain, not encrypted.
 */
public class PlayerActivity extends AppCompatActivity implements IPlayerUI {

    private static final String EXTRA_PATH = "video_path";
    private static final String EXTRA_NAME = "video_name";
    private static final String EXTRA_START_POSITION = "video_start_position";
    private static final String KEY_POSITION = "player_position";

    private final IPlayer player = new PlayerImp(this);
    private SimpleExoPlayerView playerView;
    private String path;
    private long resumePosition = C.TIME_UNSET;

    /**
     * The intent that plays the file at path, titled name, from startPositionMs (milliseconds).
     */
    public static Intent getVideoPlayerIntent(Context context, String path, String name, int startPositionMs) {
        Intent intent = new Intent(context, PlayerActivity.class);
        intent.putExtra(EXTRA_PATH, path);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_START_POSITION, startPositionMs);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        path = getIntent().getStringExtra(EXTRA_PATH);
        String name = getIntent().getStringExtra(EXTRA_NAME);
        if (!TextUtils.isEmpty(name)) {
            setTitle(name);
        }
        int start = getIntent().getIntExtra(EXTRA_START_POSITION, 0);
        if (start > 0) {
            resumePosition = start;
        }
        if (savedInstanceState != null) {
            resumePosition = savedInstanceState.getLong(KEY_POSITION, resumePosition);
        }

        FrameLayout root = new FrameLayout(this);
        playerView = new SimpleExoPlayerView(this);
        root.addView(playerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        playerView.setOrintation(getResources().getConfiguration().orientation);
        player.onCreate();

        if (TextUtils.isEmpty(path) || (!path.contains("://") && !new File(path).isFile())) {
            Toast.makeText(this, getString(R.string.cannotplayvideo), Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (Util.SDK_INT > 23) {
            initializePlayer();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (Util.SDK_INT <= 23 || !player.hasPlayer()) {
            initializePlayer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (player.hasPlayer()) {
            resumePosition = player.getExoPlayer().getCurrentPosition();
        }
        outState.putLong(KEY_POSITION, resumePosition);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        playerView.setOrintation(newConfig.orientation);
    }

    private void initializePlayer() {
        if (isFinishing() || TextUtils.isEmpty(path) || player.hasPlayer()) {
            return;
        }
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        player.initPlayer(uri);
        if (resumePosition != C.TIME_UNSET && player.hasPlayer()) {
            player.getExoPlayer().seekTo(resumePosition);
        }
    }

    private void releasePlayer() {
        if (player.hasPlayer()) {
            resumePosition = player.getExoPlayer().getCurrentPosition();
            player.realReleasePlayer();
        }
    }

    @Override
    public void onCreatePlayer() {
        playerView.setPlayer(player.getExoPlayer(), this);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * The controls in the player view are the only buttons; they follow the player themselves.
     */
    @Override
    public void updateButtonVisibilities() {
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
        if (playbackState == Player.STATE_ENDED) {
            resumePosition = C.TIME_UNSET;
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
        Toast.makeText(this, getString(R.string.cannotplayvideo), Toast.LENGTH_SHORT).show();
        player.onError();
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    @Override
    public void onRenderedFirstFrame() {
    }
}
