/*
 * Fetches one page of a teacher's feed with the app-wide access token, showing a loading bar
 * around the call. Every result other than success ends in onLoadFailed, so the view gets one
 * failure signal for the page. Those results are handleError claiming the response, a code other
 * than 200, a missing body, or an exception in the view's handler. A network failure also gets
 * onError, with the no-internet message when the host could not be resolved.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.model.ArticleData;
import com.tornevel.onlinestudy.ui.view.ITeacherView;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinetest.R;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads a teacher's feed (videos, capsules and quizzes) page by page from wifiapp/teacher-vqc.
 */
public class TeacherDetailPresenter extends BasePresenter<ITeacherView> {

    /**
     * One page of the feed. The view gets the items, then the server's current date (its feed
     * countdowns are measured against it), then the teacher id the page belongs to. A failed page
     * ends in onLoadFailed.
     */
    public void getTeacherQuizData(final Context context, int page, final String teacherId, String userId) {
        getView().enableLoadingBar(context, true, context.getResources().getString(R.string.pleaseWait));
        // The page number is the first argument, ahead of the token.
        Call<ArticleData> call = TorneVelApp.getInstance().getApiService()
                .getTeacherFeeds(page, Constants.ACCESS_TOKEN, teacherId, userId);
        call.enqueue(new Callback<ArticleData>() {
            @Override
            public void onResponse(@NotNull Call<ArticleData> call, @NotNull Response<ArticleData> response) {
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    // Exactly code 200 with a body is needed; the status field is not checked.
                    if (response.isSuccessful() && response.code() == 200 && response.body() != null) {
                        try {
                            // An exception while reading the body or inside onArticleSuccess
                            // becomes onLoadFailed, so a page that cannot be shown is treated like
                            // one that failed to load.
                            getView().onArticleSuccess(response.body().getArticalList(),
                                    response.body().getDlbCurrentDate(), teacherId);
                        } catch (Exception e) {
                            e.printStackTrace();
                            getView().onLoadFailed();
                        }
                    } else {
                        getView().onLoadFailed();
                    }
                } else {
                    // Unlike the other presenters, a response claimed by handleError still tells
                    // the view that the page failed.
                    getView().onLoadFailed();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ArticleData> call, @NotNull Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                // onLoadFailed is sent before onError, so the page failure is signalled before any
                // message is shown.
                getView().onLoadFailed();
                // For example, an UnknownHostException, or a message naming it, shows
                // internet_not_available_message; any other failure gives onError(null).
                if (t instanceof java.net.UnknownHostException
                        || (t.getMessage() != null && t.getMessage().contains("UnknownHostException"))) {
                    getView().onError(context.getResources().getString(R.string.internet_not_available_message));
                } else {
                    getView().onError(null);
                }
            }
        });
    }
}
