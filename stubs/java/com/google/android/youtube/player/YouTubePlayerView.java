// Stand-in for the YouTube Android Player API (com.google.android.youtube.player; not on Maven Central): only the members this app calls.
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A frame that shows which video the stand-in player was asked to play. */
public class YouTubePlayerView extends FrameLayout implements YouTubePlayer.Provider {
    private final TextView label;
    private StandInYouTubePlayer player;

    public YouTubePlayerView(Context context) { this(context, null); }
    public YouTubePlayerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setBackgroundColor(0xFF000000);
        label = new TextView(context);
        label.setTextColor(0xFFFFFFFF);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        final boolean restored = player != null;
        if (player != null) player.release();
        player = new StandInYouTubePlayer((text) -> label.setText(text));
        final StandInYouTubePlayer p = player;
        new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationSuccess(YouTubePlayerView.this, p, restored));
    }

    /** The video id last cued or loaded, or null. */
    public String getVideoId() { return player == null ? null : player.getVideoId(); }
}
