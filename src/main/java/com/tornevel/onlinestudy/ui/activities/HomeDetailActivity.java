/*
 * Shows one study feed item with its video, bookmark, study capsule, quiz and teacher, and reports
 * changes back to the list that opened it. onCreate builds mFeed from intent extras or from a
 * Gson-parsed notification payload, then DRMPlayer sizes the video area and initView picks a
 * player. Items whose topic went active at least two hours ago go through HomeDetailPresenter's
 * extractor, which calls back onExtractSuccess to feed a stream URL into the in-app ExoPlayer;
 * newer items use the embedded YouTube fragment. Shared fields carry state between callbacks:
 * extractUrl, result, resumeWindow and resumePosition, drmPlayOrNot and feedChanged. The player is
 * released in onPause/onDestroy or in onStop, depending on API level, and onResume rebuilds it
 * from the cached URL.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.PictureInPictureParams;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.util.Rational;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.getkeepsafe.taptargetview.TapTargetView;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.mediacodec.MediaCodecUtil;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.DebugTextViewHelper;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.gson.Gson;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.db.Utills;
import com.tornevel.onlinestudy.db.model.Feed;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.HomePlusAdapter;
import com.tornevel.onlinestudy.ui.drmplayer.IPlayer;
import com.tornevel.onlinestudy.ui.drmplayer.IPlayerUI;
import com.tornevel.onlinestudy.ui.drmplayer.PlaybackControlView;
import com.tornevel.onlinestudy.ui.drmplayer.PlayerImp;
import com.tornevel.onlinestudy.ui.model.Article;
import com.tornevel.onlinestudy.ui.model.ArticleData;
import com.tornevel.onlinestudy.ui.model.PlusItem;
import com.tornevel.onlinestudy.ui.model.QuestionData;
import com.tornevel.onlinestudy.ui.presenter.HomeDetailPresenter;
import com.tornevel.onlinestudy.ui.view.IHomeDetailView;
import com.tornevel.onlinestudy.utils.DateUtility;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinestudy.utils.permission.PermissionCaller;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityHomeDetailBinding;

import java.util.concurrent.TimeUnit;

import org.schabi.newpipe.extractor.stream.StreamInfo;

/**
 * The activity is the presenter's view, the adapter's item-click target, the player's UI callback,
 * the key and touch listener for the player root, and the ExoPlayer event and control-visibility
 * listener, so all of these callbacks share the fields below.
 */
