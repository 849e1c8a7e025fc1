/*
 * Declares the paired callbacks onSuccess and onfailur, and both of them receive a ConceptData
 * object.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.ConceptData;

public interface IConceptView extends IView {
    void onSuccess(ConceptData conceptData);
    void onfailur(ConceptData conceptData);
}
