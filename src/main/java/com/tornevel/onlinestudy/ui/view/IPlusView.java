/*
 * Declares one callback that delivers a group id and name, a PlusItem list and a remaining string.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.PlusItem;

import java.util.List;

public interface IPlusView extends IView {
    void onPlusSuccess(String groupId, String groupName, List<PlusItem> plusItemList, String remainingStr);
}
