/*
 * Shows a teacher's image, name and subject, taken from intent extras, above a paged list of that
 * teacher's feed items that loads more as the user scrolls. TeacherDetailPresenter fetches each
 * page and calls back into onArticleSuccess, which turns each Article into a Feed and appends it
 * to listArticle, the list the adapter displays. The loading flag controls paging: getScrollData
 * clears it when it sends a request, and onArticleSuccess sets it again only when the page brought
 * items. Tapping an item opens HomeDetailActivity for a result; an edited Feed that comes back
 * replaces its row, and back navigation then reports RESULT_OK.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.material.snackbar.Snackbar;
import com.tornevel.onlinestudy.db.model.Feed;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.QuizListAdapter;
import com.tornevel.onlinestudy.ui.model.Article;
import com.tornevel.onlinestudy.ui.presenter.TeacherDetailPresenter;
import com.tornevel.onlinestudy.ui.view.ITeacherView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityTeacherDetailBinding;

import java.util.ArrayList;
import java.util.List;

public class TeacherDetailActivity extends BaseActivity implements ITeacherView, QuizListAdapter.OnItemClickListener<Feed> {

    /**
     * Zero-based page index sent to the presenter; only getScrollData advances it.
     */
    int currentPage = 0;
    /**
     * currentDate holds the date string from the latest response and is compared against item
     * times in onQuizClick; the teacher fields stay null when the launching intent lacks the
     * matching extra.
     */
    String currentDate = "", teacherId, teacherName, teacherImage, teacherSubject;
    ActivityTeacherDetailBinding binding;
    TeacherDetailPresenter presenter;
    /**
     * The same instance is handed to quizAdapter, so adding or setting entries here and then
     * notifying the adapter is how rows change; it is created as an ArrayList, which keeps the
     * cast in initView valid.
     */
    List<Feed> listArticle;
    QuizListAdapter quizAdapter;
    /**
     * True means a further page may be requested; it starts true so the first scroll to the end
     * can page.
     */
    boolean loading = true;
    LinearLayoutManager dataLayoutManager;
    /**
     * Set once an item edited in the detail screen comes back, so onBackPressed returns RESULT_OK.
     */
    boolean feedChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_detail);
        binding.setActivity(this);
        setStatusBarColor(ContextCompat.getColor(this, android.R.color.transparent));

        // Extras are read before initView because initView displays them and sends teacherId with
        // the first request.
        if (getIntent() != null) {
            if (getIntent().hasExtra("teacher_id"))
                teacherId = getIntent().getStringExtra("teacher_id");
            if (getIntent().hasExtra("teacher_name"))
                teacherName = getIntent().getStringExtra("teacher_name");
            if (getIntent().hasExtra("teacher_image"))
                teacherImage = getIntent().getStringExtra("teacher_image");
            if (getIntent().hasExtra("teacher_subject"))
                teacherSubject = getIntent().getStringExtra("teacher_subject");
        }

        initView();

        // The listener uses dataLayoutManager, which initView creates, so it must be added after
        // initView.
        binding.recyclerData.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dy > 0) { //check for scroll down
                    // Example: 6 visible rows, first visible position 14 and 20 items give 6 + 14
                    // = 20 ≥ 20, so the next page is requested; because loading is cleared in
                    // getScrollData, repeated onScrolled calls do not send duplicate requests.
                    if (loading && (dataLayoutManager.getChildCount() + dataLayoutManager.findFirstVisibleItemPosition()) >= dataLayoutManager.getItemCount()) {
                        getScrollData();
                    }
                }
            }
        });
    }

    /**
     * Opens the video schedule page, whose address comes from the site.base.url system property or
     * a default, and passes the teacher extras so the next screen can show the same teacher.
     */
    public void onClick(View v) {
        Intent intent = new Intent(getApplicationContext(), TeacherYoutubeVideoList.class);
        intent.putExtra("URL", System.getProperty("site.base.url", "https://www.onlineclasses.example/") + "youtube-live-classes-new-schedule?type=app");
        intent.putExtra("TITLE", R.string.youtube_classes);
        intent.putExtra("teacher_id", teacherId);
        intent.putExtra("teacher_name", teacherName);
        intent.putExtra("teacher_image", teacherImage);
        intent.putExtra("teacher_subject", teacherSubject);
        startActivity(intent);
    }

    /**
     * this method is initialize the views
     */
    private void initView() {
        binding.mToolbar.title.setText("");
        binding.mToolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Opens the same schedule page in a WebViewActivity, without any teacher extras.
        binding.llSideIcons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            Intent intent = new Intent(getApplicationContext(), WebViewActivity.class);
            intent.putExtra("URL", System.getProperty("site.base.url", "https://www.onlineclasses.example/") + "youtube-live-classes-new-schedule?type=app");
            intent.putExtra("TITLE", R.string.youtube_classes);
            startActivity(intent);
            }
        });
        // The placeholder and error drawable are used while loading, or when teacherImage is null
        // or fails to load.
        Glide.with(binding.teacherImage.getContext())
                .load(teacherImage)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_no_user_image)
                .fitCenter()
                .error(R.drawable.ic_no_user_image)
                .into(binding.teacherImage);
        binding.teacherName.setText(teacherName);
        binding.teacherSubject.setVisibility(View.VISIBLE);
        binding.teacherSubject.setText(teacherSubject);

        // The view is set before the first request so the presenter's callbacks reach this
        // activity.
        presenter = new TeacherDetailPresenter();
        presenter.setView(this);

        listArticle = new ArrayList<>();
        // currentDate is still empty here; onArticleSuccess passes the real date to the adapter
        // later.
        quizAdapter = new QuizListAdapter(this, (ArrayList<Feed>) listArticle, this,
                currentDate, false, true);

        dataLayoutManager = new LinearLayoutManager(this);
        binding.recyclerData.setLayoutManager(dataLayoutManager);
        binding.recyclerData.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerData.setAdapter(quizAdapter);
        quizAdapter.setFromBookmark(false);

        // first hit
        if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
            // Always requests page 0, since currentPage has not been advanced yet.
            presenter.getTeacherQuizData(this, currentPage, teacherId,
                    AppPreferenceManager.getUserId(this));
        } else {
            showSnackBarDetail(getResources().getString(R.string.error_msg), null, null);
        }
    }

    /**
     * The action button is added only when a listener is given; otherwise actionMessage is
     * ignored.
     */
    public void showSnackBarDetail(String message, String actionMessage, View.OnClickListener listener) {

        Snackbar snackbar = Snackbar.make(binding.cordinatorLayout, message, Snackbar.LENGTH_LONG);
        // Changing message text color
        TextView tv = snackbar.getView().findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);

        if (listener != null) {
            snackbar.setAction(actionMessage, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the request code used in onQuizClick are handled, and only when both
        // the position and the Feed extras are present.
        if (resultCode == RESULT_OK && requestCode == 322
                && data != null && data.hasExtra("pos") && data.hasExtra("object")) {
            int index = data.getIntExtra("pos", -1);
            Feed feed = data.getParcelableExtra("object");

            // The bounds and null checks keep an out-of-range or missing position from replacing
            // any row.
            if (listArticle != null && listArticle.size() > 0 && index != -1
                    && index < listArticle.size() && quizAdapter != null
                    && feed != null) {
                listArticle.set(index, feed);
                quizAdapter.notifyItemChanged(index);
            }

            // This is set whenever the extras arrived, even if the row could not be replaced.
            feedChanged = true;
        }
    }

    @Override
    public void onBackPressed() {
        // The empty result intent only signals to the caller that something changed.
        if (feedChanged) {
            setResult(RESULT_OK, new Intent());
            finish();
        } else
            super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onArticleSuccess(List<Article> articleList, String currentDate, String subject) {
        // A null date keeps the previous value, so earlier time comparisons stay valid.
        if (currentDate != null && quizAdapter != null) {
            this.currentDate = currentDate;
            quizAdapter.setCurrentDate(currentDate);
        }
        if (!TextUtils.isEmpty(subject)) {
            binding.teacherSubject.setVisibility(View.VISIBLE);
        }
        // A null or empty page ends paging: loading becomes false and the adapter's footer is
        // removed, so further scrolls send no requests.
        if (articleList != null && articleList.size() > 0) {
            getArticlesIntoFeed(articleList);

            if (listArticle != null && listArticle.size() > 0) {
                loading = true;
                binding.recyclerData.setVisibility(View.VISIBLE);
                binding.noDescription.setVisibility(View.GONE);
            } else {
                loading = false;
                quizAdapter.removeFooter();
                binding.recyclerData.setVisibility(View.GONE);
                binding.noDescription.setVisibility(View.VISIBLE);
            }
        } else {
            showSnackBarDetail(getResources().getString(R.string.no_video), null, null);
            loading = false;
            quizAdapter.removeFooter();
        }
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String message) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onQuizClick(View view, int index, Feed feed) {
        // Only the quiz_layout view is handled; clicks from any other view id are ignored.
        switch (view.getId()) {
            case R.id.quiz_layout:
                // videos open up to 30 minutes before their start time
                if ((!TextUtils.isEmpty(feed.getVideoId()) && feed.getCountTime(currentDate) - 1800000L <= 0) ||
                (!feed.isCountNeed(currentDate) && feed.getCountTime(currentDate) <= 0)) {
                    Intent intent = new Intent(this, HomeDetailActivity.class);
                    intent.putExtra("object", feed);
                    intent.putExtra("index", index);
                    intent.putExtra("currentDate", currentDate);
                    intent.putExtra("fromScreen", TeacherDetailActivity.class.getSimpleName());
                    // The same request code is checked in onActivityResult, which receives the
                    // edited Feed and its position.
                    startActivityForResult(intent, 322);
                } else {
                    // When the item cannot open yet, the snackbar shows the message followed by
                    // the item's posted time.
                    showSnackBarDetail(getResources().getString(R.string.msgOFFLINE)
                            +" "+feed.getPostedTime(), null, null);
                }
                break;
        }
    }

    /**
     * Builds one Feed per Article, in order, and appends it to listArticle, so each page extends
     * the list below the rows already shown.
     */
    private void getArticlesIntoFeed(List<Article> articleList) {
        for (int i = 0; i < articleList.size(); i++) {
            Feed feed = new Feed();
            feed.setTopicId(articleList.get(i).getDlbVqcId());
            feed.setTopicName(articleList.get(i).getDlbVqcTitle());
            feed.setTopicDesc(articleList.get(i).getDlbVqcSubtitle());
            feed.setTopicActiveDate(articleList.get(i).getDlbVqcActivedate());
            feed.setTopicUpdateDate(articleList.get(i).getDlbVqcLastupdate());
            feed.setTopicBookmark(articleList.get(i).getDlbVqcBookmark());
            // Keeps only the text before the first space of the active date, for example "A B"
            // becomes "A".
            feed.setPostDate(articleList.get(i).getDlbVqcActivedate().split(" ")[0]);

            feed.setCategoryId(articleList.get(i).getDlbCId());
            feed.setCategoryName(articleList.get(i).getDlbCName());

            // Each nested block (video, capsule, test, teacher) is copied only when it is present
            // and its id is non-empty; otherwise the Feed's fields for it stay unset.
            if (articleList.get(i).getDlbVData() != null &&
                    !TextUtils.isEmpty(articleList.get(i).getDlbVData().getDlbVId())) {
                feed.setVideoId(articleList.get(i).getDlbVData().getDlbVId());
                feed.setVideoTitleEnglish(articleList.get(i).getDlbVData().getDlbVTitleE());
                feed.setVideoTitleHindi(articleList.get(i).getDlbVData().getDlbVTitleH());
                feed.setVideoURLEnglish(articleList.get(i).getDlbVData().getDlbVUrlE());
                feed.setVideoURLHindi(articleList.get(i).getDlbVData().getDlbVUrlH());
            }

            if (articleList.get(i).getDlbCpData() != null &&
                    !TextUtils.isEmpty(articleList.get(i).getDlbCpData().getDlbCpId())) {
                feed.setCapsuleId(articleList.get(i).getDlbCpData().getDlbCpId());
                feed.setCapsuleTitleEnglish(articleList.get(i).getDlbCpData().getDlbCpTitleE());
                feed.setCapsuleTitleHindi(articleList.get(i).getDlbCpData().getDlbCpTitleH());
                feed.setCapsuleURLEnglish(articleList.get(i).getDlbCpData().getDlbCpPdfE());
                feed.setCapsuleURLHindi(articleList.get(i).getDlbCpData().getDlbCpPdfH());
                feed.setCapsuleDescEnglish(articleList.get(i).getDlbCpData().getDlbCpDesE());
                feed.setCapsuleDescHindi(articleList.get(i).getDlbCpData().getDlbCpDesH());
            }

            if (articleList.get(i).getDlbTeData() != null &&
                    !TextUtils.isEmpty(articleList.get(i).getDlbTeData().getDlbTeId())) {
                feed.setTestId(articleList.get(i).getDlbTeData().getDlbTeId());
                feed.setTestName(articleList.get(i).getDlbTeData().getDlbTeName());
                feed.setTestMarks(articleList.get(i).getDlbTeData().getDlbTeMarks());
                feed.setTestScore(articleList.get(i).getDlbTeData().getDlbTeScore());
                feed.setTestDuration(articleList.get(i).getDlbTeData().getDlbTeDuration());
                feed.setTestTotalQuestions(articleList.get(i).getDlbTeData().getDlbTeNumberofquestion());
                feed.setTestActiveDate(articleList.get(i).getDlbTeData().getDlbTeActiveDate());
                feed.setTestIsAttempted(articleList.get(i).getDlbTeData().getDlbTeAttempted());
            }

            if (articleList.get(i).getDlbTechData() != null &&
                    !TextUtils.isEmpty(articleList.get(i).getDlbTechData().getDlbAId())) {
                feed.setTeacherId(articleList.get(i).getDlbTechData().getDlbAId());
                feed.setTeacherName(articleList.get(i).getDlbTechData().getDlbAName());
                feed.setTeacherImage(articleList.get(i).getDlbTechData().getDlbTechImg());
            }
            listArticle.add(feed);
        }
        // A single notifyDataSetChanged after the loop refreshes every appended row at once.
        quizAdapter.notifyDataSetChanged();
    }

    private void getScrollData() {
        // The page number is advanced only when online, so an offline scroll asks for the same
        // page again later.
        if (NetworkAlertUtility.isConnectingToInternet(getContext())) {
            // Advancing the page and clearing loading before the request means the scroll listener
            // cannot ask again until onArticleSuccess sets loading back.
            currentPage++;
            loading = false;
            presenter.getTeacherQuizData(this, currentPage, teacherId,
                    AppPreferenceManager.getUserId(this));
        } else {
            showSnackBarDetail(getResources().getString(R.string.error_msg), null, null);
        }
    }
}
