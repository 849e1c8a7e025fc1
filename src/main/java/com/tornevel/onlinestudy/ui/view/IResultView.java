/*
 * Declares four callbacks for free and paid report results, paid topper data, and a free rank
 * refresh. The report and refresh callbacks also carry a rapid flag.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.PaidTopperData;
import com.tornevel.onlinestudy.ui.model.RefreshFreeRank;
import com.tornevel.onlinestudy.ui.model.ResultData;

public interface IResultView extends IView {
    void onFreeReportSuccess(ResultData report, boolean rapid);
    void onPaidReportSuccess(ResultData report, boolean rapid);
    void onPaidTopperSuccess(PaidTopperData topper);
    void onFreeReportRankRefreshSuccess(RefreshFreeRank refreshRank, boolean rapid);
}
