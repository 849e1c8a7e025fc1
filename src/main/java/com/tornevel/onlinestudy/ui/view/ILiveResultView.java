/*
 * Declares three callbacks that deliver a ResultData report with a rapid flag, PaidTopperData, and
 * MockTestData to an implementing view.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.MockTestData;
import com.tornevel.onlinestudy.ui.model.PaidTopperData;
import com.tornevel.onlinestudy.ui.model.ResultData;

public interface ILiveResultView extends IView {
    void onLiveReportSuccess(ResultData report, boolean rapid);
    void onLiveTopperSuccess(PaidTopperData topper);
    void onLiveDetailSuccess(MockTestData ansheet);
}
