/*
 * Declares a callback that delivers an Article list with a string, and a failure callback that
 * takes no arguments.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.Article;

import java.util.List;

public interface IHomeSearchView extends IView {
    void onArticleSuccess(List<Article> list, String string);
    void onFail();
}
