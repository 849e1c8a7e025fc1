/*
 * Serves the doubt detail screen through the app's API service, always with the fixed access
 * token, and reads the user's id, name and thumbnail from AppPreferenceManager where a call sends
 * them. Both loaders share loadAnswers, and the four writes that return SendChatData share
 * StatusCallback, so bar hiding, handleError and the status-1 rule sit in one place for them.
 * Question delete, bookmark toggle and bookmark check have their own callbacks because they read
 * other response types. The two bookmark calls show no loading bar, and the check reports only to
 * its listener, never to the view.
 */
package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;
import android.net.Uri;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.api.response.StatusMsgResponse;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.model.DoubtAnsRawData;
import com.tornevel.onlinestudy.ui.model.SendChatData;
import com.tornevel.onlinestudy.ui.view.IDoubtAns;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinetest.R;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Drives the doubt detail screen: the doubt's answers, answering, voting, best answer, the
 * asker's solved/not-solved verdict, deleting, and the bookmark.
 */
public class DoubtAnsPresenter extends BasePresenter<IDoubtAns> {

    /**
     * Told whether the doubt is in the user's bookmarks.
     */
    public interface BookmarkStateListener {
        /**
         * Called once for each response that handleError lets through; a network failure never
         * reaches it.
         */
        void onBookmarkState(boolean bookmarked);
    }

    /**
     * POST wifiapp/doubts/doubt-answers-list {token, dlb_dts_id, dlb_u_id} → onsuccess.
     */
    public void getDoubtAnsList(Context context, String dtsId) {
        // Shares loadAnswers with getDoubtDetails, so both entry points get the same bar and error
        // handling.
        loadAnswers(context, TorneVelApp.getInstance().getApiService()
                .getDoubtAnsList(Constants.ACCESS_TOKEN, dtsId, AppPreferenceManager.getUserId(context)));
    }

    /**
     * From a notification: POST wifiapp/doubts/doubt-details {token, id = notification id,
     * type_of_notification, dlb_dts_id, dlb_u_id} → onsuccess (the answer holds the doubt too).
     */
    public void getDoubtDetails(Context context, String notificationId, String notificationType, String dtsId) {
        loadAnswers(context, TorneVelApp.getInstance().getApiService()
                .getAllDoubtDetails(Constants.ACCESS_TOKEN, notificationId, notificationType, dtsId,
                        AppPreferenceManager.getUserId(context)));
    }

