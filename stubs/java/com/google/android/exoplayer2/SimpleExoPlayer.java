// Stand-in for ExoPlayer 2.8 (com.google.android.exoplayer2; not on Maven Central): only the members this app calls.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceView;
import android.view.TextureView;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.TrackSelector;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * No decoding: the player keeps its state (source, playWhenReady, position, parameters), moves
 * IDLE -> BUFFERING -> READY on prepare and tells its listeners, so the app's player code runs.
 * The position only changes by seeking, since nothing is rendered.
 */
public class SimpleExoPlayer implements ExoPlayer {

    public interface VideoListener {
        default void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) { }

        default void onRenderedFirstFrame() { }
    }

    private final Handler handler = new Handler(Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    private final CopyOnWriteArrayList<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    /**
     * Video listeners are only stored: nothing here calls onVideoSizeChanged or
     * onRenderedFirstFrame, which the library player reports once frames are decoded.
     */
    private final CopyOnWriteArrayList<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private MediaSource mediaSource;
    private Timeline timeline = Timeline.EMPTY;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private boolean shuffle;
    private int windowIndex;
    private long positionMs;
    private PlaybackParameters parameters = PlaybackParameters.DEFAULT;
    private Object videoOutput;
    private boolean released;

    /**
     * The track selector is ignored, whereas the library player uses it to choose which tracks to
     * render.
     */
    protected SimpleExoPlayer(TrackSelector trackSelector) { }

    /** What the app asked this player to play (null before prepare). */
    public MediaSource getMediaSource() { return mediaSource; }
    @Override public void prepare(MediaSource mediaSource) { prepare(mediaSource, true, true); }

    @Override
    public void prepare(MediaSource source, boolean resetPosition, boolean resetState) {
        if (released) throw new IllegalStateException("player released");
        mediaSource = source;
        if (resetPosition) {
            windowIndex = 0;
            positionMs = 0;
        }
        // The timeline becomes one window at once, whatever the source holds, whereas the library
        // player learns it from the prepared source.
        timeline = Timeline.SINGLE_WINDOW;
        for (Player.EventListener l : listeners) l.onTimelineChanged(timeline, null, TIMELINE_CHANGE_REASON_PREPARED);
        setState(STATE_BUFFERING);
        final MediaSource prepared = source;
        // READY follows on the handler's next turn with nothing loaded, whereas the library player
        // reaches READY only after buffering media.
        handler.post(() -> { if (!released && mediaSource == prepared && state == STATE_BUFFERING) setState(STATE_READY); });
    }

    private void setState(int newState) {
        if (state == newState) return;
        state = newState;
        for (Player.EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }

    @Override public void addListener(Player.EventListener listener) { listeners.addIfAbsent(listener); }
    @Override public void removeListener(Player.EventListener listener) { listeners.remove(listener); }
    public void addVideoListener(VideoListener listener) { videoListeners.addIfAbsent(listener); }
    public void removeVideoListener(VideoListener listener) { videoListeners.remove(listener); }

    public void setVideoListener(VideoListener listener) {
        videoListeners.clear();
        if (listener != null) videoListeners.add(listener);
    }

    /**
     * The output is only stored and nothing is ever drawn to it.
     */
    public void setVideoSurfaceView(SurfaceView surfaceView) { videoOutput = surfaceView; }
    public void setVideoTextureView(TextureView textureView) { videoOutput = textureView; }
    public void setVideoSurface(Surface surface) { videoOutput = surface; }
    public void clearVideoSurface() { videoOutput = null; }
    public Object getVideoOutput() { return videoOutput; }
    @Override public int getPlaybackState() { return state; }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) return;
        this.playWhenReady = playWhenReady;
        for (Player.EventListener l : listeners) l.onPlayerStateChanged(playWhenReady, state);
    }

    @Override public boolean getPlayWhenReady() { return playWhenReady; }

    @Override
    public void setRepeatMode(int repeatMode) {
        if (this.repeatMode == repeatMode) return;
        this.repeatMode = repeatMode;
        for (Player.EventListener l : listeners) l.onRepeatModeChanged(repeatMode);
    }

    @Override public int getRepeatMode() { return repeatMode; }

    @Override
    public void setShuffleModeEnabled(boolean enabled) {
        if (shuffle == enabled) return;
        shuffle = enabled;
        for (Player.EventListener l : listeners) l.onShuffleModeEnabledChanged(enabled);
    }

    @Override public boolean getShuffleModeEnabled() { return shuffle; }
    @Override public boolean isLoading() { return state == STATE_BUFFERING; }
    @Override public void seekTo(long positionMs) { seekTo(windowIndex, positionMs); }

    @Override
    public void seekTo(int windowIndex, long positionMs) {
        // A bad window index throws IllegalArgumentException here, whereas the library throws
        // IllegalSeekPositionException.
        if (windowIndex < 0 || (!timeline.isEmpty() && windowIndex >= timeline.getWindowCount())) {
            throw new IllegalArgumentException("bad window index " + windowIndex);
        }
        this.windowIndex = windowIndex;
        this.positionMs = positionMs == C.TIME_UNSET ? 0 : Math.max(0, positionMs);
        for (Player.EventListener l : listeners) l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
        for (Player.EventListener l : listeners) l.onSeekProcessed();
    }

    @Override
    public void setPlaybackParameters(PlaybackParameters playbackParameters) {
        parameters = playbackParameters == null ? PlaybackParameters.DEFAULT : playbackParameters;
        for (Player.EventListener l : listeners) l.onPlaybackParametersChanged(parameters);
    }

    @Override public PlaybackParameters getPlaybackParameters() { return parameters; }

    @Override
    public void stop() {
        mediaSource = null;
        timeline = Timeline.EMPTY;
        setState(STATE_IDLE);
    }

    @Override
    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
        mediaSource = null;
        state = STATE_IDLE;
        listeners.clear();
        videoListeners.clear();
        videoOutput = null;
    }

    @Override public Timeline getCurrentTimeline() { return timeline; }
    @Override public int getCurrentWindowIndex() { return windowIndex; }
    /**
     * Duration is always unknown, and buffering reports the current position and zero percent,
     * unlike the library, which reports loaded media.
     */
    @Override public long getDuration() { return C.TIME_UNSET; }
    @Override public long getCurrentPosition() { return positionMs; }
    @Override public long getBufferedPosition() { return positionMs; }
    @Override public int getBufferedPercentage() { return 0; }
    /**
     * Seekable whenever a source is set, whereas the library asks the current timeline window.
     */
    @Override public boolean isCurrentWindowSeekable() { return mediaSource != null; }
}
