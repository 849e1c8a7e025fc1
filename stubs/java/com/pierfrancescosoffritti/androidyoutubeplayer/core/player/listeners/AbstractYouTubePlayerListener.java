// Stand-in for android-youtube-player core 10.x (com.pierfrancescosoffritti.androidyoutubeplayer.core; not on Maven Central): only the members this app calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public abstract class AbstractYouTubePlayerListener implements YouTubePlayerListener {
    @Override public void onReady(YouTubePlayer youTubePlayer) { }
    @Override public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) { }
    @Override public void onVideoDuration(YouTubePlayer youTubePlayer, float duration) { }
    @Override public void onVideoId(YouTubePlayer youTubePlayer, String videoId) { }
}
