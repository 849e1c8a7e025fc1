package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.preferences.AppPreferenceManager;
import com.tornevel.onlinestudy.ui.model.DoubtRawComment;
import com.tornevel.onlinestudy.ui.model.SendChatData;
import com.tornevel.onlinestudy.ui.view.IDoubtAnswerComment;
import com.tornevel.onlinestudy.utils.Constants;
import com.tornevel.onlinetest.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Comments on one answer, and votes on that answer, for the comment screen.
 */
public class DoubtAnswerCommentPresenter extends BasePresenter<IDoubtAnswerComment> {

    /**
     * POST wifiapp/doubts/doubt-answer-comments-list {token, dts_ans_id} → onCommnetSuccess.
     */
    public void doubtComment(final Context context, String dtsAnsId) {
        getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        Call<DoubtRawComment> call = TorneVelApp.getInstance().getApiService()
                .doubtAnsComment(Constants.ACCESS_TOKEN, dtsAnsId);
        call.enqueue(new Callback<DoubtRawComment>() {
            @Override
            public void onResponse(Call<DoubtRawComment> call, Response<DoubtRawComment> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context)) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null) {
                    getView().onCommnetSuccess(response.body());
                } else {
                    getView().onError(null);
                }
            }

            @Override
            public void onFailure(Call<DoubtRawComment> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /**
     * POST wifiapp/doubts/add-answer-comment {token, dlb_u_id, dlb_u_name, dlb_u_image,
     * ans_cmt_text, dts_ans_id, dlb_dts_id}; the user fields come from the preferences. Status 1 →
     * onCommnetPostSuccess, otherwise onError with the server message.
     */
    public void doubtCommentPost(final Context context, String text, String dtsAnsId, String dlbDtsId) {
        send(context, TorneVelApp.getInstance().getApiService()
                .doubtCommentPost(Constants.ACCESS_TOKEN, AppPreferenceManager.getUserId(context),
                        AppPreferenceManager.getUserName(context), AppPreferenceManager.getUserThumb(context),
                        text, dtsAnsId, dlbDtsId),
                body -> getView().onCommnetPostSuccess(body));
    }

    /**
     * POST wifiapp/doubts/user-like-status {token, like = the new vote ("1" up, "2" down), status =
     * the user's vote before this one ("0" for none), dlb_u_id, dts_ans_id, dlb_dts_id}. Status 1 →
     * the view's upVoteDownVote(response, index, vote); otherwise onError with the server message
     * (for example a vote on one's own answer, which the server refuses).
     */
    public void upVoteDownVote(final Context context, final String vote, String currentLike, final int index,
                               String dtsAnsId, String dlbDtsId) {
        send(context, TorneVelApp.getInstance().getApiService()
                .upVoteDownVote(Constants.ACCESS_TOKEN, vote, currentLike != null ? currentLike : "0",
                        AppPreferenceManager.getUserId(context), dtsAnsId, dlbDtsId),
                body -> getView().upVoteDownVote(body, index, vote));
    }

    /** What a status-1 answer tells the view. */
    private interface Success {
        void on(SendChatData body);
    }

    /**
     * Runs call with the loading bar up. A body with status 1 goes to success, anything else to
     * onError with the server message (null without a body); a failed call to onError(null).
     */
    private void send(final Context context, Call<SendChatData> call, final Success success) {
        getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        call.enqueue(new Callback<SendChatData>() {
            @Override
            public void onResponse(Call<SendChatData> call, Response<SendChatData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context)) {
                    return;
                }
                if (response.isSuccessful() && response.body() != null && response.body().getStatus() == 1) {
                    success.on(response.body());
                } else {
                    getView().onError(response.body() != null ? response.body().getMeg() : null);
                }
            }

            @Override
            public void onFailure(Call<SendChatData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }
}
