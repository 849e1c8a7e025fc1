/*
 * Lets the user search the group feed and shows the returned articles as Feed rows in a
 * QuizListAdapter. onCreate wires the keyboard search action to search(), and the back and clear
 * buttons to onClick. search() checks the text and the connection, then calls HomeSearchPresenter.
 * The presenter answers through onArticleSuccess or onFail, which refill the shared listFeed and
 * show or hide the no-result view. Tapping a row opens HomeDetailActivity, and onActivityResult
 * writes the returned Feed back at the same position. currentDate comes from the latest result and
 * decides, with each Feed, whether a row may open.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.snackbar.Snackbar;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.db.model.Feed;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.QuizListAdapter;
import com.tornevel.onlinestudy.ui.model.Article;
import com.tornevel.onlinestudy.ui.presenter.HomeSearchPresenter;
import com.tornevel.onlinestudy.ui.view.IHomeSearchView;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityHomeSearchBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the feed of the user's exam group (wifiapp/search-group-home-vqc) for the typed text;
 * a result opens in the feed detail screen.
 */
public class HomeSearchActivity extends BaseActivity implements IHomeSearchView, QuizListAdapter.OnItemClickListener<Feed> {

    /** Shortest text that is searched. */
    public static final int MIN_QUERY_LENGTH = 2;
    /**
     * Request code that onActivityResult matches to recognise the return from HomeDetailActivity.
     */
    private static final int REQUEST_FEED_DETAIL = 322;
    /** check_user_data: include the user's own state (bookmarks, attempts). */
    private static final String CHECK_USER_DATA = "1";

