/*
 * Lists one teacher's videos in a paged, sortable RecyclerView. The teacher's id, name, image and
 * subject arrive as intent extras and fill the header. Each page is requested through
 * TeacherYTPresenter, which calls back onYTSuccess. That callback appends the page to listArticle,
 * the list shared with TeacherYTVideoAdapter. The scroll listener asks for the next page only
 * while the loading flag is true; the flag is cleared when a request starts and set again when a
 * non-empty page arrives. Picking a sort order from the filter dialog resets paging to page 0, and
 * later pages keep that order.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.db.model.Feed;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.QuizListAdapter;
import com.tornevel.onlinestudy.ui.adapter.TeacherYTVideoAdapter;
import com.tornevel.onlinestudy.ui.model.YoutubeVideo;
import com.tornevel.onlinestudy.ui.presenter.TeacherYTPresenter;
import com.tornevel.onlinestudy.ui.view.ITeacherYTView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityTeacherYtVideolistBinding;

import java.util.ArrayList;
import java.util.List;

public class TeacherYoutubeVideoList extends BaseActivity implements ITeacherYTView,
        QuizListAdapter.OnItemClickListener<Feed> {

    ActivityTeacherYtVideolistBinding binding;
    TeacherYTPresenter presenter;
    /**
     * Backing list owned by this activity and handed to the adapter, so it is changed in place and
     * the adapter is told to refresh.
     */
    ArrayList<YoutubeVideo.VideoList> listArticle;
    TeacherYTVideoAdapter quizAdapter;
    /**
     * Zero-based page index sent with each request; page 0 also tells getArticlesIntoFeed to clear
     * the list first.
     */
    int currentPage = 0;
    LinearLayoutManager dataLayoutManager;
    /**
     * Gates scroll-triggered paging: false while a request is pending or after an empty page, true
     * once a non-empty page has been added.
     */
    boolean loading = true;
    /**
     * When true, onBackPressed returns RESULT_OK to the caller instead of the default back
     * handling.
     */
    boolean feedChanged = false;

    /**
     * currentDate is passed to the adapter and to HomeDetailActivity, and is the reference for the
     * availability check in onQuizClick.
     */
    String currentDate = "",teacherId,teacherName,teacherImage,teacherSubject;
    /**
     * Sort order used by getScrollData: 0 requests "ASC", 1 requests "DESC"; its default of 0
     * matches the ascending first load.
     */
    int order;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_yt_videolist);
        binding.setActivity(this);
        setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));
        if (getIntent() != null){
            if (getIntent().hasExtra("teacher_id")){
                teacherId = getIntent().getStringExtra("teacher_id");
            }
            if (getIntent().hasExtra("teacher_name")){
                teacherName = getIntent().getStringExtra("teacher_name");
            }
            if (getIntent().hasExtra("teacher_image")){
                teacherImage = getIntent().getStringExtra("teacher_image");
            }
            if (getIntent().hasExtra("teacher_subject")){
                teacherSubject = getIntent().getStringExtra("teacher_subject");
            }
        }
        // Called after the extras are read because initView puts the teacher's name, subject and
        // image into the header and uses teacherId for the first request.
        initView();

        binding.recyclerData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls (dy > 0) count, and only when no request is pending.
                if (dy > 0 && loading) {
                    // Fires when the visible rows reach the end of the data; e.g. 5 visible rows
                    // starting at position 15 of 20 items gives 5 + 15 >= 20.
                    if ((dataLayoutManager.getChildCount() + dataLayoutManager.findFirstVisibleItemPosition())
                            >= dataLayoutManager.getItemCount()) {
                        getScrollData();

                    }
                }
            }
        });

    }

    public void onClick(View view) {
        switch (view.getId()) {
            // Shows an Ascending/Descending chooser; the index of the chosen row (0 or 1) becomes
            // the new order.
            case R.id.filter:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setTitle("");
                String[] items = {"Ascending Order", "Descending Order"};
                builder.setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                                    // Resetting to page 0 makes the next result replace the list
                                    // rather than append to it.
                                    currentPage = 0;
                                    order = 0;
                                    presenter.getTeacherYTVideo(TeacherYoutubeVideoList.this,
                                            currentPage,teacherId,
                                            AppPreferenceManager.getUserId(TeacherYoutubeVideoList.this),"ASC");
                                } else {
                                    showSnackBarDetail(getResources().getString(R.string.NETWORK_STATUS_NOT_CONNECTED), null, null);
                                }
                                break;
                            case 1:
                                if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                                    currentPage = 0;
                                    order = 1;
                                    presenter.getTeacherYTVideo(TeacherYoutubeVideoList.this,
                                            currentPage,teacherId,
                                            AppPreferenceManager.getUserId(TeacherYoutubeVideoList.this),"DESC");
                                } else {
                                    showSnackBarDetail(getResources().getString(R.string.NETWORK_STATUS_NOT_CONNECTED), null, null);
                                }
                                break;
                        }

                    }
                });

                AlertDialog dialog1 = builder.create();
                dialog1.show();
                break;

            // Opens the live-classes schedule page in WebViewActivity. Its URL is the
            // "site.base.url" system property, or the default shown, with the page path appended.
            case R.id.plusBtn:
                Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
                intent.putExtra("URL", System.getProperty("site.base.url", "https://www.studyportal.example/") + "youtube-live-classes-new-schedule?type=app");
                intent.putExtra("TITLE", R.string.label_news);
                startActivity(intent);
                break;

        }
    }

    private void initView() {
        binding.mToolbar.title.setText("");
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Glide loads the teacher image with full disk caching and shows the film icon both while
        // loading and on error.
        Glide.with(binding.teacherImage.getContext())
                .load(teacherImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_film)
                .fitCenter()
                .error(R.drawable.ic_film)
                .into(binding.teacherImage);

        binding.teacherName.setText(teacherName);
        binding.teacherSubject.setVisibility(View.VISIBLE);
        binding.teacherSubject.setText(teacherSubject);


        // The presenter, list, adapter and layout manager must exist before the first request,
        // because onYTSuccess and the scroll listener use all of them.
        presenter = new TeacherYTPresenter();
        presenter.setView(this);
        listArticle = new ArrayList<>();
        quizAdapter = new TeacherYTVideoAdapter(this, listArticle, getLifecycle());
        dataLayoutManager = new LinearLayoutManager(this);
        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(quizAdapter);

        // The first page is requested ascending at page 0; with no connection only a snackbar is
        // shown and nothing is requested.
        if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
            presenter.getTeacherYTVideo(TeacherYoutubeVideoList.this,
                    currentPage,teacherId, AppPreferenceManager.getUserId(TeacherYoutubeVideoList.this),"ASC");
        } else {
            showSnackBarDetail(getResources().getString(R.string.NETWORK_STATUS_NOT_CONNECTED), null, null);
        }
    }


    /**
     * Long snackbar on the coordinator layout with white text. An action, in yellow, is added only
     * when a listener is given; every call here passes null.
     */
    public void showSnackBarDetail(String message, String actionName, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = sbView.findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(actionName, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Returns an empty result intent with RESULT_OK so the caller can tell the list was
        // changed.
        if (feedChanged) {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {

    }

    @Override
    public void onYTSuccess(YoutubeVideo youtubeVideo) {
        // Passes currentDate to the adapter before rows are bound so it can compare post times
        // against it.
        if (currentDate!=null&&quizAdapter!=null){
            quizAdapter.setCurrentDate(currentDate);
        }

        // A non-empty page is appended and paging is re-armed. A null or empty page means the end:
        // a "no more" snackbar, footer removed, and loading left false so scrolling stops
        // requesting.
        if (youtubeVideo.getList() != null && youtubeVideo.getList().size() > 0) {
            getArticlesIntoFeed(youtubeVideo.getList());
            // The emptiness check runs after the append, so the empty-state view appears only if
            // the whole list is still empty.
            if (listArticle != null && listArticle.size() > 0) {
                loading = true;
                binding.recyclerData.setVisibility(View.VISIBLE);
                binding.noDescription.setVisibility(View.GONE);
            } else {
                quizAdapter.removeFooter();
                loading = false;
                binding.recyclerData.setVisibility(View.GONE);
                binding.noDescription.setVisibility(View.VISIBLE);
            }
        } else {
            showSnackBarDetail(getResources().getString(R.string.no_more_articles), null, null);
            quizAdapter.removeFooter();
            loading = false;
        }
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onQuizClick(View view, int position, Feed item) {
        if (view.getId() == R.id.ConceptPlayer) {
            // Opens the video only if either of two cases holds, else shows an "available from"
            // snackbar. Case one: a non-empty video id and getCountTime minus 1,800,000 (30 * 60 *
            // 1000) at or below zero. Case two: isCountNeed false and getCountTime at or below
            // zero. E.g. a video id with a count of 1,200,000 gives -600,000, so it opens.
            if (!(!TextUtils.isEmpty(item.getVideoId()) && (item.getCountTime(currentDate) - (30 * 60 * 1000)) <= 0) && !(!item.isCountNeed(currentDate) && item.getCountTime(currentDate) <= 0)){
                showSnackBarDetail(getResources().getString(R.string.video_available_from)+" "+item.getPostedTime(),null,null);
            } else {
                // Sends the item, its position, currentDate and this screen's simple name to
                // HomeDetailActivity, with request code 322.
                Intent intent = new Intent(this, HomeDetailActivity.class);
                intent.putExtra("object", item);
                intent.putExtra("index", position);
                intent.putExtra("currentDate", currentDate);
                intent.putExtra("fromScreen", TeacherYoutubeVideoList.class.getSimpleName());
                startActivityForResult(intent, 322);
            }
        }
    }

    /**
     * Called only from onYTSuccess with a non-empty page.
     */
    private void getArticlesIntoFeed(List<YoutubeVideo.VideoList> listArticles) {
        // Page 0 (first load or a new sort order) starts the list afresh.
        if (currentPage == 0) listArticle.clear();
        // Appending keeps earlier pages, so page 2 lands after the rows of pages 0 and 1.
        listArticle.addAll(listArticles);
        quizAdapter.notifyDataSetChanged();
    }


    private void getScrollData() {
        // The page number advances only with a connection, so an offline attempt retries the same
        // page next time.
        if (NetworkAlertUtility.isConnectingToInternet(getContext())) currentPage++;
        if (order==0) {
            if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                // Clearing the flag before the request blocks more scroll events from sending
                // duplicate requests until onYTSuccess sets it again.
                loading = false;
                // start loading
                presenter.getTeacherYTVideo(TeacherYoutubeVideoList.this,
                        currentPage,teacherId, AppPreferenceManager.getUserId(TeacherYoutubeVideoList.this),"ASC");
            } else {
                showSnackBarDetail(getResources().getString(R.string.NETWORK_STATUS_NOT_CONNECTED), null, null);
            }
        }else {
            if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
                loading = false;
                // start loading
                presenter.getTeacherYTVideo(TeacherYoutubeVideoList.this,
                        currentPage,teacherId, AppPreferenceManager.getUserId(TeacherYoutubeVideoList.this),"DESC");
            } else {
                showSnackBarDetail(getResources().getString(R.string.NETWORK_STATUS_NOT_CONNECTED), null, null);
            }
        }
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig);
        // In picture-in-picture the adapter's player goes full screen with its controls hidden; on
        // leaving, full screen ends and the controls come back.
        if (isInPictureInPictureMode) {
            quizAdapter.youTubeView().enterFullScreen();
            quizAdapter.youTubeView().getPlayerUiController().showUi(false);
        } else {
            // Show the video controls.
            quizAdapter.youTubeView().exitFullScreen();
            quizAdapter.youTubeView().getPlayerUiController().showUi(true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every time the screen resumes it logs a screen view and a VIEW_ITEM event named after
        // this class.
        TorneVelApp.getInstance().trackScreenView("Plus Course Screen");
        TorneVelApp.mFirebaseAnalytics.setCurrentScreen(this, TeacherYoutubeVideoList.class.getSimpleName(),
                TeacherYoutubeVideoList.class.getSimpleName());
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, TeacherYoutubeVideoList.class.getSimpleName());
        TorneVelApp.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
    }
}
