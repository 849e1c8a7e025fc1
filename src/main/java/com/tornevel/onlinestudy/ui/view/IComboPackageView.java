/*
 * Declares one callback that delivers a ComboPackageModel to the implementing view.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.ComboPackageModel;

public interface IComboPackageView extends IView {
    void onComboPackage(ComboPackageModel comboPackageModel);
}
