package com.tornevel.onlinestudy.ui.drmplayer;

import android.content.Context;
import android.net.Uri;

import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

/**
 * The app's ExoPlayer holder, shared by the screens that stream a video (PlayVideoActivity,
 * HomeDetailActivity, PlayerActivity). The screen (IPlayerUI) receives the player's events and is
 * told through onCreatePlayer when a new player exists, so it can attach it to its view.
 * <p>
 * The constructor only keeps the screen: it runs while the activity is being built, before it
 * has a context. Everything else starts in onCreate / initPlayer.
 */
public class PlayerImp implements IPlayer {

    private final IPlayerUI playerUI;
    private DefaultDataSourceFactory dataSourceFactory;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    private Uri mediaUri;
    private float speed = 1f;
    /**
     * Set by onError: the current source failed, so the next initPlayer prepares it again even
     * for the same address.
     */
    private boolean inErrorState;

    public PlayerImp(IPlayerUI playerUI) {
        this.playerUI = playerUI;
    }

    /**
     * Called from the screen's onCreate: sets up the data source the player reads media through.
     */
    @Override
    public void onCreate() {
        Context context = playerUI.getContext();
        dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "TorneVel"));
    }

    /**
     * Plays uri. Builds the player first if there is none (and tells the screen through
     * onCreatePlayer), then prepares uri from its start when it is a new address or the last one
     * failed. The player starts playing as soon as it is ready; the screen may pause it at once.
     */
    @Override
    public void initPlayer(Uri uri) {
        boolean needNewPlayer = player == null;
        if (needNewPlayer) {
            if (dataSourceFactory == null) {
                onCreate();
            }
            trackSelector = new DefaultTrackSelector();
            player = ExoPlayerFactory.newSimpleInstance(playerUI.getContext(), trackSelector);
            player.addListener(playerUI);
            player.addVideoListener(playerUI);
            player.setPlaybackParameters(new PlaybackParameters(speed, 1f));
            playerUI.onCreatePlayer();
            player.setPlayWhenReady(true);
        }
        if (needNewPlayer || inErrorState || uri == null || !uri.equals(mediaUri)) {
            mediaUri = uri;
            if (uri != null) {
                player.prepare(buildMediaSource(uri), true, false);
            }
            inErrorState = false;
            playerUI.updateButtonVisibilities();
        }
    }

    private MediaSource buildMediaSource(Uri uri) {
        return new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
    }

    @Override
    public SimpleExoPlayer getExoPlayer() {
        return player;
    }

    @Override
    public boolean hasPlayer() {
        return player != null;
    }

    /**
     * Releases the player; the address is forgotten, so the next initPlayer starts afresh.
     */
    @Override
    public void realReleasePlayer() {
        if (player != null) {
            player.removeListener(playerUI);
            player.removeVideoListener(playerUI);
            player.release();
            player = null;
            trackSelector = null;
            mediaUri = null;
        }
    }

    /**
     * Playback speed (1 = normal); kept for players built later.
     */
    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        if (player != null) {
            player.setPlaybackParameters(new PlaybackParameters(speed, 1f));
        }
    }

    /**
     * True when the player has no playable source: none built yet, nothing prepared, or the last
     * one failed.
     */
    @Override
    public boolean isMediaNeddSource() {
        return player == null || mediaUri == null || inErrorState;
    }

    /**
     * Back to the start of the current video.
     */
    @Override
    public void resetPosition() {
        if (player != null) {
            player.seekTo(0);
        }
    }

    /**
     * The screen reports a playback error: the source is prepared again on the next initPlayer.
     */
    @Override
    public void onError() {
        inErrorState = true;
    }
}
