/*
 * Holds typed references to the views of the home detail screen, plus the Feed item the screen
 * shows, so the activity can reach each view by field instead of looking it up.
 * ActivityHomeDetailBindingImpl finds the views once, casts them out of its bindings array and
 * passes them to the protected constructor, which stores them in public final fields. Callers then
 * hand over a Feed through setItem, and the subclass turns that item into texts and visibilities
 * when its bindings run.
 */
package com.tornevel.onlinetest.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tornevel.onlinestudy.db.model.Feed;
import com.tornevel.onlinestudy.ui.activities.HomeDetailActivity;
import com.tornevel.onlinestudy.ui.drmplayer.SimpleExoPlayerView;

import de.hdodenhof.circleimageview.CircleImageView;

import xyz.hanks.library.bang.SmallBangView;

public abstract class ActivityHomeDetailBinding extends ViewDataBinding {
  /**
   * Last Feed passed to setItem; executeBindings in the subclass reads it on each pass, and a null
   * item leaves texts null and visibilities at their empty-value results.
   */
  protected Feed mItem;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView bookmark;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final LinearLayout btnPdf;

  @NonNull
  public final TextView btnResult;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout controlsRoot;

  @NonNull
  public final CoordinatorLayout cordinatorLayout;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final VideoView dividerouter;

  @NonNull
  public final AppCompatImageView downloadYoutube;

  @NonNull
  public final RelativeLayout exoplayerLayout;

  @NonNull
  public final CircleImageView imgTeacher;

  @NonNull
  public final SmallBangView likeText;

  /**
   * A nested binding for the included back toolbar layout rather than a view; the subclass
   * invalidates it and runs its bindings together with its own.
   */
  @NonNull
  public final ToolBarBackBinding mToolbar;

  @NonNull
  public final SimpleExoPlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerPlus;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView testInfo;

  @NonNull
  public final Toolbar toolbar1;

  @NonNull
  public final TextView topicDes;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final RelativeLayout watchYoutubeLayout;

  @NonNull
  public final LinearLayout youtubeQuality;

  @NonNull
  public final TextView youtubeQualityText;

  /**
   * All views arrive by position and many share a type, so the argument order has to match the
   * order in which the subclass casts its bindings slots; swapping two TextView arguments would
   * still compile but put the wrong view in a field. _localFieldCount is the number of observable
   * slots the base class tracks.
   */
  protected ActivityHomeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, AppCompatImageView bookmark, LinearLayout bottomLayout,
      LinearLayout btnPdf, TextView btnResult, TextView btnStart, RelativeLayout exoList,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout controlsRoot,
      CoordinatorLayout cordinatorLayout, TextView debugTextView, VideoView dividerouter,
      AppCompatImageView downloadYoutube, RelativeLayout exoplayerLayout, CircleImageView imgTeacher,
      SmallBangView likeText, ToolBarBackBinding mToolbar, SimpleExoPlayerView playerView,
      ProgressBar progressBar, LinearLayout recyclerListLayout, RecyclerView recyclerPlus,
      Button relativeLayout, FrameLayout root, NestedScrollView scrollView, LinearLayout scrollViewLayout,
      TextView testInfo, Toolbar toolbar1, TextView topicDes, TextView topicName,
      LinearLayout watchLayout, RelativeLayout watchYoutubeLayout, LinearLayout youtubeQuality,
      TextView youtubeQualityText) {
    // The base constructor records the root view and the slot count before any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bookmark = bookmark;
    this.bottomLayout = bottomLayout;
    this.btnPdf = btnPdf;
    this.btnResult = btnResult;
    this.btnStart = btnStart;
    this.collapsingToolbar = collapsingToolbar;
    this.controlsRoot = controlsRoot;
    this.cordinatorLayout = cordinatorLayout;
    this.debugTextView = debugTextView;
    this.dividerouter = dividerouter;
    this.downloadYoutube = downloadYoutube;
    this.exoplayerLayout = exoplayerLayout;
    this.imgTeacher = imgTeacher;
    this.likeText = likeText;
    this.mToolbar = mToolbar;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.recyclerPlus = recyclerPlus;
    this.root = root;
    this.testInfo = testInfo;
    this.toolbar1 = toolbar1;
    this.topicDes = topicDes;
    this.topicName = topicName;
    this.watchYoutubeLayout = watchYoutubeLayout;
    this.youtubeQuality = youtubeQuality;
    this.youtubeQualityText = youtubeQualityText;
  }

  /**
   * Implementations store the item, watch it for property changes and schedule a rebind; null is
   * accepted.
   */
  public abstract void setItem(@Nullable Feed item);

  public abstract void setActivity(@Nullable HomeDetailActivity activity);
}
