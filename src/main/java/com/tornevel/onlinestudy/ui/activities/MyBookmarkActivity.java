/*
 * Shows the user's bookmarked feeds from a local database in a list and keeps them in step with
 * the server through a presenter. Each resume clears the list and reloads it from the database.
 * When the database holds none and the device is online, the ids of bookmarks added and removed
 * offline are sent to the server. The sync callback then wipes local bookmark records and requests
 * the server list, whose items are stored and reloaded through the same database path. The list
 * object is shared with the adapter, so it is changed in place and the adapter notified.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.db.model.Feed;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.QuizListAdapter;
import com.tornevel.onlinestudy.ui.model.ArticleData;
import com.tornevel.onlinestudy.ui.presenter.BookmarkPresenter;
import com.tornevel.onlinestudy.ui.view.IBookmarkView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.DateUtility;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.databinding.ActivityMyBookmarkBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the presenter's view, receiving sync and list callbacks, and as the adapter's
 * item click listener.
 */
public class MyBookmarkActivity extends BaseActivity implements IBookmarkView, QuizListAdapter.OnItemClickListener<Feed> {
    BookmarkPresenter presenter;
    ActivityMyBookmarkBinding binding;
    DatabaseHandler mDatabaseHandler;
    /**
     * The same instance is handed to the adapter in onCreate, so it must be mutated in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    List<Feed> listArticle;
    LinearLayoutManager dataLayoutManager;
    QuizListAdapter quizAdapter;
    /**
     * Formatted date that feed availability is checked against; starts from the device clock and
     * is replaced by the server's value in onListSuccess when one is given.
     */
    String currentDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_bookmark);
        binding.setActivity(this);
        presenter = new BookmarkPresenter();
        presenter.setView(this);
        mDatabaseHandler = new DatabaseHandler(getApplicationContext());
        currentDate = DateUtility.getDefaultDateFromMilli(System.currentTimeMillis());

        listArticle = new ArrayList<>();
        // The cast holds only because listArticle is created as an ArrayList on the line above.
        quizAdapter = new QuizListAdapter(MyBookmarkActivity.this, (ArrayList<Feed>) listArticle, this, "", false, false);
        dataLayoutManager = new LinearLayoutManager(this);
        binding.recyclerBookList.setLayoutManager(dataLayoutManager);
        binding.recyclerBookList.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerBookList.setAdapter(quizAdapter);
        quizAdapter.setFromBookmark(true);

        // The footer is removed here and again after every load in onOfflineDataSuccess.
        quizAdapter.removeFooter();
        // The sync bar stays visible until onSyncSuccess hides it.
        binding.llSync.setVisibility(View.VISIBLE);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.qsn_btn:
                Intent intent2 = new Intent(getApplicationContext(), MyBookmarkQueList.class);
                startActivity(intent2);
                break;
            case R.id.quesdbtn:
                Intent intent3 = new Intent(getApplicationContext(), MyDoubtBookmarkActivity.class);
                startActivity(intent3);
                break;
            case R.id.img_close:
                onBackPressed();
                break;
            case R.id.btn_sync:
                // The sync call carries the ids of bookmarks added and removed while offline, read
                // from the database.
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    presenter.syncBookmark(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                            mDatabaseHandler.getHomeOfflineQuestionAddId(),
                            mDatabaseHandler.getHomeOfflineQuestionRemoveId());
                } else {
                    showSnackBar(getResources().getString(R.string.no_internet), null, null);
                }
                break;
            case R.id.txtRemoveAll:
                AlertDialog.Builder builder = new AlertDialog.Builder(MyBookmarkActivity.this, 2131951631);
                builder.setMessage(getResources().getString(R.string.feed_remove_all_confirmation));
                builder.setCancelable(true);
                AlertDialog dialog = builder.create();
                dialog.show();
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();
        try{
            TorneVelApp.getInstance().trackScreenView("My Bookmark Screen");
            // The question count comes from the database, so it is refreshed on every resume.
            binding.queBookmarkCount.setText(getResources().getString(R.string.lbl_questions) + " (" + mDatabaseHandler.getQuestionCount() + ")");
            if (null != listArticle)
                listArticle.clear();
            getBookmarkData();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onQuizClick(View v, int pos, final Feed object) {
        switch (v.getId()) {
            case R.id.img_bookmark:
                AppPreferenceManager.setIsBookmarkModified(this, true);
                if (null == mDatabaseHandler)
                    mDatabaseHandler = new DatabaseHandler(this);

                // Online, the server is told at once (last argument 0 removes, 1 in the undo
                // re-adds) and the local record is removed. Offline, only the local removal method
                // is used.
                if (NetworkAlertUtility.isConnectingToInternet(this)) {
                    presenter.bookmarkFeed(this, object.getTopicId(), AppPreferenceManager.getUserId(this), 0);
                    mDatabaseHandler.removeHomeQuestionBookmark(object.getTopicId());
                } else {
                    mDatabaseHandler.removeHomeQuestionBookmarkLocal(object.getTopicId());
                }
                // The feed's own bookmark state is cleared whatever the network state.
                mDatabaseHandler.bookmarkFeed(object.getTopicId(), 0);
                // The snackbar is built before the feed leaves the list below; its undo captures
                // pos and object and reinserts the feed at that original index.
                showSnackBar(getResources().getString(R.string.feed_removed_bookmark),
                        getResources().getString(R.string.undo), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // 1 marks the bookmark as pending sync when offline
                                int syncFlag;
                                if (NetworkAlertUtility.isConnectingToInternet(MyBookmarkActivity.this)) {
                                    syncFlag = 0;
                                    presenter.bookmarkFeed(MyBookmarkActivity.this, object.getTopicId(), AppPreferenceManager.getUserId(MyBookmarkActivity.this), 1);
                                } else {
                                    syncFlag = 1;
                                }

                                // The feed is stored again with the chosen sync flag and its
                                // bookmark state set back to 1.
                                mDatabaseHandler.addBookmarkFeedsHome(object, syncFlag);
                                mDatabaseHandler.bookmarkFeed(object.getTopicId(), 1);
                                listArticle.add(pos, object);
                                quizAdapter.notifyDataSetChanged();
                                showSnackBar(getResources().getString(R.string.feed_added_bookmark), null, null);
                                if (listArticle.size() > 0) {
                                    binding.recyclerBookList.setVisibility(View.VISIBLE);
                                    binding.nobookmark.setVisibility(View.GONE);
                                }
                            }
                        });

                // Removal is by object rather than by pos, so the captured pos is used only by the
                // undo.
                listArticle.remove(object);
                quizAdapter.notifyDataSetChanged();

                // An emptied list swaps the recycler for the no-bookmark view; the undo reverses
                // this once the list has items again.
                if (listArticle.size() == 0) {
                    binding.recyclerBookList.setVisibility(View.GONE);
                    binding.nobookmark.setVisibility(View.VISIBLE);
                }

                break;
            case R.id.tvButtonGo:
            case R.id.quiz_layout:
                // A feed counts as not yet available when either check on the current date is
                // true. The snackbar then shows its posted time instead of opening it.
                if (object.isCountNeed(currentDate) || object.getCountTime(currentDate) > 0) {
                    showSnackBar(getResources().getString(R.string.will_available_feed) + " " + object.getPostedTime(), null, null);
                } else {
                    // Request code 321 is matched in onActivityResult to write the returned feed
                    // back into the list.
                    startActivityForResult(new Intent(this, HomeDetailActivity.class).putExtra("object", object).putExtra("index", pos).putExtra("currentDate", currentDate), 321);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void enableLoadingBar(Context context, boolean enable, String msg) {

    }

    /**
     * Reads bookmarks from the database. An empty result shows the empty state and, when online,
     * starts a sync. That sync leads to onSyncSuccess, then getBookmarkList, then onListSuccess,
     * which stores the server items and calls back here. A server list that is also empty ends in
     * onListSuccess's else branch, so the cycle stops there.
     */
    private void getBookmarkData() {
        if (null == mDatabaseHandler)
            mDatabaseHandler = new DatabaseHandler(this);

        ArrayList<Feed> feeds = mDatabaseHandler.getHomeBookmarkedFeeds();
        if (feeds == null || feeds.size() == 0) {
            binding.recyclerBookList.setVisibility(View.GONE);
            binding.nobookmark.setVisibility(View.VISIBLE);

            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                presenter.syncBookmark(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this),
                        mDatabaseHandler.getHomeOfflineQuestionAddId(),
                        mDatabaseHandler.getHomeOfflineQuestionRemoveId());
            } else {
                showSnackBar(getResources().getString(R.string.no_internet), null, null);
            }

        } else {
            onOfflineDataSuccess(feeds);
        }
    }


    /**
     * The action text is used only when a listener is given; with a null listener the snackbar
     * just shows the message.
     */
    public void showSnackBar(String message, String action, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar
                .make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        TextView textView = snackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(Color.WHITE);
        if (listener != null) {
            snackbar.setAction(action, listener);
            snackbar.setActionTextColor(Color.YELLOW);
        }
        snackbar.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 321) {
            if (data != null && data.hasExtra("pos") && data.hasExtra("object")) {
                int pos = data.getIntExtra("pos", -1);
                Feed object = data.getParcelableExtra("object");
                // Each condition guards the set call. For example, pos 2 with three items replaces
                // the third feed and redraws only that row, while pos 3 or -1 is ignored.
                if (listArticle != null && listArticle.size() > 0 && pos != -1 && pos < listArticle.size() && quizAdapter != null && object != null) {
                    listArticle.set(pos, object);
                    quizAdapter.notifyItemChanged(pos);
                }
            }
        }
    }

    //================ API CALLBACKS ================
    @Override
    public void onSyncSuccess(String message) {
        if (null == mDatabaseHandler)
            mDatabaseHandler = new DatabaseHandler(this);

        // Local bookmark records are deleted before the server list is requested, so the server
        // copy becomes what is shown after reload.
        mDatabaseHandler.deleteHomeBookmarkFeedRecords();
        binding.llSync.setVisibility(View.GONE);
        AppPreferenceManager.setIsBookmarkModified(this, true);

        // The list is cleared rather than replaced where possible, keeping the instance the
        // adapter holds.
        if (null != listArticle)
            listArticle.clear();
        if (null == listArticle)
            listArticle = new ArrayList<>();

        quizAdapter.notifyDataSetChanged();

        // The list is fetched only when online; otherwise the screen stays empty until a later
        // resume reloads it.
        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            presenter.getBookmarkList(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(this));
        }
    }

    @Override
    public void onListSuccess(ArticleData articleData, String currentDate) {
        // A null date leaves the existing currentDate and the adapter's date unchanged.
        if (null != currentDate && null != quizAdapter) {
            this.currentDate = currentDate;
            quizAdapter.setCurrentDate(currentDate);
        }

        try {
            // Every article is written to the database, and the screen is then filled from the
            // database rather than from the response.
            if (articleData.getArticalList() != null && articleData.getArticalList().size() > 0) {
                for (int i = 0; i < articleData.getArticalList().size(); i++) {
                    mDatabaseHandler.addBookmarkFeedsOnline(articleData.getArticalList().get(i));
                }

                getBookmarkData();
            } else {
                // With no server items, the existing list decides between showing it and the
                // no-bookmark view plus a message.
                if (listArticle != null && listArticle.size() != 0) {
                    binding.recyclerBookList.setVisibility(View.VISIBLE);
                    binding.nobookmark.setVisibility(View.GONE);
                } else {
                    binding.recyclerBookList.setVisibility(View.GONE);
                    binding.nobookmark.setVisibility(View.VISIBLE);
                    showSnackBar(getResources().getString(R.string.no_bookmarked_feeds), null, null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Appends to the shared list, so callers must clear it first, as onResume and onSyncSuccess
     * do.
     */
    public void onOfflineDataSuccess(List<Feed> feeds) {
        binding.recyclerBookList.setVisibility(View.VISIBLE);
        binding.nobookmark.setVisibility(View.GONE);
        listArticle.addAll(feeds);

        quizAdapter.removeFooter();
        quizAdapter.notifyDataSetChanged();
    }
}
