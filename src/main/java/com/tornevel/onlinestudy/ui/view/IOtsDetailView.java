/*
 * Declares one callback that delivers OtsDetailData to the implementing view.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.OtsDetailData;

public interface IOtsDetailView extends IView {
    void onSuccess(OtsDetailData otsDetailData);
}
