/*
 * Declares one callback that passes CapsuleData together with a string id to the implementer.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.CapsuleData;

public interface ICapsuleView extends IView {
    void onCapsuleOfflineSuccess(CapsuleData capsuleData, String id);
}
