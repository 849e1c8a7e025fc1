/*
 * Declares five callbacks that cover group lists, article lists with ConfigData, date data, a load
 * failure and an update check.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.Article;
import com.tornevel.onlinestudy.ui.model.ConfigData;
import com.tornevel.onlinestudy.ui.model.GroupList;

import java.util.List;

public interface IHomeView extends IView {
    void onGroupListSuccess(List<GroupList> body);
    void onArticleSuccess(List<Article> articles, ConfigData configData, String date);
    void onLoadFailed();
    void onDateDataSuccess(List<Article> body, ConfigData configData);
    /**
     * Takes forceUpdate and force_update as two separate ints, alongside status, versionCode,
     * versionName, ConfigData and type, so argument order matters.
     */
    void checkNewUpdate(int status, int versionCode, int forceUpdate, String versionName, ConfigData configData, String type,  int force_update);
}
