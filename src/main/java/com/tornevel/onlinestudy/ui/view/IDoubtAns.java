/*
 * Declares eight callbacks that an implementing view receives, most of them carrying SendChatData.
 * Several also take an int position, and upVoteDownVote names the operation as a string.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.DoubtAnsRawData;
import com.tornevel.onlinestudy.ui.model.SendChatData;

public interface IDoubtAns extends IView {

    void onsuccess(DoubtAnsRawData doubtAnsRawData);
    void onDoubtAnsPostsuccess(SendChatData sendChatData);
    void onDoubtAnsPostYesNo(SendChatData sendChatData, int position);
    void onQuestionDeleteSuccess(String message);
    void upVoteDownVote(SendChatData sendChatData, int position, String operation);
    void onDoubtAnsMarkedBest(SendChatData response, int position);
    /**
     * Unlike its neighbours, this callback carries only the position and no response object.
     */
    void onBookmarkStatusSuccess(int position);
    void onDoubtAnsPostDelete(SendChatData response);
}
