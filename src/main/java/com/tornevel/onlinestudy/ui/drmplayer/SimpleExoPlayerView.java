package com.tornevel.onlinestudy.ui.drmplayer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.SimpleExoPlayer;

/**
 * Shows a SimpleExoPlayer's video (in a SurfaceView kept at the video's aspect ratio) with the
 * app's PlaybackControlView over it. A tap shows or hides the controls; the controls' full-screen
 * button turns the screen of the activity that owns the player between landscape and portrait.
 */
public class SimpleExoPlayerView extends FrameLayout {

    private final AspectRatioFrame contentFrame;
    private final SurfaceView surfaceView;
    private final PlaybackControlView controller;
    private final VideoSizeListener videoSizeListener = new VideoSizeListener();

    private SimpleExoPlayer player;
    private IPlayerUI playerUI;
    private int orientation = Configuration.ORIENTATION_UNDEFINED;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        contentFrame = new AspectRatioFrame(context);
        surfaceView = new SurfaceView(context);
        contentFrame.addView(surfaceView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        addView(contentFrame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        controller = new PlaybackControlView(context);
        controller.setFullscreenListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullscreen();
            }
        });
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setFocusable(true);
    }

    public SimpleExoPlayer getPlayer() {
        return player;
    }

    /**
     * Shows player in this view and drives it with the controls; playerUI is the screen that
     * owns it (the full-screen button acts on its activity). A null player detaches the view.
     */
    public void setPlayer(SimpleExoPlayer player, IPlayerUI playerUI) {
        this.playerUI = playerUI;
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeVideoListener(videoSizeListener);
            this.player.clearVideoSurface();
        }
        this.player = player;
        controller.setPlayer(player);
        if (player != null) {
            player.setVideoSurfaceView(surfaceView);
            player.addVideoListener(videoSizeListener);
            controller.show();
        } else {
            controller.hide();
        }
    }

    /**
     * Heard whenever the controls show or hide.
     */
    public void setControllerVisibilityListener(PlaybackControlView.VisibilityListener listener) {
        controller.setVisibilityListener(listener);
    }

    /**
     * The screen's new orientation (Configuration.ORIENTATION_*): landscape counts as full screen.
     */
    public void setOrintation(int orientation) {
        this.orientation = orientation;
        controller.setFullscreen(orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    private void toggleFullscreen() {
        Context context = playerUI != null ? playerUI.getContext() : getContext();
        if (!(context instanceof Activity)) {
            return;
        }
        int current = orientation != Configuration.ORIENTATION_UNDEFINED ? orientation
                : getResources().getConfiguration().orientation;
        ((Activity) context).setRequestedOrientation(current == Configuration.ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (player == null || ev.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return false;
        }
        if (controller.isVisible()) {
            controller.hide();
        } else {
            controller.show();
        }
        return true;
    }

    private final class VideoSizeListener implements SimpleExoPlayer.VideoListener {
        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            float ratio = height == 0 ? 0 : (width * pixelWidthHeightRatio) / height;
            if (unappliedRotationDegrees == 90 || unappliedRotationDegrees == 270) {
                ratio = ratio == 0 ? 0 : 1 / ratio;
            }
            contentFrame.setAspectRatio(ratio);
        }

        @Override
        public void onRenderedFirstFrame() {
        }
    }

    /**
     * Shrinks one side so its content keeps the video's width/height ratio (none before it is known).
     */
    private static final class AspectRatioFrame extends FrameLayout {
        private float aspectRatio;

        AspectRatioFrame(Context context) {
            super(context);
        }

        void setAspectRatio(float aspectRatio) {
            if (this.aspectRatio != aspectRatio) {
                this.aspectRatio = aspectRatio;
                requestLayout();
            }
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            if (aspectRatio <= 0 || width == 0 || height == 0) {
                return;
            }
            float viewRatio = (float) width / height;
            if (aspectRatio > viewRatio) {
                height = (int) (width / aspectRatio);
            } else {
                width = (int) (height * aspectRatio);
            }
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }
}
