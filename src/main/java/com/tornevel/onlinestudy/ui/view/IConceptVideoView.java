/*
 * Declares one callback that delivers ConceptDetailData to the implementing view.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.ConceptDetailData;

public interface IConceptVideoView extends IView {
    void onSuccess(ConceptDetailData conceptData);
}
