/*
 * Declares one callback that delivers PackageData to the implementing view.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.PackageData;

public interface IMyPackageView extends IView {
    void onMyPackageSuccess(PackageData packageData);
}
