/*
 * Plays a video in a UniversalVideoView by serving the subclass's path through a local
 * single-connection HTTP server, which decrypts with the subclass's cipher when one is given.
 * onCreate wires the view, its controller and the callbacks, sizes the layout once it has been
 * laid out, starts the server and hands the server's URL to the view. When the view is prepared,
 * it seeks to mSeekPosition and starts. onPause records the position, and the instance-state
 * methods carry it across recreation. onCompletion and onDestroy stop the server, and onDestroy
 * also releases the extra MediaPlayer.
 */
package com.tornevel.onlinestudy.video;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.videoplayInterface.UniversalMediaController;
import com.tornevel.onlinestudy.videoplayInterface.UniversalVideoView;

import fr.maxcom.http.LocalSingleHttpServer;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;

public abstract class AVideoActivity extends Activity implements MediaPlayer.OnCompletionListener,
        UniversalVideoView.VideoViewCallback {

    /**
     * Player view, whose events come back through the VideoViewCallback methods and onCompletion.
     */
    UniversalVideoView mVideoView1;
    UniversalMediaController mMediaController;

    View mVideoLayout;

    private VideoView mVideoView;
    /**
     * Playback position in milliseconds, taken in onPause or restored from saved state; the
     * prepared listener seeks to it only when it is positive.
     */
    private  int mSeekPosition;
    /**
     * Height of the non-fullscreen layout, computed in setVideoAreaSize and reused by
     * onScaleChange when leaving fullscreen; it stays 0 until the posted sizing runs.
     */
    private int cachedHeight;

    /**
     * Created and started in onCreate; the first of onCompletion or onDestroy stops it and sets it
     * to null, so the other skips the stop.
     */
    private LocalSingleHttpServer mServer;

    /**
     * Kept only so that onDestroy can release it.
     */
    private MediaPlayer mExtraPlayer;

    /**
     * Used both for the extra player's data source and for the server's getURL.
     */
    protected abstract String getPath();

    protected abstract String getName();

    /**
     * Returning null makes the server pass the resource through without decryption.
     */
    protected abstract Cipher getCipher() throws GeneralSecurityException;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
         super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_play);
        mVideoView = findViewById(R.id.videoView1);
        mVideoLayout = findViewById(R.id.video_layout);
        mVideoView1 = (UniversalVideoView)findViewById (R.id.videoView);
        mMediaController = findViewById(R.id.media_controller);

        mVideoView1.setMediaController(mMediaController);
        // The sizing is posted so that it runs after layout, when mVideoLayout has a real width.
        setVideoAreaSize();
        mVideoView1.setVideoViewCallback(this);
        mVideoView1.setOnCompletionListener(this);

        MediaController mediaController = new MediaController(this);
        mVideoView1.setMediaController(mMediaController);
        mMediaController.setTitle(getName());
        MediaPlayer mp = new MediaPlayer();
        mExtraPlayer = mp;

        mediaController.setAnchorView(mVideoView1);


        // A null path skips setDataSource, and an IOException is only logged.
        if(getPath() != null) {
            try {
                mp.setDataSource(this, Uri.parse(getPath()));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        try {
            /* Set up the local HTTP server, decrypting with the cipher if one is given */
            mServer = new LocalSingleHttpServer();
            // An exception from getCipher or the server drops into the catch below, so no video
            // path is set.
            Cipher cipher = getCipher();
            if (cipher != null)
                mServer.setCipher(cipher);
            mServer.start();

            /* Compute the URL for the resource */
            String path = getPath();
            String url = mServer.getURL(path);

            // An empty URL from the server means the resource was not found, so only a toast is
            // shown.
            if (url.length() > 0) {
                mVideoView1.setVideoPath(url);
            } else {
                Toast.makeText(this, "Sorry! file is not exist in sdcard", Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            // Any setup failure is logged and the activity stays open with no video.
            e.printStackTrace();
        }


        mVideoView1.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                Log.i("PlayActivity", "Duration = " + mVideoView1.getDuration());
                // Zero means a fresh start, or a pause while the video was not playing, so no seek
                // is made.
                if (mSeekPosition > 0) {
                    mVideoView1.seekTo(mSeekPosition);
                }
                mVideoView1.start();
            }
        });
        mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mp.start();
      }

    protected void onDestroy() {
        Log.d("PlayActivity", "onDestroy");

        // Playback stops before the server it reads from is stopped further down.
        this.mVideoView1.stopPlayback();

        if (mExtraPlayer != null) {
            mExtraPlayer.release();
            mExtraPlayer = null;
        }

        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }

        super.onDestroy();
    }

    public void onCompletion(MediaPlayer mp) {
        Log.d("PlayActivity", "onCompletion");

        // Stopping here leaves mServer null, so the later onDestroy skips its own stop.
        if (mServer != null) {
            mServer.stop();
            mServer = null;
        }
        this.finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("PlayActivity", "onPause ");
        // The position is saved only while the video is playing, so pausing an already paused
        // video keeps the earlier value.
        if(mVideoView1 !=null&&mVideoView1.isPlaying()){
            mSeekPosition=mVideoView1.getCurrentPosition();
            Log.d("PlayActivity", "onPause mSeekPosition=" + mSeekPosition);
            mVideoView1.pause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("PlayActivity", "onSaveInstanceState Position=" + mVideoView.getCurrentPosition());
        // Read back under the same key in onRestoreInstanceState.
        outState.putInt("SEEK_POSITION_KEY", mSeekPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onRestoreInstanceState runs after onCreate, but the prepared listener reads the field
        // only when preparation finishes.
        mSeekPosition = savedInstanceState.getInt("SEEK_POSITION_KEY");
        Log.d("PlayActivity", "onRestoreInstanceState Position=" + mSeekPosition);
    }

    private void setVideoAreaSize() {
        mVideoLayout.post(new Runnable() {
            @Override
            public void run() {
                int width = mVideoLayout.getWidth();
                // 405/720 equals 9/16, giving a 16:9 area; for example, a width of 1080 gives
                // 607.5, which is truncated to 607.
                cachedHeight = (int)(width * 405f / 720f);

                ViewGroup.LayoutParams videoLayoutParams = mVideoLayout.getLayoutParams();
                videoLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoLayoutParams.height = cachedHeight;
                mVideoLayout.setLayoutParams(videoLayoutParams);

                mVideoView1.requestFocus();
            }
        });
    }

    /**
     * Fullscreen fills the parent; otherwise the layout returns to the 16:9 cachedHeight.
     */
    public void onScaleChange(boolean isFullscreen) {
        if (isFullscreen) {
            ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            mVideoLayout.setLayoutParams(layoutParams);

        } else {
            ViewGroup.LayoutParams layoutParams = mVideoLayout.getLayoutParams();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = cachedHeight;
            mVideoLayout.setLayoutParams(layoutParams);
        }
    }

    /**
     * The UniversalVideoView callbacks only log.
     */
    @Override
    public void onPause(MediaPlayer mediaPlayer) { // Video pause
        Log.d("PlayActivity", "onPause UniversalVideoView callback");
    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) { // Video start/continue
        Log.d("PlayActivity", "onStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {// stream start loading
        Log.d("PlayActivity", "onBufferingStart UniversalVideoView callback");
    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {// stream end loading
        Log.d("PlayActivity", "onBufferingEnd UniversalVideoView callback");
    }
}
