/*
 * Declares ten callbacks that an implementing view receives for list, detail, like, comment,
 * bookmark, report, attempt and reply results, and each carries its own model or a string.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.AttemptResponse;
import com.tornevel.onlinestudy.ui.model.CommentData;
import com.tornevel.onlinestudy.ui.model.CommunityData;
import com.tornevel.onlinestudy.ui.model.CommunityDetailData;
import com.tornevel.onlinestudy.ui.model.LikeData;

public interface IDiscussView extends IView {
    void onListSuccess(CommunityData communityData);
    /**
     * The int position travels with the LikeData, and onCommentLikeSuccess and onBookmarkSuccess
     * carry a position the same way.
     */
    void onLikeSuccess(LikeData likeData, int position);
    void onCommentSuccess(CommentData commentData);
    void onDetailSuccess(CommunityDetailData detailData);
    void onCommentLikeSuccess(LikeData likeData, int position);
    /**
     * commentReplyStr is typed int and replyPosition is typed String, so arguments must be passed
     * in that order and with those types.
     */
    void onAttemptSuccess(AttemptResponse attempt, int commentReplyStr, String replyPosition);
    void onBookmarkSuccess(String status, int position);
    void onReportSuccess(String status);
    void onCommentPostSuccess(CommentData commentData);
    void onReplyPostSuccess(String string);
}
