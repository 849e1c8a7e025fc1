/*
 * Declares three callbacks: one delivers a DoubtRawComment, one delivers a posted SendChatData,
 * and one delivers a vote result with its position and operation string.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.DoubtRawComment;
import com.tornevel.onlinestudy.ui.model.SendChatData;

public interface IDoubtAnswerComment extends IView {

    void onCommnetSuccess(DoubtRawComment doubtRawComment);
    void onCommnetPostSuccess(SendChatData sendChatData);

    void upVoteDownVote(SendChatData notificationData, int position, String operation);
}
