/*
 * Declares onSuccess and onfailure callbacks, and both of them receive a TestData object.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.TestData;

public interface ITestView extends IView {
    void onSuccess(TestData testData);
    void onfailure(TestData testData);
}
