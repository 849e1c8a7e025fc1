/*
 * Declares one callback that delivers TestCreditData to the implementing view.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.TestCreditData;

public interface ITestCreditView extends IView {
    void onCreditsSuccess(TestCreditData testCreditData);
}
