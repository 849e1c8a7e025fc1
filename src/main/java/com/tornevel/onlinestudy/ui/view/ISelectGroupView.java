/*
 * Declares two callbacks, one delivering a GroupList list and the other a PlusItem list with a
 * remaining string, to the implementer.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.GroupList;
import com.tornevel.onlinestudy.ui.model.PlusItem;

import java.util.List;

public interface ISelectGroupView extends IView {
    void onGroupListSuccess(List<GroupList> groupList);
    void onPlusSuccess(List<PlusItem> plusItemList, String remainingStr);
}
