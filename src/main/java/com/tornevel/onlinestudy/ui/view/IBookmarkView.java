/*
 * Declares two callbacks: one delivers a sync result string, and one delivers ArticleData paired
 * with a bookmark status string.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.ArticleData;

public interface IBookmarkView extends IView {
    void onSyncSuccess(String success);
    void onListSuccess(ArticleData articleData, String bookmarkStatus);
}
