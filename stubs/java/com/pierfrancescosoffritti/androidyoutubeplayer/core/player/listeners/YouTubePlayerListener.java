// Stand-in for android-youtube-player core 10.x (com.pierfrancescosoffritti.androidyoutubeplayer.core; not on Maven Central): only the members this app calls.
package com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

public interface YouTubePlayerListener {
    void onReady(YouTubePlayer youTubePlayer);
    void onCurrentSecond(YouTubePlayer youTubePlayer, float second);
    void onVideoDuration(YouTubePlayer youTubePlayer, float duration);
    void onVideoId(YouTubePlayer youTubePlayer, String videoId);
}
