/*
 * Declares one callback that delivers an OtsItem list together with a topic slug string.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.OtsItem;

import java.util.List;

public interface IPlusOtsView extends IView {
    void onPlusOtsSuccess(List<OtsItem> otsItemList, String topicSlug);
}
