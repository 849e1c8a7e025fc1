/*
 * Declares one callback that delivers DoubtRawData to the implementing view.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.DoubtRawData;

public interface IDoubtListView extends IView {
    void onDoubtSuccess(DoubtRawData doubtRawData);
}
