/*
 * Holds the video player screen's view references, passed in by a subclass that locates them in
 * the inflated layout. Both an ExoPlayer-style view and a video view with its media controller are
 * present, each inside its own frame, along with a list, a toolbar and two progress bars. The
 * abstract setActivity is the single variable a subclass must accept.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ActivityPlayVideoBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.RelativeLayout coordinator;

  @NonNull
  public final android.widget.LinearLayout infoOuter;

  @NonNull
  public final android.widget.FrameLayout localOuter;

  /**
   * Controller view kept alongside videoView; both types come from the app's videoplayInterface
   * package.
   */
  @NonNull
  public final com.tornevel.onlinestudy.videoplayInterface.UniversalMediaController mediaController;

  @NonNull
  public final android.widget.FrameLayout onlineOuter;

  /**
   * Player view from the app's drmplayer package.
   */
  @NonNull
  public final com.tornevel.onlinestudy.ui.drmplayer.SimpleExoPlayerView playerView;

  /**
   * The layout holds two separate ProgressBar views, progress and progressBar.
   */
  @NonNull
  public final android.widget.ProgressBar progress;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewList;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar1;

  @NonNull
  public final android.widget.TextView totalVideo;

  @NonNull
  public final android.widget.ImageView videoIcon;

  @NonNull
  public final android.widget.TextView videoName;

  @NonNull
  public final android.widget.RelativeLayout videoOuter;

  @NonNull
  public final com.tornevel.onlinestudy.videoplayInterface.UniversalVideoView videoView;

  /**
   * Each view argument is stored in the final field with the same name; which slot supplies each
   * view is decided by the subclass.
   */
  protected ActivityPlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout coordinator, android.widget.LinearLayout infoOuter,
      android.widget.FrameLayout localOuter, com.tornevel.onlinestudy.videoplayInterface.UniversalMediaController mediaController,
      android.widget.FrameLayout onlineOuter,
      com.tornevel.onlinestudy.ui.drmplayer.SimpleExoPlayerView playerView,
      android.widget.ProgressBar progress, android.widget.ProgressBar progressBar,
      androidx.recyclerview.widget.RecyclerView recyclerViewList,
      androidx.appcompat.widget.Toolbar toolbar1, android.widget.TextView totalVideo,
      android.widget.ImageView videoIcon, android.widget.TextView videoName,
      android.widget.RelativeLayout videoOuter,
      com.tornevel.onlinestudy.videoplayInterface.UniversalVideoView videoView) {
    // The local field count is handed to the base binding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinator = coordinator;
    this.infoOuter = infoOuter;
    this.localOuter = localOuter;
    this.mediaController = mediaController;
    this.onlineOuter = onlineOuter;
    this.playerView = playerView;
    this.progress = progress;
    this.progressBar = progressBar;
    this.recyclerViewList = recyclerViewList;
    this.toolbar1 = toolbar1;
    this.totalVideo = totalVideo;
    this.videoIcon = videoIcon;
    this.videoName = videoName;
    this.videoOuter = videoOuter;
    this.videoView = videoView;
  }

  /**
   * Receives the PlayVideoActivity for this layout; the subclass routes variable id 1 here.
   */
  public abstract void setActivity(@Nullable com.tornevel.onlinestudy.ui.activities.PlayVideoActivity Activity);
}
