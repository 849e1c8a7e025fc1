/*
 * Extends ExoPlayer's playback-event and video listeners, and adds a Context, an onCreatePlayer
 * hook and a button-visibility refresh.
 */
package com.tornevel.onlinestudy.ui.drmplayer;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.SimpleExoPlayer;

public interface IPlayerUI extends ExoPlayer.EventListener, SimpleExoPlayer.VideoListener {

    public void onCreatePlayer();

    Context getContext();

    void updateButtonVisibilities();

}
