// Stand-in for ExoPlayer 2.8 (com.google.android.exoplayer2; not on Maven Central): only the members this app calls.
package com.google.android.exoplayer2.ui;

import android.widget.TextView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;

/** Shows the player's state in a TextView, refreshed once a second while started. */
public class DebugTextViewHelper implements Runnable, Player.EventListener {
    private final SimpleExoPlayer player;
    private final TextView textView;
    private boolean started;

    public DebugTextViewHelper(SimpleExoPlayer player, TextView textView) {
        this.player = player;
        this.textView = textView;
    }

    public void start() {
        if (started) return;
        started = true;
        player.addListener(this);
        run();
    }

    public void stop() {
        if (!started) return;
        started = false;
        player.removeListener(this);
        textView.removeCallbacks(this);
    }

    /**
     * Only state changes refresh the text at once, whereas the library helper also refreshes on
     * position discontinuities.
     */
    @Override public void onPlayerStateChanged(boolean playWhenReady, int playbackState) { if (started) run(); }

    @Override
    public void run() {
        String[] names = {"?", "idle", "buffering", "ready", "ended"};
        int s = player.getPlaybackState();
        // The format details that the library adds are left out.
        textView.setText("playWhenReady:" + player.getPlayWhenReady() + " playbackState:"
                + (s > 0 && s < names.length ? names[s] : "?") + " window:" + player.getCurrentWindowIndex()
                + " position:" + player.getCurrentPosition());
        textView.removeCallbacks(this);
        textView.postDelayed(this, 1000);
    }
}
