package com.tornevel.onlinestudy.ui.presenter;

import android.content.Context;
import android.net.Uri;

import com.tornevel.onlinestudy.TorneVelApp;
import com.tornevel.onlinestudy.api.response.StatusMsgResponse;
import com.tornevel.onlinestudy.ui.model.AttemptResponse;
import com.tornevel.onlinestudy.ui.model.CommentData;
import com.tornevel.onlinestudy.ui.model.CommunityDetailData;
import com.tornevel.onlinestudy.ui.view.IDiscussView;
import com.tornevel.onlinestudy.utils.SystemUtility;
import com.tornevel.onlinetest.R;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Community feed: posts, likes, polls, bookmarks, reports, comments and replies. Every answer
 * reaches the attached IDiscussView; a failed call reaches onError.
 */
public class DiscussPresenter extends BasePresenter<IDiscussView> {

    /**
     * One feed page: POST wifiapp/?page=N (1-based) {token, user_id, dlb_grp_id} → onListSuccess.
     */
    public void getCommunityData(final Context context, String token, String userId, int page, String groupId) {
        deliver(context, TorneVelApp.getInstance().getApiService().getCommunityList(token, userId, page, groupId),
                body -> getView().onListSuccess(body));
    }

    /**
     * Like (1), dislike (-1) or clear (0) a post: POST wifiapp/post-like {token, user_id, post_id,
     * post_type, like_type} → onLikeSuccess(answer, position).
     */
    public void likeCommunityData(String token, String userId, String postId, String type, int like, final int position) {
        deliver(null, TorneVelApp.getInstance().getApiService().likeCommunityFeed(token, userId, postId, type, like),
                body -> getView().onLikeSuccess(body, position));
    }

    /**
     * Like, dislike or clear a comment or reply: the same post-like call with post_type "5" and the
     * comment id as post_id → onCommentLikeSuccess(answer, position).
     */
    public void likeComment(String token, String userId, String commentId, String type, int like, final int position) {
        deliver(null, TorneVelApp.getInstance().getApiService().likeCommunityFeed(token, userId, commentId, type, like),
                body -> getView().onCommentLikeSuccess(body, position));
    }

    /**
     * Answer a poll ("A".."E"): POST wifiapp/post-mcq-attempt {token, user_id, post_id, option} →
     * onAttemptSuccess(answer, position, option). The server keeps the first answer only.
     */
    public void answerCommunityPoll(final Context context, String token, String userId, String postId,
                                    final String answer, final int position) {
        enqueue(context, TorneVelApp.getInstance().getApiService().answerCommunityPoll(token, userId, postId, answer),
                AttemptResponse::getStatus, AttemptResponse::getMsg,
                body -> getView().onAttemptSuccess(body, position, answer));
    }

    /**
     * Add (status "1") or remove ("2") a bookmark: POST wifiapp/post-report-bookmark {token,
     * user_id, post_id, post_type, status} → onBookmarkSuccess(server message, position); the
     * message "Unbookmarked" means it was removed.
     */
    public void bookmarkCommunityData(final Context context, String token, String userId, String postId, String type,
                                      String status, final int position) {
        enqueue(context, TorneVelApp.getInstance().getApiService().bookmarkCommunityFeed(token, userId, postId, type, status),
                StatusMsgResponse::getStatus, StatusMsgResponse::getMsg,
                body -> getView().onBookmarkSuccess(body.getMsg() != null ? body.getMsg() : "", position));
    }

    /**
     * Report a post: POST wifiapp/post-report-upload {token, user_id, post_id, post_type, spam_arr
     * = reason ("1".."3"), extra_comment} → onReportSuccess(server message).
     */
    public void reportCommunityData(final Context context, String token, String userId, String postId, String type,
                                    String reason, String text) {
        enqueue(context, TorneVelApp.getInstance().getApiService().reportCommunityFeed(token, userId, postId, type, reason, text),
                StatusMsgResponse::getStatus, StatusMsgResponse::getMsg,
                body -> getView().onReportSuccess(body.getMsg()));
    }

