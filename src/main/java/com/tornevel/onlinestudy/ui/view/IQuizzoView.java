/*
 * Declares one callback that carries two boolean flags, a time string and a WinnerData list.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.WinnerData;

import java.util.List;

public interface IQuizzoView extends IView {
    void onQuizzoSuccess(boolean status, boolean disableStatus, String timeStr, List<WinnerData> winnerList);
}