public class HomeDetailActivity extends DetailBaseActivity implements IHomeDetailView, HomePlusAdapter.OnItemClickListener<PlusItem>,
        IPlayerUI, View.OnKeyListener, View.OnTouchListener, ExoPlayer.EventListener, SimpleExoPlayer.VideoListener, PlaybackControlView.VisibilityListener {
    /**
     * Set after a bookmark toggle or after a test or teacher screen returns RESULT_OK.
     * onBackPressed then returns "pos" and "object" so the caller can refresh its row.
     */
    public boolean feedChanged = false;
    ActivityHomeDetailBinding binding;
    HomeDetailPresenter presenter;
    DatabaseHandler mDatabaseHandler;
    Feed mFeed;
    /**
     * Passed to the Feed quiz-count methods to judge whether the quiz countdown still runs. A
     * notification payload overwrites it with its own current date.
     */
    String currentDate = "";
    /**
     * Compared with TeacherDetailActivity's simple name so a teacher tap does not open another
     * teacher screen when this one was opened from there.
     */
    String fromScreen = "";
    /**
     * Page URL handed to the extractor. If no "Url" extra arrives, onCreate falls back to the
     * feed's English video URL.
     */
    String Url = "";
    String VideoName = "";
    /**
     * Row position in the caller's list, sent back as "pos". It stays 0 when the "index" extra is
     * absent.
     */
    int index;

    private YouTubePlayerSupportFragmentX youTubePlayerFragment;

    /**
     * player imp
     */
    private int cachedHeight;
    /**
     * Non-null only while a stream is loaded. releasePlayer acts only when it and a player both
     * exist, so it doubles as a "player is live" marker.
     */
    private DebugTextViewHelper debugViewHelper;
    /**
     * Saved and restored through the instance-state bundle under SEEK_POSITION_KEY.
     */
    private int mSeekPosition;
    private String SEEK_POSITION_KEY = "SEEK_POSITION_KEY";

    /**
     * Set only when a hide or show animation ends, so a tap during a running animation still sees
     * the old value.
     */
    private boolean mElementsHidden;

    /**
     * PlayerImp receives this activity as its IPlayerUI, which is how onCreatePlayer gets called
     * to attach the ExoPlayer to playerView.
     */
    private IPlayer player = new PlayerImp(this);
    /**
     * Position inside resumeWindow captured just before a release. It is C.TIME_UNSET when the
     * window was not seekable or was cleared.
     */
    private long resumePosition;
    /**
     * Window index to seek to after the player is rebuilt. C.INDEX_UNSET means there is no saved
     * position, and the seek in onExtractSuccess and selectVideoQuality is then skipped.
     */
    private int resumeWindow;

    /**
     * youtube extractor
     */
    String extractUrl;
    /**
     * Extractor result kept with extractUrl. It lists every available video stream, which
     * selectVideoQuality turns into the quality dialog, and onResume replays it into
     * onExtractSuccess.
     */
    StreamInfo result;

    /**
     * True when initView chose the in-app ExoPlayer, false once initYoutubeView runs. It decides
     * which view supplies the picture-in-picture aspect ratio and whether onResume rebuilds the
     * player.
     */
    boolean drmPlayOrNot=false;

    /**
     * LIFE CYCLES
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fullscreen and keep-screen-on apply for the whole life of the activity, not only while
        // video plays.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Inflates the layout through data binding and hands the activity to the binding, which
        // the layout can use to route view clicks to onClick.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_detail);
        binding.setActivity(this);
        // Each extra is read only if present, so a missing key keeps the field's default instead
        // of writing null or -1 into it.
        if (getIntent() != null) {
            if (getIntent().hasExtra("Url")) {
                Url = getIntent().getStringExtra("Url");
            }
            if (getIntent().hasExtra("VideoName")) {
                VideoName = getIntent().getStringExtra("VideoName");
            }
            if (getIntent().hasExtra("object")) {
                mFeed = getIntent().getParcelableExtra("object");
            }
            if (getIntent().hasExtra("index")) {
                index = getIntent().getIntExtra("index", -1);
            }
            if (getIntent().hasExtra("currentDate")) {
                currentDate = getIntent().getStringExtra("currentDate");
            }
            if (getIntent().hasExtra("fromScreen")) {
                fromScreen = getIntent().getStringExtra("fromScreen");
            }
            // Notification path: when "from" is "notification", "list" holds an ArticleData JSON.
            // Its first article replaces mFeed and its date replaces currentDate; an empty article
            // list leaves mFeed as read above.
            if (getIntent().hasExtra("from") && getIntent().hasExtra("list") && getIntent().getStringExtra("from").equals("notification")) {
                ArticleData articleData = new Gson().fromJson(getIntent().getStringExtra("list"), ArticleData.class);
                if (articleData != null) {
                    currentDate = articleData.getDlbCurrentDate();
                    if (articleData.getArticalList() != null && articleData.getArticalList().size() > 0) {
                        Article data = articleData.getArticalList().get(0);
                        if (data != null) {
                            mFeed = getArticleIntoFeed(data);
                        }
                    }
                }
            }
        }
        // From here mFeed must be non-null, because the Url fallback and initView dereference it.
        binding.setItem(mFeed);
        if (TextUtils.isEmpty(Url)) {
            Url = mFeed.getVideoURLEnglish();
        }

        // The player hook runs first, then DRMPlayer prepares the view, and only then initView may
        // start extraction, whose callback needs the listeners already set.
        player.onCreate();
        DRMPlayer();
        initView();

        // for coach mark
        if (!AppPreferenceManager.getCoachMarkHomeDeatil(this)) {
            AppPreferenceManager.setCoachMarkHomeDeatil(this, true);
            showTapView(binding.bookmark, getResources().getString(R.string.tap_center), "", 30, new TapTargetView.Listener() {
                @Override
                public void onTargetDismissed(TapTargetView view, boolean userInitiated) {
                    super.onTargetDismissed(view, userInitiated);
                    if (!AppPreferenceManager.getCoachmarkTeacherDetail(HomeDetailActivity.this)) {
                        showTapView(binding.imgTeacher, getResources().getString(R.string.tap_teacher), "", 25, null);
                        AppPreferenceManager.setCoachmarkTeacherDetail(HomeDetailActivity.this, true);
                    }
                }

                @Override
                public void onTargetClick(TapTargetView view) {
                    super.onTargetClick(view);
                    // A tap on the target is routed to the dismiss handler, so it also leads on to
                    // the teacher coach mark.
                    onTargetDismissed(view, true);
                }
            });
        } else {
            // The bookmark mark was already seen, so the teacher mark is shown directly, and only
            // once.
            if (!AppPreferenceManager.getCoachmarkTeacherDetail(this)) {
                AppPreferenceManager.setCoachmarkTeacherDetail(this, true);
                showTapView(binding.imgTeacher, getResources().getString(R.string.tap_teacher), "", 30, null);
            }
        }
    }

    /**
     * Prepares the in-app player area. It posts the size computation, attaches touch, key and
     * control-visibility listeners, resets the speed, drops any earlier player and sets up the
     * player toolbar.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void DRMPlayer()
    {
        setVideoAreaSize();
        binding.root.setOnTouchListener(HomeDetailActivity.this);
        binding.root.setOnKeyListener(HomeDetailActivity.this);
        binding.playerView.setControllerVisibilityListener(HomeDetailActivity.this);
        binding.playerView.requestFocus();
        try {
            // Any exception from setting the speed is only logged, so setup goes on.
            player.setSpeed(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This does nothing unless both a player and a debug helper already exist, so on a first
        // start it is a no-op.
        releasePlayer();
        binding.toolbar1.setTitle(VideoName);
        binding.toolbar1.setNavigationIcon(R.drawable.ic_arrow_back_black_24dp);
        binding.toolbar1.setNavigationOnClickListener(new View.OnClickListener() {
            @TargetApi(26)
            @Override public void onClick(View v)
            {
                onBackPressed();
            }
        });
    }

    /**
     * Also run again from onNewIntent, so it must cope with repeats: it builds a new presenter
     * each time, keeps an existing DatabaseHandler and clears any saved resume position.
     */
    private void initView() {
        youTubePlayerFragment = (YouTubePlayerSupportFragmentX) getSupportFragmentManager().findFragmentById(R.id.youTubePlayerFragment);
        binding.mToolbar.overflow.setVisibility(View.GONE);
        // The toolbar title is the feed's post date, formatted by DateUtility.
        binding.mToolbar.title.setText(DateUtility.getFormattedDateWithText(mFeed.getPostDate()));
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The presenter must exist before the extractor, bookmark and quiz calls below and in
        // onClick use it.
        presenter = new HomeDetailPresenter();
        presenter.setView(this);

        if (mFeed != null && mFeed.getTopicBookmark() == 1) {
            binding.bookmark.setImageResource(R.drawable.ic_action_bookmark_white_colored);
        } else {
            binding.bookmark.setImageResource(R.drawable.ic_action_bookmark_white);
        }
        if (mDatabaseHandler == null) {
            mDatabaseHandler = new DatabaseHandler(this);
        }
        // Cleared so a reopened or new feed does not seek to the previous stream's position.
        clearResumePosition();

        if (mFeed != null && !TextUtils.isEmpty(mFeed.getVideoId())) {
            // Chooses the player from the hour difference between today and the topic's active
            // date, parsed from a string. For example, "5" is at least 2, so the ExoPlayer path is
            // taken; "1" uses the YouTube fragment. Non-numeric text would throw
            // NumberFormatException.
            if (Integer.parseInt(SystemUtility.printDifferenceinHours(Utills.getToday(), mFeed.getTopicActiveDate())) >= 2) {
                youTubePlayerFragment.getView().setVisibility(View.GONE);
                binding.exoplayerLayout.setVisibility(View.VISIBLE);
                // Extraction starts only if the API level is 23 or lower or no player exists yet.
                // The stream comes back asynchronously through onExtractSuccess.
                if (Util.SDK_INT <= 23 || !player.hasPlayer()) {
                    presenter.onExtractHelper(this, Url);
                }
                drmPlayOrNot=true;
                // The "watch on YouTube" option is offered only on the in-app player path.
                binding.watchYoutubeLayout.setVisibility(View.VISIBLE);
            } else {
                initYoutubeView();
            }
        }

        // The quiz controls apply only when the feed has a test. With more than one second left,
        // for example getQuizCountTime returning 90000, a one-second countdown shows 01:30 and
        // counts down; otherwise the button reads "start".
        if (!TextUtils.isEmpty(mFeed.getTestId())) {
            if (mFeed.isQuizCountNeed(currentDate) && mFeed.getQuizCountTime(currentDate) > 1000) {
                binding.btnStart.setVisibility(View.VISIBLE);
                new MyCountDown(mFeed.getQuizCountTime(currentDate), 1000, binding.btnStart).start();
            } else {
                binding.btnStart.setText(getResources().getString(R.string.start));
            }
        }
    }

    /**
     * A countdown that writes the remaining time into the start button each second and restores
     * the "start" label when it ends. It is an inner class so it can read the activity's
     * resources.
     */
    public class MyCountDown extends CountDownTimer {
        TextView tvStart;

        public MyCountDown(long millisInFuture, long countDownInterval, TextView tvStart) {
            super(millisInFuture, countDownInterval);
            this.tvStart = tvStart;
            tvStart.setVisibility(View.VISIBLE);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Splits the remaining time into whole hours, leftover minutes and leftover seconds.
            // For 3,723,000 ms: hrs 1, min 62−60=2, sec 3723−3720=3.
            long hrs = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
            long min = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - (TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
            long sec = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - (TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
            // The three conditions exclude each other and choose the format. 3,723,000 ms shows
            // "01:02:03", 65,000 ms shows "01:05", and 9,000 ms shows "09", each number in bold.
            if (hrs != 0) {
                tvStart.setText(Html.fromHtml("<b>" + String.format("%02d", hrs) + "</b>" + ":" + "<b>" + String.format("%02d", min) + "</b>" + ":" + "<b>" + String.format("%02d", sec) + "</b>"));
            }
            if (hrs == 0 && min != 0) {
                tvStart.setText(Html.fromHtml("<b>" + String.format("%02d", min) + "</b>" + ":" + "<b>" + String.format("%02d", sec) + "</b>"));
            }
            if (hrs == 0 && min == 0) {
                tvStart.setText(Html.fromHtml("<b>" + String.format("%02d", sec) + "</b>"));
            }
        }

        @Override
        public void onFinish() {
            // Only the label changes here. btn_start re-checks the Feed's countdown values when
            // tapped.
            tvStart.setText(getResources().getString(R.string.start));
        }
    }

    /**
     * Switches to the embedded YouTube fragment and hides the ExoPlayer layout. The English URL is
     * preferred over the Hindi one, and cueVideo loads the video without starting it. drmPlayOrNot
     * becomes false at once, before any initialization callback runs.
     */
    private void initYoutubeView() {
        youTubePlayerFragment.getView().setVisibility(View.VISIBLE);
        binding.exoplayerLayout.setVisibility(View.GONE);
        youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                    @Override
                    public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                        // When the fragment restored its own state, the video is not cued again.
                        if (!wasRestored) {
                            String url = "";
                            if (!TextUtils.isEmpty(mFeed.getVideoURLEnglish())) {
                                url = SystemUtility.extractYoutubeVideoId(mFeed.getVideoURLEnglish());
                            } else if (!TextUtils.isEmpty(mFeed.getVideoURLHindi())) {
                                url = SystemUtility.extractYoutubeVideoId(mFeed.getVideoURLHindi());
                            }
                            if (!TextUtils.isEmpty(url)) {
                                player.cueVideo(url);
                            } else {
                                showSnackBarDetail(getResources().getString(R.string.something_went_wrong), null, null);
                            }
                        }
                    }

                    @Override
                    public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                        // Recoverable failures show the YouTube error dialog with request code 1;
                        // onActivityResult answers that code by initializing again. Other failures
                        // go to a snackbar.
                        if (youTubeInitializationResult.isUserRecoverableError()) {
                            youTubeInitializationResult.getErrorDialog(HomeDetailActivity.this, 1).show();
                        } else {
                            String error = String.format(getString(R.string.player_error), youTubeInitializationResult.toString());
                            showSnackBarDetail(error, null, null);
                        }
                    }

                }
        );
        drmPlayOrNot=false;
    }

    /**
     * Receives a full video URL. It first tries the "vnd.youtube:" scheme with the extracted video
     * id; if no app handles that, ActivityNotFoundException is caught and the plain URL is opened
     * instead.
     */
    public void watchYoutubeVideo(String id) {
        Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + SystemUtility.extractYoutubeVideoId(id)));
        Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(id));
        try {
            startActivity(appIntent);
        } catch (ActivityNotFoundException ex) {
            startActivity(webIntent);
        }
    }

    /**
     * VIEW CLICKS
     */
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.watch_youtube:
                watchYoutubeVideo(mFeed.getVideoURLEnglish());
                break;
            // Bookmark toggle. Adding syncs to the server only when online and records 0 locally;
            // offline it records 1. Removing uses the server-plus-local path online and the
            // local-only path offline.
            case R.id.like_text:
                if (mDatabaseHandler == null) {
                    mDatabaseHandler = new DatabaseHandler(this);
                }

                if (mFeed.getTopicBookmark() == 0) {
                    binding.likeText.likeAnimation();
                    int isBookRemoved = 1;
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        isBookRemoved = 0;
                        presenter.bookmarkFeed(this, mFeed.getTopicId(), AppPreferenceManager.getUserId(this), 1);
                    }
                    mDatabaseHandler.addBookmarkFeedsHome(mFeed, isBookRemoved);
                } else {
                    if (NetworkAlertUtility.isConnectingToInternet(this)) {
                        presenter.bookmarkFeed(this, mFeed.getTopicId(), AppPreferenceManager.getUserId(this), 0);
                        mDatabaseHandler.removeHomeQuestionBookmark(mFeed.getTopicId());
                    } else {
                        mDatabaseHandler.removeHomeQuestionBookmarkLocal(mFeed.getTopicId());
                    }
                }
                // The database gets the flipped value, computed from the flag before mFeed
                // changes. For example, bookmark 0 writes 1, then mFeed becomes 1. Swapping these
                // two lines would store the old value.
                mDatabaseHandler.bookmarkFeed(mFeed.getTopicId(), mFeed.getTopicBookmark() == 0 ? 1 : 0);
                mFeed.setTopicBookmark(mFeed.getTopicBookmark() == 0 ? 1 : 0);
                feedChanged = true;
                binding.bookmark.setImageResource(mFeed.getTopicBookmark() == 1 ? R.drawable.ic_action_bookmark_white_colored : R.drawable.ic_action_bookmark_white);
                // The message follows the new state. The snackbar action opens the bookmark list
                // with a slide transition.
                showSnackBarDetail(mFeed.getTopicBookmark() == 0 ? getResources().getString(R.string.bookmark_removed) : getResources().getString(R.string.success_bookmark), getResources().getString(R.string.view), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent i = new Intent(getApplicationContext(), MyBookmarkActivity.class);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                    }
                });

                break;
            // The capsule screen needs a connection; it receives the capsule id, the topic name
            // and the English PDF URL.
            case R.id.read_text:
                if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                    Intent intent = new Intent(this, DailyCapsuleActivity.class);
                    intent.putExtra("ConceptID", mFeed.getCapsuleId());
                    intent.putExtra("ConceptName", mFeed.getTopicName());
                    intent.putExtra("pdf", mFeed.getCapsuleURLEnglish());
                    startActivity(intent);
                } else {
                    showSnackBarDetail(getResources().getString(R.string.please_check_internet_connection), null, null);
                }
                break;
            case R.id.btn_start:
                // Tapping is refused while a countdown is needed or any quiz time remains; the
                // snackbar shows when the test will be posted. Otherwise an online request fetches
                // the quiz, which arrives in onQuizSuccess.
                if (mFeed.isQuizCountNeed(currentDate) || mFeed.getQuizCountTime(currentDate) > 0) {
                    showSnackBarDetail(getResources().getString(R.string.test_posted_time) + " " + mFeed.getQuizPostedTime(), null, null);
                    return;
                }
                if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                    presenter.getQuizOffline(getContext(), mFeed.getTestId(), AppPreferenceManager.getUserId(this), index);
                } else {
                    showSnackBarDetail(getResources().getString(R.string.please_check_internet_connection), null, null);
                }
                break;
            // Opens the result screen with request code 888, which onActivityResult handles like
            // 777 to refresh the score.
            case R.id.test_info:
                Intent intent = new Intent(this, TestResultActivity.class);
                intent.putExtra("fromScreen", "HomeTest");
                intent.putExtra("testId", mFeed.getTestId());
                intent.putExtra("title", mFeed.getTestName());
                intent.putExtra("category_id", mFeed.getCategoryId());
                intent.putExtra("testType", "");
                startActivityForResult(intent, 888);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            case R.id.teacher_name:
                // Skipped when this screen was opened from the teacher screen. Otherwise it opens
                // with code 999, whose OK result marks the feed as changed.
                if (!fromScreen.equalsIgnoreCase(TeacherDetailActivity.class.getSimpleName())) {
                    if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                        Intent intent1 = new Intent(this, TeacherDetailActivity.class);
                        intent1.putExtra("teacher_id", mFeed.getTeacherId());
                        intent1.putExtra("teacher_name", mFeed.getTeacherName());
                        intent1.putExtra("teacher_image", mFeed.getTeacherImage());
                        intent1.putExtra("teacher_subject", mFeed.getCategoryName());
                        startActivityForResult(intent1, 999);
                    } else {
                        showSnackBarDetail(getResources().getString(R.string.please_check_internet_connection), null, null);
                    }
                }
                break;
            case R.id.download_youtube:
                // Returns early until both storage permissions are granted. Request code 1000
                // matches the case in onRequestPermissionsResult, which then downloads without
                // asking for confirmation.
                if(!PermissionCaller.getInstance(HomeDetailActivity.this).isListOfPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 1000)) {
                    return;
                }
                // Only the in-app path has an extracted URL, so on the YouTube path the tap does
                // nothing.
                if (!TextUtils.isEmpty(extractUrl)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setTitle("Download Video ?");
                    builder.setMessage("Are you sure , you want to download the video.");
                    builder.setPositiveButton(getString(R.string.ok), (dialog, which) -> {
                        dialog.dismiss();
                        downloadFromUrl(extractUrl, mFeed.getTopicDesc(), mFeed.getTopicName());
                    });
                    builder.setNegativeButton(getString(R.string.cancel), (dialog, which) -> dialog.dismiss());
                    AlertDialog alertDialog = builder.create();
                    alertDialog.show();
                }


                break;
            // Uses the last extraction result; the quality button is made visible only after
            // onExtractSuccess has stored one.
            case R.id.youtube_quality:
                selectVideoQuality(result);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, PlusItem item) {
        switch (view.getId()) {
            case R.id.btn_join:
                if (!TextUtils.isEmpty(item.getDlbLivcUrl())) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(item.getDlbLivcUrl()));
                        startActivity(intent);
                    } catch (ActivityNotFoundException ex) {
                        showSnackBarDetail(getResources().getString(R.string.enter_valid_url), null, null);
                    }
                }
                break;
        }
    }

    @Override
    public void onFooterClick() {
        Intent intent = new Intent();
        intent.putExtra("changeTab", true);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onQuizSuccess(QuestionData data, String testId, int position) {
        try {
            if (mDatabaseHandler == null) {
                mDatabaseHandler = new DatabaseHandler(this);
            }
            if (data != null) {
                String questionJson = new Gson().toJson(data);
                mDatabaseHandler.addTestQuestions(testId, questionJson);
                Intent intent = new Intent(this, DailyTestActivity.class);
                intent.putExtra("fromScreen", "HomeTest");
                intent.putExtra("TestId", mFeed.getTestId());
                intent.putExtra("TestType", "");
                intent.putExtra("TestName", mFeed.getTestName());
                intent.putExtra("SubCatID", mFeed.getCategoryId());
                intent.putExtra("QuestionData", "");
                intent.putExtra("position", index);
                startActivityForResult(intent, 777);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailed(String message) {
        showSnackBarDetail(message, null, null);
    }

    @Override
    public void onExtractSuccess(String url, StreamInfo result) {
        if (result != null && result.getVideoStreams() != null && result.getVideoStreams().size() > 0) {
            for (int i = 0; i < result.getVideoStreams().size(); i++) {
                Log.e(HomeDetailActivity.class.getSimpleName(), "Stream Url - " + result.getVideoStreams().get(i).getUrl());
                Log.e(HomeDetailActivity.class.getSimpleName(), "Stream Res - " + result.getVideoStreams().get(i).getResolution());
                Log.e(HomeDetailPresenter.class.getSimpleName(), "Stream format - " + result.getVideoStreams().get(i).getFormat());
            }
        }
        if (url.length() > 0) {
            extractUrl = url;
            this.result = result;
            final Uri uri = Uri.parse(url);
            player.initPlayer(uri);
            // resumeWindow is set only by updateResumePosition during a release. So after onStop
            // and onResume the player seeks back to, say, window 0 at 42500 ms, while a fresh open
            // starts from the beginning.
            boolean haveResumePosition = resumeWindow != C.INDEX_UNSET;
            if (haveResumePosition) {
                player.getExoPlayer().seekTo(resumeWindow, resumePosition);
            }
            debugViewHelper = new DebugTextViewHelper(player.getExoPlayer(), binding.debugTextView);
            debugViewHelper.start();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The stream is prepared but not started; the user presses play.
                    binding.playerView.getPlayer().setPlayWhenReady(false);
                    binding.downloadYoutube.setVisibility(View.VISIBLE);
                    binding.youtubeQuality.setVisibility(View.VISIBLE);
                }
            });

        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initYoutubeView();
                }
            });
        }
    }

    /**
     * Every message is shown in the coordinator layout with white text. The action label is used
     * only when a listener is given, and then it is yellow.
     */
    public void showSnackBarDetail(String message, String actionValue, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(actionValue, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    /**
     * ACTIVITY OVERRIDES
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if ((requestCode == 777 || requestCode == 888) && data != null) {
                // The update happens only when the returned intent carries "pos".
                if (data.hasExtra("pos")) {
                    data.getIntExtra("pos", -1);
                    String marks = "";
                    if (data.hasExtra("marks")) {
                        marks = data.getStringExtra("marks");
                        mFeed.setTestScore(marks);
                    }
                    // With marks "7" and test marks "10" the text is "<your_score> 7/10
                    // <minimum_require_marks>". Missing marks show "0", and the test is marked as
                    // attempted.
                    binding.testInfo.setText(getResources().getString(R.string.your_score)
                            + " " + (TextUtils.isEmpty(marks) ? "0" : marks) + "/" + mFeed.getTestMarks() + " " + getResources().getString(R.string.minimum_require_marks));
                    mFeed.setTestIsAttempted(1);
                    feedChanged = true;
                    binding.notifyChange();
                }
            } else if (requestCode==1){
                // After the user dealt with a recoverable YouTube error, the fragment initializes
                // again. Unlike initYoutubeView it cues without checking for an empty id, and
                // non-recoverable failures appear as a toast.
                youTubePlayerFragment.initialize("YOUR_YOUTUBE_API_KEY", new YouTubePlayer.OnInitializedListener() {
                            @Override
                            public void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer player, boolean wasRestored) {
                                if (!wasRestored) {
                                    String url = "";
                                    if (!TextUtils.isEmpty(mFeed.getVideoURLEnglish())) {
                                        url = SystemUtility.extractYoutubeVideoId(mFeed.getVideoURLEnglish());
                                    } else if (!TextUtils.isEmpty(mFeed.getVideoURLHindi())) {
                                        url = SystemUtility.extractYoutubeVideoId(mFeed.getVideoURLHindi());
                                    }
                                    player.cueVideo(url);
                                }
                            }

                            @Override
                            public void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {
                                if (!youTubeInitializationResult.isUserRecoverableError()) {
                                    String error = String.format(getString(R.string.player_error), youTubeInitializationResult.toString());
                                    Toast.makeText(HomeDetailActivity.this, error, Toast.LENGTH_LONG).show();
                                }
                            }
                        }
                );
            }
            else if (requestCode == 999 && data != null) {
                // The teacher screen's result only marks the feed as changed and refreshes the
                // bindings.
                if (data.hasExtra("pos")) {
                    feedChanged = true;
                    binding.notifyChange();
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (feedChanged) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("pos", index);
            resultIntent.putExtra("object", mFeed);
            setResult(RESULT_OK, resultIntent);
            // Each inner "return" on a null view leaves before the result is set again below. A
            // ratio outside the platform's allowed range makes enterPictureInPictureMode throw,
            // and the catch finishes instead.
            if (mFeed != null && !TextUtils.isEmpty(mFeed.getVideoId())) {
                try {
                    if(!drmPlayOrNot) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AppPreferenceManager.getUserPipMode(this)) {
                            binding.bottomLayout.setVisibility(View.GONE);
                            ViewGroup.LayoutParams params_old = binding.appBarLayout.getLayoutParams();
                            params_old.height = 0;
                            binding.appBarLayout.setLayoutParams(params_old);
                            if (youTubePlayerFragment == null) return;
                            PictureInPictureParams.Builder pictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
                            Rational rational = new Rational(youTubePlayerFragment.getView().getWidth(), youTubePlayerFragment.getView().getHeight());
                            pictureInPictureParamsBuilder.setAspectRatio(rational).build();
                            enterPictureInPictureMode(pictureInPictureParamsBuilder.build());
                        }
                    }else{
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AppPreferenceManager.getUserPipMode(this)) {
                            if (binding.playerView == null) return;
                            PictureInPictureParams.Builder pictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
                            Rational rational = new Rational(binding.playerView.getWidth(), binding.playerView.getHeight());
                            pictureInPictureParamsBuilder.setAspectRatio(rational).build();
                            enterPictureInPictureMode(pictureInPictureParamsBuilder.build());
                        } else {

                            super.onBackPressed();
                            finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            }
            // Whatever the video branch did, this block then sets the same result again and
            // finishes, so a changed feed ends the activity with "pos" and "object".
            Intent intent = new Intent();
            intent.putExtra("pos", index);
            intent.putExtra("object", mFeed);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // Unchanged feed: no result is set. Video feeds try picture-in-picture under the same
            // rules as above and otherwise go back and finish; feeds without a video just go back.
            if (mFeed != null && !TextUtils.isEmpty(mFeed.getVideoId())) {
                try {
                    if (!drmPlayOrNot) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AppPreferenceManager.getUserPipMode(this)) {
                            binding.bottomLayout.setVisibility(View.GONE);
                            ViewGroup.LayoutParams params_old = binding.appBarLayout.getLayoutParams();
                            params_old.height = 0;
                            binding.appBarLayout.setLayoutParams(params_old);
                            if (youTubePlayerFragment == null) return;
                            PictureInPictureParams.Builder pictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
                            Rational rational = new Rational(youTubePlayerFragment.getView().getWidth(), youTubePlayerFragment.getView().getHeight());
                            pictureInPictureParamsBuilder.setAspectRatio(rational).build();
                            enterPictureInPictureMode(pictureInPictureParamsBuilder.build());
                        } else {
                            super.onBackPressed();
                            finish();
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AppPreferenceManager.getUserPipMode(this)) {
                            if (binding.playerView == null) return;
                            PictureInPictureParams.Builder pictureInPictureParamsBuilder = new PictureInPictureParams.Builder();
                            Rational rational = new Rational(binding.playerView.getWidth(), binding.playerView.getHeight());
                            pictureInPictureParamsBuilder.setAspectRatio(rational).build();
                            enterPictureInPictureMode(pictureInPictureParamsBuilder.build());
                        } else {
                            super.onBackPressed();
                            finish();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
            } else {
                super.onBackPressed();
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.bottomLayout.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params_old = binding.appBarLayout.getLayoutParams();
        params_old.height = 120;
        binding.appBarLayout.setLayoutParams(params_old);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
        // Mirrors the release rules: on the in-app path, a player released in onPause (API 23 or
        // lower) or with none left is rebuilt from the cached URL and stream list, seeking to the
        // saved position.
        if ((Util.SDK_INT <= 23 || !player.hasPlayer()) && drmPlayOrNot) {
            if (!TextUtils.isEmpty(extractUrl)) {
                onExtractSuccess(extractUrl, result);
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        releasePre23();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releasePre23();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            TorneVelApp.ct.pushNotificationClickedEvent(intent.getExtras());
            TorneVelApp.ct.pushNotificationViewedEvent(intent.getExtras());
        } catch (Throwable e) {
            e.printStackTrace();
        }
        if (intent != null) {
            if (intent.hasExtra("object")) {
                mFeed = intent.getParcelableExtra("object");
            }
            if (intent.hasExtra("index")) {
                index = intent.getIntExtra("index", -1);
            }
            if (intent.hasExtra("currentDate")) {
                currentDate = intent.getStringExtra("currentDate");
            }
        }
        binding.setItem(mFeed);
        initView();
    }

    /**
     * Copies an Article from a notification into a Feed. Each video, capsule, test and teacher
     * block is copied only when that sub-object exists and has a non-empty id, so missing parts
     * leave the Feed's defaults.
     */
    private Feed getArticleIntoFeed(Article article) {
        Feed feedDubai = new Feed();
        feedDubai.setTopicId(article.getDlbVqcId());
        feedDubai.setTopicName(article.getDlbVqcTitle());
        feedDubai.setTopicDesc(article.getDlbVqcSubtitle());
        feedDubai.setTopicActiveDate(article.getDlbVqcActivedate());
        feedDubai.setTopicUpdateDate(article.getDlbVqcLastupdate());
        feedDubai.setTopicBookmark(article.getDlbVqcBookmark());
        // The post date is the active-date text up to the first space, e.g. "A B" keeps "A". An
        // active date without a space is kept whole.
        feedDubai.setPostDate(article.getDlbVqcActivedate().split(" ")[0]);
        feedDubai.setCategoryId(article.getDlbCId());
        feedDubai.setCategoryName(article.getDlbCName());
        if (article.getDlbVData() != null && !TextUtils.isEmpty(article.getDlbVData().getDlbVId())) {
            feedDubai.setVideoId(article.getDlbVData().getDlbVId());
            feedDubai.setVideoTitleEnglish(article.getDlbVData().getDlbVTitleE());
            feedDubai.setVideoTitleHindi(article.getDlbVData().getDlbVTitleH());
            feedDubai.setVideoURLEnglish(article.getDlbVData().getDlbVUrlE());
            feedDubai.setVideoURLHindi(article.getDlbVData().getDlbVUrlH());
        }
        if (article.getDlbCpData() != null && !TextUtils.isEmpty(article.getDlbCpData().getDlbCpId())) {
            feedDubai.setCapsuleId(article.getDlbCpData().getDlbCpId());
            feedDubai.setCapsuleTitleEnglish(article.getDlbCpData().getDlbCpTitleE());
            feedDubai.setCapsuleTitleHindi(article.getDlbCpData().getDlbCpTitleH());
            feedDubai.setCapsuleURLEnglish(article.getDlbCpData().getDlbCpPdfE());
            feedDubai.setCapsuleURLHindi(article.getDlbCpData().getDlbCpPdfH());
            feedDubai.setCapsuleDescEnglish(article.getDlbCpData().getDlbCpDesE());
            feedDubai.setCapsuleDescHindi(article.getDlbCpData().getDlbCpDesH());
        }
        if (article.getDlbTeData() != null && !TextUtils.isEmpty(article.getDlbTeData().getDlbTeId())) {
            feedDubai.setTestId(article.getDlbTeData().getDlbTeId());
            feedDubai.setTestName(article.getDlbTeData().getDlbTeName());
            feedDubai.setTestMarks(article.getDlbTeData().getDlbTeMarks());
            feedDubai.setTestScore(article.getDlbTeData().getDlbTeScore());
            feedDubai.setTestDuration(article.getDlbTeData().getDlbTeDuration());
            feedDubai.setTestTotalQuestions(article.getDlbTeData().getDlbTeNumberofquestion());
            feedDubai.setTestActiveDate(article.getDlbTeData().getDlbTeActiveDate());
            feedDubai.setTestIsAttempted(article.getDlbTeData().getDlbTeAttempted());
        }
        if (article.getDlbTechData() != null && !TextUtils.isEmpty(article.getDlbTechData().getDlbAId())) {
            feedDubai.setTeacherId(article.getDlbTechData().getDlbAId());
            feedDubai.setTeacherName(article.getDlbTechData().getDlbAName());
            feedDubai.setTeacherImage(article.getDlbTechData().getDlbTechImg());
        }
        return feedDubai;
    }


    /**
     * DRM PLAYER
     */


    private void releasePre23() {
        if (Util.SDK_INT <= 23) {
            releasePlayer();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(SEEK_POSITION_KEY, mSeekPosition);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            try {
                // A failure while reading the saved value is logged and the field keeps its
                // current value.
                mSeekPosition = savedInstanceState.getInt(SEEK_POSITION_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        releaseAfter23();
    }

    /**
     * The counterpart of releasePre23, for API levels above 23.
     */
    private void releaseAfter23() {
        if (Util.SDK_INT > 23) {
            releasePlayer();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        return keyCode != KeyEvent.KEYCODE_BACK
                && keyCode != KeyEvent.KEYCODE_ESCAPE
                && keyCode != KeyEvent.KEYCODE_MENU;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            toggleControlsVisibility();
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            view.performClick();
        }
        return true;
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            showControls();
        }
        updateButtonVisibilities();
        final boolean isBuffering = (playbackState == Player.STATE_BUFFERING);
        runOnUiThread(() -> binding.progressBar.setVisibility(isBuffering ? View.VISIBLE : View.GONE));
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException e) {
        String errorString = null;
        if (e.type == ExoPlaybackException.TYPE_RENDERER) {
            Exception cause = e.getRendererException();
            if (cause instanceof MediaCodecRenderer.DecoderInitializationException) {
                // Special case for decoder initialization failures.
                MediaCodecRenderer.DecoderInitializationException decoderInitializationException =
                        (MediaCodecRenderer.DecoderInitializationException) cause;
                if (decoderInitializationException.decoderName == null) {
                    if (decoderInitializationException.getCause() instanceof MediaCodecUtil.DecoderQueryException) {
                        errorString = getString(R.string.error_querying_decoders);
                    } else if (decoderInitializationException.secureDecoderRequired) {
                        errorString = getString(R.string.error_no_secure_decoder);
                    } else {
                        errorString = getString(R.string.error_no_decoder);
                    }
                } else {
                    errorString = getString(R.string.error_instantiating_decoder);
                }
            }
        }
        if (errorString != null) {
            showToast(errorString);
        }
        // After any error the player handles it, the controls show, and the resume position is
        // cleared so the next start does not seek into the failed spot.
        player.onError();
        updateButtonVisibilities();
        showControls();
        clearResumePosition();
    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onRenderedFirstFrame() {

    }

    @Override
    public void updateButtonVisibilities() {
        if (!player.hasPlayer()) {
        }
    }

    public void showToast(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreatePlayer() {
        new DefaultTrackSelector();
        // DRM playback
        binding.playerView.setPlayer(player.getExoPlayer(), this);
    }

    /**
     * Reads the resume position before releasing, because afterwards the ExoPlayer can no longer
     * report it. The debug helper is stopped and set to null, so a second call does nothing until
     * a new stream is loaded.
     */
    private void releasePlayer() {
        if (player.hasPlayer() && debugViewHelper != null) {
            try {
                updateResumePosition();
                player.realReleasePlayer();
                debugViewHelper.stop();
                debugViewHelper = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Example: window 0 at 42,500 ms, seekable, gives resumeWindow 0 and resumePosition 42500. A
     * window that is not seekable stores C.TIME_UNSET, and Math.max turns a negative position into
     * 0.
     */
    private void updateResumePosition() {
        resumeWindow = player.getExoPlayer().getCurrentWindowIndex();
        resumePosition = player.getExoPlayer().isCurrentWindowSeekable()
                ? Math.max(0, player.getExoPlayer().getCurrentPosition())
                : C.TIME_UNSET;
    }

    /**
     * Resets both values to "unset", so the next init skips the seek.
     */
    private void clearResumePosition() {
        resumeWindow = C.INDEX_UNSET;
        resumePosition = C.TIME_UNSET;
    }

    @Override
    public void onVisibilityChange(int visibility) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.controlsRoot.setVisibility(View.GONE);
                binding.toolbar1.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hiding slides the toolbar up by its own height and the player root down by its height, both
     * over 400 ms. The hidden flag is set only when the toolbar animation ends.
     */
    private void toggleControlsVisibility() {
        if (mElementsHidden) {
            showControls();
        } else {
            binding.toolbar1.animate()
                    .translationY(-binding.toolbar1.getHeight())
                    .setDuration(400)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            mElementsHidden = true;
                        }
                    })
                    .start();
            binding.root.animate()
                    .translationY(binding.root.getHeight())
                    .setDuration(400)
                    .start();
        }
    }

   /**
    * Makes the control row visible and slides both views back to their rest position over 400 ms,
    * clearing the hidden flag at the end.
    */
   private void showControls() {
        binding.controlsRoot.setVisibility(View.VISIBLE);
        binding.toolbar1.animate()
                .translationY(0)
                .setDuration(400)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        mElementsHidden = false;
                    }
                })
                .start();
        binding.root.animate()
                .translationY(0)
                .setDuration(400)
                .start();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // set width and height for video
            int width = binding.root.getWidth();
            ViewGroup.LayoutParams params = binding.root.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = width;
            binding.root.setLayoutParams(params);
            binding.bottomLayout.setVisibility(View.GONE);
        } else {
            // set previous parmas for video
            ViewGroup.LayoutParams params = binding.root.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = cachedHeight;
            binding.root.setLayoutParams(params);
            binding.bottomLayout.setVisibility(View.VISIBLE);
        }
    }

    private void setVideoAreaSize() {
        // Posted so the root is already measured; before layout getWidth would return 0 and give a
        // zero height.
        binding.root.post(new Runnable() {
            @Override
            public void run() {
                int width = binding.root.getWidth();
                // A 16:9 height from the width: 1080 × 405 / 720 = 607.5, truncated to 607.
                cachedHeight = (int) (width * 405f / 720f);
                ViewGroup.LayoutParams videoParams = binding.root.getLayoutParams();
                videoParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                videoParams.height = cachedHeight;
                binding.root.setLayoutParams(videoParams);
                binding.playerView.requestFocus();
            }
        });
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode,
                                              Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
    }

    /**
     * YOUTUBE DOWNLOADER
     */

    public  void downloadFromUrl(String youtubeDlUrl, String downloadTitle, String fileName) {
        String url = youtubeDlUrl;
        System.out.println(url);
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);

        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE);
        request.setTitle(downloadTitle);
        request.setTitle("Downloading " + fileName + ".mp4");
        request.setDescription("Downloading " + fileName + ".mp4");
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // The file goes in a folder under the public Downloads directory. Characters \ > < " | * ?
        // % : # / are removed from the name, so "Topic: A/B?" becomes "Topic AB.mp4".
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS,  "/tornevel video//"+fileName.replaceAll("[\\\\><\"|*?%:#/]", "") +".mp4");

        request.setVisibleInDownloadsUi(true);

        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);

        showSnackBarDetail(downloadTitle + " (" + fileName + ") video downloading start in background...", null, null);
    }

    @SuppressLint("SetTextI18n")
    public void selectVideoQuality(StreamInfo streamInfo) {
        String[] videoUrl = new String[streamInfo.getVideoStreams().size()];
        String[] vidosendos = new String[streamInfo.getVideoStreams().size()];
        for (int i = 0; i < streamInfo.getVideoStreams().size(); i++) {
            vidosendos[i] = streamInfo.getVideoStreams().get(i).getResolution();
            videoUrl[i] = streamInfo.getVideoStreams().get(i).getUrl();
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("Select video quality option");
        builder.setItems(vidosendos, (dialog, which) -> {

            if(vidosendos[which].equalsIgnoreCase("360p"))
                binding.youtubeQualityText.setText(getString(R.string.best_quality));
            else
                binding.youtubeQualityText.setText("Quality \u25cf " + vidosendos[which]);

            // On API 23 or lower the first call already releases and nulls the debug helper, so
            // the second finds nothing to do. On later levels only the second releases. Either way
            // updateResumePosition runs once, before the new stream starts.
            releasePre23();
            releasePlayer();
            extractUrl = videoUrl[which];
            final Uri uri = Uri.parse(extractUrl);
            player.initPlayer(uri);
            boolean haveResumePosition = resumeWindow != C.INDEX_UNSET;
            if (haveResumePosition) {
                player.getExoPlayer().seekTo(resumeWindow, resumePosition);
            }
            debugViewHelper = new DebugTextViewHelper(player.getExoPlayer(), binding.debugTextView);
            debugViewHelper.start();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.playerView.getPlayer().setPlayWhenReady(false);
                }
            });
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean isGrant=true;
        for(int results:grantResults){
            if (PackageManager.PERMISSION_GRANTED != results) {
                isGrant = false;
                break;
            }
        }
        if(isGrant){
            switch (requestCode) {
                case 1000:
                    if(!TextUtils.isEmpty(extractUrl))
                    downloadFromUrl(extractUrl, mFeed.getTopicDesc(), mFeed.getTopicName());
                    break;
            }
        }else{
            toast(HomeDetailActivity.this,getResources().getString(R.string.please_allow_permissions));
        }
    }
}
