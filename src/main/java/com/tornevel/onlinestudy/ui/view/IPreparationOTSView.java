/*
 * Declares one callback that delivers OtsData to the implementing view.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.OtsData;

public interface IPreparationOTSView extends IView {
    void onPreparationOTSSuccess(OtsData otsData);
}
