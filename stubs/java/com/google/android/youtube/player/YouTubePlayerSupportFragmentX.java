// Stand-in for the YouTube Android Player API (com.google.android.youtube.player; not on Maven Central): only the members this app calls.
package com.google.android.youtube.player;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/** Fragment holding a {@link YouTubePlayerView}; initialize waits for the view if needed. */
public class YouTubePlayerSupportFragmentX extends Fragment implements YouTubePlayer.Provider {
    private YouTubePlayerView playerView;
    private String pendingKey;
    private YouTubePlayer.OnInitializedListener pendingListener;

    public static YouTubePlayerSupportFragmentX newInstance() { return new YouTubePlayerSupportFragmentX(); }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        playerView = new YouTubePlayerView(inflater.getContext());
        if (pendingListener != null) { initialize(pendingKey, pendingListener); }
        return playerView;
    }

    @Override
    public void onDestroyView() {
        playerView = null;
        super.onDestroyView();
    }

    @Override
    public void initialize(String developerKey, final YouTubePlayer.OnInitializedListener listener) {
        if (playerView == null) {
            pendingKey = developerKey;
            pendingListener = listener;
            return;
        }
        pendingKey = null;
        pendingListener = null;
        playerView.initialize(developerKey, new YouTubePlayer.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                listener.onInitializationSuccess(YouTubePlayerSupportFragmentX.this, player, wasRestored);
            }

            @Override
            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult result) {
                listener.onInitializationFailure(YouTubePlayerSupportFragmentX.this, result);
            }
        });
    }
}
