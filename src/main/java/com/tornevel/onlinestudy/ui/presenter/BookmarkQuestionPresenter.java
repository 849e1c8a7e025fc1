/*
 * Drives IBookmarkQuestionView. getBookmarkQuestions loads bookmarked questions page by page.
 * syncBookmarkQuestions and removeBookmark both go through the private send helper, which shares
 * one loading bar and one status check for StatusMsgResponse calls. The two differ only in which
 * view method gets the success message. Every call uses Constants.ACCESS_TOKEN, and every response
 * passes through handleError before its body is read.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.R;
import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.api.response.StatusMsgResponse;
import com.tornevel.onlinestudy.ui.model.BookmarkQuestionData;
import com.tornevel.onlinestudy.ui.view.IBookmarkQuestionView;
import com.tornevel.onlinestudy.utils.Constants;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Bookmarked questions of MyBookmarkQueList: list pages, sync of offline changes, removal.
 */
public class BookmarkQuestionPresenter extends BasePresenter<IBookmarkQuestionView> {

    /**
     * One page (from 1) of bookmarked questions: wifiapp/bookmark-questions?page=. The loading bar shows
     * for the first page only.
     */
    public void getBookmarkQuestions(final Context context, String userId, final int page) {
        // Only the first page raises the bar, but both callbacks lower it for every page, whether
        // or not it was raised.
        if (page <= 1) getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        // The page number is passed first, as the call's ?page= query value.
        Call<BookmarkQuestionData> call = TorneVelApp.getInstance().getApiService().getQuestionBookmarkFeeds(page, Constants.ACCESS_TOKEN, userId);
        call.enqueue(new Callback<BookmarkQuestionData>() {
            @Override
            public void onResponse(@NotNull Call<BookmarkQuestionData> call, @NotNull Response<BookmarkQuestionData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    BookmarkQuestionData body = response.body();
                    if (response.isSuccessful() && body != null) {
                        if (body.getStatus() == 1) {
                            getView().onQuestionFeedSuccess(body);
                        } else {
                            // A body whose status is not 1 shows its server message; an answer
                            // that is not 2xx and not taken by handleError, or one with an empty
                            // body, gives onError(null).
                            getView().onError(body.getMsg());
                        }
                    } else {
                        getView().onError(null);
                    }
                }
            }

            @Override
            public void onFailure(@NotNull Call<BookmarkQuestionData> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /**
     * Sends the question ids bookmarked / removed offline: wifiapp/sync-bookmark-questions.
     */
    public void syncBookmarkQuestions(final Context context, String userId, String addIds, String removeIds) {
        // The lambda implements the private Success declared in this class, which hides the base
        // class's generic Success<T>; it receives only the message string.
        send(context, TorneVelApp.getInstance().getApiService().syncBookmarkQuestion(Constants.ACCESS_TOKEN, userId, addIds, removeIds),
                msg -> getView().onSyncSuccess(msg));
    }

    /**
     * Removes the bookmark of one question (wifiapp/free/add-bookmarks, type "0").
     */
    public void removeBookmark(final Context context, String userId, String testId, String questionId) {
        send(context, TorneVelApp.getInstance().getApiService().bookmarkQuestions(Constants.ACCESS_TOKEN, userId, testId, questionId, "0"),
                msg -> getView().onBookmarkQuestionSuccess(msg));
    }

    /** What an answer's server message tells the view. */
    private interface Success {
        /**
         * Only the server message is passed on, not the whole body.
         */
        void on(String msg);
    }

    /**
     * Runs call with the loading bar up; a status-1 body's message goes to success, any other
     * body's message to onError, no body or a failed call to onError(null).
     */
    private void send(final Context context, Call<StatusMsgResponse> call, final Success success) {
        // The bar goes up for both sync and removal, and each callback lowers it first.
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(@NotNull Call<StatusMsgResponse> call, @NotNull Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    StatusMsgResponse body = response.body();
                    // A null status fails the equals check, so a body without a status is reported
                    // through onError with its msg instead of reaching success.
                    if (response.isSuccessful() && body != null && Integer.valueOf(1).equals(body.getStatus())) {
                        success.on(body.getMsg());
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
}