    /**
     * context must be non-null here, because the wait string is read from it before the call is
     * enqueued.
     */
    private void loadAnswers(final Context context, Call<DoubtAnsRawData> call) {
        getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        call.enqueue(new Callback<DoubtAnsRawData>() {
            @Override
            public void onResponse(Call<DoubtAnsRawData> call, Response<DoubtAnsRawData> response) {
                getView().enableLoadingBar(context, false, "");
                // When handleError returns true, the bar is already hidden and the view gets
                // nothing more.
                if (handleError(response, context)) {
                    return;
                }
                // No status field is checked: any non-null body from a 2xx response goes to
                // onsuccess, and a non-2xx code or an empty body gives onError(null).
                DoubtAnsRawData body = response.isSuccessful() ? response.body() : null;
                if (body != null) {
                    getView().onsuccess(body);
                } else {
                    getView().onError(null);
                }
            }

            @Override
            public void onFailure(Call<DoubtAnsRawData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /**
     * Multipart POST wifiapp/doubts/add-answer {token, dlb_u_id, dlb_u_name, dlb_u_image,
     * dts_ans_text, dlb_dts_id, file "dts_ans_image" (only with an image), dlb_grp_id, dlb_xm_id};
     * the user fields come from the preferences → onDoubtAnsPostsuccess.
     */
    public void postAnswer(final Context context, String text, String dtsId, String grpId, String xmId, Uri imageUri) {
        // Every text field goes through textPart, so a null name or thumbnail from preferences is
        // sent as an empty part, not left out.
        getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        // filePart returns null when there is no readable image, and Retrofit omits a null part,
        // so the request then carries no dts_ans_image.
        Call<SendChatData> call = TorneVelApp.getInstance().getApiService().postDoubtAns(
                textPart(Constants.ACCESS_TOKEN), textPart(AppPreferenceManager.getUserId(context)),
                textPart(AppPreferenceManager.getUserName(context)), textPart(AppPreferenceManager.getUserThumb(context)),
                textPart(text), textPart(dtsId), DiscussPresenter.filePart(context, "dts_ans_image", imageUri),
                textPart(grpId), textPart(xmId));
        // StatusCallback hides the bar and applies the status-1 rule; only the view method called
        // on success differs between the calls that use it.
        call.enqueue(new StatusCallback(context) {
            @Override
            void onStatusOk(SendChatData data) {
                getView().onDoubtAnsPostsuccess(data);
            }
        });
    }

    /**
     * POST wifiapp/doubts/user-question-delete {token, dlb_dts_id} → onQuestionDeleteSuccess.
     */
    public void deleteQuestion(final Context context, String dtsId) {
        getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        // The answer is a StatusMsgResponse, not SendChatData, so StatusCallback cannot take it
        // and its steps are repeated inline.
        Call<StatusMsgResponse> call = TorneVelApp.getInstance().getApiService().deleteDoubtQues(Constants.ACCESS_TOKEN, dtsId);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context)) {
                    return;
                }
                StatusMsgResponse body = response.isSuccessful() ? response.body() : null;
                // A null status counts as failure; only exactly 1 reports the deletion, with the
                // server's msg.
                if (body != null && body.getStatus() != null && body.getStatus() == 1) {
                    getView().onQuestionDeleteSuccess(body.getMsg());
                } else {
                    getView().onError(body != null ? body.getMsg() : null);
                }
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /**
     * POST wifiapp/doubts/user-answer-delete {token, dts_ans_id, dlb_dts_id, num_of_ans = the
     * answers the doubt keeps after this one is gone} → onDoubtAnsPostDelete.
     */
    public void deleteAnswer(final Context context, String dtsAnsId, String dtsId, int remainingAnswers) {
        getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        // remainingAnswers is sent unchanged as num_of_ans; for example, deleting one of 3 answers
        // should pass 2.
        Call<SendChatData> call = TorneVelApp.getInstance().getApiService()
                .doubtAnsDelete(Constants.ACCESS_TOKEN, dtsAnsId, dtsId, remainingAnswers);
        call.enqueue(new StatusCallback(context) {
            @Override
            void onStatusOk(SendChatData data) {
                getView().onDoubtAnsPostDelete(data);
            }
        });
    }

    /**
     * The asker's verdict: POST wifiapp/doubts/user-doubt-status {token, dlb_dts_flag (1 solved,
     * 0 not solved), dlb_dts_id} → onDoubtAnsPostYesNo(answer, position).
     */
    public void doubtSolved(final Context context, int flag, String dtsId, final int position) {
        getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        // flag goes to the server as given; this method does not check that it is 0 or 1.
        Call<SendChatData> call = TorneVelApp.getInstance().getApiService().doubtAnsYesNO(Constants.ACCESS_TOKEN, flag, dtsId);
        call.enqueue(new StatusCallback(context) {
            @Override
            void onStatusOk(SendChatData data) {
                getView().onDoubtAnsPostYesNo(data, position);
            }
        });
    }

    /**
     * The asker marks an answer best: POST wifiapp/doubts/user-answer-status {token, dlb_dts_id,
     * dts_ans_id, dlb_ans_flag (1)} → onDoubtAnsMarkedBest(answer, position).
     */
    public void markBestAnswer(final Context context, String dtsId, String dtsAnsId, int flag, final int position) {
        getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        // flag is sent as given, and position is only echoed back to the view so it can update
        // that row.
        Call<SendChatData> call = TorneVelApp.getInstance().getApiService().markedAsBestAns(Constants.ACCESS_TOKEN, dtsId, dtsAnsId, flag);
        call.enqueue(new StatusCallback(context) {
            @Override
            void onStatusOk(SendChatData data) {
                getView().onDoubtAnsMarkedBest(data, position);
            }
        });
    }

    /**
     * POST wifiapp/doubts/user-like-status {token, like = the new vote ("1" up, "2" down), status =
     * the vote before it ("0" none), dlb_u_id, dts_ans_id, dlb_dts_id} → upVoteDownVote(answer,
     * position, vote).
     */
    public void upVoteDownVote(final Context context, final String vote, String currentLike, final int position,
                               String dtsAnsId, String dtsId) {
        getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        // A null previous vote is sent as "0". For example, a first upvote sends like "1" with
        // status "0", and switching it to a downvote sends like "2" with status "1".
        Call<SendChatData> call = TorneVelApp.getInstance().getApiService().upVoteDownVote(Constants.ACCESS_TOKEN, vote,
                currentLike != null ? currentLike : "0", AppPreferenceManager.getUserId(context), dtsAnsId, dtsId);
        call.enqueue(new StatusCallback(context) {
            @Override
            void onStatusOk(SendChatData data) {
                // The vote passed to the view is the one sent, captured before the call, not read
                // from the answer.
                getView().upVoteDownVote(data, position, vote);
            }
        });
    }

    /**
     * POST wifiapp/add-doubts-bookmark {token, dlb_u_id, dlb_pst_id = doubt id, type (1 add, 0
     * remove)} → onBookmarkStatusSuccess(position) once the server accepted it.
     */
    public void bookmarkDoubt(final Context context, String dtsId, int type, final int position) {
        // The bookmark toggle runs without a loading bar.
        Call<Object> call = TorneVelApp.getInstance().getApiService()
                .bookmarkDoubt(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(context), dtsId, type);
        call.enqueue(new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                if (handleError(response, context)) {
                    return;
                }
                // Success is judged by the HTTP code alone; the body is read as a plain Object and
                // never inspected.
                if (response.isSuccessful()) {
                    getView().onBookmarkStatusSuccess(position);
                } else {
                    getView().onError(null);
                }
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /**
     * POST wifiapp/bookmark/check {token, dlb_u_id, dlb_dts_id}: status 1 means bookmarked.
     */
    public void checkBookmark(final Context context, String dtsId, final BookmarkStateListener listener) {
        // Runs without a loading bar and reports only through the listener.
        Call<StatusMsgResponse> call = TorneVelApp.getInstance().getApiService()
                .checkDoubtBookmark(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(context), dtsId);
        call.enqueue(new Callback<StatusMsgResponse>() {
            @Override
            public void onResponse(Call<StatusMsgResponse> call, Response<StatusMsgResponse> response) {
                if (handleError(response, context)) {
                    return;
                }
                StatusMsgResponse body = response.isSuccessful() ? response.body() : null;
                // A non-2xx code, a null body, a null status or any status but 1 all report false.
                listener.onBookmarkState(body != null && body.getStatus() != null && body.getStatus() == 1);
            }

            @Override
            public void onFailure(Call<StatusMsgResponse> call, Throwable t) {
                // On failure, neither the listener nor the view is called; the exception is only
                // printed.
                t.printStackTrace();
            }
        });
    }

    /**
     * Null becomes an empty string, so every form field is always present in the multipart body.
     */
    private static RequestBody textPart(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value != null ? value : "");
    }

    /**
     * Hides the loading bar, then passes a status-1 answer on and reports anything else, with the
     * server message, to onError.
     */
    private abstract class StatusCallback implements Callback<SendChatData> {
        /**
         * Holds the context the call started with, so the callback can hide the bar and pass that
         * context to handleError.
         */
        private final Context context;

        StatusCallback(Context context) {
            this.context = context;
        }

        /**
         * Called only for a 2xx response whose body has status 1, after the bar is hidden.
         */
        abstract void onStatusOk(SendChatData data);

        @Override
        public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
            // The bar goes down before handleError, so it is hidden on every path through this
            // method.
            getView().enableLoadingBar(context, false, "");
            if (handleError(response, context)) {
                return;
            }
            SendChatData body = response.isSuccessful() ? response.body() : null;
            if (body != null && body.getStatus() == 1) {
                onStatusOk(body);
            } else {
                // The server text comes from getMeg on SendChatData; a null body passes null
                // instead.
                getView().onError(body != null ? body.getMeg() : null);
            }
        }

        @Override
        public void onFailure(Call<SendChatData> call, Throwable t) {
            // Failure mirrors onResponse: the bar is hidden first, then onError(null) is called
            // with no message.
            getView().enableLoadingBar(context, false, "");
            t.printStackTrace();
            getView().onError(null);
        }
    }
}
