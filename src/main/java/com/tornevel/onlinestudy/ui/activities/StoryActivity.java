/*
 * Shows a timed sequence of story pages fetched through StoryPresenter. onCreate asks the
 * presenter for the stories, and onStorySuccess turns each item into one page view: an image with
 * its title, text only, an MP4 VideoView or a YouTube player. It then hands the pages to Momentz,
 * which calls onNextCalled when a page comes up and done, which finishes the activity.
 * onNextCalled pauses the timer, loads that page's media, and resumes once the media is ready or
 * has failed. Items and pages share indices, so onNextCalled reads list.get(index) for the page
 * Momentz reports.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import com.bolaware.viewstimerstory.Momentz;
import com.bolaware.viewstimerstory.MomentzCallback;
import com.bolaware.viewstimerstory.MomentzView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.cropimage.ImageFileFilter;
import com.tornevel.onlinestudy.extra.LinkEnabledTextView;
import com.tornevel.onlinestudy.extra.TextLinkClickListener;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.model.StoryModel;
import com.tornevel.onlinestudy.ui.presenter.StoryPresenter;
import com.tornevel.onlinestudy.ui.view.IStoryView;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityStoryBinding;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.util.ArrayList;

public class StoryActivity extends BaseActivity implements MomentzCallback, IStoryView {
    /**
     * Story items kept in step with momentzViews, so item i is shown by page i; onStorySuccess
     * removes any item that gets no page so the two lists stay aligned.
     */
    ArrayList<StoryModel.Datam> list;
    /**
     * Pages with their display time in seconds, the unit that playVideo also uses when it divides
     * the video length in milliseconds by 1000.
     */
    ArrayList<MomentzView> momentzViews;
    ConstraintLayout constraintLayout;
    StoryPresenter presenter;
    /**
     * The YouTube view of the last YouTube page shown; onNextCalled releases it whenever the next
     * page comes up.
     */
    YouTubePlayerView youTubePlayerView;
    YouTubePlayer youTubePlayer;
    /**
     * Set at the end of onCreate and used only to register YouTube views as lifecycle observers.
     */
    private Lifecycle lifecycle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStoryBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_story);
        list = new ArrayList<>();
        momentzViews = new ArrayList<>();
        presenter = new StoryPresenter();
        presenter.setView(this);
        constraintLayout = findViewById(R.id.container);
        // Passes a fixed string and the user's group id; the result comes back through
        // onStorySuccess, which builds and starts the pages.
        presenter.getstory(StoryActivity.this, "123456789", AppPreferenceManager.getUserGroupId(StoryActivity.this));
        lifecycle = getLifecycle();
    }

    @Override
    public void done() {
        finish();
    }

    @Override
    public void onNextCalled(View view, final Momentz momentz, final int index) {
        // Runs on every page change, whatever the new page's type, so a YouTube page that was
        // shown earlier is released before the next page takes over.
        if (youTubePlayerView != null)
            youTubePlayerView.release();

        // Every media branch pauses the timer first. The timer restarts only from a load or ready
        // callback (an image's also from its failure), so a video that never loads stays paused.
        if (view instanceof VideoView) {
            momentz.pause(true);
            // playVideo sets the source only now, so an MP4 is not loaded until its page is
            // reached.
            playVideo((VideoView) view, index, momentz);


        } else if (view instanceof YouTubePlayerView) {
            momentz.pause(true);
            youTubePlayerView = (YouTubePlayerView) view;
            // Registering the view as an observer lets the player follow the activity's lifecycle
            // events.
            lifecycle.addObserver(youTubePlayerView);
            youTubePlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                @Override
                public void onCurrentSecond(@NotNull YouTubePlayer youTubePlayer, float second) {
                    super.onCurrentSecond(youTubePlayer, second);
                }

                @Override
                public void onVideoDuration(@NotNull YouTubePlayer youTubePlayer, float duration) {
                    super.onVideoDuration(youTubePlayer, duration);

                }


                @Override
                public void onReady(@NotNull YouTubePlayer youTubePlayerRef) {
                    // Fires once the player is ready; the video id is taken from the URL of the
                    // item whose index Momentz passed in.
                    youTubePlayer = youTubePlayerRef;
                    String videoId = SystemUtility.extractYoutubeVideoId(list.get(index).getDlbStyUrl());
                    // Cueing at 0 seconds and then calling play starts the video from the
                    // beginning.
                    youTubePlayer.cueVideo(videoId, 0F);
                    youTubePlayer.play();
                    // The page is given 60 seconds whatever the video's real length, and the timer
                    // restarts.
                    momentz.editDurationAndResume(index, 60);
                }
            });


        } else if (view instanceof LinearLayout) {
            momentz.pause(true);
            final LinearLayout linearLayout = (LinearLayout) view;
            // Relies on the layout built in onStorySuccess: child 0 is the image and child 1 is
            // the title text.
            View imgView = linearLayout.getChildAt(0);
            ImageView imageView = null;
            if (imgView instanceof ImageView)
                imageView = (ImageView) imgView;
            // The item's image path is appended to a fixed base address. The bitmap is requested
            // at 1000 by 1600, cached on disk in both original and resized form, and replaced by
            // the default user image if loading fails.
            RequestOptions options = new RequestOptions()
                    .centerCrop();
            // the story stays paused until its image has loaded or failed
            Glide.with(getApplicationContext())
                    .asBitmap()
                    .load("https://www.learning-portal.example/" + list.get(index).getDlbStyImage())
                    .override(1000, 1600)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.user_default_img).listener(new RequestListener<Bitmap>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                    // Resuming on failure as well keeps a broken image from stalling the whole
                    // sequence.
                    momentz.resume();
                    return false;
                }

                @Override
                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {


                    // Returning false lets Glide still put the bitmap into the target (on failure,
                    // the error drawable).
                    momentz.resume();
                    return false;
                }
            })
                    .into(imageView);

            View txtView = linearLayout.getChildAt(1);
            if (txtView instanceof TextView) {
                LinkEnabledTextView textView = (LinkEnabledTextView) txtView;

                // The shown text becomes the title, a space, then the item URL, while
                // onStorySuccess set the title alone. For a title "Read more" and a URL "x", the
                // page shows "Read more x".
                textView.gatherLinksForText(list.get(index).getDlbStyTitle() + " " + list.get(index).getDlbStyUrl());
                textView.setTextSize(20);

                textView.setGravity(Gravity.CENTER);


                textView.setTextColor(Color.parseColor("#000000"));
                textView.setLinkTextColor(Color.BLUE);
                // Top padding here is 40, larger than the 20 set when the page was built.
                textView.setPadding(20, 40, 20, 20);
                MovementMethod m = textView.getMovementMethod();
                // LinkMovementMethod is installed only when it is missing and links are clickable,
                // so taps reach the link spans instead of being ignored.
                if ((m == null) || !(m instanceof LinkMovementMethod)) {
                    if (textView.getLinksClickable()) {
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                }

                // Linkify.ALL turns web addresses, email addresses and phone numbers in the text
                // into clickable links.
                Linkify.addLinks(textView, Linkify.ALL);
                // A tapped link is passed to the system as an ACTION_VIEW intent with the clicked
                // string as its URI.
                textView.setOnTextLinkClickListener(new TextLinkClickListener() {
                    @Override
                    public void onTextLinkClick(View textView, String clickedString) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);

                        intent.setData(Uri.parse(clickedString));
                        try {
                            startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            // no app can open this link; the tap is ignored
                        }

                    }
                });
            }

        }
    }

    @Override
    public void onStorySuccess(StoryModel response) {
        // Only status 0 builds pages; for any other status no Momentz is started and nothing is
        // shown.
        if (response.getStatus() == 0) {
            list.addAll(response.getList());
            // Each item is sorted by its image, title and URL, and the order of the tests matters.
            // Any item with an empty title and an empty URL becomes a text page, so the MP4 and
            // YouTube tests only meet a non-empty URL before calling toLowerCase on it.
            for (int i = 0; i < list.size(); i++) {
                // image story: picture with its title below
                if (!TextUtils.isEmpty(list.get(i).getDlbStyImage()) && new ImageFileFilter().accept(new File(list.get(i).getDlbStyImage()))) {

                    // A vertical container holding the image and then the title; onNextCalled
                    // finds both by these child positions.
                    LinearLayout linearLayout = new LinearLayout(StoryActivity.this);
                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                    linearLayout.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    linearLayout.setLayoutParams(layoutParams);

                    ImageView imageView = new ImageView(StoryActivity.this);
                    // FIT_XY stretches the bitmap to the view's bounds without keeping its aspect
                    // ratio.
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                    imageView.setAdjustViewBounds(true);
                    linearLayout.addView(imageView);

                    LinkEnabledTextView textView = new LinkEnabledTextView(StoryActivity.this, null);
                    // Only the title is set here; onNextCalled rewrites the text with the URL
                    // added when the page is shown.
                    textView.gatherLinksForText(list.get(i).getDlbStyTitle());
                    textView.setTextSize(20);

                    textView.setGravity(Gravity.CENTER);


                    textView.setTextColor(Color.parseColor("#000000"));
                    textView.setLinkTextColor(Color.BLUE);
                    LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    textView.setLayoutParams(layoutParams2);
                    textView.setPadding(20, 20, 20, 20);
                    MovementMethod m = textView.getMovementMethod();
                    if ((m == null) || !(m instanceof LinkMovementMethod)) {
                        if (textView.getLinksClickable()) {
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }

                    textView.setOnTextLinkClickListener(new TextLinkClickListener() {
                        @Override
                        public void onTextLinkClick(View textView, String clickedString) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);

                            intent.setData(Uri.parse(clickedString));
                            startActivity(intent);

                        }
                    });
                    linearLayout.addView(textView);
                    // Image pages last 10 seconds.
                    momentzViews.add(new MomentzView(linearLayout, 10));

                } else if (TextUtils.isEmpty(list.get(i).getDlbStyImage()) && (!TextUtils.isEmpty(list.get(i).getDlbStyTitle()) || TextUtils.isEmpty(list.get(i).getDlbStyUrl()))) {
                    // text-only story
                    LinkEnabledTextView textView = new LinkEnabledTextView(StoryActivity.this, null);

                    textView.gatherLinksForText(list.get(i).getDlbStyTitle());
                    textView.setTextSize(20);

                    textView.setGravity(Gravity.CENTER);


                    textView.setTextColor(Color.parseColor("#000000"));
                    textView.setLinkTextColor(Color.BLUE);

                    MovementMethod m = textView.getMovementMethod();
                    if ((m == null) || !(m instanceof LinkMovementMethod)) {
                        if (textView.getLinksClickable()) {
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }

                    textView.setOnTextLinkClickListener(new TextLinkClickListener() {
                        @Override
                        public void onTextLinkClick(View textView, String clickedString) {
                            Intent intent = new Intent(Intent.ACTION_VIEW);

                            intent.setData(Uri.parse(clickedString));
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                // no app can open this link; the tap is ignored
                            }

                        }
                    });
                    // Text pages last 5 seconds.
                    momentzViews.add(new MomentzView(textView, 5));
                } else if (TextUtils.isEmpty(list.get(i).getDlbStyImage()) && TextUtils.isEmpty(list.get(i).getDlbStyTitle()) && (list.get(i).getDlbStyUrl()).toLowerCase().contains(".mp4")) {
                    // An empty VideoView; its source is set only when onNextCalled reaches this
                    // page.
                    VideoView videoView = new VideoView(StoryActivity.this);
                    // The initial 60 seconds is replaced by the real length once the player
                    // reports info.
                    momentzViews.add(new MomentzView(videoView, 60));

                } else if (TextUtils.isEmpty(list.get(i).getDlbStyImage()) && TextUtils.isEmpty(list.get(i).getDlbStyTitle()) && !(list.get(i).getDlbStyUrl()).toLowerCase().contains(".mp4")) {
                    // The decor view is passed only to resolve layout parameters; attachToRoot is
                    // false, so the player is not added to the window here.
                    YouTubePlayerView youTubePlayerView = (YouTubePlayerView) LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_youtube_player, (ViewGroup) getWindow().getDecorView(), false);
                    momentzViews.add(new MomentzView(youTubePlayerView, 60));

                } else {
                    // This item gets no page, so it is dropped to keep list indices equal to page
                    // indices.
                    list.remove(i);
                    // Stepping back one index means the item that shifted into position i is
                    // tested next. Removing index 2 from five items moves the old item 3 to index
                    // 2, which the loop would otherwise skip.
                    i--;
                }


            }
            // If no item produced a page, a single 5 second placeholder page is shown instead.
            if (momentzViews.size() == 0) {
                View inflate = LayoutInflater.from(StoryActivity.this).inflate(R.layout.no_data_available, null);
                momentzViews.add(new com.bolaware.viewstimerstory.MomentzView(inflate, 5));
            }
            // Momentz gets the pages, the container to draw in, this activity as callback and the
            // indicator drawable; start shows the first page.
            new Momentz(StoryActivity.this, momentzViews, constraintLayout, StoryActivity.this, R.drawable.custom_view_indicator).start();


        }
    }

    void playVideo(VideoView videoView, int index, Momentz momentz) {
        // The item URL is used directly as the video source.
        videoView.setVideoURI(Uri.parse(list.get(index).getDlbStyUrl()));
        videoView.requestFocus();
        videoView.start();
        // The listener is set after start and reacts to any info event, whatever its code. It sets
        // the page's time to the video length in whole seconds, so 45500 ms becomes 45, and
        // resumes the timer.
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {

                momentz.editDurationAndResume(index, videoView.getDuration() / 1000);

                // Returning false reports the info event as not handled.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, recording the screen under the class's simple name in the app
        // tracker and in Firebase Analytics, then logging a VIEW_ITEM event with category
        // "screen".
        TorneVelApp.getInstance().trackScreenView(StoryActivity.class.getSimpleName());
        TorneVelApp.mFirebaseAnalytics.setCurrentScreen(StoryActivity.this, StoryActivity.class.getSimpleName(),
                StoryActivity.class.getSimpleName());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, StoryActivity.class.getSimpleName());
        TorneVelApp.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }

}
