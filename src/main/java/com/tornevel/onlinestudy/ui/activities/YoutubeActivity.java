/*
 * Plays one YouTube video full-screen: onCreate takes the "url" extra, gets a video id from it
 * through SystemUtility, and starts asynchronous player initialization, whose result arrives in
 * onInitializationSuccess or onInitializationFailure. On a fresh start the success path loads the
 * video, hides the player's overlay buttons and registers three listeners. The fullscreen listener
 * and onConfigurationChanged drive each other: fullscreen requests landscape, and a landscape
 * configuration turns fullscreen on. The playback listener adds watched time into
 * videoPlaybackMillis. onDestroy releases the player and clears the youtubePlayer field that the
 * other callbacks check.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.util.Rational;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.google.android.youtube.player.YouTubeBaseActivity;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerView;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityViewPlusvideoBinding;

public class YoutubeActivity extends YouTubeBaseActivity implements YouTubePlayer.OnInitializedListener {

    YouTubePlayer youtubePlayer;
    /**
     * Key is the video id handed to loadVideo; it stays null when the intent has no "url" extra.
     */
    String Video_URL, Key;
    ActivityViewPlusvideoBinding binding;
    public boolean isFullScreen;
    /**
     * Milliseconds watched since the current video started; one span is added each time playback
     * pauses, stops, buffers or seeks.
     */
    public int videoPlaybackMillis;
    /**
     * Wall-clock time when the current playing span began, or 0 when no span is open.
     */
    public long videoPlaybackStartMillis;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content view is set, so this comes before
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        getWindow().setFlags( android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_view_plusvideo);
        if (getIntent().hasExtra("url")) {
            Video_URL = getIntent().getStringExtra("url");
            Key = SystemUtility.extractYoutubeVideoId(Video_URL);
        }
        binding.youtubeView.setVisibility(View.VISIBLE);
        // Initialization is asynchronous; this activity receives the result in one of its two
        // OnInitializedListener callbacks.
        binding.youtubeView.initialize("YOUR_YOUTUBE_API_KEY", this);
    }

    @Override
    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult errorReason) {
        // A recoverable error shows the library's dialog with request code 1, and onActivityResult
        // answers that code by initializing again.
        if (errorReason.isUserRecoverableError()) {
            errorReason.getErrorDialog(this, 1).show();
        } else {
            // Other errors are shown as a long toast built from a string resource formatted with
            // the reason's text.
            String errorMessage = String.format(getString(2131886356), errorReason.toString());
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The root view is the top of the whole window, so every view in the window is scanned
        // each time the activity resumes.
        ViewGroup viewGroup = (ViewGroup) binding.youtubeView.getRootView();
        if (viewGroup != null) {
            removeYouTubeButton(viewGroup.toString(),viewGroup);
        }
    }

    @Override
    public void onBackPressed() {
        try{
            // From API 26 on, back enters picture-in-picture instead of leaving; below that it
            // behaves as a normal back and finishes.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                // With no player view, back does nothing at all.
                if(binding.youtubeView == null) {
                    return;
                }
                android.app.PictureInPictureParams.Builder pipBuilder = new android.app.PictureInPictureParams.Builder();
                // The ratio is taken from the view's current size, so a 1920x1080 view gives 16:9.
                pipBuilder.setAspectRatio(
                        new Rational(
                                binding.youtubeView.getWidth(),
                                binding.youtubeView.getHeight())
                ).build();
                enterPictureInPictureMode(pipBuilder.build());
            }else {
                super.onBackPressed();
                finish();
            }
        }catch(Exception e ){
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The player is kept while stopped, so the video is still there on return; onDestroy
        // releases it and clears the field.
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the field afterwards makes later null checks, as in onConfigurationChanged,
        // skip the player.
        releaseYouTubePlayer();
    }

    private void releaseYouTubePlayer() {
        if (youtubePlayer != null) {
            youtubePlayer.release();
            youtubePlayer = null;
        }
    }

    @Override
    public void onInitializationSuccess(YouTubePlayer.Provider provider,
                                        YouTubePlayer player, boolean wasRestored) {
        // Kept in a field so the lifecycle and configuration callbacks can reach the player.
        youtubePlayer = player;

        // A restored player keeps its earlier video and settings, so loading, styling and listener
        // setup run only on a fresh start.
        if (!wasRestored) {
            player.loadVideo(Key);
            player.setPlayerStyle(YouTubePlayer.PlayerStyle.DEFAULT);
            ViewGroup viewGroup = (ViewGroup) binding.youtubeView.getRootView();
            if (viewGroup != null) {
                removeYouTubeButton(viewGroup.toString(),viewGroup);
            }
            youtubePlayer.setShowFullscreenButton(true);
            // With false, the player does not request or respond to audio focus itself.
            youtubePlayer.setManageAudioFocus(false);
            youtubePlayer.setOnFullscreenListener(new OnFullscreenListener());
            youtubePlayer.setPlayerStateChangeListener(new PlayerStateChangeListener());
            youtubePlayer.setPlaybackEventListener(new PlaybackEventListener());
        }
    }

    /**
     * Fullscreen on asks for either landscape direction and fullscreen off for either portrait
     * direction; isFullScreen mirrors the last state reported.
     */
    class OnFullscreenListener implements YouTubePlayer.OnFullscreenListener{
        @SuppressLint("WrongConstant")
        @Override
        public void onFullscreen(boolean b) {
            if(b){
                isFullScreen = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
            }else {
                isFullScreen = false;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
            }
        }
    }
    class PlayerStateChangeListener implements YouTubePlayer.PlayerStateChangeListener{

        @Override
        public void onLoading() {

        }

        @Override
        public void onLoaded(String s) {

        }

        @Override
        public void onAdStarted() {

        }

        @Override
        public void onVideoStarted() {
            // A newly started video resets the total, so time from an earlier video is not carried
            // over.
            videoPlaybackMillis = 0;
        }

        @Override
        public void onVideoEnded() {

        }

        @Override
        public void onError(YouTubePlayer.ErrorReason errorReason) {

        }
    }
    class PlaybackEventListener implements YouTubePlayer.PlaybackEventListener{

        @Override
        public void onPlaying() {
            // Opens a playing span; the next pause, stop, buffering or seek event closes it.
            videoPlaybackStartMillis = System.currentTimeMillis();
        }

        @Override
        public void onPaused() {
            // The span is added only when one is open, and resetting the start to 0 stops a second
            // event, such as buffering followed by pause, from counting it twice: a start of 10000
            // and a pause at 13500 add 3500.
            if (videoPlaybackStartMillis > 0) {
                videoPlaybackMillis += (int) (System.currentTimeMillis() - videoPlaybackStartMillis);
                videoPlaybackStartMillis = 0;
            }
        }

        @Override
        public void onStopped() {
            // Same accounting as onPaused.
            if (videoPlaybackStartMillis > 0) {
                videoPlaybackMillis += (int) (System.currentTimeMillis() - videoPlaybackStartMillis);
                videoPlaybackStartMillis = 0;
            }
        }

        @Override
        public void onBuffering(boolean b) {
            // Buffering closes the span too, so time spent loading is not counted as watched.
            if (videoPlaybackStartMillis > 0) {
                videoPlaybackMillis += (int) (System.currentTimeMillis() - videoPlaybackStartMillis);
                videoPlaybackStartMillis = 0;
            }
        }

        @Override
        public void onSeekTo(int i) {
            // Seeking closes the span; counting resumes at the next onPlaying.
            if (videoPlaybackStartMillis > 0) {
                videoPlaybackMillis += (int) (System.currentTimeMillis() - videoPlaybackStartMillis);
                videoPlaybackStartMillis = 0;
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The overlay buttons are hidden again after each configuration change.
        ViewGroup viewGroup = (ViewGroup) binding.youtubeView.getRootView();
        if (viewGroup != null) {
            removeYouTubeButton(viewGroup.toString(), viewGroup);
        }
        if (youtubePlayer == null) {
            return;
        }
        int orientation = newConfig.orientation;
        // Orientations other than landscape and portrait leave fullscreen as it is.
        switch (orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
               youtubePlayer.setFullscreen(true);
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                youtubePlayer.setFullscreen(false);
                break;
        }
    }

    // Walks the player's view tree and hides the overlay buttons of the YouTube player.
    @SuppressLint("WrongConstant")
    private void removeYouTubeButton(String type, ViewGroup viewGroup) {
        // Depth-first: a child with children of its own is searched before the child itself is
        // tested.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {

            View curChild = viewGroup.getChildAt(i);
            // Each visited view and its id are written to the log at error level.
            Log.e("curChild:- ",""+curChild);
            Log.e("curChild ID:- ",""+curChild.getId());
            if (curChild instanceof ViewGroup) {
                ViewGroup curChild_parent = (ViewGroup) viewGroup.getChildAt(i);
                if (curChild_parent.getChildCount() > 0)
                    removeYouTubeButton(curChild_parent.toString(), curChild_parent);
            }
            // Any view whose string form contains either marker is hidden, at any depth.
            if (curChild.toString().contains("G.ED") || curChild.toString().contains("VFED")) {
                curChild.setVisibility(View.GONE);
            }
            // type is the parent's string form, so "V.ED" children are hidden only inside a parent
            // whose string contains that id name.
            if (type.contains("app:id/bottom_end_container") && curChild.toString().contains("V.ED"))
                curChild.setVisibility(View.GONE);

            // Every ImageButton anywhere in the window is hidden, not only those in the player.
            if (curChild instanceof ImageButton) {
                curChild.setVisibility(View.GONE);
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the one the error dialog was shown with; the result code is not
        // checked before initializing again.
        if(requestCode == 1){
            getYouTubePlayerProvider().initialize("YOUR_YOUTUBE_API_KEY", this);
        }
    }
    private YouTubePlayer.Provider getYouTubePlayerProvider() {
        // Looks up the same player view that the binding holds as youtubeView.
        return (YouTubePlayerView) findViewById(R.id.youtube_view);
    }

}
