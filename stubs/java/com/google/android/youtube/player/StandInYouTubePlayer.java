// Stand-in for the YouTube Android Player API (com.google.android.youtube.player; not on Maven Central): only the members this app calls.
package com.google.android.youtube.player;

/**
 * Plays nothing: keeps what it was asked to show (video id, style, fullscreen, listeners) and
 * reports loading through the state listener, so the app's callbacks run.
 */
final class StandInYouTubePlayer implements YouTubePlayer {
    interface Display {
        void show(String text);
    }

    private final Display display;
    private String videoId;
    private boolean playing;
    private boolean fullscreen;
    private boolean released;
    private PlayerStyle style = PlayerStyle.DEFAULT;
    private OnFullscreenListener fullscreenListener;
    private PlayerStateChangeListener stateListener;
    private PlaybackEventListener playbackListener;

    StandInYouTubePlayer(Display display) { this.display = display; }
    String getVideoId() { return videoId; }
    private void checkAlive() { if (released) throw new IllegalStateException("This YouTubePlayer has been released"); }

    private void load(String id, boolean play) {
        checkAlive();
        videoId = id;
        playing = play;
        display.show("YouTube video " + id + (play ? " (play requested)" : " (cued)"));
        // Only loading is reported: even loadVideo never leads to onVideoStarted or onPlaying,
        // because nothing plays.
        if (stateListener != null) {
            stateListener.onLoading();
            stateListener.onLoaded(id);
        }
    }

    @Override public void cueVideo(String id) { load(id, false); }
    @Override public void loadVideo(String id) { load(id, true); }

    @Override
    public void release() {
        if (released) return;
        if (playing && playbackListener != null) playbackListener.onStopped();
        released = true;
        playing = false;
    }

    @Override
    public void setPlayerStyle(PlayerStyle style) {
        checkAlive();
        this.style = style;
    }

    /**
     * Both settings are checked against release but otherwise ignored.
     */
    @Override public void setShowFullscreenButton(boolean show) { checkAlive(); }
    @Override public void setManageAudioFocus(boolean manage) { checkAlive(); }

    @Override
    public void setFullscreen(boolean fullscreen) {
        checkAlive();
        if (this.fullscreen == fullscreen) return;
        this.fullscreen = fullscreen;
        if (fullscreenListener != null) fullscreenListener.onFullscreen(fullscreen);
    }

    @Override public void setOnFullscreenListener(OnFullscreenListener listener) { fullscreenListener = listener; }
    @Override public void setPlayerStateChangeListener(PlayerStateChangeListener listener) { stateListener = listener; }
    @Override public void setPlaybackEventListener(PlaybackEventListener listener) { playbackListener = listener; }
}
