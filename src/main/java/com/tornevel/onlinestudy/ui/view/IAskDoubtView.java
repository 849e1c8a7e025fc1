/*
 * Declares the single callback that hands a DoubtCategory to an implementing view.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.DoubtCategory;

public interface IAskDoubtView extends IView {
    void onAskCategorySuccess(DoubtCategory doubt);
}
