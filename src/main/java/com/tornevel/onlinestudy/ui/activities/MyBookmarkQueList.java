/*
 * Lists bookmarked questions page by page as the user scrolls, and keeps the local database in
 * step with the server. start() first sends any pending offline changes and reloads only after
 * onSyncSuccess; with nothing pending it loads page 1 directly. page, loading and lastPage are
 * shared by the scroll listener, loadPage and the callbacks. A new page is requested only when no
 * request is in flight and the last response was not the final page. An online removal waits for
 * onBookmarkQuestionSuccess before touching the list; an offline removal changes the database and
 * the list at once.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.db.DatabaseHandler;
import com.tornevel.onlinestudy.db.model.FeedCustomItem;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.BookMarkAdapter;
import com.tornevel.onlinestudy.ui.model.BookmarkQuestionData;
import com.tornevel.onlinestudy.ui.presenter.BookmarkQuestionPresenter;
import com.tornevel.onlinestudy.ui.view.IBookmarkQuestionView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.databinding.ActivityQuesBookmarkBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's bookmarked test questions, page by page from the server. Bookmarks added or removed
 * while offline are sent first (sync button or on opening). A row opens the question with its answer
 * (BookmarkQuestionActivity); its bookmark icon removes the bookmark.
 */
public class MyBookmarkQueList extends BaseActivity implements IBookmarkQuestionView, BookMarkAdapter.OnBookamrkItemClickListener {

    private ActivityQuesBookmarkBinding binding;
    private BookmarkQuestionPresenter presenter;
    private DatabaseHandler databaseHandler;
    private final List<FeedCustomItem> questions = new ArrayList<>();
    private BookMarkAdapter adapter;
    /**
     * Page last requested; onError steps it back when that request fails.
     */
    private int page = 1;
    /**
     * True while a page request is in flight; it blocks further scroll-triggered loads.
     */
    private boolean loading;
    private boolean lastPage;
    /**
     * Row whose server removal is in flight; null otherwise.
     */
    private FeedCustomItem removing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ques_bookmark);
        binding.setActivity(this);
        presenter = new BookmarkQuestionPresenter();
        presenter.setView(this);
        databaseHandler = new DatabaseHandler(this);

        binding.toolbar.title.setText(getString(R.string.bookmark_questions_title));
        binding.toolbar.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The overflow button reruns start(), which sends pending changes and reloads.
        binding.toolbar.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                start();
            }
        });

        adapter = new BookMarkAdapter(this, questions, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.recyclerBookList.setLayoutManager(layoutManager);
        binding.recyclerBookList.setAdapter(adapter);
        binding.recyclerBookList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Loads the next page on a downward scroll once the last row is visible. With 20
                // rows, a last visible index of 19 requests page 2.
                if (dy > 0 && !loading && !lastPage
                        && layoutManager.findLastVisibleItemPosition() >= questions.size() - 1) {
                    loadPage(page + 1);
                }
            }
        });
        start();
    }

    /** Sends offline changes if any, then loads the first page. */
    private void start() {
        if (!NetworkAlertUtility.isConnectingToInternet(this)) {
            showEmpty(getString(R.string.result_no_internet));
            return;
        }
        String add = databaseHandler.getQuestionOfflineAddId();
        String remove = databaseHandler.getQuestionOfflineRemoveId();
        // Pending ids come back as strings; if either is non-empty, it is sent before the list
        // reloads.
        if (add.length() > 0 || remove.length() > 0) {
            presenter.syncBookmarkQuestions(this, AppPreferenceManager.getUserId(this), add, remove);
        } else {
            reload();
        }
    }

    private void reload() {
        questions.clear();
        // lastPage is reset so that scrolling can page again after a reload.
        lastPage = false;
        adapter.notifyDataSetChanged();
        loadPage(1);
    }

    private void loadPage(int pageToLoad) {
        loading = true;
        page = pageToLoad;
        // Page 1 shows no footer. Later pages add one, which onQuestionFeedSuccess or onError
        // removes.
        if (pageToLoad > 1) {
            adapter.addFooter();
        }
        presenter.getBookmarkQuestions(this, AppPreferenceManager.getUserId(this), pageToLoad);
    }

    private void showEmpty(String message) {
        binding.nobookmark.setText(message);
        binding.nobookmark.setVisibility(View.VISIBLE);
        binding.recyclerBookList.setVisibility(View.GONE);
    }

    @Override
    public void onQuestionFeedSuccess(BookmarkQuestionData data) {
        loading = false;
        adapter.removeFooter();
        if (data.getData() != null) {
            questions.addAll(data.getData());
        }
        // Paging stops when the server gives no next page or returns an empty page.
        lastPage = data.getNextPage() == null || data.getData() == null || data.getData().isEmpty();
        adapter.notifyDataSetChanged();
        if (questions.isEmpty()) {
            showEmpty(getString(R.string.bookmark_questions_empty));
        } else {
            binding.nobookmark.setVisibility(View.GONE);
            binding.recyclerBookList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String message) {
        // Stepping back makes the next scroll ask for the failed page again: a failed page 3
        // leaves page at 2, so 3 is retried.
        if (loading && page > 1) {
            page--;
        }
        loading = false;
        adapter.removeFooter();
        super.onError(message);
    }

    @Override
    public void onSyncSuccess(String action) {
        // Pending changes are marked synced before reloading, so the next start() does not send
        // them again.
        databaseHandler.markQuestionBookmarksSynced();
        reload();
    }

    @Override
    public void onBookmarkQuestionSuccess(String status) {
        // Only an online removal sets removing, so the row leaves the list and the database only
        // after the server confirms.
        if (removing != null) {
            databaseHandler.removeQuestionBookmark(removing.getQId());
            questions.remove(removing);
            removing = null;
            adapter.notifyDataSetChanged();
            if (questions.isEmpty()) {
                showEmpty(getString(R.string.bookmark_questions_empty));
            }
        }
    }

    @Override
    public void onBookmarkItemClick(View view, int position, FeedCustomItem item) {
        // The bookmark icon is an ImageView; any other view means the row itself was tapped.
        if (view instanceof ImageView) {
            if (NetworkAlertUtility.isConnectingToInternet(this)) {
                removing = item;
                presenter.removeBookmark(this, AppPreferenceManager.getUserId(this), item.getTestId(), item.getQId());
            } else {
                // When offline, the removal is written to the local database and the row is
                // dropped at once, with no server call.
                databaseHandler.removeQuestionBookmarkLocal(item.getQId());
                questions.remove(item);
                adapter.notifyDataSetChanged();
            }
        } else {
            Intent intent = new Intent(this, BookmarkQuestionActivity.class);
            intent.putExtra("question", item);
            startActivity(intent);
        }
    }
}
