/*
 * Declares the player-side contract: building a SimpleExoPlayer for a Uri, exposing it, changing
 * playback speed, resetting position, handling errors and releasing the player.
 */
package com.tornevel.onlinestudy.ui.drmplayer;

import android.net.Uri;

import com.google.android.exoplayer2.SimpleExoPlayer;

public interface IPlayer {

    public void         initPlayer(Uri uri);

    public SimpleExoPlayer         getExoPlayer();

    public boolean hasPlayer();

    public void onCreate();

    void realReleasePlayer();

    void setSpeed(float speed);

    boolean isMediaNeddSource();

    void resetPosition();

    void onError();
}
