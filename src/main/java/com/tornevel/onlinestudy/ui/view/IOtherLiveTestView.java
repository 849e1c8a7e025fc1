/*
 * Declares a callback that delivers a CurrentLiveItem list, and a failure callback that takes no
 * arguments.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.CurrentLiveItem;

import java.util.List;

public interface IOtherLiveTestView extends IView {
    void onListSuccess(List<CurrentLiveItem> currentLiveList);
    void onListFailure();
}
