/*
 * Declares one callback that delivers a SpeedTestItem list together with a title string.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.SpeedTestItem;

import java.util.List;

public interface ILiveTestView extends IView {
    void onSpeedTestListSuccess(List<SpeedTestItem> liveTestList,String title);
}
