/*
 * Declares one callback that delivers VideoPreparationData to the view that implements it.
 */
package com.tornevel.onlinestudy.ui.view;

import com.tornevel.onlinestudy.ui.model.VideoPreparationData;

public interface IPreparationVideoView extends IView {
    void onPreparationVideoSuccess(VideoPreparationData videoPreparationData);
}
