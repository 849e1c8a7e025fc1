/*
 * Declares one callback that delivers PreparationData to the implementing view.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.PreparationData;

public interface IPreparationView extends IView {
    void onPreparationSuccess(PreparationData preparationData);
}
