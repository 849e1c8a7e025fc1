/*
 * Declares two callbacks, one taking MockTestData and one taking TestSubmitData, with the same
 * signatures as the paid test and paid submit pair in IDemoView.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.MockTestData;
import com.tornevel.onlinestudy.ui.model.TestSubmitData;

public interface IPsychoView extends IView {
    void onPaidTestSuccess(MockTestData station);
    void onPaidSubmitSuccess(TestSubmitData station);
}
