// Stand-in for android-youtube-player core 10.x (com.pierfrancescosoffritti.androidyoutubeplayer.core; not on Maven Central): only the members this app calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Plays nothing: the view shows the id it was asked to cue or load, keeps play/pause state and
 * position, and calls the listeners' onReady once it is set up, so the app's code runs.
 */
public class YouTubePlayerView extends FrameLayout implements DefaultLifecycleObserver {
    private final CopyOnWriteArrayList<YouTubePlayerListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView label;
    private final LinearLayout controls;
    private final Player player = new Player();
    private boolean ready;
    private boolean released;
    private boolean fullScreen;
    private ViewGroup.LayoutParams normalParams;

    public YouTubePlayerView(Context context) { this(context, null); }
    public YouTubePlayerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public YouTubePlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(0xFF000000);
        label = new TextView(context);
        label.setTextColor(0xFFFFFFFF);
        label.setGravity(Gravity.CENTER);
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controls = new LinearLayout(context);
        controls.setGravity(Gravity.END);
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // onReady is posted to the main looper from the constructor, so it fires on the next pass
        // of that loop to the listeners added by then. The library instead waits until its
        // embedded player page reports that it is ready.
        handler.post(() -> {
            if (released) return;
            ready = true;
            for (YouTubePlayerListener l : listeners) l.onReady(player);
        });
    }

    public boolean addYouTubePlayerListener(final YouTubePlayerListener listener) {
        if (!listeners.addIfAbsent(listener)) return false;
        if (ready && !released) {
            handler.post(() -> { if (!released && listeners.contains(listener)) listener.onReady(player); });
        }
        return true;
    }

    public boolean removeYouTubePlayerListener(YouTubePlayerListener listener) { return listeners.remove(listener); }

    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        listeners.clear();
        player.playing = false;
    }

    public PlayerUiController getPlayerUiController() { return uiController; }

    public void enterFullScreen() {
        if (fullScreen) return;
        fullScreen = true;
        normalParams = getLayoutParams();
        if (normalParams != null) {
            ViewGroup.LayoutParams p = new ViewGroup.LayoutParams(normalParams);
            p.width = ViewGroup.LayoutParams.MATCH_PARENT;
            p.height = ViewGroup.LayoutParams.MATCH_PARENT;
            setLayoutParams(p);
        }
    }

    public void exitFullScreen() {
        if (!fullScreen) return;
        fullScreen = false;
        if (normalParams != null) setLayoutParams(normalParams);
    }

    public boolean isFullScreen() { return fullScreen; }

    /** Id last cued or loaded, or null. */
    public String getVideoId() { return player.videoId; }
    public boolean isPlaying() { return player.playing; }
    @Override public void onPause(@NonNull LifecycleOwner owner) { player.pause(); }
    @Override public void onDestroy(@NonNull LifecycleOwner owner) { release(); }

    private final PlayerUiController uiController = new PlayerUiController() {
        @Override
        public PlayerUiController showUi(boolean show) { controls.setVisibility(show ? View.VISIBLE : View.GONE); return this; }

        @Override
        public PlayerUiController addView(View view) { controls.addView(view, 0); return this; }

        @Override
        public PlayerUiController removeView(View view) { controls.removeView(view); return this; }
    };

    private final class Player implements YouTubePlayer {
        String videoId;
        float position;
        boolean playing;

        private void show(String id, float start, boolean play) {
            videoId = id;
            position = start;
            playing = play;
            label.setText("YouTube video " + id + (play ? " (playing)" : " (cued)"));
            // onVideoId reaches the listeners at once, inside loadVideo or cueVideo. In the
            // library this event comes back later from the player page.
            for (YouTubePlayerListener l : listeners) l.onVideoId(this, id);
        }

        @Override public void loadVideo(String id, float startSeconds) { show(id, startSeconds, true); }
        @Override public void cueVideo(String id, float startSeconds) { show(id, startSeconds, false); }

        @Override
        public void play() {
            if (videoId == null || released) return;
            playing = true;
            label.setText("YouTube video " + videoId + " (playing)");
        }

        @Override
        public void pause() {
            if (!playing) return;
            playing = false;
            label.setText("YouTube video " + videoId + " (paused)");
        }

        @Override
        public void seekTo(float time) {
            position = Math.max(0, time);
            // onCurrentSecond fires only here, once, with the clamped position. The library
            // reports the current second from the player page again and again while a video plays.
            for (YouTubePlayerListener l : listeners) l.onCurrentSecond(this, position);
        }

        @Override public boolean addListener(YouTubePlayerListener listener) { return listeners.addIfAbsent(listener); }
        @Override public boolean removeListener(YouTubePlayerListener listener) { return listeners.remove(listener); }
    }
}
