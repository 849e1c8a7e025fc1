/*
 * Loads the user's bookmarked doubts through DoubtListPresenter and shows them in a
 * DoubtListAdapter, with a footer while loading. onDoubtSuccess replaces the whole list, so
 * loadBookmarks can run again without duplicating rows, and onActivityResult relies on that.
 */
package com.tornevel.onlinestudy.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.adapter.DoubtListAdapter;
import com.tornevel.onlinestudy.ui.model.DoubtItem;
import com.tornevel.onlinestudy.ui.model.DoubtRawData;
import com.tornevel.onlinestudy.ui.presenter.DoubtListPresenter;
import com.tornevel.onlinestudy.ui.view.IDoubtListView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinestudy.utils.NetworkAlertUtility;
import com.tornevel.onlinetest.R;
import com.tornevel.onlinetest.databinding.ActivityDoubtBookmarkBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The doubts the user bookmarked in the current group (wifiapp/doubts/bookmarks). A tap opens
 * DoubtDetailAnswer; the list is loaded again on return, since a bookmark may have been removed
 * there.
 */
public class MyDoubtBookmarkActivity extends BaseActivity implements IDoubtListView, DoubtListAdapter.OnItemClickListener<DoubtItem> {

    /**
     * Request code for the detail screen; any result for it reloads the list.
     */
    private static final int REQUEST_DETAIL = 100;

    ActivityDoubtBookmarkBinding binding;
    DoubtListPresenter presenter;
    DoubtListAdapter adapter;
    final List<DoubtItem> listCards = new ArrayList<>();
    /**
     * Image base URL from the last response that had one; it goes to the adapter and to the detail
     * screen.
     */
    String baseImageUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doubt_bookmark);
        binding.setActivity(this);
        setUpToolbar();

        presenter = new DoubtListPresenter();
        presenter.setView(this);
        adapter = new DoubtListAdapter(this, listCards, this, false, false);
        binding.recyclerBookList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerBookList.setItemAnimator(new DefaultItemAnimator());
        binding.recyclerBookList.setAdapter(adapter);
        loadBookmarks();
    }

    private void setUpToolbar() {
        // Toolbar views are found by id and checked, so a layout without them leaves the toolbar
        // as it is.
        View back = binding.toolbar.getRoot().findViewById(R.id.back);
        if (back != null) {
            back.setVisibility(View.VISIBLE);
            back.setOnClickListener(v -> onBackPressed());
        }
        View title = binding.toolbar.getRoot().findViewById(R.id.title);
        if (title instanceof android.widget.TextView) {
            title.setVisibility(View.VISIBLE);
            ((android.widget.TextView) title).setText(R.string.doubt_bookmarks_title);
        }
    }

    private void loadBookmarks() {
        // When offline, a toast and the empty view are shown and no request is made.
        if (!NetworkAlertUtility.isConnectingToInternet(this)) {
            toast(this, getString(R.string.no_internet));
            showEmpty(true);
            return;
        }
        // The footer marks the load in progress until onDoubtSuccess removes it.
        adapter.addFooter();
        presenter.getBookmarkDoubtList(this, Constants.ACCESS_TOKEN, AppPreferenceManager.getUserGroupId(this),
                AppPreferenceManager.getUserId(this));
    }

    @Override
    public void onDoubtSuccess(DoubtRawData data) {
        // The list is cleared first, so a reload after returning from the detail screen adds no
        // duplicates; a null response leaves it empty.
        listCards.clear();
        if (data != null) {
            // An empty base URL keeps the previous one.
            if (!TextUtils.isEmpty(data.getImageBaseUrl())) {
                baseImageUrl = data.getImageBaseUrl();
                adapter.setBaseImageUrl(baseImageUrl);
            }
            listCards.addAll(data.getList());
        }
        adapter.removeFooter();
        showEmpty(listCards.isEmpty());
    }

    private void showEmpty(boolean empty) {
        binding.nobookmark.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.recyclerBookList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onItemClick(View view, int position, DoubtItem item) {
        Intent detail = new Intent(this, DoubtDetailAnswer.class);
        detail.putExtra("DoubtItem", item);
        // The position is sent as a string, so 3 becomes "3".
        detail.putExtra("index", position + "");
        detail.putExtra("baseImageUrl", baseImageUrl);
        startActivityForResult(detail, REQUEST_DETAIL);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list reloads whatever the result code, including after a plain back press.
        if (requestCode == REQUEST_DETAIL) {
            loadBookmarks();
        }
    }
}
