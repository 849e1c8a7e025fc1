/*
 * Declares one callback, onPendriveSucess, which delivers a PendrivePackageModel to the
 * implementer.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.PendrivePackageModel;

public interface IPendrivePackageView extends IView {
    void onPendriveSucess(PendrivePackageModel pendrivePackageModel);
}
