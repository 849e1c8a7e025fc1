/*
 * Declares a callback that delivers a PlusOtsItem list with its topic slug, and a failure callback
 * that takes a hint string.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.PlusOtsItem;

import java.util.List;

public interface IPlusOtsDetailView extends IView {
    void onSuccess(List<PlusOtsItem> plusOtsItemList, String topicSlug);
    void onFailure(String hint);
}