    ActivityHomeSearchBinding binding;
    HomeSearchPresenter presenter;
    private final ArrayList<Feed> listFeed = new ArrayList<>();
    private QuizListAdapter adapter;
    /**
     * Date string from the latest search result. It starts empty and is replaced only by a
     * non-empty date; onQuizClick judges every row against it.
     */
    private String currentDate = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setAppTheme();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_search);
        binding.setActivity(this);
        presenter = new HomeSearchPresenter();
        presenter.setView(this);

        // The adapter starts with an empty date; onArticleSuccess gives it the server date later
        // through setCurrentDate.
        adapter = new QuizListAdapter(this, listFeed, this, currentDate, false, true);
        adapter.showFooter = false;
        binding.searchList.setLayoutManager(new LinearLayoutManager(this));
        binding.searchList.setAdapter(adapter);
        binding.emptyData.getRoot().setVisibility(View.GONE);
        binding.emptyData.title.setText(getString(R.string.search_no_result_title));
        binding.emptyData.description.setText(getString(R.string.search_no_result_desc));

        // One listener serves both the back and the clear button; onClick tells them apart by view
        // id.
        View.OnClickListener clicks = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HomeSearchActivity.this.onClick(v);
            }
        };
        View back = binding.getRoot().findViewById(R.id.back);
        // The back view is found by id and may be absent from the layout, so it is wired only when
        // found.
        if (back != null) {
            back.setOnClickListener(clicks);
        }
        binding.clear.setOnClickListener(clicks);
        binding.clear.setVisibility(View.GONE);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear button shows only while the field holds at least one character, and
                // hides again once the last one is deleted.
                binding.clear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search and done keyboard actions and a hardware Enter key all start a
                // search. event can be null when the action comes from the soft keyboard, hence
                // the null check.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        TorneVelApp.getInstance().trackScreenView("Home Search Screen");
    }

    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            SystemUtility.hideVirtualKeyboard(this);
            onBackPressed();
        } else if (id == R.id.clear) {
            // Clearing the field also empties the results and hides the no-result view, so the
            // screen is back in its starting state.
            binding.etSearch.setText("");
            listFeed.clear();
            adapter.notifyDataSetChanged();
            binding.emptyData.getRoot().setVisibility(View.GONE);
        }
    }

    /** Searches the typed text (at least MIN_QUERY_LENGTH characters). */
    public void search() {
        // The trimmed length is what counts: " a " (length 1) is rejected, while " ab " passes as
        // "ab".
        String query = binding.etSearch.getText().toString().trim();
        if (query.length() < MIN_QUERY_LENGTH) {
            showSnackBar(getString(R.string.search_min_length), null, null);
            return;
        }
        SystemUtility.hideVirtualKeyboard(this);
        // When offline, the retry action calls search() again, which reads the field afresh at
        // that moment.
        if (!NetworkAlertUtility.isConnectingToInternet(this)) {
            showSnackBar(getString(R.string.no_internet_error), getString(R.string.text_retry), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    search();
                }
            });
            return;
        }
        // HomeSearchPresenter.getSearchData(context, user_id, query, page, class_id) sends its
        // arguments as dlb_grp_id, dlb_u_id, check_user_data and search_text respectively, so the
        // values go in that order.
        presenter.getSearchData(this, AppPreferenceManager.getUserGroupId(this), AppPreferenceManager.getUserId(this),
                CHECK_USER_DATA, query);
    }

    @Override
    public void onArticleSuccess(List<Article> list, String date) {
        // An empty date keeps the previous currentDate, so rows are still judged against the last
        // known date.
        if (!TextUtils.isEmpty(date)) {
            currentDate = date;
            adapter.setCurrentDate(date);
        }
        listFeed.clear();
        if (list != null) {
            // Null articles are skipped; every other one becomes a Feed, in server order.
            for (Article article : list) {
                if (article != null) {
                    listFeed.add(article.toFeed());
                }
            }
        }
        adapter.notifyDataSetChanged();
        // The no-result view shows whenever nothing usable came back, including a null list.
        binding.emptyData.getRoot().setVisibility(listFeed.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onFail() {
        // A failed search clears the old results and shows the same no-result view as an empty
        // result.
        listFeed.clear();
        adapter.notifyDataSetChanged();
        binding.emptyData.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void onQuizClick(View view, int position, Feed feed) {
        if (feed == null) {
            return;
        }
        // A row opens in two cases. It has a video id and getCountTime is at most 1800000 (1800000
        // opens, 1800001 does not). Or isCountNeed is false and getCountTime is at most 0. Any
        // other row shows the offline message followed by its posted time.
        if ((!TextUtils.isEmpty(feed.getVideoId()) && feed.getCountTime(currentDate) - 1800000L <= 0)
                || (!feed.isCountNeed(currentDate) && feed.getCountTime(currentDate) <= 0)) {
            Intent intent = new Intent(this, HomeDetailActivity.class);
            intent.putExtra("object", feed);
            intent.putExtra("index", position);
            intent.putExtra("currentDate", currentDate);
            intent.putExtra("fromScreen", HomeSearchActivity.class.getSimpleName());
            // onActivityResult expects the edited Feed back under "object" and its position under
            // "pos".
            startActivityForResult(intent, REQUEST_FEED_DETAIL);
        } else {
            showSnackBar(getString(R.string.msgOFFLINE) + " " + feed.getPostedTime(), null, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_FEED_DETAIL && resultCode == RESULT_OK && data != null
                && data.hasExtra("pos") && data.hasExtra("object")) {
            int pos = data.getIntExtra("pos", -1);
            Feed feed = data.getParcelableExtra("object");
            // The position is checked against the current list, so a missing index (read as -1) or
            // one out of range is ignored. Only that one row is redrawn.
            if (feed != null && pos >= 0 && pos < listFeed.size()) {
                listFeed.set(pos, feed);
                adapter.notifyItemChanged(pos);
            }
        }
    }

    public void showSnackBar(String message, String action, View.OnClickListener listener) {
        Snackbar snackbar = Snackbar.make(binding.coordinator, message, Snackbar.LENGTH_LONG);
        // The action text is used only together with a listener; with a null listener the snackbar
        // shows a plain message.
        if (listener != null) {
            snackbar.setAction(action, listener);
        }
        snackbar.show();
    }
}
