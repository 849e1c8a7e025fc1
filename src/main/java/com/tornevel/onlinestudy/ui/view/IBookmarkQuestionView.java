/*
 * Declares three callbacks an implementing view receives: a BookmarkQuestionData feed, and plain
 * strings for a bookmark status and a sync action.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.BookmarkQuestionData;

public interface IBookmarkQuestionView extends IView {
    void onQuestionFeedSuccess(BookmarkQuestionData bookmarkQuestionData);
    void onBookmarkQuestionSuccess(String status);
    void onSyncSuccess(String action);
}