    /**
     * One page of a post's comments: POST wifiapp/show-post-comment {token, user_id, post_id,
     * post_type, page (0-based)} → onCommentSuccess (null when the call gave nothing).
     */
    public void getCommentsList(final Context context, String token, String userId, String postId, String type, int page) {
        Call<CommentData> call = TorneVelApp.getInstance().getApiService().getCommentsList(token, userId, postId, type, page);
        call.enqueue(new Callback<CommentData>() {
            @Override
            public void onResponse(Call<CommentData> call, Response<CommentData> response) {
                if (handleError(response, context)) {
                    return;
                }
                getView().onCommentSuccess(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<CommentData> call, Throwable t) {
                t.printStackTrace();
                getView().onCommentSuccess(null);
                getView().onError(null);
            }
        });
    }

    /**
     * Comment on a post, with an optional image: multipart POST wifiapp/post-comment {token,
     * user_id, post_id, post_type, comment, file (only when an image is given)} →
     * onCommentPostSuccess with the post's new comment total.
     */
    public void addComment(final Context context, String token, String userId, String postId, String type, String text, Uri imageUri) {
        getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        Call<CommentData> call = TorneVelApp.getInstance().getApiService().uploadCommentImage(
                textPart(token), textPart(userId), textPart(postId), textPart(type), textPart(text),
                filePart(context, "file", imageUri));
        call.enqueue(new Callback<CommentData>() {
            @Override
            public void onResponse(Call<CommentData> call, Response<CommentData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context)) {
                    return;
                }
                CommentData body = response.isSuccessful() ? response.body() : null;
                if (body != null && (body.getStatus() == null || body.getStatus() == 1)) {
                    getView().onCommentPostSuccess(body);
                } else {
                    getView().onError(body != null ? body.getMsg() : null);
                }
            }

            @Override
            public void onFailure(Call<CommentData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /**
     * Reply to a comment, with an optional image: multipart POST wifiapp/post-comment-reply
     * {token, user_id, comment_id, reply_comment, file (only when an image is given)} →
     * onReplyPostSuccess(server message).
     */
    public void addReply(final Context context, String token, String userId, String commentId, String text, Uri imageUri) {
        enqueue(context, TorneVelApp.getInstance().getApiService().uploadReplyImage(
                        textPart(token), textPart(userId), textPart(commentId), textPart(text),
                        filePart(context, "file", imageUri)),
                StatusMsgResponse::getStatus, StatusMsgResponse::getMsg,
                body -> getView().onReplyPostSuccess(body.getMsg() != null ? body.getMsg() : ""));
    }

    /**
     * One post by id: POST wifiapp/view-discuss {token, user_id, post_id} → onDetailSuccess.
     */
    public void getCommunityDetail(final Context context, String token, String userId, String postId) {
        getView().enableLoadingBar(context, true, context.getString(R.string.pleaseWait));
        Call<CommunityDetailData> call = TorneVelApp.getInstance().getApiService().getCommunityDetail(token, userId, postId);
        call.enqueue(new Callback<CommunityDetailData>() {
            @Override
            public void onResponse(Call<CommunityDetailData> call, Response<CommunityDetailData> response) {
                getView().enableLoadingBar(context, false, "");
                if (handleError(response, context)) {
                    return;
                }
                getView().onDetailSuccess(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<CommunityDetailData> call, Throwable t) {
                getView().enableLoadingBar(context, false, "");
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    /**
     * Runs call without a loading bar and hands success the body, or null when the call was not
     * successful; a failed call goes to onError(null). Answers that end the screen's work
     * (expired session, forced upgrade, server error) go to handleError; context may be null.
     */
    private <T> void deliver(final Context context, Call<T> call, final Success<T> success) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (handleError(response, context)) {
                    return;
                }
                success.on(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                t.printStackTrace();
                getView().onError(null);
            }
        });
    }

    private static RequestBody textPart(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value != null ? value : "");
    }

    /**
     * The image as a file part, or null (no part) when there is no image or it cannot be read.
     */
    static MultipartBody.Part filePart(Context context, String name, Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            String path = "file".equals(uri.getScheme()) ? uri.getPath() : SystemUtility.getRealPathFromURI(context, uri);
            if (path == null) {
                return null;
            }
            File file = new File(path);
            if (!file.exists()) {
                return null;
            }
            return MultipartBody.Part.createFormData(name, file.getName(),
                    RequestBody.create(MediaType.parse("image/*"), file));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
