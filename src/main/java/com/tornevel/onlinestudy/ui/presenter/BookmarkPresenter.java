/*
 * Drives IBookmarkView through three Retrofit calls. syncBookmark and getBookmarkList raise the
 * loading bar, enqueue the call and lower the bar in either callback. handleError then takes the
 * 401, 426 and 5xx answers before the body is looked at. bookmarkFeed runs with no loading bar and
 * nothing for the view. Every callback calls getView() without a null check, so the view must stay
 * set until the call answers.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.api.response.StatusMsgResponse;
import com.tornevel.onlinestudy.ui.model.ArticleData;
import com.tornevel.onlinestudy.ui.view.IBookmarkView;
import com.tornevel.onlinestudy.utils.Constants;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Feed bookmarks of MyBookmarkActivity: sync of offline changes, the server list, and single toggles.
 */
public class BookmarkPresenter extends BasePresenter<IBookmarkView> {

    /**
     * wifiapp/sync-bookmark with the ids bookmarked / removed while offline (comma separated);
     * onSyncSuccess gets the server message.
     */
    public void syncBookmark(final Context context, String token, String userId, String addIds, String removeIds) {
        // The bar goes up before the call; both onResponse and onFailure lower it as their first
        // step, so it comes down whichever way the call ends.
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        Call<StatusMsgResponse> call = TorneVelApp.getInstance().getApiService().syncBookmark(token, userId, addIds, removeIds);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(@NotNull Call<StatusMsgResponse> call, @NotNull Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                // When handleError returns true it has already told the view about an expired
                // session, a forced update or a server error, so nothing more is shown and no
                // second error appears.
                if (!handleError(response, context)) {
                    StatusMsgResponse body = response.body();
                    // Integer.valueOf(1).equals tolerates a null status: a body without a status
                    // counts as a failure and its msg goes to onError.
                    if (response.isSuccessful() && body != null && Integer.valueOf(1).equals(body.getStatus())) {
                        getView().onSyncSuccess(body.getMsg());
                    } else {
                        getView().onError(body != null ? body.getMsg() : null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<StatusMsgResponse> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /**
     * wifiapp/bookmarks-home-vqc; onListSuccess gets the bookmarked feeds and the server date.
     */
    public void getBookmarkList(final Context context, String token, String userId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        Call<ArticleData> call = TorneVelApp.getInstance().getApiService().getBookmarkHomeFeeds(token, userId);
        call.enqueue(new Callback<ArticleData>() {
            @Override
            public void onResponse(@NotNull Call<ArticleData> call, @NotNull Response<ArticleData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    ArticleData body = response.body();
                    // Unlike the sync, this path checks no status: any non-null body of a 2xx
                    // answer is passed on together with its server date.
                    if (response.isSuccessful() && body != null) {
                        getView().onListSuccess(body, body.getDlbCurrentDate());
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<ArticleData> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /**
     * Bookmarks (1) or removes (0) one feed item on the server; the answer is not needed, the local
     * database already holds the change.
     */
    public void bookmarkFeed(final Context context, String feedId, String userId, int type) {
        Call<Object> call = TorneVelApp.getInstance().getApiService().bookmarkHomeFeed(Constants.ACCESS_TOKEN, userId, feedId, type);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(@NotNull Call<Object> call, @NotNull Response<Object> response) {
                // handleError still runs, so an expired token or a forced update reaches the view
                // even though the result is ignored; other errors and network failures are only
                // printed.
                handleError(response, context);
            }

            @Override
            public void onFailure(@NotNull Call<Object> call, @NotNull Throwable t) {
                t.printStackTrace();
            }
        });
    }
}
