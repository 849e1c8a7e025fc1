/*
 * Declares a callback that delivers an Article list with an id and a date string, plus a failure
 * callback that takes no arguments.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.Article;

import java.util.List;

public interface ITeacherView extends IView {
    void onArticleSuccess(List<Article> article, String id, String currentDate);
    void onLoadFailed();
}
