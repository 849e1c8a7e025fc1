/*
 * Backs a detail screen with three independent actions: fetching quiz questions for an id, sending
 * a bookmark request, and extracting a playable stream URL from a video link. The quiz fetch uses
 * Retrofit callbacks with the loading bar shown around the request, and the bookmark call ignores
 * its outcome. The extraction runs as an RxJava chain that works on the io scheduler and delivers
 * to the main thread. Results go to an IHomeDetailView.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.annotation.SuppressLint;
import android.content.Context;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.ui.drmplayer.youtubeExtractor.ExtractorHelper;
import com.tornevel.onlinestudy.ui.model.QuestionData;
import com.tornevel.onlinestudy.ui.view.IHomeDetailView;
import com.tornevel.onlinestudy.utils.Constants;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeDetailPresenter extends BasePresenter<IHomeDetailView> {


    /**
     * position never reaches the server; it and teId are handed back unchanged in onQuizSuccess
     * alongside the questions.
     */
    public void getQuizOffline(final Context context, String teId, String user_id, final int position) {
        //show custom loading dialog
        getView().enableLoadingBar(context, true, context.getResources().getString(2131886453));
        final Call<QuestionData> quizCall = TorneVelApp.getInstance().getApiService().getQuizOffline(Constants.ACCESS_TOKEN, teId, user_id);
        quizCall.enqueue(new Callback<QuestionData>() {
            @Override
            public void onResponse(Call<QuestionData> call, Response<QuestionData> response) {
                //hide custom loading dialog
                getView().enableLoadingBar(context, false, "");
                if (!handleError(response, context)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        // Failures while reading the body are only logged, and in that case the
                        // view gets neither onQuizSuccess nor onFailed; a non-1 status goes to
                        // onFailed with the body's getMsg text.
                        try {
                            if (response.body().getStatus() == 1) {
                                getView().onQuizSuccess(response.body(), teId, position);
                            } else
                                getView().onFailed(response.body().getMsg());

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<QuestionData> call, Throwable t) {
                //hide custom loading dialog
                getView().enableLoadingBar(context, false, "");
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                getView().onError(null);
            }
        });
    }

    /**
     * Both callbacks are empty, so the result and any failure are dropped and the view is never
     * told; isLive is passed straight through to bookmarkHomeFeed.
     */
    public void bookmarkFeed(final Context context, final String feed_id, String user_id, int isLive) {
        final Call<Object> bookmarkCall = TorneVelApp.getInstance().getApiService().bookmarkHomeFeed(Constants.ACCESS_TOKEN, user_id, feed_id, isLive);
        bookmarkCall.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                //do nothing
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                //do nothing
            }
        });

    }

        /**
         * The Disposable returned by subscribe is not kept, which is what the CheckResult
         * suppression silences.
         */
        @SuppressLint("CheckResult")
    public void onExtractHelper(Context context, String s) {
        getView().enableLoadingBar(context, true, context.getString(2131886453));

        // getStreamInfo is called with 0 and false as its first and third arguments; the work runs
        // on the io scheduler and is observed on the main thread, so every view call below happens
        // there.
        ExtractorHelper.getStreamInfo(0, s, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    // If the list is null, empty or has no match, the loading bar is hidden and
                    // the view gets an empty URL and null info, as on error.
                    if (info.getVideoStreams() != null && info.getVideoStreams().size() > 0) {
                        for (int i = 0; i < info.getVideoStreams().size(); i++) {
                            // The first stream whose resolution is 360p, ignoring case, and whose
                            // format prints as MPEG_4 wins, and later matches are ignored. For
                            // example, streams [720p MPEG_4, 360p WEBM, 360p MPEG_4] yield the
                            // third one's URL.
                            if (info.getVideoStreams().get(i).getResolution().equalsIgnoreCase("360p") && info.getVideoStreams().get(i).getFormat().toString().equalsIgnoreCase("MPEG_4")) {
                                getView().enableLoadingBar(context, false, "");
                                getView().onExtractSuccess(info.getVideoStreams().get(i).getUrl(), info);
                                // Returning here keeps the empty fallback below from also reaching
                                // the view.
                                return;
                            }
                        }

                    }
                    getView().enableLoadingBar(context, false, "");
                    getView().onExtractSuccess("", null);
                }, e -> {
                    getView().enableLoadingBar(context, false, "");
                    // An error is reported to the view exactly like a missing stream, then also
                    // handed to RxJavaPlugins.onError.
                    getView().onExtractSuccess("", null);
                    // some error
                    RxJavaPlugins.onError(e);
                });
    }
}
