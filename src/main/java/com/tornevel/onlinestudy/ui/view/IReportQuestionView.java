/*
 * Declares one callback that passes a status string to the implementer.
 */
package com.tornevel.onlinestudy.ui.view;

public interface IReportQuestionView extends IView {
    void onReportSuccess(String status);
}
