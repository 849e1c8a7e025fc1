/*
 * Declares seven callbacks for an implementing view, and each carries QuestionData, MockTestData,
 * TestSubmitData or a message string, depending on the call.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.MockTestData;
import com.tornevel.onlinestudy.ui.model.QuestionData;
import com.tornevel.onlinestudy.ui.model.TestSubmitData;

public interface IDemoView extends IView {
    void onTestSuccess(QuestionData station);
    void onBookmarkQuestionSuccess(String message);
    void onBookmarkSuccess(String message);
    void onPaidTestSuccess(MockTestData station);
    /**
     * The free submit, paid submit and paid resume callbacks all share the TestSubmitData type.
     */
    void onFreeSubmitSuccess(TestSubmitData station);
    void onPaidSubmitSuccess(TestSubmitData station);
    void onPaidResumeSuccess(TestSubmitData station);
}
